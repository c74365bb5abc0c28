/*
 * Holds references to the create text, close image and later text of pop_create_passkey around its
 * ConstraintLayout root. There is no inflate or bind, so the views come only through the public
 * constructor.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout pop_create_passkey; the dialog looks its views up and passes them in. */
public final class PopCreatePasskeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvCreate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTextView tvLater;

  public PopCreatePasskeyBinding(@NonNull ConstraintLayout root, @NonNull CustomTextView tvCreate, @NonNull ImageView ivClose, @NonNull CustomTextView tvLater) {
    this.rootView = root;
    this.tvCreate = tvCreate;
    this.ivClose = ivClose;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
