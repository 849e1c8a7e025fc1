/*
 * Shows a list of winners that the launching intent passes under "key", in a vertical
 * RecyclerView. The presenter is created and bound to this view in onCreate, and the back button
 * simply runs the normal back navigation.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevel.onlinestudy.ui.adapter.QuizzoWinnerAdapter;
import com.tornevel.onlinestudy.ui.model.WinnerItem;
import com.tornevel.onlinestudy.ui.presenter.QuizzoWinnerPresenter;
import com.tornevel.onlinestudy.ui.view.IView;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityQuizzoWinnerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to show the list of winners
 * passed in the intent
 */
public class QuizzoWinnerActivity extends BaseActivity implements IView, QuizzoWinnerAdapter.OnItemClickListener<WinnerItem>
{
    ActivityQuizzoWinnerBinding binding;
    QuizzoWinnerPresenter mPresenter;
    QuizzoWinnerAdapter mAdapter;
    List<WinnerItem> listWinners;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quizzo_winner);
        binding.setActivity(this);

        mPresenter = new QuizzoWinnerPresenter();
        mPresenter.setView(this);

        // The winners arrive as a parcelable ArrayList extra. No network request is made to load
        // them.
        if (getIntent()!= null && getIntent().hasExtra("key"))
            listWinners =  getIntent().getParcelableArrayListExtra("key");

        binding.back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        // A missing extra leaves listWinners null. Replacing it with an empty list means the
        // adapter always gets a non-null list and just shows no rows.
        if (listWinners==null)
            listWinners = new ArrayList<>();

        mAdapter = new QuizzoWinnerAdapter(this, listWinners, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.winnerList.setLayoutManager(layoutManager);
        binding.winnerList.setItemAnimator(new DefaultItemAnimator());
        binding.winnerList.setAdapter(mAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
