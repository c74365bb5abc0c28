package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public final class PopTfaNoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView noticeText;

  /**
   * There is no factory here. The caller supplies both views, and this constructor does not check
   * either one for null.
   */
  public PopTfaNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView noticeText) {
    this.rootView = rootView;
    this.noticeText = noticeText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
