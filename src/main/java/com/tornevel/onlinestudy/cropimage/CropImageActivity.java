/*
 * Builds the crop screen in code: the title, guideline mode and aspect ratio come from the intent
 * extras that CropImage.ActivityBuilder writes, and a vertical layout holds the CropImageView
 * above a right-aligned Cancel/OK row. The source is decoded after the content view is set, and a
 * decode failure ends the screen at once with the error result code. OK runs saveAndFinish, which
 * asks the view for its cropped bitmap and returns the written file's Uri in the result intent's
 * data, the field CropImage.getActivityResult reads.
 */
package com.tornevel.onlinestudy.cropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen started by {@link CropImage.ActivityBuilder}: shows the source image in a
 * {@link CropImageView}; "OK" writes the framed part as a JPEG into the cache directory and returns
 * its file Uri as the result data, "Cancel" returns RESULT_CANCELED. A source that cannot be read
 * returns {@link CropImage#CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE}.
 */
public class CropImageActivity extends AppCompatActivity {

    /** Longest side the source is decoded at, to keep memory in bounds. */
    private static final int MAX_SIDE = 2048;

    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra(CropImage.EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        cropImageView = new CropImageView(this);
        cropImageView.setBackgroundColor(Color.BLACK);
        String guidelines = intent.getStringExtra(CropImage.EXTRA_GUIDELINES);
        if (guidelines != null) {
            // valueOf throws IllegalArgumentException for a string that names no constant;
            // ActivityBuilder writes guidelines.name(), so its values always match.
            cropImageView.setGuidelines(CropImageView.Guidelines.valueOf(guidelines));
        }
        // Missing extras fall back to 0, 0, which the view treats as a frame of any shape.
        cropImageView.setAspectRatio(intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0),
                intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0));

        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndFinish();
            }
        });

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.addView(cancel);
        buttons.addView(crop);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the crop view all the height the button row leaves.
        root.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Bitmap bitmap = decode((Uri) intent.getParcelableExtra(CropImage.EXTRA_SOURCE));
        if (bitmap == null) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
            finish();
            return;
        }
        cropImageView.setImageBitmap(bitmap);
    }

    /** The image at uri, downsampled so that its longest side is at most MAX_SIDE; null on failure. */
    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the width and height and allocates no pixels; the stream
            // is then spent, which is why it is opened again below.
            bounds.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            // Halves the resolution until the longest side divided by the sample is MAX_SIDE or
            // less: a 5000x3000 image gives 5000, then 2500 with 2, then 1250 with 4, so it
            // decodes at about 1250x750.
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void saveAndFinish() {
        Bitmap cropped = cropImageView.getCroppedImage();
        if (cropped == null) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
            finish();
            return;
        }
        // The time in milliseconds gives each crop a new file name; this code deletes none of the
        // earlier ones.
        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream stream = new FileOutputStream(out);
            // JPEG at quality 90; any transparency in the crop is not kept.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
            finish();
            return;
        }
        Intent result = new Intent();
        result.setData(Uri.fromFile(out));
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
