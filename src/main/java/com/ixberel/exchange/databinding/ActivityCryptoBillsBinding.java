/*
 * Collects twelve child views of one layout: two RecyclerViews, two SmartRefreshLayouts, seven
 * CustomTextViews, an ImageView and one plain View. Both inflate overloads create the tree and
 * pass the root to bind. bind checks each id in declaration order and returns a binding only when
 * all twelve resolve. On the first absent id it stops and throws a NullPointerException with that
 * id's resource name. All fields are final, so a binding cannot be repointed at other views once
 * built.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_crypto_bills. */
public final class ActivityCryptoBillsBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to LinearLayout.
   */
  @NonNull private final LinearLayout rootView;
  /**
   * rcyBills and recyclerView are different ids, as are smartRefresh and refreshLayout. Each is
   * required, and callers must use the field matching the view they mean.
   */
  @NonNull public final RecyclerView rcyBills;
  @NonNull public final SmartRefreshLayout smartRefresh;
  /**
   * allCoin, allAssets and allTypes are three separate text views, looked up right after the first
   * refresh layout.
   */
  @NonNull public final CustomTextView allCoin;
  @NonNull public final CustomTextView allAssets;
  @NonNull public final CustomTextView allTypes;
  @NonNull public final ImageView ivCryptoDate;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final SmartRefreshLayout refreshLayout;
  /**
   * The three select text views are checked near the end of bind, after both lists and both
   * refresh layouts.
   */
  @NonNull public final CustomTextView fiatCoinSelect;
  @NonNull public final CustomTextView coinTypeSelect;
  @NonNull public final CustomTextView statusSelect;
  /**
   * Typed as plain View, so any view class under this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull public final View dateSelect;

  private ActivityCryptoBillsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcyBills, @NonNull SmartRefreshLayout smartRefresh, @NonNull CustomTextView allCoin, @NonNull CustomTextView allAssets, @NonNull CustomTextView allTypes, @NonNull ImageView ivCryptoDate, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomTextView fiatCoinSelect, @NonNull CustomTextView coinTypeSelect, @NonNull CustomTextView statusSelect, @NonNull View dateSelect) {
    this.rootView = rootView;
    this.rcyBills = rcyBills;
    this.smartRefresh = smartRefresh;
    this.allCoin = allCoin;
    this.allAssets = allAssets;
    this.allTypes = allTypes;
    this.ivCryptoDate = ivCryptoDate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.fiatCoinSelect = fiatCoinSelect;
    this.coinTypeSelect = coinTypeSelect;
    this.statusSelect = statusSelect;
    this.dateSelect = dateSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCryptoBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCryptoBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation itself never attaches; addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crypto_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCryptoBillsBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups share one id variable set just before each call. For example, if ivCryptoDate
    // and dateSelect are both missing, the sixth check breaks first and only ivCryptoDate is
    // reported.
    missingId: {
      id = R.id.rcyBills;
      // The found view is cast to the declared type on assignment, so a mismatched class throws
      // ClassCastException rather than taking the missing-id path.
      RecyclerView rcyBills = ViewBindings.findChildViewById(rootView, id);
      if (rcyBills == null) break missingId;
      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) break missingId;
      id = R.id.allCoin;
      CustomTextView allCoin = ViewBindings.findChildViewById(rootView, id);
      if (allCoin == null) break missingId;
      id = R.id.allAssets;
      CustomTextView allAssets = ViewBindings.findChildViewById(rootView, id);
      if (allAssets == null) break missingId;
      id = R.id.allTypes;
      CustomTextView allTypes = ViewBindings.findChildViewById(rootView, id);
      if (allTypes == null) break missingId;
      id = R.id.ivCryptoDate;
      ImageView ivCryptoDate = ViewBindings.findChildViewById(rootView, id);
      if (ivCryptoDate == null) break missingId;
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) break missingId;
      id = R.id.fiatCoinSelect;
      CustomTextView fiatCoinSelect = ViewBindings.findChildViewById(rootView, id);
      if (fiatCoinSelect == null) break missingId;
      id = R.id.coinTypeSelect;
      CustomTextView coinTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (coinTypeSelect == null) break missingId;
      id = R.id.statusSelect;
      CustomTextView statusSelect = ViewBindings.findChildViewById(rootView, id);
      if (statusSelect == null) break missingId;
      id = R.id.dateSelect;
      View dateSelect = ViewBindings.findChildViewById(rootView, id);
      if (dateSelect == null) break missingId;
      // Reached only with all twelve references non-null.
      return new ActivityCryptoBillsBinding((LinearLayout) rootView, rcyBills, smartRefresh, allCoin, allAssets, allTypes, ivCryptoDate, recyclerView, refreshLayout, fiatCoinSelect, coinTypeSelect, statusSelect, dateSelect);
    }
    // Reached only through a break, so id is the first id that did not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
