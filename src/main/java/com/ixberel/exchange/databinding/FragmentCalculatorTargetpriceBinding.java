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

    public static FragmentCalculatorTargetpriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_calculator_targetprice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCalculatorTargetpriceBinding bind(View rootView) {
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
            id = R.id.priceUnitText;
            CustomTextView priceUnitText = ViewBindings.findChildViewById(rootView, id);
            if (priceUnitText == null) break missingId;
            id = R.id.priceEdit;
            PriceEditText priceEdit = ViewBindings.findChildViewById(rootView, id);
            if (priceEdit == null) break missingId;
            id = R.id.currencyEdit;
            CurrencyEditText currencyEdit = ViewBindings.findChildViewById(rootView, id);
            if (currencyEdit == null) break missingId;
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
            return new FragmentCalculatorTargetpriceBinding((LinearLayout) rootView, headerIcon, selectCurrencyText, infoIcon, inputEdit, priceUnitText, priceEdit, currencyEdit, contentScrollView, leverageSeekBar, directionGroup, leverageText, directionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
