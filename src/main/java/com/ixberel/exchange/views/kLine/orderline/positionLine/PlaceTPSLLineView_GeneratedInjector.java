/*
 * Declares one method through which a PlaceTPSLLineView instance is handed over for injection.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine;

public interface PlaceTPSLLineView_GeneratedInjector {
  void injectPlaceTPSLLineView(PlaceTPSLLineView placeTPSLLineView);
}
