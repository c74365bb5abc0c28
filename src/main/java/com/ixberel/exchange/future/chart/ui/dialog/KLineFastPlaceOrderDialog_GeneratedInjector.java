/*
 * Declares the hook through which a component injects a KLineFastPlaceOrderDialog.
 */
package com.ixberel.exchange.future.chart.ui.dialog;

public interface KLineFastPlaceOrderDialog_GeneratedInjector {
  void injectKLineFastPlaceOrderDialog(KLineFastPlaceOrderDialog kLineFastPlaceOrderDialog);
}
