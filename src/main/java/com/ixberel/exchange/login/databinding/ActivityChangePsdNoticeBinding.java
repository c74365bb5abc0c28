/*
 * Declares the binding for the change-password notice layout. It holds the confirm and cancel text
 * views and the ChangePsdNoticeViewModel, which a subclass assigns in setViewModel. inflate
 * creates it from R.layout.activity_change_psd_notice using the default binding component.
 */
package com.ixberel.exchange.login.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.login.ui.viewmodle.ChangePsdNoticeViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityChangePsdNoticeBinding extends ViewDataBinding {

    public final CustomTextView confirmText;

    public final CustomTextView cancelText;


    /**
     * Null until setViewModel, and the subclass builds its click handlers from it.
     */
    public ChangePsdNoticeViewModel viewModel;


    public static final int viewModelId;


    public ActivityChangePsdNoticeBinding(DataBindingComponent dataBindingComponent, View view,

                                          CustomTextView confirmText, CustomTextView cancelText
    ) {

        super(dataBindingComponent, 0, view);

        this.confirmText = confirmText;

        this.cancelText = cancelText;
    }


    /**
     * Implementations store the model and schedule a rebind so the click handlers pick it up.
     */
    public abstract void setViewModel(ChangePsdNoticeViewModel viewModel);


    static {
        viewModelId = 0;
    }

    public static ActivityChangePsdNoticeBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is returned unattached.
        return ViewDataBinding.<ActivityChangePsdNoticeBinding>inflateInternal(inflater, R.layout.activity_change_psd_notice, null, false, DataBindingUtil.getDefaultComponent());
    }
}
