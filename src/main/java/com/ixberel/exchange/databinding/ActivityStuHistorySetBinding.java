/*
 * Binds the activity_stu_history_set layout to seven typed view fields plus its LinearLayout root.
 * Inflation and binding are split: the inflate overloads build the tree, bind resolves each id
 * under the root and builds the binding, and the constructor only stores what bind found. A
 * missing id stops binding with a NullPointerException that names it, so a partly filled binding
 * is never returned.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItem;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_stu_history_set. */
public final class ActivityStuHistorySetBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final TopToolView head;
  @NonNull public final CustomTextView tvStartDate;
  @NonNull public final CustomTextView tvEndDate;
  @NonNull public final EditTvItem itemPortfolio;
  @NonNull public final EditTvItem itemCloseType;
  @NonNull public final EditTvItem itemOrderType;
  @NonNull public final CustomTextView tvReset;

  private ActivityStuHistorySetBinding(@NonNull LinearLayout rootView, @NonNull TopToolView head, @NonNull CustomTextView tvStartDate, @NonNull CustomTextView tvEndDate, @NonNull EditTvItem itemPortfolio, @NonNull EditTvItem itemCloseType, @NonNull EditTvItem itemOrderType, @NonNull CustomTextView tvReset) {
    this.rootView = rootView;
    this.head = head;
    this.tvStartDate = tvStartDate;
    this.tvEndDate = tvEndDate;
    this.itemPortfolio = itemPortfolio;
    this.itemCloseType = itemCloseType;
    this.itemOrderType = itemOrderType;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, giving a detached root.
   */
  @NonNull
  public static ActivityStuHistorySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStuHistorySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached; attaching is done separately below, so the method returns the
    // layout root in both cases.
    View root = inflater.inflate(R.layout.activity_stu_history_set, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStuHistorySetBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress for the error message after a break.
    int id;
    missingId: {
      id = R.id.head;
      // If head is absent the block is left at once, so the remaining six ids are never searched.
      TopToolView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) break missingId;
      id = R.id.tvStartDate;
      CustomTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) break missingId;
      id = R.id.tvEndDate;
      CustomTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) break missingId;
      id = R.id.itemPortfolio;
      EditTvItem itemPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (itemPortfolio == null) break missingId;
      id = R.id.itemCloseType;
      EditTvItem itemCloseType = ViewBindings.findChildViewById(rootView, id);
      if (itemCloseType == null) break missingId;
      id = R.id.itemOrderType;
      EditTvItem itemOrderType = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderType == null) break missingId;
      id = R.id.tvReset;
      CustomTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) break missingId;
      // The root cast is unchecked until here and fails with ClassCastException for a root that is
      // not a LinearLayout.
      return new ActivityStuHistorySetBinding((LinearLayout) rootView, head, tvStartDate, tvEndDate, itemPortfolio, itemCloseType, itemOrderType, tvReset);
    }
    // Turns the int id into its resource name, for example one ending in id/tvReset when only that
    // last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
