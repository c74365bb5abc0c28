/*
 * Declares the one method through which a StuPosPortfolioDetailActivity receives its injected
 * members.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio;

public interface StuPosPortfolioDetailActivity_GeneratedInjector {
  void injectStuPosPortfolioDetailActivity(StuPosPortfolioDetailActivity activity);
}
