/*
 * Static binding adapters that data binding calls when a layout sets one of the app: attributes
 * named here. Text views get a typeface from the app assets, a RecyclerView gets a divider
 * decoration, and image views get a picture through Glide. Each image adapter follows one pattern:
 * a null URL sets a fixed drawable at once, and any other value starts an asynchronous Glide load.
 * The methods keep no state and can run in any order.
 */
package com.tornevel.onlinestudy.binding;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.utils.recyclerview.DividerItemDecoration;

public class DataBindingAdapter {

    /**
     * Builds the asset path from the attribute, so "Roboto.ttf" resolves to "fonts/Roboto.ttf". A
     * missing or unreadable file makes createFromAsset throw, and the catch leaves the current
     * typeface in place.
     */
    @BindingAdapter("app:setFont")
    public static void setFont(TextView textView, String fontName) {
        try {
            Typeface typeface = Typeface.createFromAsset(
                    textView.getContext().getAssets(), "fonts/" + fontName);
            textView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("app:setFont")
    public static void setFont(EditText textView, String fontName) {
        try {
            Typeface typeface = Typeface.createFromAsset(
                    textView.getContext().getAssets(), "fonts/" + fontName);
            textView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With requireAll false, either attribute may be omitted, and data binding then passes the
     * type default: 0 for the height and null for the drawable.
     */
    @BindingAdapter(value = {"app:divider_height", "app:divider_color"}, requireAll = false)
    public static void setDivider(RecyclerView view, int height, Drawable color) {
        view.addItemDecoration(new DividerItemDecoration(view.getContext(), height, color));
    }

    /**
     * The circular user drawable covers all three cases: null URL, loading and failed load.
     * DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on disk.
     */
    @BindingAdapter("app:setProfileUrl")
    public static void setProfileUrl(ImageView imageView, String url) {
        if (url == null) {
            imageView.setImageResource(R.drawable.user_circular);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.user_circular)
                    .error(R.drawable.user_circular)
                    .into(imageView);
        }

    }

    @BindingAdapter("app:setSrcUrl")
    public static void setSrcUrl(ImageView imageView, String url) {
        if (url == null) {
            imageView.setImageResource(R.drawable.quiz_placholder);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.quiz_placholder)
                    .error(R.drawable.quiz_placholder)
                    .into(imageView);
        }

    }

    /**
     * Loads exactly like setProfileUrl, with the same drawable for null, loading and failure.
     */
    @BindingAdapter("app:blurimage")
    public static void setblurimage(ImageView imageView, String url) {
        if (url == null) {
            imageView.setImageResource(R.drawable.user_circular);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.user_circular)
                    .error(R.drawable.user_circular)
                    .into(imageView);
        }

    }

    /**
     * Both attributes are required here, since requireAll defaults to true, so the progress bar
     * must be bound together with the URL. The bar becomes visible only when a load starts, and
     * either listener callback hides it again.
     */
    @BindingAdapter({"app:setChatSrcUrl", "app:videoprogress"})
    public static void setChatSrcUrl(ImageView imageView, String url, ProgressBar pb) {
        if (url == null) {
            imageView.setImageResource(R.drawable.quiz_placholder);
            pb.setVisibility(View.GONE);
        } else {
            pb.setVisibility(View.VISIBLE);
            // Decodes to a Bitmap capped at 250 by 400 pixels and fitted inside that box. For
            // example, a 1000 by 800 source scales by min(0.25, 0.5) and comes out at 250 by 200.
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .override(250, 400)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.quiz_placholder)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            pb.setVisibility(View.GONE);
                            // Returning false lets Glide go on with its own handling, which here
                            // means showing the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            pb.setVisibility(View.GONE);

                            // False again, so Glide still sets the bitmap into the image view.
                            return false;
                        }
                    })

                    .into(imageView);

        }

    }

    /**
     * There is no placeholder, so the view keeps its previous image until the load finishes.
     * Exceptions thrown while starting the request are printed and then ignored.
     */
    @BindingAdapter("app:setdiscussimage")
    public static void setDiscussImage(ImageView imageView, String url) {
        try {
            if (url == null) {
                imageView.setImageResource(R.drawable.quiz_placholder);
            } else {
                Glide.with(imageView.getContext())
                        .asBitmap()
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.quiz_placholder)
                        .into(imageView);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The Integer goes to Glide as an Android resource id, not a URL, and no cache strategy or
     * error drawable is set.
     */
    @BindingAdapter("app:setGifUrl")
    public static void setGifUrl(ImageView imageView, Integer url) {
        if (url == null) {
            imageView.setImageResource(R.drawable.quiz_placholder);
        } else {
            Glide.with(imageView.getContext()).load(url).
                    into(imageView);
        }

    }

    /**
     * For null, the plus icon is drawn with FIT_CENTER. For a URL, the loaded image is
     * center-cropped to fill the view, and the plus icon shows while loading or after a failure.
     */
    @BindingAdapter("app:setPlusSrcUrl")
    public static void setPlusSrcUrl(ImageView imageView, String url) {
        if (url == null) {
            imageView.setImageResource(R.drawable.ic_plus);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_plus)
                    .centerCrop()
                    .error(R.drawable.ic_plus)
                    .into(imageView);
        }

    }

    /**
     * Same flow as setPlusSrcUrl with its own placeholder, but the scale type is left unchanged.
     */
    @BindingAdapter("app:setQuizSrcUrl")
    public static void setQuizSrcUrl(ImageView imageView, String url) {
        if (url == null) {
            imageView.setImageResource(R.drawable.new_placeholder);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.new_placeholder)
                    .centerCrop()
                    .error(R.drawable.new_placeholder)
                    .into(imageView);
        }

    }

    /**
     * Does nothing when the view or its context is null. The loading placeholder and the error
     * drawable differ, so a failed load shows as a change of image.
     */
    @BindingAdapter("app:doubtsrcUrl")
    public static void setSrcUrlDoubt(ImageView imageView, String url) {
        if (imageView != null && imageView.getContext() != null) {

            if (url == null) {
                imageView.setImageResource(R.drawable.doubt_with_images);
            } else {
                Glide.with(imageView.getContext())
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.doubt_with_images)
                        .error(R.drawable.quiz_placholder)
                        .into(imageView);
            }

        }

    }
}
