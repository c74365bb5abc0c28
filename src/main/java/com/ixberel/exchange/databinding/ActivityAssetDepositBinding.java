/*
 * Declares the typed view references and the view-model slot of the deposit screen; binding
 * DepositMainViewModel is left to a subclass. The constructor stores the views it receives, in
 * parameter order, in final fields, so subclasses and callers reach each view directly without
 * lookups. viewModel is the only field that is not final.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DepositMainViewModel;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAssetDepositBinding extends ViewDataBinding {

    public ActivityAssetDepositBinding(DataBindingComponent bindingComponent, View root, LinearLayout addressPanel, LinearLayout networkPanel, LinearLayout amountPanel, ImageView copyIcon, ImageView scanIcon, ImageView helpIcon, CustomTextView addressText, CustomTextView networkText, CustomTextView memoText, EditTvItemNew addressInput, RelativeLayout amountRow, RelativeLayout memoRow, EditTvItemNew memoInput, CustomTextView feeText, ImageView feeIcon, CustomTextView minAmountText, CustomTextView arrivalText, CustomTextView confirmText, CustomTextView tipText, LinearLayout tipPanel, ImageView tipIconOne, ImageView tipIconTwo, ImageView tipIconThree, SmartRefreshLayout refreshLayout, CustomTextView titleText, CustomTextView submitText, NavigationBarWidget navigationBar, DashedTv dashedBorderText, CustomTextView balanceText, RelativeLayout balanceRow) {
        // 28 is the local field count. A subclass can register observable fields at indexes 0 to
        // 27 with updateRegistration, because ViewDataBinding sizes its list of field observers
        // from this count.
        super(bindingComponent, root, 28);
          // Callers must pass the views in the declared order. Views of the same type, such as the
          // three tip icons or the two EditTvItemNew inputs, would be swapped silently if
          // misordered, with no compile error.
          this.addressPanel = addressPanel;
          this.networkPanel = networkPanel;
          this.amountPanel = amountPanel;
          this.copyIcon = copyIcon;
          this.scanIcon = scanIcon;
          this.helpIcon = helpIcon;
          this.addressText = addressText;
          this.networkText = networkText;
          this.memoText = memoText;
          this.addressInput = addressInput;
          this.amountRow = amountRow;
          this.memoRow = memoRow;
          this.memoInput = memoInput;
          this.feeText = feeText;
          this.feeIcon = feeIcon;
          this.minAmountText = minAmountText;
          this.arrivalText = arrivalText;
          this.confirmText = confirmText;
          this.tipText = tipText;
          this.tipPanel = tipPanel;
          this.tipIconOne = tipIconOne;
          this.tipIconTwo = tipIconTwo;
          this.tipIconThree = tipIconThree;
          this.refreshLayout = refreshLayout;
          this.titleText = titleText;
          this.submitText = submitText;
          this.navigationBar = navigationBar;
          this.dashedBorderText = dashedBorderText;
          this.balanceText = balanceText;
          this.balanceRow = balanceRow;
    }

    /**
     * Each subclass supplies this method; this class only declares the viewModel slot it fills.
     */
    public abstract void setViewModel(DepositMainViewModel ViewModel);

    public final LinearLayout addressPanel;
    public final LinearLayout networkPanel;
    public final LinearLayout amountPanel;
    public final ImageView copyIcon;
    public final ImageView scanIcon;
    public final ImageView helpIcon;
    public final CustomTextView addressText;
    public final CustomTextView networkText;
    public final CustomTextView memoText;
    public final EditTvItemNew addressInput;
    public final RelativeLayout amountRow;
    public final RelativeLayout memoRow;
    public final EditTvItemNew memoInput;
    public final CustomTextView feeText;
    public final ImageView feeIcon;
    public final CustomTextView minAmountText;
    public final CustomTextView arrivalText;
    public final CustomTextView confirmText;
    public final CustomTextView tipText;
    public final LinearLayout tipPanel;
    public final ImageView tipIconOne;
    public final ImageView tipIconTwo;
    public final ImageView tipIconThree;
    public final SmartRefreshLayout refreshLayout;
    public final CustomTextView titleText;
    public final CustomTextView submitText;
    public final NavigationBarWidget navigationBar;
    public final DashedTv dashedBorderText;
    public final CustomTextView balanceText;
    public final RelativeLayout balanceRow;
    /**
     * Not final, unlike the view fields, so the model can be replaced after construction.
     */
    public DepositMainViewModel viewModel;
}
