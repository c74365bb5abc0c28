/*
 * RxJava Consumer of Event whose accept throws NullPointerException for every event received.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.core.event.Event

import io.reactivex.rxjava3.functions.Consumer

class ReceivedEventConsumer : Consumer<Event> {
      override fun accept(receivedEvent: Event) {
          throw NullPointerException()
      }
  }
