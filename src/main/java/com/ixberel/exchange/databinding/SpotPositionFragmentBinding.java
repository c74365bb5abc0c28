/*
 * Binds the spot_position_fragment layout to three RecyclerViews under the listPositions,
 * spotAssetsList and spotAllAssetsList IDs. Callers inflate through the overloads or bind an
 * existing root; either way bind checks the three lists in order and throws if one is missing. The
 * binding holds only these final references and the root LinearLayout.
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

/** View binding of layout spot_position_fragment. */
public final class SpotPositionFragmentBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Each list is required; a layout without any one of the three IDs cannot be bound.
   */
  @NonNull public final RecyclerView listPositions;
  @NonNull public final RecyclerView spotAssetsList;
  @NonNull public final RecyclerView spotAllAssetsList;

  private SpotPositionFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listPositions, @NonNull RecyclerView spotAssetsList, @NonNull RecyclerView spotAllAssetsList) {
    this.rootView = rootView;
    this.listPositions = listPositions;
    this.spotAssetsList = spotAssetsList;
    this.spotAllAssetsList = spotAllAssetsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotPositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotPositionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is forced off so adding the root to the parent is decided only by the flag below.
    View root = inflater.inflate(R.layout.spot_position_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotPositionFragmentBinding bind(@NonNull View rootView) {
    // Reflects the ID of the current lookup, so after a break it names the missing list.
    int id;
    missingId: {
      id = R.id.listPositions;
      RecyclerView listPositions = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing list; the rest are not looked up.
      if (listPositions == null) break missingId;
      id = R.id.spotAssetsList;
      RecyclerView spotAssetsList = ViewBindings.findChildViewById(rootView, id);
      if (spotAssetsList == null) break missingId;
      id = R.id.spotAllAssetsList;
      RecyclerView spotAllAssetsList = ViewBindings.findChildViewById(rootView, id);
      if (spotAllAssetsList == null) break missingId;
      // Reached with all three lists found; a root other than a LinearLayout throws
      // ClassCastException.
      return new SpotPositionFragmentBinding((LinearLayout) rootView, listPositions, spotAssetsList, spotAllAssetsList);
    }
    // Converts the ID to its resource name so the message points at the absent list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
