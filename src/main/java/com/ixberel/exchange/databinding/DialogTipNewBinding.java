/*
 * Binds the views of a tip dialog layout. inflate builds the view tree without attaching it,
 * optionally adds it to the parent, then passes it to bind. bind looks up twelve child IDs in
 * order and constructs the binding only when all are present. The constructor stores each view in
 * a final field, and getRoot returns the LinearLayout root. The first absent ID stops the lookups
 * and becomes part of a NullPointerException message.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class DialogTipNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView dialogNewTitle;

  @NonNull
  public final CustomTextView dialogNewContent;

  @NonNull
  public final CustomTextView dialogNewConfirm;

  @NonNull
  public final CustomTextView dialogNewCancel;

  @NonNull
  public final CustomTextView dialogNewContentWithHighlight;

  @NonNull
  public final ImageView dialogNewStatusIcon;

  @NonNull
  public final CustomTextView dialogNewContentTwo;

  /**
   * Typed as plain View, so the layout may use any widget for this ID.
   */
  @NonNull
  public final View dialogNewVerticalLine;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final CustomTextView listcontent1;

  @NonNull
  public final CustomTextView listcontent2;

  @NonNull
  public final CustomTextView listcontent3;

  /**
   * All thirteen views are matched by position; swapping two CustomTextView or two ImageView
   * arguments compiles but binds the wrong view.
   */
  public DialogTipNewBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView dialogNewTitle,
      @NonNull CustomTextView dialogNewContent, @NonNull CustomTextView dialogNewConfirm,
      @NonNull CustomTextView dialogNewCancel, @NonNull CustomTextView dialogNewContentWithHighlight,
      @NonNull ImageView dialogNewStatusIcon, @NonNull CustomTextView dialogNewContentTwo, @NonNull View dialogNewVerticalLine,
      @NonNull ImageView imgStatus, @NonNull CustomTextView listcontent1,
      @NonNull CustomTextView listcontent2, @NonNull CustomTextView listcontent3) {
    this.rootView = rootView;
    this.dialogNewTitle = dialogNewTitle;
    this.dialogNewContent = dialogNewContent;
    this.dialogNewConfirm = dialogNewConfirm;
    this.dialogNewCancel = dialogNewCancel;
    this.dialogNewContentWithHighlight = dialogNewContentWithHighlight;
    this.dialogNewStatusIcon = dialogNewStatusIcon;
    this.dialogNewContentTwo = dialogNewContentTwo;
    this.dialogNewVerticalLine = dialogNewVerticalLine;
    this.imgStatus = imgStatus;
    this.listcontent1 = listcontent1;
    this.listcontent2 = listcontent2;
    this.listcontent3 = listcontent3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static DialogTipNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the value passed to bind as the
    // inflated root itself. With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_tip_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind reads only the inflated subtree, so it gives the same binding whether or not the view
    // was added to parent.
    return bind(root);
  }

  public static DialogTipNewBinding bind(View rootView) {
    int id;
    // id always holds the ID being looked up, so the error path can name it. With a layout that
    // lacks only listcontent2, the first ten lookups succeed, listcontent2 returns null, and
    // listcontent3 is never searched.
    missingId: {
      id = R.id.dialogNewTitle;
      CustomTextView dialogNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewTitle == null) break missingId;
      id = R.id.dialogNewContent;
      CustomTextView dialogNewContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewContent == null) break missingId;
      id = R.id.dialogNewConfirm;
      CustomTextView dialogNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewConfirm == null) break missingId;
      id = R.id.dialogNewCancel;
      CustomTextView dialogNewCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewCancel == null) break missingId;
      id = R.id.dialogNewContentWithHighlight;
      CustomTextView dialogNewContentWithHighlight = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewContentWithHighlight == null) break missingId;
      id = R.id.dialogNewStatusIcon;
      ImageView dialogNewStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewStatusIcon == null) break missingId;
      id = R.id.dialogNewContentTwo;
      CustomTextView dialogNewContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewContentTwo == null) break missingId;
      id = R.id.dialogNewVerticalLine;
      View dialogNewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewVerticalLine == null) break missingId;
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) break missingId;
      id = R.id.listcontent1;
      CustomTextView listcontent1 = ViewBindings.findChildViewById(rootView, id);
      if (listcontent1 == null) break missingId;
      id = R.id.listcontent2;
      CustomTextView listcontent2 = ViewBindings.findChildViewById(rootView, id);
      if (listcontent2 == null) break missingId;
      id = R.id.listcontent3;
      CustomTextView listcontent3 = ViewBindings.findChildViewById(rootView, id);
      if (listcontent3 == null) break missingId;
      // Reached only after all twelve lookups return non-null. The root is cast to LinearLayout
      // here, so a different root type throws ClassCastException.
      return new DialogTipNewBinding((LinearLayout) rootView, dialogNewTitle, dialogNewContent, dialogNewConfirm, dialogNewCancel, dialogNewContentWithHighlight, dialogNewStatusIcon, dialogNewContentTwo, dialogNewVerticalLine, imgStatus, listcontent1, listcontent2, listcontent3);
    }
    // Converts the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
