/*
 * Binds one package row: the title text, three count rows (mock tests, sectional tests, previous
 * papers) that are each hidden when their count is empty, fonts for the four text views, and a
 * click handler on the card. Each setter stores an item, index or click listener, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under the
 * lock and rewrites only the views that depend on them. Clicks come back through a callback object
 * into _internalCallbackOnClick, which reads the current fields at click time.
 */
package com.tornevel.onlinetest.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.generated.callback.OnClickListener;

public class ListItemPlusOtsBindingImpl extends ListItemPlusOtsBinding implements
    OnClickListener.Listener {

  /**
   * There are no included layouts, so mapBindings resolves only views inside this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps two view ids to slots 8 and 9 of the bindings array so that mapBindings finds views that
   * carry no binding tag; mapBindings fills slots 0 to 7 from the root and the tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363082, 8);
    sViewsWithIds.put(2131362659, 9);
  }

  // views
  @NonNull
  private final TextView mboundView1;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback56;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ListItemPlusOtsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The array has 10 slots, indices 0 to 9, which covers the highest slot used by sViewsWithIds
    // and by the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  //--------------------------------------------------------------
  //-------------------- Private Constructor ---------------------
  //--------------------------------------------------------------
  private ListItemPlusOtsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // Passes the mapped views to the base class in the order its constructor declares them; slot
    // 1, which holds the title text, is not passed up and is kept here as mboundView1.
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0],
        (android.widget.LinearLayout) bindings[2], (android.widget.RelativeLayout) bindings[9],
        (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[4],
        (android.widget.RelativeLayout) bindings[8], (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5]);
    // Each tag is cleared once mapping is done so the view's tag is free, and setRootTag then
    // gives the root its own tag so the binding can be found from the root later.
    this.dataOuter.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mockOuter.setTag(null);
    this.pypOuter.setTag(null);
    this.sectionOuter.setTag(null);
    this.tvMockTest.setTag(null);
    this.tvPrevPaper.setTag(null);
    this.tvSectionTest.setTag(null);
    setRootTag(root);
    // listeners
    mCallback56 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
    // Sets the full-refresh bit so the first executeBindings writes every view, including the
    // fonts and click listener that later item changes never touch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 means a full refresh, and setItem, setIndex and setItemClickListener set bits 0x1,
      // 0x2 and 0x4. Plain assignment drops any pending bits because a full refresh covers them.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the starting value of -1, means a rebind is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  //--------------------------------------------------------------
  //------------------------- Variables --------------------------
  //--------------------------------------------------------------
  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // An unknown variable id returns false so the caller can tell that it does not belong here. An
    // object of the wrong type throws ClassCastException, and a null index throws
    // NullPointerException when it is unboxed for setIndex.
    if (26 == variableId) {
      setItem((com.tornevel.onlinestudy.ui.model.OtsItem) variable);
    } else if (19 == variableId) {
      setIndex((Integer) variable);
    } else if (27 == variableId) {
      setItemClickListener((com.tornevel.onlinestudy.ui.adapter.PlusOtsAdapter.OnItemClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(
      @Nullable com.tornevel.onlinestudy.ui.model.OtsItem Item) {
    this.mItem = Item;
    synchronized (this) {
      // Only this bit and the full-refresh bit pass the 0x9 mask in executeBindings, so setting
      // the item is what rewrites the texts and visibilities.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  public void setIndex(int Index) {
    this.mIndex = Index;
    synchronized (this) {
      // No view reads the index, so this bit on its own makes executeBindings write nothing. The
      // new index still reaches the listener because the click handler reads mIndex at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  public void setItemClickListener(
      @Nullable com.tornevel.onlinestudy.ui.adapter.PlusOtsAdapter.OnItemClickListener ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The base constructor was given a field count of 0, so no observable fields exist to handle
    // and the method returns false.
    switch (localFieldId) {
    }
    return false;
  }

  //--------------------------------------------------------------
  //----------------------- View callbacks -----------------------
  //--------------------------------------------------------------
  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    // localize variables for thread safety
    // item
    com.tornevel.onlinestudy.ui.model.OtsItem Item = mItem;
    // index
    int Index = mIndex;
    // itemClickListener != null
    boolean itemClickListenerJavaLangObjectNull = false;
    // itemClickListener
    com.tornevel.onlinestudy.ui.adapter.PlusOtsAdapter.OnItemClickListener itemClickListener = mItemClickListener;
    // A click with no listener is dropped. sourceId is not checked because the only callback
    // created here uses id 1.
    itemClickListenerJavaLangObjectNull = (itemClickListener != null);
    if (itemClickListenerJavaLangObjectNull) {
      itemClickListener.onItemClick(callbackArg_0, Index, Item);
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter that runs during binding sets
    // fresh bits and requests another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDlbPkgTitle = null;
    java.lang.String itemFormattedDlbPkgPyp = null;
    java.lang.String itemDlbPkgMocktest = null;
    java.lang.String itemDlbPkgSectionaltest = null;
    java.lang.String itemDlbPkgPyp = null;
    java.lang.String prevPaperText = null;
    java.lang.String mockTestText = null;
    java.lang.String sectionTestText = null;
    int mockOuterVisibility = 0;
    int pypOuterVisibility = 0;
    int sectionOuterVisibility = 0;
    // item
    com.tornevel.onlinestudy.ui.model.OtsItem Item = mItem;

    // Example: setItem leaves flags at 0x1, and 0x1 & 0x9 is non-zero, so this block runs;
    // setIndex alone leaves 0x2, and 0x2 & 0x9 is 0, so the block is skipped.
    if ((dirtyFlags & 0x9L) != 0) {
      // With a null item every string stays null, so all three count rows are hidden and the title
      // is set to null.
      if (Item != null) {
        // read item.getFormattedDlbPkgPyp()
        itemFormattedDlbPkgPyp = Item.getFormattedDlbPkgPyp();
        // read item.getDlbPkgMocktest()
        itemDlbPkgMocktest = Item.getDlbPkgMocktest();
        // read item.getDlbPkgSectionaltest()
        itemDlbPkgSectionaltest = Item.getDlbPkgSectionaltest();
        // read item.getDlbPkgPyp()
        itemDlbPkgPyp = Item.getDlbPkgPyp();
        // read item.getDlbPkgTitle()
        itemDlbPkgTitle = Item.getDlbPkgTitle();
      }
      // TextUtils.isEmpty is true for both null and "", so either one hides the matching row.
      boolean itemDlbPkgMocktestEmpty = TextUtils.isEmpty(itemDlbPkgMocktest);
      boolean itemDlbPkgSectionaltestEmpty = TextUtils.isEmpty(itemDlbPkgSectionaltest);
      boolean itemDlbPkgPypEmpty = TextUtils.isEmpty(itemDlbPkgPyp);
      // record which branch of each visibility condition was taken
      if ((dirtyFlags & 0x9L) != 0) {
        if (itemDlbPkgMocktestEmpty) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x9L) != 0) {
        if (itemDlbPkgSectionaltestEmpty) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x9L) != 0) {
        if (itemDlbPkgPypEmpty) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      // String concatenation turns a null value into the text "null". The previous-papers label
      // uses getFormattedDlbPkgPyp, but that row's visibility depends on getDlbPkgPyp. Example: a
      // mock-test count of "5" gives "5 " followed by the suffix string.
      prevPaperText = (itemFormattedDlbPkgPyp + " ") + tvPrevPaper.getResources().getString(2131886659);
      mockTestText = (itemDlbPkgMocktest + " ") + tvMockTest.getResources().getString(2131886475);
      // Example: a mock-test value of "5" and a sectional value of "" make mockOuter VISIBLE and
      // sectionOuter GONE, and GONE also removes the row's layout space.
      mockOuterVisibility = itemDlbPkgMocktestEmpty ? View.GONE : View.VISIBLE;
      sectionOuterVisibility = itemDlbPkgSectionaltestEmpty ? View.GONE : View.VISIBLE;
      sectionTestText = (itemDlbPkgSectionaltest + " ") + tvSectionTest.getResources().getString(2131886727);
      // the previous papers row is shown only for a non-empty value
      pypOuterVisibility = itemDlbPkgPypEmpty ? View.GONE : View.VISIBLE;
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {
      // These calls run only on a full refresh, so the click listener and fonts are set once and
      // are not redone when the item changes.
      this.dataOuter.setOnClickListener(mCallback56);
      // All four text views get the value of the same string resource, passed to
      // DataBindingAdapter.setFont.
      com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView1, mboundView1.getResources().getString(2131886391));
      com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvMockTest, tvMockTest.getResources().getString(2131886391));
      com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvPrevPaper, tvPrevPaper.getResources().getString(2131886391));
      com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvSectionTest, tvSectionTest.getResources().getString(2131886391));
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Texts and visibilities are written in one block, so each row's label and its visibility
      // come from the same read of the item.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbPkgTitle);
      this.mockOuter.setVisibility(mockOuterVisibility);
      this.pypOuter.setVisibility(pypOuterVisibility);
      this.sectionOuter.setVisibility(sectionOuterVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMockTest, mockTestText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrevPaper, prevPaperText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTest, sectionTestText);
    }
  }
}
