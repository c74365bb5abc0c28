/*
 * Base binding for a layout whose only referenced view is a RecyclerView, kept in a final field;
 * it declares no view model variable.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLanguageBinding extends ViewDataBinding {

    public final RecyclerView languageList;

    public ActivityLanguageBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView languageList) {
        super(_bindingComponent, 0, _root);
        this.languageList = languageList;
    }
}
