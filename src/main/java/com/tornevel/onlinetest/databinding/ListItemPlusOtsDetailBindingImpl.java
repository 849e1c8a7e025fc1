/*
 * Binds one test row in a package detail list: the category name, test name, question count and
 * marks, with each count followed by a suffix string, plus fonts and a click handler on the inner
 * row. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings reads and
 * clears those bits under the lock; it rewrites the texts when the item changes and sets fonts and
 * the listener only on a full refresh. Clicks go through a callback object into
 * _internalCallbackOnClick, which passes the current index and item to the listener.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.generated.callback.OnClickListener;

public class ListItemPlusOtsDetailBindingImpl extends ListItemPlusOtsDetailBinding implements
    OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four untagged views are located by id into slots 6 to 9, and slots 0 to 5 come from the root
    // and the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362382, 6);
    sViewsWithIds.put(2131363027, 7);
    sViewsWithIds.put(2131362457, 8);
    sViewsWithIds.put(2131362165, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback36;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ListItemPlusOtsDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The ten slots cover indices 0 to 9; the highest, slot 9, is the divider line.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  //--------------------------------------------------------------
  //-------------------- Private Constructor ---------------------
  //--------------------------------------------------------------
  private ListItemPlusOtsDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // The slot order follows the base constructor: 5 is the category name, 1 dataOuter, 9 the
    // divider, 6 iconOuter, 8 the linear layout and 7 the icon. Slots 0, 2, 3 and 4 stay here as
    // the root and the three text views.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[5],
        (android.widget.RelativeLayout) bindings[1], (android.view.View) bindings[9],
        (android.widget.RelativeLayout) bindings[6], (android.widget.LinearLayout) bindings[8],
        (androidx.appcompat.widget.AppCompatImageView) bindings[7]);
    this.categoryName.setTag(null);
    this.dataOuter.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback36 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
    // Sets the full-refresh bit so the first pass applies fonts and the click listener as well as
    // the texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 requests a full refresh, and setItem, setIndex and setItemClickListener set 0x1, 0x2
      // and 0x4.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    // Ids 26, 19 and 27 select the item, index and listener, and any other id returns false.
    if (26 == variableId) {
      setItem((com.tornevel.onlinestudy.ui.model.PlusOtsItem) variable);
    } else if (19 == variableId) {
      setIndex((Integer) variable);
    } else if (27 == variableId) {
      setItemClickListener((com.tornevel.onlinestudy.ui.adapter.PlusOtsDetailAdapter.OnItemClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(
      @Nullable com.tornevel.onlinestudy.ui.model.PlusOtsItem Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  public void setIndex(int Index) {
    this.mIndex = Index;
    synchronized (this) {
      // Setting only the index leaves no view to update, because 0x2 matches neither the 0x9 test
      // nor the 0x8 test in executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  public void setItemClickListener(
      @Nullable com.tornevel.onlinestudy.ui.adapter.PlusOtsDetailAdapter.OnItemClickListener ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are tracked, so no field change can trigger a rebind.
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
    com.tornevel.onlinestudy.ui.model.PlusOtsItem Item = mItem;
    // index
    int Index = mIndex;
    // itemClickListener != null
    boolean itemClickListenerJavaLangObjectNull = false;
    // itemClickListener
    com.tornevel.onlinestudy.ui.adapter.PlusOtsDetailAdapter.OnItemClickListener itemClickListener = mItemClickListener;
    // The fields are read here rather than at bind time, so a listener or index set after the last
    // binding pass is still used.
    itemClickListenerJavaLangObjectNull = (itemClickListener != null);
    if (itemClickListenerJavaLangObjectNull) {
      itemClickListener.onItemClick(callbackArg_0, Index, Item);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen under the lock, so a setter called during binding keeps its
    // bit for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDlbTeName = null;
    java.lang.String itemDlbTeNumberofquestion = null;
    java.lang.String itemDlbTeMarks = null;
    java.lang.String itemCategoryName = null;
    java.lang.String questionText = null;
    java.lang.String marksText = null;
    // item
    com.tornevel.onlinestudy.ui.model.PlusOtsItem Item = mItem;

    if ((dirtyFlags & 0x9L) != 0) {
      // With a null item, the category name and test name are set to null, and each count shows
      // "null " followed by its suffix.
      if (Item != null) {
        // read item.getDlbTeName()
        itemDlbTeName = Item.getDlbTeName();
        // read item.getDlbTeNumberofquestion()
        itemDlbTeNumberofquestion = Item.getDlbTeNumberofquestion();
        // read item.getDlbTeMarks()
        itemDlbTeMarks = Item.getDlbTeMarks();
        // read item.getCategoryName(context)
        itemCategoryName = Item.getCategoryName(getRoot().getContext());
      }
      // Example: a question count of "25" gives "25 " followed by the suffix string, and the marks
      // text is built the same way.
      questionText = (itemDlbTeNumberofquestion + " ") + mboundView3.getResources().getString(2131886663);
      marksText = (itemDlbTeMarks + " ") + mboundView4.getResources().getString(2131886464);
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, itemCategoryName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDlbTeName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, questionText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, marksText);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // One string resource value goes to setFont for the category, question and marks texts, and
      // another goes to the test name. These calls run only on a full refresh, so an item change
      // does not redo them.
      com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.categoryName, categoryName.getResources().getString(2131886390));
      this.dataOuter.setOnClickListener(mCallback36);
      com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView2, mboundView2.getResources().getString(2131886391));
      com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView3, mboundView3.getResources().getString(2131886390));
      com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView4, mboundView4.getResources().getString(2131886390));
    }
  }
}
