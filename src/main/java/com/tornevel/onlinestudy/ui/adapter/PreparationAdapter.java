/*
 * Shows a list of preparation items as cards from list_item_preparation, passing each card its
 * item, the click listener and its position through data binding, and coloring it from a six-color
 * cycle read from a JSON asset. A launch-offer name and end date, set through setLaunchOffer
 * before rows are bound, drive a per-row OfferCountDown that shows the remaining time as hh:mm:ss
 * on offer rows while that date is still ahead. Each holder keeps its own timer and the adapter
 * keeps every started timer in mTimers, so rebinding, recycling or detaching from the RecyclerView
 * cancels them.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemPreparationBinding;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

public class PreparationAdapter extends RecyclerView.Adapter<PreparationAdapter.MyViewHolder> {
    /**
     * Offer end date, turned into epoch milliseconds by SystemUtility.getTimeInMillis2 in
     * isCountNeed and getCountTime; null or empty means no row gets a countdown.
     */
    private String launchOfferDate;
    private String launchOfferName;
    Context context;
    private ArrayList<PreparationItem> mObjects;
    /**
     * Typed with Object because the interface's own type parameter is named PreparationItem, so
     * inside the interface that name means the type parameter, not the model class.
     */
    private OnItemClickListener<Object> onItemClickListener;
    /**
     * Color table; only its first inner array is read, at indexes 0 to 5.
     */
    private JSONArray mColors;
    /**
     * Every timer started in onBindViewHolder, so onDetachedFromRecyclerView can stop timers whose
     * holders were never rebound or recycled.
     */
    private final ArrayList<CountDownTimer> mTimers = new ArrayList<>();

    public PreparationAdapter(Context context, ArrayList<PreparationItem> mObjects,
                              OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        // Loaded once per adapter and shared by every row.
        mColors = SystemUtility.loadJSONFromOTSAsset(context);
    }


    // Click callback for list items
    public interface OnItemClickListener<PreparationItem> {
        void onItemClick(View itemView, int position, String permission, PreparationItem otsItem);
    }


    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CountDownTimer mCountDownTimer;
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_preparation,
                parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // data-binding variable ids: item, click listener, position
        holder.getBinding().setVariable(26, getItem((position)));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);


        ListItemPreparationBinding iBinding = ((ListItemPreparationBinding) holder.getBinding());

        // A rebound holder may still own a timer ticking for its previous row; without cancelling
        // it, that timer would keep writing into this row's time view.
        if (holder.mCountDownTimer != null) {
            holder.mCountDownTimer.cancel();
            mTimers.remove(holder.mCountDownTimer);
        }

        // A row counts down only when its offer flag is "1", a launch date is set and still ahead,
        // more than one second is left and its activstatus is 0.
        if (!TextUtils.isEmpty(getItem((position)).getOffer()) && getItem((position)).getOffer().equals("1") &&
                isCountNeed() && getCountTime() > 1000 && getItem((position)).getActivstatus() == 0) {
            // Hidden here and made visible again by the OfferCountDown constructor, so the
            // container only shows once a timer exists.
            iBinding.offerTimeOuter.setVisibility(View.GONE);
            iBinding.tvOfferName.setText(launchOfferName + " - ");
            // The remaining time is read again here, so it is a few milliseconds shorter than the
            // value checked just above; ticks fire every second.
            holder.mCountDownTimer = new OfferCountDown(getCountTime(), 1000, iBinding.tvOfferTime, iBinding.offerTimeOuter);
            holder.mCountDownTimer.start();
            mTimers.add(holder.mCountDownTimer);
        } else {
            // In this branch a timer cancelled above stays referenced by the holder, but it no
            // longer ticks.
            iBinding.offerTimeOuter.setVisibility(View.GONE);
        }


        try {
            // Colors repeat every six rows: position 7 gives 7 % 6 = 1, the second entry of the
            // first inner array.
            String backgroundColor = "#" + mColors.getJSONArray(0)
                    .getString(position % 6);

            // For a six-digit stored color, the 55 prefix makes an #AARRGGBB string, so
            // Color.parseColor reads it as the same color at alpha 0x55.
            String progressColor = "#" + "55" + mColors.getJSONArray(0)
                    .getString(position % 6);

            iBinding.layoutcolor.setBackgroundColor(Color.parseColor(backgroundColor));
            SystemUtility.setProgressColor(iBinding.progressBar, iBinding.progressView, backgroundColor, progressColor);
            // data-binding variable id of the color
            holder.getBinding().setVariable(3, backgroundColor);

            Drawable videoIcon = SystemUtility.DrawableChange(context, R.drawable.ic_svg_video_icon, Color.parseColor(backgroundColor));
            Drawable mockIcon = SystemUtility.DrawableChange(context, R.drawable.ic_svg_play, Color.parseColor(backgroundColor));
            Drawable PDFIcon = SystemUtility.DrawableChange(context, R.drawable.ic_svg_pdf, Color.parseColor(backgroundColor));
            iBinding.tvVideo.setCompoundDrawablesWithIntrinsicBounds(videoIcon, null, null, null);
            iBinding.tvConcept.setCompoundDrawablesWithIntrinsicBounds(PDFIcon, null, null, null);
            iBinding.tvTest.setCompoundDrawablesWithIntrinsicBounds(mockIcon, null, null, null);
            // Flags are OR-ed, so repeated binds keep the strike-through without removing the
            // other paint flags.
            iBinding.price.setPaintFlags(iBinding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } catch (JSONException e) {
            // If the color array is missing or too short, the row keeps its layout colors and
            // default icons, and the price is not struck through.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onViewRecycled(@NonNull MyViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the timer when the row leaves the screen and clears the reference so the next bind
        // starts without one.
        if (holder.mCountDownTimer != null) {
            holder.mCountDownTimer.cancel();
            mTimers.remove(holder.mCountDownTimer);
            holder.mCountDownTimer = null;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The list holds every timer started since the last clear, including finished ones;
        // cancelling a finished timer does no harm.
        for (CountDownTimer timer : mTimers)
            timer.cancel();
        mTimers.clear();
    }

    public class OfferCountDown extends CountDownTimer {

        TextView tvTime;
        LinearLayout timerOuter;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         * @param tvTime            The view showing the remaining time.
         * @param timerOuter        The container shown while the countdown runs.
         */
        public OfferCountDown(long millisInFuture, long countDownInterval, TextView tvTime, LinearLayout timerOuter) {
            super(millisInFuture, countDownInterval);

            this.tvTime = tvTime;
            this.timerOuter = timerOuter;
            // Shows the container as soon as the timer is built, before start() is called.
            timerOuter.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // With 3,725,000 ms left, hours is 1, minutes is 62 - 60 = 2 and seconds is 3725 -
            // 3720 = 5, giving 01:02:05; hours do not wrap at 24.
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
            tvTime.setText(String.format("%02d", hours) + ":" + String.format("%02d", minutes)
                    + ":" + String.format("%02d", seconds));
        }

        @Override
        public void onFinish() {
            // Hides the countdown once the offer date is reached; the offer name text stays as it
            // was set.
            timerOuter.setVisibility(View.GONE);
        }
    }


    public PreparationItem getItem(int position) {
        return mObjects.get(position);
    }

    public void setLaunchOffer(String launchOfferName, String launchOfferDate) {
        this.launchOfferName = launchOfferName;
        this.launchOfferDate = launchOfferDate;
    }

    /**
     * True only when a date is set and its time in milliseconds is still later than now.
     */
    public boolean isCountNeed() {
        return !TextUtils.isEmpty(launchOfferDate) && System.currentTimeMillis() <
                SystemUtility.getTimeInMillis2(launchOfferDate);
    }

    /**
     * Returns milliseconds left until the offer date, 0 when no date is set, and a negative value
     * once the date has passed.
     */
    public long getCountTime() {
        if (TextUtils.isEmpty(launchOfferDate))
            return 0;
        return SystemUtility.getTimeInMillis2(launchOfferDate) - System.currentTimeMillis();
    }
}
