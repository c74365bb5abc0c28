/*
 * Gives typed access to the pop_select_subtransfer_account layout: a CustomTextView closeBtn and a
 * RecyclerView under a LinearLayout root. inflate builds the tree from the resource and hands it
 * to bind, which finds the two children by ID and throws if either is absent.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_select_subtransfer_account. */
public final class PopSelectSubtransferAccountBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView closeBtn;
  @NonNull public final RecyclerView recyclerView;

  private PopSelectSubtransferAccountBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView closeBtn, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout; the cast in bind is what guarantees
    // that type.
    return rootView;
  }

  @NonNull
  public static PopSelectSubtransferAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectSubtransferAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_subtransfer_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is made whether or not the root was attached, so callers get the same kind of
    // object in both cases.
    return bind(root);
  }

  @NonNull
  public static PopSelectSubtransferAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeBtn;
      CustomTextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      // closeBtn is checked first; if both views are missing, the exception names closeBtn and
      // recyclerView is never looked up.
      if (closeBtn == null) break missingId;
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      return new PopSelectSubtransferAccountBinding((LinearLayout) rootView, closeBtn, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
