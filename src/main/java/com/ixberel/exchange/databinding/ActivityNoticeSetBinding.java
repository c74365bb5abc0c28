/*
 * Abstract binding for the notification settings screen. It holds final references to its
 * switches, title text views and ConstraintLayout Groups, plus a slot for the preferences view
 * model. A subclass supplies every view through the constructor and implements setViewModel(),
 * which stores the view model and schedules the bound values to be applied.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.set.ui.viewmodle.NotificationPreferenceVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityNoticeSetBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel() and returned by getViewModel(); it is null until a
     * view model is set.
     */
    public NotificationPreferenceVm mViewModel;

    public final SwitchCompat allNotificationsSwitch;

    /**
     * Each ConstraintLayout Group sets the visibility of all the views it references together, so
     * a section is shown or hidden through its group rather than view by view.
     */
    public final Group allNotificationsGroup;

    public final Group securityGroup;

    public final Group loginGroup;

    public final Group tradeGroup;

    public final Group priceAlertGroup;

    public final SwitchCompat securitySwitch;

    public final CustomTextView securityTitle;

    public final CustomTextView loginTitle;

    public final SwitchCompat loginSwitch;

    public final CustomTextView tradeTitle;

    public final SwitchCompat tradeSwitch;

    public final CustomTextView priceAlertTitle;

    public final SwitchCompat priceAlertSwitch;

    public final CustomTextView depositTitle;

    public final SwitchCompat depositSwitch;

    public final CustomTextView emailTitle;

    public final SwitchCompat emailSwitch;

    public final CustomTextView smsTitle;

    public final SwitchCompat smsSwitch;

    public final CustomTextView pushTitle;

    public final SwitchCompat pushSwitch;

    public final CustomTextView otherTitle;

    public final SwitchCompat otherSwitch;

    /**
     * Subclasses must pass the views in exactly this parameter order, which does not follow the
     * order of the field declarations. Because the fields are final, the view references are fixed
     * for the lifetime of the binding.
     */
    public ActivityNoticeSetBinding(DataBindingComponent _bindingComponent, View _root
        , SwitchCompat allNotificationsSwitch
        , Group allNotificationsGroup
        , Group securityGroup
        , Group loginGroup
        , Group tradeGroup
        , Group priceAlertGroup
        , SwitchCompat securitySwitch
        , CustomTextView securityTitle
        , CustomTextView loginTitle
        , SwitchCompat loginSwitch
        , CustomTextView tradeTitle
        , SwitchCompat tradeSwitch
        , CustomTextView priceAlertTitle
        , SwitchCompat priceAlertSwitch
        , CustomTextView depositTitle
        , SwitchCompat depositSwitch
        , CustomTextView emailTitle
        , SwitchCompat emailSwitch
        , CustomTextView smsTitle
        , SwitchCompat smsSwitch
        , CustomTextView pushTitle
        , SwitchCompat pushSwitch
        , CustomTextView otherTitle
        , SwitchCompat otherSwitch
    ) {
        super(_bindingComponent, 19, _root);
        this.allNotificationsSwitch = allNotificationsSwitch;
        this.allNotificationsGroup = allNotificationsGroup;
        this.securityGroup = securityGroup;
        this.loginGroup = loginGroup;
        this.tradeGroup = tradeGroup;
        this.priceAlertGroup = priceAlertGroup;
        this.securitySwitch = securitySwitch;
        this.securityTitle = securityTitle;
        this.loginTitle = loginTitle;
        this.loginSwitch = loginSwitch;
        this.tradeTitle = tradeTitle;
        this.tradeSwitch = tradeSwitch;
        this.priceAlertTitle = priceAlertTitle;
        this.priceAlertSwitch = priceAlertSwitch;
        this.depositTitle = depositTitle;
        this.depositSwitch = depositSwitch;
        this.emailTitle = emailTitle;
        this.emailSwitch = emailSwitch;
        this.smsTitle = smsTitle;
        this.smsSwitch = smsSwitch;
        this.pushTitle = pushTitle;
        this.pushSwitch = pushSwitch;
        this.otherTitle = otherTitle;
        this.otherSwitch = otherSwitch;
    }

    /**
     * The subclass implementation decides which dirty bits to set and schedules the rebind; this
     * base class only stores the references.
     */
    public abstract void setViewModel(NotificationPreferenceVm ViewModel);
    /**
     * Returns the last view model set, or null before the first setViewModel() call.
     */
    public NotificationPreferenceVm getViewModel() { return mViewModel; }
}
