/*
 * Binds a Feed item to the home detail views and keeps them in step with it. A static table of
 * included layouts and ids lets mapBindings fill a 43-slot array of views, which the constructor
 * hands to ActivityHomeDetailBinding before forcing a first full bind. setItem and onFieldChange
 * only set bits in mDirtyFlags under a lock and request a rebind; executeBindings later takes and
 * clears those bits, reads the item, derives strings and visibilities, writes them to the views
 * and then runs the included toolbar binding. Fonts and the list divider are applied only on a
 * full rebind, since they never depend on the item.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.karumi.dexter.R;
import com.tornevel.onlinestudy.db.model.Feed;

/**
 * mDirtyFlags bits: 0x1 item replaced or all its properties changed, 0x2 toolbar binding changed,
 * 0x8 item property 43 changed, 0x10 full rebind. Larger bits are set only on the local copy
 * inside executeBindings, to record which side of a condition was taken. The field starts with
 * every bit set, and the constructor's invalidateAll then overwrites it with 0x10.
 */
public class ActivityHomeDetailBindingImpl extends ActivityHomeDetailBinding  {

    /**
     * Describes included layouts: slot 2, the collapsing toolbar, contains tool_bar_back, whose
     * binding lands in slot 23 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must equal the 43 passed to mapBindings, which covers slots 0 through 42.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // the back toolbar layout is included at binding index 23
        sIncludes.setIncludes(2, 
            new String[] {"tool_bar_back"},
            new int[] {23},
            new int[] {2131558801});
        // views that carry an id but no binding expression
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 24 to 42; none of them is written in executeBindings, so
        // they are only stored for the activity to use.
        sViewsWithIds.put(2131362870, 24);
        sViewsWithIds.put(2131362261, 25);
        sViewsWithIds.put(2131362847, 26);
        sViewsWithIds.put(2131362733, 27);
        sViewsWithIds.put(2131363089, 28);
        sViewsWithIds.put(2131362764, 29);
        sViewsWithIds.put(2131362136, 30);
        sViewsWithIds.put(2131362088, 31);
        sViewsWithIds.put(2131362823, 32);
        sViewsWithIds.put(2131363258, 33);
        sViewsWithIds.put(2131363288, 34);
        sViewsWithIds.put(2131363257, 35);
        sViewsWithIds.put(2131361964, 36);
        sViewsWithIds.put(2131363014, 37);
        sViewsWithIds.put(2131362190, 38);
        sViewsWithIds.put(2131362514, 39);
        sViewsWithIds.put(2131361959, 40);
        sViewsWithIds.put(2131361997, 41);
        sViewsWithIds.put(2131362793, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * The mboundView fields hold views that have binding expressions but no id, so the activity
     * cannot reach them; the number is the slot in the bindings array, e.g. mboundView10 is slot
     * 10 and shows the teacher name.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    /**
     * mboundView17 and mboundView19 are plain Views that are only shown or hidden, following the
     * test-attempted value.
     */
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree once, placing each view in its slot by binding tag, id
     * or include, and the private constructor takes the resulting array.
     */
    public ActivityHomeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityHomeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the item and 1 for the toolbar binding,
        // matching the cases in onFieldChange. Each cast picks a fixed slot, so slot numbers and
        // argument order must stay aligned with the parent constructor.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[30]
            , (android.widget.VideoView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (xyz.hanks.library.bang.SmallBangView) bindings[39]
            , (com.tornevel.onlinetest.databinding.ToolBarBackBinding) bindings[23]
            , (com.tornevel.onlinestudy.ui.drmplayer.SimpleExoPlayerView) bindings[27]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.Button) bindings[32]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers mapBindings relied on, leaving setTag free
        // for other use on these views.
        this.appBarLayout.setTag(null);
        this.btnPdf.setTag(null);
        this.btnResult.setTag(null);
        this.btnStart.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        this.dividerouter.setTag(null);
        this.imgTeacher.setTag(null);
        // Registers the toolbar binding as a child of this one so it is tracked alongside it;
        // mToolbar is only set by the super call, so this has to come after it.
        setContainedBinding(this.mToolbar);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerPlus.setTag(null);
        this.testInfo.setTag(null);
        this.topicDes.setTag(null);
        this.topicName.setTag(null);
        this.youtubeQualityText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all values, fonts included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone satisfies every mask that reads the
                // item or sets fonts: 0x10 & 0x19 and 0x10 & 0x11 are both non-zero, and 0x10
                // gates the font block.
                mDirtyFlags = 0x10L;
        }
        // The toolbar's own bindings are invalidated too, so a full rebind reaches the included
        // layout.
        mToolbar.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own bit is set or the toolbar binding has pending work;
            // the lock keeps the read consistent with setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable 26 is the item, the same id setItem passes to notifyPropertyChanged, and 1 is
        // the activity; the cast throws ClassCastException if a value of another type arrives for
        // either id.
        if (26 == variableId) {
            setItem((Feed) variable);
        }
        else if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.HomeDetailActivity) variable);
        }
        else {
            // Any other id returns false so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Feed Item) {
        // Slot 0 stops listening to the previous item and starts listening to the new one, so its
        // property changes later arrive through onFieldChange case 0 and the old item no longer
        // triggers rebinds.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every item field, since it falls in both the
            // 0x11 and 0x19 groups.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item variable changed, then asks for a rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.HomeDetailActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, 0 for the item and 1 for the
        // toolbar; returning true tells the base class a rebind is needed, false means the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Feed) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Feed Item, int fieldId) {
        // Field 0 means the whole item changed and sets 0x1, which refreshes all item-driven
        // views. Field 43 sets 0x8, which only the 0x19 mask covers, so such a change refreshes
        // just the attempted-based visibilities without re-reading the other item fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.tornevel.onlinetest.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        // 0x2 is not tested inside executeBindings; it keeps hasPendingBindings true until the
        // next pass, where executeBindingsOn refreshes the toolbar itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stand for a null item: null strings, 0 and false; with a null item the
        // empty checks below all come out true.
        java.lang.String itemTestMarksJavaLangString = null;
        java.lang.String itemTestDurationJavaLangString = null;
        java.lang.String itemTestQuizDisplayTextJavaLangString = null;
        int itemTestIsAttemptedOneViewGONEViewVISIBLE = 0;
        java.lang.String itemTopicDesc = null;
        int itemTestIsAttemptedZeroViewGONEViewVISIBLE = 0;
        boolean itemTestDurationIsEmptyItemTestDuration = false;
        boolean itemTestDurationNotEmpty = false;
        java.lang.String itemTopicName = null;
        boolean itemCapsuleIdIsEmptyItemCapsuleId = false;
        java.lang.String itemTeacherImage = null;
        boolean itemTestIdIsEmptyItemTestId = false;
        int itemCapsuleIdStringIsEmptyItemCapsuleIdViewGONEViewVISIBLE = 0;
        java.lang.String itemVideoId = null;
        int itemVideoIdStringIsEmptyItemVideoIdViewVISIBLEViewGONE = 0;
        int itemVideoIdStringIsEmptyItemVideoIdViewGONEViewVISIBLE = 0;
        boolean itemTestMarksIsEmptyItemTestMarks = false;
        boolean itemTestMarksNotEmpty = false;
        boolean itemVideoIdIsEmptyItemVideoId = false;
        int itemTestIdStringIsEmptyItemTestIdViewGONEViewVISIBLE = 0;
        int itemTopicDescStringIsEmptyItemTopicDescViewGONEViewVISIBLE = 0;
        com.tornevel.onlinestudy.db.model.Feed item = mItem;
        java.lang.String itemTeacherNameMboundView10AndroidStringAppName = null;
        boolean itemTopicDescIsEmptyItemTopicDesc = false;
        java.lang.String itemTestMarksMboundView20AndroidStringStringJavaLangString = null;
        java.lang.String itemTestMarksText = null;
        java.lang.String itemCapsuleId = null;
        boolean itemTeacherNameIsEmptyItemTeacherName = false;
        boolean itemTeacherNameNotEmpty = false;
        int itemTestIsAttempted = 0;
        java.lang.String itemTeacherName = null;
        java.lang.String itemTestId = null;
        java.lang.String itemTestDurationMboundView18AndroidStringStringJavaLangString = null;
        java.lang.String itemTestDurationText = null;
        boolean itemTestIsAttemptedOne = false;
        boolean itemTestIsAttemptedZero = false;

        // 0x19 covers item replaced (0x1), property 43 changed (0x8) and full rebind (0x10); for a
        // 0x8 change only the attempted value is read.
        if ((dirtyFlags & 0x19L) != 0) {


            // 0x11 leaves out 0x8, so these ten reads and their empty checks happen only when the
            // item itself changed or on a full rebind.
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.videoId
                    itemVideoId = item.getVideoId();
                    // read item.capsuleId
                    itemCapsuleId = item.getCapsuleId();
                    // read item.topicName
                    itemTopicName = item.getTopicName();
                    // read item.topicDesc
                    itemTopicDesc = item.getTopicDesc();
                    // read item.testDuration
                    itemTestDurationJavaLangString = item.getTestDuration();
                    // read item.testMarks
                    itemTestMarksJavaLangString = item.getTestMarks();
                    // read item.teacherImage
                    itemTeacherImage = item.getTeacherImage();
                    // read item.teacherName
                    itemTeacherName = item.getTeacherName();
                    // read item.testId
                    itemTestId = item.getTestId();
                    // read item.getQuizDisplayText(root.getContext())
                    itemTestQuizDisplayTextJavaLangString = item.getQuizDisplayText(getRoot().getContext());
                }


                // read TextUtils.isEmpty(item.videoId)
                itemVideoIdIsEmptyItemVideoId = android.text.TextUtils.isEmpty(itemVideoId);
                // read TextUtils.isEmpty(item.capsuleId)
                itemCapsuleIdIsEmptyItemCapsuleId = android.text.TextUtils.isEmpty(itemCapsuleId);
                // read TextUtils.isEmpty(item.topicDesc)
                itemTopicDescIsEmptyItemTopicDesc = android.text.TextUtils.isEmpty(itemTopicDesc);
                // read TextUtils.isEmpty(item.testDuration)
                itemTestDurationIsEmptyItemTestDuration = android.text.TextUtils.isEmpty(itemTestDurationJavaLangString);
                // read TextUtils.isEmpty(item.testMarks)
                itemTestMarksIsEmptyItemTestMarks = android.text.TextUtils.isEmpty(itemTestMarksJavaLangString);
                // read TextUtils.isEmpty(item.teacherName)
                itemTeacherNameIsEmptyItemTeacherName = android.text.TextUtils.isEmpty(itemTeacherName);
                // read TextUtils.isEmpty(item.testId)
                itemTestIdIsEmptyItemTestId = android.text.TextUtils.isEmpty(itemTestId);
                // Each branch sets a bit on the local copy only, recording which side was taken;
                // later blocks test 0x1000 and 0x40 this way to build a string only when it will
                // be shown.
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemVideoIdIsEmptyItemVideoId) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemCapsuleIdIsEmptyItemCapsuleId) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemTopicDescIsEmptyItemTopicDesc) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemTestIdIsEmptyItemTestId) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read TextUtils.isEmpty(item.videoId) ? View.VISIBLE : View.GONE
                itemVideoIdStringIsEmptyItemVideoIdViewVISIBLEViewGONE = ((itemVideoIdIsEmptyItemVideoId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(item.videoId) ? View.GONE : View.VISIBLE
                itemVideoIdStringIsEmptyItemVideoIdViewGONEViewVISIBLE = ((itemVideoIdIsEmptyItemVideoId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.capsuleId) ? View.GONE : View.VISIBLE
                itemCapsuleIdStringIsEmptyItemCapsuleIdViewGONEViewVISIBLE = ((itemCapsuleIdIsEmptyItemCapsuleId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.topicDesc) ? View.GONE : View.VISIBLE
                itemTopicDescStringIsEmptyItemTopicDescViewGONEViewVISIBLE = ((itemTopicDescIsEmptyItemTopicDesc) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !TextUtils.isEmpty(item.testDuration)
                itemTestDurationNotEmpty = !itemTestDurationIsEmptyItemTestDuration;
                // read !TextUtils.isEmpty(item.testMarks)
                itemTestMarksNotEmpty = !itemTestMarksIsEmptyItemTestMarks;
                // read !TextUtils.isEmpty(item.teacherName)
                itemTeacherNameNotEmpty = !itemTeacherNameIsEmptyItemTeacherName;
                // read TextUtils.isEmpty(item.testId) ? View.GONE : View.VISIBLE
                itemTestIdStringIsEmptyItemTestIdViewGONEViewVISIBLE = ((itemTestIdIsEmptyItemTestId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // 0x1000 means the duration is non-empty, which lets the block below build the
                // duration text; otherwise that string stays null and is not used.
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemTestDurationNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x40 does the same for marks, gating the marks text.
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemTestMarksNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemTeacherNameNotEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            // This read also runs for a 0x8 change, which leaves the other item locals at their
            // defaults; those locals are used only by the 0x11 blocks, which are skipped then.
            if (item != null) {
                // read item.testIsAttempted
                itemTestIsAttempted = item.getTestIsAttempted();
            }

            // read (item.testIsAttempted) == (1)
            itemTestIsAttemptedOne = (itemTestIsAttempted) == (1);
            // read (item.testIsAttempted) == (0)
            itemTestIsAttemptedZero = (itemTestIsAttempted) == (0);
            if((dirtyFlags & 0x19L) != 0) {
                if(itemTestIsAttemptedOne) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(itemTestIsAttemptedZero) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            // read (item.testIsAttempted) == (1) ? View.GONE : View.VISIBLE
            itemTestIsAttemptedOneViewGONEViewVISIBLE = ((itemTestIsAttemptedOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (item.testIsAttempted) == (0) ? View.GONE : View.VISIBLE
            itemTestIsAttemptedZeroViewGONEViewVISIBLE = ((itemTestIsAttemptedZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: a duration of "30" becomes "30 " followed by the string resource looked up
        // through mboundView18.
        if ((dirtyFlags & 0x1000L) != 0) {

                    // read item.testDuration + " "
                    itemTestDurationMboundView18AndroidStringStringJavaLangString = (itemTestDurationJavaLangString) + (" ");
                    // read (item.testDuration + " ") + duration suffix
                    itemTestDurationMboundView18AndroidStringStringJavaLangString = (itemTestDurationMboundView18AndroidStringStringJavaLangString) + (mboundView18.getResources().getString(2131886470));
        }
        // An empty or null teacher name falls back to the app_name string.
        if ((dirtyFlags & 0x11L) != 0) {

                // read !TextUtils.isEmpty(item.teacherName) ? item.teacherName : app_name
                itemTeacherNameMboundView10AndroidStringAppName = ((itemTeacherNameNotEmpty) ? (itemTeacherName) : (mboundView10.getResources().getString(R.string.app_name)));
        }

        // Same pattern for marks, e.g. "50" becomes "50 " followed by the string resource looked
        // up through mboundView20.
        if ((dirtyFlags & 0x40L) != 0) {

                    // read item.testMarks + " "
                    itemTestMarksMboundView20AndroidStringStringJavaLangString = (itemTestMarksJavaLangString) + (" ");
                    // read (item.testMarks + " ") + marks suffix
                    itemTestMarksMboundView20AndroidStringStringJavaLangString = (itemTestMarksMboundView20AndroidStringStringJavaLangString) + (mboundView20.getResources().getString(2131886464));
        }
        // An empty or null duration or marks value shows "0" with no suffix; the built strings are
        // non-null whenever chosen, because their branch bits were set earlier in the same pass.
        if ((dirtyFlags & 0x11L) != 0) {

                // read !TextUtils.isEmpty(item.testDuration) ? duration text : "0"
                itemTestDurationText = ((itemTestDurationNotEmpty) ? (itemTestDurationMboundView18AndroidStringStringJavaLangString) : ("0"));
                // read !TextUtils.isEmpty(item.testMarks) ? marks text : "0"
                itemTestMarksText = ((itemTestMarksNotEmpty) ? (itemTestMarksMboundView20AndroidStringStringJavaLangString) : ("0"));
        }
        // The video id picks between two layouts: empty shows appBarLayout and dividerouter and
        // hides mboundView4; non-empty does the reverse. btnPdf hides when capsuleId is empty,
        // mboundView13 when testId is empty and topicDes when topicDesc is empty.
        if ((dirtyFlags & 0x11L) != 0) {

                        this.appBarLayout.setVisibility(itemVideoIdStringIsEmptyItemVideoIdViewVISIBLEViewGONE);
                        this.btnPdf.setVisibility(itemCapsuleIdStringIsEmptyItemCapsuleIdViewGONEViewVISIBLE);
                        this.dividerouter.setVisibility(itemVideoIdStringIsEmptyItemVideoIdViewVISIBLEViewGONE);
                        // Loading the teacher image is left to the setQuizSrcUrl adapter, which
                        // receives the url as read, null included.
                        com.tornevel.onlinestudy.binding.DataBindingAdapter.setQuizSrcUrl(this.imgTeacher, itemTeacherImage);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemTeacherNameMboundView10AndroidStringAppName);
                        this.mboundView13.setVisibility(itemTestIdStringIsEmptyItemTestIdViewGONEViewVISIBLE);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, itemTestDurationText);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, itemTestMarksText);
                        this.mboundView4.setVisibility(itemVideoIdStringIsEmptyItemVideoIdViewGONEViewVISIBLE);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testInfo, itemTestQuizDisplayTextJavaLangString);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDes, itemTopicDesc);
                        this.topicDes.setVisibility(itemTopicDescStringIsEmptyItemTopicDescViewGONEViewVISIBLE);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicName, itemTopicName);
        }
        // Runs on a property 43 change as well as on item changes and full rebinds.
        if ((dirtyFlags & 0x19L) != 0) {
                this.btnResult.setVisibility(itemTestIsAttemptedZeroViewGONEViewVISIBLE);
                this.btnStart.setVisibility(itemTestIsAttemptedOneViewGONEViewVISIBLE);
                this.mboundView17.setVisibility(itemTestIsAttemptedOneViewGONEViewVISIBLE);
                this.mboundView18.setVisibility(itemTestIsAttemptedOneViewGONEViewVISIBLE);
                this.mboundView19.setVisibility(itemTestIsAttemptedOneViewGONEViewVISIBLE);
                this.mboundView20.setVisibility(itemTestIsAttemptedOneViewGONEViewVISIBLE);
        }
        // Fonts and the divider depend on no item data, so they are applied only on a full rebind,
        // i.e. the first pass or after invalidateAll, not on every item change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.btnResult, this.btnResult.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.btnStart, this.btnStart.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView10, this.mboundView10.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView12, this.mboundView12.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView18, this.mboundView18.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView20, this.mboundView20.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView21, this.mboundView21.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(2131886391));

            // The divider drawable is resolved through AppCompatResources with the list's own
            // context on each full rebind.
            android.graphics.drawable.Drawable recyclerPlusAndroidRecyclerViewViewDivideritemDivider = androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerPlus.getContext(), 2131230921);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerPlus, 0, recyclerPlusAndroidRecyclerViewViewDivideritemDivider);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.testInfo, this.testInfo.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.topicDes, this.topicDes.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.topicName, this.topicName.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.youtubeQualityText, this.youtubeQualityText.getResources().getString(2131886391));
        }
        // The included toolbar binding is executed last on every pass, whatever bits were set.
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
