/*
 * Shows combo packages in a RecyclerView, one data-bound row per package, with a zero-padded
 * serial number, recolored icons and an accent color drawn from a JSON palette. The palette is
 * read from assets once in the constructor and indexed by position modulo 10, so colors repeat
 * every ten rows. Each row receives its package, the click listener and its position through
 * binding variables.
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

import com.tornevel.onlinestudy.ui.model.ComboList;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemComboPackageBinding;

import java.util.List;

import org.json.JSONArray;

public class ComboPackageAdapter extends RecyclerView.Adapter<ComboPackageAdapter.MyViewHolder> {
    private List<ComboList> arrTestList;
    private Context context;
    OnItemClickListener onItemClickListener;
    /**
     * Palette loaded once; onBindViewHolder reads its first inner array.
     */
    private JSONArray mColors;

    public ComboPackageAdapter(Context context, List<ComboList> arrTestList, OnItemClickListener onItemClickListener) {
        this.arrTestList = arrTestList;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        mColors = SystemUtility.loadJSONFromAsset(context);
    }

    @NonNull
    @Override
    public ComboPackageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding question_list_binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_combo_package, parent, false);
        return new ComboPackageAdapter.MyViewHolder(question_list_binding);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ComboPackageAdapter.MyViewHolder holder, int position) {
        // Sets the binding variables for the package, the click listener and the row position.
        holder.getBinding().setVariable(26, arrTestList.get(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);

        ListItemComboPackageBinding question_list_binding = (ListItemComboPackageBinding) holder.getBinding();
        // Unpadded number; the try block below replaces it, so it remains only when something in
        // that block throws before the padded text is set.
        question_list_binding.colottxt.setText(String.format("%s", String.valueOf(position + 1)));

        try {
            // The palette cycles every ten rows: position 13 uses entry 3 of the first array.
            String color_code = "#" + mColors.getJSONArray(0).getString(position % 10);
            // Three icons are tinted with one color resource and rebuilt on every bind.
            Drawable mockTestDrawable = SystemUtility.DrawableChange(context,2131231117,ContextCompat.getColor(context,2131100061));
            Drawable prevPaperDrawable = SystemUtility.DrawableChange(context,2131231191,ContextCompat.getColor(context,2131100061));
            Drawable lockDrawable = SystemUtility.DrawableChange(context,2131231044,ContextCompat.getColor(context,2131100061));

            question_list_binding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context,2131100759));
            question_list_binding.colottxt.setText(position + 1 +"");
            question_list_binding.colottxt.setTextColor(ContextCompat.getColor(context,2131100062));
            // Positions 0 to 8 show "01" to "09"; from position 9 on, "10" and up appear unpadded.
            if(position < 9) {
                question_list_binding.colottxt.setText("0" + (position + 1));
            }
            question_list_binding.tvMockTest.setCompoundDrawablesWithIntrinsicBounds(mockTestDrawable,null,null,null);
            // The mock-test icon is reused for the section-test label.
            question_list_binding.tvSectionTest.setCompoundDrawablesWithIntrinsicBounds(mockTestDrawable,null,null,null);

            question_list_binding.tvPrevPaper.setCompoundDrawablesWithIntrinsicBounds(prevPaperDrawable,null,null,null);
            question_list_binding.lockStstus.setImageDrawable(lockDrawable);

            // The accent color is set last, so any earlier failure in this block leaves it unset
            // and the exception is only printed.
            holder.getBinding().setVariable(3, Color.parseColor(color_code));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return arrTestList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * The type parameter ComboList hides the imported model class here, so headerList has the
     * caller's chosen type; the last int is passed through as given by the caller.
     */
    public interface OnItemClickListener<ComboList> {
        void onItemClick(View view, int getPosition, ComboList headerList,int test);
    }
}
