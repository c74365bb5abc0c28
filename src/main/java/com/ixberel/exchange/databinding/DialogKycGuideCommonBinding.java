/*
 * Wraps the dialog_kyc_guide_common layout as a LinearLayout root with four CustomTextView
 * children: title, content, closeBtn and confirm. inflate builds the tree from the resource and
 * hands it to bind. bind resolves the four ids in order and throws NullPointerException naming the
 * first one that is missing.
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

/** View binding of layout dialog_kyc_guide_common. */
public final class DialogKycGuideCommonBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView title;
  @NonNull public final CustomTextView content;
  @NonNull public final CustomTextView closeBtn;
  @NonNull public final CustomTextView confirm;

  private DialogKycGuideCommonBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView title, @NonNull CustomTextView content, @NonNull CustomTextView closeBtn, @NonNull CustomTextView confirm) {
    this.rootView = rootView;
    this.title = title;
    this.content = content;
    this.closeBtn = closeBtn;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKycGuideCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKycGuideCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_kyc_guide_common, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKycGuideCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still holding the id that was just tried.
    missingId: {
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.content;
      CustomTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) break missingId;
      id = R.id.closeBtn;
      CustomTextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) break missingId;
      id = R.id.confirm;
      CustomTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) break missingId;
      // The cast assumes the layout's top element is a LinearLayout; otherwise bind throws
      // ClassCastException.
      return new DialogKycGuideCommonBinding((LinearLayout) rootView, title, content, closeBtn, confirm);
    }
    // For example, if closeBtn is missing, id equals R.id.closeBtn and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
