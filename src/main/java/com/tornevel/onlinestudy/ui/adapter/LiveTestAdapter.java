/*
 * Lists SpeedTestItem rows where position 0 is a header with a live countdown and every later
 * position uses the plain row layout. Each bind passes the item, listener, position and the
 * current date string to the row's layout under numeric variable ids. setSpeedCurrentDate stores
 * the date and rebinds all rows, which restarts the header countdown from the item's getTimerDiff
 * result. Only one countdown is kept, since binding the header cancels the previous timer before
 * starting a new one. When it finishes, the listener's onTimeOver is called if
 * DateUtility.isTimeAutomatic returns true.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.SpeedTestItem;
import com.tornevel.onlinestudy.utils.DateUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemLiveTestHeaderBinding;

import java.util.List;
import java.util.concurrent.TimeUnit;

//Live test list adapter
public class LiveTestAdapter extends RecyclerView.Adapter<LiveTestAdapter.MyViewHolder> {
    Activity context;
    private OnItemClickListener<SpeedTestItem> onItemClickListener;
    List<SpeedTestItem> mObjects;
    /**
     * Null until setSpeedCurrentDate is called; the rows and getTimerDiff receive it as is.
     */
    private String currentDate;
    /**
     * The only running header timer, kept so a rebind can cancel it.
     */
    private MyCountDown headerCountDown;

    public LiveTestAdapter(Activity context, List<SpeedTestItem> mObjects, OnItemClickListener mItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = mItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewDataBinding binding;
        // Type 1 is only returned for position 0, as getItemViewType shows.
        if (viewType == 1) {
            binding = DataBindingUtil.inflate
                    (LayoutInflater.from(parent.getContext()),
                            R.layout.list_item_live_test_header, parent, false);
        } else {
            binding = DataBindingUtil.inflate
                    (LayoutInflater.from(parent.getContext()),
                            R.layout.list_item_live_test, parent, false);
        }
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        holder.getBinding().setVariable(4, currentDate);


        if (getItemViewType(position) == 1) {

            final ListItemLiveTestHeaderBinding binding = (ListItemLiveTestHeaderBinding) holder.getBinding();
            // Without this cancel, a rebind of the header would start a second timer and both
            // would update the same text views.
            if (headerCountDown != null) {
                headerCountDown.cancel();
                headerCountDown = null;
            }

            // getTimerDiff gives the countdown length in milliseconds. A value of zero or less
            // shows 00 in every field and starts no timer, so onTimeOver is not fired from this
            // path.
            if (getItem(position).getTimerDiff(context, currentDate) > 0) {
                // Ticks once a second. getTimerDiff is evaluated again here, so the start value is
                // this second result, not the one tested above.
                MyCountDown myCountDown = new MyCountDown(getItem(position).getTimerDiff(context, currentDate), 1000, binding.txtDay, binding.txtHour, binding.txtMin, binding.txtSec);
                myCountDown.start();
                headerCountDown = myCountDown;
            } else {
                binding.txtDay.setText("00");
                binding.txtHour.setText("00");
                binding.txtMin.setText("00");
                binding.txtSec.setText("00");
            }
        }

    }

    public SpeedTestItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Calls notifyDataSetChanged, so every row rebinds and the header timer is replaced.
     */
    public void setSpeedCurrentDate(String date) {
        this.currentDate = date;
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list has no header, and a list of one item shows only the header.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Countdown timer for the live test header.
     */
    public class MyCountDown extends CountDownTimer {

        /**
         * Text views of the header row that this timer writes to, fixed at construction.
         */
        TextView tvDays, tvHours, tvMins, tvSec;

        /**
         * Constructor.
         *
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDown(long millisInFuture, long countDownInterval, TextView tvDays, TextView tvHours, TextView tvMins, TextView tvSec) {
            super(millisInFuture, countDownInterval);

            this.tvDays = tvDays;
            this.tvHours = tvHours;
            this.tvMins = tvMins;
            this.tvSec = tvSec;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into fields. For 90061000 ms, toHours gives 25, so days is
            // 1 and hrs is 25 minus 24, which is 1. Minutes is 1501 minus 1500, which is 1, and
            // sec is 90061 minus 90060, which is 1.
            long days = TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            long hrs = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));


            if (days > 0) {
                // Pads to two digits but does not cap, so 100 or more days shows three digits.
                tvDays.setText(String.format("%02d", days));
            } else {
                tvDays.setText("00");
            }

            if (hrs > 0) {
                tvHours.setText(String.format("%02d", hrs));
            } else {
                tvHours.setText("00");
            }

            if (minutes > 0) {
                tvMins.setText(String.format("%02d", minutes));
            } else {
                tvMins.setText("00");
            }

            if (sec > 0) {
                tvSec.setText(String.format("%02d", sec));
            } else {
                tvSec.setText("00");
            }
        }

        @Override
        public void onFinish() {
            // As an inner class it reads the adapter's context and listener; with a null listener
            // the countdown simply ends.
            if (DateUtility.isTimeAutomatic(context) && onItemClickListener != null)
                onItemClickListener.onTimeOver();
        }
    }

    public interface OnItemClickListener<SpeedTestItem> {
        void onItemClick(View view, int position, SpeedTestItem item);

        /**
         * Called by the header timer when its countdown reaches zero.
         */
        void onTimeOver();
    }
}
