/*
 * Fills an OtsItem layout: a title, three count rows whose visibility follows their data, and
 * fonts on five text views. setItem stores the item, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll, called once from the constructor, sets bit 0x4. executeBindings snapshots and
 * clears mDirtyFlags under the lock. It rebuilds the title, the three count texts and their rows'
 * visibility when 0x1 or 0x4 is set, and applies fonts only on 0x4. No listener is registered on
 * the item, so edits made to it in place are not tracked by this class.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.model.OtsItem;

public class ActivityPlusOtsDetailBindingImpl extends ActivityPlusOtsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes. Slots 10 to 12 are views found by id, and slots 0 to 9 come from
        // binding tags, for 13 slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363097, 10);
        sViewsWithIds.put(2131361940, 11);
        sViewsWithIds.put(2131362804, 12);
    }

    // views
    private final android.widget.TextView mboundView1;
    /**
     * The LinearLayouts in slots 2, 4 and 6 are the rows shown or hidden by whether the matching
     * count is empty. The text views in slots 3, 5 and 7 inside them show those counts.
     */
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;

    public ActivityPlusOtsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must match the highest slot index the private constructor reads, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityPlusOtsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // Slot 0 is the coordinator, 9 the text field, 11 the image, 10 the toolBack layout and 12
        // the list.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
        );
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass writes both the item views and the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone triggers the font block and is also part of the 0x5 mask, so a full
            // invalidation redoes every binding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count here; there are no included bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so a caller can tell whether the
        // variable was taken. A value of the wrong type for id 26 or 1 fails at the cast.
        boolean variableSet = true;
        // 26 is the id of the "item" variable, 1 the id of "activity"
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.OtsItem) variable);
        } else if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.PlusOtsDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OtsItem item) {
        // The field is written before the flag is set, so the pass scheduled below reads the new
        // item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 26 on this binding, then schedules executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressWarnings("unused")
    @Override
    protected void executeBindings() {
        // Every derived value starts at a default and is overwritten only inside the 0x5 block.
        // The view writes below use the same mask, so these defaults never reach the views.
        long dirtyFlags = 0;
        String itemDlbPkgMocktest = null;
        String itemDlbPkgSectionaltest = null;
        String itemDlbPkgPyp = null;
        String itemDlbPkgTitle = null;
        String itemDlbPkgMocktesttmp = null;
        String itemDlbPkgSectionaltesttmp = null;
        String itemDlbPkgPyptmp = null;
        boolean itemDlbPkgMocktestIsEmpty = false;
        boolean itemDlbPkgSectionaltestIsEmpty = false;
        boolean itemDlbPkgPypItemDlbPkgPypIsEmpty = false;
        String itemDlbPkgMocktesttmpmboundView3Resourcesret1 = null;
        String itemDlbPkgSectionaltesttmpmboundView5Resourcesret1 = null;
        String itemDlbPkgPyptmpmboundView7Resourcesret1 = null;
        int itemDlbPkgMocktestIsEmptyViewGONEViewVISIBLE = 0;
        int itemDlbPkgSectionaltestIsEmptyViewGONEViewVISIBLE = 0;
        int itemDlbPkgPypViewGONE = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so the whole pass works on one object even if setItem runs
        // meanwhile. With a null item, TextUtils.isEmpty is true for all three counts, all three
        // rows are hidden and the title is set to null.
        com.tornevel.onlinestudy.ui.model.OtsItem item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {


            // Without an item these four reads are skipped and the locals stay null.
            if (item != null) {
                // read item.dlbPkgMocktest
                itemDlbPkgMocktest = item.getDlbPkgMocktest();
                // read item.dlbPkgSectionaltest
                itemDlbPkgSectionaltest = item.getDlbPkgSectionaltest();
                // read item.dlbPkgPyp
                itemDlbPkgPyp = item.getDlbPkgPyp();
                // read item.dlbPkgTitle
                itemDlbPkgTitle = item.getDlbPkgTitle();
            }


            // read ((item.dlbPkgMocktest) + (" "))
            itemDlbPkgMocktesttmp = (itemDlbPkgMocktest) + (" ");
            // read TextUtils.isEmpty(item.dlbPkgMocktest)
            itemDlbPkgMocktestIsEmpty = android.text.TextUtils.isEmpty(itemDlbPkgMocktest);
            // read TextUtils.isEmpty(item.dlbPkgSectionaltest)
            itemDlbPkgSectionaltestIsEmpty = android.text.TextUtils.isEmpty(itemDlbPkgSectionaltest);
            // read ((item.dlbPkgSectionaltest) + (" "))
            itemDlbPkgSectionaltesttmp = (itemDlbPkgSectionaltest) + (" ");
            // read ((item.dlbPkgPyp) + (" "))
            itemDlbPkgPyptmp = (itemDlbPkgPyp) + (" ");
            // read TextUtils.isEmpty(item.dlbPkgPyp)
            itemDlbPkgPypItemDlbPkgPypIsEmpty = android.text.TextUtils.isEmpty(itemDlbPkgPyp);
            // These bits go only into the local copy, which is dropped when the method returns.
            // They leave no trace in mDirtyFlags.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemDlbPkgMocktestIsEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemDlbPkgSectionaltestIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemDlbPkgPypItemDlbPkgPypIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // Each count text is the value, then one space, then a string resource. For example, a
            // count of 12 gives "12 " followed by that resource's text.
            itemDlbPkgMocktesttmpmboundView3Resourcesret1 = (itemDlbPkgMocktesttmp) + (mboundView3.getResources().getString(2131886475));
            // read TextUtils.isEmpty(item.dlbPkgMocktest) ? View.GONE : View.VISIBLE
            itemDlbPkgMocktestIsEmptyViewGONEViewVISIBLE = ((itemDlbPkgMocktestIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(item.dlbPkgSectionaltest) ? View.GONE : View.VISIBLE
            itemDlbPkgSectionaltestIsEmptyViewGONEViewVISIBLE = ((itemDlbPkgSectionaltestIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The same pattern applies to dlbPkgSectionaltest here and to dlbPkgPyp on the next
            // line, each with its own string resource.
            itemDlbPkgSectionaltesttmpmboundView5Resourcesret1 = (itemDlbPkgSectionaltesttmp) + (mboundView5.getResources().getString(2131886727));
            itemDlbPkgPyptmpmboundView7Resourcesret1 = (itemDlbPkgPyptmp) + (mboundView7.getResources().getString(2131886659));
            // read TextUtils.isEmpty(item.dlbPkgPyp) ? View.GONE : View.VISIBLE
            itemDlbPkgPypViewGONE = ((itemDlbPkgPypItemDlbPkgPypIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility goes on the row layouts in slots 2, 4 and 6, and text goes on the count views
        // in slots 3, 5 and 7. An empty count such as "" makes its row GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // The title is passed as is, so a null title from a null item goes straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbPkgTitle);
            this.mboundView2.setVisibility(itemDlbPkgMocktestIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDlbPkgMocktesttmpmboundView3Resourcesret1);
            this.mboundView4.setVisibility(itemDlbPkgSectionaltestIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDlbPkgSectionaltesttmpmboundView5Resourcesret1);
            // mboundView7's text is written below even when mboundView6 is GONE.
            this.mboundView6.setVisibility(itemDlbPkgPypViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDlbPkgPyptmpmboundView7Resourcesret1);
        }
        // Fonts depend on no item data, so they are applied only on a full invalidation and not on
        // every setItem. One string resource serves the three counts, another serves slot 8 and
        // text.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView7, this.mboundView7.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(2131886389));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.text, this.text.getResources().getString(2131886389));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.PlusOtsDetailActivity Activity) {
    }
}
