/*
 * Holds the views of the pop_phone_code layout for code that has already found them itself. There
 * is no inflate or bind, so nothing here looks up a view or checks an ID. The public constructor
 * copies its seven arguments into final fields, and getRoot returns the first.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItem;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout pop_phone_code; the dialog looks its views up and passes them in. */
public final class PopPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvPhoneCode;

  @NonNull
  public final CustomTextView tvCountryFlag;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final CustomTextView sendButton;

  @NonNull
  public final EditTvItem codeInputItem;

  @NonNull
  public final ImageView closeButton;

  /**
   * Arguments map to fields by position, not by parameter name: the second goes to tvPhoneCode,
   * the third to tvCountryFlag, codeEdit to phoneEdit and editTextNext to sendButton.
   */
  public PopPhoneCodeBinding(@NonNull LinearLayout root, @NonNull CustomTextView firstLayout, @NonNull CustomTextView firstMessage, @NonNull EditText codeEdit, @NonNull CustomTextView editTextNext, @NonNull EditTvItem codeInputItem, @NonNull ImageView closeButton) {
    this.rootView = root;
    this.tvPhoneCode = firstLayout;
    this.tvCountryFlag = firstMessage;
    this.phoneEdit = codeEdit;
    this.sendButton = editTextNext;
    this.codeInputItem = codeInputItem;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
