/*
 * Wraps the pop_deposit_change_remark_pop layout so code can reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves four required children by ID and only then calls the private constructor. A view
 * that is already inflated can go to bind directly.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_deposit_change_remark_pop. */
public final class PopDepositChangeRemarkPopBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final View b;
  @NonNull public final CustomEditText d;
  @NonNull public final CustomTextView e;
  @NonNull public final View c;

  /**
   * Private, so every instance comes from bind after all four children have been found.
   */
  private PopDepositChangeRemarkPopBinding(@NonNull LinearLayout rootView, @NonNull View b, @NonNull CustomEditText d, @NonNull CustomTextView e, @NonNull View c) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
    this.e = e;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDepositChangeRemarkPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDepositChangeRemarkPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only lends its layout parameters. The
    // addView below does the attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.pop_deposit_change_remark_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDepositChangeRemarkPopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. The
    // checks run in order, and only the first missing one is reported.
    missingId: {
      id = R.id.pop_deposit_change_remark_pop_b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) break missingId;
      id = R.id.pop_deposit_change_remark_pop_d;
      CustomEditText d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) break missingId;
      id = R.id.pop_deposit_change_remark_pop_e;
      CustomTextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) break missingId;
      id = R.id.pop_deposit_change_remark_pop_c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) break missingId;
      return new PopDepositChangeRemarkPopBinding((LinearLayout) rootView, b, d, e, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
