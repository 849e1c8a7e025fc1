/*
 * Fills the doubt chat screen from one DoubtCategory.CategoryList entry, sending its subject,
 * image and name to the subject text, teacher image and title. The constructor maps 18 views,
 * clears the tags on the bound ones and invalidates. setItem and invalidateAll set bits in a
 * lock-guarded dirty word and request a rebind. executeBindings takes and clears that word,
 * applies fonts only on a full invalidate, and reloads the item fields when either the item bit or
 * the full bit is set.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDoubtChatBindingImpl extends ActivityDoubtChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends the view with that id to the given slot of the 18-slot array built by
        // mapBindings. Slots 6 to 17 are filled only through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362337, 6);
        sViewsWithIds.put(2131362585, 7);
        sViewsWithIds.put(2131362384, 8);
        sViewsWithIds.put(2131362814, 9);
        sViewsWithIds.put(2131363244, 10);
        sViewsWithIds.put(2131362859, 11);
        sViewsWithIds.put(2131362815, 12);
        sViewsWithIds.put(2131362068, 13);
        sViewsWithIds.put(2131362491, 14);
        sViewsWithIds.put(2131362476, 15);
        sViewsWithIds.put(2131362475, 16);
        sViewsWithIds.put(2131362837, 17);
    }

    public ActivityDoubtChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no cases and
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        this.edtComment.setTag(null);
        this.message.setTag(null);
        this.rootView.setTag(null);
        this.subject.setTag(null);
        this.teacherImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Assigning it drops the item bit 0x1, but the 0x5
                // mask in executeBindings reloads the item fields for 0x4 as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (26 == variableId) {
                setItem((com.tornevel.onlinestudy.ui.model.DoubtCategory.CategoryList) variable);
            }
            else if (1 == variableId) {
                setActivity((com.tornevel.onlinestudy.ui.activities.DoubtChatActivity) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.DoubtCategory.CategoryList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 26, the same id setVariable routes to this setter.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.DoubtChatActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped under the lock, so bits set during the view updates below survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemSubject = null;
        java.lang.String itemImage = null;
        com.tornevel.onlinestudy.ui.model.DoubtCategory.CategoryList item = mItem;
        java.lang.String javaLangStringItemName = null;

        // Mask 0x5 joins the item bit 0x1 and the full bit 0x4. After setItem the flags are 0x1:
        // 0x1 & 0x5 is 1, so the fields reload, while 0x1 & 0x4 is 0, so the fonts are skipped.
        // After invalidateAll the flags are 0x4, which passes both tests.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the three locals stay null, so setText clears subject and
                // title.
                if (item != null) {
                    // read item.subject
                    javaLangStringItemSubject = item.getSubject();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    javaLangStringItemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.edtComment, edtComment.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.message, message.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.subject, subject.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.title, title.getResources().getString(2131886390));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, javaLangStringItemSubject);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setSrcUrl(this.teacherImage, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, javaLangStringItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
