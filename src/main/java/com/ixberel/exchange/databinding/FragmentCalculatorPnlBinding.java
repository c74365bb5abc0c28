package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.AutoFitScrollView;
import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.PriceEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Holds the views of a calculator layout. There is no inflate method, so the caller looks up every
 * view and passes it in.
 */
public final class FragmentCalculatorPnlBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final ImageView headerIcon;

    public final CustomTextView selectCurrencyText;

    public final ImageView infoIcon;

    public final EditText inputEdit;

    public final CustomTextView labelText;

    public final CustomTextView unitText;

    public final PriceEditText priceEdit;

    public final CustomTextView priceUnitText;

    public final CustomTextView amountLabelText;

    public final CurrencyEditText currencyEdit;

    public final PriceEditText targetPriceEdit;

    public final CustomTextView targetPriceUnitText;

    public final AutoFitScrollView contentScrollView;

    public final SIndicatorSeekBar leverageSeekBar;

    public final RadioGroup directionGroup;

    public final CustomTextView leverageText;

    public final RadioButton directionButton;

    public final CustomTextView resultText;

    public final CustomTextView profitAmountText;

    public final CustomTextView profitRateText;

    public final CustomTextView calculateText;

    /**
     * Arguments are stored in the given order with no null checks. Several share a type
     * (CustomTextView, PriceEditText), so a swapped pair still compiles but binds the wrong view.
     */
    public FragmentCalculatorPnlBinding(LinearLayout rootLayout, ImageView headerIcon,
                                        CustomTextView selectCurrencyText, ImageView infoIcon, EditText inputEdit,
                                        CustomTextView labelText, CustomTextView unitText, PriceEditText priceEdit,
                                        CustomTextView priceUnitText, CustomTextView amountLabelText,
                                        CurrencyEditText currencyEdit, PriceEditText targetPriceEdit,
                                        CustomTextView targetPriceUnitText, AutoFitScrollView contentScrollView,
                                        SIndicatorSeekBar leverageSeekBar, RadioGroup directionGroup,
                                        CustomTextView leverageText, RadioButton directionButton,
                                        CustomTextView resultText, CustomTextView profitAmountText,
                                        CustomTextView profitRateText, CustomTextView calculateText) {
        this.rootLayout = rootLayout;
        this.headerIcon = headerIcon;
        this.selectCurrencyText = selectCurrencyText;
        this.infoIcon = infoIcon;
        this.inputEdit = inputEdit;
        this.labelText = labelText;
        this.unitText = unitText;
        this.priceEdit = priceEdit;
        this.priceUnitText = priceUnitText;
        this.amountLabelText = amountLabelText;
        this.currencyEdit = currencyEdit;
        this.targetPriceEdit = targetPriceEdit;
        this.targetPriceUnitText = targetPriceUnitText;
        this.contentScrollView = contentScrollView;
        this.leverageSeekBar = leverageSeekBar;
        this.directionGroup = directionGroup;
        this.leverageText = leverageText;
        this.directionButton = directionButton;
        this.resultText = resultText;
        this.profitAmountText = profitAmountText;
        this.profitRateText = profitRateText;
        this.calculateText = calculateText;
    }

    /**
     * Always returns the LinearLayout passed as rootLayout. This is the view to attach, not any
     * child field.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
