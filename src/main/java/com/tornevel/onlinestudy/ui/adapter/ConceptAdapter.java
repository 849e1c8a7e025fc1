/*
 * Binds a list of ConceptItem rows into a RecyclerView, with one data-binding layout per row.
 * onCreateViewHolder inflates the row and wraps its binding in MyViewHolder. onBindViewHolder
 * passes the item, the click listener and the position to the binding, then sets the row's number
 * badge, colors and lock icon by hand. activeStatus is fixed at construction and decides, for
 * every row, whether the lock view is hidden. The click listener is never called here; it only
 * reaches the layout through the binding.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.ConceptItem;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.databinding.ListItemConceptBinding;

import java.util.List;

import org.json.JSONArray;

public class ConceptAdapter extends RecyclerView.Adapter<ConceptAdapter.MyViewHolder> {
    private Context context;
    List<ConceptItem> mObjects;
    private OnItemClickListener<ConceptItem> onItemClickListener;
    private int activeStatus;
    /**
     * Color table read from an app asset when the adapter is built. Only its first inner array is
     * read, indexed by position modulo 10.
     */
    private JSONArray mColors;

    public ConceptAdapter(Context context, List<ConceptItem> mObjects,
                          OnItemClickListener onItemClickListener,
                          int activeStatus, String subjectParent) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.activeStatus = activeStatus;
        mColors = SystemUtility.loadJSONFromAsset(context);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        2131558640, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(binding);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // binding variables: item, click listener, position
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        ListItemConceptBinding binding = (ListItemConceptBinding) holder.getBinding();
        try {
            // Reads entry position % 10 of the first inner array, so rows 0, 10 and 20 read the
            // same entry. A missing entry throws, and the catch then skips every remaining step
            // for this row.
            String color = "#" + mColors.getJSONArray(0).getString(position % 10);
            binding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, 2131100759));
            binding.logo.setText("" + (position + 1));
            binding.logo.setTextColor(ContextCompat.getColor(context, 2131100062));

            // Positions below 9 get a leading zero: position 0 shows "01", position 8 shows "09",
            // and position 9 shows "10" unchanged.
            if (position < 9) {
                binding.logo.setText("" + "0" + (position + 1));
            }

            Drawable myDrawable;
            // Both branches tint their drawable with the same color and differ only in the image.
            // Only activeStatus 1 hides the lock view; any other value leaves its visibility as it
            // was.
            if (activeStatus == 1) {
                myDrawable = SystemUtility.DrawableChange(context, 2131231044,
                        ContextCompat.getColor(context, 2131099852));
                binding.lock.setVisibility(View.GONE);
            } else {
                myDrawable = SystemUtility.DrawableChange(context, 2131231024,
                        ContextCompat.getColor(context, 2131099852));
            }
            binding.lock.setImageDrawable(myDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position itself, so each row has its own view type and a holder is only
        // reused for the row it was created for.
        return position;
    }


    public ConceptItem getItem(int position) {
        return mObjects.get(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes the bindings left pending from inflation. Variables set later in
            // onBindViewHolder are applied by data binding on its next frame, not here.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

    /**
     * The type parameter carries the model class's name and hides that class inside the interface,
     * so modelItem has whatever type the listener is parameterized with.
     */
    public interface OnItemClickListener<ConceptItem> {
        void onItemClick(View view, int position, ConceptItem modelItem);
    }
}
