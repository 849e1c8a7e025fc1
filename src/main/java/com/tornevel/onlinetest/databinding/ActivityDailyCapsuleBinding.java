/*
 * Gives typed access to a daily-capsule screen that shows a PDF. It holds download and view
 * controls, language images, a PDF name label, a progress bar, a web view, and two child bindings
 * from included layouts, a back toolbar and a network panel. setActivity is declared for the
 * concrete binding, and the protected constructor forwards binding state to ViewDataBinding and
 * stores the fields.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.activities.DailyCapsuleActivity;

public abstract class ActivityDailyCapsuleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView download;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView downloadPdf;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final AppCompatImageView langPdf;

  /**
   * The toolbar and network fields hold child bindings, so their views are reached through these
   * objects rather than directly.
   */
  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvPdfName;

  @NonNull
  public final TextView viewPdf;

  @NonNull
  public final TextView viewPdfviewer;

  @NonNull
  public final WebView webPdf;

  /**
   * The binding component, root and observable-field count go to ViewDataBinding first, and a
   * subclass must match this parameter order when casting its slots.
   */
  protected ActivityDailyCapsuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataLayout, TextView download, LinearLayout downloadLayout,
      TextView downloadPdf, AppCompatImageView imgLanguage, AppCompatImageView langPdf,
      RelativeLayout lyrTop, ToolBarBackBinding mToolbar, LinearLayout mainLayout,
      LayoutNetworkBinding network, ProgressBar progress, TextView tvPdfName, TextView viewPdf,
      TextView viewPdfviewer, WebView webPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.download = download;
    this.downloadLayout = downloadLayout;
    this.downloadPdf = downloadPdf;
    this.imgLanguage = imgLanguage;
    this.langPdf = langPdf;
    this.mToolbar = mToolbar;
    this.mainLayout = mainLayout;
    this.network = network;
    this.progress = progress;
    this.tvPdfName = tvPdfName;
    this.viewPdf = viewPdf;
    this.viewPdfviewer = viewPdfviewer;
    this.webPdf = webPdf;
  }

  public abstract void setActivity(@Nullable DailyCapsuleActivity activity);
}
