/*
 * Shows downloaded VideoItem rows with multi-select, keeping two records of selection: positions
 * in selectedItems and a selected flag on each item. toggleSelection updates the position arrays,
 * records the row as currentSelectedIndex and rebinds it; the bind runs applyIconAnimation, which
 * swaps the two icon layouts, tints the card and plays one flip for that row. clearSelections
 * empties the selection and rebinds every row so rows still in animationItemsIndex flip back, and
 * resetAnimationIndex then ends that reverse mode. getSelectedItems reads the item flags, which
 * the row checkbox also sets, while getSelectedItemCount counts positions in selectedItems.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.FlipAnimator;
import com.tornevel.onlinestudy.ui.model.VideoItem;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemDownloadBinding;

import java.util.ArrayList;
import java.util.List;

public class MyDownloadsAdapter extends RecyclerView.Adapter<MyDownloadsAdapter.MyViewHolder> {
    Context context;
    /**
     * The caller's list itself is kept, so selection flags are written into the caller's items.
     */
    private ArrayList<VideoItem> mObjects;
    private OnItemClickListener<VideoItem> onItemClickListener;
    /**
     * Passed to every row's binding and to each long-click callback.
     */
    private boolean isMainList = true;
    /**
     * Sent to every row as binding variable 39; updateCheckBoxView changes it and rebinds all
     * rows.
     */
    private boolean showCheckBox = false;
    /**
     * Set by clearSelections and cleared by resetAnimationIndex; while it is true, binding an
     * unselected row that is still in animationItemsIndex plays the reverse flip.
     */
    private boolean reverseAllAnimations = false;
    /**
     * Positions selected through toggleSelection; they drive the activated state, the icon layout,
     * the card color and the selected count.
     */
    private SparseBooleanArray selectedItems;
    /**
     * Held per instance of this adapter. It holds the position whose next bind
     * should play a flip, and -1 means none.
     */
    private int currentSelectedIndex = -1;
    /**
     * Positions selected through toggleSelection whose reverse flip may still be due; deselecting
     * one row removes its entry, but clearSelections keeps them all so the rebind can flip each
     * back.
     */
    private SparseBooleanArray animationItemsIndex;

    public MyDownloadsAdapter(Context context, ArrayList<VideoItem> mObjects, OnItemClickListener onItemClickListener, boolean isMainList) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.isMainList = isMainList;
        selectedItems = new SparseBooleanArray();
        animationItemsIndex = new SparseBooleanArray();
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public VideoItem getItem(int i) {
        return mObjects.get(i);
    }



    @Override
    public long getItemId(int position) {
        // Ids and view types are the adapter position, so every position is its own view type and
        // a holder is reused only for the same position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_download, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        holder.getBinding().setVariable(22, isMainList);
        holder.getBinding().setVariable(39, showCheckBox);
        // Activated state follows selectedItems, so a rebind after toggleSelection or
        // clearSelections updates it.
        holder.itemView.setActivated(selectedItems.get(position, false));
        ListItemDownloadBinding downloadBinding = (ListItemDownloadBinding) holder.getBinding();
        applyIconAnimation(downloadBinding, position);
        // The listener keeps the position of this bind; checking or unchecking changes only the
        // item's flag, not selectedItems, so getSelectedItemCount does not change.
        downloadBinding.cbDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    setSelectedItem(getItem(position));
                }else{
                    removeSelectedItem(getItem(position));
                }
            }
        });
        downloadBinding.dataOuter.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press so no ordinary click follows it.
                onItemClickListener.onItemLongClick(position, getItem(position), isMainList);
                return true;
            }
        });
    }

    /**
     * Example: toggleSelection(3) on an unselected row puts 3 in selectedItems and sets
     * currentSelectedIndex to 3; the rebind takes the selected branch, shows roundColorLayout1 on
     * a grey card, flips once and resets the index to -1, so later binds of row 3 show the
     * selected state without flipping again.
     */
    private void applyIconAnimation(ListItemDownloadBinding binding, int position) {
        if (selectedItems.get(position, false)) {
            // Clears any rotation left on this layout so it starts face-on before a possible flip.
            resetIconYAxis(binding.roundColorLayout1);
            binding.roundColorLayout1.setVisibility(View.VISIBLE);
            binding.roundColorLayout.setVisibility(View.GONE);
            binding.dataOuter.setCardBackgroundColor(Color.parseColor("#FFA6A4A4"));

            if (currentSelectedIndex == position) {
                FlipAnimator.flipView(context, binding.roundColorLayout1, binding.roundColorLayout, true);
                resetCurrentIndex();
            }
            // Sets the model flag for every selected row that gets bound.
            setSelectedItem(getItem(position));
        } else {
            binding.roundColorLayout.setVisibility(View.VISIBLE);
            binding.roundColorLayout1.setVisibility(View.GONE);
            binding.dataOuter.setCardBackgroundColor(Color.TRANSPARENT);
            resetIconYAxis(binding.roundColorLayout);

            // Flips back when this row was just deselected, or when clearing all and the row is
            // still in animationItemsIndex; example: after selecting 2 and 5, clearSelections
            // rebinds everything and only rows 2 and 5 flip.
            if ((reverseAllAnimations && animationItemsIndex.get(position, false)) || currentSelectedIndex == position) {
                FlipAnimator.flipView(context, binding.roundColorLayout1, binding.roundColorLayout, false);
                resetCurrentIndex();
            }
        }
    }

    private void resetIconYAxis(View view) {
        // Sets the rotation only when it is not already zero.
        if (view.getRotationY() != 0) {
            view.setRotationY(0);
        }
    }

    private void resetCurrentIndex() {
        currentSelectedIndex = -1;
    }

    public void updateCheckBoxView(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        notifyDataSetChanged();
    }

    /**
     * Builds a new list on each call, in the order of mObjects, from items whose flag is set.
     */
    public List<VideoItem> getSelectedItems() {
        List<VideoItem> data = new ArrayList<>();
        for(VideoItem item : mObjects){
            if(item.isSelected()){
                data.add(item);
            }
        }
        return data;
    }

    public void setSelectedItem(VideoItem item){
        // contains and indexOf match by equals and change only the first match; an item not in the
        // list is ignored.
        if(mObjects.contains(item)){
            mObjects.get(mObjects.indexOf(item)).setSelected(true);
        }
    }

    public void removeSelectedItem(VideoItem item){
        if(mObjects.contains(item)){
            mObjects.get(mObjects.indexOf(item)).setSelected(false);
        }
    }

    /**
     * Changes only the item flags and requests no rebind.
     */
    public void removeAllSelected(){
        for(VideoItem item : mObjects){
            item.setSelected(false);
        }
    }

    public void clearSelections() {
        // The flag is set before the rebind is requested so the coming binds play the reverse
        // flips.
        reverseAllAnimations = true;
        selectedItems.clear();
        removeAllSelected();
        notifyDataSetChanged();
    }

    /**
     * Clears both the mode and the index, so calling it before the rebind from clearSelections has
     * run would stop those reverse flips.
     */
    public void resetAnimationIndex() {
        reverseAllAnimations = false;
        animationItemsIndex.clear();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * Recording pos first lets the next bind of that row play a flip either way; on selecting, the
     * item flag is set later by that bind, and on deselecting it is cleared here at once.
     */
    public void toggleSelection(int pos) {
        currentSelectedIndex = pos;
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
            animationItemsIndex.delete(pos);
            removeSelectedItem(getItem(pos));
        } else {
            selectedItems.put(pos, true);
            animationItemsIndex.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // Runs before any variable is set, so each row's values arrive only from
            // onBindViewHolder.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

    /**
     * onItemLongClick is called from the long-click listener with the bound position, the item and
     * isMainList.
     */
    public interface OnItemClickListener<S> {
        void onItemClick(View view, int position, S object, boolean isMainList);
        void onItemLongClick(int position, S object, boolean isMainList);
    }
}
