/*
 * Abstract data binding for a header layout that holds two image views and one action view, plus a
 * HeaderOperationVm variable. Subclasses supply the setter, and the getter returns the stored
 * field.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.partner.ui.fragment.viewModle.HeaderOperationVm;

public abstract class IncludeKolHeadOperateBinding extends ViewDataBinding {

    /**
     * Read by getHeaderOperationVm; it is public, so code can change it without going through the
     * setter.
     */
    public HeaderOperationVm mHeaderOperationVm;

    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final View actionView;

    public IncludeKolHeadOperateBinding(DataBindingComponent bindingComponent, View root,
                                        ImageView firstImageView,
                                        ImageView secondImageView,
                                        View actionView) {
        // Hands the component, the count 4 and the root to ViewDataBinding before storing the
        // three views.
        super(bindingComponent, 4, root);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.actionView = actionView;
    }

    public abstract void setHeaderOperationVm(HeaderOperationVm newOperation);
    public HeaderOperationVm getHeaderOperationVm() { return mHeaderOperationVm; }
}
