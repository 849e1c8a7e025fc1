/*
 * Shows one card page for a PlusItem passed in as an argument: a randomly tinted background, the
 * item's subtitle for the given current date, and a preview image built from the item's demo url.
 * onCreate reads the arguments and onCreateView binds them. onClick handles the action button,
 * which opens the item's live link in an external viewer, and the thumbnail, which opens the demo
 * in a video or image screen.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.ui.activities.YoutubeActivity;
import com.tornevel.onlinestudy.ui.activities.ZoomActivity;
import com.tornevel.onlinestudy.ui.model.PlusItem;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentTourBinding;

public class TourPageFragment extends BaseFragment {
    private PlusItem plusItem;
    FragmentTourBinding binding;
    private String currentDate;
    String youTubeURl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("pos")) {
            String cardTitle = "Card " + getArguments().getInt("pos");
        }
        if (getArguments() != null && getArguments().containsKey("object")) {
            this.plusItem = getArguments().getParcelable("object");
            // The demo url drives both the thumbnail chosen in onCreateView and the screen opened
            // when the thumbnail is tapped.
            youTubeURl = plusItem.getDlb_demo_url();
        }

        if (getArguments() != null && getArguments().containsKey("currentDate")) {
            this.currentDate = getArguments().getString("currentDate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (FragmentTourBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tour, container, false);
        binding.setFragment(this);
        // Each channel is floor(random × 128 + 64), so it falls between 64 and 191; for example, a
        // random value of 0.5 gives 128. This keeps backgrounds mid-toned, and a new colour is
        // picked each time the view is created.
        int color = Color.rgb((int) Math.floor(Math.random() * 128 + 64), (int) Math.floor(Math.random() * 128 + 64), (int) Math.floor(Math.random() * 128 + 64));
        binding.bg.setBackgroundColor(color);

        binding.setItem(plusItem);
        binding.setCurrentDate(currentDate);
        // For a YouTube url, the thumbnail is an image address built from the extracted video id;
        // any other url is used directly as the image.
        if (SystemUtility.isYoutubeUrl(youTubeURl)) {
            binding.setVideoThumbnial(
                    "https://img.youtube.com/vi/" + SystemUtility.extractYoutubeVideoId(youTubeURl)
                            + "/0.jpg"
            );
        } else
            binding.setVideoThumbnial(youTubeURl);

        // plusItem is read without a null check, so this page needs the "object" argument.
        binding.setSubTitle(plusItem.getDateMessage(getActivity(), currentDate));

        return this.binding.getRoot();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAction:
                // The live url is opened with ACTION_VIEW. Any exception, such as no app being
                // able to handle the link, is caught and printed, so the tap simply does nothing.
                try {
                    Intent k = new Intent(Intent.ACTION_VIEW);
                    k.setData(Uri.parse(plusItem.getDlbLivcUrl()));
                    startActivity(k);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.thumbImage:
                // This uses the same test as the thumbnail choice. YouTube urls play in
                // YoutubeActivity, and anything else is opened as an image in ZoomActivity.
                if (SystemUtility.isYoutubeUrl(youTubeURl)) {
                    Intent intent = new Intent(getActivity(), YoutubeActivity.class);
                    intent.putExtra("url", youTubeURl);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ZoomActivity.class);
                    intent.putExtra("IMAGE", youTubeURl);
                    startActivity(intent);
                }


                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }
}
