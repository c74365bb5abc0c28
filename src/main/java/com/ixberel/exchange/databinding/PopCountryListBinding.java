/*
 * Holds typed references to the recycler list and the search edit field of pop_country_list.
 * inflate builds the tree and passes its root to bind. bind finds both children by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.CustomEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_country_list. */
public final class PopCountryListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView countryRecycler;
  @NonNull public final CustomEditText searchEdit;

  private PopCountryListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView countryRecycler, @NonNull CustomEditText searchEdit) {
    this.rootView = rootView;
    this.countryRecycler = countryRecycler;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching is left to addView below,
    // so bind still receives the layout root.
    View root = inflater.inflate(R.layout.pop_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCountryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // countryRecycler is checked first, so if both are missing the message names
      // countryRecycler.
      id = R.id.countryRecycler;
      RecyclerView countryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (countryRecycler == null) break missingId;
      id = R.id.searchEdit;
      CustomEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) break missingId;
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopCountryListBinding((LinearLayout) rootView, countryRecycler, searchEdit);
    }
    // The id left in place by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
