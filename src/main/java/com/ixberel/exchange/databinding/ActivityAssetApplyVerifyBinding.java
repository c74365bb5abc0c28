/*
 * Holds nine views of the asset apply-verify screen, each assigned once in the constructor. They
 * are title, subtitle, submit and cancel texts, a form layout, a submit layout, two progress bars
 * and a RecyclerView. There is no view-model field or setter.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityAssetApplyVerifyBinding extends ViewDataBinding {
  public final CustomTextView submitView;

  public final CustomTextView subtitleView;

  public final CustomTextView titleView;

  public final ConstraintLayout apiVerifyFormLayout;

  public final ProgressBar googleProgress;

  public final CustomTextView verifyCancelView;

  public final ProgressBar smsProgress;

  public final ConstraintLayout submitLayout;

  public final RecyclerView verifyRecyclerView;

  public ActivityAssetApplyVerifyBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView submitView, CustomTextView subtitleView, CustomTextView titleView,
      ConstraintLayout apiVerifyFormLayout, ProgressBar googleProgress, CustomTextView verifyCancelView,
      ProgressBar smsProgress, ConstraintLayout submitLayout,
      RecyclerView verifyRecyclerView) {
    // Zero observable slots are registered, so the base class tracks no field changes, and these
    // views are reached only through the public fields.
    super(_bindingComponent, 0, _root);
    this.submitView = submitView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.apiVerifyFormLayout = apiVerifyFormLayout;
    this.googleProgress = googleProgress;
    this.verifyCancelView = verifyCancelView;
    this.smsProgress = smsProgress;
    this.submitLayout = submitLayout;
    this.verifyRecyclerView = verifyRecyclerView;
  }
}
