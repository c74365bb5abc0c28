/*
 * Binds the dlg_bind_email_warn layout: a root LinearLayout, an ImageView and two TextViews. Here
 * bind fills the fields with plain findViewById calls and does no missing-view check.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dlg_bind_email_warn. */
public final class DlgBindEmailWarnBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView closeImage;
  @NonNull public final TextView contentText;
  @NonNull public final TextView confirmText;

  private DlgBindEmailWarnBinding(@NonNull LinearLayout rootView, ImageView closeImage, TextView contentText, TextView confirmText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentText = contentText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgBindEmailWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgBindEmailWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_bind_email_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgBindEmailWarnBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves its field null instead of throwing. A view found under an
    // ID but of a different type raises a ClassCastException at the inferred cast.
    return new DlgBindEmailWarnBinding((LinearLayout) rootView, rootView.findViewById(R.id.closeImage),
        rootView.findViewById(R.id.contentText), rootView.findViewById(R.id.confirmText));
  }
}
