/*
 * Binds the pop_show_memo_code layout to an image view, a custom text view and a plain view, each
 * looked up by an ID prefixed with the layout name. Both inflate overloads end in bind, which
 * needs all three children and throws naming the first one missing. The binding stores only these
 * final references and the root.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_show_memo_code. */
public final class PopShowMemoCodeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView c;
  @NonNull public final CustomTextView d;
  @NonNull public final View b;

  private PopShowMemoCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView c, @NonNull CustomTextView d, @NonNull View b) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShowMemoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShowMemoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the flag
    // below.
    View root = inflater.inflate(R.layout.pop_show_memo_code, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShowMemoCodeBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failing ID is known after a break.
    int id;
    missingId: {
      id = R.id.pop_show_memo_code_c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      // A missing view ends the lookups early; the remaining IDs are not checked.
      if (c == null) break missingId;
      id = R.id.pop_show_memo_code_d;
      CustomTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) break missingId;
      id = R.id.pop_show_memo_code_b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) break missingId;
      // All three views exist; the root is cast to LinearLayout and fails with ClassCastException
      // if it is another class.
      return new PopShowMemoCodeBinding((LinearLayout) rootView, c, d, b);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
