/*
 * Abstract binding for the partner add screen. It holds its card, labels, number-accuracy inputs,
 * item input, navigation bar and partner view model, and offers a static inflate() that builds the
 * binding from its layout. A subclass passes the views through the constructor and implements
 * setViewModel().
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerAddVm;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityPartnerAddNewBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public PartnerAddVm mViewModel;

    public final CardView cardView;

    public final CustomTextView confirmText;

    public final EditTvNumberAccuracy amountInput;

    public final EditTvNumberAccuracy feeInput;

    public final CustomTextView firstLabel;

    public final CustomTextView hintText;

    public final EditTvItemNew itemInput;

    public final NavigationBarWidget navBar;

    public final EditTvNumberAccuracy priceInput;

    public final CustomTextView priceLabel;

    public final EditTvNumberAccuracy quantityInput;

    public final CustomTextView resetText;

    /**
     * The parameter order, from cardView to itemInput, is the contract with the subclass and
     * differs from the order in which the fields are declared.
     */
    public ActivityPartnerAddNewBinding(DataBindingComponent _bindingComponent, View _root
        , CardView cardView
        , CustomTextView firstLabel
        , EditTvNumberAccuracy priceInput
        , CustomTextView priceLabel
        , EditTvNumberAccuracy amountInput
        , EditTvNumberAccuracy quantityInput
        , EditTvNumberAccuracy feeInput
        , CustomTextView confirmText
        , CustomTextView resetText
        , CustomTextView hintText
        , NavigationBarWidget navBar
        , EditTvItemNew itemInput
    ) {
        super(_bindingComponent, _root, 29);
        this.cardView = cardView;
        this.firstLabel = firstLabel;
        this.priceInput = priceInput;
        this.priceLabel = priceLabel;
        this.amountInput = amountInput;
        this.quantityInput = quantityInput;
        this.feeInput = feeInput;
        this.confirmText = confirmText;
        this.resetText = resetText;
        this.hintText = hintText;
        this.navBar = navBar;
        this.itemInput = itemInput;
    }

    public abstract void setViewModel(PartnerAddVm ViewModel);
    public PartnerAddVm getViewModel() { return mViewModel; }

    /**
     * Inflates activity_partner_add_new with no parent, without attaching it and with the default
     * binding component. The caller must therefore place the returned binding's root view itself,
     * for example as the content view.
     */
    public static ActivityPartnerAddNewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ActivityPartnerAddNewBinding>inflateInternal(inflater, R.layout.activity_partner_add_new, null, false, DataBindingUtil.getDefaultComponent());
    }
}
