/*
 * Shows a bottom dialog summarising a position: instrument name, an order type label localised
 * from "Market", the absolute size with its volume unit, and the margin type with leverage. The
 * constructor hands in the position and a CallBack, and the displayed instrument is looked up by
 * the position's instrument_name. Tapping iconImage dismisses and then calls CallBack.onClose,
 * while tapping priceText only dismisses. A one-second interval is subscribed in onViewCreated,
 * and its Disposable is released both before re-subscribing and in onDismiss.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.os.Bundle
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopFastClosePositionBinding
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class DemoTradeFastClosePositionPop(
    val mData: PerpPositionEntity,
    val instrument: Instrument?,
    val callBack: CallBack?
) :
    Hilt_DemoTradeFastClosePositionPop<PopFastClosePositionBinding>() {

    /**
     * Implemented by the caller; onClose runs right after the dialog is dismissed from iconImage.
     */
    interface CallBack {
        fun onClose()
    }

    /**
     * Stops the interval started in onViewCreated when the dialog goes away.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        disposable?.dispose()
    }

    override fun getLayoutId(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.BOTTOM
    }

    private var disposable: Disposable? = null

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * The binding type matches the generic parameter passed to the base class.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopFastClosePositionBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val instrument =
            mMarketManager.getInstrumentByName(
                mData.instrument_name
            )
        // All four texts depend on the instrument; when the look-up returns null they keep the
        // layout's values.
        instrument?.let {
            mBinding.closeButton.text = it.showName
            mBinding.pnlText.text =
                mStringManager.localizeTransactionType(requireContext(), "Market")
            // abs drops the sign of size, so a size of -3 shows the same as 3, formatted to
            // volumeAccuracy and followed by the volume unit.
            mBinding.titleText.text = (mStringManager.showWithAccuracy(
                it.volumeAccuracy, abs(mData.size)
            ) + " " + instrument.volumeUnit)
            // margin_type must be non-null here or the !! throws; leverage is followed by an X, so
            // 10 becomes "10X".
            mBinding.typeText.text =
                mStringManager.localizeTransactionType(requireContext(), mData.margin_type!!) + " " +
                        "${mData.leverage}X"
        }

        mBinding.iconImage.setDebouncedClickListener {
            dismiss()
            callBack?.onClose()
        }

        mBinding.priceText.setDebouncedClickListener {
            dismiss()
        }
        // Disposes any earlier subscription first, so a recreated view does not leave two
        // intervals running.
        disposable?.dispose()
        // interval emits at zero seconds and then every second. Because emissions are a second
        // apart, throttleFirst at 500 ms lets each one through, and values are delivered on the
        // main thread.
        disposable = Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {

            })
    }
}
