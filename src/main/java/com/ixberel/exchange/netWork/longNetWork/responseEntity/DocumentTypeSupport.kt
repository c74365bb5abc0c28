/*
 * Mutable name and icon item whose selected flag defaults to false and can be changed after
 * creation.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

class DocumentTypeSupport: BaseEntity() {
    /**
     * 名称
     */
    var name : String ?= null

    /**
     * 图标
     */
    var iv : String ?= null

    /**
     * 是否选中
     */
    var selected = false
}
