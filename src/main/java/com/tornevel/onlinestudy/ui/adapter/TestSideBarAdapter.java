/*
 * Fills a side panel of questions for one subject, with one data-bound row per QuestionItem. Each
 * row shows a number offset by prevListSize, so a subject listed after 20 earlier questions starts
 * at 21. It also shows an optional direction text, a number badge styled by answer status and a
 * review marker. The subject index and the offset are also handed to the binding. showDescText
 * turns the direction text on or off for all rows at once by rebinding the whole list.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.QuestionItem;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.imageparser.URLImageParser;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemTestSideBinding;

import java.util.List;

public class TestSideBarAdapter extends RecyclerView.Adapter<TestSideBarAdapter.MyViewHolder> {

    Context context;
    List<QuestionItem> mObjects;
    private TestSideBarAdapter.OnItemClickListener<QuestionItem> onItemClickListener;
    /**
     * Starts true, so directions are shown until showDescText(false) is called.
     */
    private boolean showDescText=true;
    private int subjectIndex;
    /**
     * Count of questions listed before this adapter's own; it is added to each row number.
     */
    private int prevListSize =0;

    public TestSideBarAdapter(Context context, List<QuestionItem> mObjects, OnItemClickListener onItemClickListener, int subjectIndex, int prevListSize) {
        this.context=context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.subjectIndex=subjectIndex;
        this.prevListSize = prevListSize;
    }

    @Override
    public int getItemCount() {return mObjects.size();}

    @Override
    public TestSideBarAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_test_side,parent,false);
        return new TestSideBarAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TestSideBarAdapter.MyViewHolder holder, int position) {
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        // The subject index and numbering offset go to the binding as well, so the layout can use
        // them alongside the item and position.
        holder.getBinding().setVariable(41, subjectIndex);
        holder.getBinding().setVariable(35, prevListSize);
        ListItemTestSideBinding binding = (ListItemTestSideBinding) holder.getBinding();

        // A language id of 1 selects the E-suffixed text fields; any other value selects the
        // H-suffixed ones.
        int languageId = getItem(position).getQuestionLanguage(context);
        if(showDescText){
           // Only the branch taken sets visibility, so both branches must set it or a recycled row
           // could keep the other state.
           binding.direction.setVisibility(View.VISIBLE);
            // direction text, falling back to the question text when no direction is set
            binding.direction.setText(Html.fromHtml(URLImageParser.trims(StringUtility.getFromattedText(languageId==1 ? (TextUtils.isEmpty(getItem(position).getDlbQDirectionE())? getItem(position).getDlbCQuestionE() : getItem(position).getDlbQDirectionE()) : (TextUtils.isEmpty(getItem(position).getDlbQDirectionH())? getItem(position).getDlbCQuestionH() : getItem(position).getDlbQDirectionH()))), new URLImageParser(binding.direction, context), null));

        }else {
            binding.direction.setVisibility(View.GONE);
        }

        // Position is zero-based, hence the added 1; concatenating with an empty string turns the
        // sum into text.
        binding.tvNum.setText(""+(prevListSize+ position + 1));
        // Badge style is checked in order. An answer status of exactly "0" wins first; otherwise a
        // visited status that is present and not "0" gives the second style. Anything else,
        // including empty values, gets the default style, so an item with answer status "0" never
        // shows the visited style.
        if (!TextUtils.isEmpty(getItem(position).getDlbAwnserStatus()) && getItem(position).getDlbAwnserStatus().equals("0")){
            binding.tvNum.setTextColor(ContextCompat.getColor(context,2131100759));
            binding.tvNum.setBackgroundResource(2131231234);
        }else if (!TextUtils.isEmpty(getItem(position).getDlbAwnserVisitedStatus()) && !getItem(position).getDlbAwnserVisitedStatus().equals("0")){
            binding.tvNum.setTextColor(ContextCompat.getColor(context,2131099852));
            binding.tvNum.setBackgroundResource(2131231235);
        }else {
            binding.tvNum.setTextColor(ContextCompat.getColor(context,2131100070));
            binding.tvNum.setBackgroundResource(2131230959);
        }

        // The review marker shows only when the review field is exactly "1"; an empty or any other
        // value hides it, which also resets a reused row.
        if (!TextUtils.isEmpty(getItem(position).getDlbTeansReview()) && getItem(position).getDlbTeansReview().equals("1")){
            binding.imgReview.setVisibility(View.VISIBLE);
        }else {
            binding.imgReview.setVisibility(View.GONE);
        }

    }
    /**
     * Stores the flag and rebinds every row, because onBindViewHolder reads the flag on each bind.
     */
    public void showDescText(boolean showDescTex){
       this.showDescText=showDescTex;
       notifyDataSetChanged();
    }
    public QuestionItem getItem(int position) {
        return mObjects.get(position);
    }
    public interface OnItemClickListener<QuestionItem> {
        void onItemClick(View view, int position, com.tornevel.onlinestudy.ui.model.QuestionItem model, int subjectIndex);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // A view type per position keeps each holder tied to a single row position.
        return position;
    }
    /*
          Create a MyViewHoledr* class which cache the views on a row
          */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        ViewDataBinding binding;
        /*
        With data binding, you can forgo view caching code that improves ListView s and
        RecyclerView s performance. Data Binding uses an efficient technique for caching views and avoiding the more expensive findViewById() calls.
        */
        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending bindings at creation, before any row variable is set.
            binding.executePendingBindings();

        }
        public ViewDataBinding getBinding(){
            return binding;
        }


    }
}
