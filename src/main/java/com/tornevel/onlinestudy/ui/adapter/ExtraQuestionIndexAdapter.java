/*
 * Shows a row of numbered question cells, one per question, where the cell at currentSelected gets
 * a highlight flag and every cell gets a flag telling whether the adapter was built for
 * DailySolutionActivity. currentSelected and fromScreen are set only by the constructor, so
 * changing the highlighted cell or the mode means building a new adapter. Clicks are handled by
 * the layout through the listener placed in each binding.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.activities.DailySolutionActivity;
import com.tornevel.onlinestudy.ui.model.QuestionItem;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemExtraQuestionBinding;

import java.util.List;

public class ExtraQuestionIndexAdapter extends RecyclerView.Adapter<ExtraQuestionIndexAdapter.MyViewHolder> {
    /**
     * The type parameter named QuestionItem hides the model class, so the method uses the fully
     * qualified model type.
     */
    public interface OnItemClickListener<QuestionItem> {
        void onItemClick(View view, int position, com.tornevel.onlinestudy.ui.model.QuestionItem item);
    }

    List<QuestionItem> mObjects;
    private OnItemClickListener<QuestionItem> onItemClickListener;
    /**
     * -1, or any value outside 0 to size-1, highlights no cell.
     */
    private int currentSelected = -1;
    /**
     * Compared with DailySolutionActivity's simple class name on every bind; it must not be null,
     * since equals is called on it.
     */
    private String fromScreen;

    public ExtraQuestionIndexAdapter(Context context, List<QuestionItem> mObjects, OnItemClickListener onItemClickListener, int currentSelected, String fromScreen) {
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.currentSelected = currentSelected;
        this.fromScreen = fromScreen;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_extra_question, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(binding);
        return myViewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Item, listener and position go into the binding variables by numeric id.
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        // True only for the cell whose position equals currentSelected; with currentSelected 2,
        // the third cell gets true.
        holder.getBinding().setVariable(21, position==currentSelected);

        // The flag is set on every bind in both branches, so a recycled holder always matches the
        // current mode.
        if(fromScreen.equals(DailySolutionActivity.class.getSimpleName()))
            holder.getBinding().setVariable(14, true);
        else
            holder.getBinding().setVariable(14, false);

        ListItemExtraQuestionBinding binding = (ListItemExtraQuestionBinding) holder.getBinding();
        // Numbers are one-based: position 0 shows "1" and position 9 shows "10".
        binding.tvNum.setText(""+(position+1));
    }

    public QuestionItem getItem(int position){
        return mObjects.get(position);
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Pending bindings run once at construction, before variables are set.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the position, so holders are not shared between positions.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions.
        return position;
    }


}
