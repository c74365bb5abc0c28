/*
 * Holds typed references to a layout's root column, its RecyclerView and two child views. inflate
 * always inflates the layout detached, adds the root to the parent itself when asked, and hands
 * the view to bind. bind looks up each required child by id and throws when any of them is absent.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout fragment_orderdetail. */
public final class FragmentOrderdetailBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView recycler;
  @NonNull public final View buttonCancelAll;
  @NonNull public final View layoutNotLogin;

  private FragmentOrderdetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler, @NonNull View buttonCancelAll, @NonNull View layoutNotLogin) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.buttonCancelAll = buttonCancelAll;
    this.layoutNotLogin = layoutNotLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned. It is attached
    // afterwards only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_orderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderdetailBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Each lookup stores its id before searching, so a break leaves id
    // naming the first missing view for the error below.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) break missingId;
      id = R.id.buttonCancelAll;
      View buttonCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelAll == null) break missingId;
      id = R.id.layoutNotLogin;
      View layoutNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotLogin == null) break missingId;
      // Reached only when all three views are found. The cast requires the layout's top element to
      // be a LinearLayout.
      return new FragmentOrderdetailBinding((LinearLayout) rootView, recycler, buttonCancelAll, layoutNotLogin);
    }
    // getResourceName returns the full package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
