/*
 * Binds one preparation-package list row. A PreparationItem is turned into texts, visibilities, a
 * progress value and colors, and clicks on three views are passed to an item-click listener. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views tied to them. An item
 * change (bit 0x1) or a full invalidate (0x10) redraws the row's data, while fonts and click
 * listeners are attached only on a full invalidate. Index, color and listener are read when a
 * click happens, not during binding.
 */
package com.tornevel.onlinetest.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tornevel.onlinetest.R;
import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.ui.model.PreparationItem;

/**
 * Implements the callback Listener so that each numbered OnClickListener created in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ListItemPreparationBindingImpl extends ListItemPreparationBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are found by id and placed in slots 19 to
        // 25 of the 26-slot bindings array. The bound views fill slots 0 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataWrapper, 19);
        sViewsWithIds.put(R.id.dataInner, 20);
        sViewsWithIds.put(R.id.dataInner2, 21);
        sViewsWithIds.put(R.id.ivBack, 22);
        sViewsWithIds.put(R.id.layoutTypes, 23);
        sViewsWithIds.put(R.id.info, 24);
        sViewsWithIds.put(R.id.ivLike, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ListItemPreparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array of 26 views indexed by
        // those slots. The private constructor then casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ListItemPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Bound views are found through their layout tags. Those tags are cleared once each view
        // is held in a field.
        this.btns.setTag(null);
        this.buyNow.setTag(null);
        this.dataOuter.setTag(null);
        this.freeTrial.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.offerprice.setTag(null);
        this.price.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        this.rlProgress.setTag(null);
        this.tvConcept.setTag(null);
        this.tvOfferName.setTag(null);
        this.tvOfferTime.setTag(null);
        this.tvTest.setTag(null);
        this.tvVideo.setTag(null);
        // Links this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10, so the first pass does the full setup:
        // row data, fonts and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone marks a full rebind. executeBindings treats it like an item
                // change for the row data and also applies the fonts and listeners.
                mDirtyFlags = 0x10L;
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
        // Ids map as follows: 26 is the item, 19 the index, 3 the color and 27 the listener. Any
        // other id returns false, so the caller learns that this layout has no such variable.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.PreparationItem) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.PreparationAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.PreparationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first. requestRebind then schedules executeBindings instead of
        // touching the views right away.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Setting the index only sets bit 0x2, which no check in executeBindings tests, so no view
     * changes. The new value is picked up by the next click. The color (0x4) and listener (0x8)
     * setters behave the same way.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.PreparationAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setter that runs during binding
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreparationItem item = mItem;
        Integer itemPercentageView = null;
        String itemValidityDate = null;
        Integer itemActivstatus = null;
        String itemGroupVideo = null;
        String itemGroupConcept = null;
        String itemGroupLogo = null;
        String itemGroupTest = null;
        String itemGroupName = null;
        String priceText = null;
        String offerpriceText = null;
        boolean itemPercentageViewNull = false;
        boolean itemGroupVideoNotNull = false;
        boolean itemActivstatusNull = false;
        boolean itemActivstatusNotNull = false;
        boolean itemGroupConceptNotNull = false;
        boolean itemGroupTestNotNull = false;
        boolean hasGroupName = false;
        int tvVideoVisibility = 0;
        int tvConceptVisibility = 0;
        int tvTestVisibility = 0;

        // Every item value is read when the item changed or on a full rebind. A null item leaves
        // all values null, which hides the concept, test and video labels and shows 0%.
        if ((dirtyFlags & 0x11L) != 0) {
            String itemDlbPkgPrice = null;
            String itemDlbPkgOfferprice = null;
            if (item != null) {
                itemPercentageView = item.getPercentageView();
                itemDlbPkgPrice = item.getDlbPkgPrice();
                itemGroupVideo = item.getGroupVideo();
                itemGroupName = item.getGroupName();
                itemDlbPkgOfferprice = item.getDlbPkgOfferprice();
                itemActivstatus = item.getActivstatus();
                itemGroupConcept = item.getGroupConcept();
                itemGroupLogo = item.getGroupLogo();
                // The validity text needs a Context, so it is built with the root view's context.
                itemValidityDate = item.getValidityDate(getRoot().getContext());
                itemGroupTest = item.getGroupTest();
            }
            itemPercentageViewNull = itemPercentageView == null;
            // The price and the offer price are each a string resource followed by the item's
            // value.
            priceText = price.getResources().getString(2131886714) + itemDlbPkgPrice;
            boolean groupVideoEmpty = TextUtils.isEmpty(itemGroupVideo);
            itemGroupVideoNotNull = itemGroupVideo != null;
            boolean groupNameEmpty = TextUtils.isEmpty(itemGroupName);
            offerpriceText = offerprice.getResources().getString(2131886714) + itemDlbPkgOfferprice;
            itemActivstatusNull = itemActivstatus == null;
            itemActivstatusNotNull = itemActivstatus != null;
            boolean groupConceptEmpty = TextUtils.isEmpty(itemGroupConcept);
            itemGroupConceptNotNull = itemGroupConcept != null;
            itemGroupTestNotNull = itemGroupTest != null;
            boolean groupTestEmpty = TextUtils.isEmpty(itemGroupTest);
            // Each block below records a derived case as a bit in the local dirtyFlags copy, so
            // later steps compute only the branch that will be used. For example, a non-null group
            // test sets 0x400000, which enables the "1" comparison further down.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemPercentageViewNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(groupVideoEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemGroupVideoNotNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemActivstatusNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemActivstatusNotNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(groupConceptEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemGroupConceptNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemGroupTestNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(groupTestEmpty) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            // Each count label is hidden (GONE) when its value is null or empty. For example, a
            // groupVideo of "" hides tvVideo, while "3" shows it.
            tvVideoVisibility = groupVideoEmpty ? View.GONE : View.VISIBLE;
            hasGroupName = !groupNameEmpty;
            tvConceptVisibility = groupConceptEmpty ? View.GONE : View.VISIBLE;
            tvTestVisibility = groupTestEmpty ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x11L) != 0) {
                if(hasGroupName) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        boolean itemGroupTestIsOne = false;
        // The test count is compared with "1" only when bit 0x400000 shows it is non-null, so
        // equals is never called on null.
        if ((dirtyFlags & 0x400000L) != 0 && itemGroupTest != null) {
            itemGroupTestIsOne = itemGroupTest.equals("1");
        }
        boolean itemActivstatusZero = false;
        boolean itemActivstatusOne = false;
        if ((dirtyFlags & 0x4800000L) != 0) {
            // safeUnbox turns a null status into 0. The zero and one flags also require the
            // non-null bits 0x800000 and 0x4000000, so the null case is handled separately further
            // down.
            int activstatusValue = ViewDataBinding.safeUnbox(itemActivstatus);
            itemActivstatusZero = (dirtyFlags & 0x800000L) != 0 && activstatusValue == 0;
            itemActivstatusOne = (dirtyFlags & 0x4000000L) != 0 && activstatusValue == 1;
        }
        boolean itemGroupConceptIsOne = false;
        if ((dirtyFlags & 0x4000L) != 0 && itemGroupConcept != null) {
            itemGroupConceptIsOne = itemGroupConcept.equals("1");
        }
        String progressValueText = null;
        int progressValue = 0;
        if ((dirtyFlags & 0x11L) != 0) {
            // a missing percentage shows as 0
            if (itemPercentageViewNull) {
                // For example, a null percentage gives a bar at 0 and the text "0%", while 45
                // gives a bar at 45 and "45%".
                progressValue = 0;
            } else {
                progressValue = itemPercentageView;
            }
            progressValueText = "" + progressValue + "%";
        }
        boolean itemGroupVideoIsOne = false;
        if ((dirtyFlags & 0x10000000L) != 0 && itemGroupVideo != null) {
            itemGroupVideoIsOne = itemGroupVideo.equals("1");
        }
        String itemDlbPkgTitle = null;
        // The package title is read only when bit 0x200000000 shows the group name is null or
        // empty, since only then is it displayed.
        if ((dirtyFlags & 0x200000000L) != 0 && item != null) {
            itemDlbPkgTitle = item.getDlbPkgTitle();
        }
        int validityColor = 0;
        String statusText = null;
        int mboundView13Visibility = 0;
        int btnsVisibility = 0;
        if ((dirtyFlags & 0x11L) != 0) {
            if (!itemGroupConceptNotNull) {
                itemGroupConceptIsOne = false;
            }
            if (!itemGroupTestNotNull) {
                itemGroupTestIsOne = false;
            }
            // a missing status counts as 0
            if (itemActivstatusNull) {
                // A status of null or 0 selects the first color and status string. A status of 1
                // hides mboundView13. Any other value, e.g. 2, uses the second color and string
                // and keeps mboundView13 visible.
                itemActivstatusZero = true;
            }
            if (!itemActivstatusNotNull) {
                itemActivstatusOne = false;
            }
            if (!itemGroupVideoNotNull) {
                itemGroupVideoIsOne = false;
            }
            // fall back to the package title when there is no group name
            if (!hasGroupName) {
                // An empty or null group name makes mboundView6 show the package title instead.
                itemGroupName = itemDlbPkgTitle;
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemGroupConceptIsOne) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemGroupTestIsOne) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                // These bits only record which branch was taken. The color, the status text and
                // the mboundView13 visibility are chosen directly from the booleans further down.
                if(itemActivstatusZero) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemActivstatusOne) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemGroupVideoIsOne) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            validityColor = ViewDataBinding.getColorFromResource(mboundView5, itemActivstatusZero ? 2131100066 : 2131100595);
            statusText = mboundView4.getResources().getString(itemActivstatusZero ? 2131886881 : 2131886880);
            mboundView13Visibility = itemActivstatusOne ? View.GONE : View.VISIBLE;
            // The btns container is hidden every time the row data is rebound.
            btnsVisibility = View.GONE;
        }
        else {
            // Without an item change these values stay unused, because every view update that
            // depends on them is also guarded by 0x11.
            itemGroupName = null;
            itemGroupVideoIsOne = false;
            itemGroupTestIsOne = false;
            itemGroupConceptIsOne = false;
        }
        // singular label for a count of "1", plural otherwise
        String conceptTextOne = null;
        String conceptTextMany = null;
        if ((dirtyFlags & 0x180000L) != 0) {
            // Only the variant chosen earlier is built. For example, a groupConcept of "1" gives
            // "1 " plus the singular string, while "4" gives "4 " plus the plural string. The test
            // and video blocks below work the same way.
            String conceptPrefix = itemGroupConcept + " ";
            if ((dirtyFlags & 0x100000L) != 0) {
                conceptTextOne = conceptPrefix + tvConcept.getResources().getString(2131886252);
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                conceptTextMany = conceptPrefix + tvConcept.getResources().getString(2131886251);
            }
        }
        String videoTextOne = null;
        String videoTextMany = null;
        if ((dirtyFlags & 0x6000000000L) != 0) {
            String videoPrefix = itemGroupVideo + " ";
            if ((dirtyFlags & 0x4000000000L) != 0) {
                videoTextOne = videoPrefix + tvVideo.getResources().getString(2131886884);
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                videoTextMany = videoPrefix + tvVideo.getResources().getString(2131886891);
            }
        }
        String testTextOne = null;
        String testTextMany = null;
        if ((dirtyFlags & 0x180000000L) != 0) {
            String testPrefix = itemGroupTest + " ";
            if ((dirtyFlags & 0x100000000L) != 0) {
                testTextOne = testPrefix + tvTest.getResources().getString(2131886798);
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                testTextMany = testPrefix + tvTest.getResources().getString(2131886809);
            }
        }
        String conceptText = null;
        String testText = null;
        String videoText = null;
        if ((dirtyFlags & 0x11L) != 0) {
            // Picks whichever variant was built. When the count is null or empty the label is
            // already set to GONE, so its text is not seen.
            conceptText = itemGroupConceptIsOne ? conceptTextOne : conceptTextMany;
            testText = itemGroupTestIsOne ? testTextOne : testTextMany;
            videoText = itemGroupVideoIsOne ? videoTextOne : videoTextMany;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.btns.setVisibility(btnsVisibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
            DataBindingAdapter.setSrcUrl(this.mboundView3, itemGroupLogo);
            TextViewBindingAdapter.setText(this.mboundView4, statusText);
            TextViewBindingAdapter.setText(this.mboundView5, itemValidityDate);
            this.mboundView5.setTextColor(validityColor);
            TextViewBindingAdapter.setText(this.mboundView6, itemGroupName);
            TextViewBindingAdapter.setText(this.offerprice, offerpriceText);
            TextViewBindingAdapter.setText(this.price, priceText);
            this.progressBar.setProgress(progressValue);
            TextViewBindingAdapter.setText(this.progressText, progressValueText);
            // rlProgress is made visible every time the row data is rebound.
            this.rlProgress.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(this.tvConcept, conceptText);
            this.tvConcept.setVisibility(tvConceptVisibility);
            TextViewBindingAdapter.setText(this.tvTest, testText);
            this.tvTest.setVisibility(tvTestVisibility);
            TextViewBindingAdapter.setText(this.tvVideo, videoText);
            this.tvVideo.setVisibility(tvVideoVisibility);
        }
        // Runs only on a full invalidate, such as the first bind. The listeners and fonts depend
        // on no variable, so item changes skip this block.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buyNow.setOnClickListener(mCallback15);
            // Each text view gets a font through DataBindingAdapter.setFont, named by one of two
            // string resources.
            DataBindingAdapter.setFont(this.buyNow, this.buyNow.getResources().getString(2131886391));
            this.dataOuter.setOnClickListener(mCallback14);
            this.freeTrial.setOnClickListener(mCallback16);
            DataBindingAdapter.setFont(this.freeTrial, this.freeTrial.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.offerprice, this.offerprice.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.price, this.price.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.progressText, this.progressText.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.tvConcept, this.tvConcept.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.tvOfferName, this.tvOfferName.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.tvOfferTime, this.tvOfferTime.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.tvTest, this.tvTest.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.tvVideo, this.tvVideo.getResources().getString(2131886390));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources call onItemClick the same way, with the clicked view as the first
        // argument, so the listener tells the card, buyNow and freeTrial apart by that view. Item,
        // index and color are read at click time, and nothing happens while no listener is set.
        switch(sourceId) {
            case 1: {
                // item
                com.tornevel.onlinestudy.ui.model.PreparationItem item = mItem;
                // index
                int index = mIndex;
                // itemClickListener
                com.tornevel.onlinestudy.ui.adapter.PreparationAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // color
                java.lang.String color = mColor;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, index, color, item);
                }
                break;
            }
            case 2: {
                // item
                com.tornevel.onlinestudy.ui.model.PreparationItem item = mItem;
                // index
                int index = mIndex;
                // itemClickListener
                com.tornevel.onlinestudy.ui.adapter.PreparationAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // color
                java.lang.String color = mColor;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, index, color, item);
                }
                break;
            }
            case 3: {
                // item
                com.tornevel.onlinestudy.ui.model.PreparationItem item = mItem;
                // index
                int index = mIndex;
                // itemClickListener
                com.tornevel.onlinestudy.ui.adapter.PreparationAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // color
                java.lang.String color = mColor;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, index, color, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
