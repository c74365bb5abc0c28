/*
 * Holds the views of a form for creating a portfolio, among them name, description and symbol
 * inputs, amount and fee number inputs, a capacity-limit input, a seek bar and a submit button,
 * plus a slot for a CreateProjectVm. The constructor stores each view and reserves observable
 * slots, and setViewModel() is left to a subclass. inflate() returns whatever binding
 * ViewDataBinding.inflateInternal creates for the activity_portfolio_create layout with the
 * default DataBindingComponent.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.CreateProjectVm;
import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityPortfolioCreateBinding extends ViewDataBinding {

    public static final int ZERO;
    public CreateProjectVm viewModel;
    public final LinearLayout amountRow;
    public final EditTvNumberAccuracy amountTextView;
    public final EditTvItemNew capacityLimitTextView;
    public final CustomTextView descriptionLabel;
    public final EditText descriptionTextView;
    public final LinearLayout feeRow;
    public final EditTvNumberAccuracy feeTextView;
    public final CustomTextView nameLabel;
    public final EditTvItemNew nameTextView;
    public final SmartRefreshLayout refreshLayout;
    public final CustomTextView submitButton;
    public final EditTvItemNew symbolTextView;
    public final SIndicatorSeekBar sizeSeekBar;

    static {
        ZERO = 0;
    }

    /**
     * Parameters arrive in their own order, not field order, and several share a type, so swapped
     * arguments compile but fill the wrong fields.
     */
    public ActivityPortfolioCreateBinding(DataBindingComponent bindingComponent, View root, CustomTextView nameLabel,EditTvItemNew nameTextView, CustomTextView descriptionLabel, EditText descriptionTextView, EditTvItemNew symbolTextView, EditTvNumberAccuracy amountTextView, LinearLayout amountRow, LinearLayout feeRow, EditTvNumberAccuracy feeTextView, CustomTextView submitButton, EditTvItemNew capacityLimitTextView, SmartRefreshLayout refreshLayout, SIndicatorSeekBar sizeSeekBar) {
        // Reserves 17 observable slots for a subclass's field registrations.
        super(bindingComponent, root, 17);


        this.nameLabel=nameLabel;
        this.nameTextView = nameTextView;
        this.descriptionLabel=descriptionLabel;
        this.descriptionTextView = descriptionTextView;

        this.symbolTextView = symbolTextView;
        this.amountTextView = amountTextView;
        this.amountRow = amountRow;
        this.feeRow = feeRow;
        this.feeTextView = feeTextView;
        this.submitButton = submitButton;
        this.capacityLimitTextView = capacityLimitTextView;
        this.refreshLayout = refreshLayout;
        this.sizeSeekBar=sizeSeekBar;




    }

    /**
     * Sets the viewModel.
     * 
     * @param viewModel The viewModel to set.
     */
    public abstract void setViewModel(CreateProjectVm viewModel);

    public static ActivityPortfolioCreateBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach the root; the
        // default component supplies any binding adapters.
        return ViewDataBinding.<ActivityPortfolioCreateBinding>inflateInternal(inflater, R.layout.activity_portfolio_create, null, false, DataBindingUtil.getDefaultComponent());
    }
}
