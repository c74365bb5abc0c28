/*
 * Binds the activity_pricewarn_add layout, whose ten required views all sit under ids prefixed
 * activity_pricewarn_add_. The inflate overloads only create the view tree and delegate to bind.
 * bind checks each id in turn and builds the immutable binding, or throws a NullPointerException
 * naming the first id it could not find. Callers reach the views through the public final fields
 * and reach the LinearLayout root through getRoot.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.PriceEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItem;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_pricewarn_add. */
public final class ActivityPricewarnAddBinding implements ViewBinding {
  /**
   * The layout's root; each public field below refers to a view that bind found beneath it.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView k;
  @NonNull public final CustomTextView j;
  @NonNull public final PriceEditText d;
  @NonNull public final CustomTextView f;
  @NonNull public final EditTvItem c;
  @NonNull public final CustomTextView i;
  @NonNull public final View g;
  @NonNull public final View b;
  @NonNull public final CustomTextView e;
  @NonNull public final View a;

  /**
   * Only bind calls this, passing views it has already null-checked, so all fields are non-null
   * for the binding's lifetime.
   */
  private ActivityPricewarnAddBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView k, @NonNull CustomTextView j, @NonNull PriceEditText d, @NonNull CustomTextView f, @NonNull EditTvItem c, @NonNull CustomTextView i, @NonNull View g, @NonNull View b, @NonNull CustomTextView e, @NonNull View a) {
    this.rootView = rootView;
    this.k = k;
    this.j = j;
    this.d = d;
    this.f = f;
    this.c = c;
    this.i = i;
    this.g = g;
    this.b = b;
    this.e = e;
    this.a = a;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPricewarnAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPricewarnAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and attaching below keeps the return value the inflated root; the parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.activity_pricewarn_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPricewarnAddBinding bind(@NonNull View rootView) {
    // Set before each lookup so it always matches the view just searched for.
    int id;
    // Ten lookups run in a fixed order; for example, a layout lacking only
    // activity_pricewarn_add_f breaks after three successful lookups, with id set to that one.
    missingId: {
      id = R.id.activity_pricewarn_add_k;
      CustomTextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) break missingId;
      id = R.id.activity_pricewarn_add_j;
      CustomTextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) break missingId;
      id = R.id.activity_pricewarn_add_d;
      PriceEditText d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) break missingId;
      id = R.id.activity_pricewarn_add_f;
      CustomTextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) break missingId;
      id = R.id.activity_pricewarn_add_c;
      EditTvItem c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) break missingId;
      id = R.id.activity_pricewarn_add_i;
      CustomTextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) break missingId;
      id = R.id.activity_pricewarn_add_g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) break missingId;
      id = R.id.activity_pricewarn_add_b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) break missingId;
      id = R.id.activity_pricewarn_add_e;
      CustomTextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) break missingId;
      id = R.id.activity_pricewarn_add_a;
      View a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) break missingId;
      return new ActivityPricewarnAddBinding((LinearLayout) rootView, k, j, d, f, c, i, g, b, e, a);
    }
    // Reached only through a break, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
