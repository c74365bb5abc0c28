/*
 * Binds the pop_select_coin_name_bottom2 layout: a RecyclerView, a CustomTextView named cancel, a
 * CustomEditText search field and a ConstraintLayout named searchLayout, all beneath a
 * LinearLayout root. The inflate overloads turn the layout resource into a view tree and pass it
 * to bind, which requires all four IDs and then builds the binding.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_select_coin_name_bottom2. */
public final class PopSelectCoinNameBottom2Binding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * R.id.recyclerView is also used by other layouts' bindings; bind searches only under this root,
   * so views with that ID in other layouts are not picked up.
   */
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final CustomTextView cancel;
  @NonNull public final CustomEditText searchEdit;
  @NonNull public final ConstraintLayout searchLayout;

  private PopSelectCoinNameBottom2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull CustomTextView cancel, @NonNull CustomEditText searchEdit, @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.cancel = cancel;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectCoinNameBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectCoinNameBottom2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives the parent only to build matching layout params; attaching is left to
    // the check below, so the root is never added twice.
    View root = inflater.inflate(R.layout.pop_select_coin_name_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectCoinNameBottom2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so after a break the id variable names exactly
    // the view that was missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.cancel;
      CustomTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) break missingId;
      id = R.id.searchEdit;
      CustomEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) break missingId;
      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) break missingId;
      return new PopSelectCoinNameBottom2Binding((LinearLayout) rootView, recyclerView, cancel, searchEdit, searchLayout);
    }
    // Reached only through a break; the message is the fixed prefix followed by the resource name,
    // for example the full name of searchLayout if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
