/*
 * Binds a zoom layout that loads one image string into two views. setImage stores the string, sets
 * dirty bit 0x1, notifies property 18 and requests a rebind; invalidateAll sets bit 0x4.
 * executeBindings copies and clears the flags under the lock. If either bit was set, it passes the
 * current mImage to DataBindingAdapter.setSrcUrl for imageview and plusImage, and doubtImage,
 * which is found by id, is left unbound.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.extra.TouchImageView;
import com.tornevel.onlinestudy.ui.activities.ZoomActivity;

public class ActivityZoomBindingImpl extends ActivityZoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // doubtImageview goes to slot 3; slots 1 and 2 are tagged views, so their tags are cleared
        // below.
        sViewsWithIds.put(com.tornevel.onlinestudy.R.id.doubtImageview, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityZoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityZoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TouchImageView) bindings[3]
            , (TouchImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        // Clears the binding tags on the two views mapBindings found by tag.
        this.imageview.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plusImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 18 carries the image string and id 1 the activity; other ids return false.
        if (18 == variableId) {
            setImage((String) variable);
        }
        else if (1 == variableId) {
            setActivity((ZoomActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable String Image) {
        // The string is stored before the dirty bit is set, so the pass this call triggers reads
        // the new value.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 18, the same id that setVariable sends to setImage.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable ZoomActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String image = mImage;
        // 0x5 covers 0x1 (image set) and 0x4 (full invalidate). For example, after only setImage
        // the flags are 0x1, and 0x1 & 0x5 = 1, so both views reload; with the flags at 0 the load
        // is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingAdapter.setSrcUrl(this.imageview, image);
            DataBindingAdapter.setSrcUrl(this.plusImage, image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
