/*
 * A view binding whose getRoot returns null and that holds no views.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentPricewarnAddBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
