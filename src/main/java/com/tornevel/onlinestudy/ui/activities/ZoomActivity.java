/*
 * Shows one image whose source and view are chosen by intent extras: "IMAGE" is handed to the data
 * binding, "IMAGEPATH" shows doubtImage loaded from a URI, and "fromScreen" shows plusImage, which
 * opens the "link" extra when tapped. The extras are checked in that order, so when both
 * "IMAGEPATH" and "fromScreen" are present, plusImage ends up the only visible image.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.ui.fragments.PlusFragment;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityZoomBinding;

import fr.maxcom.util.Log;

public class ZoomActivity extends BaseActivity {
    ActivityZoomBinding binding;
    String image, imagePath,fromScreen,subscriptionLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zoom);
        // Gives the layout's binding expressions access to this activity.
        binding.setActivity(this);

        if (getIntent() != null) {
            if (getIntent().hasExtra("IMAGE"))
                image = getIntent().getStringExtra("IMAGE");
            if (getIntent().hasExtra("IMAGEPATH")) {
                imagePath = getIntent().getStringExtra("IMAGEPATH");
                binding.imageview.setVisibility(View.GONE);
                binding.plusImage.setVisibility(View.GONE);
                binding.doubtImage.setVisibility(View.VISIBLE);
                Log.e("imagePath","imagePath- "+imagePath);
            }

            if (getIntent().hasExtra("fromScreen")){
                fromScreen = getIntent().getStringExtra("fromScreen");
                binding.imageview.setVisibility(View.GONE);
                binding.doubtImage.setVisibility(View.GONE);
                binding.plusImage.setVisibility(View.VISIBLE);
            }
            if(getIntent().hasExtra("link")){
                subscriptionLink = getIntent().getStringExtra("link");
            }
        }

        binding.plusImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does something only when the activity was opened from PlusFragment;
                // otherwise it is ignored.
                if (!TextUtils.isEmpty(fromScreen) && fromScreen.equalsIgnoreCase(PlusFragment.class.getSimpleName())) {
                    // The link is handed to whichever app handles ACTION_VIEW for it.
                    Intent subscriptionIntent = new Intent(Intent.ACTION_VIEW);
                    subscriptionIntent.setData(Uri.parse(subscriptionLink));
                    startActivity(subscriptionIntent);
                }
            }
        });


        // The image string is set only when non-empty, leaving the layout's binding unset
        // otherwise.
        if (!TextUtils.isEmpty(image))
            binding.setImage(image);
        if (!TextUtils.isEmpty(imagePath))
            binding.doubtImage.setImageURI(Uri.parse(imagePath));
    }
}
