/*
 * Binds the views of the fragment_calculator_targetprice layout to typed final fields. inflate
 * creates the tree, attaches it to the parent only on request, and hands the root to bind. bind
 * looks up thirteen child views by ID in a fixed order; any one that is not found makes it throw a
 * NullPointerException naming that ID's resource. On success every field is non-null and refers to
 * a view inside rootLayout.
 */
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

public final class FragmentCalculatorTargetpriceBinding implements ViewBinding {
    /**
     * The root of the inflated tree. bind casts the root view to LinearLayout, so the layout's top
     * element must be that type or a subclass.
     */
    public final LinearLayout rootLayout;

    public final ImageView increaseIcon;

    public final CustomTextView headerText;

    public final ImageView decreaseIcon;

    public final EditText inputEdit;

    public final CustomTextView priceUnitText;

    public final PriceEditText priceEdit;

    public final CurrencyEditText currencyEdit;

    public final AutoFitScrollView contentScrollView;

    public final SIndicatorSeekBar leverageSeekBar;

    public final RadioGroup directionGroup;

    public final CustomTextView summaryText;

    public final RadioButton directionButton;

    public final CustomTextView calculateBtn;

    /**
     * Assigns each view without checking it. bind guarantees non-null arguments, and direct
     * callers must do the same, since nothing here rejects null.
     */
    public FragmentCalculatorTargetpriceBinding(LinearLayout rootLayout, ImageView increaseIcon,
                                                CustomTextView headerText, ImageView decreaseIcon,
                                                EditText inputEdit, CustomTextView priceUnitText,
                                                PriceEditText priceEdit, CurrencyEditText currencyEdit,
                                                AutoFitScrollView contentScrollView,
                                                SIndicatorSeekBar leverageSeekBar, RadioGroup directionGroup,
                                                CustomTextView summaryText, RadioButton directionButton,
                                                CustomTextView calculateBtn) {
        this.rootLayout = rootLayout;
        this.increaseIcon = increaseIcon;
        this.headerText = headerText;
        this.decreaseIcon = decreaseIcon;
        this.inputEdit = inputEdit;
        this.priceUnitText = priceUnitText;
        this.priceEdit = priceEdit;
        this.currencyEdit = currencyEdit;
        this.contentScrollView = contentScrollView;
        this.leverageSeekBar = leverageSeekBar;
        this.directionGroup = directionGroup;
        this.summaryText = summaryText;
        this.directionButton = directionButton;
        this.calculateBtn = calculateBtn;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static FragmentCalculatorTargetpriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new root rather than parent,
        // while parent, if given, still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_calculator_targetprice, parent, false);
        if (attachToParent) {
            // Attaching is a separate step and needs a non-null parent. With attachToParent false,
            // a null parent is accepted.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCalculatorTargetpriceBinding bind(View rootView) {
        // Set to each lookup's resource ID before the lookup runs, so after a break it identifies
        // the first missing view.
        int id;
        missingId: {
            id = R.id.increaseIcon;
            // Each lookup searches only below rootView and casts its result to the declared type,
            // so a matching ID on a view of another class throws ClassCastException.
            ImageView increaseIcon = ViewBindings.findChildViewById(rootView, id);
            if (increaseIcon == null) break missingId;
            id = R.id.headerText;
            CustomTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) break missingId;
            id = R.id.decreaseIcon;
            ImageView decreaseIcon = ViewBindings.findChildViewById(rootView, id);
            if (decreaseIcon == null) break missingId;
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
            id = R.id.summaryText;
            CustomTextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) break missingId;
            id = R.id.directionButton;
            RadioButton directionButton = ViewBindings.findChildViewById(rootView, id);
            if (directionButton == null) break missingId;
            id = R.id.calculateBtn;
            CustomTextView calculateBtn = ViewBindings.findChildViewById(rootView, id);
            if (calculateBtn == null) break missingId;
            // Runs only after all thirteen views are found. The arguments follow the constructor's
            // parameter order, which also matches the lookup order here.
            return new FragmentCalculatorTargetpriceBinding((LinearLayout) rootView, increaseIcon, headerText, decreaseIcon, inputEdit, priceUnitText, priceEdit, currencyEdit, contentScrollView, leverageSeekBar, directionGroup, summaryText, directionButton, calculateBtn);
        }
        // getResourceName produces the readable resource name for id; an ID these resources do not
        // know makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an exception, never as a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
