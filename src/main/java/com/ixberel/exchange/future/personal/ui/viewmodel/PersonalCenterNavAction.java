/*
 * Kotlin no-argument action tied to a personal-center view model. Kind 0 posts an event that
 * starts the email management activity, and any other kind calls refreshJointApiSupport on the
 * view model.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.os.Bundle;

import com.ixberel.exchange.future.personal.ui.activity.EmailManageAct;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersonalCenterNavAction implements Function0 {
   public final PersonalCenterVm vm;

   // 0: opens the email management screen, any other value: refreshes the view model
   public final int kind;

   public PersonalCenterNavAction(PersonalCenterVm vm, int kind) {
      this.kind = kind;
      this.vm = vm;
   }

   @Override
   public Object invoke() {
      switch(this.kind) {
      case 0:
         Class mainActClass = vm.getMainActClass();
         Class selfClass = vm.getSelfClass();
         StartActivityEvent event = new StartActivityEvent(selfClass, mainActClass, EmailManageAct.class);
         Bundle options = new Bundle();
         // The options bundle carries finishAfterSuccess=true and the event is marked handled. Its
         // result goes to a PersonalCenterEmailCallback on the same view model.
         options.putBoolean("finishAfterSuccess", true);
         event.setOptions(options);
         event.setHandled(true);
         event.setResultCallback(new PersonalCenterEmailCallback(vm));
         vm.getEventManager().postEvent(event);
         return Unit.INSTANCE;
      default:
         this.vm.refreshJointApiSupport();
         return Unit.INSTANCE;
      }
   }
}
