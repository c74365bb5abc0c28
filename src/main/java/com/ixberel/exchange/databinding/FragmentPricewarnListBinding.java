package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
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
  @NonNull public final View d;
  @NonNull public final View b;

  private FragmentPricewarnListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox f, @NonNull SmartRefreshLayout e, @NonNull View d, @NonNull View b) {
    this.rootView = rootView;
    this.f = f;
    this.e = e;
    this.d = d;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPricewarnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPricewarnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pricewarn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPricewarnListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_pricewarn_list_f;
      CheckBox f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) break missingId;
      id = R.id.fragment_pricewarn_list_e;
      SmartRefreshLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) break missingId;
      id = R.id.fragment_pricewarn_list_d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) break missingId;
      id = R.id.fragment_pricewarn_list_b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) break missingId;
      return new FragmentPricewarnListBinding((LinearLayout) rootView, f, e, d, b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
