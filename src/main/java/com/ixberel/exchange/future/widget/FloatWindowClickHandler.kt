/*
 * Handles float-window clicks, chosen by mode, with the clicked view passed as params. Mode 0
 * collapses the panel to its logo and starts a 5-second timer that runs ShowViewFadeConsumer1.
 * Mode 1 opens FloatMarketAct. Every other mode flips service.isEnabled and redraws the list. The
 * service's disposable is shared with FloatWindowAction, which disposes it when expanding.
 */
package com.ixberel.exchange.future.widget

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.ixberel.exchange.R
import com.ixberel.exchange.future.set.ui.activity.FloatMarketAct
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FloatWindowClickHandler(val service:MarketFloatWindowService,val mode:Int):(Any?)->Any{
    override fun invoke( params: Any?): Any {
         return when(mode){
             0->{
                 val view = params as ImageView
                 // Disposes the earlier timer so that only one is pending after repeated
                 // collapses.
                 service.disposable?.dispose()
                 // The timer fires on the io scheduler, and the consumer then runs on the main
                 // thread because it touches views.
                 service.disposable = Observable.timer(5L, TimeUnit.SECONDS)
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(ShowViewFadeConsumer1(service))
                 service.content.visibility = View.GONE
                 service.floatLogoRl.visibility = View.VISIBLE
                 service.refreshLayout()
             }
             1->{
                 val view = params as View
                 val intent = Intent(service,FloatMarketAct::class.java)
                 // NEW_TASK is needed because a Service context starts the activity;
                 // REORDER_TO_FRONT brings an existing instance forward.
                 intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                 service.startActivity(intent)
             }
             else->{
                 val view = params as ImageView
                 // For example, if isEnabled is false it becomes true, the switch-on icon is shown
                 // and adapter.emptyState becomes false.
                 val enabled = service.isEnabled
                 service.isEnabled = !enabled
                 if (!enabled) {
                     service.ivTempTwo.setImageResource(R.drawable.ic_float_switch_on)
                 } else {
                     service.ivTempTwo.setImageResource(R.drawable.ic_float_switch_off)
                 }
                 service.adapter.emptyState = !service.isEnabled
                 service.adapter.notifyDataSetChanged()
             }
        }
    }
}
