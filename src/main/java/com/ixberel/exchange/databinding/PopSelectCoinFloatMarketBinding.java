/*
 * Collects the views of the pop_select_coin_float_market layout into one object: the LinearLayout
 * root and ten children, namely two MagicIndicators, two container views, two RecyclerViews, a
 * close ImageView, a CustomEditText search field and two CustomTextViews. inflate builds the tree
 * and forwards it to bind, and bind resolves the ten child IDs one after another before calling
 * the private constructor. A missing ID stops the search at that point and raises
 * NullPointerException carrying its resource name, so a partly built binding is never returned.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_select_coin_float_market. */
public final class PopSelectCoinFloatMarketBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * tabIndicator and magicIndicator are separate MagicIndicator views bound from different IDs,
   * and both are required.
   */
  @NonNull public final MagicIndicator tabIndicator;
  /**
   * spotContainer and perpetualContainer are typed only as View, so callers reach them through the
   * base View API unless they cast.
   */
  @NonNull public final View spotContainer;
  @NonNull public final View perpetualContainer;
  @NonNull public final RecyclerView rvSpot;
  @NonNull public final RecyclerView rvPerpetual;
  @NonNull public final ImageView ivClose;
  @NonNull public final CustomEditText etSearch;
  @NonNull public final CustomTextView tvConfirm;
  @NonNull public final MagicIndicator magicIndicator;
  @NonNull public final CustomTextView tvSelected;

  private PopSelectCoinFloatMarketBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator tabIndicator, @NonNull View spotContainer, @NonNull View perpetualContainer, @NonNull RecyclerView rvSpot, @NonNull RecyclerView rvPerpetual, @NonNull ImageView ivClose, @NonNull CustomEditText etSearch, @NonNull CustomTextView tvConfirm, @NonNull MagicIndicator magicIndicator, @NonNull CustomTextView tvSelected) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.spotContainer = spotContainer;
    this.perpetualContainer = perpetualContainer;
    this.rvSpot = rvSpot;
    this.rvPerpetual = rvPerpetual;
    this.ivClose = ivClose;
    this.etSearch = etSearch;
    this.tvConfirm = tvConfirm;
    this.magicIndicator = magicIndicator;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectCoinFloatMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectCoinFloatMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_coin_float_market, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectCoinFloatMarketBinding bind(@NonNull View rootView) {
    int id;
    // With ten lookups, the order here decides which ID the exception names: if rvSpot and
    // tvSelected are both absent, the message shows rvSpot, because it is checked fourth and
    // tvSelected tenth.
    missingId: {
      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) break missingId;
      id = R.id.spotContainer;
      View spotContainer = ViewBindings.findChildViewById(rootView, id);
      if (spotContainer == null) break missingId;
      id = R.id.perpetualContainer;
      View perpetualContainer = ViewBindings.findChildViewById(rootView, id);
      if (perpetualContainer == null) break missingId;
      id = R.id.rvSpot;
      RecyclerView rvSpot = ViewBindings.findChildViewById(rootView, id);
      if (rvSpot == null) break missingId;
      id = R.id.rvPerpetual;
      RecyclerView rvPerpetual = ViewBindings.findChildViewById(rootView, id);
      if (rvPerpetual == null) break missingId;
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) break missingId;
      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) break missingId;
      id = R.id.tvConfirm;
      CustomTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) break missingId;
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) break missingId;
      id = R.id.tvSelected;
      CustomTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) break missingId;
      // Arguments follow the constructor's parameter order; since several share a type, swapping
      // two of them would still compile but wire the wrong view to a field.
      return new PopSelectCoinFloatMarketBinding((LinearLayout) rootView, tabIndicator, spotContainer, perpetualContainer, rvSpot, rvPerpetual, ivClose, etSearch, tvConfirm, magicIndicator, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
