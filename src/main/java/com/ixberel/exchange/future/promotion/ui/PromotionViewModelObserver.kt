/*
 * Receives the promotion request's outcome for PromotionViewModel, copying any non-null result
 * into its list and refreshing its adapter, and posting a loading event with cancelable set to
 * false on error, result and completion.
 */
package com.ixberel.exchange.future.promotion.ui

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PromotionBean

class PromotionViewModelObserver(private val viewModel: PromotionViewModel, exception: ExceptionManager):WebRequestObserver<ArrayList<PromotionBean>>(exception) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showLoading(false)
    }

  /**
   * A null result keeps the previous promotions, because the list is cleared only when new data
   * arrives.
   */
  override fun onResult(data: ArrayList<PromotionBean>?) {
    super.onResult(data)
    data?.let {
        viewModel.promotions.clear()
        viewModel.promotions.addAll(data)
        viewModel.adapter.notifyDataSetChanged()
    }
      viewModel.showLoading(false)
  }
  override fun onComplete() {
    viewModel.showLoading(false)
  }

}
