/*
 * Binds the pop_tradeperp_more layout to an image view, a plain view, a RecyclerView and a linear
 * layout under the rootLayout ID. Both inflate overloads produce the tree and call bind, which
 * looks up the four children in a fixed order and throws on the first miss. The binding keeps only
 * final references, so it stays tied to one inflated tree.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_tradeperp_more. */
public final class PopTradeperpMoreBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView imageView;
  /**
   * Typed only as View, so any view class under this ID satisfies bind.
   */
  @NonNull public final View view;
  @NonNull public final RecyclerView recyclerView;
  /**
   * A child found by ID, separate from rootView, which is the inflated top-level LinearLayout that
   * getRoot returns.
   */
  @NonNull public final LinearLayout rootLayout;

  private PopTradeperpMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.view = view;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTradeperpMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTradeperpMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; the parent argument only informs layout params.
    View root = inflater.inflate(R.layout.pop_tradeperp_more, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws, so a true flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTradeperpMoreBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break leaves the failing ID behind.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      // Each miss jumps out of the block, so only the first absent child is reported.
      if (imageView == null) break missingId;
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) break missingId;
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) break missingId;
      // All four children exist; a root that is not a LinearLayout fails the cast.
      return new PopTradeperpMoreBinding((LinearLayout) rootView, imageView, view, recyclerView, rootLayout);
    }
    // Maps the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
