/*
 * Holds typed references to seven child views of pop_buycrypto_status: the state text, three
 * linear layouts, a plain view and two texts. inflate builds the tree and hands its root to bind.
 * bind checks every id in turn and either returns the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_buycrypto_status. */
public final class PopBuycryptoStatusBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView state;
  @NonNull public final LinearLayout rightLayout;
  @NonNull public final LinearLayout messageLayout;
  @NonNull public final LinearLayout linkLayout;
  @NonNull public final View userCenter;
  @NonNull public final CustomTextView rightText;
  @NonNull public final CustomTextView leftText;

  private PopBuycryptoStatusBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView state, @NonNull LinearLayout rightLayout, @NonNull LinearLayout messageLayout, @NonNull LinearLayout linkLayout, @NonNull View userCenter, @NonNull CustomTextView rightText, @NonNull CustomTextView leftText) {
    this.rootView = rootView;
    this.state = state;
    this.rightLayout = rightLayout;
    this.messageLayout = messageLayout;
    this.linkLayout = linkLayout;
    this.userCenter = userCenter;
    this.rightText = rightText;
    this.leftText = leftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBuycryptoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuycryptoStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than the parent. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.pop_buycrypto_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuycryptoStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each lookup, so the failing one is the id left when the block is
      // broken out of; later ids are not checked.
      id = R.id.state;
      CustomTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) break missingId;
      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) break missingId;
      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) break missingId;
      id = R.id.linkLayout;
      LinearLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) break missingId;
      id = R.id.userCenter;
      // Typed as View, so whatever view class carries userCenter is accepted. The typed lookups
      // above would throw ClassCastException instead if their ids named another class.
      View userCenter = ViewBindings.findChildViewById(rootView, id);
      if (userCenter == null) break missingId;
      id = R.id.rightText;
      CustomTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) break missingId;
      id = R.id.leftText;
      CustomTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) break missingId;
      // The cast requires the layout's root to be a LinearLayout; bind on any other root throws
      // ClassCastException.
      return new PopBuycryptoStatusBinding((LinearLayout) rootView, state, rightLayout, messageLayout, linkLayout, userCenter, rightText, leftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
