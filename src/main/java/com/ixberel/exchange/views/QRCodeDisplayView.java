/*
 * A RelativeLayout subclass with a protected no-argument constructor and a setCodeValue method
 * that takes the value as a string.
 */
package com.ixberel.exchange.views;

import android.widget.RelativeLayout;

import com.ixberel.exchange.utils.CommonUtilsOfSystem;

public class QRCodeDisplayView extends RelativeLayout {

    public void setCodeValue(String value) {
        CommonUtilsOfSystem.INSTANCE.dpToPx(null, 80);
        throw null;
    }

    protected QRCodeDisplayView() {
        super(null);
    }
}
