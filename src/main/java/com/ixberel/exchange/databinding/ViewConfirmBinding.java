/*
 * Binds the view_confirm layout to typed fields. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands it to bind. bind looks up two MyTextView
 * children and one plain View by ID and wraps them together with the LinearLayout root. Callers
 * reach the children through the public final fields and the root through getRoot. If any of the
 * three IDs is absent, the failure happens in bind rather than at first use.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.definedSystemView.MyTextView;

public final class ViewConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView itemCancle;

  @NonNull
  public final MyTextView itemSure;

  @NonNull
  public final View itemTemp;

  private ViewConfirmBinding(@NonNull LinearLayout rootView, @NonNull MyTextView itemCancle,
      @NonNull MyTextView itemSure, @NonNull View itemTemp) {
    this.rootView = rootView;
    this.itemCancle = itemCancle;
    this.itemSure = itemSure;
    this.itemTemp = itemTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate but attaching is always false here, so the returned View is
    // the layout root rather than the parent; attaching happens separately through addView. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception
    int id;
    // The labeled block sends every failed lookup to one error path below it. The return inside
    // the block runs only when all three views are found.
    missingId: {
      id = R.id.item_cancle;
      MyTextView itemCancle = ViewBindings.findChildViewById(rootView, id);
      if (itemCancle == null) {
        break missingId;
      }

      id = R.id.item_sure;
      MyTextView itemSure = ViewBindings.findChildViewById(rootView, id);
      if (itemSure == null) {
        break missingId;
      }

      id = R.id.item_temp;
      View itemTemp = ViewBindings.findChildViewById(rootView, id);
      if (itemTemp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewConfirmBinding((LinearLayout) rootView, itemCancle, itemSure, itemTemp);
    }
    // id still holds the lookup that failed, so the message names the first missing view. For
    // example, if item_sure is missing, the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
