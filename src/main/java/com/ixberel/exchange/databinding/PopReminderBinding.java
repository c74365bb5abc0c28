/*
 * Holds typed references to the views of the pop_reminder layout: a LinearLayout root with four
 * CustomTextView children found by ID. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view to bind directly. bind
 * looks up each required child in turn and throws if any is absent, so a returned binding carries
 * every view.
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

/** View binding of layout pop_reminder. */
public final class PopReminderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView title;
  @NonNull public final CustomTextView confirmButton;
  @NonNull public final CustomTextView headerTitle;
  @NonNull public final CustomTextView cancelButton;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after checking
   * that no view is null.
   */
  private PopReminderBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView title, @NonNull CustomTextView confirmButton, @NonNull CustomTextView headerTitle, @NonNull CustomTextView cancelButton) {
    this.rootView = rootView;
    this.title = title;
    this.confirmButton = confirmButton;
    this.headerTitle = headerTitle;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while false keeps
    // the inflater from attaching; the root is added below only on request, and attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReminderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the labelled block leaves it holding the
    // first ID that was not found; with title and cancelButton both absent, title is the one
    // reported.
    missingId: {
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.confirmButton;
      CustomTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) break missingId;
      id = R.id.headerTitle;
      CustomTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) break missingId;
      id = R.id.cancelButton;
      CustomTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) break missingId;
      return new PopReminderBinding((LinearLayout) rootView, title, confirmButton, headerTitle, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
