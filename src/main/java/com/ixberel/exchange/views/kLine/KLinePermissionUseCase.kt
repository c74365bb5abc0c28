package com.ixberel.exchange.views.kLine

import javax.inject.Inject
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp
import com.ixberel.exchange.library.mmkv.MMKVManager

/**
 * K 线访问权限判断。
 */
class KLinePermissionUseCase @Inject constructor(val mmkvManager: MMKVManager, val mUserSessionManager: UserSessionManager) {

    /**
     * 判断是否允许查看K线。
     * 仅永续、已登录且 KlineViewModel 为 Defalut 时才可能允许。
     * @param kind 产品类型
     * @param mModel K线模式
     * @param symbol 交易对
     * @param klineType 入口类型：2 时按账户身份判断，3 时不允许，其余允许
     * @return 是否允许查看K线
     */
    fun canAccessKline(kind: InstrumentKind?, mModel: KlineViewModel, symbol: String?, klineType: Int): Boolean {
        // Checks run in this order, so the account store is never read unless the instrument is
        // perpetual, the user is logged in and the mode is Defalut.
        if (kind != InstrumentKind.Perpetual) return false
        if (!isLoggedIn()) return false
        if (mModel != KlineViewModel.Defalut) return false
        return when (klineType) {
            2 -> {
                // Only students, common users and teachers without a symbol are refused. A null
                // account falls through to true. The cast throws if the store holds another type.
                val accountInfo = mUserSessionManager.userManager.getCopyTradingDataStore().copyInfo.value as GetAccountInfoRsp?
                when {
                    accountInfo?.isStudent() == true -> false
                    // 老师账户需传入 symbol
                    accountInfo?.isTeacher() == true && symbol == null -> false
                    accountInfo?.isCommonUser() == true -> false
                    else -> true
                }
            }
            3 -> false
            else -> true
        }
    }

    /**
     * 不判断 KlineViewModel，按 klineType 判断K线权限。
     * @param kind 产品类型
     * @param symbol 交易对
     * @param klineType 入口类型：2 时按账户身份判断，3 时不允许，其余（包括 null）允许
     * @return 是否允许查看K线
     */
    fun canAccessKlineWithType(kind: InstrumentKind?, symbol: String?, klineType: Int?): Boolean {
        // Same rules as canAccessKline without the mode check. A null klineType reaches the else
        // branch and is allowed.
        if (kind != InstrumentKind.Perpetual) return false
        if (!isLoggedIn()) return false
        return when (klineType) {
            2 -> {
                val accountInfo = mUserSessionManager.userManager.getCopyTradingDataStore().copyInfo.value as GetAccountInfoRsp?
                when {
                    accountInfo?.isStudent() == true -> false
                    // 老师账户需传入 symbol
                    accountInfo?.isTeacher() == true && symbol == null -> false
                    accountInfo?.isCommonUser() == true -> false
                    else -> true
                }
            }
            3 -> false
            else -> true
        }
    }

    fun isLoggedIn(): Boolean = mUserSessionManager.userManager.isLoggedIn

    /** Detail-panel taps follow canAccessKline, with klineType the panel's selected entry type. */
    fun hasPermission(klineType: Int?, instrument: Instrument?, symbol: String?, mModel: KlineViewModel): Boolean =
        canAccessKline(instrument?.kind_2, mModel, symbol, klineType ?: 1)

    /** Buy/sell markers show only where the k-line is accessible and the "isShowTradeHistory" switch is on. */
    fun isShowTradeHistory(kind: InstrumentKind?, mModel: KlineViewModel): Boolean =
        canAccessKline(kind, mModel, null, 1) && mmkvManager.decodeBool("isShowTradeHistory")
}
