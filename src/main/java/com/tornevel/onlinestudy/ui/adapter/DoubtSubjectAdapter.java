/*
 * Shows subject tiles, each with a logo chosen from the subject's slug, and highlights a tile when
 * the item is marked selected or its id equals the id given at construction. There is no footer:
 * the count is the list size, and each position is its own view type. Binding puts the item,
 * listener and position into the layout, then sets background, logo tint and text colour from one
 * of two resource sets depending on the selection test.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.GroupSubject;
import com.tornevel.onlinestudy.utils.ColorUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemDoubtSubjectBinding;

import java.util.List;

public class DoubtSubjectAdapter extends RecyclerView.Adapter<DoubtSubjectAdapter.MyViewHolder> {

    Context context;
    /**
     * The type parameter named GroupSubject hides the model class, so listeners receive whatever
     * type they were declared with.
     */
    public interface OnItemClickListener<GroupSubject> {
        void onItemClick(View view, int position, GroupSubject item);
    }
    List<GroupSubject> mObjects;
    /**
     * A tile whose id matches this value is highlighted even when its own isSelected is false; the
     * value is fixed at construction.
     */
    String selectedDoubtSubjectID;

    private OnItemClickListener<GroupSubject> onItemClickListener;

    /**
     * The raw listener type is stored in the generic field without a type check.
     */
    public DoubtSubjectAdapter(Context context, List<GroupSubject> mObjects, DoubtSubjectAdapter.OnItemClickListener onItemClickListener, String selectedDoubtSubjectID) {

		this.context = context;
        this.mObjects = mObjects;
        this.selectedDoubtSubjectID = selectedDoubtSubjectID;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_doubt_subject, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(binding);
        return myViewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)

    @Override
    public void onBindViewHolder(DoubtSubjectAdapter.MyViewHolder holder, final int position) {
        // Item, listener and position go into the binding variables by numeric id.
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);

        ListItemDoubtSubjectBinding binding = (ListItemDoubtSubjectBinding) holder.getBinding();
        // ColorUtility maps the item's slug to the drawable resource shown as the logo.
        binding.ivLogo.setImageResource(ColorUtility.getDrawable(getItem(position).getSlug()));

        /**
         * Displaying background based on "isSelected" or the selected subject id
         */
        if (getItem(position).isSelected() || (selectedDoubtSubjectID.equals(getItem(position).getId()))) {

            // The highlighted tile uses one colour resource for both the logo tint and the text;
            // MULTIPLY multiplies each logo pixel by that colour.
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, 2131230824));
            binding.ivLogo.setColorFilter(context.getResources().getColor(2131100759),PorterDuff.Mode.MULTIPLY);
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, 2131100759));

        } else {
            // Both branches set background, text colour and logo tint, so a recycled holder cannot
            // keep an earlier highlight.
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, 2131230835));

            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, 2131099852));
            binding.ivLogo.setColorFilter(context.getResources().getColor(2131099852),PorterDuff.Mode.MULTIPLY);

        }
    }

    public GroupSubject getItem(int position){
        // Throws for any position outside the list.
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
            // Pending bindings run once at construction, before onBindViewHolder sets variables.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the position, so position 4 is type 4, and a holder built for one
        // position is reused only for that same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and move when the list changes.
        return position;
    }


}
