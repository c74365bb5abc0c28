/*
 * Builds one value chosen by kind: observable fields, shared singletons, key-value storage
 * handles, lists of fragments for tabbed pages, a Gson with enum adapters, a timer or decimal
 * formats. Because the class is a function type, an instance can act as the initializer of a lazy
 * property, so nothing is built until it is first read. Constructed cases create a new object on
 * each call. The getInstance and defaultMMKV cases return whatever those calls return. Any kind
 * above 28 falls through to the last decimal format.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixberel.exchange.base.App
import com.ixberel.exchange.common.appconfiginfo.GsonEnum
import com.ixberel.exchange.future.assets.ui.fragment.TransactionHistoryFrg
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualClosedPositionListFragment
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualOrderListHistoryFragment
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeListHistoryFragment
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotOpenOrderListFragment
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotOrderListHistoryFragment
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotPositionFragment
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeListHistoryFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.InternalAddressPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.OnChainAddressPageFragment
import com.ixberel.exchange.manager.PreferenceManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.EnumDeserializer
import com.ixberel.exchange.netWork.longNetWork.GsonEnumSerializer
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.tencent.mmkv.MMKV
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.Timer

/** Creates the lazily initialized value selected by [kind]. */
class KycTabProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ObservableField<Any>()
        1 -> Gson()
        2 -> Unit
        // These are three perpetual history pages. The order and trade pages carry
        // FROM_PERPETUAL_FRAGMENT set to false in their arguments, and the closed-position page
        // gets false through newInstance.
        3 -> mutableListOf(
            PerpetualOrderListHistoryFragment().apply { arguments = Bundle().apply { putBoolean("FROM_PERPETUAL_FRAGMENT", false) } },
            PerpetualTradeListHistoryFragment().apply { arguments = Bundle().apply { putBoolean("FROM_PERPETUAL_FRAGMENT", false) } },
            PerpetualClosedPositionListFragment.newInstance(false),
        )
        4 -> UserManager.getInstance()
        // Kinds 5 and 6 share this case, and each call returns a new two-element list of zeros.
        5, 6 -> mutableListOf(0, 0)
        7 -> mutableListOf(SpotOrderListHistoryFragment.newInstance(false), SpotTradeListHistoryFragment.newInstance(false))
        8 -> mutableListOf(0)
        9 -> SpotPositionFragment()
        // Setting an empty Bundle means the fragment starts with non-null arguments.
        10 -> SpotOpenOrderListFragment().apply { arguments = Bundle() }
        11 -> SpotOrderListHistoryFragment.newInstance(true)
        12 -> SpotTradeListHistoryFragment.newInstance(true)
        13 -> mutableListOf(OnChainAddressPageFragment(), InternalAddressPageFragment())
        // The two history pages differ only in coinType, "100" against "200".
        14 -> mutableListOf(TransactionHistoryFrg().apply { coinType = "100" }, TransactionHistoryFrg().apply { coinType = "200" })
        15 -> MMKV.defaultMMKV()
        16 -> {
            // The guard throws before App.application or App.deviceId is read when init has not
            // run. The preferences file name embeds the device id, so each device id gets its own
            // file.
            if (!App.initialized) throw IllegalStateException("App has not been initialized. Call App.init() first.")
            App.application.getSharedPreferences("mmkv_fallback_${App.deviceId}", Context.MODE_PRIVATE)
        }
        17 -> MMKVUtil.getInstance()
        18 -> GsonBuilder()
            .registerTypeHierarchyAdapter(Enum::class.java, EnumDeserializer())
            .registerTypeHierarchyAdapter(GsonEnum::class.java, GsonEnumSerializer())
            .create()
        19 -> Timer()
        20 -> MMKV.defaultMMKV()
        21 -> {
            if (!App.initialized) throw IllegalStateException("App has not been initialized. Call App.init() first.")
            App.application.getSharedPreferences("mmkv_fallback_${App.deviceId}", Context.MODE_PRIVATE)
        }
        22 -> PreferenceManager.getInstance()
        // Cases 23 to 28 and the fallback pass patterns that differ only in how many fraction
        // zeros are required before the optional #. Case 24 requires one more zero than case 23.
        23 -> OrderDetailUtils.createDecimalFormat("0.0000000000000000000#", Locale.US)
        24 -> OrderDetailUtils.createDecimalFormat("0.00000000000000000000#", Locale.US)
        25 -> OrderDetailUtils.createDecimalFormat("0.00#", Locale.US)
        26 -> {
            // The format is built for the US locale so that it picks up US symbols.
            (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply { isGroupingUsed = true }
        }
        27 -> OrderDetailUtils.createDecimalFormat("0.000#", Locale.US)
        28 -> OrderDetailUtils.createDecimalFormat("0.0000#", Locale.US)
        else -> OrderDetailUtils.createDecimalFormat("0.00000#", Locale.US)
    }
}
