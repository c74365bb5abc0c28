/*
 * Binds the views of the fragment_calculator_pnl layout to typed final fields so a fragment can
 * use them without its own lookups. inflate builds the view tree and passes its root to bind. bind
 * finds twenty-one child views by ID in a fixed order and gives them, with the root, to the
 * constructor. Every view is required: the first one not found ends the search, and bind throws a
 * NullPointerException naming that resource. The fields are set once, so a binding stays tied to
 * the single tree it was built from.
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

public final class FragmentCalculatorPnlBinding implements ViewBinding {
    /**
     * The inflated root itself. bind casts the root to LinearLayout, so a layout whose root is
     * another type fails with ClassCastException rather than with the missing-view exception.
     */
    public final LinearLayout rootLayout;

    public final ImageView backIcon;

    public final CustomTextView headerText;

    public final ImageView closeIcon;

    public final EditText inputEdit;

    public final CustomTextView volumeUnitText;

    public final CustomTextView summaryUnitText;

    public final PriceEditText priceEdit;

    public final CustomTextView priceUnitText;

    public final CustomTextView marginText;

    public final CurrencyEditText currencyEdit;

    public final PriceEditText targetPriceEdit;

    public final CustomTextView leveragedReturnRateText;

    public final AutoFitScrollView contentScrollView;

    public final SIndicatorSeekBar leverageSeekBar;

    public final RadioGroup directionGroup;

    public final CustomTextView summaryText;

    public final RadioButton directionButton;

    public final CustomTextView resultText;

    public final CustomTextView pnlText;

    public final CustomTextView returnRateText;

    public final CustomTextView calculateText;

    /**
     * Stores each argument as given, without null checks. bind only passes views it has found, so
     * code that calls this constructor directly must keep the same non-null rule itself.
     */
    public FragmentCalculatorPnlBinding(LinearLayout rootLayout, ImageView backIcon,
                                        CustomTextView headerText, ImageView closeIcon, EditText inputEdit,
                                        CustomTextView volumeUnitText, CustomTextView summaryUnitText, PriceEditText priceEdit,
                                        CustomTextView priceUnitText, CustomTextView marginText,
                                        CurrencyEditText currencyEdit, PriceEditText targetPriceEdit,
                                        CustomTextView leveragedReturnRateText, AutoFitScrollView contentScrollView,
                                        SIndicatorSeekBar leverageSeekBar, RadioGroup directionGroup,
                                        CustomTextView summaryText, RadioButton directionButton,
                                        CustomTextView resultText, CustomTextView pnlText,
                                        CustomTextView returnRateText, CustomTextView calculateText) {
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.headerText = headerText;
        this.closeIcon = closeIcon;
        this.inputEdit = inputEdit;
        this.volumeUnitText = volumeUnitText;
        this.summaryUnitText = summaryUnitText;
        this.priceEdit = priceEdit;
        this.priceUnitText = priceUnitText;
        this.marginText = marginText;
        this.currencyEdit = currencyEdit;
        this.targetPriceEdit = targetPriceEdit;
        this.leveragedReturnRateText = leveragedReturnRateText;
        this.contentScrollView = contentScrollView;
        this.leverageSeekBar = leverageSeekBar;
        this.directionGroup = directionGroup;
        this.summaryText = summaryText;
        this.directionButton = directionButton;
        this.resultText = resultText;
        this.pnlText = pnlText;
        this.returnRateText = returnRateText;
        this.calculateText = calculateText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static FragmentCalculatorPnlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout parameters for the
        // root. It also makes inflate return the inflated root, not the parent, which is the view
        // bind must search.
        View root = inflater.inflate(R.layout.fragment_calculator_pnl, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws a
            // NullPointerException. With false, parent may be null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCalculatorPnlBinding bind(View rootView) {
        // id is set to the resource ID of each lookup before that lookup runs, so after a break it
        // holds the ID of the view that was missing.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // error path that follows the block.
        missingId: {
            id = R.id.backIcon;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. Its generic result is cast to the declared type on assignment, so a
            // view with this ID but another class throws ClassCastException here.
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) break missingId;
            id = R.id.headerText;
            CustomTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) break missingId;
            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) break missingId;
            id = R.id.inputEdit;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) break missingId;
            id = R.id.volumeUnitText;
            CustomTextView volumeUnitText = ViewBindings.findChildViewById(rootView, id);
            if (volumeUnitText == null) break missingId;
            id = R.id.summaryUnitText;
            CustomTextView summaryUnitText = ViewBindings.findChildViewById(rootView, id);
            if (summaryUnitText == null) break missingId;
            id = R.id.priceEdit;
            PriceEditText priceEdit = ViewBindings.findChildViewById(rootView, id);
            if (priceEdit == null) break missingId;
            id = R.id.priceUnitText;
            CustomTextView priceUnitText = ViewBindings.findChildViewById(rootView, id);
            if (priceUnitText == null) break missingId;
            id = R.id.marginText;
            CustomTextView marginText = ViewBindings.findChildViewById(rootView, id);
            if (marginText == null) break missingId;
            id = R.id.currencyEdit;
            CurrencyEditText currencyEdit = ViewBindings.findChildViewById(rootView, id);
            if (currencyEdit == null) break missingId;
            id = R.id.targetPriceEdit;
            PriceEditText targetPriceEdit = ViewBindings.findChildViewById(rootView, id);
            if (targetPriceEdit == null) break missingId;
            id = R.id.leveragedReturnRateText;
            CustomTextView leveragedReturnRateText = ViewBindings.findChildViewById(rootView, id);
            if (leveragedReturnRateText == null) break missingId;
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
            id = R.id.resultText;
            CustomTextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) break missingId;
            id = R.id.pnlText;
            CustomTextView pnlText = ViewBindings.findChildViewById(rootView, id);
            if (pnlText == null) break missingId;
            id = R.id.returnRateText;
            CustomTextView returnRateText = ViewBindings.findChildViewById(rootView, id);
            if (returnRateText == null) break missingId;
            id = R.id.calculateText;
            CustomTextView calculateText = ViewBindings.findChildViewById(rootView, id);
            if (calculateText == null) break missingId;
            // Reached only when all twenty-one lookups succeed. Arguments must follow the
            // constructor's parameter order; many share the type CustomTextView, so swapping two
            // would still compile but bind the wrong views.
            return new FragmentCalculatorPnlBinding((LinearLayout) rootView, backIcon, headerText, closeIcon, inputEdit, volumeUnitText, summaryUnitText, priceEdit, priceUnitText, marginText, currencyEdit, targetPriceEdit, leveragedReturnRateText, contentScrollView, leverageSeekBar, directionGroup, summaryText, directionButton, resultText, pnlText, returnRateText, calculateText);
        }
        // getResourceName turns the numeric ID into its full resource name for the message. It
        // throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a binding with an
        // absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
