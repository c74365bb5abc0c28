/*
 * Implements the ViewBinding interface with a getRoot that returns no view at all.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentLeaderOrderHistoryBinding
  implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
