/*
 * Binds the pop_search_coin_bottom_container layout to typed fields: the root LinearLayout, a
 * nested LinearLayout and an ImageView. The inflate overloads create the view tree and hand it to
 * bind, which looks up llMarket and then ivBack under the root and builds the object only when
 * both exist.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_search_coin_bottom_container. */
public final class PopSearchCoinBottomContainerBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final LinearLayout llMarket;
  @NonNull public final ImageView ivBack;

  private PopSearchCoinBottomContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMarket, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.llMarket = llMarket;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchCoinBottomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to resolve the root's layout_ attributes
    // against, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchCoinBottomContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_search_coin_bottom_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchCoinBottomContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llMarket;
      LinearLayout llMarket = ViewBindings.findChildViewById(rootView, id);
      if (llMarket == null) break missingId;
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      // The cast assumes the layout's root element is a LinearLayout; any other root type makes
      // this throw ClassCastException.
      return new PopSearchCoinBottomContainerBinding((LinearLayout) rootView, llMarket, ivBack);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
