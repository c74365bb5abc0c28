/*
 * Bottom dialog that confirms a market-price close of a position in one tap. It shows the
 * instrument name, the size at volume accuracy, the margin type and the leverage. The close button
 * dismisses the dialog and then calls callBack.onFastClosePosition, while a tap on the root layout
 * only dismisses. An interval subscription started in onViewCreated is kept in disposable and
 * disposed in onDismiss.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopFastClosePositionBinding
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
import kotlin.math.absoluteValue

@AndroidEntryPoint
class TradeFastClosePositionPop(
    val mData: PerpPositionEntity,
    val instrument: Instrument,
    val callBack: CallBack
) : Hilt_TradeFastClosePositionPop<PopFastClosePositionBinding>() {

    @Inject
    lateinit var mStringManager: StringsManager


    interface CallBack {
        fun onFastClosePosition()
    }

    /**
     * Held so that onDismiss and a repeated onViewCreated can dispose the subscription.
     */
    private var disposable: Disposable? = null

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.BOTTOM
    }

    override fun getGravity(): Int = 80

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PopFastClosePositionBinding {
        return PopFastClosePositionBinding.inflate(inflater, container)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        disposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks the instrument up by the position's name and does not use the constructor's
        // instrument. If the lookup fails, the four text fields keep their layout contents.
        mMarketManager.getInstrumentByName(mData
            .instrument_name
        )?.let { instrument ->
            mBinding.iconImage.setText(instrument.getShowName())
            mBinding.priceText.setText(mStringManager.localizeTransactionType(requireContext(),"Market"))
            mBinding.sizeText.setText(
                "${mStringManager.showWithAccuracy(instrument.getVolumeAccuracy(),mData.size.absoluteValue)} ${instrument.getVolumeUnit()}"
            )
            mBinding.typeText.setText("${mStringManager.localizeTransactionType(requireContext(),mData.margin_type!!)} ${mData.leverage}X")
        }




        mBinding.rootLayout.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        // Dismissal is requested before the callback runs.
        mBinding.closeButton.setDebouncedClickListener {
            dismissAllowingStateLoss()
            callBack.onFastClosePosition()
        }

        // Disposes any earlier subscription first, so creating the view again does not leave two
        // running.
        disposable?.dispose()
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {

                }
            )
    }


}
