/*
 * Abstract data binding holding four text views. The constructor passes 4 and the root to
 * ViewDataBinding and stores each view in its field. Note that the parameters are ordered first to
 * fourth, which differs from the order of the field declarations.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDemoBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;

    public ActivityDemoBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, 4,root);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
