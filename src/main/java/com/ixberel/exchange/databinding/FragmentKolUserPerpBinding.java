/*
 * Declares the data-binding class for the perpetual user-detail layout. It holds five text views
 * and the UserPerpetualDetailVm they show, leaving setVm to the implementation. inflate builds it
 * from the layout resource with the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserPerpetualDetailVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

abstract public class FragmentKolUserPerpBinding extends ViewDataBinding {
    public static final int NO_VALUE;
    public UserPerpetualDetailVm vm;

    static {
        NO_VALUE = 0;
    }

    public FragmentKolUserPerpBinding(
        DataBindingComponent bindingComponent,
        View root,
        CustomTextView firstTextView,
        CustomTextView secondTextView,
        CustomTextView thirdTextView,
        CustomTextView fourthTextView,
        CustomTextView fifthTextView) {
        // Five observed slots, one for each ObservableField the implementation reads from the vm.
        super(bindingComponent, 5, root);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }

    /**
     * Implemented to store the vm, mark it dirty and request a rebind.
     */
    abstract public void setVm(UserPerpetualDetailVm vm);

    public final CustomTextView firstTextView;

    public final CustomTextView secondTextView;

    public final CustomTextView thirdTextView;

    public final CustomTextView fourthTextView;

    public final CustomTextView fifthTextView;

    public static FragmentKolUserPerpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_kol_user_perp with the default DataBindingComponent; attachToRoot
        // decides whether the result is added to root.
        return ViewDataBinding.<FragmentKolUserPerpBinding>inflateInternal(inflater, R.layout.fragment_kol_user_perp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
