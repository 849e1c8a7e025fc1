/*
 * Declares the PDF viewer screen's view fields for a subclass to fill: a coordinator root, the PDF
 * view, a progress text, a circular seek bar and a toolbar view.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityPdfViewerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout outer;

  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView progressTxt;

  @NonNull
  public final com.github.stefanodp91.android.circularseekbar.CircularSeekBar seek;

  @NonNull
  public final View toolbar;

  /**
   * Takes eight views from the subclass and stores five of them in the public final fields.
   */
  protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView back, android.widget.LinearLayout bottom,
      androidx.appcompat.widget.AppCompatImageView chatIcon,
      androidx.coordinatorlayout.widget.CoordinatorLayout outer,
      com.github.barteksc.pdfviewer.PDFView pdfView,
      androidx.appcompat.widget.AppCompatTextView progressTxt,
      com.github.stefanodp91.android.circularseekbar.CircularSeekBar seek, View toolbar) {
    // The local field count goes to the base binding, which sizes its change tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.outer = outer;
    this.pdfView = pdfView;
    this.progressTxt = progressTxt;
    this.seek = seek;
    this.toolbar = toolbar;
  }
}
