package com.ixberel.exchange.views.kLine

/**
 * K 线视图的关闭回调接口
 */
interface KLineCloseListener {
    /**
     * 关闭时回调
     */
    fun close()
}
