/*
 * Declares the typed handle for the notification list screen. It exposes the tab indicator, the
 * list, the pull-to-refresh container and the navigation bar as final fields set once by the
 * constructor. A NotificationListVm slot is left for the generated subclass to fill. inflate
 * creates the layout with the default binding component and without a parent.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.home.ui.viewmodel.NotificationListVm;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityMyNotificationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Null until an implementation of setVm stores a model; getVm returns it unchanged.
     */
    public NotificationListVm mVm;
    public final MagicIndicator magicIndicator;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final NavigationBarWidget navigationBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityMyNotificationBinding(DataBindingComponent _bindingComponent, View _root
            , MagicIndicator magicIndicator, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
            , NavigationBarWidget navigationBar) {
        // The 0 means no observable fields in the model are watched by this binding.
        super(_bindingComponent, _root, 0);
        this.magicIndicator = magicIndicator;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.navigationBar = navigationBar;
    }

    public abstract void setVm(NotificationListVm vm);
    public NotificationListVm getVm() { return mVm; }

    /**
     * The null parent and the false attach flag leave the returned root detached, so the caller
     * must place it, for example with setContentView.
     */
    public static ActivityMyNotificationBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMyNotificationBinding>inflateInternal(inflater, R.layout.activity_my_notification, null, false, DataBindingUtil.getDefaultComponent());
    }
}
