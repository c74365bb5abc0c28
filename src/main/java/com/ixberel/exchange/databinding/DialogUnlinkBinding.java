/*
 * Turns a dialog_unlink view tree into a binding with typed fields for its root LinearLayout, two
 * ImageViews and seven CustomTextViews. The inflate overloads create the tree and delegate to
 * bind, which resolves the nine children in declaration order. bind fails fast with a
 * NullPointerException that carries the resource name of the first absent ID, so a returned
 * binding always has every field set.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_unlink. */
public final class DialogUnlinkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires. It is
   * the same object passed to bind, cast to LinearLayout.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView ivLogo;
  @NonNull public final CustomTextView tvUnLinkContent;
  @NonNull public final ImageView ivWarningLogo;
  @NonNull public final CustomTextView tvWarningDesc;
  @NonNull public final CustomTextView tvUnlinkEmail;
  @NonNull public final CustomTextView tvEmail;
  @NonNull public final CustomTextView tvId;
  @NonNull public final CustomTextView btnCancel;
  @NonNull public final CustomTextView btnUnlink;

  private DialogUnlinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull CustomTextView tvUnLinkContent, @NonNull ImageView ivWarningLogo, @NonNull CustomTextView tvWarningDesc, @NonNull CustomTextView tvUnlinkEmail, @NonNull CustomTextView tvEmail, @NonNull CustomTextView tvId, @NonNull CustomTextView btnCancel, @NonNull CustomTextView btnUnlink) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvUnLinkContent = tvUnLinkContent;
    this.ivWarningLogo = ivWarningLogo;
    this.tvWarningDesc = tvWarningDesc;
    this.tvUnlinkEmail = tvUnlinkEmail;
    this.tvEmail = tvEmail;
    this.tvId = tvId;
    this.btnCancel = btnCancel;
    this.btnUnlink = btnUnlink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form equal to inflate(inflater, null, false): the caller gets a detached tree
    // and decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches the view itself.
    // attachToParent adds the root to the end of parent, and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_unlink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlinkBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the fields. Each one sets id before searching, so a
    // break leaves id pointing at the view that was not found; for example, a missing tvEmail
    // skips the tvId, btnCancel and btnUnlink lookups and reports tvEmail.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) break missingId;
      id = R.id.tvUnLinkContent;
      CustomTextView tvUnLinkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLinkContent == null) break missingId;
      id = R.id.ivWarningLogo;
      ImageView ivWarningLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningLogo == null) break missingId;
      id = R.id.tvWarningDesc;
      CustomTextView tvWarningDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningDesc == null) break missingId;
      id = R.id.tvUnlinkEmail;
      CustomTextView tvUnlinkEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlinkEmail == null) break missingId;
      id = R.id.tvEmail;
      CustomTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) break missingId;
      id = R.id.tvId;
      CustomTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) break missingId;
      id = R.id.btnCancel;
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) break missingId;
      id = R.id.btnUnlink;
      CustomTextView btnUnlink = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlink == null) break missingId;
      // Only reached once all nine lookups returned non-null, which is what lets the constructor's
      // @NonNull parameters hold.
      return new DialogUnlinkBinding((LinearLayout) rootView, ivLogo, tvUnLinkContent, ivWarningLogo, tvWarningDesc, tvUnlinkEmail, tvEmail, tvId, btnCancel, btnUnlink);
    }
    // Converts the numeric ID back to a readable name for the message. This runs only on the break
    // path, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
