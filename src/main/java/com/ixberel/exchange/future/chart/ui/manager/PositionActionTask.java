/*
 * Runs a position action for one perpetual position when invoked. It first shows a message looked
 * up through the manager's strings manager, then submits the action for the position's instrument
 * and side through the trade repository. The result stream is composed with the manager's
 * lifecycle transformer for the given owner. A subscriber built from the reset action, manager,
 * activity and exception manager receives the outcome. invoke returns Unit without waiting for a
 * response.
 */
package com.ixberel.exchange.future.chart.ui.manager;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.ixberel.exchange.baseConfig.NoticeTipType;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity;
import com.ixberel.exchange.utils.MessageShowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shows the confirmation message, then submits the action for the position.
public final class PositionActionTask implements Function0 {
   public final ChartPositionActionManager manager;
   public final Activity activity;
   public final PerpPositionEntity position;
   public final LifecycleOwner owner;
   public final ChartInfoResetAction resetAction;

   public PositionActionTask(ChartPositionActionManager manager, Activity activity, PerpPositionEntity position, LifecycleOwner owner, ChartInfoResetAction resetAction) {
      this.manager = manager;
      this.activity = activity;
      this.position = position;
      this.owner = owner;
      this.resetAction = resetAction;
   }

   @Override
   public final Object invoke() {
      ChartPositionActionManager manager = this.manager;
      String message = manager.stringsManager.getOnlineString("5902", "");
      NoticeTipType type = NoticeTipType.SUCCESS;
      MessageShowManager messageShowManager = manager.messageShowManager;
      Activity activity = this.activity;
      // The message is shown before the request is made, so it appears whatever the request's
      // outcome turns out to be.
      messageShowManager.showMessage(activity, message);
      PerpPositionEntity position = this.position;
      String instrument_name = position.getInstrument_name();
      String position_side = position.getPosition_side();
      // The instrument name and side are read from the position when invoke runs, so a task built
      // earlier still sends the position's values as they stand at that call.
      manager.tradeRepository.submitPositionAction(instrument_name, "1", position_side, true).compose(manager.observableHelper.lifecycleTransformer(owner, null))
            .subscribe(new ChartPositionActionManager$handlePerpetualPositionAction$6$2$1(resetAction, manager, activity, manager.exceptionManager));
      return Unit.INSTANCE;
   }
}
