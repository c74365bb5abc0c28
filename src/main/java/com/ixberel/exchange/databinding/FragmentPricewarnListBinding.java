/*
 * Gives typed access to a layout's LinearLayout root and five child views. inflate inflates the
 * layout detached, attaches it to the parent when asked and calls bind. bind requires all five
 * children and throws, naming the id of the first one missing. The fields are final and are set
 * only through bind.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout fragment_pricewarn_list. */
public final class FragmentPricewarnListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CheckBox f;
  @NonNull public final SmartRefreshLayout e;
  @NonNull public final RecyclerView d;
  @NonNull public final CustomTextView b;
  @NonNull public final View c;

  private FragmentPricewarnListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox f, @NonNull SmartRefreshLayout e, @NonNull RecyclerView d, @NonNull CustomTextView b, @NonNull View c) {
    this.rootView = rootView;
    this.f = f;
    this.e = e;
    this.d = d;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPricewarnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPricewarnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned; it is added to the parent
    // afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_pricewarn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPricewarnListBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. The children are checked in the order f, e, d, b, c, and each id is
    // stored before its lookup, so when several are absent the error names the earliest of them in
    // that order.
    missingId: {
      id = R.id.fragment_pricewarn_list_f;
      CheckBox f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) break missingId;
      id = R.id.fragment_pricewarn_list_e;
      SmartRefreshLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) break missingId;
      id = R.id.fragment_pricewarn_list_d;
      RecyclerView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) break missingId;
      id = R.id.fragment_pricewarn_list_b;
      CustomTextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) break missingId;
      id = R.id.fragment_pricewarn_list_c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) break missingId;
      // Reached only when all five children are found. The cast requires the layout's top element
      // to be a LinearLayout.
      return new FragmentPricewarnListBinding((LinearLayout) rootView, f, e, d, b, c);
    }
    // getResourceName turns the failing id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
