/*
 * Binds the dialog_kline_color_setting layout to a RecyclerView list and a close icon under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which checks colorList first
 * and then closeIcon. bind returns only when both are found and throws otherwise.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_kline_color_setting. */
public final class DialogKlineColorSettingBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView colorList;
  @NonNull public final ImageView closeIcon;

  private DialogKlineColorSettingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView colorList, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.colorList = colorList;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKlineColorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKlineColorSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the value passed to bind is the layout's root.
    View root = inflater.inflate(R.layout.dialog_kline_color_setting, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKlineColorSettingBinding bind(@NonNull View rootView) {
    // id is set before the first lookup, so if colorList is missing the throw below names
    // R.id.colorList.
    int id = R.id.colorList;
    RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
    if (colorList != null) {
      // id is overwritten only after colorList was found, so the message names closeIcon only when
      // that second lookup fails.
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon != null) {
        return new DialogKlineColorSettingBinding((LinearLayout) rootView, colorList, closeIcon);
      }
    }
    // Reached when either lookup returned null; id then holds whichever id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
