/*
 * Holds typed references to the views of a doubt-answer comment screen, together with two bindable
 * inputs: an answer item and a string flag. A concrete subclass finds each view and passes them to
 * the protected constructor in declaration order. It also implements the two setters that feed
 * mItem and mDtsFlag.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.customviews.RoundedCornerLayout;
import com.tornevel.onlinestudy.ui.model.DoubtAnsItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDoubtCommentOnAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptAnsNo;

  @NonNull
  public final TextView ansAcceptYes;

  @NonNull
  public final TextView ansDelete;

  @NonNull
  public final TextView ansEdit;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView doubtAnsComments;

  @NonNull
  public final AppCompatImageView doubtAnsReport;

  @NonNull
  public final RecyclerView doubtAnswerCommentList;

  @NonNull
  public final AppCompatImageView doubtback;

  @NonNull
  public final CircleImageView dountAnsUser;

  @NonNull
  public final TextView downvote;

  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final AppCompatImageView imgAns;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final TextView sortname;

  @NonNull
  public final RoundedCornerLayout sortnameLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView txtAns;

  @NonNull
  public final TextView upvote;

  @NonNull
  public final TextView whyTxt;

  /**
   * A plain nullable string with no default, which this class never reads, so its effect depends
   * entirely on the subclass's bindings.
   */
  @Bindable
  protected String mDtsFlag;

  @Bindable
  protected DoubtAnsItem mItem;

  /**
   * Arguments are matched by position, and many share a type, such as the TextView and
   * LinearLayout parameters. The caller's order is therefore the only thing that puts each widget
   * in the right field.
   */
  protected ActivityDoubtCommentOnAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BottomSheetDialog, TextView acceptAnsNo,
      TextView ansAcceptYes, TextView ansDelete, TextView ansEdit, LinearLayout ansEditBackground,
      LinearLayout ansEditBkg, TextView commentCount, LinearLayout commentList,
      TextView doubtAnsComments, RelativeLayout doubtAnsMain, AppCompatImageView doubtAnsReport,
      RecyclerView doubtAnswerCommentList, LinearLayout doubtAnswerMain,
      AppCompatImageView doubtClick, AppCompatImageView doubtback, CircleImageView dountAnsUser,
      TextView downvote, AppCompatEditText edtComment, AppCompatImageView imgAns,
      LinearLayout linearLayout, RelativeLayout rlSend, TextView sortname,
      RoundedCornerLayout sortnameLayout, TextView textView1, TextView txtAns, TextView upvote,
      AppCompatImageView viewBox, TextView whyTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAnsNo = acceptAnsNo;
    this.ansAcceptYes = ansAcceptYes;
    this.ansDelete = ansDelete;
    this.ansEdit = ansEdit;
    this.commentCount = commentCount;
    this.doubtAnsComments = doubtAnsComments;
    this.doubtAnsReport = doubtAnsReport;
    this.doubtAnswerCommentList = doubtAnswerCommentList;
    this.doubtback = doubtback;
    this.dountAnsUser = dountAnsUser;
    this.downvote = downvote;
    this.edtComment = edtComment;
    this.imgAns = imgAns;
    this.rlSend = rlSend;
    this.sortname = sortname;
    this.sortnameLayout = sortnameLayout;
    this.textView1 = textView1;
    this.txtAns = txtAns;
    this.upvote = upvote;
    this.whyTxt = whyTxt;
  }

  /**
   * Left abstract so the concrete binding decides how each value triggers a rebind. Both
   * parameters are declared nullable, so either setter may receive null.
   */
  public abstract void setDtsFlag(@Nullable String dtsFlag);

  public abstract void setItem(@Nullable DoubtAnsItem item);
}
