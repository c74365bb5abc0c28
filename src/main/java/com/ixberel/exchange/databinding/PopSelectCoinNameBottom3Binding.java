/*
 * Exposes the views of the pop_select_coin_name_bottom3 layout, a LinearLayout root holding a
 * RecyclerView, an ImageView ivClear and a CustomEditText search field. Callers obtain it from an
 * inflate overload or by passing an inflated view to bind; either way bind checks the three IDs in
 * turn and throws if any is absent.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.CustomEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_select_coin_name_bottom3. */
public final class PopSelectCoinNameBottom3Binding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final ImageView ivClear;
  @NonNull public final CustomEditText etSearch;

  private PopSelectCoinNameBottom3Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ImageView ivClear, @NonNull CustomEditText etSearch) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ivClear = ivClear;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectCoinNameBottom3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add the
    // returned root to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectCoinNameBottom3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_coin_name_bottom3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectCoinNameBottom3Binding bind(@NonNull View rootView) {
    int id;
    // A labelled block takes the place of nested ifs: any null lookup jumps to the shared error
    // path after the block, with id holding the ID just tried.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) break missingId;
      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) break missingId;
      // Reached only when recyclerView, ivClear and etSearch were all found.
      return new PopSelectCoinNameBottom3Binding((LinearLayout) rootView, recyclerView, ivClear, etSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
