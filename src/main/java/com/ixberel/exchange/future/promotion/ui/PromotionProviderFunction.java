/*
 * Kotlin function object for PromotionViewModel that builds one of two values from the model's
 * fields. Code 0 creates a PromotionAdapter from the promotions list and the strings manager. Any
 * other code creates the model's observer object with its exception manager.
 */
package com.ixberel.exchange.future.promotion.ui;

import kotlin.jvm.functions.Function0;

public final class PromotionProviderFunction implements Function0 {
  public final int action;
  public final PromotionViewModel model;

  public PromotionProviderFunction(PromotionViewModel promotionViewModel, int i) {
    this.action = i;
    this.model = promotionViewModel;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.action) {
      case 0:
        return new PromotionAdapter(this.model.promotions, this.model.stringsManager);
      default:
        PromotionViewModel promotionViewModel = this.model;
        return new PromotionViewModel$observer$2$1(promotionViewModel, promotionViewModel.exceptionManager);
    }
  }
}
