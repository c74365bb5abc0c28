package com.ixberel.exchange.future.chart.ui.activity;

import androidx.lifecycle.Observer;

import com.ixberel.exchange.future.common.user.data.entity.PerpAsset;

import io.reactivex.rxjava3.subjects.PublishSubject;

// Observer used when no chart binding is available; it ignores the update.
public final class PerpAssetObserver implements Observer {
   @Override
   public final void onChanged(Object value) {
      PerpAsset asset = (PerpAsset) value;
      PublishSubject subject = ChartInfoAct.instrumentSubject;
   }
}
