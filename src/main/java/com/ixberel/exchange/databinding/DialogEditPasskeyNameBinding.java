/*
 * Binds the dialog_edit_passkey_name layout to typed references for two input fields, a close icon
 * and a save label, with a LinearLayout as root. inflate builds the tree from the resource and
 * delegates to bind. bind resolves the four ids in declaration order and throws
 * NullPointerException naming the first one that is missing.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_edit_passkey_name. */
public final class DialogEditPasskeyNameBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Two separate input views are bound: nameInput as a plain EditText and etPasskeyName as the
   * app's CustomEditText. Each has its own id, and bind fails if either is absent.
   */
  @NonNull public final EditText nameInput;
  @NonNull public final CustomEditText etPasskeyName;
  @NonNull public final ImageView ivClose;
  @NonNull public final CustomTextView tvSave;

  private DialogEditPasskeyNameBinding(@NonNull LinearLayout rootView, @NonNull EditText nameInput, @NonNull CustomEditText etPasskeyName, @NonNull ImageView ivClose, @NonNull CustomTextView tvSave) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.etPasskeyName = etPasskeyName;
    this.ivClose = ivClose;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPasskeyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPasskeyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the value handed to bind is the layout root; if attaching
    // happened here, the parent would come back instead.
    View root = inflater.inflate(R.layout.dialog_edit_passkey_name, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPasskeyNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break, id names exactly the view that was
    // not found.
    missingId: {
      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) break missingId;
      id = R.id.etPasskeyName;
      CustomEditText etPasskeyName = ViewBindings.findChildViewById(rootView, id);
      if (etPasskeyName == null) break missingId;
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) break missingId;
      id = R.id.tvSave;
      CustomTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) break missingId;
      // Reached only after all four lookups returned non-null views.
      return new DialogEditPasskeyNameBinding((LinearLayout) rootView, nameInput, etPasskeyName, ivClose, tvSave);
    }
    // For example, if ivClose is missing, id equals R.id.ivClose and its full resource name ends
    // up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
