/*
 * Gives typed access to the dialog_kyc_notice layout: a LinearLayout root with a RecyclerView, two
 * button labels, a top image, a title and a content text. inflate builds the tree from the
 * resource and delegates to bind. bind looks up the six ids in a fixed order, builds the binding
 * only when every one is found, and otherwise throws naming the first missing id.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_kyc_notice. */
public final class DialogKycNoticeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Only the RecyclerView itself is bound; its adapter and items are set up elsewhere, and its
   * rows are not part of this binding.
   */
  @NonNull public final RecyclerView contentNoticeList;
  @NonNull public final CustomTextView btnLeft;
  @NonNull public final CustomTextView btnRight;
  @NonNull public final ImageView topIv;
  @NonNull public final CustomTextView title;
  @NonNull public final CustomTextView contentView;

  private DialogKycNoticeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView contentNoticeList, @NonNull CustomTextView btnLeft, @NonNull CustomTextView btnRight, @NonNull ImageView topIv, @NonNull CustomTextView title, @NonNull CustomTextView contentView) {
    this.rootView = rootView;
    this.contentNoticeList = contentNoticeList;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.topIv = topIv;
    this.title = title;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKycNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKycNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, inflation returns the layout root, which is the view that must
    // reach bind.
    View root = inflater.inflate(R.layout.dialog_kyc_notice, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKycNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.contentNoticeList;
      RecyclerView contentNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (contentNoticeList == null) break missingId;
      id = R.id.btnLeft;
      CustomTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) break missingId;
      id = R.id.btnRight;
      CustomTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) break missingId;
      id = R.id.topIv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) break missingId;
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.contentView;
      CustomTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) break missingId;
      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogKycNoticeBinding((LinearLayout) rootView, contentNoticeList, btnLeft, btnRight, topIv, title, contentView);
    }
    // For example, if topIv is missing, the three earlier lookups succeed, id equals R.id.topIv,
    // and title and contentView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
