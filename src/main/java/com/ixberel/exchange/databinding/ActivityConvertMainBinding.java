/*
 * Declares the view references for a conversion form and the ConvertMainViewModle behind it. The
 * form holds two input widgets of different custom types, many CustomTextViews, ImageViews and
 * LinearLayouts, a SmartRefreshLayout and a NavigationBarWidget. The class itself stores only
 * references; a concrete binding passes every view to the constructor and implements setViewModel
 * to push model data into them and take user events back.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertMainViewModle;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityConvertMainBinding extends ViewDataBinding {
    public final CustomTextView fromLabel;
    public final EditTvNumberAccuracy amountInput;
    public final CustomTextView balanceText;
    public final ImageView fromIcon;
    public final CustomTextView quotaText;
    public final LinearLayout amountLayout;
    public final CustomTextView emptyAmountText;
    public final CustomTextView showHintText;
    public final CustomTextView toLabel;
    public final CustomTextView availableText;
    public final CustomTextView priceText;
    public final SmartRefreshLayout refreshLayout;
    public final CustomTextView convertButton;
    public final LinearLayout swapLayout;
    public final EditTvItemNew toInput;
    public final ImageView toIcon;
    public final ImageView arrowIcon;
    public final ImageView helpIcon;
    public final ImageView swapIcon;
    public final NavigationBarWidget navigationBar;
    /**
     * This is the one mutable field. The constructor leaves it null, and it can be replaced after
     * construction, while every view field stays fixed.
     */
    public ConvertMainViewModle viewModel;



    /**
     * Each of the twenty view parameters is stored in the final field of the same name, so no view
     * can be swapped after construction. The superclass receives 21 along with the component and
     * root.
     */
    public ActivityConvertMainBinding(DataBindingComponent _bindingComponent, View _root,CustomTextView fromLabel,EditTvNumberAccuracy amountInput,CustomTextView balanceText,ImageView fromIcon,CustomTextView quotaText,LinearLayout amountLayout,CustomTextView emptyAmountText,CustomTextView showHintText,CustomTextView toLabel,CustomTextView availableText,CustomTextView priceText,SmartRefreshLayout refreshLayout,CustomTextView convertButton,LinearLayout swapLayout,EditTvItemNew toInput,ImageView toIcon,ImageView arrowIcon,ImageView helpIcon,ImageView swapIcon,NavigationBarWidget navigationBar) {
        super(_bindingComponent, 21, _root);
                    this.fromLabel = fromLabel;
                            this.amountInput = amountInput;
                            this.balanceText = balanceText;
                            this.fromIcon = fromIcon;
                            this.quotaText = quotaText;
                            this.amountLayout = amountLayout;
                            this.emptyAmountText = emptyAmountText;
                            this.showHintText = showHintText;
                            this.toLabel = toLabel;
                            this.availableText = availableText;
                            this.priceText = priceText;
                            this.refreshLayout = refreshLayout;
                            this.convertButton = convertButton;
                            this.swapLayout = swapLayout;
                            this.toInput = toInput;
                            this.toIcon = toIcon;
                            this.arrowIcon = arrowIcon;
                            this.helpIcon = helpIcon;
                            this.swapIcon = swapIcon;
                            this.navigationBar = navigationBar;
                }

    /**
     * Implemented by the concrete binding. In the Impl classes shown in this package, setViewModel
     * stores the model, sets a dirty bit, notifies property id 9 and requests a rebind.
     */
    public abstract void setViewModel(ConvertMainViewModle viewModel);

}
