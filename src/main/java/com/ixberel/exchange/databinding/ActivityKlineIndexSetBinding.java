/*
 * Binds the activity_kline_index_set layout to eight LinearLayout rows under a LinearLayout root.
 * Both inflate overloads inflate without attaching, optionally add the view to the parent, and
 * then call bind. bind fetches the rows in a fixed order and stops at the first missing one,
 * reporting that id by its resource name. The single-argument inflate passes a null parent, so the
 * root gets no layout params from a container.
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

/** View binding of layout activity_kline_index_set. */
public final class ActivityKlineIndexSetBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final LinearLayout llMa;
  @NonNull public final LinearLayout llEma;
  @NonNull public final LinearLayout llBoll;
  @NonNull public final LinearLayout llMacd;
  @NonNull public final LinearLayout llWr;
  @NonNull public final LinearLayout llVol;
  @NonNull public final LinearLayout llKdj;
  @NonNull public final LinearLayout llRsi;

  /**
   * All nine parameters share the LinearLayout type, so the compiler cannot catch a positional
   * mix-up. The argument order in bind must match this signature exactly.
   */
  private ActivityKlineIndexSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMa, @NonNull LinearLayout llEma, @NonNull LinearLayout llBoll, @NonNull LinearLayout llMacd, @NonNull LinearLayout llWr, @NonNull LinearLayout llVol, @NonNull LinearLayout llKdj, @NonNull LinearLayout llRsi) {
    this.rootView = rootView;
    this.llMa = llMa;
    this.llEma = llEma;
    this.llBoll = llBoll;
    this.llMacd = llMacd;
    this.llWr = llWr;
    this.llVol = llVol;
    this.llKdj = llKdj;
    this.llRsi = llRsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKlineIndexSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlineIndexSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false so that parent only shapes layout params. Attaching is done
    // separately, which lets bind run on the root either way.
    View root = inflater.inflate(R.layout.activity_kline_index_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKlineIndexSetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit. Any null lookup jumps past the return to the error
    // path, with id still set to the view being sought.
    missingId: {
      id = R.id.llMa;
      LinearLayout llMa = ViewBindings.findChildViewById(rootView, id);
      if (llMa == null) break missingId;
      id = R.id.llEma;
      LinearLayout llEma = ViewBindings.findChildViewById(rootView, id);
      if (llEma == null) break missingId;
      id = R.id.llBoll;
      LinearLayout llBoll = ViewBindings.findChildViewById(rootView, id);
      if (llBoll == null) break missingId;
      id = R.id.llMacd;
      LinearLayout llMacd = ViewBindings.findChildViewById(rootView, id);
      if (llMacd == null) break missingId;
      id = R.id.llWr;
      LinearLayout llWr = ViewBindings.findChildViewById(rootView, id);
      if (llWr == null) break missingId;
      id = R.id.llVol;
      LinearLayout llVol = ViewBindings.findChildViewById(rootView, id);
      if (llVol == null) break missingId;
      id = R.id.llKdj;
      LinearLayout llKdj = ViewBindings.findChildViewById(rootView, id);
      if (llKdj == null) break missingId;
      id = R.id.llRsi;
      LinearLayout llRsi = ViewBindings.findChildViewById(rootView, id);
      if (llRsi == null) break missingId;
      // Reached only when all eight lookups succeed. The cast requires a LinearLayout at the
      // layout root.
      return new ActivityKlineIndexSetBinding((LinearLayout) rootView, llMa, llEma, llBoll, llMacd, llWr, llVol, llKdj, llRsi);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
