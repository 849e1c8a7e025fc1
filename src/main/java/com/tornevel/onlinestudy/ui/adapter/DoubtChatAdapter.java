/*
 * Shows a doubt's chat thread, choosing for each message between a sent bubble, a received bubble
 * and a date row based on the message's chat type. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder branches on the same type.
 * These three methods must therefore agree on the values 1, 2 and 3. Bubbles get the message,
 * listener, position and teacher name as binding variables, plus a time label and an optional
 * attachment, while date rows get only a formatted day. The same list is handed to the
 * sticky-header library through getAdapterData.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.cropimage.ImageFileFilter;
import com.tornevel.onlinestudy.ui.model.DoubtModel;
import com.tornevel.onlinestudy.utils.DateUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ChatReceiveBinding;
import com.tornevel.onlinetest.databinding.ChatSentBinding;
import com.tornevel.onlinetest.databinding.ListItemChatDateBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DoubtChatAdapter extends RecyclerView.Adapter<DoubtChatAdapter.MyViewHolder> implements StickyHeaderHandler {
    private Context context;
    /**
     * The caller's list itself, read both by the adapter and by the sticky-header handler.
     */
    private ArrayList<DoubtModel.Doubt> arrayListItem;
    private OnItemClickListener<DoubtModel.Doubt> onItemClickListener;

    String strTeacherName;

    public DoubtChatAdapter(Context context, ArrayList<DoubtModel.Doubt> arrayList,
                            OnItemClickListener onClickListener, String teachername, int counter, String imageUrl) {
        this.context = context;
        this.arrayListItem = arrayList;
        this.strTeacherName = teachername;
        this.onItemClickListener = onClickListener;

    }


    @Override
    public int getItemViewType(int position) {
        // An empty or null chat type marks a date row (3). "0", in any case, gives a sent bubble
        // (2), and any other value, such as "1", gives a received bubble (1).
        if (TextUtils.isEmpty(getItem(position).getChatType())){
            return 3;
        }else {
            if (arrayListItem.get(position).getChatType().equalsIgnoreCase("0")) {
                return 2;
            } else {
                return 1;
            }
        }

    }

    public DoubtModel.Doubt getItem(int position) {
        return arrayListItem.get(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // Each layout pairs with one value from getItemViewType, and the casts in onBindViewHolder
       // rely on this pairing.
       if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.chat_sent, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.chat_receive, parent, false);
            return new MyViewHolder(binding);
        }
        else if(viewType == 3){
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.list_item_chat_date, parent, false);
            return new MyViewHolder(binding);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if (getItemViewType(position) == 2) {
            holder.getBinding().setVariable(26, getItem(position));
            holder.getBinding().setVariable(27, onItemClickListener);
            holder.getBinding().setVariable(19, position);
            holder.getBinding().setVariable(42, strTeacherName);
            ChatSentBinding sentBinding = ((ChatSentBinding) holder.getBinding());
            // The time label is the message date passed through SystemUtility.getTimeFromDate.
            sentBinding.timeLeft.setText(SystemUtility.getTimeFromDate(getItem(position).getDate()));
            // With no file, both attachment views are hidden, which also clears them on a recycled
            // holder.
            if (TextUtils.isEmpty(getItem(position).getFile())) {
                sentBinding.userImg.setVisibility(View.GONE);
                sentBinding.userFile.setVisibility(View.GONE);
            } else {
                // Paths rejected by ImageFileFilter are shown as a file name with an icon;
                // accepted paths load as an image, with pb as the progress view.
                if (!(new ImageFileFilter().accept(new File(getItem(position).getFile())))) {
                    sentBinding.userImg.setVisibility(View.GONE);
                    sentBinding.userFile.setVisibility(View.VISIBLE);
                    // The name is the text after the last slash, so "uploads/doc/notes.pdf" gives
                    // "notes.pdf". A path with no slash gives lastIndexOf -1, so substring(0)
                    // keeps the whole path.
                    sentBinding.userFile.setText(getItem(position).getFile().substring(getItem(position).getFile().lastIndexOf('/') + 1));
                    sentBinding.userFile.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_filedoubt, 0, 0, 0);
                } else {
                    sentBinding.userImg.setVisibility(View.VISIBLE);
                    sentBinding.userFile.setVisibility(View.GONE);
                    DataBindingAdapter.setChatSrcUrl(sentBinding.userImg, getItem(position).getFile(), sentBinding.pb);
                }
            }
        }else if (getItemViewType(position) == 1) {
            holder.getBinding().setVariable(26, getItem(position));
            holder.getBinding().setVariable(27, onItemClickListener);
            holder.getBinding().setVariable(19, position);
            holder.getBinding().setVariable(42, strTeacherName);
            ChatReceiveBinding viewBinding = ((ChatReceiveBinding) holder.getBinding());
            viewBinding.timeRight.setText(SystemUtility.getTimeFromDate(getItem(position).getDate()));
            if (TextUtils.isEmpty(getItem(position).getFile())) {
                viewBinding.teacherImg.setVisibility(View.GONE);
                viewBinding.teacherFile.setVisibility(View.GONE);
            } else {
                if (!(new ImageFileFilter().accept(new File(getItem(position).getFile())))) {
                    viewBinding.teacherImg.setVisibility(View.GONE);
                    viewBinding.teacherFile.setVisibility(View.VISIBLE);
                    viewBinding.teacherFile.setText(getItem(position).getFile().substring(getItem(position).getFile().lastIndexOf('/') + 1));
                    // Received bubbles pass the file icon and the white colour through
                    // SystemUtility.DrawableChange, while the sent branch uses the plain drawable
                    // id.
                    viewBinding.teacherFile.setCompoundDrawablesWithIntrinsicBounds(SystemUtility.DrawableChange( context,R.drawable.icon_filedoubt,context.getResources().getColor(R.color.whitecolor)), null, null, null);
                } else {
                    viewBinding.teacherFile.setVisibility(View.GONE);
                    viewBinding.teacherImg.setVisibility(View.VISIBLE);
                    DataBindingAdapter.setChatSrcUrl(viewBinding.teacherImg, getItem(position).getFile(), viewBinding.pb);
                }
            }
        } else if (getItemViewType(position) == 3) {
            // Date rows set no binding variables; their text is the message date converted to
            // milliseconds and formatted by DateUtility.bTimeTodayDate.
            ListItemChatDateBinding dateBinding = ((ListItemChatDateBinding) holder.getBinding());
            dateBinding.tvToday.setText(DateUtility.bTimeTodayDate(SystemUtility.getTimeInMillis(getItem(position).getDate())));
        }
    }


    @Override
    public int getItemCount() {

        return arrayListItem.size();
    }

    @Override
    public List<?> getAdapterData() {
        return arrayListItem;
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
     * T is not used; item is always typed DoubtModel.Doubt.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, DoubtModel.Doubt item);
    }

}
