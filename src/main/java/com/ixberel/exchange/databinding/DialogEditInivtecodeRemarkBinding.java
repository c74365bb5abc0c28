/*
 * Gives typed access to the three children of the dialog_edit_inivtecode_remark layout and to its
 * LinearLayout root. inflate builds the tree and hands it to bind. bind finds confirmText,
 * closeIcon and updateRemark in that order and throws on the first one missing, so a returned
 * binding never holds a null view.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItem;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_edit_inivtecode_remark. */
public final class DialogEditInivtecodeRemarkBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView confirmText;
  @NonNull public final ImageView closeIcon;
  /**
   * findChildViewById is generic, so the view found for this id is cast to EditTvItem on
   * assignment in bind; a view of another class there fails with ClassCastException.
   */
  @NonNull public final EditTvItem updateRemark;

  private DialogEditInivtecodeRemarkBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView confirmText, @NonNull ImageView closeIcon, @NonNull EditTvItem updateRemark) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.closeIcon = closeIcon;
    this.updateRemark = updateRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditInivtecodeRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must place getRoot into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditInivtecodeRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_inivtecode_remark, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditInivtecodeRemarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmText;
      CustomTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) break missingId;
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) break missingId;
      id = R.id.updateRemark;
      EditTvItem updateRemark = ViewBindings.findChildViewById(rootView, id);
      if (updateRemark == null) break missingId;
      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogEditInivtecodeRemarkBinding((LinearLayout) rootView, confirmText, closeIcon, updateRemark);
    }
    // id still holds the last id tried, so a missing closeIcon produces a message naming
    // R.id.closeIcon's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
