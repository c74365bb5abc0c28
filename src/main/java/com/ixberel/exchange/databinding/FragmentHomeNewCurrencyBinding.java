/*
 * Holds only the section's LinearLayout and reserves one observed field slot.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeNewCurrencyBinding extends ViewDataBinding {

    public final LinearLayout newCurrencyLayout;

    public FragmentHomeNewCurrencyBinding(DataBindingComponent _bindingComponent, View _root,
                    LinearLayout newCurrencyLayout
    ) {
        super(_bindingComponent, 1, _root);
        this.newCurrencyLayout = newCurrencyLayout;
    }
}
