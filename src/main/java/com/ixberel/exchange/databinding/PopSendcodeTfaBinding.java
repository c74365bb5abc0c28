/*
 * Binds the pop_sendcode_tfa layout to a code input field, two check boxes, cancel and confirm
 * views and a navigation bar. Both inflate overloads finish in bind, which resolves the six
 * required children by ID in a fixed order. It either returns a complete binding or throws, naming
 * the first child that is absent. The references are final and set once, so the binding mirrors
 * exactly the tree given to bind.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.CodeInputField;
import androidx.annotation.NonNull;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_sendcode_tfa. */
public final class PopSendcodeTfaBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CodeInputField codeInput;
  @NonNull public final CheckBox checkBox;
  /**
   * Separate from checkBox: the two fields come from IDs that differ only in letter case, and bind
   * requires both to be present.
   */
  @NonNull public final CheckBox checkbox;
  @NonNull public final CustomTextView cancelView;
  @NonNull public final CustomTextView confirmView;
  @NonNull public final NavigationBarWidget navigationBar;

  /**
   * Fields are assigned in a different order from the parameters; each is a plain final
   * assignment, so the order has no effect.
   */
  private PopSendcodeTfaBinding(@NonNull LinearLayout rootView, @NonNull CodeInputField codeInput, @NonNull CheckBox checkBox, @NonNull CheckBox checkbox,
      @NonNull CustomTextView cancelView, @NonNull CustomTextView confirmView, @NonNull NavigationBarWidget navigationBar) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.navigationBar = navigationBar;
    this.codeInput = codeInput;
    this.checkBox = checkBox;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendcodeTfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendcodeTfaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so layout params can come from the
    // parent while adding stays under the flag below.
    View root = inflater.inflate(R.layout.pop_sendcode_tfa, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendcodeTfaBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block can report which ID failed.
    int id;
    missingId: {
      id = R.id.codeInput;
      CodeInputField codeInput = ViewBindings.findChildViewById(rootView, id);
      // Any null result breaks out of the block; later lookups are skipped.
      if (codeInput == null) break missingId;
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) break missingId;
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) break missingId;
      id = R.id.cancelView;
      CustomTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) break missingId;
      id = R.id.confirmView;
      CustomTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) break missingId;
      id = R.id.navigationBar;
      NavigationBarWidget navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) break missingId;
      // The root cast assumes the layout's top element is a LinearLayout; any other root class
      // throws ClassCastException here.
      return new PopSendcodeTfaBinding((LinearLayout) rootView, codeInput, checkBox, checkbox, cancelView, confirmView, navigationBar);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
