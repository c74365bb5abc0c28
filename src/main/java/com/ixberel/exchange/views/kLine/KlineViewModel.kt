package com.ixberel.exchange.views.kLine

/**
 * @brief K线视图的显示模式
 */
enum class KlineViewModel {
    Simple,  //精简模式
    /**
     * HandleDataConsumer refetches data only in this mode.
     */
    Defalut,//默认 ，K线全部功能
    Land //横屏
}
