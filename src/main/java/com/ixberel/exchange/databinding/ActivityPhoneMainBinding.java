/*
 * Holds typed references to the phone-change screen's views without data binding. bind looks up
 * each required child by id and passes them, with the ScrollView root, to a private constructor
 * that stores them as final fields. The lookups run in a fixed order inside a labeled block: the
 * first one that returns null breaks out, and the method throws with that id's resource name. A
 * returned binding therefore always has every view present. The inflate overloads create the views
 * from activity_phone_main and then pass the root to bind.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.ItemEditTextView;
import com.ixberel.exchange.views.viewWithStatus.EditTextWithStatus;

public final class ActivityPhoneMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemEditTextView EmailCode;

  @NonNull
  public final ItemEditTextView TFACode;

  @NonNull
  public final RelativeLayout chooseCountry;

  @NonNull
  public final LinearLayout llcon;

  @NonNull
  public final EditTextWithStatus newPhone;

  @NonNull
  public final ItemEditTextView newPhoneCode;

  @NonNull
  public final ItemEditTextView oldPhoneCode;

  @NonNull
  public final MyTextView phoneChangeTip;

  @NonNull
  public final MyTextView phoneCommit;

  @NonNull
  public final MyTextView textSecurity;

  @NonNull
  public final TopToolView topToolView;

  @NonNull
  public final MyTextView tvTextPhone;

  @NonNull
  public final MyTextView tvTextPhoneVerify;

  @NonNull
  public final MyTextView tvTextTip;

  @NonNull
  public final MyTextView verCountryIc;

  @NonNull
  public final MyTextView verCountryName;

  /**
   * Private, so instances come only from bind, which has already checked that no view argument is
   * null.
   */
  private ActivityPhoneMainBinding(@NonNull ScrollView rootView,
      @NonNull ItemEditTextView EmailCode, @NonNull ItemEditTextView TFACode,
      @NonNull RelativeLayout chooseCountry, @NonNull LinearLayout llcon,
      @NonNull EditTextWithStatus newPhone, @NonNull ItemEditTextView newPhoneCode,
      @NonNull ItemEditTextView oldPhoneCode, @NonNull MyTextView phoneChangeTip,
      @NonNull MyTextView phoneCommit, @NonNull MyTextView textSecurity,
      @NonNull TopToolView topToolView, @NonNull MyTextView tvTextPhone,
      @NonNull MyTextView tvTextPhoneVerify, @NonNull MyTextView tvTextTip,
      @NonNull MyTextView verCountryIc, @NonNull MyTextView verCountryName) {
    this.rootView = rootView;
    this.EmailCode = EmailCode;
    this.TFACode = TFACode;
    this.chooseCountry = chooseCountry;
    this.llcon = llcon;
    this.newPhone = newPhone;
    this.newPhoneCode = newPhoneCode;
    this.oldPhoneCode = oldPhoneCode;
    this.phoneChangeTip = phoneChangeTip;
    this.phoneCommit = phoneCommit;
    this.textSecurity = textSecurity;
    this.topToolView = topToolView;
    this.tvTextPhone = tvTextPhone;
    this.tvTextPhoneVerify = tvTextPhoneVerify;
    this.tvTextTip = tvTextTip;
    this.verCountryIc = verCountryIc;
    this.verCountryName = verCountryName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_* attributes have no container to resolve against, and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so bind always receives the layout's
    // own root rather than the parent. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_phone_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneMainBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it identifies the view that
    // was missing.
    int id;
    // Labeled block: each break skips the return and reaches the throw below, giving one failure
    // path for all sixteen lookups.
    missingId: {
      id = R.id.EmailCode;
      // findChildViewById searches only beneath rootView and returns null when no view has the id.
      // Assigning the result to the declared type means a view of a different class with this id
      // fails with ClassCastException.
      ItemEditTextView EmailCode = ViewBindings.findChildViewById(rootView, id);
      if (EmailCode == null) {
        break missingId;
      }

      id = R.id.TFACode;
      ItemEditTextView TFACode = ViewBindings.findChildViewById(rootView, id);
      if (TFACode == null) {
        break missingId;
      }

      id = R.id.chooseCountry;
      RelativeLayout chooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (chooseCountry == null) {
        break missingId;
      }

      id = R.id.llcon;
      LinearLayout llcon = ViewBindings.findChildViewById(rootView, id);
      if (llcon == null) {
        break missingId;
      }

      id = R.id.newPhone;
      EditTextWithStatus newPhone = ViewBindings.findChildViewById(rootView, id);
      if (newPhone == null) {
        break missingId;
      }

      id = R.id.newPhoneCode;
      ItemEditTextView newPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneCode == null) {
        break missingId;
      }

      id = R.id.oldPhoneCode;
      ItemEditTextView oldPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (oldPhoneCode == null) {
        break missingId;
      }

      id = R.id.phoneChangeTip;
      MyTextView phoneChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (phoneChangeTip == null) {
        break missingId;
      }

      id = R.id.phoneCommit;
      MyTextView phoneCommit = ViewBindings.findChildViewById(rootView, id);
      if (phoneCommit == null) {
        break missingId;
      }

      id = R.id.textSecurity;
      MyTextView textSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textSecurity == null) {
        break missingId;
      }

      // The toolbar is required like every other view here; without it, the constructor is never
      // reached.
      id = R.id.topToolView;
      TopToolView topToolView = ViewBindings.findChildViewById(rootView, id);
      if (topToolView == null) {
        break missingId;
      }

      id = R.id.tvTextPhone;
      MyTextView tvTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPhone == null) {
        break missingId;
      }

      id = R.id.tvTextPhoneVerify;
      MyTextView tvTextPhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPhoneVerify == null) {
        break missingId;
      }

      id = R.id.tvTextTip;
      MyTextView tvTextTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTip == null) {
        break missingId;
      }

      id = R.id.verCountryIc;
      MyTextView verCountryIc = ViewBindings.findChildViewById(rootView, id);
      if (verCountryIc == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, control falls through to the return.
      id = R.id.verCountryName;
      MyTextView verCountryName = ViewBindings.findChildViewById(rootView, id);
      if (verCountryName == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is not a ScrollView fails
      // here with ClassCastException rather than with the missing-view error.
      return new ActivityPhoneMainBinding((ScrollView) rootView, EmailCode, TFACode, chooseCountry,
          llcon, newPhone, newPhoneCode, oldPhoneCode, phoneChangeTip, phoneCommit, textSecurity,
          topToolView, tvTextPhone, tvTextPhoneVerify, tvTextTip, verCountryIc, verCountryName);
    }
    // Converts the numeric id into its full resource name for the message; a missing view is
    // reported by throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
