/*
 * Runs one of two handlers, chosen by index, on a payload. Index 0 treats the payload as a
 * position in FloatingWindowVm.styleEntities: it saves that style, updates the title text and
 * notifies the float market screen. Any other index copies withdrawal flags from a QryUserInfoRsp
 * into WithdrawalSettingVm. The model passed in must match the branch, since each branch casts it.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.set.ui.activity.FloatMarketAct
import com.ixberel.exchange.core.event.FloatMarketChangedEvent
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp

/**
 * 按 [index] 分派的回调：0 为悬浮窗行情类型选择，其余为提现设置的用户信息更新
 */
class ModelCallback(
    val model: BaseViewModel,
    val index: Int
): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (index) {
            // 悬浮窗口行情类型
            0 -> {
                // The payload must be an Int index into styleEntities; another type throws
                // ClassCastException and an out-of-range index throws.
                val p = it as Int
                val floatWindowVm = model as FloatingWindowVm
                val marketStyleOrignalEntity = floatWindowVm.styleEntities[p]
                floatWindowVm.mmkvManager.encodeValue(marketStyleOrignalEntity.styleKey, "mFloatMarketStyle")
                // Keys "0", "1" and "2" pick the online title string; any other key leaves
                // titleText as it was.
                when (marketStyleOrignalEntity.styleKey) {
                    "0" -> {
                        floatWindowVm.titleText.set(
                            floatWindowVm.stringsManager.getOnlineString(
                                floatWindowVm.context,
                                R.string.update_price
                            )
                        )
                    }

                    "1" -> {
                        floatWindowVm.titleText.set(
                            floatWindowVm.stringsManager.getOnlineString(
                                floatWindowVm.context,
                                R.string.update_price_chg
                            )
                        )
                    }

                    "2" -> {
                        floatWindowVm.titleText.set(
                            floatWindowVm.stringsManager.getOnlineString(
                                floatWindowVm.context,
                                R.string.index_price
                            )
                        )
                    }
                }
                // Comparing with true treats a null flag as disabled, so the change event is
                // posted only while the floating window is on.
                if (floatWindowVm.floatEnabled.get() == true) {
                    floatWindowVm.eventManager.postEvent(
                        FloatMarketChangedEvent(
                            FloatingWindowVm::class.java,
                            FloatMarketAct::class.java.name
                        ).apply { changeCount = 1 })
                }
            }

            else -> {
                // A null payload is ignored; a non-null payload of another type throws.
                val p = it as QryUserInfoRsp?
                if (p != null) {
                    val withdrawalSettingVm = model as WithdrawalSettingVm
                    withdrawalSettingVm.whitelistSwitch.set(p.withdraw_whitelist_enable)
                    withdrawalSettingVm.addressBookOnlySwitch.set(p.withdrawAddressBookOnly)
                    withdrawalSettingVm.newAddressLockSwitch.set(p.newAddressWithdrawLock)
                }

            }
        }
    }
}
