/*
 * Gives typed access to a concept screen built around a web view: its outer containers, a progress
 * bar, a radio group with English and Hindi buttons, and a back-toolbar binding from an included
 * layout. setActivity is declared for the concrete binding, and the protected constructor forwards
 * binding state to ViewDataBinding before storing each field.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.activities.ConceptOTSActivity;

public abstract class ActivityConceptOtsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout libOuter;

  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton rdEnglish;

  @NonNull
  public final RadioButton rdHindi;

  @NonNull
  public final LinearLayout remotePdfRoot;

  @NonNull
  public final LinearLayout webOuter;

  @NonNull
  public final WebView webview;

  /**
   * Views arrive in the constructor's fixed parameter order, not in slot order, so the subclass
   * must cast each bindings entry to the type expected at that position.
   */
  protected ActivityConceptOtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout libOuter, LinearLayout llControls, ToolBarBackBinding mToolbar,
      ProgressBar progressBar, RadioGroup radio, RadioButton rdEnglish, RadioButton rdHindi,
      LinearLayout remotePdfRoot, LinearLayout webOuter, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.libOuter = libOuter;
    this.mToolbar = mToolbar;
    this.progressBar = progressBar;
    this.radio = radio;
    this.rdEnglish = rdEnglish;
    this.rdHindi = rdHindi;
    this.remotePdfRoot = remotePdfRoot;
    this.webOuter = webOuter;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable ConceptOTSActivity activity);
}
