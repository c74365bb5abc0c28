/*
 * Contract for selectable items that expose a display name and an underlying key.
 */
package com.ixberel.exchange.common.appconfiginfo

interface SelectEntityImp {
    /**
     * 展示名
     */
    val showName: String

    /**
     * 实际数值
     */
    val key: String
}
