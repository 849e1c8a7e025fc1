/*
 * Renders img tags of HTML inside a TextView. At construction the TextView's current text is
 * scanned once for the width, height and src of each img, with the sizes keyed by src. Html calls
 * getDrawable for each image. A base64 data URI is decoded at once at its intrinsic size, and any
 * other source gets an empty URLDrawable at once, which an AsyncTask fills after loading the image
 * through Glide off the main thread. The task then sizes the image from the map, scales it by
 * display density, caps it at textViewWidth, and resets the TextView text so it lays out again
 * with the link spans restyled.
 */
package com.tornevel.onlinestudy.utils.imageparser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.URLSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tornevel.onlinestudy.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The default Html.imageGetter() call requires an implementor
 * who returns a drawable.  It is that drawable which is placed in the TextView.
 * This "URLImageParser" hands back a URLDrawable, which IS the drawable object which
 * sits in the TextView.  This makes sense if you think of the implementor for Html.imageGetter()
 * as a drawable factory.  We give back a 'drawable' NOW, and fill it in with the loaded
 * image when it's ready.
 * <p>
 * This handler does the simple act of fetching the data and doing simple parsings.
 */
public class URLImageParser implements Html.ImageGetter {

    private TextView container;
    private Context context;
    /**
     * The map is built only from the text present when the parser is created, so the TextView must
     * still hold the raw HTML then; an image missing from it falls back to its intrinsic size.
     */
    private HashMap<String, ImageMapTO> imageMap;
    /**
     * Shared by all tasks and rewritten by each task constructor; onPreExecute and onPostExecute
     * use it as the pixel cap on width.
     */
    private int textViewWidth;

    public URLImageParser(TextView t, Context c) {
        this.context = c;
        this.container = t;
        imageMap = getImageMap(container.getText().toString());
    }

    @Override
    public Drawable getDrawable(String source) {
        // matches needs the whole source to fit the pattern, and the greedy .* in the replacement
        // removes everything up to the last "base64".
        if (source.matches("data:image.*base64.*")) {
            byte[] decodedString = Base64.decode(source.replaceAll("data:image.*base64", ""), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            Drawable dr = new BitmapDrawable(context.getResources(), decodedByte);
            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
            return dr;
        } else {
            // Html places this drawable right away, so its bounds decide the space reserved until
            // the task sets the real ones.
            URLDrawable urlDrawable = new URLDrawable();

            // get the actual source
            ImageGetterAsyncTask asyncTask =
                    new ImageGetterAsyncTask(urlDrawable, container);

            // execute uses AsyncTask's default serial executor, so images in one text load one
            // after another.
            asyncTask.execute(source);

            // return reference to URLDrawable which will asynchronously load the image specified in the src tag
            return urlDrawable;
        }
    }

    /**
     * Returns containerWidth / bitmapWidth, e.g. 540 / 1080 = 0.5. It returns 1 when the weak
     * reference has been cleared and 0 for a zero-width bitmap. The weak reference only decides
     * whether to scale, and the width itself comes from the container field.
     */
    private float getScale(Bitmap bitmap, WeakReference<View> container1) {
        View mainView = container1.get();
        if (mainView == null) {
            return 1.0f;
        }
        float containerWidth = container.getWidth();
        float bitmapWidth = bitmap.getWidth();
        if (bitmapWidth > 0)
            return containerWidth / bitmapWidth;

        return 0.0f;
    }


    /**
     * Widths, heights and sources are collected in separate passes and paired by position: every
     * img tag adds one entry to each pass, so the nth src gets the nth width and height. A tag
     * without a width or height gets 0 for it, which later means "use intrinsic size". A repeated
     * src keeps the sizes of its last occurrence.
     */
    public static HashMap<String, ImageMapTO> getImageMap(String html) {
        Log.e("getImageMap Text", html);
        HashMap<String, ImageMapTO> out = new HashMap<>();

        // The whole attribute group is optional, so every "<img" is a match even without a width.
        // Its group(1) is then null, the call throws, and 0 is recorded, which keeps one entry per
        // tag.
        String regex = "<img(?:[^>]*?width=[^\"'>]*[\"']([^\"^']*))?";

        Pattern pattern = Pattern.compile(regex);

        // Only the width pass reads the trimmed text; the height and src passes read html as
        // given.
        Matcher matcher = pattern.matcher(trims(html));

        ArrayList<Integer> imageWidthList = new ArrayList<>();
        ArrayList<Integer> imageHeightList = new ArrayList<>();

        while (matcher.find()) {
            try {
                // Non-digits are removed before parsing, e.g. "300px" gives 300 and "100%" gives
                // 100; an empty result throws and records 0.
                imageWidthList.add(Integer.parseInt(matcher.group(1).replaceAll("[^0-9]", "")));
            } catch (RuntimeException e) {
                e.printStackTrace();
                imageWidthList.add(0);
            }
        }
        String regexHeight = "<img(?:[^>]*?height=[^\"'>]*[\"']([^\"^']*))?";
        pattern = Pattern.compile(regexHeight);
        matcher = pattern.matcher(html);

        while (matcher.find()) {
            try {
                imageHeightList.add(Integer.parseInt(matcher.group(1).replaceAll("[^0-9]", "")));
            } catch (RuntimeException e) {
                e.printStackTrace();
                imageHeightList.add(0);
            }
        }
        String regexImagesSource = "<img(?:[^>]*?src=[^\"'>]*[\"']([^\"^']*))?";
        pattern = Pattern.compile(regexImagesSource);
        matcher = pattern.matcher(html);

        int count = 0;
        // When the height or width list is shorter than the src matches, get throws and that src
        // is skipped. A tag with no src yields a null group, which HashMap accepts as a key.
        while (matcher.find()) {
            ImageMapTO imageMapTO = new ImageMapTO();
            try {
                imageMapTO.height = imageHeightList.get(count);
                imageMapTO.width = imageWidthList.get(count);
                count++;
                out.put(matcher.group(1), imageMapTO);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return out;
    }

    public static String trims(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        // Matches optional leading whitespace or &nbsp; runs, then one br tag, which must contain
        // at least one slash, so "<br/>" or "<br />" is removed.
        String reg = "^((\\s*)||(&nbsp;)*)?(<(\\s)*[bB][rR](\\s)*//*>(\\s)*)?";
        StringBuilder sb = new StringBuilder(text.trim());

        text = sb.toString().replaceFirst(reg, "");
        // Reversing lets the same start-anchored pattern act on the end of the text, and the
        // second reverse restores the order.
        sb = new StringBuilder(text);
        sb.reverse();
        text = sb.toString();
        text = sb.toString().replaceFirst(reg, "");
        sb = new StringBuilder(text);
        sb.reverse();

        // drop line breaks
        text = sb.toString().replace("\r\n", "");
        return text.trim();
    }

    /**
     * Strips underlines from a clickable span to allow textviews to have html
     * formatted urls without underlines
     */
    public static Spannable stripUnderlines(TextView v, Spannable s, Activity activity) {
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            // The old span is removed and the new one set over the same start and end, so the
            // linked text and URL stay the same while the drawing and click behaviour change.
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL(), activity);
            s.setSpan(span, start, end, 0);
        }
        return s;
    }

    /**
     * The sizes are in the HTML's own units and are multiplied by display density before use; 0
     * means unknown.
     */
    public static class ImageMapTO {
        public int width, height;
    }

    /**
     * Draws links bold, without underline, in a color taken from the resources of the given
     * Activity.
     */
    public static class URLSpanNoUnderline extends URLSpan {
        private final Activity activity;

        public URLSpanNoUnderline(String url, Activity activity) {
            super(url);
            this.activity = activity;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setFakeBoldText(true);

            ds.setColor(activity.getResources().getColor(R.color.option_exit_color));

        }

        @Override
        public void onClick(View widget) {
            String url = getURL();
            Context mContext = widget.getContext();

            // The suffix check is case-sensitive, so ".PNG" or ".jpeg" takes the other branch.
            if (url.endsWith(".png") || url.endsWith(".jpg")) {

                Toast.makeText(mContext, "image123", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent();
                intent.putExtra("deepLinkData", url);
                try {
                    Toast.makeText(mContext, "deepLinkData", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Being an inner class, the task reads the parser's context, container and imageMap and writes
     * textViewWidth.
     */
    @SuppressLint("StaticFieldLeak")
    private class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
        private final WeakReference<View> containerReference;
        URLDrawable urlDrawable;
        String source;
        private float xdpi;

        ImageGetterAsyncTask(URLDrawable d, View container) {
            this.urlDrawable = d;
            // Holds the display density scale, e.g. 3.0, which turns HTML sizes into pixels.
            xdpi = context.getResources().getDisplayMetrics().density;
            // For example, 1080 pixels of screen width minus a 48 px dimension gives a cap of
            // 1032.
            textViewWidth = context.getResources().getDisplayMetrics().widthPixels
                    - context.getResources().getDimensionPixelSize(R.dimen.common_screen_rl);
            containerReference = new WeakReference<>(container);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The placeholder is a 28 dp square, e.g. 84 px at density 3.
            int smallIconSize = (int) (28 * xdpi);
            int defaultHeight = smallIconSize;
            int w = smallIconSize;
            int h = defaultHeight;
            if (w > textViewWidth) {
                h *= (textViewWidth / w);
                w = textViewWidth;
            }
            urlDrawable.setBounds(0, 0, w, h);
        }

        @Override
        protected Drawable doInBackground(String... strings) {
            // Stored on the task so onPostExecute looks up the map with the unprefixed src.
            source = strings[0];
            Drawable drawable = null;
            try {
                // The prefixed URL is used only for loading; source keeps the original src, so
                // the imageMap lookup after loading uses it. If the map holds no entry, the
                // intrinsic size is used instead.
                String url = source;
                if (!source.contains("https://www.learnsite.example/")) {
                    // A double slash before "assets" is collapsed to one before the base address
                    // is prepended.
                    url = "https://www.learnsite.example/" + source.replace("//assets", "/assets");
                }
                // The blocking Glide call is allowed here because doInBackground runs off the main
                // thread.
                drawable = fetchDrawable(url, containerReference);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return drawable;
        }

        @Override
        protected void onPostExecute(Drawable result) {
            // When loading failed the result is null, and the placeholder keeps its earlier
            // bounds.
            if (result != null) {
                ImageMapTO imageMapTO = imageMap.get(source);
                if (imageMapTO == null || imageMapTO.width == 0 || imageMapTO.height == 0) {
                    imageMapTO = new ImageMapTO();
                    imageMapTO.width = result.getIntrinsicWidth();
                    imageMapTO.height = result.getIntrinsicHeight();
                }

                // For example, 300 x 200 at density 2 gives 600 x 400; with a cap of 500 the
                // height becomes 500 / 600 * 400 = 333 and the width becomes 500.
                int w = (int) (imageMapTO.width * xdpi);
                int h = (int) (imageMapTO.height * xdpi);

                if (w > textViewWidth) {
                    h = (int) ((((float) textViewWidth / (float) w)) * h);
                    w = textViewWidth;
                }

                int newh;
                float aspect_ratio = 0.0f;
                if (w > 0 && w > h) {
                    aspect_ratio = (h / w);
                    newh = (int) (h * aspect_ratio);
                } else {
                    newh = h;
                }
                // The wrapper and the loaded drawable get the same bounds, so the space the
                // TextView reserves matches what is drawn.
                urlDrawable.setBounds(0, 0, w, h);
                urlDrawable.drawable = result;
                result.setBounds(0, 0, w, h);

                container.invalidate();
                container.setText(container.getText()); // invalidate() seems not to be enough

                container.setMovementMethod(ScrollingMovementMethod.getInstance());
                container.requestLayout();
                container.invalidate();

                // The current text is copied into a SpannableString so that its URL spans can be
                // swapped. The cast that follows throws unless the parser was built with an
                // Activity context.
                SpannableString current = SpannableString.valueOf(Spannable.Factory.getInstance().newSpannable(container.getText()));
                container.setEllipsize(TextUtils.TruncateAt.END);
                container.setAutoLinkMask(0);
                container.setLinksClickable(true);
                // This replaces the scrolling method set above, so taps on links reach the spans.
                container.setMovementMethod(LinkMovementMethod.getInstance());
                container.setText(stripUnderlines(container, current, (Activity) context), TextView.BufferType.SPANNABLE);
                container.requestLayout();
                if (container != null) {
                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.d("TheImage", "Image Clicked" + source);

                        }
                    });
                }
            }

        }

        @SuppressLint("CheckResult")
        Drawable fetchDrawable(String urlString, WeakReference<View> cont) {
            try {
                // Sets the process-wide VM policy on every fetch, logging every violation it
                // detects.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());

                RequestOptions options = new RequestOptions().centerCrop();
                int expectedMaxWidth = container.getWidth();
                // submit().get() blocks until Glide delivers the bitmap; a load failure throws and
                // is turned into a null return.
                Bitmap bitmap = Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).load(urlString).optionalCenterCrop().submit().get();
                if (bitmap.getWidth() > expectedMaxWidth)
                    getScale(bitmap, cont);
                Drawable d = new BitmapDrawable(context.getResources(), bitmap);
                // Both sides are scaled by getScale, e.g. 1080 x 720 in a 540-wide container gives
                // 540 x 360. A container not yet laid out has width 0, which gives empty bounds,
                // and onPostExecute sets the bounds again in any case.
                d.setBounds(0, 0, (int) (d.getIntrinsicWidth() * getScale(bitmap, cont)), (int) (d.getIntrinsicHeight() * getScale(bitmap, cont)));
                return d;
            } catch (Exception e) {
                return null;
            }
        }

    }

}
