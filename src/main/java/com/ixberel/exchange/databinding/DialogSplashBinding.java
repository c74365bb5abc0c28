/*
 * Binds two image views, a banner view and a check box from an inflated dialog layout to typed
 * fields. Instances come from inflate, which delegates to bind, or from bind on a supplied root.
 * bind returns only once all four views are found.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ixberel.exchange.banner.YBannerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_splash. */
public final class DialogSplashBinding implements ViewBinding {
  /**
   * The bound root, cast to LinearLayout by bind after the lookups and returned from getRoot.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView ivBg;
  @NonNull public final YBannerView banner;
  @NonNull public final ImageView ivClose;
  @NonNull public final CheckBox checkBox;

  private DialogSplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg, @NonNull YBannerView banner, @NonNull ImageView ivClose, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.banner = banner;
    this.ivClose = ivClose;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Kept unattached during inflation so that root is the layout's view, not parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_splash, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since attachToParent true with no parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) break missingId;
      id = R.id.banner;
      // The found view is cast to YBannerView on assignment, so a different view type under this
      // ID throws ClassCastException.
      YBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) break missingId;
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) break missingId;
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) break missingId;
      return new DialogSplashBinding((LinearLayout) rootView, ivBg, banner, ivClose, checkBox);
    }
    // With ivBg, banner and ivClose found but no check box, id is R.id.checkBox and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
