/*
 * Shows a feed as quiz rows, date separator rows and one trailing footer row whose progress bar
 * can be shown or hidden. getItemViewType picks the row kind (1 quiz, 2 date, 3 footer) from the
 * position and the Feed's active date, and both onCreateViewHolder and onBindViewHolder branch on
 * that same kind. A quiz row that still needs a countdown gets a MyCountDown stored on its holder
 * and a blinking live label tracked in blinkAnimators. The timer is cancelled on rebind and on
 * recycle, and the blink is stopped on rebind or when the countdown finishes. The public flags are
 * copied into each quiz binding only when a row is bound, so a new value shows once rows are
 * rebound.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.db.model.Feed;
import com.tornevel.onlinestudy.utils.DateUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemDateBinding;
import com.tornevel.onlinetest.databinding.ListItemFooterBinding;
import com.tornevel.onlinetest.databinding.ListItemQuizBinding;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept as passed, not copied, so changes the caller makes appear only
     * after a notify call on this adapter.
     */
    List<Feed> mObjects;

    private OnItemClickListener<Feed> onItemClickListener;
    /**
     * Controls only whether the footer's progress bar is visible; the footer row itself is always
     * counted and bound.
     */
    public boolean showFooter = true;
    Context context;
    /**
     * Filled from the constructor's isLive argument and passed to Feed.isCountNeed and
     * getCountTime, which decide whether a quiz row counts down and for how long.
     */
    public String currentDate;
    public boolean isCategorySelected = false;
    public boolean isProfileShow = false;
    public boolean fromBookmark = false;
    public boolean fromTeacher = false;
    /**
     * Maps each live label to its running color animator so the animator can be cancelled before a
     * new one starts or when the row stops counting. The weak keys let an entry go once its
     * TextView is no longer referenced elsewhere.
     */
    private final Map<TextView, ObjectAnimator> blinkAnimators = new WeakHashMap<>();

    public QuizListAdapter(Context context, List<Feed> objects, OnItemClickListener onItemClickListener, String isLive, boolean isCategorySelected, boolean isProfileShow) {
        this.context = context;
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;
        new DatabaseHandler(context);
        this.currentDate = isLive;
        this.isCategorySelected = isCategorySelected;
        this.isProfileShow = isProfileShow;
    }

    public interface OnItemClickListener<Feed> {
        void onQuizClick(View view, int position, Feed quizItem);
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still yields a single footer row.
        return mObjects.size() + 1;
    }

    // Determines the appropriate ViewType according to the sepecified position
    @Override
    public int getItemViewType(int position) {
        // With 5 items, positions 0 to 4 are data rows and position 5 is the footer.
        if (position >= mObjects.size()) {
            return 3;//footer
        }
        // items without an active date are date rows
        if (TextUtils.isEmpty(getItem(position).getTopicActiveDate())) {
            return 2;
        }
        // Any item with a non-empty active date is a quiz row.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Inflates the appropriate layout according to the ViewType.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any view type other than 1, 2 or 3, but getItemViewType returns only
        // those three.
        RecyclerView.ViewHolder holder = null;

        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_quiz, parent, false);
            holder = new MyViewHolder(binding);
        } else if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_date, parent, false);
            holder = new MyViewHolder(binding);
        } else if (viewType == 3) {
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_footer, parent, false);
            holder = new MyViewHolder(binding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        if (viewType == 1) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;

            // The numeric ids select variables in the generated binding, and setVariable returns
            // false, setting nothing, when the layout has no variable with that id. The same ids
            // are used by the other adapters in this package.
            myViewHolder.getBinding().setVariable(26, getItem(position));
            myViewHolder.getBinding().setVariable(27, onItemClickListener);
            myViewHolder.getBinding().setVariable(19, position);
            myViewHolder.getBinding().setVariable(4, currentDate);
            myViewHolder.getBinding().setVariable(20, isCategorySelected);
            myViewHolder.getBinding().setVariable(25, isProfileShow);
            myViewHolder.getBinding().setVariable(13, fromBookmark);
            myViewHolder.getBinding().setVariable(15, fromTeacher);
            final ListItemQuizBinding binding = (ListItemQuizBinding) myViewHolder.getBinding();

            // The thumbnail comes from the English video URL when it is set and from the Hindi one
            // otherwise. If neither yields a video id, the image is hidden.
            String extractYtId = "";

            if (!TextUtils.isEmpty(getItem(position).getVideoURLEnglish())) {
                String youtubeUrl = getItem(position).getVideoURLEnglish();
                extractYtId = SystemUtility.extractYoutubeVideoId(youtubeUrl);
            } else if (!TextUtils.isEmpty(getItem(position).getVideoURLHindi())) {
                String youtubeUrl = getItem(position).getVideoURLHindi();
                extractYtId = SystemUtility.extractYoutubeVideoId(youtubeUrl);
            }
            if (!TextUtils.isEmpty(extractYtId)) {
                // Builds the YouTube thumbnail URL from the extracted video id.
                String url = "https://img.youtube.com/vi/" + extractYtId + "/maxresdefault.jpg";
                DataBindingAdapter.setDiscussImage(binding.postImage, url);
            } else {
                binding.postImage.setVisibility(View.GONE);
            }

            // The formatted date is split on spaces, taking token 0 as the month and token 1 as
            // the day, so the formatted text must contain a space. For example, "Mar 05" gives
            // month "Mar" and day "05".
            if (isProfileShow) {
                binding.teacherPostDate.setVisibility(View.VISIBLE);

                DateUtility.getFormattedDateMonth(context, getItem(position).getPostDate());
                String postMonth = DateUtility.getFormattedDateMonth(context, getItem(position).getPostDate()).split(" ")[0];
                String postDay = DateUtility.getFormattedDateMonth(context, getItem(position).getPostDate()).split(" ")[1];
                binding.teacherPostDate.setText(postDay);
                binding.teacherPostMonth.setText(postMonth);
            }


            // Holders are reused across positions, so a timer left over from the previous item
            // must be stopped. Otherwise it would keep writing that item's remaining time into
            // these views.
            if (myViewHolder.mCountDownTimer != null)
                myViewHolder.mCountDownTimer.cancel();

            // A countdown starts only when more than 1000 ms remain. With 1000 ms or less, the row
            // goes straight to the static time and icons.
            if (getItem(position).isCountNeed(currentDate) && getItem(position).getCountTime(currentDate) > 1000) {
                binding.timerInfo.setVisibility(View.VISIBLE);
                binding.quizTime.setVisibility(View.GONE);
                binding.icons.setVisibility(View.GONE);
                manageBlinkEffect(context, binding.quizLive);
                // Ticks every 1000 ms. hasVideo is true when the Feed has a video id, and it makes
                // the displayed time run 30 minutes behind the real remaining time.
                myViewHolder.mCountDownTimer = new MyCountDown(getItem(position).getCountTime(currentDate), 1000, binding.txtHour,
                        binding.txtMin,binding.txtSec, binding.quizTime, binding.timerInfo, binding.icons, binding.quizLive, !TextUtils.isEmpty(getItem(position).getVideoId())).start();
            } else {
                // A row bound without a countdown must also drop any blink started when this view
                // showed another item.
                binding.timerInfo.setVisibility(View.GONE);
                binding.quizTime.setVisibility(View.VISIBLE);
                binding.quizLive.setVisibility(View.GONE);
                stopBlinkEffect(binding.quizLive);
                binding.icons.setVisibility(View.VISIBLE);
            }


        } else if (viewType == 2) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            final ListItemDateBinding binding = (ListItemDateBinding) myViewHolder.getBinding();

            // Only a date row at the very top shows the extra top view.
            if (position == 0) {
                binding.dateTopView.setVisibility(View.VISIBLE);
            } else {
                binding.dateTopView.setVisibility(View.GONE);
            }
            binding.date.setText(DateUtility.getFormattedDateMonthToday(context, getItem(position).getPostDate()));
        } else if (viewType == 3) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            final ListItemFooterBinding binding = (ListItemFooterBinding) myViewHolder.getBinding();

            if (showFooter) {
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                binding.progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // The next bind of this holder starts a new countdown if its row needs one.
        if (holder instanceof MyViewHolder && ((MyViewHolder) holder).mCountDownTimer != null)
            ((MyViewHolder) holder).mCountDownTimer.cancel();
    }

    /**
     * Rebinds every row so the footer's progress bar picks up the new flag; the same holds for
     * addFooter.
     */
    public void removeFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    public Feed getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Rebinds all rows so each quiz row re-decides whether it needs a countdown for the new date.
     */
    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
        notifyDataSetChanged();
    }


    /**
     * Does not notify the adapter, so the new value reaches a row only when it is next bound;
     * setFromBookmark works the same way.
     */
    public void setIsCategorySelected(boolean isCategorySelected) {
        this.isCategorySelected = isCategorySelected;
    }

    public void setFromBookmark(boolean fromBookmark) {
        this.fromBookmark = fromBookmark;
    }

    /**
     * Text colour goes from the first colour to the second and back over 1200 ms, repeating
     * until the row is rebound or its countdown ends. ArgbEvaluator blends each colour channel; plain int interpolation would blend the
     * packed value and pass through unrelated colours.
     */
    private void manageBlinkEffect(Context context, TextView txt) {
        // Any animator already on this TextView is cancelled first, so two animators never change
        // its color at the same time.
        stopBlinkEffect(txt);
        ObjectAnimator anim = ObjectAnimator.ofInt(txt, "textColor", ContextCompat.getColor(context, 2131099880), ContextCompat.getColor(context, 2131100548), ContextCompat.getColor(context, 2131099880));
        anim.setDuration(1200);
        anim.setEvaluator(new ArgbEvaluator());
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        anim.start();
        // Remembered so a later rebind or onFinish can find and cancel it through stopBlinkEffect.
        blinkAnimators.put(txt, anim);
    }

    private void stopBlinkEffect(TextView txt) {
        // remove returns null when no blink is running on this view, and then there is nothing to
        // cancel.
        ObjectAnimator anim = blinkAnimators.remove(txt);
        if (anim != null)
            anim.cancel();
    }

    /**
     * Keeps the row's binding together with its countdown, so the timer follows the holder through
     * recycling and rebinding.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;
        CountDownTimer mCountDownTimer;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs at construction, before any variable is set, so it only flushes whatever the
            // binding already has pending.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Declared as an inner class, not static, so onFinish can call the adapter's stopBlinkEffect.
     */
    public class MyCountDown extends CountDownTimer {

        TextView tvHours;
        TextView tvMins;
        TextView tvSec, tvIsLive, quizTime;
        LinearLayout timerOuter, iconsOuter;
        boolean hasVideo;


        public MyCountDown(long millisInFuture, long countDownInterval, TextView tvHours, TextView tvMins, TextView tvSec, TextView quizTime, LinearLayout timerOuter, LinearLayout iconsOuter, TextView tvIsLive, boolean hasVideo) {
            super(millisInFuture, countDownInterval);
            this.tvHours = tvHours;
            this.tvMins = tvMins;
            this.tvSec = tvSec;
            this.timerOuter = timerOuter;
            this.quizTime = quizTime;
            this.iconsOuter = iconsOuter;
            this.tvIsLive = tvIsLive;
            this.hasVideo = hasVideo;
            // The timer views are shown and the live label hidden at construction, before start,
            // so the row never briefly shows the live state from a previous bind.
            this.tvHours.setVisibility(View.VISIBLE);
            this.tvMins.setVisibility(View.VISIBLE);
            this.tvSec.setVisibility(View.VISIBLE);
            this.timerOuter.setVisibility(View.VISIBLE);
            this.iconsOuter.setVisibility(View.VISIBLE);
            this.tvIsLive.setVisibility(View.GONE);
        }


        @Override
        public void onTick(long millisUntilFinished) {

            // with a video the countdown ends 30 minutes early
            long hours = TimeUnit.MILLISECONDS.toHours(hasVideo ? millisUntilFinished - 1800000 : millisUntilFinished);
            long minute = TimeUnit.MILLISECONDS.toMinutes(hasVideo ? millisUntilFinished - 1800000 : millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(hasVideo ? millisUntilFinished - 1800000 : millisUntilFinished));
            long second = TimeUnit.MILLISECONDS.toSeconds(hasVideo ? millisUntilFinished - 1800000 : millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(hasVideo ? millisUntilFinished - 1800000 : millisUntilFinished));

            // Under 30 minutes left with a video, the shifted time would be negative, so the
            // digits give way to the live label.
            if (hasVideo && millisUntilFinished < 1800000) {
                timerOuter.setVisibility(View.GONE);
                tvIsLive.setVisibility(View.VISIBLE);
                quizTime.setVisibility(View.GONE);
                iconsOuter.setVisibility(View.VISIBLE);
            } else {

                // Leading zero units are hidden: hours when they are 0, and minutes only when
                // hours and minutes are both 0. Seconds are always written.
                if (hours == 0)
                    tvHours.setVisibility(View.GONE);
                else {
                    tvHours.setVisibility(View.VISIBLE);
                    tvHours.setText(Html.fromHtml("<b>" + String.format("%02d", hours).toString() + "</b>" + ":"));
                }
                if (hours == 0 && minute == 0)
                    tvMins.setVisibility(View.GONE);
                else {
                    tvMins.setVisibility(View.VISIBLE);
                    tvMins.setText(Html.fromHtml("<b>" + String.format("%02d", minute).toString() + "</b>" + ":"));
                }
                tvSec.setText(Html.fromHtml("<b>" + String.format("%02d", second).toString() + "</b>"));
            }

        }

        @Override
        public void onFinish() {
            // When the countdown ends, the row returns to the static quiz time and icons, and the
            // blink on the live label is stopped.
            timerOuter.setVisibility(View.GONE);
            tvIsLive.setVisibility(View.GONE);
            stopBlinkEffect(tvIsLive);
            quizTime.setVisibility(View.VISIBLE);
            iconsOuter.setVisibility(View.VISIBLE);
        }
    }

}
