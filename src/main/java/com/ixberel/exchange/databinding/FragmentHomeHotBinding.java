/*
 * Holds the hot list section's RecyclerView and the nested binding of its included title row.
 * inflate() builds both from R.layout.fragment_home_hot through the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentHomeHotBinding extends ViewDataBinding {

    public static final int HOT_DEFAULT_INDEX = 0;
    public final RecyclerView hotRecyclerView;
    public final FragmentHomeHotTitleBinding hotTitleBinding;

    public FragmentHomeHotBinding(DataBindingComponent _bindingComponent, View _root,
                    RecyclerView recyclerView,
                    FragmentHomeHotTitleBinding fragmentHomeHotTitleBinding
    ) {
        // One observed field slot is reserved, and the implementation uses slot 0 for the included
        // title binding.
        super(_bindingComponent, 1, _root);
        this.hotRecyclerView = recyclerView;
        this.hotTitleBinding = fragmentHomeHotTitleBinding;
    }

    public static FragmentHomeHotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentHomeHotBinding>inflateInternal(inflater, R.layout.fragment_home_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
