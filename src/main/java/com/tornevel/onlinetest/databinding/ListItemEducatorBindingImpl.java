/*
 * Binds one educator list row from an item, a position index and a click listener. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * the mask and clears it under the lock, and writes only the views whose inputs are marked. The
 * row's click goes through mCallback6, set up in the first full bind, into
 * _internalCallbackOnClick, which hands the item and index held at that moment to the listener.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemEducatorBindingImpl extends ListItemEducatorBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the view with this id at index 5 of the array the private constructor
        // reads, since that view is found by id rather than by a binding tag.
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.imgQuiz, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ListItemEducatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are collected, indexes 0 to 5, and the private constructor casts each one to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemEducatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable is registered, which is why onFieldChange
        // has nothing to handle. Index 4 has no public field in the base class, so it is kept here
        // as mboundView4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // use once binding has started.
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.rlQuiz.setTag(null);
        this.subject.setTag(null);
        this.teacherImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // Called at construction so the first executeBindings runs every block, including the
        // one-time font and listener setup under 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is used by no setter and marks a full rebind: it satisfies both the 0x9 and
                // 0x8 masks in executeBindings, so every view is written.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means at least one change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26, 19 and 27 route to setItem, setIndex and setItemClickListener. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.TopEducator.Data) variable);
        }
        else if (19 == variableId) {
            setIndex((int) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.TopEducatorAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls within mask 0x9, so the next bind re-reads promo, img, subject_name and name
     * from the new item.
     */
    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.TopEducator.Data Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings, so no view changes; the index is only read when
     * the row is clicked.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x4 also matches no mask; the listener is read at click time, so replacing it needs no
     * view update.
     */
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.TopEducatorAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means a setter that runs during this bind
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPromo = null;
        java.lang.String itemSubjectName = null;
        boolean itemPromoJavaLangObjectNull = false;
        java.lang.String stringValueOfPromoCodeItemPromo = null;
        boolean itemPromoJavaLangObjectNullBoolean_itemPromoJavaLangObjectNullBeanItemSubjectNameJavaLangObjectNull = false;
        java.lang.String stringIsEmptyBooleanTrueStringValueOfPromoCodeItemPromo = null;
        java.lang.String itemImg = null;
        com.tornevel.onlinestudy.ui.model.TopEducator.Data item = mItem;
        java.lang.String itemName = null;
        boolean itemSubjectNameJavaLangObjectNull = false;
        int itemPromoViewVISIBLEViewGONE = 0;
        boolean itemSubjectNameJavaLangObjectNullBoolean_itemPromoJavaLangObjectNullBeanItemSubjectNameJavaLangObjectNull = false;
        java.lang.String stringValueOfSubjectNameItemSubjectName = null;

        // Runs when the item changed (0x1) or on a full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every string stays null, TextUtils.isEmpty is true for both,
                // the promo view is hidden and the subject falls back to a null name.
                if (item != null) {
                    // read item.promo
                    itemPromo = item.getPromo();
                    // read item.img
                    itemImg = item.getImg();
                    // read item.subject_name
                    itemSubjectName = item.getSubject_name();
                    // read item.name
                    itemName = item.getName();
                }


                // read TextUtils.isEmpty(item.promo)
                itemPromoJavaLangObjectNull = android.text.TextUtils.isEmpty(itemPromo);


                // read TextUtils.isEmpty(item.subject_name)
                itemSubjectNameJavaLangObjectNull = android.text.TextUtils.isEmpty(itemSubjectName);
            // These bits go into the local copy only and steer later blocks in this call; 0x20,
            // set when the promo is non-empty, gates building the promo text.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemPromoJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read !TextUtils.isEmpty(item.promo)
                itemPromoJavaLangObjectNullBoolean_itemPromoJavaLangObjectNullBeanItemSubjectNameJavaLangObjectNull = !itemPromoJavaLangObjectNull;
                // read !TextUtils.isEmpty(item.subject_name)
                itemSubjectNameJavaLangObjectNullBoolean_itemPromoJavaLangObjectNullBeanItemSubjectNameJavaLangObjectNull = !itemSubjectNameJavaLangObjectNull;
            // Records which side of the subject fallback was taken; no later block in this method
            // tests 0x200 or 0x100.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemSubjectNameJavaLangObjectNullBoolean_itemPromoJavaLangObjectNullBeanItemSubjectNameJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !TextUtils.isEmpty(item.promo) ? View.VISIBLE : View.GONE
                itemPromoViewVISIBLEViewGONE = ((itemPromoJavaLangObjectNullBoolean_itemPromoJavaLangObjectNullBeanItemSubjectNameJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(item.subject_name) ? item.name : item.subject_name
            stringValueOfSubjectNameItemSubjectName = ((itemSubjectNameJavaLangObjectNullBoolean_itemPromoJavaLangObjectNullBeanItemSubjectNameJavaLangObjectNull) ? (itemSubjectName) : (itemName));

        }
        // Built only for a non-empty promo. For example, promo "SAVE10" gives "PROMO CODE -
        // SAVE10". An empty promo skips this and the text becomes "".
        if ((dirtyFlags & 0x20L) != 0) {

                // read "PROMO CODE - " + item.promo
                stringValueOfPromoCodeItemPromo = "PROMO CODE - " + itemPromo;
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read !TextUtils.isEmpty(item.promo) ? "PROMO CODE - " + item.promo : ""
                stringIsEmptyBooleanTrueStringValueOfPromoCodeItemPromo = ((itemPromoJavaLangObjectNullBoolean_itemPromoJavaLangObjectNullBeanItemSubjectNameJavaLangObjectNull) ? (stringValueOfPromoCodeItemPromo) : (""));
        }
        // Sets the promo view to VISIBLE or GONE, and fills the name, the subject and the teacher
        // image. If subject_name is "" and name is "Math Tutor", the subject view shows "Math
        // Tutor".
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView4.setVisibility(itemPromoViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringIsEmptyBooleanTrueStringValueOfPromoCodeItemPromo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, stringValueOfSubjectNameItemSubjectName);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setQuizSrcUrl(this.teacherImage, itemImg);
        }
        // Fonts and the click listener depend on no variable, so they are applied only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            java.lang.String mboundView4Resources = mboundView4.getResources().getString(2131886390);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView4, mboundView4Resources);
            java.lang.String nameResources = name.getResources().getString(2131886391);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.name, nameResources);
            this.rlQuiz.setOnClickListener(mCallback6);
            java.lang.String subjectResources = subject.getResources().getString(2131886390);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.subject, subjectResources);
        }
    }
    /**
     * Fields are read at click time, so a later setItem or setIndex is reflected without a rebind.
     * A null listener makes the click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.tornevel.onlinestudy.ui.model.TopEducator.Data item = mItem;
        int index = mIndex;
        com.tornevel.onlinestudy.ui.adapter.TopEducatorAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onEducatorClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
