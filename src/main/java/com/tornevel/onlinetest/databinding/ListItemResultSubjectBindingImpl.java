/*
 * Binds one result-subject list row: it shows the item's dlbSjName, trimmed, in tvQuizname and
 * forwards clicks on rlQuiz to a listener supplied from outside, along with the row's index and
 * item. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. Later,
 * executeBindings takes and clears those bits under the lock and touches only the views whose bits
 * are set. Clicks do not go through executeBindings: the callback reads the current item, index
 * and listener at the moment of the click.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemResultSubjectBindingImpl extends ListItemResultSubjectBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends one view found by its id to slot 3 of the bindings array; mapBindings fills the other
     * slots from the layout's binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131362356, 3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemResultSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemResultSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the item is observed, registered as field 0 by
        // setItem.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views.
        this.cardView.setTag(null);
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // The first pass has only 0x8 set, which attaches the click listener and font. Because 0x8
        // is inside the 0x9 mask, it also writes the name: with no item set yet, the null name
        // gives an empty string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits; this is harmless because
                // 0x8 lies inside every mask executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the index and listener bits that
            // change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller knows this layout lacks them; a value of
        // the wrong type fails the cast.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.ResultSubject) variable);
        }
        else if (19 == variableId) {
            // setIndex unboxes the Integer, so a null value for id 19 throws NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.ResultSubjectAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.ResultSubject Item) {
        // Registers the item as observed local field 0, so its change notifications come back
        // through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // No view shows the index; _internalCallbackOnClick reads it when the row is clicked.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.ResultSubjectAdapter.OnItemClickListener ItemClickListener) {
        // The listener is likewise used only at click time, so bit 0x4 requests a rebind that
        // changes no view.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tornevel.onlinestudy.ui.model.ResultSubject) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.ResultSubject Item, int fieldId) {
        // Field id 0 marks the whole item dirty and returns true; other field ids return false and
        // leave the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.ResultSubject item = mItem;
        java.lang.String javaLangStringMItemTrim = null;
        java.lang.String itemDlbSjName = null;
        boolean javaLangStringMItemDlbSjNameNotNull = false;

        // Example: flags 0x1 with a name of "  Maths " set 0x20, trim it to "Maths" and write it;
        // 0x8 is off, so the listener and font are not reapplied.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.dlbSjName
                    itemDlbSjName = item.getDlbSjName();
                }


                // read item.dlbSjName != null
                javaLangStringMItemDlbSjNameNotNull = (itemDlbSjName) != (null);
            // This repeats the outer test, so it always holds here; it records the null check as
            // 0x20 for a name and 0x10 for none.
            if((dirtyFlags & 0x9L) != 0) {
                if(javaLangStringMItemDlbSjNameNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Bit 0x20 already means the name is non-null; the check repeats that before
                // calling trim.
                if (itemDlbSjName != null) {
                    // read item.dlbSjName.trim()
                    javaLangStringMItemTrim = itemDlbSjName.trim();
                }
        }

        // Only invalidateAll sets 0x8; no setter does.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlQuiz.setOnClickListener(mCallback1);
            // Looks up a string resource by its id and passes the result to the app's setFont
            // adapter for the title.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvQuizname, this.tvQuizname.getResources().getString(2131886390));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A missing item or null name writes an empty string, replacing any text from an item
            // bound earlier.
            if (javaLangStringMItemDlbSjNameNotNull) {
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, javaLangStringMItemTrim);
            }
            else {
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, "");
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.ResultSubject item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.ResultSubjectAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // Copying the fields into locals first keeps the null check and the call on the same
        // listener even if a setter runs in between; with no listener, the click does nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            // Passes the clicked view with the index and item as they stand at click time; the
            // item may be null if none was set.
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
