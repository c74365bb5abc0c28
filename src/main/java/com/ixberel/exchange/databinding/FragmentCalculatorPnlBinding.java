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
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

    public static FragmentCalculatorPnlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_calculator_pnl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCalculatorPnlBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.headerIcon;
            ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
            if (headerIcon == null) break missingId;
            id = R.id.selectCurrencyText;
            CustomTextView selectCurrencyText = ViewBindings.findChildViewById(rootView, id);
            if (selectCurrencyText == null) break missingId;
            id = R.id.infoIcon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) break missingId;
            id = R.id.inputEdit;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) break missingId;
            id = R.id.labelText;
            CustomTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) break missingId;
            id = R.id.unitText;
            CustomTextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) break missingId;
            id = R.id.priceEdit;
            PriceEditText priceEdit = ViewBindings.findChildViewById(rootView, id);
            if (priceEdit == null) break missingId;
            id = R.id.priceUnitText;
            CustomTextView priceUnitText = ViewBindings.findChildViewById(rootView, id);
            if (priceUnitText == null) break missingId;
            id = R.id.amountLabelText;
            CustomTextView amountLabelText = ViewBindings.findChildViewById(rootView, id);
            if (amountLabelText == null) break missingId;
            id = R.id.currencyEdit;
            CurrencyEditText currencyEdit = ViewBindings.findChildViewById(rootView, id);
            if (currencyEdit == null) break missingId;
            id = R.id.targetPriceEdit;
            PriceEditText targetPriceEdit = ViewBindings.findChildViewById(rootView, id);
            if (targetPriceEdit == null) break missingId;
            id = R.id.targetPriceUnitText;
            CustomTextView targetPriceUnitText = ViewBindings.findChildViewById(rootView, id);
            if (targetPriceUnitText == null) break missingId;
            id = R.id.contentScrollView;
            AutoFitScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) break missingId;
            id = R.id.leverageSeekBar;
            SIndicatorSeekBar leverageSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (leverageSeekBar == null) break missingId;
            id = R.id.directionGroup;
            RadioGroup directionGroup = ViewBindings.findChildViewById(rootView, id);
            if (directionGroup == null) break missingId;
            id = R.id.leverageText;
            CustomTextView leverageText = ViewBindings.findChildViewById(rootView, id);
            if (leverageText == null) break missingId;
            id = R.id.directionButton;
            RadioButton directionButton = ViewBindings.findChildViewById(rootView, id);
            if (directionButton == null) break missingId;
            id = R.id.resultText;
            CustomTextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) break missingId;
            id = R.id.profitAmountText;
            CustomTextView profitAmountText = ViewBindings.findChildViewById(rootView, id);
            if (profitAmountText == null) break missingId;
            id = R.id.profitRateText;
            CustomTextView profitRateText = ViewBindings.findChildViewById(rootView, id);
            if (profitRateText == null) break missingId;
            id = R.id.calculateText;
            CustomTextView calculateText = ViewBindings.findChildViewById(rootView, id);
            if (calculateText == null) break missingId;
            return new FragmentCalculatorPnlBinding((LinearLayout) rootView, headerIcon, selectCurrencyText, infoIcon, inputEdit, labelText, unitText, priceEdit, priceUnitText, amountLabelText, currencyEdit, targetPriceEdit, targetPriceUnitText, contentScrollView, leverageSeekBar, directionGroup, leverageText, directionButton, resultText, profitAmountText, profitRateText, calculateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
