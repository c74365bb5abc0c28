/*
 * RxJava error consumer that logs the failing event class name and error message under the Event
 * Manager tag, then prints the stack trace.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.base.util.LogUtil

import io.reactivex.rxjava3.functions.Consumer

class EventErrorLogger(private val eventClass: Class<*>) :
  Consumer<Throwable>{
      override fun accept(throwable: Throwable ) {
          LogUtil.d(
              "Event Manager",
            "Handle Event Error!!! Event:" +
              eventClass.name + ", error message:" + throwable.message + ", stack trace:",
          )
          throwable.printStackTrace()
      }
  }
