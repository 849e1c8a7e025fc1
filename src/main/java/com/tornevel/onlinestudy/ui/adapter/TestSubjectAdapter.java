/*
 * Shows the subjects of a mock test as tabs, one data-bound row per MockTestSubject, and styles
 * the selected one. Selection is a flag on each subject: removeAllSelected clears it,
 * setSelectedItem sets it and getSelectedItemIndex reads it back. onBindViewHolder turns the flag
 * into coloured bold text with an extra view shown, or plain text with that view gone. None of the
 * selection methods notifies the adapter, so callers refresh the rows themselves.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.MockTestSubject;
import com.tornevel.onlinestudy.ui.model.QuestionItem;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemTestSubjectBinding;

import java.util.List;

public class TestSubjectAdapter extends RecyclerView.Adapter<TestSubjectAdapter.MyViewHolder> {

    Context context;
    List<MockTestSubject> mObjects;
    /**
     * Handed to each row's binding, whose callback is onSubjectClick.
     */
    private OnItemClickListener<QuestionItem> onItemClickListener;

    public TestSubjectAdapter(Context context, List<MockTestSubject> mObjects, OnItemClickListener onItemClickListener) {
        this.context=context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {return mObjects.size();}

    @Override
    public TestSubjectAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_test_subject,parent,false);
        return new TestSubjectAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TestSubjectAdapter.MyViewHolder holder, int position) {

        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        ListItemTestSubjectBinding binding = (ListItemTestSubjectBinding) holder.getBinding();
        // Both branches set colour, typeface and visibility, so a reused row never keeps the other
        // state's styling.
        if(getItem(position).isSelected()){
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context,2131099852));
            binding.tvQuizname.setTypeface(null, Typeface.BOLD);
            binding.view.setVisibility(View.VISIBLE);
        }else{
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context,2131100061));
            binding.tvQuizname.setTypeface(null, Typeface.NORMAL);
            binding.view.setVisibility(View.GONE);
        }

    }

    public MockTestSubject getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Walks the whole list, so when several subjects are selected the last one found wins, and
     * with none selected the result is 0. Because indexOf uses equals, an equal subject earlier in
     * the list would give that earlier index.
     */
    public int getSelectedItemIndex(){
        //get selected item position if no item is selected then first item is called
        int selectedItem=0;
        for (MockTestSubject item:mObjects
             ) {
            if(item.isSelected()){
                selectedItem=mObjects.indexOf(item);
            }
        }
        return selectedItem;
    }
    /**
     * Marks only the first subject equal to the argument; one not in the list changes nothing.
     */
    public void setSelectedItem(MockTestSubject item){
        if(mObjects.contains(item)){
            mObjects.get(mObjects.indexOf(item)).setSelected(true);
        }
    }
    /**
     * Clears every subject's flag; after this, getSelectedItemIndex returns 0 until a subject is
     * marked again.
     */
    public void removeAllSelected(){
        for (MockTestSubject item:mObjects
             ) {
           item.setSelected(false);
        }
    }

    public interface OnItemClickListener<MockTestSubject> {
        void onSubjectClick(View view, int position, MockTestSubject model);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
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
            // Flushes pending bindings at creation, before any variable is set.
            binding.executePendingBindings();

        }
        public ViewDataBinding getBinding(){
            return binding;
        }


    }
}
