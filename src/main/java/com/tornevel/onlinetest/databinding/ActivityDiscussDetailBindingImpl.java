/*
 * Binds a discussion item's data to the detail screen's views and keeps those views current. The
 * constructor maps the inflated layout into a 63-slot array, hands the typed views to the
 * superclass, links four included child bindings and calls invalidateAll to schedule the first
 * pass. setItem and the change handlers only set bits in mDirtyFlags under the object lock.
 * executeBindings later copies and clears those bits, updates only the views whose bits are set,
 * and then runs each child binding. Views in slots 29 to 62 are found by id alone, and no code
 * here updates them.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityDiscussDetailBindingImpl extends ActivityDiscussDetailBinding  {

    /**
     * Describes which child layouts are inflated into which slots. It has 63 slots, the same count
     * passed to mapBindings, so every slot index used below must stay under 63.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        // Slot 1, the app bar, hosts the tool_bar_back layout, and that layout's binding lands in
        // slot 25.
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back"},
            new int[] {25},
            new int[] {com.tornevel.onlinetest.R.layout.tool_bar_back});
        // Slot 2, the RelativeLayout kept as mboundView2, hosts three included layouts in slots
        // 26, 27 and 28, in the same order as the name and layout arrays.
        sIncludes.setIncludes(2, 
            new String[] {"layout_background", "layout_network", "layout_empty_data"},
            new int[] {26, 27, 28},
            new int[] {com.tornevel.onlinetest.R.layout.layout_background, com.tornevel.onlinetest.R.layout.layout_network, com.tornevel.onlinetest.R.layout.layout_empty_data});
        // Maps view ids to slots 29 through 62 for views that are found by id only. These slot
        // numbers must agree with the bindings[] indices cast in the private constructor; for
        // example, slot 30 is cast to WebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362132, 29);
        sViewsWithIds.put(2131363266, 30);
        sViewsWithIds.put(2131362699, 31);
        sViewsWithIds.put(2131362542, 32);
        sViewsWithIds.put(2131363238, 33);
        sViewsWithIds.put(2131362754, 34);
        sViewsWithIds.put(2131362479, 35);
        sViewsWithIds.put(2131362486, 36);
        sViewsWithIds.put(2131362543, 37);
        sViewsWithIds.put(2131363239, 38);
        sViewsWithIds.put(2131362755, 39);
        sViewsWithIds.put(2131362480, 40);
        sViewsWithIds.put(2131362487, 41);
        sViewsWithIds.put(2131362544, 42);
        sViewsWithIds.put(2131363240, 43);
        sViewsWithIds.put(2131362756, 44);
        sViewsWithIds.put(2131362481, 45);
        sViewsWithIds.put(2131362488, 46);
        sViewsWithIds.put(2131362545, 47);
        sViewsWithIds.put(2131363241, 48);
        sViewsWithIds.put(2131362757, 49);
        sViewsWithIds.put(2131362482, 50);
        sViewsWithIds.put(2131362489, 51);
        sViewsWithIds.put(2131362546, 52);
        sViewsWithIds.put(2131363242, 53);
        sViewsWithIds.put(2131362758, 54);
        sViewsWithIds.put(2131362483, 55);
        sViewsWithIds.put(2131362490, 56);
        sViewsWithIds.put(2131362070, 57);
        sViewsWithIds.put(2131363237, 58);
        sViewsWithIds.put(2131363221, 59);
        sViewsWithIds.put(2131362537, 60);
        sViewsWithIds.put(2131362419, 61);
        sViewsWithIds.put(2131362433, 62);
    }
    /**
     * Avatar view in slot 19. Only the full-rebind pass sets its image, using the user thumbnail
     * stored in preferences.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView19;
    /**
     * Container in slot 2 that holds the three included layouts.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * Builds the slot array from the inflated root and delegates. The 63 here must equal the
     * IncludedLayouts size.
     */
    public ActivityDiscussDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields: the item at id 0 and the four child
        // bindings at ids 1 to 4, which onFieldChange switches on. The order of the casts must
        // match the parameter order of the superclass constructor.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.tornevel.onlinetest.databinding.LayoutBackgroundBinding) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.TextView) bindings[23]
            , (com.tornevel.onlinetest.databinding.ToolBarBackBinding) bindings[25]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.ProgressBar) bindings[44]
            , (android.widget.ProgressBar) bindings[49]
            , (android.widget.ProgressBar) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[53]
            , (android.webkit.WebView) bindings[30]
            );
        // Clears the tag the layout placed on each bound view once that view has been mapped into
        // its field.
        this.addComment.setTag(null);
        this.appBarLayout.setTag(null);
        // Registers each included binding as a child of this one, so rebind requests from the
        // child are routed through this binding.
        setContainedBinding(this.background);
        this.comment.setTag(null);
        this.content.setTag(null);
        this.contentImg.setTag(null);
        this.cordinatorLayout.setTag(null);
        this.date.setTag(null);
        this.dislike.setTag(null);
        setContainedBinding(this.emptyData);
        this.emptyText.setTag(null);
        this.etComment.setTag(null);
        this.like.setTag(null);
        this.loadMore.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mboundView19 = (de.hdodenhof.circleimageview.CircleImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.network);
        this.recylerView.setTag(null);
        this.tvOption1.setTag(null);
        this.tvOption1Per.setTag(null);
        this.tvOption2.setTag(null);
        this.tvOption2Per.setTag(null);
        this.tvOption3.setTag(null);
        this.tvOption3Per.setTag(null);
        this.tvOption4.setTag(null);
        this.tvOption4Per.setTag(null);
        this.tvOption5.setTag(null);
        this.tvOption5Per.setTag(null);
        // Tags the root with this binding. invalidateAll then marks everything dirty and schedules
        // the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mToolbar.invalidateAll();
        background.invalidateAll();
        network.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (background.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.CommunityItem) variable);
        }
        else if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.DiscussDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.CommunityItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.DiscussDetailActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tornevel.onlinestudy.ui.model.CommunityItem) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeNetwork((com.tornevel.onlinetest.databinding.LayoutNetworkBinding) object, fieldId);
            case 3 :
                return onChangeBackground((com.tornevel.onlinetest.databinding.LayoutBackgroundBinding) object, fieldId);
            case 4 :
                return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole item changed and sets 0x1. The three property ids set narrower
     * bits (0x40, 0x80 and 0x100), so only the views that read that property are refreshed. Any
     * other property id returns false.
     */
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.CommunityItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // item.myLke
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // item.totalLike
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // item.totalComment
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records only a whole-object change, field id 0, as bit 0x2. No mask in executeBindings tests
     * 0x2, so the resulting pass updates no view here and only runs the child bindings.
     */
    private boolean onChangeEmptyData(com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, using bit 0x4 for the network child.
     */
    private boolean onChangeNetwork(com.tornevel.onlinetest.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, using bit 0x8 for the background child.
     */
    private boolean onChangeBackground(com.tornevel.onlinetest.databinding.LayoutBackgroundBinding Background, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, using bit 0x10 for the toolbar child.
     */
    private boolean onChangeMToolbar(com.tornevel.onlinetest.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.CommunityItem item = mItem;
        java.lang.String totalLike = null;
        java.lang.Integer type = null;
        boolean typeNotNull = false;
        boolean fileNotEmpty = false;
        java.lang.String commentText = null;
        java.lang.Integer myLke = null;
        boolean myLkeNotNull = false;
        java.lang.String file = null;
        java.lang.String formattedPostDate = null;
        boolean typeNotPoll = false;
        boolean liked = false;
        boolean disliked = false;
        boolean showContentImg = false;
        android.graphics.drawable.Drawable likeDrawable = null;
        android.graphics.drawable.Drawable dislikeDrawable = null;
        int contentVisibility = 0;
        int contentImgVisibility = 0;

        // 0x3c1 covers every item-related bit. When none of them is set, all item reads are
        // skipped.
        if ((dirtyFlags & 0x3c1L) != 0) {

                // 0x281 covers three cases: the item was replaced, totalLike changed, or a full
                // rebind is pending.
                if ((dirtyFlags & 0x281L) != 0) {

                        // read item.totalLike
                        totalLike = (item != null) ? item.getTotalLike() : null;
                }
                // Type, file and date are read together. A null item leaves type and file null,
                // and that later hides both content views.
                if ((dirtyFlags & 0x201L) != 0) {

                        if (item != null) {
                            type = item.getType();
                            file = item.getFile();
                            formattedPostDate = item.getFormattedPostDate();
                        }

                        typeNotNull = type != null;
                        fileNotEmpty = !android.text.TextUtils.isEmpty(file);
                    // 0x20000 records that type is non-null, so the comparison with 6 runs only in
                    // that case. 0x10000 marks the null case.
                    if ((dirtyFlags & 0x2000201L) != 0) {
                            if (typeNotNull) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                    }
                    if ((dirtyFlags & 0x201L) != 0) {
                            if (fileNotEmpty) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                    }
                }
            if ((dirtyFlags & 0x301L) != 0) {

                    // read item.totalComment
                    java.lang.String totalComment = (item != null) ? item.getTotalComment() : null;

                    // With resource text R and a totalComment of 12, this gives R, a space, then
                    // 12. Java string concatenation renders a null count as the text null.
                    commentText = comment.getResources().getString(2131886229) + " " + totalComment;
            }
                if ((dirtyFlags & 0x241L) != 0) {

                        // read item.myLke
                        myLke = (item != null) ? item.getMyLke() : null;

                        myLkeNotNull = myLke != null;
                    // 0x8000 and 0x800000 request the like and dislike comparisons below. When
                    // myLke is null, neither comparison runs and both results stay false.
                    if ((dirtyFlags & 0x241L) != 0) {
                            if (myLkeNotNull) {
                                    dirtyFlags |= 0x8000L | 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L | 0x400000L;
                            }
                    }
                }
        }
        // Reached only when type is non-null. For example, type 3 gives true and type 6 gives
        // false.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read item.type != 6
                typeNotPoll = safeUnbox((item != null) ? item.getType() : type) != 6;
        }
        // safeUnbox turns a null Integer into 0, so this line cannot throw on null.
        if ((dirtyFlags & 0x808000L) != 0) {

                int safeUnboxMyLke = safeUnbox(myLke);
                if ((dirtyFlags & 0x8000L) != 0) {

                        // read myLke == 1
                        liked = safeUnboxMyLke == 1;
                }
                if ((dirtyFlags & 0x800000L) != 0) {

                        // read myLke == -1
                        disliked = safeUnboxMyLke == -1;
                }
        }
        if ((dirtyFlags & 0x241L) != 0) {

                // myLke 1 sets liked, myLke -1 sets disliked, and 0 or null sets neither. Each
                // flag then selects one of two drawables for its view.
                liked = myLkeNotNull ? liked : false;
                disliked = myLkeNotNull ? disliked : false;
            if ((dirtyFlags & 0x241L) != 0) {
                    if (liked) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    if (disliked) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }

                // Each drawable is resolved with the context of the view it will be placed on.
                likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(like.getContext(), liked ? 2131231100 : 2131231099);
                dislikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(dislike.getContext(), disliked ? 2131230910 : 2131230909);
        }
        if ((dirtyFlags & 0x2000201L) != 0) {

                // Examples: type 3 with file a.png shows both the content and the image. Type 3
                // with an empty file shows the content only. Type 6 or a null type hides both.
                typeNotPoll = typeNotNull ? typeNotPoll : false;
            if ((dirtyFlags & 0x201L) != 0) {
                    if (typeNotPoll) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
            if ((dirtyFlags & 0x201L) != 0) {

                    // text content is shown for any non-poll item, the image only when a file is attached
                    contentVisibility = typeNotPoll ? android.view.View.VISIBLE : android.view.View.GONE;
                    showContentImg = fileNotEmpty ? typeNotPoll : false;
                if ((dirtyFlags & 0x201L) != 0) {
                        if (showContentImg) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                    contentImgVisibility = showContentImg ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
            // 0x200 comes only from invalidateAll or the all-ones initial value of mDirtyFlags. So
            // fonts, the avatar and the list divider are applied on the first pass and on explicit
            // invalidation, not on item changes. A new thumbnail in preferences appears only after
            // invalidateAll.
            if ((dirtyFlags & 0x200L) != 0) {

                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.addComment, addComment.getResources().getString(2131886390));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.comment, comment.getResources().getString(2131886390));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.content, content.getResources().getString(2131886390));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.date, date.getResources().getString(2131886390));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.dislike, dislike.getResources().getString(2131886391));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.emptyText, emptyText.getResources().getString(2131886390));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.etComment, etComment.getResources().getString(2131886390));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.like, like.getResources().getString(2131886391));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.loadMore, loadMore.getResources().getString(2131886390));

                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setSrcUrl(this.mboundView19, com.tornevel.onlinestudy.preferences.AppPreferenceManager.getUserThumb(getRoot().getContext()));

                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recylerView, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recylerView.getContext(), 2131230914));

                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption1, tvOption1.getResources().getString(2131886391));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption1Per, tvOption1Per.getResources().getString(2131886390));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption2, tvOption2.getResources().getString(2131886391));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption2Per, tvOption2Per.getResources().getString(2131886390));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption3, tvOption3.getResources().getString(2131886391));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption3Per, tvOption3Per.getResources().getString(2131886390));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption4, tvOption4.getResources().getString(2131886391));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption4Per, tvOption4Per.getResources().getString(2131886390));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption5, tvOption5.getResources().getString(2131886391));
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption5Per, tvOption5Per.getResources().getString(2131886390));
            }

            // Uses the same mask that computed commentText, so the text is never set from a value
            // that was not read in this pass.
            if ((dirtyFlags & 0x301L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, commentText);
            }
            // Applies the visibilities, the image URL and the date computed together under 0x201.
            if ((dirtyFlags & 0x201L) != 0) {

                    content.setVisibility(contentVisibility);
                    contentImg.setVisibility(contentImgVisibility);
                    // read item.file
                    com.tornevel.onlinestudy.binding.DataBindingAdapter.setSrcUrl(this.contentImg, file);
                    // read item.formattedPostDate
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, formattedPostDate);
            }
        // Places the chosen drawables on the left of the like and dislike views.
        if ((dirtyFlags & 0x241L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.dislike, dislikeDrawable);
                    androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.like, likeDrawable);
            }
        if ((dirtyFlags & 0x281L) != 0) {

                // The like view shows the totalLike count next to its drawable.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.like, totalLike);
        }
        // After this binding's own views are updated, each child binding runs its own pending
        // updates.
        executeBindingsOn(mToolbar);
        executeBindingsOn(background);
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
