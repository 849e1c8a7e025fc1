/*
 * Gives typed access to a concept-video screen. It holds a PDF button, a top layout, a PDF
 * container with a web view, a progress bar, English and Hindi radio buttons, and a back-toolbar
 * binding from an included layout. setActivity is declared for the concrete binding to implement.
 * The protected constructor forwards binding state to ViewDataBinding before storing the fields.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.activities.ConceptVideoActivity;

public abstract class ActivityConceptVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPdf;

  @NonNull
  public final RelativeLayout lyrTop;

  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final LinearLayout pdfOuter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rdEnglish;

  @NonNull
  public final RadioButton rdHindi;

  @NonNull
  public final LinearLayout remotePdfRoot;

  @NonNull
  public final WebView webPdf;

  /**
   * Parameters follow the alphabetical order of the view names, and a subclass must supply its
   * slot casts in that same order.
   */
  protected ActivityConceptVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPdf, LinearLayout llControls, LinearLayout lyrMain, RelativeLayout lyrTop,
      ToolBarBackBinding mToolbar, LinearLayout pdfOuter, ProgressBar progressBar,
      RadioGroup radio, RadioButton rdEnglish, RadioButton rdHindi, LinearLayout remotePdfRoot,
      WebView webPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPdf = btnPdf;
    this.lyrTop = lyrTop;
    this.mToolbar = mToolbar;
    this.pdfOuter = pdfOuter;
    this.progressBar = progressBar;
    this.rdEnglish = rdEnglish;
    this.rdHindi = rdHindi;
    this.remotePdfRoot = remotePdfRoot;
    this.webPdf = webPdf;
  }

  public abstract void setActivity(@Nullable ConceptVideoActivity activity);
}
