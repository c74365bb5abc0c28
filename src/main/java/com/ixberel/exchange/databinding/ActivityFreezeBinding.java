/*
 * Holds typed references to the views of the activity_freeze layout and to a FreezeViewModel, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The abstract setViewModel is left to a subclass, while this class stores the views
 * passed to its constructor and exposes mViewModel. The non-deprecated factories pass the default
 * data-binding component to their deprecated overloads.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;

/**
 * Every view field is final and set once from the constructor, so each reference stays fixed for
 * the life of the binding.
 */
public abstract class ActivityFreezeBinding extends ViewDataBinding {
    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.MyTextView FreezeSubmit;

    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.CheckBoxCustom checkOne;

    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.MyTextView checkTip1;

    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.MyTextView checkTip2;

    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.CheckBoxCustom checkTwo;

    @NonNull
    public final android.widget.ImageView ivTip1;

    @NonNull
    public final android.widget.ImageView ivTip2;

    @NonNull
    public final android.widget.ImageView ivTip3;

    @NonNull
    public final android.widget.ImageView ivTip4;

    @NonNull
    public final android.widget.ImageView ivTip5;

    @NonNull
    public final android.widget.ImageView ivTip6;

    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.MyTextView tipTitle;

    @NonNull
    public final com.ixberel.exchange.views.TopToolView topToolView;

    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.MyTextView tvTip1;

    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.MyTextView tvTip2;

    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.MyTextView tvTip3;

    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.MyTextView tvTip4;

    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.MyTextView tvTip5;

    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.MyTextView tvTip6;

    @Bindable
    protected com.ixberel.exchange.future.personal.ui.viewmodel.FreezeViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observable slots a
     * subclass may register on. The views arrive in the order the parameters name them.
     */
    protected ActivityFreezeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.ixberel.exchange.views.definedSystemView.MyTextView FreezeSubmit,
        com.ixberel.exchange.views.definedSystemView.CheckBoxCustom checkOne,
        com.ixberel.exchange.views.definedSystemView.MyTextView checkTip1,
        com.ixberel.exchange.views.definedSystemView.MyTextView checkTip2,
        com.ixberel.exchange.views.definedSystemView.CheckBoxCustom checkTwo,
        android.widget.ImageView ivTip1,
        android.widget.ImageView ivTip2,
        android.widget.ImageView ivTip3,
        android.widget.ImageView ivTip4,
        android.widget.ImageView ivTip5,
        android.widget.ImageView ivTip6,
        com.ixberel.exchange.views.definedSystemView.MyTextView tipTitle,
        com.ixberel.exchange.views.TopToolView topToolView,
        com.ixberel.exchange.views.definedSystemView.MyTextView tvTip1,
        com.ixberel.exchange.views.definedSystemView.MyTextView tvTip2,
        com.ixberel.exchange.views.definedSystemView.MyTextView tvTip3,
        com.ixberel.exchange.views.definedSystemView.MyTextView tvTip4,
        com.ixberel.exchange.views.definedSystemView.MyTextView tvTip5,
        com.ixberel.exchange.views.definedSystemView.MyTextView tvTip6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FreezeSubmit = FreezeSubmit;
        this.checkOne = checkOne;
        this.checkTip1 = checkTip1;
        this.checkTip2 = checkTip2;
        this.checkTwo = checkTwo;
        this.ivTip1 = ivTip1;
        this.ivTip2 = ivTip2;
        this.ivTip3 = ivTip3;
        this.ivTip4 = ivTip4;
        this.ivTip5 = ivTip5;
        this.ivTip6 = ivTip6;
        this.tipTitle = tipTitle;
        this.topToolView = topToolView;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvTip4 = tvTip4;
        this.tvTip5 = tvTip5;
        this.tvTip6 = tvTip6;
    }

    /**
     * Subclasses must implement this to store the view model; null is accepted by the annotation.
     */
    public abstract void setViewModel(@Nullable com.ixberel.exchange.future.personal.ui.viewmodel.FreezeViewModel viewModel);

    @Nullable
    public com.ixberel.exchange.future.personal.ui.viewmodel.FreezeViewModel getViewModel() {
      return mViewModel;
    }

    /**
     * With attachToRoot false, root supplies only layout parameters and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityFreezeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFreezeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ActivityFreezeBinding>inflateInternal(inflater, R.layout.activity_freeze, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityFreezeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFreezeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<ActivityFreezeBinding>inflateInternal(inflater, R.layout.activity_freeze, null, false, component);
    }

    /**
     * Expects a view inflated from activity_freeze, so that the binding found for it has this
     * type.
     */
    public static ActivityFreezeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFreezeBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast relies on the layout id matching, so a view from another layout does not produce
      // this binding.
      return (ActivityFreezeBinding)bind(component, view, R.layout.activity_freeze);
    }
}
