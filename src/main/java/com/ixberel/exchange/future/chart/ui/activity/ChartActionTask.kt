/*
 * Wraps a target object, a mode and two arguments into a no-argument function, and invoke casts
 * them according to mode to run one of four actions. Mode 0 reloads an instrument on ChartInfoAct
 * and refreshes the current chart tab fragment. Mode 1 sends a market close-position request for a
 * copied position. Mode 2 takes a trusted device offline. Every other mode writes a long into the
 * MMKV store.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.copy.data.entity.CopiedCurrentRspPosItem
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentCopyDetailFrg
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentCopyDetailVm
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentCopyDetailObserver
import com.ixberel.exchange.future.personal.ui.viewmodel.TrustedDeviceListVm
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TrustedDevicesBean
import kotlin.math.abs
import com.ixberel.exchange.core.di.modules.ioThenMain

// 按 mode 在不同的目标对象上执行对应的任务
class ChartActionTask(
    private val target: Any,
    private val mode: Int,
    private val arg1: Any?,
    private val arg2: Any?
) : Function0<Any> {

    /**
     * Every branch casts target, arg1 and arg2 with as, so wrong types for a mode throw
     * ClassCastException only when invoked. Modes 0 to 2 return Unit, and any other value,
     * including negatives, returns whatever mmkv.encode returns.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> { // 处理 loadInstrument 相关逻辑
                val instrument = arg1 as Instrument
                val chartInfoAct = target as ChartInfoAct
                val binding = arg2 as StubChartBinding

                // The instrument is loaded before the fragment refresh below, so the refresh runs
                // after the activity holds the new instrument.
                chartInfoAct.loadInstrument(instrument, true)

                // The refresh is skipped while pendingPriceList is null, which lasts until
                // ChartInfoSetup assigns it from initTabLayout, and it happens only when the
                // current fragment is a BaseFragment.
                chartInfoAct.pendingPriceList?.let { fragments ->
                    (chartInfoAct.chartTabLayoutManager.getCurrentFragment(fragments, binding) as? BaseFragment)
                        ?.onRefreshEvent()
                }
                Unit
            }

            1 -> { // 处理平仓逻辑
                val currentPos = arg1 as CopiedCurrentRspPosItem
                val frg = arg2 as StudentCopyDetailFrg
                val viewModel = target as StudentCopyDetailVm

                val request = WebRequest<CopyTradeClosePositionReq>()
                request.params = CopyTradeClosePositionReq(
                    viewModel.portfolioId,
                    currentPos.trading_pair,
                    currentPos.position_identifier,
                ).apply {
                    // The amount is sent as an absolute value, so a position_amount of -2.5
                    // becomes "2.5"; the order type is fixed to market.
                    amount = abs(currentPos.position_amount).toString()
                    type = "market"
                }

                // The request is composed with a transformer built from the fragment, and its
                // result is handed to StudentCopyDetailObserver, which receives
                // viewModel.closeResult.
                viewModel.tradingDataStore.closePosition(request)
                    .compose(viewModel.observableHelper.lifecycleTransformer(frg, null))
                    .subscribe(StudentCopyDetailObserver(viewModel, viewModel.closeResult))
                Unit
            }

            2 -> { // 处理可信设备下线逻辑
                val deviceId = arg1 as String
                val bean = arg2 as TrustedDevicesBean
                val viewModel = target as TrustedDeviceListVm

                // loading is set before the request is built; the observer receives the bean and
                // the exception manager for the result.
                viewModel.loading = true
                val observable = viewModel.accountDataStore.offlineDevice(deviceId)
                ioThenMain(viewModel.observableHelper, observable)
                    .subscribe(TrustedDeviceListVm.RemoveDeviceObserver(viewModel, bean, viewModel.exceptionManager))
                Unit
            }

            else -> { // 使用 MMKVManager 的 MMKV 实例处理 key，值为空时用 -100
                val mmkv = (target as MMKVManager).mmkv
                // arg2 may be null, and arg1 must be a non-null String.
                val value = arg2 as Long?
                val key = arg1 as String
                // A null value is stored as -100L, so a key with no value still gets an entry.
                mmkv.encode(key, value ?: -100L)
            }
        }
    }
}
