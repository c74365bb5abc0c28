/*
 * Binds the pop_select_time layout to typed fields: start and end time labels, a date range
 * picker, a confirm view and a close container. Callers either inflate the layout through one of
 * the two inflate overloads or hand an existing root to bind. Both routes end in bind, which looks
 * up each required child by ID and builds the binding only when all seven are found. The instance
 * keeps nothing beyond these final references, so it is only valid for the view tree it was built
 * from.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.calendar.DateRangePickerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_select_time. */
public final class PopSelectTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView endTimeView;
  @NonNull public final CustomTextView startTimeView;
  @NonNull public final DateRangePickerView calendarView;
  @NonNull public final CustomTextView confirmView;
  @NonNull public final ConstraintLayout closeView;
  @NonNull public final CustomTextView tvStartTime;
  @NonNull public final CustomTextView tvEndTime;

  private PopSelectTimeBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView endTimeView, @NonNull CustomTextView startTimeView, @NonNull DateRangePickerView calendarView, @NonNull CustomTextView confirmView, @NonNull ConstraintLayout closeView, @NonNull CustomTextView tvStartTime, @NonNull CustomTextView tvEndTime) {
    this.rootView = rootView;
    this.endTimeView = endTimeView;
    this.startTimeView = startTimeView;
    this.calendarView = calendarView;
    this.confirmView = confirmView;
    this.closeView = closeView;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attach is always
    // false here; attaching is done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.pop_select_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument overload passes
      // null together with false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectTimeBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.endTimeView;
      CustomTextView endTimeView = ViewBindings.findChildViewById(rootView, id);
      // A failed lookup leaves the labeled block at once and skips the later IDs, so the error
      // names only the first missing view in this order.
      if (endTimeView == null) break missingId;
      id = R.id.startTimeView;
      CustomTextView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) break missingId;
      id = R.id.calendarView;
      DateRangePickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) break missingId;
      id = R.id.confirmView;
      CustomTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) break missingId;
      id = R.id.closeView;
      ConstraintLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) break missingId;
      id = R.id.tvStartTime;
      CustomTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) break missingId;
      id = R.id.tvEndTime;
      CustomTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) break missingId;
      // Reached only when all seven children exist; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new PopSelectTimeBinding((LinearLayout) rootView, endTimeView, startTimeView, calendarView, confirmView, closeView, tvStartTime, tvEndTime);
    }
    // Converts the numeric ID into its package-qualified resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
