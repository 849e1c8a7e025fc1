package com.tornevel.onlinestudy.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tornevel.onlinetest.R;

/**
 * The "Doubt" tab of the SD-card content (PaidVideoListActvity). The card's manifest carries no
 * doubt content, so the tab says there is nothing to show.
 */
public class ContentShowFragment extends Fragment {

    public ContentShowFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.no_data_available, container, false);
    }
}
