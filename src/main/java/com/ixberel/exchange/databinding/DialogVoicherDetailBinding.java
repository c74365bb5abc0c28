/*
 * Binds a detail dialog layout that holds one required text view under a LinearLayout root.
 * inflate creates the tree, optionally adds it to parent, and calls bind. bind returns the binding
 * or throws a NullPointerException naming the missing ID.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class DialogVoicherDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView contentText;

  public DialogVoicherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static DialogVoicherDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_voicher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogVoicherDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.contentText;
      CustomTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) break missingId;
      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogVoicherDetailBinding((LinearLayout) rootView, contentText);
    }
    // getResourceName turns the missing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
