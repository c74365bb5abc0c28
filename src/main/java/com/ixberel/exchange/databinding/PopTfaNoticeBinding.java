/*
 * Binds R.layout.pop_tfa_notice, a RelativeLayout root with one required CustomTextView,
 * noticeText. inflate creates the tree, attaches it to parent when asked, and passes it to bind,
 * which returns the binding or throws naming the missing id.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class PopTfaNoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView noticeText;

  public PopTfaNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView noticeText) {
    this.rootView = rootView;
    this.noticeText = noticeText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * addView runs before bind, so if bind throws, the view has already been added to parent.
   * Passing attachToParent true requires a non-null parent.
   */
  public static PopTfaNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_tfa_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If noticeText is null, control breaks to the throw with id still equal to R.id.noticeText.
   * Otherwise rootView is cast to RelativeLayout.
   */
  public static PopTfaNoticeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.noticeText;
      CustomTextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) break missingId;
      return new PopTfaNoticeBinding((RelativeLayout) rootView, noticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
