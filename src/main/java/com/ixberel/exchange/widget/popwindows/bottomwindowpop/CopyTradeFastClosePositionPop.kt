/*
 * Shows a bottom pop for quickly closing a perpetual position, filled with the instrument name, a
 * market order label, the absolute size with unit, the margin type and the leverage. Clicks on
 * iconImage and priceText go to FastClosePositionClickAction with codes 0 and 1. A repeating timer
 * sends code 2 to the same action on the main thread. The timer is disposed before it is restarted
 * and again on dismiss.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ColorManager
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
import kotlin.math.abs

@AndroidEntryPoint
class CopyTradeFastClosePositionPop(val mData: PerpPositionEntity, val instrument: Instrument?, val callBack: CallBack?) :
    Hilt_CopyTradeFastClosePositionPop<PopFastClosePositionBinding>() {

    
    private var timerDisposable: Disposable? = null
    val colorManager by lazy { DialogValueProvider(this, 5).invoke() as ColorManager }

    @Inject
    lateinit var mStringManager: StringsManager

    override fun getDialogStyle(): DialogStyle = DialogStyle.BOTTOM

    override fun getLayoutId(): Int = Gravity.BOTTOM

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        return PopFastClosePositionBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val position = mData
        // This local lookup by name hides the constructor's instrument inside this method; the
        // labels below use it, not the constructor value.
        val instrument = mMarketManager.getInstrumentByName(position.instrument_name)
        instrument?.let {
            mBinding.closeButton.text = instrument.showName
            mBinding.pnlText.text =
                mStringManager.localizeTransactionType(requireContext(), "Market")
            // The size is shown without its sign, e.g. a size of -2.5 displays as "2.5" at volume
            // accuracy followed by the unit.
            mBinding.titleText.text =
                mStringManager.showWithAccuracy(it.volumeAccuracy,abs(position.size)) +
                " " +
                instrument.volumeUnit
            // margin_type must be non-null here, or `!!` throws.
            mBinding.typeText.text =
                "${  mStringManager.localizeTransactionType(requireContext(), position.margin_type!!)} ${position.leverage}X"
        }

        mBinding.iconImage.setDebouncedClickListener(
            FastClosePositionClickAction(this, 0)
        )
        mBinding.priceText.setDebouncedClickListener(
            FastClosePositionClickAction(this, 1)
        )
        // Disposing any earlier timer first keeps a second onViewCreated from leaving two timers
        // running.
        timerDisposable?.dispose()
        // Ticks right away and then every second; a 500 ms throttleFirst lets every one-second
        // tick through, and each tick is handled on the main thread.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = FastClosePositionClickAction(this, 2)
        )
    }

    /**
     * Built on first access, because getResources needs an attached fragment; the quantity entry
     * takes its suffix from the constructor instrument, which may be null.
     */
    private val deferredItems by lazy {
        arrayListOf<TabValueItemModel>(
            TabValueItemModel(
                title = getResources().getString(R.string.common_text_margin_percentage),
                progressMin = 0,
                progressMax = 100,
                progress = 0,
                startAngle = -135f,
                sweepAngle = 270f
            ),
            TabValueItemModel(
                title = getResources().getString(R.string.common_text_quantity),
                "0",
                suffix = instrument?.volumeUnit,
                textType = 1,
                isInput = true
            )
        )
    }

    /**
     * Stops the timer so it no longer fires after the pop is gone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        timerDisposable?.dispose()
    }

    interface CallBack {
        fun onConfirm()
    }
}
