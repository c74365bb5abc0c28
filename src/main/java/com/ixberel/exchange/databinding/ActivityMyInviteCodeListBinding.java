/*
 * Declares the typed handle for the invite code list screen. It exposes the list, the add button
 * and the pull-to-refresh container, plus a MyInviteCodeListVm slot. inflate builds the layout
 * with the default binding component and returns the generated instance.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.activity.viewmodle.MyInviteCodeListVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityMyInviteCodeListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public MyInviteCodeListVm mVm;
    public final RecyclerView recyclerView;
    public final CustomTextView addInviteCodeView;
    public final SmartRefreshLayout refreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Unlike the other bindings here, the root view comes before the binding component; the types
     * differ, so swapping the two does not compile.
     */
    public ActivityMyInviteCodeListBinding(View _root, DataBindingComponent _bindingComponent
            , RecyclerView recyclerView, CustomTextView addInviteCodeView, SmartRefreshLayout refreshLayout
    ) {
        // The 0 means no observable fields in the model are watched.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.addInviteCodeView = addInviteCodeView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setVm(MyInviteCodeListVm vm);
    public MyInviteCodeListVm getVm() { return mVm; }

    /**
     * The null parent and the false attach flag leave the returned root detached, so the caller
     * must place it itself.
     */
    public static ActivityMyInviteCodeListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMyInviteCodeListBinding>inflateInternal(inflater, R.layout.activity_my_invite_code_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
