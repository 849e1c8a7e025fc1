/*
 * Builds the side navigation menu, with a user header at position 0 followed by one row for each
 * entry of a string array and its matching icon array. The header reads the thumbnail, name and
 * group name from AppPreferenceManager and reports taps on the change-group text and on the header
 * area. A menu row at adapter position p shows title and icon p-1 and reports p-1 when tapped. The
 * row at position 1 gets an endless color blink stored as a tag on its title, and every bind first
 * cancels any blink left on a reused holder and restores the saved colors.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.customviews.rmswitches.RMSwitch;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinetest.R;

public class NewSideMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    OnItemClickListener onItemClickListener;
    /**
     * Loaded in the constructor; its length sets the number of menu rows.
     */
    private String[] navTitles;
    /**
     * Parallel to navTitles: icon i belongs to title i.
     */
    private TypedArray navIcons;

    public NewSideMenuAdapter(Context context, FragmentManager Fragment, OnItemClickListener onItemClickListener) {
        this.context = context;
        navTitles = context.getResources().getStringArray(2130903044);
        navIcons = context.getResources().obtainTypedArray(2130903043);
        this.onItemClickListener = onItemClickListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view;
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater mInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        switch (viewType) {

            // View type 1 is returned only for position 0, so only the header is built here.
            case 1:
                view = mInflater.inflate(2131558695, null);
                viewHolder = new HeaderViewHolder(view);
                break;

            // Every other position reports the default type, so menu rows share holders and are
            // recycled across positions.
            default:
                view = mInflater.inflate(2131558679, null);
                viewHolder = new SideViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof SideViewHolder) {
            SideViewHolder holderItem = (SideViewHolder) holder;
            // The switch is hidden on every menu row.
            holderItem.rm_switch.setVisibility(View.GONE);
            // Shifts past the header: position 1 shows navTitles[0], and the last position,
            // navTitles.length, shows the last title.
            holderItem.navTitle.setText(navTitles[position - 1]);
            // getResourceId falls back to 0 when the entry holds no resource.
            holderItem.navIcon.setImageResource(navIcons.getResourceId(position - 1, 0));
            holderItem.ll_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the menu index, not the adapter position.
                    onItemClickListener.onItemClick(position - 1);
                }
            });
            // A recycled holder may still carry the blink from position 1, so it is cancelled, the
            // tag removed and the colors saved at creation restored before this row is set up.
            ObjectAnimator blink = (ObjectAnimator) holderItem.navTitle.getTag(R.id.nav_title);
            if (blink != null) {
                blink.cancel();
                holderItem.navTitle.setTag(R.id.nav_title, null);
                holderItem.navTitle.setTextColor(holderItem.titleColors);
            }
            // Only the first menu entry blinks.
            if (position==1){
                manageBlinkEffect(context,holderItem.navTitle);
            }
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // Uses the saved thumbnail when there is one, otherwise a drawable resource.
            if (!TextUtils.isEmpty(AppPreferenceManager.getUserThumb(context))) {
                DataBindingAdapter.setProfileUrl(headerHolder.img_user, AppPreferenceManager.getUserThumb(context));
            } else {
                headerHolder.img_user.setImageResource(2131230900);
            }
            headerHolder.tv_name.setText(AppPreferenceManager.getUserName(context));
            headerHolder.tv_group_name.setText(AppPreferenceManager.getUserGroupName(context));
            // The group layout is always hidden here, although the change-group text still
            // receives a click listener.
            headerHolder.rl_group_layout.setVisibility(View.GONE);
            headerHolder.tv_change_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onGroupSettingClick();
                }
            });

            headerHolder.rl_data_outer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onUserSettingClick();
                }
            });
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // One extra item for the header; with 8 titles there are 9 items.
        return navTitles.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        // The base adapter returns 0 for every other position.
        return super.getItemViewType(position);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        ImageView img_user;
        TextView tv_name, tv_group_name, tv_change_group;
        RelativeLayout rl_data_outer, rl_group_layout;

        public HeaderViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            img_user = itemView.findViewById(R.id.img_user);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_group_name = itemView.findViewById(R.id.tv_group_name);
            rl_data_outer = itemView.findViewById(R.id.rl_data_outer);
            tv_change_group = itemView.findViewById(R.id.tv_change_group);
            rl_group_layout = itemView.findViewById(R.id.rl_group_layout);
        }
    }

    public class SideViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout ll_row;
        RMSwitch rm_switch;
        TextView navTitle;
        /**
         * The title's colors captured when the holder is made, used to undo a cancelled blink.
         */
        ColorStateList titleColors;
        ImageView navIcon, img_info;

        public SideViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            LinearLayout linearLayoutMain = itemView.findViewById(
                    R.id.ll_main);
            navTitle = itemView.findViewById(R.id.nav_title);
            titleColors = navTitle.getTextColors();
            navIcon = itemView.findViewById(R.id.nav_icon);
            img_info = itemView.findViewById(R.id.img_info);
            ll_row = itemView.findViewById(R.id.ll_row);
            rm_switch = itemView.findViewById(R.id.rm_switch);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onGroupSettingClick();

        void onUserSettingClick();
    }

    @SuppressLint("WrongConstant")
    private void manageBlinkEffect(Context ctx , TextView textView) {
        // Animates the textColor setter from the first color to the second and back; ArgbEvaluator
        // mixes each color channel, since plain int interpolation of packed colors would pass
        // through unrelated colors.
        ObjectAnimator anim = ObjectAnimator.ofInt(textView, "textColor",
                 ContextCompat.getColor(ctx, 2131100595), ContextCompat.getColor(ctx, 2131100548), ContextCompat.getColor(ctx, 2131100595));
        anim.setDuration(1200);
        anim.setEvaluator(new ArgbEvaluator());
        // REVERSE with INFINITE repeats each 1200 ms cycle back and forth until the animator is
        // cancelled.
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        // Keeping the animator on the view lets a later bind of this holder find and cancel it.
        textView.setTag(R.id.nav_title, anim);
        anim.start();
    }

}
