/*
 * Declares the binding for the perp order filter layout: four EditTvItemNew inputs, four
 * CustomTextView labels, an image, a switch, a plain view and a PerpOrdersFilterViewModel. The
 * constructor stores the eleven views as final fields. setViewModel is left to a subclass, which
 * decides how the model reaches those views. inflate builds the layout with the data binding
 * library and its default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.widget.popwindows.filterorder.PerpOrdersFilterViewModel;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentPerpOrderFilterBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final EditTvItemNew firstEditItem;

    public final EditTvItemNew secondEditItem;

    public final EditTvItemNew thirdEditItem;

    public final EditTvItemNew fourthEditItem;

    public final ImageView imageView;

    public final SwitchCompat switchCompat;

    public final CustomTextView firstTextView;

    public final View view;

    public final CustomTextView secondTextView;

    public final CustomTextView thirdTextView;

    public final CustomTextView fourthTextView;

    /**
     * Non-final and null until assigned.
     */
    public PerpOrdersFilterViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameters come in an order unlike the field order: the image follows the second edit item,
     * and the fourth edit item comes last. Callers must match positions exactly, and because types
     * repeat, a swapped argument still compiles.
     */
    public FragmentPerpOrderFilterBinding(DataBindingComponent _bindingComponent, View _root,
                                          EditTvItemNew firstEditItem, EditTvItemNew secondEditItem,
                                          ImageView imageView, EditTvItemNew thirdEditItem, SwitchCompat switchCompat,
                                          CustomTextView firstTextView, View view, CustomTextView secondTextView,
                                          CustomTextView thirdTextView, CustomTextView fourthTextView,
                                          EditTvItemNew fourthEditItem) {
        super(_bindingComponent, 14, _root);
        this.firstEditItem = firstEditItem;
        this.secondEditItem = secondEditItem;
        this.imageView = imageView;
        this.thirdEditItem = thirdEditItem;
        this.switchCompat = switchCompat;
        this.firstTextView = firstTextView;
        this.view = view;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fourthEditItem = fourthEditItem;
    }

    public abstract void setViewModel(PerpOrdersFilterViewModel viewModel);

    /**
     * Passes the parent and attachToRoot straight to the library, which inflates
     * fragment_perp_order_filter and returns the binding as this type.
     */
    public static FragmentPerpOrderFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPerpOrderFilterBinding>inflateInternal(inflater, R.layout.fragment_perp_order_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
