/*
 * Binds a DoubtItem to the doubt-answer layout. The bound values are the poster's name, first
 * letter, picture and post text, a line made of the date and the exam name, and a string resource
 * passed through DataBindingAdapter.setFont to thirteen views. setItem and the item's change
 * callback only set bits in mDirtyFlags under the lock on this and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the groups of views whose
 * bits are set. Bit 0x1 means the item or one of its properties changed, 0x4 means a full refresh,
 * and mask 0x5 covers both.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;

public class ActivityDoubtDetailAnswerBindingImpl extends ActivityDoubtDetailAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that only has an id to its slot in the bindings array,
     * covering slots 16 to 32. Slots 0 to 15 are the views that carry expressions, which
     * mapBindings finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361924, 16);
        sViewsWithIds.put(2131362064, 17);
        sViewsWithIds.put(2131363101, 18);
        sViewsWithIds.put(2131362184, 19);
        sViewsWithIds.put(2131362431, 20);
        sViewsWithIds.put(2131362430, 21);
        sViewsWithIds.put(2131362132, 22);
        sViewsWithIds.put(2131362514, 23);
        sViewsWithIds.put(2131361959, 24);
        sViewsWithIds.put(2131362174, 25);
        sViewsWithIds.put(2131362178, 26);
        sViewsWithIds.put(2131361834, 27);
        sViewsWithIds.put(2131361918, 28);
        sViewsWithIds.put(2131362172, 29);
        sViewsWithIds.put(2131362068, 30);
        sViewsWithIds.put(2131362475, 31);
        sViewsWithIds.put(2131362837, 32);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4. Every
     * read and write of this field holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView fields hold tagged views that have no id, so they exist only here and not in
     * the public base class. Each number in a name is that view's slot in the bindings array, so
     * mboundView11 comes from bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated tree once and returns 33 slots, made of 16 tagged views plus
     * 17 views with ids. The private constructor then only casts and stores them.
     */
    public ActivityDoubtDetailAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtDetailAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, local id 0, for the item. The
        // casts must follow the base constructor's parameter order exactly, for example
        // acceptAnsNo comes from bindings[10].
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (xyz.hanks.library.bang.SmallBangView) bindings[23]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // The binding tags were only needed for mapBindings to locate the views. Clearing them
        // leaves each view's tag free for other use.
        this.acceptAnsNo.setTag(null);
        this.ansAcceptYes.setTag(null);
        this.ansDelete.setTag(null);
        this.ansEdit.setTag(null);
        this.doubtCount.setTag(null);
        this.edtComment.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sortname.setTag(null);
        this.sortnameLayout.setTag(null);
        this.teacherImage.setTag(null);
        this.txtQues.setTag(null);
        this.whyTxt.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass with bit 0x4, so every view receives its values even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh already includes everything an
                // item change would update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any setter or callback until executeBindings takes and zeroes the
        // bits.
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
        // Variable id 26 goes to setItem and 19 goes to setIndex. Any other id returns false, so
        // the caller knows the variable is not part of this layout.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.DoubtItem) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.DoubtItem Item) {
        // Moves the property listener at local id 0 from the previous item to this one, or removes
        // it when Item is null. Later changes to this item then arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 26 changed. The following requestRebind
        // then schedules the views' update.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(int index) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only slot registered, through setItem, so every other id falls
                // through and returns false.
                return onChangeItem((com.tornevel.onlinestudy.ui.model.DoubtItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.DoubtItem Item, int fieldId) {
        // field id 0 stands for any property of the item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind. Specific property ids return
            // false and do not refresh the views here.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A change that arrives during the pass
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so the whole pass works on one item even if setItem runs meanwhile.
        com.tornevel.onlinestudy.ui.model.DoubtItem item = mItem;
        java.lang.String postTime = null;
        java.lang.String examName = null;
        java.lang.String postInfo = null;
        java.lang.String urlString = null;
        java.lang.String postText = null;
        java.lang.String userName = null;
        java.lang.String userInitial = null;
        int teacherImageVisibility = 0;
        int sortnameLayoutVisibility = 0;

        // The item group is recomputed on an item change or a full refresh. If the date reads A
        // and the exam name B, the line becomes "A ● B"; a null item leaves both null, and
        // concatenation gives "null ● null". A name "abc" yields the initial "a", while a null or
        // empty name yields a null initial.
        if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.dlbDtsText
                        postText = item.getDlbDtsText();
                        // read item.dlbUImage
                        urlString = item.getDlbUImage();
                        // read item.getFormattedPostDate()
                        postTime = item.getFormattedPostDate();
                        // read item.dlbXmName
                        examName = item.getDlbXmName();
                        // read item.dlbUName
                        userName = item.getDlbUName();
                    }

                    // read !TextUtils.isEmpty(item.dlbUImage)
                    boolean hasImage = !android.text.TextUtils.isEmpty(urlString);
                    // read item.getFormattedPostDate() + " ● " + item.dlbXmName
                    postInfo = (postTime) + (" ● ")
                        + (examName);
                    // read !TextUtils.isEmpty(item.dlbUName) ? item.dlbUName.substring(0, 1) : null
                    userInitial = ((!android.text.TextUtils.isEmpty(userName)) ? userName.substring(0, 1) : null);
                    // Marks, in the local copy only, which branch of hasImage applies: 0x10 and
                    // 0x40 when there is a picture, 0x8 and 0x20 when there is none.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(hasImage) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                        }
                    }
                    // the initial letter is shown in place of the picture when there is no image
                    teacherImageVisibility = ((hasImage) ? (View.VISIBLE) : (View.GONE));
                    // The two visibilities are always opposite. The hidden view uses GONE, so it
                    // takes no layout space.
                    sortnameLayoutVisibility = ((hasImage) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only on a full refresh, from the constructor or invalidateAll, so setItem alone
        // never reapplies these values. doubtCount, mboundView4 and sortname receive a different
        // string resource from the other ten views.
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingAdapter.setFont(this.acceptAnsNo, this.acceptAnsNo.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.ansAcceptYes, this.ansAcceptYes.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.ansDelete, this.ansDelete.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.ansEdit, this.ansEdit.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.doubtCount, this.doubtCount.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.edtComment, this.edtComment.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.mboundView11, this.mboundView11.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.sortname, this.sortname.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.txtQues, this.txtQues.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.whyTxt, this.whyTxt.getResources().getString(2131886390));
        }
        // teacherImage gets its visibility first and then its URL. setQuizSrcUrl receives
        // urlString even when it is null or empty.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, postInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortname, userInitial);
            this.sortnameLayout.setVisibility(sortnameLayoutVisibility);
            this.teacherImage.setVisibility(teacherImageVisibility);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setQuizSrcUrl(this.teacherImage, urlString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQues, postText);
        }
    }
}
