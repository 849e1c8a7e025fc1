/*
 * Binds one video-preparation item to a card row. The row shows the item's name and three count
 * labels, for concepts, tests and videos. Each label is the count, a space and a singular or
 * plural resource string, and it is hidden when the count is empty. A click on the card goes to an
 * adapter listener with the row index and the item. Each setter stores a variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under a
 * lock, and recomputes only the views they cover. Bit 0x8 means a full rebind, which also applies
 * fonts and attaches the click callback.
 */
package com.tornevel.onlinetest.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.karumi.dexter.R;
import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.customviews.RoundedCornerLayout;
import com.tornevel.onlinestudy.ui.adapter.PreparationVideoAdapter;
import com.tornevel.onlinestudy.ui.model.VideoPreparationItem;
import com.tornevel.onlinetest.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that mCallback1 can route card clicks back to
 * _internalCallbackOnClick.
 */
public class ListItemVideoPreparationBindingImpl extends ListItemVideoPreparationBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout view id to its index in the 15-slot bindings array that the
        // private constructor casts from. Indexes 0 to 5 are not listed here; they are the views
        // this binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362426, 6);
        sViewsWithIds.put(2131362504, 7);
        sViewsWithIds.put(2131362558, 8);
        sViewsWithIds.put(2131363082, 9);
        sViewsWithIds.put(2131362835, 10);
        sViewsWithIds.put(2131362769, 11);
        sViewsWithIds.put(2131362759, 12);
        sViewsWithIds.put(R.id.info, 13);
        sViewsWithIds.put(2131362659, 14);
    }
    // views
    private final TextView mboundView1;
    private final View.OnClickListener mCallback1;

    public ListItemVideoPreparationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 15 slots, which is the highest index used
        // (14) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemVideoPreparationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed: each cast expects the view type held at that index, so a layout
        // change must keep the indexes and the casts matched.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[13]
            , (RoundedCornerLayout) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[14]
            , (ProgressBar) bindings[12]
            , (TextView) bindings[2]
            , (View) bindings[11]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // These views were found by their tags during mapBindings, and the tags are reset to null
        // once the references are held.
        this.dataOuter.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressText.setTag(null);
        this.tvConcept.setTag(null);
        this.tvTest.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings pass applies fonts and the click
        // listener as well as the item texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this is safe because 0x8 alone passes every 0x9 check
                // and so recomputes everything the other bits would. It also replaces the all-ones
                // starting value of the field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the index and listener bits that change no view, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 26, 19 and 27 are the variable ids for item, index and itemClickListener, the same ids
        // the setters pass to notifyPropertyChanged. Any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (26 == variableId) {
            setItem((VideoPreparationItem) variable);
        }
        else if (19 == variableId) {
            // The value is unboxed to int, so it must be a non-null Integer.
            setIndex((Integer) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((PreparationVideoAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(VideoPreparationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is half of the 0x9 mask that executeBindings tests, so a new item recomputes
            // the name, labels and visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. The index is only read when the card is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClickListener(PreparationVideoAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 is likewise never tested during binding. The listener is read only at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the setters use, so a setter that runs
        // during this pass marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoPreparationItem item = mItem;
        String itemConstot = null;
        String itemDlbCName = null;
        String itemTotalTest = null;
        String itemVidCount = null;
        boolean itemConstotEmpty = false;
        boolean itemTotalTestEmpty = false;
        boolean itemVidCountEmpty = false;
        boolean itemConstotNotNull = false;
        boolean itemTotalTestNotNull = false;
        boolean itemVidCountNotNull = false;
        boolean itemConstotIsOne = false;
        boolean itemTotalTestIsOne = false;
        boolean itemVidCountIsOne = false;
        String conceptSingular = null;
        String conceptPlural = null;
        String testSingular = null;
        String testPlural = null;
        String videoSingular = null;
        String videoPlural = null;
        String conceptText = null;
        String testText = null;
        String videoText = null;
        int viewItemConstotViewGONEVISIBLE = 0;
        int viewItemTotalTestViewGONEVISIBLE = 0;
        int viewItemVidCountViewGONEVISIBLE = 0;

        // 0x9 is the item bit 0x1 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item, all four strings stay null. Each count is then empty, so every
                // label is GONE and the name text is set to null.
                if (item != null) {
                    itemConstot = item.getConstot();
                    itemDlbCName = item.getDlbCName();
                    itemTotalTest = item.getTotalTest();
                    itemVidCount = item.getVidCount();
                }

                itemConstotEmpty = TextUtils.isEmpty(itemConstot);
                itemConstotNotNull = itemConstot != null;
                itemTotalTestEmpty = TextUtils.isEmpty(itemTotalTest);
                itemTotalTestNotNull = itemTotalTest != null;
                itemVidCountEmpty = TextUtils.isEmpty(itemVidCount);
                itemVidCountNotNull = itemVidCount != null;
            // Bits ORed into the local copy record which branch each test took, and later blocks
            // test some of them. For example, 0x2000 (constot not null) gates the equals check for
            // concepts.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemConstotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemConstotNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemTotalTestEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemTotalTestNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemVidCountEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemVidCountNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // TextUtils.isEmpty is true for null and for "". For example, vidCount "" makes
                // tvVideo GONE.
                viewItemConstotViewGONEVISIBLE = (itemConstotEmpty) ? (View.GONE) : (View.VISIBLE);
                viewItemTotalTestViewGONEVISIBLE = (itemTotalTestEmpty) ? (View.GONE) : (View.VISIBLE);
                viewItemVidCountViewGONEVISIBLE = (itemVidCountEmpty) ? (View.GONE) : (View.VISIBLE);
        }

        // a count of "1" selects the singular label
        if ((dirtyFlags & 0x80000L) != 0 && itemTotalTest != null) {
                // equals needs an exact match, so "01" or " 1" takes the plural label, and only
                // "1" gives the singular.
                itemTotalTestIsOne = itemTotalTest.equals("1");
        }
        if ((dirtyFlags & 0x2000L) != 0 && itemConstot != null) {
                itemConstotIsOne = itemConstot.equals("1");
        }
        if ((dirtyFlags & 0x200000L) != 0 && itemVidCount != null) {
                itemVidCountIsOne = itemVidCount.equals("1");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null count never counts as one, which keeps it on the plural path.
            if (!itemConstotNotNull) {
                itemConstotIsOne = false;
            }
            if (!itemTotalTestNotNull) {
                itemTotalTestIsOne = false;
            }
            if (!itemVidCountNotNull) {
                itemVidCountIsOne = false;
            }
            if((dirtyFlags & 0x9L) != 0) {
                // The bits select which label gets built below: 0x20/0x10 are concept
                // singular/plural, 0x8000/0x4000 are tests and 0x800/0x400 are videos.
                if(itemConstotIsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemTotalTestIsOne) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemVidCountIsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            // Without item or full-rebind bits, no label is chosen or applied, because the blocks
            // that set text also test 0x9.
            itemConstotIsOne = false;
            itemTotalTestIsOne = false;
            itemVidCountIsOne = false;
        }

        // 0x30 is 0x20 or 0x10. For example, constot "3" with the plural bit gives "3 " plus the
        // plural concept string. A null count would concatenate as "null ", but that label is
        // GONE.
        if ((dirtyFlags & 0x30L) != 0) {
                String itemConstotSpace = itemConstot + " ";
                if ((dirtyFlags & 0x20L) != 0) {
                    conceptSingular = itemConstotSpace + this.tvConcept.getResources().getString(2131886252);
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    conceptPlural = itemConstotSpace + this.tvConcept.getResources().getString(2131886251);
                }
        }
        // 0xc000 covers both test bits, 0x8000 and 0x4000.
        if ((dirtyFlags & 0xc000L) != 0) {
                String itemTotalTestSpace = itemTotalTest + " ";
                if ((dirtyFlags & 0x8000L) != 0) {
                    testSingular = itemTotalTestSpace + this.tvTest.getResources().getString(2131886798);
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    testPlural = itemTotalTestSpace + this.tvTest.getResources().getString(2131886809);
                }
        }
        // 0xc00 covers both video bits, 0x800 and 0x400.
        if ((dirtyFlags & 0xc00L) != 0) {
                String itemVidCountSpace = itemVidCount + " ";
                if ((dirtyFlags & 0x400L) != 0) {
                    videoPlural = itemVidCountSpace + this.tvVideo.getResources().getString(2131886891);
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    videoSingular = itemVidCountSpace + this.tvVideo.getResources().getString(2131886884);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Only the string matching each isOne flag was built, so the other one stays null
                // and is never picked.
                conceptText = (itemConstotIsOne) ? (conceptSingular) : (conceptPlural);
                videoText = (itemVidCountIsOne) ? (videoSingular) : (videoPlural);
                testText = (itemTotalTestIsOne) ? (testSingular) : (testPlural);
        }

        // Runs only on a full rebind. Fonts are set from resource strings, and the card listener
        // is attached once rather than for each item change.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.progressText, this.progressText.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.tvConcept, this.tvConcept.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.tvTest, this.tvTest.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.tvVideo, this.tvVideo.getResources().getString(2131886390));

            this.dataOuter.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Text and visibility are applied together for each label, so a hidden label still
            // receives its computed text.
            TextViewBindingAdapter.setText(this.mboundView1, itemDlbCName);
            TextViewBindingAdapter.setText(this.tvConcept, conceptText);
            this.tvConcept.setVisibility(viewItemConstotViewGONEVISIBLE);
            TextViewBindingAdapter.setText(this.tvTest, testText);
            this.tvTest.setVisibility(viewItemTotalTestViewGONEVISIBLE);
            TextViewBindingAdapter.setText(this.tvVideo, videoText);
            this.tvVideo.setVisibility(viewItemVidCountViewGONEVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VideoPreparationItem item = mItem;
        // Reads the fields at click time, so the latest index, item and listener are used even if
        // no rebind has run since the setters.
        int index = mIndex;
        boolean itemClickListenerJavaLangObjectNull = false;
        PreparationVideoAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With no listener set, the click is ignored.
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: localFieldCount is 0, so no observable fields are registered to report
        // changes.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
