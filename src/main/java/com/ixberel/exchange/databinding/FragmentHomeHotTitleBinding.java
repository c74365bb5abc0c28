/*
 * Exposes the title row's text view and its ListTitleVm. A subclass supplies the setter for the
 * view model.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.home.ui.viewmodel.ListTitleVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class FragmentHomeHotTitleBinding extends ViewDataBinding {

    public ListTitleVm mListTitleVm;
    public final CustomTextView titleText;

    public FragmentHomeHotTitleBinding(DataBindingComponent _bindingComponent, View _root,
                    CustomTextView titleText
    ) {
        // One observed slot is reserved; the implementation uses it for the title-visibility
        // observable.
        super(_bindingComponent, 1, _root);
        this.titleText = titleText;
    }

    public abstract void setListTitleVm(ListTitleVm ListTitleVm);
    public ListTitleVm getListTitleVm() { return mListTitleVm; }

}
