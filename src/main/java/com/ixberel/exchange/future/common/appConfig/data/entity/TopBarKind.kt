/*
 * Kinds of top bar, one of which marks a poor network.
 */
package com.ixberel.exchange.future.common.appConfig.data.entity

/**
 * 顶部菜单类型
 */

enum class TopBarKind {
    /**
     * 中国公告
     */
    ChinaNotice,
    KokrNotice,
    /**
     * 网络差
     */
    NetWork
}
