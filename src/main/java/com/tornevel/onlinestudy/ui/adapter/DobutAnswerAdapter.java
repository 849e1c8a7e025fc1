/*
 * Binds each DoubtAnsItem of the shared list to a doubt_ans_list_item row. The signed-in user id
 * from AppPreferenceManager is compared with the doubt's author and with each answer's author to
 * decide which controls and colours a row shows. onBindViewHolder does all the work: it passes the
 * item, listener, position and flag to the layout's binding variables, then sets images, the
 * best-answer option, header colours, a blur for status "1" answers and the answer text. setFlag
 * changes what later binds show. shakeView animates a row stored during binding, so it has an
 * effect only after a row written by the current user has been bound.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.extra.Utils;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.DoubtAnsItem;
import com.tornevel.onlinestudy.ui.model.DoubtCategory;
import com.tornevel.onlinestudy.ui.model.DoubtItem;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.DoubtAnsListItemBinding;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class DobutAnswerAdapter extends RecyclerView.Adapter<DobutAnswerAdapter.MyViewHolder> {
    /**
     * The caller's list itself is stored, so changes to it appear once the adapter is notified;
     * getItem throws for positions outside it.
     */
    List<DoubtAnsItem> mObjects;
    private OnItemClickListener<DoubtCategory.CategoryList> onItemClickListener;
    Context context;
    private String baseImageUrl;
    /**
     * Reassigned on every bind, so it always refers to the most recently bound row, not to a fixed
     * position.
     */
    DoubtAnsListItemBinding binding;
    /**
     * Only the value "2" enables the best-answer option; with the empty default it stays hidden on
     * every row.
     */
    private String flag = "";
    /**
     * Outer layout of the last bound row whose answer author is the current user; it stays null
     * until such a row is bound and is not cleared when other rows bind.
     */
    View view;
    DoubtItem doubtItem;


    public DobutAnswerAdapter(Context context, List<DoubtAnsItem> mArrayList,
                              OnItemClickListener onClickListener, String baseImageUrl, DoubtItem doubtItem) {
        this.context = context;
        this.mObjects = mArrayList;
        this.baseImageUrl = baseImageUrl;
        this.doubtItem = doubtItem;
        this.onItemClickListener = onClickListener;

    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot in the list rather than a
        // particular answer.
        return position;
    }

    /**
     * Every position gets its own view type, so a holder is only reused for the same row. Blur
     * filters and disabled views set below are cleared again when a normal answer is bound.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public DoubtAnsItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.doubt_ans_list_item, parent, false);

        return new MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Hands item, listener, position and flag to the generated binding under fixed variable
        // ids.
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        holder.getBinding().setVariable(10, flag);

        binding = (DoubtAnsListItemBinding) holder.getBinding();
        binding.markedBestLayout.BackMethod(ContextCompat.getColor(context, R.color.background_line),
                ContextCompat.getColor(context, R.color.background_line));
        // The image URL is baseImageUrl with the stored path appended directly, with no separator
        // added; an empty path hides the image view.
        if (!TextUtils.isEmpty(getItem(position).getDtsAnsImage())) {
            binding.imgAns.setVisibility(View.VISIBLE);
            DataBindingAdapter.setSrcUrlDoubt(binding.imgAns, baseImageUrl + getItem(position).getDtsAnsImage());
        } else {
            binding.imgAns.setVisibility(View.GONE);
        }
        // Takes the first letter of the name. An empty name leaves the initial blank.
        binding.sortname.setText(getItem(position).getDlbUName().isEmpty() ? "" : getItem(position).getDlbUName().substring(0,1));
        // only the author of the doubt may mark a best answer, and only for answers not yet marked
        if (AppPreferenceManager.getUserId(context).equalsIgnoreCase(doubtItem.getDlbUId())) {
            // The option also needs the adapter flag set to "2" through setFlag.
            if(flag.equalsIgnoreCase("2")) {
                // Any marked value other than "1", for example "0", counts as not yet marked.
                if (getItem(position).getDtsAnsMarked().equalsIgnoreCase("1")) {
                    binding.markedBestLayout.setVisibility(View.GONE);
                } else {
                    binding.markedBestLayout.setVisibility(View.VISIBLE);
                }
            }else {
                binding.markedBestLayout.setVisibility(View.GONE);
            }
        }else{
            binding.markedBestLayout.setVisibility(View.GONE);

        }


        // Answers by the current user get a theme-coloured header with white name and time, and
        // their outer layout is kept for shakeView. Both branches set the same three properties,
        // so a rebind replaces the earlier colours.
        if (AppPreferenceManager.getUserId(context).equalsIgnoreCase(getItem(position).getDlbUId())) {
            view = binding.outerlayout;
            binding.infoOuter.setBackgroundColor(ContextCompat.getColor(context, R.color.appthemecolor));
            binding.name.setTextColor(ContextCompat.getColor(context, R.color.whitecolor));
            binding.time.setTextColor(ContextCompat.getColor(context, R.color.whitecolor));
        } else {
            binding.infoOuter.setBackgroundColor(ContextCompat.getColor(context, R.color.whitecolor));
            binding.name.setTextColor(ContextCompat.getColor(context, R.color.honecolor));
            binding.time.setTextColor(ContextCompat.getColor(context, R.color.graycolor));


        }
        // Status "1" blurs the whole answer and disables its controls. Any other status undoes
        // this on the reused row.
        if (getItem(position).getDlb_ans_status().equalsIgnoreCase("1")) {
                    binding.youranswerrecect.setVisibility(View.VISIBLE);
                    binding.youranswerrecect.setText(context.getResources().getString(R.string.respected_by_admin));
                    binding.youranswerrecect.setTextColor(Color.WHITE);
                    binding.youranswerrecect.setBackgroundColor(Color.BLACK);
                    // BlurMaskFilter needs software rendering on most Android versions, so the
                    // answer text view is moved to a software layer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        binding.txtAns.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                    // The radius scales with text size, so 42px text gives a 14px blur.
                    float radius = binding.txtAns.getTextSize() / 3;
                    BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
                    binding.txtAns.getPaint().setMaskFilter(filter);
                    binding.name.getPaint().setMaskFilter(filter);
                    binding.textView1.getPaint().setMaskFilter(filter);
                    binding.textView2.getPaint().setMaskFilter(filter);
                    binding.upvote.getPaint().setMaskFilter(filter);
                    binding.downvote.getPaint().setMaskFilter(filter);
                    binding.doubtAnsComments.getPaint().setMaskFilter(filter);
                    binding.sortname.getPaint().setMaskFilter(filter);
                    // The answer image is loaded a second time through Glide with
                    // BlurTransformation(25), into the same imgAns view.
                    if (!TextUtils.isEmpty(getItem(position).getDtsAnsImage())) {
                        Glide.with(context).load(baseImageUrl + getItem(position).getDtsAnsImage())
                                .transform(new MultiTransformation<>(new BlurTransformation(25))).into(binding.imgAns);
                    }

                    // An alpha of 0.09 leaves the row at 9% opacity. Disabling the vote, comment,
                    // report and info controls stops them from responding to clicks.
                    binding.outerlayout.setAlpha(.09f);
                    binding.outerlayout.setEnabled(false);
                    binding.imgAns.setEnabled(false);
                    binding.upvote.setEnabled(false);
                    binding.downvote.setEnabled(false);
                    binding.doubtAnsComments.setEnabled(false);
                    binding.verifiedAnsInfo.setEnabled(false);
                    binding.doubtAnsReport.setEnabled(false);
                } else {
                    // This restore list mirrors the blur list above. A view added to one list must
                    // also be added to the other, or it keeps its old state when the row is bound
                    // again.
                    binding.youranswerrecect.setVisibility(View.GONE);
                    binding.txtAns.getPaint().setMaskFilter(null);
                    binding.name.getPaint().setMaskFilter(null);
                    binding.textView1.getPaint().setMaskFilter(null);
                    binding.textView2.getPaint().setMaskFilter(null);
                    binding.upvote.getPaint().setMaskFilter(null);
                    binding.downvote.getPaint().setMaskFilter(null);
                    binding.doubtAnsComments.getPaint().setMaskFilter(null);
                    binding.sortname.getPaint().setMaskFilter(null);
                    binding.outerlayout.setAlpha(1f);
                    binding.outerlayout.setEnabled(true);
                    binding.imgAns.setEnabled(true);
                    binding.upvote.setEnabled(true);
                    binding.downvote.setEnabled(true);
                    binding.doubtAnsComments.setEnabled(true);
                    binding.verifiedAnsInfo.setEnabled(true);
                    binding.doubtAnsReport.setEnabled(true);
                }

        if (!TextUtils.isEmpty(getItem(position).getDlbUImage())) {
            binding.dountAnsUser.setVisibility(View.VISIBLE);
            DataBindingAdapter.setSrcUrl(binding.dountAnsUser, baseImageUrl + getItem(position).getDlbUImage());
        } else {
            binding.dountAnsUser.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(getItem(position).getDtsAnsText())) {
            binding.txtAns.setVisibility(View.VISIBLE);
            // The answer text is parsed as HTML, so its tags are rendered rather than shown.
            binding.txtAns.setText(Html.fromHtml(getItem(position).getDtsAnsText()));
            // The posted task uses this local copy because the binding field may point to another
            // row by the time the task runs.
            final DoubtAnsListItemBinding itemBinding = binding;
            // getLineCount returns 0 until the view has been laid out, so the check is posted to
            // run after layout.
            itemBinding.txtAns.post(new Runnable() {
                @Override
                public void run() {
                    // Only answers longer than three lines go to Utils.makeTextViewResizableDoubt,
                    // with a three-line limit and the answer label.
                    if (itemBinding.txtAns.getLineCount() > 3) {
                        Utils.makeTextViewResizableDoubt(context, itemBinding.txtAns, 3,
                                context.getResources().getString(R.string.answer), true);
                    }
                }
            });

        } else {
            binding.txtAns.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the value; rows already on screen keep their best-answer state until they are
     * bound again.
     */
    public void setFlag(String flag){
        this.flag = flag;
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
     * DoubtAnsItem here is a type variable, not the model class, so item has whatever type the
     * implementer chooses; this adapter never calls onItemClick itself.
     */
    public interface OnItemClickListener<DoubtAnsItem> {
        void onItemClick(View view, int position, DoubtAnsItem item);
    }

    /**
     * Plays shake_animation on the stored row; if no row by the current user has been bound yet,
     * it does nothing.
     */
    public void shakeView(){
        if (view!=null){
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake_animation);
            view.startAnimation(animation);
        }
    }



}
