/*
 * Binds the activity_paymethod layout to seven children under a LinearLayout root: two
 * RecyclerViews, three CustomTextViews, an ImageView and a plain View. The inflate overloads
 * produce the tree and hand it to bind. bind looks up the ids in a fixed sequence and constructs
 * the binding only when every one is present; otherwise it throws naming the missing id.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_paymethod. */
public final class ActivityPaymethodBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final CustomTextView backBtn;
  @NonNull public final CustomTextView refreshBtn;
  @NonNull public final RecyclerView rcyPayMethod;
  /**
   * This field is typed as plain View, so any widget with this id satisfies the lookup. Only
   * presence is checked for it, not type.
   */
  @NonNull public final View payMethodBack;
  @NonNull public final ImageView ivRefresh;
  @NonNull public final CustomTextView refreshTime;

  /**
   * recyclerView and rcyPayMethod are both RecyclerView, and three arguments are CustomTextView.
   * The positional order in bind must match this signature or the fields receive the wrong views
   * silently.
   */
  private ActivityPaymethodBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull CustomTextView backBtn, @NonNull CustomTextView refreshBtn, @NonNull RecyclerView rcyPayMethod, @NonNull View payMethodBack, @NonNull ImageView ivRefresh, @NonNull CustomTextView refreshTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.backBtn = backBtn;
    this.refreshBtn = refreshBtn;
    this.rcyPayMethod = rcyPayMethod;
    this.payMethodBack = payMethodBack;
    this.ivRefresh = ivRefresh;
    this.refreshTime = refreshTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false defers attachment. The parent is used only to generate layout params, and
    // adding happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_paymethod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymethodBinding bind(@NonNull View rootView) {
    int id;
    // A null at any step breaks out of this block with id pointing at that view. For example, a
    // missing ivRefresh reports R.id.ivRefresh.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.backBtn;
      CustomTextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) break missingId;
      id = R.id.refreshBtn;
      CustomTextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) break missingId;
      id = R.id.rcyPayMethod;
      RecyclerView rcyPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (rcyPayMethod == null) break missingId;
      id = R.id.payMethodBack;
      // Because the target type is View, this assignment cannot fail on type. Only absence of the
      // id ends the lookup here.
      View payMethodBack = ViewBindings.findChildViewById(rootView, id);
      if (payMethodBack == null) break missingId;
      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) break missingId;
      id = R.id.refreshTime;
      CustomTextView refreshTime = ViewBindings.findChildViewById(rootView, id);
      if (refreshTime == null) break missingId;
      // All seven views were found. The root cast requires a LinearLayout root element.
      return new ActivityPaymethodBinding((LinearLayout) rootView, recyclerView, backBtn, refreshBtn, rcyPayMethod, payMethodBack, ivRefresh, refreshTime);
    }
    // The failing id is translated to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
