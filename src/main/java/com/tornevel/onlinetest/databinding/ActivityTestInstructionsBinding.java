/*
 * Declares the typed fields for the test instructions layout and an abstract setter for its
 * TestInstructionActivity variable. The constructor keeps six of the views it receives as public
 * final fields, and the subclass supplies setActivity.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.activities.TestInstructionActivity;

public abstract class ActivityTestInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;
  @NonNull
  public final CheckBox cbTerms;
  @NonNull
  public final RelativeLayout cordinatorLayout;
  /**
   * A nested layout binding rather than a plain view.
   */
  @NonNull
  public final ItemInstructionHeaderBinding instructionHeader;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView multiicon;
  @NonNull
  public final WebView webInstructions;

  /**
   * The parameter order must match the casts in the Impl constructor. _localFieldCount goes
   * straight to ViewDataBinding, and the Impl passes 1 for the header.
   */
  protected ActivityTestInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull AppCompatImageView back, @NonNull LinearLayout linearLayout,
      @NonNull Button button, @NonNull CheckBox cbTerms, @NonNull NestedScrollView container,
      @NonNull RelativeLayout cordinatorLayout,
      @NonNull ItemInstructionHeaderBinding instructionHeader,
      @NonNull AppCompatImageView multiicon, @NonNull WebView webInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cbTerms = cbTerms;
    this.cordinatorLayout = cordinatorLayout;
    this.instructionHeader = instructionHeader;
    this.multiicon = multiicon;
    this.webInstructions = webInstructions;
  }
  /**
   * The Impl's setVariable routes variable id 1 here.
   */
  public abstract void setActivity(@Nullable TestInstructionActivity Activity);
}
