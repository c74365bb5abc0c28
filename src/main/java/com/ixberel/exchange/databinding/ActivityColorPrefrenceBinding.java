/*
 * Declares the typed view references for a screen with four theme rows, each a CustomTextView
 * paired with a RelativeLayout, plus the ColorThemeVm they display. A concrete binding passes the
 * views in through the constructor and implements setViewModel to connect the model to them.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.set.ui.viewmodle.ColorThemeVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityColorPrefrenceBinding extends ViewDataBinding {
    public final CustomTextView themeTextOne;
    public final RelativeLayout themeLayoutOne;
    public final CustomTextView themeTextTwo;
    public final RelativeLayout themeLayoutTwo;
    public final CustomTextView themeTextThree;
    public final RelativeLayout themeLayoutThree;
    public final CustomTextView themeTextFour;
    public final RelativeLayout themeLayoutFour;
    /**
     * Left null by the constructor; unlike the eight view fields it is not final, so it can be
     * replaced after construction.
     */
    public ColorThemeVm viewModel;



    /**
     * Each view is stored once in a final field, so the row views are fixed for the binding's
     * lifetime; the superclass receives 4 along with the component and root.
     */
    public ActivityColorPrefrenceBinding(DataBindingComponent _bindingComponent, View _root,CustomTextView themeTextOne,RelativeLayout themeLayoutOne,CustomTextView themeTextTwo,RelativeLayout themeLayoutTwo,CustomTextView themeTextThree,RelativeLayout themeLayoutThree,CustomTextView themeTextFour,RelativeLayout themeLayoutFour) {
        super(_bindingComponent, 4, _root);
                    this.themeTextOne = themeTextOne;
                            this.themeLayoutOne = themeLayoutOne;
                            this.themeTextTwo = themeTextTwo;
                            this.themeLayoutTwo = themeLayoutTwo;
                            this.themeTextThree = themeTextThree;
                            this.themeLayoutThree = themeLayoutThree;
                            this.themeTextFour = themeTextFour;
                            this.themeLayoutFour = themeLayoutFour;
                }

    public abstract void setViewModel(ColorThemeVm viewModel);

}
