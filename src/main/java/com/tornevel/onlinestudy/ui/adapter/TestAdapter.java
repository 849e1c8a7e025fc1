/*
 * Shows a list of tests as data-bound rows, one per TestItem in the list given to the constructor,
 * and the same list object backs every count and lookup. For each row, onBindViewHolder hands the
 * binding the item, the click listener and the position. It then sets a two-digit serial number, a
 * label chosen by the item's test type, and a lock drawable whose look depends on activeStatus and
 * the item's own type flag. A colour table read from assets when the adapter is built supplies ten
 * colours that rows cycle through by position.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.TestItem;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemTestBinding;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.MyViewHolder>{
    private Context context;
    List<TestItem> mObjects;
    private TestAdapter.OnItemClickListener<TestItem> onItemClickListener;
    /**
     * Colour table parsed from assets in the constructor; onBindViewHolder reads only its first
     * inner array, at indexes 0 to 9.
     */
    private JSONArray mColors = null;
    /**
     * When 1, every row gets the same tinted lock drawable whatever the item's own flag says.
     */
    private int activeStatus;


    public TestAdapter(Context context, List<TestItem> mObjects, TestAdapter.OnItemClickListener onItemClickListener,int activeStatus,String isArchaived) {
        this.context=context;
        this.mObjects = mObjects;
        this.onItemClickListener=onItemClickListener;
        this.activeStatus = activeStatus;
        // Loaded once per adapter rather than on every bind.
        mColors = SystemUtility.loadJSONFromAsset(this.context);
    }

    @Override
    public int getItemCount() {return mObjects.size();}

    @NonNull
    @Override
    public TestAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_test,parent,false);
        return new TestAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TestAdapter.MyViewHolder holder, int position) {

        // The item, listener and position go into the binding under fixed variable ids so the
        // layout's expressions can read them; the manual view settings below are applied on top.
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        ListItemTestBinding binding = (ListItemTestBinding) holder.getBinding();

        try {
            // one of ten asset colours, cycled by position
            String hexcolor = "#"+mColors.getJSONArray(0).getString(position % 10);
            // The colour lookup above is the first call in the try block that can throw, so a
            // missing colour entry skips all of the manual row settings that follow.
            binding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, 2131100759));
            binding.logo.setText(String.valueOf(position + 1));
            binding.logo.setTextColor(ContextCompat.getColor(context, 2131100062));
            // Pads single-digit serials: position 0 shows 01 and position 8 shows 09, while
            // position 9 keeps the plain 10 set above.
            if(position<9){
                binding.logo.setText("0"+(position+1));
            }
            // Test type 1 picks one label and any other value picks the other; the result view
            // ends up hidden in both branches.
            if (getItem(position).getDlbTestType()==1){
                binding.result.setVisibility(View.GONE);
                binding.result.setImageDrawable(SystemUtility.DrawableChange(context, 2131231070, ContextCompat.getColor(context, 2131100061)));
                binding.ques.setText(context.getResources().getString(2131886702));
            }else {
                binding.result.setVisibility(View.GONE);
                binding.ques.setText(context.getResources().getString(2131886167));
            }

            Drawable dr;
            // Lock choice: activeStatus 1, or an item type string equal to "1", gives one drawable
            // with a fixed tint. Otherwise the icons view is made visible and a second drawable is
            // tinted with this row's cycled colour; for example, position 13 uses table index 3.
            if (activeStatus == 1){
                dr= SystemUtility.DrawableChange(context,2131231044, ContextCompat.getColor(context, 2131099852));
            }else {
                if (!TextUtils.isEmpty(getItem(position).getDlbTeType()) && getItem(position).getDlbTeType().equals("1")){
                    dr= SystemUtility.DrawableChange(context,2131231044, ContextCompat.getColor(context, 2131099852));
                }else {
                    binding.icons.setVisibility(View.VISIBLE);
                    dr= SystemUtility.DrawableChange(context,2131231024, Color.parseColor(hexcolor));
                }
            }
            binding.lock.setImageDrawable(dr);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public TestItem getItem(int position) {
        return mObjects.get(position);
    }

    public interface OnItemClickListener<TestItem> {
        void onItemClick(View view, int position, TestItem model);
    }

    /**
     * Ids are plain positions, so they change when items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Each position reports its own view type, so RecyclerView only hands a recycled holder back
     * to the same position.
     */
    @Override
    public int getItemViewType(int position) {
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
            // Flushes pending bindings once at creation, before onBindViewHolder has set any
            // variable.
            binding.executePendingBindings();

        }
        public ViewDataBinding getBinding(){
            return binding;
        }


    }
}
