/*
 * Bundles many small callbacks into one Function1, with the branch number given at construction
 * choosing the behaviour. Most Throwable branches cast the error, drop it and return Unit, while
 * branches 2, 8, 10 and 12 log it through LogUtil. Other branches map a code point to a String,
 * write a shared tab index, or read one field of an InstrumentMarketDetail. Every branch casts its
 * argument, so a null or wrong-type value makes the cast throw.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.home.ui.fragment.SearchArbitrageFragment
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity

/**
 * 回调处理类
 */
class ChartInfoCallbacks(private val branch: Int) : Function1<Any?, Any?> {

  /**
   * Any branch outside 0 to 28 falls into the else arm, so it reads volume and expects an
   * InstrumentMarketDetail.
   */
  override operator fun invoke(p1: Any?): Any? = when (this.branch) {
    0 -> {
        // 处理市场数据订阅错误
        p1 as Throwable
        Unit
    }
    1 -> {
        p1 as Throwable
        Unit
    }
    2 -> {
        // 记录滑点获取错误
        val it = p1 as Throwable
        LogUtil.logError("getPerpetualSlippage", it)
        Unit
    }
    3 -> {
        p1 as Throwable
        Unit
    }
    4 -> {
        // Character.toChars takes a Unicode code point: 65 gives "A", a value above 0xFFFF gives a
        // two-char surrogate pair, and an invalid code point throws.
        val it = p1 as Int
        // 将整数转换为Unicode字符
        String(Character.toChars(it))
    }
    5 -> {
        p1 as PerpPositionEntity
        Unit
    }
    6 -> {
        p1 as Throwable
        Unit
    }
    7 -> {
        p1 as Throwable
        Unit
    }
    8 -> {
        // 记录滑点获取错误
        val error = p1 as Throwable
        LogUtil.logError("getPerpetualSlippage", error)
        Unit
    }
    9 -> {
        p1 as PerpPositionEntity
        Unit
    }
    10 -> {
        // 记录滑点获取错误
        val err3 = p1 as Throwable
        LogUtil.logError("getPerpetualSlippage", err3)
        Unit
    }
    11 -> {
        p1 as Throwable
        Unit
    }
    12 -> {
        val err3 = p1 as Throwable
        LogUtil.logError("demo trading fetchHistoryMarketData err", err3)
        Unit
    }
    13 -> {
        p1 as Boolean
        Unit
    }
    14 -> {
        p1 as Throwable
        Unit
    }
    15 -> {
        // 保存默认标签页索引
        val tabIndex = p1 as Int
        LogUtil.logMessage("defalutTabIndex====$tabIndex")
        // initialTabIndex is held on SearchArbitrageFragment itself, so the value is shared by
        // every reader there rather than kept by this callback.
        SearchArbitrageFragment.initialTabIndex = tabIndex
        Unit
    }
    16 -> {
        p1 as Throwable
        Unit
    }
    17 -> {
        p1 as Throwable
        Unit
    }
    18 -> {
        p1 as Throwable
        Unit
    }
    19 -> {
        p1 as Throwable
        Unit
    }
    20 -> {
        // 获取市场详情的价格
        (p1 as InstrumentMarketDetail).price
    }
    21 -> {
        // 获取市场详情的价格
        (p1 as InstrumentMarketDetail).price
    }
    22 -> {
        // 获取市场详情的成交量
        (p1 as InstrumentMarketDetail).volume
    }
    23 -> {
        // 获取市场详情的成交量
        (p1 as InstrumentMarketDetail).volume
    }
    24 -> {
        p1 as Throwable
        Unit
    }
    25 -> {
        // 获取市场详情的涨跌幅
        (p1 as InstrumentMarketDetail).change
    }
    26 -> {
        // 获取市场详情的涨跌幅
        (p1 as InstrumentMarketDetail).change
    }
    27 -> {
        // 获取市场详情的涨跌幅
        (p1 as InstrumentMarketDetail).change
    }
    28 -> {
        // 获取市场详情的涨跌幅
        (p1 as InstrumentMarketDetail).change
    }
    else -> {
        // 获取市场详情的成交量
        (p1 as InstrumentMarketDetail).volume
    }
    }
}
