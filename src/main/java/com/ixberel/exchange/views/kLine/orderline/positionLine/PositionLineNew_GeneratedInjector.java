/*
 * Declares one method through which a PositionLineNew instance is handed over for injection.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine;

public interface PositionLineNew_GeneratedInjector {
  void injectPositionLineNew(PositionLineNew positionLineNew);
}
