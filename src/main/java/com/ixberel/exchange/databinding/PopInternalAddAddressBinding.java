/*
 * Abstract data-binding base for a layout with three EditTvItemNew inputs, a CheckBox, a
 * CustomTextView and an ImageView. inflate asks the data-binding runtime to inflate the layout and
 * build the generated binding. The constructor hands the component and root to ViewDataBinding and
 * stores the child views.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class PopInternalAddAddressBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final EditTvItemNew addressEdit;
    public final CheckBox defaultCheckBox;
    public final CustomTextView hintText;
    public final ImageView pasteIcon;
    public final EditTvItemNew nameEdit;
    public final EditTvItemNew remarkEdit;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters arrive in a different order from the field declarations: address, remark, paste
     * icon, check box, hint, name. Subclasses must pass views in exactly this order, since three
     * of them share the EditTvItemNew type.
     */
    public PopInternalAddAddressBinding(DataBindingComponent _bindingComponent, View _root,
                                        EditTvItemNew addressEdit,
                                        EditTvItemNew remarkEdit,
                                        ImageView pasteIcon,
                                        CheckBox defaultCheckBox,
                                        CustomTextView hintText,
                                        EditTvItemNew nameEdit) {
        super(_bindingComponent, 0, _root);
        this.addressEdit = addressEdit;
        this.defaultCheckBox = defaultCheckBox;
        this.hintText = hintText;
        this.pasteIcon = pasteIcon;
        this.nameEdit = nameEdit;
        this.remarkEdit = remarkEdit;
    }

    /**
     * Unlike the plain view bindings, attachToRoot goes straight to the runtime, which does the
     * attaching during inflation.
     */
    public static PopInternalAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PopInternalAddAddressBinding>inflateInternal(inflater, R.layout.pop_internal_add_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
