/*
 * Declares the typed handle for a single notification's detail screen. It exposes four text views,
 * the layouts that hold them and a web container, all final and set once in the constructor, plus
 * a NotificationDetailVm slot. Unlike the other bindings in this set, it reserves six observable
 * field slots in the base class. That lets the generated subclass watch up to six observable
 * values and rebind when they change.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.home.ui.viewmodel.NotificationDetailVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.widget.EnhancedWebContainer;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityMyNotificationDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Set through setVm by the generated subclass; getVm returns whatever was stored last, or null
     * before any call.
     */
    public NotificationDetailVm mVm;
    public final CustomTextView titleView;
    public final CustomTextView timeView;
    public final CustomTextView authorView;
    public final CustomTextView stateView;
    public final LinearLayout containerLayout;
    public final ConstraintLayout rootLayout;
    public final EnhancedWebContainer webContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityMyNotificationDetailBinding(DataBindingComponent _bindingComponent, View _root
            , CustomTextView titleView, CustomTextView timeView, CustomTextView authorView
            , CustomTextView stateView, LinearLayout containerLayout, ConstraintLayout rootLayout
            , EnhancedWebContainer webContainer) {
        // The 6 is the local field count handed to ViewDataBinding, so the field ids the subclass
        // registers must stay below it.
        super(_bindingComponent, _root, 6);
        this.titleView = titleView;
        this.timeView = timeView;
        this.authorView = authorView;
        this.stateView = stateView;
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
        this.webContainer = webContainer;
    }

    public abstract void setVm(NotificationDetailVm vm);
    public NotificationDetailVm getVm() { return mVm; }

    /**
     * Inflates the layout detached, with no parent, using the default binding component.
     */
    public static ActivityMyNotificationDetailBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMyNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_my_notification_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
