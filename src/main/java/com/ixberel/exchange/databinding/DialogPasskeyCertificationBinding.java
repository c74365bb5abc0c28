/*
 * Binds a navigation bar, a text view, two untyped views and a Lottie animation view from an
 * inflated dialog layout to fields, checking that each one exists. Instances come from inflate,
 * which always ends in bind, or from bind on an existing root. bind throws on the first absent ID,
 * so code holding an instance can use every field without null checks.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_passkey_certification. */
public final class DialogPasskeyCertificationBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final NavigationBarWidget backBar;
  @NonNull public final CustomTextView verifyByPasswordManager;
  /**
   * This field and reLogin are typed as plain View, so any widget type with these IDs satisfies
   * bind, and callers that need a specific type must cast.
   */
  @NonNull public final View verifyByManager;
  @NonNull public final View reLogin;
  @NonNull public final LottieAnimationView tip;

  private DialogPasskeyCertificationBinding(@NonNull LinearLayout rootView, @NonNull NavigationBarWidget backBar, @NonNull CustomTextView verifyByPasswordManager, @NonNull View verifyByManager, @NonNull View reLogin, @NonNull LottieAnimationView tip) {
    this.rootView = rootView;
    this.backBar = backBar;
    this.verifyByPasswordManager = verifyByPasswordManager;
    this.verifyByManager = verifyByManager;
    this.reLogin = reLogin;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasskeyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasskeyCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent to get layout params but leaves attaching to the check below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_passkey_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasskeyCertificationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the error path can name it. The first failed lookup in
    // this block exits it immediately.
    missingId: {
      id = R.id.backBar;
      NavigationBarWidget backBar = ViewBindings.findChildViewById(rootView, id);
      if (backBar == null) break missingId;
      id = R.id.verifyByPasswordManager;
      CustomTextView verifyByPasswordManager = ViewBindings.findChildViewById(rootView, id);
      if (verifyByPasswordManager == null) break missingId;
      id = R.id.verifyByManager;
      View verifyByManager = ViewBindings.findChildViewById(rootView, id);
      if (verifyByManager == null) break missingId;
      id = R.id.reLogin;
      View reLogin = ViewBindings.findChildViewById(rootView, id);
      if (reLogin == null) break missingId;
      id = R.id.tip;
      // The assignment casts the found view to LottieAnimationView, so a view of another type with
      // this ID throws ClassCastException rather than breaking out.
      LottieAnimationView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) break missingId;
      return new DialogPasskeyCertificationBinding((LinearLayout) rootView, backBar, verifyByPasswordManager, verifyByManager, reLogin, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
