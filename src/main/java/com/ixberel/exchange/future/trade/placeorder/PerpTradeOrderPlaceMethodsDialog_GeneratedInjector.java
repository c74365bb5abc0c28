/*
 * Entry point installed in the fragment component; Hilt_PerpTradeOrderPlaceMethodsDialog casts
 * generatedComponent() to this interface and calls injectPerpTradeOrderPlaceMethodsDialog on
 * attach to inject the dialog.
 */
package com.ixberel.exchange.future.trade.placeorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PerpTradeOrderPlaceMethodsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PerpTradeOrderPlaceMethodsDialog_GeneratedInjector {
    void injectPerpTradeOrderPlaceMethodsDialog(
            PerpTradeOrderPlaceMethodsDialog perpTradeOrderPlaceMethodsDialog);
}
