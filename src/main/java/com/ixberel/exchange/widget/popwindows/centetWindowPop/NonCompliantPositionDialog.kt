/*
 * Shows a bottom dialog about a non-compliant contract position, with content worded for the given
 * airdrop type. The button label counts down from totalSeconds once per second. An Rx interval
 * drives the countdown and feeds CountdownTickConsumer, which writes remainingSeconds and calls
 * updateCountdownText. CountdownTickConsumer calls stopAndDismiss at zero, and
 * CountdownErrorConsumer calls it on failure. The subscription is kept both in countdownSubscriber
 * and in the shared disposables, so it is released on every dismissal path.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogNonCompliantPositionBinding

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class NonCompliantPositionDialog(val airdropType: String?) :
    Hilt_NonCompliantPositionDialog<DialogNonCompliantPositionBinding>() {

    companion object {
    }

    override fun getDialogStyle(): DialogStyle = DialogStyle.BOTTOM
    override fun getGravity(): Int = Gravity.BOTTOM

    val totalSeconds = 20
    var remainingSeconds = totalSeconds

    /**
     * Resolved once, on the first label update, so the fragment's context must be available by
     * then.
     */
    val baseLabel: String by lazy {
        stringsManager.getOnlineString(context, R.string.contract_gotit)
    }

    var countdownSubscriber: LambdaSubscriber<Long>? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogNonCompliantPositionBinding =
        DialogNonCompliantPositionBinding.inflate(inflater, container, false)


    /**
     * Disposing before dismissing stops further ticks from rewriting the label. Clearing the field
     * makes later calls skip the dispose.
     */
    fun stopAndDismiss() {
        countdownSubscriber?.dispose()
        countdownSubscriber = null
        dismissAllowingStateLoss()
    }


    // 倒计时 UI 更新
    fun updateCountdownText(seconds: Int) {
        mBinding.btnGotIt.text = "$baseLabel ($seconds s)"
    }

    /**
     * Also covers closing through the button's dismissNow, which does not stop the countdown
     * itself.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countdownSubscriber?.dispose()
        countdownSubscriber = null
        disposables.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.tvTitle.text = stringsManager.getOnlineString(context, R.string.contract_not_sync_msg)

        // Any value other than "1" or "2", including null, selects the third label.
        val displayTypeStr = when (airdropType) {
            "1" -> stringsManager.getOnlineString(context, R.string.contract_airdrop_car)
            "2" -> stringsManager.getOnlineString(context, R.string.contract_airdrop_pokemon)
            else -> stringsManager.getOnlineString(context, R.string.contract_airdrop_dog)
        }

        mBinding.tvContent.text = stringsManager.getOnlineString(context, R.string.contract_contract_above_10_msg)
            .replace("{airdropType}", displayTypeStr)

        // Shows the full count before the first tick is delivered on the main thread.
        updateCountdownText(totalSeconds)

        mBinding.btnGotIt.setDebouncedClickListener { dismissNow() }

        remainingSeconds = totalSeconds

        // The first emission comes immediately. take(totalSeconds + 1) lets through counts 0 to
        // 20, which map to labels 20 down to 0, and the last one closes the dialog.
        Flowable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .take(totalSeconds + 1L)
            .subscribe(CountdownTickConsumer(this), CountdownErrorConsumer(this))
            .also { it -> countdownSubscriber = it as LambdaSubscriber<Long> }
            .also { disposables.add(it) }
    }


}
