package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Holds a root LinearLayout and one CustomTextView, contentText. Both are final and assigned only
 * in the constructor.
 */
public final class DialogVoicherDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView contentText;

  public DialogVoicherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
