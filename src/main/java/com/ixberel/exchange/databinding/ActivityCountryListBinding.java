/*
 * Caches four children of one layout: a close ImageView, a RecyclerView, a MyEditText and a
 * WaveSideBar. inflate creates the tree and both overloads end in bind. bind returns a binding
 * only if every id resolves to a view of the declared class, and otherwise throws with the name of
 * the first absent id.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.MyEditText;
import com.ixberel.exchange.views.warebar.WaveSideBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_country_list. */
public final class ActivityCountryListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView imgClose;
  @NonNull public final RecyclerView ryyCountry;
  /**
   * cetDep is typed MyEditText, and bind assigns the found view to that type, so another class
   * under this id throws ClassCastException.
   */
  @NonNull public final MyEditText cetDep;
  /**
   * The side bar is looked up last, so it is reported only when the other three are present.
   */
  @NonNull public final WaveSideBar warBar;

  private ActivityCountryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull RecyclerView ryyCountry, @NonNull MyEditText cetDep, @NonNull WaveSideBar warBar) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ryyCountry = ryyCountry;
    this.cetDep = cetDep;
    this.warBar = warBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent is used only for layout params here; attachment comes from the addView
    // call.
    View root = inflater.inflate(R.layout.activity_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View rootView) {
    int id;
    // For example, if ryyCountry is missing, imgClose resolves, the second check breaks, and id
    // equals R.id.ryyCountry.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) break missingId;
      id = R.id.ryyCountry;
      RecyclerView ryyCountry = ViewBindings.findChildViewById(rootView, id);
      if (ryyCountry == null) break missingId;
      id = R.id.cetDep;
      MyEditText cetDep = ViewBindings.findChildViewById(rootView, id);
      if (cetDep == null) break missingId;
      id = R.id.warBar;
      WaveSideBar warBar = ViewBindings.findChildViewById(rootView, id);
      if (warBar == null) break missingId;
      return new ActivityCountryListBinding((LinearLayout) rootView, imgClose, ryyCountry, cetDep, warBar);
    }
    // Turns that id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
