/*
 * Kotlin no-argument action that holds a verification event. On invoke it starts a one-shot RxJava
 * timer whose tick goes to a consumer wrapping that event: the email consumer for kind 0 and the
 * phone consumer for any other kind.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import com.ixberel.exchange.presentation.viewevents.SingleChannelVerifyEvent;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyDelayAction implements Function0 {
   public final SingleChannelVerifyEvent event;

   // 0: email verification, any other value: phone verification
   public final int kind;

   public VerifyDelayAction(SingleChannelVerifyEvent event, int kind) {
      this.kind = kind;
      this.event = event;
   }

   @Override
   public Object invoke() {
      // Both branches wait 500 ms before handing the event on
      switch(this.kind) {
      case 0:
         // The returned Disposable is not kept, and the timer runs on RxJava's default computation
         // scheduler, so invoke returns at once.
         Observable.timer(500L, TimeUnit.MILLISECONDS)
               .subscribe(new BindEmailVerifyConsumer(event));
         return Unit.INSTANCE;
      default:
         Observable.timer(500L, TimeUnit.MILLISECONDS)
               .subscribe(new BindPhoneVerifyConsumer(event));
         return Unit.INSTANCE;
      }
   }
}
