/*
 * Declares one method through which a LastLineNew instance is handed over for injection.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice;

public interface LastLineNew_GeneratedInjector {
  void injectLastLineNew(LastLineNew lastLineNew);
}
