/*
 * Declares the typed view fields and the view model slot for the activity_unfreezen_account
 * layout, and provides factories that inflate or bind that layout through DataBindingUtil. A
 * concrete subclass fills the fields through the protected constructor and implements
 * setViewModel.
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
import com.ixberel.exchange.future.login.ui.viewmodle.UnFreezenAccountViewModle;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;

public abstract class ActivityUnfreezenAccountBinding extends ViewDataBinding {

    @NonNull
    public final MyTextView confirmLogoff;

    @Bindable
    protected UnFreezenAccountViewModle mViewModel;

    @NonNull
    public final TopToolView topToolView;

    /**
     * _localFieldCount is the number of observable fields the subclass can register for change
     * callbacks.
     */
    protected ActivityUnfreezenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              MyTextView confirmLogoff, TopToolView topToolView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmLogoff = confirmLogoff;
        this.topToolView = topToolView;
    }


    @NonNull
    public static ActivityUnfreezenAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // The non-deprecated overloads forward to the deprecated ones with the default component
        // taken from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUnfreezenAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityUnfreezenAccountBinding>inflateInternal(inflater, R.layout.activity_unfreezen_account, null, false, component);
    }

    @NonNull
    public static ActivityUnfreezenAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUnfreezenAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent, when given, is passed through with attachToRoot to the layout inflation.
        return ViewDataBinding.<ActivityUnfreezenAccountBinding>inflateInternal(inflater, R.layout.activity_unfreezen_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnfreezenAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUnfreezenAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view of this layout id, using the given component.
        return (ActivityUnfreezenAccountBinding)bind(component, view, R.layout.activity_unfreezen_account);
    }

    /**
     * Each subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.ixberel.exchange.future.login.ui.viewmodle.UnFreezenAccountViewModle viewModel);
    @Nullable
    public com.ixberel.exchange.future.login.ui.viewmodle.UnFreezenAccountViewModle getViewModel() {
        return mViewModel;
    }
}
