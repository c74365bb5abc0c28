/*
 * Holds a root and seven views as typed fields for a caller that has already located them. It has
 * no inflate or bind methods, so nothing here looks views up or checks that they exist. The public
 * constructor only stores its arguments.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.patternlocker.PatternLockerView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout dialog_pattern_full; the dialog looks its views up and passes them in. */
public final class DialogPatternFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView primaryAction;

  @NonNull
  public final ImageView secondaryAction;

  @NonNull
  public final LinearLayout biometricContainer;

  @NonNull
  public final LinearLayout patternContainer;

  @NonNull
  public final PatternLockerView patternLocker;

  @NonNull
  public final CustomTextView errorText;

  @NonNull
  public final NavigationBarWidget navBar;

  public DialogPatternFullBinding(@NonNull LinearLayout root, @NonNull CustomTextView primaryAction, @NonNull ImageView secondaryAction, @NonNull LinearLayout biometricContainer, @NonNull LinearLayout patternContainer, @NonNull PatternLockerView patternLocker, @NonNull CustomTextView errorText, @NonNull NavigationBarWidget navBar) {
    this.rootView = root;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.biometricContainer = biometricContainer;
    this.patternContainer = patternContainer;
    this.patternLocker = patternLocker;
    this.errorText = errorText;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to the constructor as root.
    return rootView;
  }
}
