/*
 * Declares the public handles of the doubt posting layout and its included toolbar binding, which
 * ActivityDoubtPostBindingImpl fills. It also declares the abstract setActivity hook for the
 * activity variable.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.activities.DoubtPostActivity;

public abstract class ActivityDoubtPostBinding extends ViewDataBinding {

    public final View bottomLine;

    public final TextView doubtAsk;

    public final AppCompatImageView doubtPostImg;

    public final AppCompatEditText edtComment;

    public final RelativeLayout imageLayout;

    /**
     * Holds the binding of an included layout rather than a view. The subclass registers it as a
     * contained binding.
     */
    public final ToolBarBackBinding toolbar;

    public final ConstraintLayout topLayout;

    /**
     * The parameter order must match the order in which the subclass passes its slots. For
     * example, doubtAsk is the third view parameter and is fed from bindings[10].
     */
    protected ActivityDoubtPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomLine, AppCompatImageView doubtGalleryPhoto, TextView doubtAsk,
        AppCompatImageView doubtPostImg, LinearLayout galleryCamera, AppCompatEditText edtComment,
        LinearLayout imageLayout1, RelativeLayout imageLayout, ToolBarBackBinding toolbar,
        ConstraintLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.doubtAsk = doubtAsk;
        this.doubtPostImg = doubtPostImg;
        this.edtComment = edtComment;
        this.imageLayout = imageLayout;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
    }

    public abstract void setActivity(@Nullable DoubtPostActivity Activity);
}
