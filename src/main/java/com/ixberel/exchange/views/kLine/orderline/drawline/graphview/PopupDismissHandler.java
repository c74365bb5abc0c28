/*
 * Picks a dismiss action from the type code given at construction and casts the stored target to
 * match. A target of the wrong class for its type throws ClassCastException when the popup is
 * dismissed.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import android.widget.PopupWindow;

import com.ixberel.exchange.baseConfig.EventHandlerUtils;
import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent;

import kotlin.jvm.functions.Function0;

// Shared dismiss listener; type 0-2 reset a DrawingToolPanel arrow icon, any other type runs the EditFavoPopEvent callback.
public final class PopupDismissHandler implements PopupWindow.OnDismissListener {
   public final int type;
   public final Object target;

   public PopupDismissHandler(Object target, int type) {
      super();
      this.type = type;
      this.target = target;
   }

   public final void onDismiss() {
      // Types 0, 1 and 2 each reset a different selector icon on the panel to the same drawable,
      // then return early.
      switch(this.type) {
         case 0:
            ((DrawingToolPanel)this.target).getSelectLineHeightIcon().setImageResource(2131231330);
            return;
         case 1:
            ((DrawingToolPanel)this.target).getSelectColorIcon().setImageResource(2131231330);
            return;
         case 2:
            ((DrawingToolPanel)this.target).getSelectLineStyleIcon().setImageResource(2131231330);
            return;
      }

      EventHandlerUtils.Companion companion = EventHandlerUtils.Companion;
      // Every type other than 0, 1 or 2 reaches this point, so for those types the target must be
      // an EditFavoPopEvent.
      Function0 callback = ((EditFavoPopEvent)this.target).dismissCallback;
      // If the callback is null, dismissing runs nothing.
      if (callback != null) {
         callback.invoke();
      }

   }
}
