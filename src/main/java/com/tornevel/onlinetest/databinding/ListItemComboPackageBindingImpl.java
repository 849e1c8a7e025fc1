/*
 * Binds one combo-package list row. It reads the title, mock-test, sectional-test and
 * previous-year-paper strings from a ComboList item into TextViews, hides each count view whose
 * string is empty, and turns a click on the outer card into a call to the adapter's item listener.
 * Each setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views the
 * bits call for. invalidateAll, run once by the constructor, sets bit 0x10, which drives both the
 * one-time font and click setup and the item text pass. Index, color and the listener never reach
 * a view; _internalCallbackOnClick reads them only when a click arrives.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemComboPackageBindingImpl extends ListItemComboPackageBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids, left as raw numbers, to binding slots 6 through 9, so mapBindings
        // puts the views with those ids at those indexes of its array; the private constructor
        // casts them from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362557, 6);
        sViewsWithIds.put(2131362504, 7);
        sViewsWithIds.put(2131362520, 8);
        sViewsWithIds.put(2131362521, 9);
    }
    /**
     * The single click callback, built once in the constructor and attached to dataOuter during
     * the first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ListItemComboPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 slots; the array must reach index 9, the highest slot the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemComboPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears tags only on the views taken from slots 0 to 5; the four views found by id in
        // slots 6 to 9 are not touched, and the root gets its tag from setRootTag.
        this.colottxt.setTag(null);
        this.dataOuter.setTag(null);
        this.testName.setTag(null);
        this.tvMockTest.setTag(null);
        this.tvPrevPaper.setTag(null);
        this.tvSectionTest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set every bit; this replaces them with 0x10 alone, so
        // the first executeBindings does the font and listener setup as well as the item pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped; 0x10 alone is
                // still enough because the item mask 0x11 also tests it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the index, color and listener bits that
            // executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that is not routed returns false. The ids 26, 19, 3 and 27 match the
        // notifyPropertyChanged calls in the four setters below; for example, setVariable(3,
        // value) goes to setColor.
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.ComboList) variable);
        }
        else if (19 == variableId) {
            setIndex((int) variable);
        }
        else if (3 == variableId) {
            setColor((int) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.ComboPackageAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its own bit (0x1 for the item) under the lock, notifies
     * observers of the variable id and requests a rebind; the view update itself happens later in
     * executeBindings.
     */
    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.ComboList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * No branch of executeBindings tests bit 0x2, so a new index does not change any view; it
     * takes effect when _internalCallbackOnClick reads mIndex on the next click.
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
     * Like the index, mColor is only handed to the click listener and is never drawn into a view.
     */
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * May be null; a click then does nothing, because _internalCallbackOnClick checks the listener
     * before calling it.
     */
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.ComboPackageAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot was registered (local field count 0), so there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running during this pass
            // sets its bit in the cleared field, so its change is picked up by the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.ComboList item = mItem;
        java.lang.String itemDlbPkgMocktestApLacesReplaceTestsS = null;
        java.lang.String itemDlbPkgSectionaltestApLacesReplaceTestsS = null;
        java.lang.String itemDlbPkgTitle = null;
        boolean itemDlbPkgMocktestIsEmpty = false;
        int itemDlbPkgMocktestIsEmptyViewGONEViewVISIBLE = 0;
        int itemDlbPkgSectionaltestIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemDlbPkgSectionaltest = null;
        boolean itemDlbPkgSectionaltestIsEmpty = false;
        boolean itemDlbPkgPypIsEmpty = false;
        java.lang.String itemDlbPkgMocktest = null;
        java.lang.String itemDlbPkgPyp = null;
        int itemDlbPkgPypIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemDlbPkgPypApLacesReplacePreviousYearPapersPYP = null;

        // Runs for a new item (0x1) or a full invalidate (0x10). With a null item all four strings
        // stay null, TextUtils.isEmpty treats null as empty, and all three count views end up GONE
        // with null text.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.dlbPkgTitle
                    itemDlbPkgTitle = item.getDlbPkgTitle();
                    // read item.dlbPkgMocktest
                    itemDlbPkgMocktest = item.getDlbPkgMocktest();
                    // read item.dlbPkgSectionaltest
                    itemDlbPkgSectionaltest = item.getDlbPkgSectionaltest();
                    // read item.dlbPkgPyp
                    itemDlbPkgPyp = item.getDlbPkgPyp();
                }


                // read item.dlbPkgMocktest.replace("Tests", "")
                itemDlbPkgMocktestApLacesReplaceTestsS = (itemDlbPkgMocktest) != null ? itemDlbPkgMocktest.replace("Tests", "") : null;
                // read TextUtils.isEmpty(item.dlbPkgMocktest)
                itemDlbPkgMocktestIsEmpty = android.text.TextUtils.isEmpty(itemDlbPkgMocktest);
                // read TextUtils.isEmpty(item.dlbPkgSectionaltest)
                itemDlbPkgSectionaltestIsEmpty = android.text.TextUtils.isEmpty(itemDlbPkgSectionaltest);
                // read TextUtils.isEmpty(item.dlbPkgPyp)
                itemDlbPkgPypIsEmpty = android.text.TextUtils.isEmpty(itemDlbPkgPyp);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbPkgMocktestIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbPkgSectionaltestIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbPkgPypIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.dlbPkgSectionaltest.replace("Tests", "")
                itemDlbPkgSectionaltestApLacesReplaceTestsS = (itemDlbPkgSectionaltest) != null ? itemDlbPkgSectionaltest.replace("Tests", "") : null;
                // read item.dlbPkgPyp.replace("Previous Year Papers", "PYP")
                itemDlbPkgPypApLacesReplacePreviousYearPapersPYP = (itemDlbPkgPyp) != null ? itemDlbPkgPyp.replace("Previous Year Papers", "PYP") : null;


                // read TextUtils.isEmpty(item.dlbPkgMocktest) ? View.GONE : View.VISIBLE
                itemDlbPkgMocktestIsEmptyViewGONEViewVISIBLE = ((itemDlbPkgMocktestIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.dlbPkgSectionaltest) ? View.GONE : View.VISIBLE
                itemDlbPkgSectionaltestIsEmptyViewGONEViewVISIBLE = ((itemDlbPkgSectionaltestIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.dlbPkgPyp) ? View.GONE : View.VISIBLE
                itemDlbPkgPypIsEmptyViewGONEViewVISIBLE = ((itemDlbPkgPypIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on a full invalidate. It passes string resources to DataBindingAdapter.setFont
        // for five text views and attaches the click callback to the outer card; a plain setItem
        // does not repeat this setup.
        if ((dirtyFlags & 0x10L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.colottxt, this.colottxt.getResources().getString(2131886391));
            this.dataOuter.setOnClickListener(mCallback7);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.testName, this.testName.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvMockTest, this.tvMockTest.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvPrevPaper, this.tvPrevPaper.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvSectionTest, this.tvSectionTest.getResources().getString(2131886390));
        }
        // Example: mock test "25 Mock Tests" becomes "25 Mock " and is shown, and PYP "10 Previous
        // Year Papers" becomes "10 PYP"; replace removes every occurrence, not just the first. An
        // empty sectional-test string keeps empty text and is hidden.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testName, itemDlbPkgTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMockTest, itemDlbPkgMocktestApLacesReplaceTestsS);
            this.tvMockTest.setVisibility(itemDlbPkgMocktestIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrevPaper, itemDlbPkgPypApLacesReplacePreviousYearPapersPYP);
            this.tvPrevPaper.setVisibility(itemDlbPkgPypIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTest, itemDlbPkgSectionaltestApLacesReplaceTestsS);
            this.tvSectionTest.setVisibility(itemDlbPkgSectionaltestIsEmptyViewGONEViewVISIBLE);
        }
    }
    /**
     * Passes the clicked view, the index, the item (which may be null) and the color to the
     * listener, all read once at the moment of the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.ComboList item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.ComboPackageAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // color
        int color = mColor;



        // With no listener set, the click is dropped without any error.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, index, item, color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): color
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
