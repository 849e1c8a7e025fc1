/*
 * Lists OtsPackageItem rows, numbering each with two digits and showing either a test-type label
 * with no lock or a lock icon with no label. Test types are shown only when the selected tab is a
 * mock or sectional test and the item has a test type. A color picked from a JSON array loaded
 * from assets, cycling every 10 rows, tints the type-4 icon. Any exception during binding is
 * caught and printed, leaving the row only partly set.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.OtsPackageItem;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemOtsDetailBinding;

import java.util.List;

import org.json.JSONArray;

public class OTSDetailDataAdapter extends RecyclerView.Adapter<OTSDetailDataAdapter.MyViewHolder> {
    Context context;
    List<OtsPackageItem> mObjects;
    private OnItemClickListener<OtsPackageItem> onItemClickListener;
    /**
     * Compared without case to choose the row style and sent to each row as binding variable 38.
     */
    private String selectedTab;
    private JSONArray mColors;

    public OTSDetailDataAdapter(Context context, List<OtsPackageItem> mObjects, OnItemClickListener onItemClickListener, String selectedTab, int position) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.selectedTab = selectedTab;
        // Loaded once per adapter; binding reads entries from its first inner array.
        mColors = SystemUtility.loadJSONFromAsset(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ots_detail, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        holder.getBinding().setVariable(38, this.selectedTab);
        ListItemOtsDetailBinding otsHolder = (ListItemOtsDetailBinding) holder.getBinding();
        try {
            // Indexing by position modulo 10 cycles through ten entries; row 12 uses entry 2.
            // Fewer than ten entries throws a JSONException, which the catch swallows, skipping
            // the rest of this bind.
            String rgbColor = "#" + mColors.getJSONArray(0).getString(position % 10);
            otsHolder.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, 2131100759));
            // Numbers start at 1; positions 0 to 8 get a leading zero, so position 0 shows 01 and
            // position 9 shows 10.
            otsHolder.logo.setText("" + (position + 1));
            otsHolder.logo.setTextColor(ContextCompat.getColor(context, 2131100062));
            if (position < 9) {
                otsHolder.logo.setText("0" + (position + 1));
            }
            // A null test type sends the row to the lock branch even on these tabs, which also
            // keeps the unboxing below from meeting null.
            if ((selectedTab.equalsIgnoreCase("Mock test") || selectedTab.equalsIgnoreCase("Sectional Test")) && mObjects.get(position).getDlbTestType() != null) {
                otsHolder.lock.setVisibility(View.GONE);
                otsHolder.info.setVisibility(View.VISIBLE);
                otsHolder.info.setTextColor(ContextCompat.getColor(context, 2131099852));
                int testType = mObjects.get(position).getDlbTestType();
                switch (testType) {
                    case 1:
                        otsHolder.info.setText(context.getResources().getString(2131886702));
                        break;
                    case 2:
                        otsHolder.info.setText(context.getResources().getString(2131886710));
                        break;
                    case 3:
                        otsHolder.info.setText(context.getResources().getString(2131886167));
                        break;
                    case 4:
                        otsHolder.info.setText("");
                        // Type 4 clears the label and shows an icon tinted with this row's asset
                        // color.
                        Drawable drawable = SystemUtility.DrawableChange(context, 2131231024, Color.parseColor(rgbColor));
                        otsHolder.info.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        break;
                    default:
                        // Any other type shows a string resource, a line break and the item's
                        // formatted active date, with the end icon removed.
                        otsHolder.info.setText(context.getResources().getString(2131886128) + "\n" + SystemUtility.getFormattedDate(mObjects.get(position).getDlbTeActiveDate()));
                        otsHolder.info.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        break;
                }
            } else {
                otsHolder.lock.setVisibility(View.VISIBLE);
                otsHolder.info.setVisibility(View.GONE);
                // The title is capped at two lines only in the lock branch.
                otsHolder.title.setMaxLines(2);
                Drawable drawable;
                // Either type field equal to 0 picks one lock drawable, otherwise the other; both
                // get the same color, and a null field never matches.
                if((getItem(position).getDlbPaperType() != null && getItem(position).getDlbPaperType()==0) || (getItem(position).getDlbSpType() != null && getItem(position).getDlbSpType()==0)) {
                    drawable = SystemUtility.DrawableChange(context, 2131231044, ContextCompat.getColor(context, 2131099852));
                }else{
                    drawable = SystemUtility.DrawableChange(context, 2131231024, ContextCompat.getColor(context, 2131099852));
                }
                otsHolder.lock.setImageDrawable(drawable);

            }
        } catch (Exception e) {
            // The stack trace is printed and the steps after the failing one are skipped for this
            // row.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // Provide a direct reference to each of the views within a data item
            // Used to cache the views within the item layout for fast access
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public OtsPackageItem getItem(int position) {
        return mObjects.get(position);
    }

    public interface OnItemClickListener<S> {
        /**
         * The adapter never calls this itself; it only passes it to each row as a binding
         * variable.
         */
        void onItemClick(View view, int position, S object);
    }



}
