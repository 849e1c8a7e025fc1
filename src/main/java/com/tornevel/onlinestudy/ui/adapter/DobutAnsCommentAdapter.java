/*
 * Lists the comments on a doubt answer, binding each row through its layout and then adjusting it
 * by hand. onBindViewHolder sets the comment, the position and the click listener as binding
 * variables, then fills the avatar initial and image. It then either blurs and disables a comment
 * whose status is "1" or restores the normal look. The normal branch undoes the alpha, the blur,
 * the message and the disabled report control that the hidden branch sets.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.ui.model.DoubtAnsCommentItem;
import com.tornevel.onlinetest.databinding.DoubtAnsCommentItemBinding;

import java.util.List;

public class DobutAnsCommentAdapter extends RecyclerView.Adapter<DobutAnsCommentAdapter.MyViewHolder> {
    List<DoubtAnsCommentItem> mObjects;
    OnItemClickListener onItemClickListener;

    public DobutAnsCommentAdapter(Context context, List<DoubtAnsCommentItem> mObjects,
                                  OnItemClickListener onItemClickListener) {
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        2131558554, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(binding);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // binding variables: item, position, click listener
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(19, position);
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.setIsRecyclable(true);
        DoubtAnsCommentItemBinding binding = (DoubtAnsCommentItemBinding) holder.getBinding();
        String name = getItem(position).getDlbUName();
        // Avatar initial. An empty name leaves the initial blank.
        binding.sortname.setText(name.isEmpty() ? "" : name.substring(0, 1));

        // The image view is shown and loaded only when an image URL is present. Otherwise its
        // visibility stays as the layout or an earlier bind left it.
        if (!TextUtils.isEmpty(getItem(position).getDlbUImage())) {
            binding.dountAnsUser.setVisibility(View.VISIBLE);
            DataBindingAdapter.setSrcUrl(binding.dountAnsUser, getItem(position).getDlbUImage());
        }
        // status "1": comment hidden after reports, shown blurred and not reportable
        if(getItem(position).getAnsCmtStatus().equalsIgnoreCase("1")) {

            // An alpha of 0.09 leaves the whole row at about 9% opacity.
            binding.outerlayout.setAlpha((float) 0.09);

            // A blur mask filter on text draws only on a software layer, so the answer view is
            // switched to one before the filter is applied.
            if (Build.VERSION.SDK_INT >= 11) {
                binding.txtAns.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            // The blur radius scales with the text size: 42px text gives a 14px blur.
            float radius = binding.txtAns.getTextSize() / 3;
            BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
            binding.txtAns.getPaint().setMaskFilter(filter);
            binding.name.getPaint().setMaskFilter(filter);
            binding.yourmessagereport.setText("This comment has been hidden due to excessive reports.");
            binding.yourmessagereport.setVisibility(View.VISIBLE);
            // Both clickable and enabled are cleared, so the report control takes no taps while
            // the comment is hidden.
            binding.doubtAnsReport.setClickable(false);
            binding.doubtAnsReport.setEnabled(false);
        }else
        { binding.outerlayout.setAlpha((float) 1.0);
            binding.yourmessagereport.setVisibility(View.GONE);
            binding.txtAns.getPaint().setMaskFilter(null);
            binding.name.getPaint().setMaskFilter(null);
            binding.doubtAnsReport.setClickable(true);
            binding.doubtAnsReport.setEnabled(true);
         }

    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only rebound at the position it was
        // created for.
        return position;
    }

    public DoubtAnsCommentItem getItem(int position) {
        return mObjects.get(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes bindings pending from inflation. The variables set in onBindViewHolder are
            // applied later by data binding.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

    /**
     * The type parameter shares the model class's name and hides it inside the interface. The
     * adapter's field holds the listener as a raw type, so through that field modelItem is typed
     * as Object.
     */
    public interface OnItemClickListener<DoubtAnsCommentItem> {
        void onItemClick(View view, int position, DoubtAnsCommentItem modelItem);
    }
}
