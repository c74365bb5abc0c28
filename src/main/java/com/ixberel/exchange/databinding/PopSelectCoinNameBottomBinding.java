/*
 * Provides typed handles for the pop_select_coin_name_bottom layout: a RecyclerView, a
 * ConstraintLayout named close and a CustomEditText, all under a LinearLayout root. The inflate
 * methods produce the tree and call bind, which resolves the three IDs before constructing the
 * binding, so users can rely on every field being set.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.CustomEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_select_coin_name_bottom. */
public final class PopSelectCoinNameBottomBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; getRoot hands out this same instance on each call.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final ConstraintLayout close;
  @NonNull public final CustomEditText searchEdit;

  private PopSelectCoinNameBottomBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout close, @NonNull CustomEditText searchEdit) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.close = close;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectCoinNameBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectCoinNameBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_coin_name_bottom, parent, false);
    // Only this branch attaches the root, so a call with attachToParent true must also supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectCoinNameBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.close;
      // Looked up as ConstraintLayout by the ID close; a view of another class under that ID makes
      // the assignment throw ClassCastException instead of breaking out.
      ConstraintLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) break missingId;
      id = R.id.searchEdit;
      CustomEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) break missingId;
      return new PopSelectCoinNameBottomBinding((LinearLayout) rootView, recyclerView, close, searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
