/*
 * Wraps the dialog_exit_banned_center layout as a LinearLayout root with four CustomTextView
 * children: okText, openText, content and nextText. inflate creates the tree and passes it to
 * bind, which looks the four children up by id and builds the binding only when all of them exist.
 * Otherwise it throws, naming the missing id.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_exit_banned_center. */
public final class DialogExitBannedCenterBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView okText;
  @NonNull public final CustomTextView openText;
  /**
   * Bound from R.id.content, an id other layouts in this package also bind, so bind must run on
   * this layout's own root to pick the right view.
   */
  @NonNull public final CustomTextView content;
  @NonNull public final CustomTextView nextText;

  private DialogExitBannedCenterBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView okText, @NonNull CustomTextView openText, @NonNull CustomTextView content, @NonNull CustomTextView nextText) {
    this.rootView = rootView;
    this.okText = okText;
    this.openText = openText;
    this.content = content;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBannedCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBannedCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, inflation returns the layout's root itself, which bind needs, and
    // attaching is done separately.
    View root = inflater.inflate(R.layout.dialog_exit_banned_center, parent, false);
    // Dereferences parent, so a true attachToParent with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBannedCenterBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and leaves id at the lookup that failed.
    missingId: {
      id = R.id.okText;
      CustomTextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) break missingId;
      id = R.id.openText;
      CustomTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) break missingId;
      id = R.id.content;
      CustomTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) break missingId;
      id = R.id.nextText;
      CustomTextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) break missingId;
      // The cast assumes the top element of the layout is a LinearLayout.
      return new DialogExitBannedCenterBinding((LinearLayout) rootView, okText, openText, content, nextText);
    }
    // For example, if openText is absent, the message is the prefix followed by the resource name
    // for R.id.openText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
