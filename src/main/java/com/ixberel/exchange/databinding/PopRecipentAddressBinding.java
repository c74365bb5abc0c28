/*
 * Binds the pop_recipent_address layout, giving typed access to a MagicIndicator, a RecyclerView,
 * two CustomTextView children, an ImageView and the LinearLayout root. bind resolves the five
 * child IDs in order and constructs the binding only when none is missing. Both inflate overloads
 * build the tree and pass it to bind. The RecyclerView is handed out as found; this class sets
 * neither its adapter nor its layout manager.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_recipent_address. */
public final class PopRecipentAddressBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final MagicIndicator magicIndicator;
  @NonNull public final RecyclerView addressList;
  @NonNull public final CustomTextView titleText;
  @NonNull public final CustomTextView addressBookText;
  @NonNull public final ImageView closeIcon;

  /**
   * Private so that a binding exists only after bind has found all five children.
   */
  private PopRecipentAddressBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView addressList, @NonNull CustomTextView titleText, @NonNull CustomTextView addressBookText, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.addressList = addressList;
    this.titleText = titleText;
    this.addressBookText = addressBookText;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecipentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecipentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root. Attaching, if asked,
    // happens through addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.pop_recipent_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecipentAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.magicIndicator;
      // MagicIndicator is a library view that the generic lookup casts to, so a different view
      // class under this ID throws ClassCastException here.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) break missingId;
      id = R.id.addressList;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) break missingId;
      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.addressBookText;
      CustomTextView addressBookText = ViewBindings.findChildViewById(rootView, id);
      if (addressBookText == null) break missingId;
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) break missingId;
      // The root cast requires the layout's top element to be a LinearLayout.
      return new PopRecipentAddressBinding((LinearLayout) rootView, magicIndicator, addressList, titleText, addressBookText, closeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
