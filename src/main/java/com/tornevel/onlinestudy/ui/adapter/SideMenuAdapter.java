/*
 * Builds a side menu list whose position 0 is a profile header and whose later positions each show
 * one entry from the parallel title and icon resource arrays. Row clicks and switch clicks reach
 * OnItemClickListener with a zero-based menu index, while header taps go to the group and user
 * setting callbacks. Each row's switch, container and info icon are shown or hidden by comparing
 * its title with string resources and reading AppPreferenceManager. Every rebind, for example
 * through notifyList, rereads those preferences.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.customviews.rmswitches.RMSwitch;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.utils.StorageUtils;
import com.tornevel.onlinetest.R;

import java.io.File;
import java.util.ArrayList;

public class SideMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    OnItemClickListener onItemClickListener;
    private String[] navTitles;
    /**
     * Indexed in step with navTitles, so entry i of each array describes menu index i.
     */
    private TypedArray navIcons;
    /**
     * Records the adapter position, not the menu index, of the last row click that was forwarded.
     */
    private int row_index;

    public SideMenuAdapter(Context context, FragmentManager fragmentManager,
                           OnItemClickListener onItemClickListener) {
        new ArrayList<>();
        this.context = context;
        // The length of this array fixes the item count, as getItemCount adds one slot for the
        // header.
        this.navTitles = context.getResources().getStringArray(R.array.nav_drawer_labels);
        this.navIcons = context.getResources().obtainTypedArray(R.array.nav_drawer_icons);
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The argument is ignored; every row is rebound, which refreshes switch states and header text
     * from the stored preferences.
     */
    public void notifyList(int i) {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Type 1 is returned by getItemViewType only for position 0; every other type gets a menu
        // row.
        switch (viewType) {
            case 1:
                return new HeaderViewHolder(inflater.inflate(R.layout.list_item_side_menu_header, null));
            default:
                return new SideViewHolder(inflater.inflate(R.layout.list_item_side_menu_row, null));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof SideViewHolder) {
            final SideMenuAdapter.SideViewHolder genericViewHolder = (SideViewHolder) holder;
            // The header occupies position 0, so the menu index is position - 1; for example,
            // adapter position 3 shows navTitles[2] and the icon at index 2.
            genericViewHolder.navTitle.setText(navTitles[position - 1]);
            // An entry that is not a resource reference yields the default 0.
            genericViewHolder.navIcon.setImageResource(navIcons.getResourceId(position - 1, 0));
            genericViewHolder.ll_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the first three rows are toggles and are not forwarded as clicks
                    if (position - 1 == 0 || position - 1 == 1 || position - 1 == 2) {

                    } else {
                        // The position is captured at bind time, so a row at adapter position 5
                        // stores 5 here and forwards onItemClick(4).
                        row_index = position;
                        onItemClickListener.onItemClick(position - 1);
                    }
                }
            });
            // The theme switch is checked unless the stored theme is "day", and the notification
            // switch mirrors the notification preference. Other rows hide the switch here, but the
            // receive-messages check below may show it again.
            if (navTitles[position - 1].equalsIgnoreCase(context.getResources().getString(R.string.theme))) {
                genericViewHolder.rm_switch.setVisibility(View.VISIBLE);
                if (AppPreferenceManager.getAppTheme(context).equals("day")) {
                    genericViewHolder.rm_switch.setChecked(false);
                } else {
                    genericViewHolder.rm_switch.setChecked(true);
                }
            } else if (navTitles[position - 1].equalsIgnoreCase(context.getResources().getString(R.string.show_notification))) {
                genericViewHolder.rm_switch.setVisibility(View.VISIBLE);
                if (AppPreferenceManager.getUserNotification(context)) {
                    genericViewHolder.rm_switch.setChecked(true);
                } else {
                    genericViewHolder.rm_switch.setChecked(false);
                }
            } else {
                genericViewHolder.rm_switch.setVisibility(View.GONE);
            }
            // The download-location row's container shows only while the storage directory exists.
            // isSdCardVisible also clears the online activation status whenever the directory is
            // missing, and this runs on every bind of that row.
            if (navTitles[position - 1].equalsIgnoreCase(context.getResources().getString(R.string.change_download_location))) {
                if (isSdCardVisible(context)) {
                    genericViewHolder.ll_data.setVisibility(View.VISIBLE);
                } else {
                    genericViewHolder.ll_data.setVisibility(View.GONE);
                }
            } else {
                genericViewHolder.ll_data.setVisibility(View.VISIBLE);
            }
            // For every user type, the my-downloads and show-pip rows end this block with their
            // container hidden.
            if (navTitles[position - 1].equalsIgnoreCase(context.getResources().getString(R.string.my_downloads))) {
                if (AppPreferenceManager.getUserType(context).equalsIgnoreCase("1") || AppPreferenceManager.getUserType(context).equalsIgnoreCase("0")) {
                    genericViewHolder.ll_data.setVisibility(View.GONE);
                } else {
                    genericViewHolder.ll_data.setVisibility(View.GONE);
                }
            }
            if (navTitles[position - 1]
                    .equalsIgnoreCase(context.getResources().getString(R.string.show_pip))) {
                if (AppPreferenceManager.getUserType(context).equalsIgnoreCase("1")) {
                    genericViewHolder.ll_data.setVisibility(View.GONE);
                } else {
                    genericViewHolder.ll_data.setVisibility(View.GONE);
                }
            }
            // Reset before the receive-messages check because a recycled holder may still show the
            // icon from another row.
            genericViewHolder.img_info.setVisibility(View.GONE);
            // Runs after the earlier visibility checks, so on API 26 and above it overrides them
            // to show the container, switch and info icon, with the switch mirroring the stored
            // PiP preference. Below API 26 the container and switch are hidden.
            if (navTitles[position - 1].equalsIgnoreCase(context.getResources().getString(R.string.receive_messages))) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    genericViewHolder.ll_data.setVisibility(View.VISIBLE);
                    genericViewHolder.rm_switch.setVisibility(View.VISIBLE);
                    genericViewHolder.img_info.setVisibility(View.VISIBLE);
                    if (AppPreferenceManager.getUserPipMode(context)) {
                        genericViewHolder.rm_switch.setChecked(true);
                    } else {
                        genericViewHolder.rm_switch.setChecked(false);
                    }
                } else {
                    genericViewHolder.ll_data.setVisibility(View.GONE);
                    genericViewHolder.rm_switch.setVisibility(View.GONE);
                }

            }
            genericViewHolder.img_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A cancelable dialog with only a message and no buttons, dismissed by tapping
                    // outside it or pressing back.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AlertDialogTheme);
                    builder.setMessage(context.getResources().getString(R.string.will_enable_pip));
                    builder.setCancelable(true);
                    builder.create().show();
                }
            });

            genericViewHolder.rm_switch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Menu index 2 is toggled here by flipping the stored PiP preference and then
                    // re-reading it into the switch. Every other switch tap is forwarded as an
                    // item click, including the ones that the row click handler ignores.
                    if (position - 1 == 2) {
                        AppPreferenceManager.setUserPipMode(context, !AppPreferenceManager.getUserPipMode(context));
                        genericViewHolder.rm_switch.setChecked(AppPreferenceManager.getUserPipMode(context));
                    } else {
                        onItemClickListener.onItemClick(position - 1);
                    }


                }
            });
        } else if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

            // Loads the profile thumbnail when a URL is stored, otherwise falls back to the app
            // logo.
            if (!TextUtils.isEmpty(AppPreferenceManager.getUserThumb(context))) {
                DataBindingAdapter.setProfileUrl(headerHolder.img_user, AppPreferenceManager.getUserThumb(context));
            } else {
                headerHolder.img_user.setImageResource(R.drawable.logo_app_resize);
            }
            headerHolder.tv_name.setText(AppPreferenceManager.getUserName(context));
            headerHolder.tv_group_name.setText(AppPreferenceManager.getUserGroupName(context));
            headerHolder.tv_change_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onGroupSettingClick();
                }
            });
            // Tapping the header area opens user settings, while the change-group text opens group
            // settings instead.
            headerHolder.rl_data_outer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onUserSettingClick();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header at position 0.
        return navTitles.length + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Rows other than the header get the default type 0, which onCreateViewHolder routes to a
        // menu row.
        if (position == 0) return 1;
        return super.getItemViewType(position);
    }


    public class SideViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout ll_row;
        LinearLayout ll_data;
        TextView navTitle;
        ImageView navIcon, img_info;
        RMSwitch rm_switch;

        public SideViewHolder(View itemView) {
            super(itemView);
            ll_row = itemView.findViewById(R.id.ll_row);
            ll_data = itemView.findViewById(R.id.ll_data);
            navTitle = itemView.findViewById(R.id.nav_title);
            rm_switch = itemView.findViewById(R.id.rm_switch);
            navIcon = itemView.findViewById(R.id.nav_icon);
            img_info = itemView.findViewById(R.id.img_info);
        }

    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView img_user;
        TextView tv_name;
        TextView tv_group_name;
        TextView tv_change_group;
        RelativeLayout rl_data_outer;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            img_user = itemView.findViewById(R.id.img_user);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_group_name = itemView.findViewById(R.id.tv_group_name);
            rl_data_outer = itemView.findViewById(R.id.rl_data_outer);
            tv_change_group = itemView.findViewById(R.id.tv_change_group);
        }

    }

    /**
     * onItemClick receives the zero-based menu index, that is, the adapter position minus one.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onGroupSettingClick();

        void onUserSettingClick();
    }

    /**
     * Looks for the "TorneVelSdCard" directory. The name is appended with no separator, so the
     * path from getPath must already end in one. A missing directory clears the online activation
     * status before returning false.
     */
    private boolean isSdCardVisible(Context context) {
        String path = StorageUtils.getPath(context);

        File directory = new File(path + "TorneVelSdCard");

        if (!directory.exists()) {
            AppPreferenceManager.setOnlineActivationStatus(context, false);
            return false;
        } else return true;
    }
}
