/*
 * Shows a list of doubt posts followed by one footer row that holds a progress indicator.
 * getItemCount reports one more than the list size, and getItemViewType maps that extra last
 * position to type 2, the footer; onCreateViewHolder and onBindViewHolder branch on the same two
 * codes. A post row gets its item, the click listener, its position and two mode flags through
 * data binding, and the adapter then sets the avatar letter, text, image and photo visibility by
 * hand. addFooter and removeFooter flip the shared showFooter flag and rebind every row, so the
 * footer's progress view follows that flag.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.extra.Utils;
import com.tornevel.onlinestudy.ui.model.DoubtItem;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemDoubtListBinding;
import com.tornevel.onlinetest.databinding.ListItemFooterBinding;

import java.util.List;

public class DoubtListAdapter extends RecyclerView.Adapter<DoubtListAdapter.MyViewHolder> {

    /**
     * Prefix joined in front of each item's doubt image path in onBindViewHolder; it is assigned
     * only through setBaseImageUrl.
     */
    String baseImageUrl;

    /**
     * Read only when the footer row binds; changed only by addFooter and removeFooter.
     */
    private boolean showFooter = false;
    /**
     * Passed unchanged into every post row's binding; like isMyExercise it is fixed at
     * construction.
     */
    private boolean isMyQuestion = false;
    private boolean isMyExercise = false;

    /**
     * The type parameter named DoubtItem hides the model class inside this interface, so the
     * method names the model by its full package path.
     */
    public interface OnItemClickListener<DoubtItem> {
        void onItemClick(View view, int position, com.tornevel.onlinestudy.ui.model.DoubtItem item);
    }

    List<DoubtItem> mObjects;
    private OnItemClickListener<DoubtItem> onItemClickListener;

    Context context;

    /**
     * Stores the caller's list reference, so later edits to that list appear only after a notify
     * call.
     */
    public DoubtListAdapter(Context context, List<DoubtItem> mObjects, OnItemClickListener onItemClickListener, boolean isMyQuestion, boolean isMyExercise) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.isMyQuestion = isMyQuestion;
        this.isMyExercise = isMyExercise;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still yields one row.
        return mObjects.size() + 1;
    }

    // 1 = doubt item, 2 = footer after the last item
    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the footer; with 5 items, position 5 returns 2
        // and positions 0 to 4 return 1.
        if (position >= mObjects.size())
            return 2;
        return 1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType == 1) {
            // create a new view
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_doubt_list, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(binding);
            return myViewHolder;
        } else if (viewType == 2) {
            // create a new view
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(binding);
            return myViewHolder;
        }

        // Reached only for a view type other than 1 or 2, which getItemViewType never returns.
        return null;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            // Item, listener, position and both mode flags go into the row's binding variables by
            // numeric id before the manual view setup below.
            holder.getBinding().setVariable(26, getItem(position));
            holder.getBinding().setVariable(27, onItemClickListener);
            holder.getBinding().setVariable(19, position);
            holder.getBinding().setVariable(24, isMyQuestion);
            holder.getBinding().setVariable(23, isMyExercise);

            ListItemDoubtListBinding binding = (ListItemDoubtListBinding) holder.getBinding();

            // The avatar letter is the first character of the user name, so "abc" shows "a"; an
            // empty name gives "" instead of calling substring on it.
            binding.sortname.setText(getItem(position).getDlbUName().isEmpty() ? "" : getItem(position).getDlbUName().substring(0, 1));


            // Question text shows only when non-empty, and it is parsed as HTML.
            if (!TextUtils.isEmpty(getItem(position).getDlbDtsText())) {
                binding.txtQues.setVisibility(View.VISIBLE);
                binding.txtQues.setText(Html.fromHtml(getItem(position).getDlbDtsText()));

                // getLineCount is meaningful only after the view is laid out, so the check is
                // posted to run later; above 3 lines the view goes to
                // Utils.makeTextViewResizableDoubt with a limit of 3 and a resource string.
                binding.txtQues.post( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        int lineCount  = binding.txtQues.getLineCount();

                        if(lineCount > 3) {
                                Utils.makeTextViewResizableDoubt(context, binding.txtQues, 3, context.getResources().getString(2131886478), true);

                        }
                    } });


            } else {
                binding.txtQues.setVisibility(View.GONE);
            }

            // With prefix "p/" and image path "a.png", the URL passed to setSrcUrlDoubt is
            // "p/a.png".
            if (!TextUtils.isEmpty(getItem(position).getDlbDtsImage())) {
                binding.imgQues.setVisibility(View.VISIBLE);
                DataBindingAdapter.setSrcUrlDoubt(binding.imgQues, baseImageUrl	+getItem(position).getDlbDtsImage());
            } else {
                binding.imgQues.setVisibility(View.GONE);
            }

            // A user photo replaces the letter avatar; each branch sets both views' visibility
            // because a recycled holder may still show the other state.
            if (!TextUtils.isEmpty(getItem(position).getDlbUImage())) {
                binding.teacherImage.setVisibility(View.VISIBLE);
                binding.sortnameLayout.setVisibility(View.GONE);
                DataBindingAdapter.setSrcUrl(binding.teacherImage, getItem(position).getDlbUImage());
            } else {
                binding.teacherImage.setVisibility(View.GONE);
                binding.sortnameLayout.setVisibility(View.VISIBLE);
                binding.sortname.setTextColor(Color.WHITE);
            }
        } else if (getItemViewType(position) == 2) {
            ListItemFooterBinding binding = (ListItemFooterBinding) holder.getBinding();
            if (showFooter) {
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                binding.progress.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Throws for the footer position, which lies past the list, so callers pass post positions
     * only.
     */
    public DoubtItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when rows before it are inserted or
        // removed.
        return position;
    }

    public void removeFooter() {
        showFooter = false;
        // Rebinds every row, not just the footer.
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * Wraps the binding so onBindViewHolder can set variables on it and cast it to the
         * generated row or footer type.
         */
        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs pending bindings once here, before onBindViewHolder has set any variables.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Affects only rows bound afterwards; nothing is notified here.
     */
    public void setBaseImageUrl(String baseImageUrl) {
        this.baseImageUrl = baseImageUrl;
    }
}
