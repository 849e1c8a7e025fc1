/*
 * Shows a numbered sidebar of QuestionItems, with each row bound through data binding to its item,
 * the click listener and its absolute question number. A coloured badge shows each question's
 * answer state, optional direction text is rendered from HTML in the question's language, and a
 * review icon marks bookmarked items. The index offset shifts every number, so a page starting
 * after 20 questions passes 20 and its first row reads 21. showDescText switches the direction
 * text on or off for all rows at once.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.QuestionItem;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.imageparser.URLImageParser;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemSolutionSideBinding;

import java.util.List;

public class SolutionSideBarAdapter extends RecyclerView.Adapter<SolutionSideBarAdapter.MyViewHolder> {


    Context context;
    /**
     * Offset added to each position, both for the binding variable and for the number label.
     */
    int index;
    List<QuestionItem> mObjects;
    private boolean showDescText = true;
    private OnItemClickListener<com.tornevel.onlinestudy.ui.model.QuestionItem> onItemClickListener;


    public SolutionSideBarAdapter(Context context, List<QuestionItem> mObjects, OnItemClickListener onItemClickListener,int index) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.index = index;

    }


    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_solution_side, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SolutionSideBarAdapter.MyViewHolder holder, int position) {
        // Passes the item, the listener and the absolute position index+position into the layout's
        // binding variables by their generated ids.
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, index+position);

        ListItemSolutionSideBinding binding = (ListItemSolutionSideBinding) holder.getBinding();



        // A language of 1 selects the E-suffixed fields and any other value selects the H-suffixed
        // ones. Within each, the direction text is used unless it is empty, in which case the
        // question text is used.
        int language = getItem(position).getQuestionLanguage(context);

        if(showDescText){
            binding.direction.setVisibility(View.VISIBLE);
            binding.direction.setText(Html.fromHtml(URLImageParser.trims(StringUtility.getFromattedText(language == 1 ?
                    TextUtils.isEmpty(getItem(position).getDlbQDirectionE()) ?
                            getItem(position).getDlbCQuestionE() : getItem(position).getDlbQDirectionE() :
                    TextUtils.isEmpty(getItem(position).getDlbQDirectionH()) ?
                            getItem(position).getDlbCQuestionH() : getItem(position).getDlbQDirectionH())),
                    new URLImageParser(binding.direction, context), null));
        }else{
            binding.direction.setVisibility(View.GONE);
        }

        // Numbering is one-based; index 10 at position 0 shows "11".
        binding.tvNum.setText(""+(index+position + 1));
        // A question counts as answered when its answer status is "0" and both the correct and the
        // given answers are non-empty. Type "0" items with a non-empty answer and a given answer
        // other than "99" are always green. Other answered items are green on an exact,
        // case-sensitive match and red otherwise.
        if (!TextUtils.isEmpty(getItem(position).getDlbAwnserStatus()) && getItem(position).getDlbAwnserStatus().equals("0")
                && !TextUtils.isEmpty(getItem(position).getDlbQCorrectAwnser()) && !TextUtils.isEmpty(getItem(position).getDlbTeansrAwnser())) {
            if((!TextUtils.isEmpty(getItem(position).getDlbQType())) && getItem(position).getDlbQType().equalsIgnoreCase("0")
                    && !TextUtils.isEmpty(getItem(position).getDlb_answer())
                    && !TextUtils.isEmpty(getItem(position).getDlbTeansrAwnser())
                    && !getItem(position).getDlbTeansrAwnser().equalsIgnoreCase("99")){
                binding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.zambeesi));
                binding.tvNum.setBackgroundResource(R.drawable.circle_green);
            }else {
                if (getItem(position).getDlbQCorrectAwnser().equals(getItem(position).getDlbTeansrAwnser())){
                    binding.tvNum.setTextColor(ContextCompat.getColor(context,R.color.zambeesi));
                    binding.tvNum.setBackgroundResource(R.drawable.circle_green);
                }else {
                    binding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.zambeesi));
                    binding.tvNum.setBackgroundResource(R.drawable.circle_red);
                }
            }
        } else if (!TextUtils.isEmpty(getItem(position).getDlbAwnserVisitedStatus())
                && !getItem(position).getDlbAwnserVisitedStatus().equals("0")) {
            binding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.report_text_color));
            binding.tvNum.setBackgroundResource(R.drawable.circle_green_o);
        } else {
            binding.tvNum.setTextColor(ContextCompat.getColor(context, R.color.report_text_color_dark));
            binding.tvNum.setBackgroundResource(R.drawable.circle);
        }

        // The review icon shows only when the bookmark value is exactly "1".
        if (!TextUtils.isEmpty(getItem(position).getDlbTeansBookmark())
                && getItem(position).getDlbTeansBookmark().equals("1")) {
            binding.imgReview.setVisibility(View.VISIBLE);
        } else {
            binding.imgReview.setVisibility(View.GONE);
        }


    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Every position has its own view type, so a holder is never reused at a different position;
     * onCreateViewHolder ignores the type and inflates the same layout each time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Rebinds all rows so the new setting applies to the ones already shown.
     */
    public void showDescText(boolean showDescText){
        this.showDescText = showDescText;
        notifyDataSetChanged();
    }

    public QuestionItem getItem(int i) {
        return mObjects.get(i);
    }


    /**
     * The type parameter named QuestionItem shadows the model class, which is why the method uses
     * the fully qualified model type.
     */
    public interface OnItemClickListener<QuestionItem> {
        void onItemClick(View view, int position, com.tornevel.onlinestudy.ui.model.QuestionItem qz_data);

    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending bindings once at construction; the variables are set later, in
            // onBindViewHolder.
            binding.executePendingBindings();

        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
