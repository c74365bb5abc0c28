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
 * Holds the views of a calculator layout. Like the other calculator binding, it has no inflate
 * method, so the caller supplies every view.
 */
public final class FragmentCalculatorTargetpriceBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final ImageView headerIcon;

    public final CustomTextView selectCurrencyText;

    public final ImageView infoIcon;

    public final EditText inputEdit;

    public final CustomTextView priceUnitText;

    public final PriceEditText priceEdit;

    public final CurrencyEditText currencyEdit;

    public final AutoFitScrollView contentScrollView;

    public final SIndicatorSeekBar leverageSeekBar;

    public final RadioGroup directionGroup;

    public final CustomTextView leverageText;

    public final RadioButton directionButton;

    /**
     * Parameters follow field order. No argument is checked for null, so a null shows up only as a
     * NullPointerException when that field is first used.
     */
    public FragmentCalculatorTargetpriceBinding(LinearLayout rootLayout, ImageView headerIcon,
                                                CustomTextView selectCurrencyText, ImageView infoIcon,
                                                EditText inputEdit, CustomTextView priceUnitText,
                                                PriceEditText priceEdit, CurrencyEditText currencyEdit,
                                                AutoFitScrollView contentScrollView,
                                                SIndicatorSeekBar leverageSeekBar, RadioGroup directionGroup,
                                                CustomTextView leverageText, RadioButton directionButton) {
        this.rootLayout = rootLayout;
        this.headerIcon = headerIcon;
        this.selectCurrencyText = selectCurrencyText;
        this.infoIcon = infoIcon;
        this.inputEdit = inputEdit;
        this.priceUnitText = priceUnitText;
        this.priceEdit = priceEdit;
        this.currencyEdit = currencyEdit;
        this.contentScrollView = contentScrollView;
        this.leverageSeekBar = leverageSeekBar;
        this.directionGroup = directionGroup;
        this.leverageText = leverageText;
        this.directionButton = directionButton;
    }

    /**
     * Always returns the rootLayout given to the constructor.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
