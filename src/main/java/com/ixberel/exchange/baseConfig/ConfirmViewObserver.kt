/*
 * Subscriber for the confirm-viewing call that accepts a String result and does nothing with it.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager

class ConfirmViewObserver (exceptionManger: ExceptionManager) :
  WebRequestObserver<String>(exceptionManger) {
  override fun onResult(data: String?) {
  }
}
