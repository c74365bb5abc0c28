/*
 * Plain view binding for the exchange rate layout. It pairs the root ConstraintLayout with the
 * ratesList RecyclerView. inflate inflates the layout without a parent and passes the result to
 * bind.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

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

    public static ActivityExchangeRateBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_exchange_rate, null, false));
    }

    public static ActivityExchangeRateBinding bind(View rootView) {
        int id;
        // The labeled block is exited only when the child is missing. In that case the id is
        // turned into its resource name and a NullPointerException is thrown that names it. If the
        // child is found, the root is cast to ConstraintLayout.
        missingId: {
            id = R.id.ratesList;
            RecyclerView ratesList = ViewBindings.findChildViewById(rootView, id);
            if (ratesList == null) break missingId;
            return new ActivityExchangeRateBinding((ConstraintLayout) rootView, ratesList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
