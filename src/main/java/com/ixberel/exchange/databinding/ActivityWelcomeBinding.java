/*
 * Binds the activity_welcome layout. bind finds eight required views under the LinearLayout root
 * (five CustomTextView, two plain View and a ConstraintLayout) and stores them in final fields.
 * The inflate overloads create the tree and delegate to bind, so every binding has passed the same
 * checks. Any missing id ends binding with a NullPointerException carrying that id's resource
 * name.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_welcome. */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView tvDisclaimer;
  @NonNull public final CustomTextView tvHide;
  @NonNull public final CustomTextView btnStart;
  @NonNull public final CustomTextView agreementTv;
  @NonNull public final CustomTextView tvWelcome;
  /**
   * createAccount and login are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull public final View createAccount;
  @NonNull public final View login;
  @NonNull public final ConstraintLayout close;

  /**
   * Called only from bind; all eight arguments have been null-checked there.
   */
  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvDisclaimer, @NonNull CustomTextView tvHide, @NonNull CustomTextView btnStart, @NonNull CustomTextView agreementTv, @NonNull CustomTextView tvWelcome, @NonNull View createAccount, @NonNull View login, @NonNull ConstraintLayout close) {
    this.rootView = rootView;
    this.tvDisclaimer = tvDisclaimer;
    this.tvHide = tvHide;
    this.btnStart = btnStart;
    this.agreementTv = agreementTv;
    this.tvWelcome = tvWelcome;
    this.createAccount = createAccount;
    this.login = login;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The first null ends the block: with tvDisclaimer, tvHide and btnStart present but
    // agreementTv absent, id is R.id.agreementTv when the break happens and the last four ids are
    // not searched.
    missingId: {
      id = R.id.tvDisclaimer;
      CustomTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) break missingId;
      id = R.id.tvHide;
      CustomTextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) break missingId;
      id = R.id.btnStart;
      CustomTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) break missingId;
      id = R.id.agreementTv;
      CustomTextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) break missingId;
      id = R.id.tvWelcome;
      CustomTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) break missingId;
      id = R.id.createAccount;
      View createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) break missingId;
      id = R.id.login;
      View login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) break missingId;
      id = R.id.close;
      ConstraintLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) break missingId;
      // Casts the root only now; a root of another type throws ClassCastException.
      return new ActivityWelcomeBinding((LinearLayout) rootView, tvDisclaimer, tvHide, btnStart, agreementTv, tvWelcome, createAccount, login, close);
    }
    // getResourceName maps the int id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
