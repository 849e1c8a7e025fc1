/*
 * Shows community posts in a RecyclerView, followed by one footer row, and renders each post from
 * HTML with up to five poll options. getItemCount and getItemViewType place the footer at index
 * mObjects.size() with type 1, while posts use type 0. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder branches on the same type. For a post, setTextOnContent sets the
 * text, a deferred layout listener decides whether the "more" label shows, and setData fills each
 * option slot from A to E. showFooter is state read when the footer binds; removeFooter and
 * addFooter change it and then rebind every row.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.CommunityItem;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.imageparser.URLImageParser;
import com.tornevel.onlinetest.databinding.ListItemDiscussBinding;
import com.tornevel.onlinetest.databinding.ListItemFooterBinding;

import java.util.List;

public class DiscussAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<CommunityItem> mObjects;
    private OnItemClickListener<CommunityItem> onItemClickListener;
    /**
     * Read only when the footer row binds. Change it through addFooter or removeFooter so that the
     * rows are rebound.
     */
    public boolean showFooter = true;
    public DiscussAdapter(Context context, List<CommunityItem> mObjects,
                          OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // one extra row for the footer
        return mObjects.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any index at or past the list size is the footer. With three posts, positions 0 to 2 are
        // type 0 and position 3 is type 1.
        if (position >= mObjects.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types wrap their binding in the same MyViewHolder class, and only the layout
        // differs. getItemViewType yields only 0 or 1, so it never leads to the null return below.
        if (viewType == 0) {
            ViewDataBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            2131558642, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(binding);
            return myViewHolder;
        }else if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            2131558651, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(binding);
            return myViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // binding variables: item, click listener, position
            myHolder.getBinding().setVariable(26, getItem(position));
            myHolder.getBinding().setVariable(27, onItemClickListener);
            myHolder.getBinding().setVariable(19, position);
            try {
                ListItemDiscussBinding binding = (ListItemDiscussBinding) myHolder.getBinding();
                // Set on every bind, so a reused holder never carries hideView over. It is visible
                // on the first post only.
                if (position == 0) {
                    binding.hideView.setVisibility(View.VISIBLE);
                } else {
                    binding.hideView.setVisibility(View.GONE);
                }
                // A post whose data has content shows that content. If the data or its content is
                // null, the title is shown instead.
                String content = getItem(position).getData() != null && getItem(position).getData().getContent() != null ? getItem(position).getData().getContent() :
                        getItem(position).getTitle();
                setTextOnContent(binding.content, content);
                try {
                    // show "more" once the laid-out text reaches five lines
                    binding.content.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Posting defers the listener until after this bind returns. The
                            // listener then waits for the next layout pass, because a TextView
                            // reports a line count of 0 before it has a layout.
                            binding.content.getViewTreeObserver()
                                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            // The listener removes itself on its first call, so
                                            // each bind checks the line count once. With four
                                            // lines "more" stays hidden; with five or more it
                                            // shows.
                                            binding.content.getViewTreeObserver()
                                                    .removeGlobalOnLayoutListener(this);
                                            if (binding.content.getLineCount() >= 5)
                                                binding.tvMore.setVisibility(View.VISIBLE);
                                            else
                                                binding.tvMore.setVisibility(View.GONE);
                                        }
                                    });
                        }
                    }, 0);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Options are hidden when the post has no data, when the options are null or a
                // plain String, or when the list is empty. Anything else is cast to List<String>
                // without checking its element type.
                if (getItem(position).getData() == null) {
                    binding.optionOuter.setVisibility(View.GONE);

                } else if (getItem(position).getData() != null) {
                    if (getItem(position).getData().getOptions() == null)
                        binding.optionOuter.setVisibility(View.GONE);
                    else if (getItem(position).getData().getOptions() instanceof String)
                        binding.optionOuter.setVisibility(View.GONE);
                    else {
                        List<String> list = (List<String>) getItem(position).getData().getOptions();
                        if (list.isEmpty())
                            binding.optionOuter.setVisibility(View.GONE);
                        else {
                            binding.optionOuter.setVisibility(View.VISIBLE);
                            // Each branch fills the first list.size() slots from the list and
                            // passes "" for the rest, which setData hides. Slot index, letter and
                            // percentage index line up: slot 2 is "C" and reads getOptPer() entry
                            // 2. A list of more than five entries matches no branch, so no slot is
                            // updated.
                            if (list.size() == 1) {
                                setData(0, list.get(0), getItem(position),
                                        binding.llOption1, binding.ivOption1, binding.tvOption1, binding.tvOption1Per,
                                        binding.view1, binding.progress1, "A");
                                setData(1, "", getItem(position),
                                        binding.llOption2, binding.ivOption2, binding.tvOption2, binding.tvOption2Per,
                                        binding.view2, binding.progress2, "B");
                                setData(2, "", getItem(position),
                                        binding.llOption3, binding.ivOption3, binding.tvOption3, binding.tvOption3Per,
                                        binding.view3, binding.progress3, "C");
                                setData(3, "", getItem(position),
                                        binding.llOption4, binding.ivOption4, binding.tvOption4, binding.tvOption4Per,
                                        binding.view4, binding.progress4, "D");
                                setData(4, "", getItem(position),
                                        binding.llOption5, binding.ivOption5, binding.tvOption5, binding.tvOption5Per,
                                        binding.view5, binding.progress5, "E");

                            } else if (list.size() == 2) {
                                setData(0, list.get(0), getItem(position),
                                        binding.llOption1, binding.ivOption1, binding.tvOption1, binding.tvOption1Per,
                                        binding.view1, binding.progress1, "A");
                                setData(1, list.get(1), getItem(position),
                                        binding.llOption2, binding.ivOption2, binding.tvOption2, binding.tvOption2Per,
                                        binding.view2, binding.progress2, "B");
                                setData(2, "", getItem(position),
                                        binding.llOption3, binding.ivOption3, binding.tvOption3, binding.tvOption3Per,
                                        binding.view3, binding.progress3, "C");
                                setData(3, "", getItem(position),
                                        binding.llOption4, binding.ivOption4, binding.tvOption4, binding.tvOption4Per,
                                        binding.view4, binding.progress4, "D");
                                setData(4, "", getItem(position),
                                        binding.llOption5, binding.ivOption5, binding.tvOption5, binding.tvOption5Per,
                                        binding.view5, binding.progress5, "E");

                            } else if (list.size() == 3) {
                                setData(0, list.get(0), getItem(position),
                                        binding.llOption1, binding.ivOption1, binding.tvOption1, binding.tvOption1Per,
                                        binding.view1, binding.progress1, "A");
                                setData(1, list.get(1), getItem(position),
                                        binding.llOption2, binding.ivOption2, binding.tvOption2, binding.tvOption2Per,
                                        binding.view2, binding.progress2, "B");
                                setData(2, list.get(2), getItem(position),
                                        binding.llOption3, binding.ivOption3, binding.tvOption3, binding.tvOption3Per,
                                        binding.view3, binding.progress3, "C");
                                setData(3, "", getItem(position),
                                        binding.llOption4, binding.ivOption4, binding.tvOption4, binding.tvOption4Per,
                                        binding.view4, binding.progress4, "D");
                                setData(4, "", getItem(position),
                                        binding.llOption5, binding.ivOption5, binding.tvOption5, binding.tvOption5Per,
                                        binding.view5, binding.progress5, "E");

                            } else if (list.size() == 4) {
                                setData(0, list.get(0), getItem(position),
                                        binding.llOption1, binding.ivOption1, binding.tvOption1, binding.tvOption1Per,
                                        binding.view1, binding.progress1, "A");
                                setData(1, list.get(1), getItem(position),
                                        binding.llOption2, binding.ivOption2, binding.tvOption2, binding.tvOption2Per,
                                        binding.view2, binding.progress2, "B");
                                setData(2, list.get(2), getItem(position),
                                        binding.llOption3, binding.ivOption3, binding.tvOption3, binding.tvOption3Per,
                                        binding.view3, binding.progress3, "C");
                                setData(3, list.get(3), getItem(position),
                                        binding.llOption4, binding.ivOption4, binding.tvOption4, binding.tvOption4Per,
                                        binding.view4, binding.progress4, "D");
                                setData(4, "", getItem(position),
                                        binding.llOption5, binding.ivOption5, binding.tvOption5, binding.tvOption5Per,
                                        binding.view5, binding.progress5, "E");
                            } else if (list.size() == 5) {
                                setData(0, list.get(0), getItem(position),
                                        binding.llOption1, binding.ivOption1, binding.tvOption1, binding.tvOption1Per,
                                        binding.view1, binding.progress1, "A");
                                setData(1, list.get(1), getItem(position),
                                        binding.llOption2, binding.ivOption2, binding.tvOption2, binding.tvOption2Per,
                                        binding.view2, binding.progress2, "B");
                                setData(2, list.get(2), getItem(position),
                                        binding.llOption3, binding.ivOption3, binding.tvOption3, binding.tvOption3Per,
                                        binding.view3, binding.progress3, "C");
                                setData(3, list.get(3), getItem(position),
                                        binding.llOption4, binding.ivOption4, binding.tvOption4, binding.tvOption4Per,
                                        binding.view4, binding.progress4, "D");
                                setData(4, list.get(4), getItem(position),
                                        binding.llOption5, binding.ivOption5, binding.tvOption5, binding.tvOption5Per,
                                        binding.view5, binding.progress5, "E");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while binding a post, such as an option percentage that is not a
                // number, is printed. The post's views not yet reached keep whatever state they
                // had before.
                e.printStackTrace();
            }
        }else if (getItemViewType(position) == 1) {
            ListItemFooterBinding binding=(ListItemFooterBinding)((MyViewHolder)holder).getBinding();
            // The footer row always exists. showFooter only hides its layout, so the row stays in
            // the count even when hidden.
            if (showFooter){
                binding.layout.setVisibility(View.VISIBLE);
            }else{
                binding.layout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * notifyDataSetChanged rebinds every row, which re-runs the footer visibility check in
     * onBindViewHolder.
     */
    public void removeFooter(){
        this.showFooter=false;
        notifyDataSetChanged();
    }
    /**
     * Mirror of removeFooter that shows the footer layout again on the next bind.
     */
    public void addFooter(){
        this.showFooter=true;
        notifyDataSetChanged();
    }
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a place in the list rather than a particular post.
        return position;
    }


    /**
     * Valid only for post positions. The footer position lies past the end of the list.
     */
    public CommunityItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Shared by post rows and the footer row. Callers cast getBinding() to the binding class of
     * that row's layout.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes only the bindings pending from inflation. The variables set in
            // onBindViewHolder are applied later by data binding.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }


    /**
     * Fills one option slot. i selects both the percentage entry and the matching letter alph,
     * from "A" for slot 0 to "E" for slot 4, and list is the option text. Empty text hides the
     * whole slot.
     */
    private void setData(int i, String list, CommunityItem item, RelativeLayout llOption,
                         ImageView ivOption, TextView tvOption,
                         TextView tvOptionPer, View viewProgress,
                         ProgressBar progressBar, String alph) {
        if (!TextUtils.isEmpty(list)) {
            llOption.setVisibility(View.VISIBLE);
            tvOption.setText(list);
            tvOption.setVisibility(View.VISIBLE);
            // Percentages show only when getOptPer() has a non-empty entry at i. A list shorter
            // than i+1 counts as having no entry.
            if (item.getData().getOptPer() != null && item.getData().getOptPer().size() > i && !TextUtils.isEmpty(item.getData().getOptPer().get(i))) {
                // With a percentage, the bar, its backing view, the icon and the percent text are
                // all shown before the colors are chosen.
                viewProgress.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                ivOption.setVisibility(View.VISIBLE);
                tvOptionPer.setVisibility(View.VISIBLE);
                tvOptionPer.setText(item.getData().getOptPer().get(i) + "%");
                // The percentage is a number string. "45" gives "45%" and progress 45, and
                // "45.5" gives progress 45.
                progressBar.setProgress((int) Float.parseFloat(item.getData().getOptPer().get(i)));
                // The option whose letter matches the user's attempted answer, ignoring case, gets
                // its first color from a string resource and its own icon. Every other option uses
                // fixed colors and a second icon. With the answer "b", slot B is the highlighted
                // one.
                if (!TextUtils.isEmpty(item.getData().getMcqAttemptedAns())
                        && (item.getData().getMcqAttemptedAns().equalsIgnoreCase(alph))) {
                    SystemUtility.setProgressColor(progressBar, viewProgress, context.getString(2131099920), "#66B6B6B6");
                    ivOption.setImageResource(2131230985);
                } else {
                    SystemUtility.setProgressColor(progressBar, viewProgress, "#FFB6B6B6", "#66B6B6B6");
                    ivOption.setImageResource(2131231064);
                }
            } else {
                // Without a percentage, the icon stays visible with a third image. The bar, its
                // backing view and the percent text are hidden.
                viewProgress.setVisibility(View.GONE);
                ivOption.setVisibility(View.VISIBLE);
                tvOptionPer.setVisibility(View.GONE);
                ivOption.setImageResource(2131231253);
                progressBar.setVisibility(View.GONE);

            }
        } else {
            llOption.setVisibility(View.GONE);
        }

    }


    private void setTextOnContent(TextView textView, String feedText) {
        // Null or empty text becomes "", so the formatting below never receives null from this
        // path.
        feedText = TextUtils.isEmpty(feedText) ? "" : feedText;
        feedText = URLImageParser.trims(StringUtility.getFromattedText(feedText));
        // Removes only the first opening paragraph tag; any later "<p>" tags stay.
        feedText = feedText.replaceFirst("<p>", "");
        // Removes every occurrence of the literal "15.0" anywhere in the text, so "15.05" becomes
        // "5".
        feedText = feedText.replace("15.0", "");
        // A leading empty paragraph has already lost its "<p>" above, so it is not matched here.
        // "<p>&nbsp;</p><p>Hi</p>" keeps "&nbsp;</p>".
        feedText = feedText.replace("<p>&nbsp;</p>", "");
        // The parser is passed as the image getter, so each img tag in the HTML is loaded through
        // it into this TextView. With no tag handler, any tags Html does not know are dropped and
        // their text is kept.
        URLImageParser p = new URLImageParser(textView, context);
        Html.TagHandler tagHandler = null;
        Spanned htmlSpan = Html.fromHtml(feedText, p, tagHandler);

        textView.setText(htmlSpan);
    }

    /**
     * The method names the model class by its full name, so modelItem is a CommunityItem whatever
     * the type parameter is.
     */
    public interface OnItemClickListener<CommunityItem> {
        void onItemClick(View view, int position, com.tornevel.onlinestudy.ui.model.CommunityItem modelItem);
    }
}
