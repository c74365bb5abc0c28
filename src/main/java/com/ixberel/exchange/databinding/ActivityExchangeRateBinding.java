package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding with no data variables. The root layout is what getRoot returns.
 */
public final class ActivityExchangeRateBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView ratesList;

    public ActivityExchangeRateBinding(
            ConstraintLayout rootLayout,
            RecyclerView ratesList
    ) {
        this.rootLayout = rootLayout;
        this.ratesList = ratesList;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
