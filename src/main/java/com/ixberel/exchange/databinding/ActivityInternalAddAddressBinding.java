/*
 * Abstract data binding for the internal add-address form, holding three input items, a checkbox,
 * a save text and the navigation bar for a subclass to set up.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;

public abstract class ActivityInternalAddAddressBinding extends ViewDataBinding {

    public final EditTvItemNew addressNameInput;
    public final EditTvItemNew addressInput;
    public final CheckBox defaultCheckBox;
    public final CustomTextView saveText;
    public final NavigationBarWidget navigationBar;
    public final EditTvItemNew memoInput;

    public ActivityInternalAddAddressBinding(DataBindingComponent component, View view, EditTvItemNew editTvItemNew,
                                             EditTvItemNew editTvItemNew2, CheckBox checkBox, CustomTextView customTextView,
                                             NavigationBarWidget navigationBarWidget, EditTvItemNew editTvItemNew3) {
        // Zero local observable fields, so subclasses register no observables.
        super(component, 0, view);
        this.addressNameInput = editTvItemNew;
        this.addressInput = editTvItemNew2;
        this.defaultCheckBox = checkBox;
        this.saveText = customTextView;
        this.navigationBar = navigationBarWidget;
        // Arguments arrive in the order the subclass resolves them; the sixth one, the third input
        // item, becomes memoInput.
        this.memoInput = editTvItemNew3;
    }
}
