/*
 * Declares the typed view handles and bindable state of the doubt chat screen and leaves the
 * binding logic to a concrete subclass. The subclass resolves each view from the inflated layout
 * and hands it to the protected constructor, which keeps the public final fields. The header's
 * category entry is stored in mItem through the abstract setItem.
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

import com.tornevel.onlinestudy.ui.model.DoubtCategory;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDoubtChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivCapsule;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatImageView refreshChat;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView subject;

  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewTab;

  /**
   * The concrete setItem writes this entry, marks it dirty and notifies property id 26. The next
   * bind reads its subject, image and name.
   */
  @Bindable
  protected DoubtCategory.CategoryList mItem;

  /**
   * Parameters are matched by position, so the subclass's super call must list views in exactly
   * this order. Swapping two same-typed views would still compile but would bind the wrong
   * widgets.
   */
  protected ActivityDoubtChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionOneleslchat, AppCompatEditText edtComment, RelativeLayout headerContainer,
      LinearLayout ivBack1, AppCompatImageView ivCamera, AppCompatImageView ivCapsule,
      AppCompatImageView ivFollow, AppCompatImageView menu, TextView message,
      AppCompatImageView refreshChat, RelativeLayout rlCapsule, RelativeLayout rlSend,
      RelativeLayout rootView, RecyclerView rvChat, TextView subject, CircleImageView teacherImage,
      TextView title, View viewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtComment = edtComment;
    this.ivCamera = ivCamera;
    this.ivCapsule = ivCapsule;
    this.menu = menu;
    this.message = message;
    this.refreshChat = refreshChat;
    this.rlSend = rlSend;
    this.rootView = rootView;
    this.rvChat = rvChat;
    this.subject = subject;
    this.teacherImage = teacherImage;
    this.title = title;
    this.viewTab = viewTab;
  }

  public abstract void setItem(@Nullable DoubtCategory.CategoryList item);

  public abstract void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.DoubtChatActivity activity);
}
