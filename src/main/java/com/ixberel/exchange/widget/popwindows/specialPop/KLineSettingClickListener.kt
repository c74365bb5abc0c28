/*
 * Handles clicks in the k-line setting pop, each instance bound to one action code from the
 * companion. The codes open the indicator config screen, go fullscreen, switch between the two
 * colour modes, show a full-screen help pop or set the top-space seek bar. The colour options
 * write a value under MMKVUtil.colorModeKey. The help page later reads that value back to pick its
 * image, and the same options post events so the chart screen is rebuilt with the new mode. Most
 * paths close the pop at the end; the top-space one leaves it open, and a code outside the list
 * does nothing.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.event.FloatMarketChangedEvent
import com.ixberel.exchange.future.partner.ui.activity.ActionRunnable
import com.ixberel.exchange.presentation.viewevents.RecreateActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.views.kLine.set.KLineIndexConfigAct
import dagger.hilt.android.internal.managers.ViewComponentManager

class KLineSettingClickListener(private val pop: KLineSettingPop,
                                private val action:Int)
    :View.OnClickListener{

    override fun onClick(view: View?){
        when(action){
            // The pop is dismissed even when there is no chart listener and so no screen was
            // started.
            ACTION_TO_KLINE_SETTING->{
                val main = pop.chartListener
                if (main != null) {
                    // The config activity is started from the chart view's own context.
                    val context = main.chartView.context
                    val intent = Intent(context, KLineIndexConfigAct::class.java)
                    context.startActivity(intent)

                }

                pop.dismiss()
            }
            ACTION_SHOW_HIDDEN_SETTING->{
                val chartView = pop.chartListener
                if (chartView != null) {
                    // The fullscreen request goes through the chart view's landscape listener and
                    // is skipped when either that listener or the chart listener is null.
                    val listener = chartView.chartView.landscapeListener
                    listener?.onFullscreenChanged(true)
                }

                // Queued on the clicked view after 20 ms, so it runs after the fullscreen notice
                // above; with a null view nothing is queued.
                view?.postDelayed(ActionRunnable(pop, 10),20)
            }
            ACTION_SELECT_RED_UP_GREEN_DOWN->{
                // Guarded by the current selection: clicking the option that is already selected
                // writes nothing, posts nothing and leaves the pop open.
                if(!pop.mBinding.llSubIndicator.isSelected){
                    pop.mBinding.llSubIndicator.isSelected = true
                    pop.mBinding.llMainIndicator.isSelected = false
                    val module = pop
                    val mmkvUtil = MMKVUtil.getInstance()
                    val key = MMKVUtil.colorModeKey
                    // stored colour mode value for this section
                    mmkvUtil.put(0,key)
                    val kLineView = module.chartListener
                    if (kLineView != null) {
                        val thisCall = kLineView.chartView
                        val actName = thisCall.activityName
                        val cls = thisCall.chartClass
                            // Both events carry the chart class and activity name; any exception
                            // while posting is logged and swallowed, so the pop is still dismissed
                            // afterwards.
                            try {
                                val klineEvent = RecreateActivityEvent(cls, actName)
                                thisCall.mEventManager.postEvent(klineEvent)
                                val floatEvent =
                                    FloatMarketChangedEvent(cls, actName)
                                floatEvent.changeCount = 2
                                thisCall.mEventManager.postEvent(floatEvent)
                            } catch (exception: Exception) {
                                LogUtil.logError("KLineView sendRecreateEvent", exception)
                            }

                    }

                    pop.dismiss()
                }
            }
            // Mirrors the branch above with the two rows swapped and 3 stored in place of 0.
            ACTION_SELECT_RED_DOWN_GREEN_UP->{
                if(!pop.mBinding.llMainIndicator.isSelected){
                    pop.mBinding.llMainIndicator.isSelected = true
                    pop.mBinding.llSubIndicator.isSelected = false
                    var module = pop
                    var mmkvUtil = MMKVUtil.getInstance()
                    var key = MMKVUtil.colorModeKey
                    // stored colour mode value for this section
                    mmkvUtil.put(3,key)
                    var kLineView = module.chartListener
                    if (kLineView != null) {
                        var thisCall = kLineView.chartView
                        var actName = thisCall.activityName
                        var cls = thisCall.chartClass
                        try {
                            val klineEvent = RecreateActivityEvent(cls, actName)
                            thisCall.mEventManager.postEvent(klineEvent)
                            val floatEvent =
                                FloatMarketChangedEvent(cls, actName)
                            floatEvent.changeCount = 2
                            thisCall.mEventManager.postEvent(floatEvent)
                        } catch (exception: Exception) {
                            LogUtil.logError("KLineView sendRecreateEvent", exception)
                        }

                    }

                    pop.dismiss()
                }
            }
            ACTION_TO_HELP_PAGE->{
                // The pop's context must be this Hilt fragment wrapper, or the cast throws before
                // the help pop is built.
                val context = pop.context as ViewComponentManager.FragmentContextWrapper
                val dialog = KLineDescribePop(context)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.pop_kline_describe_layout, null)
                dialog.contentView = view
                context.resources.displayMetrics
                // The help pop fills the screen, ignores outside touches and takes focus so it
                // receives key events.
                dialog.width = ViewGroup.LayoutParams.MATCH_PARENT
                dialog.height = ViewGroup.LayoutParams.MATCH_PARENT
                dialog.setBackgroundDrawable(context.getDrawable(R.drawable.shape_pop_kline_describe_bg))
                dialog.isOutsideTouchable = false
                dialog.isFocusable = true
                dialog.isTouchable = true
                val describe = view.findViewById<TextView>(R.id.kline_touch_desc)
                val image = view.findViewById<ImageView>(R.id.kline_detail_value)
                val title = view.findViewById<TextView>(R.id.tv_title)
                // Lets the long description text scroll inside its own view.
                describe.movementMethod = ScrollingMovementMethod.getInstance()
                val back = view.findViewById<View>(R.id.ll_back)
                back.setOnClickListener(
                    KLineDescribePopClickListener(
                        dialog,
                        0
                    )
                )
                val fullScreen = view.findViewById<View>(R.id.ll_full_screen)
                fullScreen.setOnClickListener(
                    KLineDescribePopClickListener(
                        dialog,
                        1
                    )
                )
                val mmkvUtil = MMKVUtil.getInstance()
                val key = MMKVUtil.colorModeKey
                // Reads back what the colour options stored: after the first option the value is 0
                // and the normal image shows; after the second it is 3 and the reverse image
                // shows.
                val redUpGreenDownSwitch =  mmkvUtil.getIntOrDefault(0, key)
                if (redUpGreenDownSwitch == 0) {
                    image.setImageResource(R.drawable.bg_kline_describe)
                } else {
                    image.setImageResource(R.drawable.bg_kline_describe_reverse)
                }
                val activity = pop.requireActivity()
                // The help pop is shown centred over the activity's decor view, and only while
                // that activity is not destroyed.
                if (!activity.isDestroyed) {
                    dialog.showAtLocation(
                        activity.window.decorView,
                        Gravity.CENTER,
                        0,
                        0
                    )
                }
            }
            ACTION_CHANGE_TOP_SPACE->{
                pop.mBinding.mainIndictorsSeekbar.setProgress(660f)
            }


        }
    }

    companion object{

        const val ACTION_SELECT_RED_UP_GREEN_DOWN = 0
        const val ACTION_TO_KLINE_SETTING = 1
        const val ACTION_SHOW_HIDDEN_SETTING = 2
        const val ACTION_CHANGE_TOP_SPACE = 3
        const val ACTION_SELECT_RED_DOWN_GREEN_UP = 4
        const val ACTION_TO_HELP_PAGE = 5
    }
}
