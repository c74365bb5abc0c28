/*
 * Compares two operate entries by their six display fields and returns true if any differ; name is
 * not compared, so entries that differ only in name count as unchanged.
 */
@file:JvmName("AppConfigKt")

package com.ixberel.exchange.netWork.shortNetWork.appConfigEntity

fun HomeOperateBean.isOperateBeanChanged(new: HomeOperateBean): Boolean {
    return  this.icon != new.icon
            || this.iconDark != new.iconDark
            || this.action != new.action
            || this.showName != new.showName
            || this.showNameKey != new.showNameKey
            || this.new != new.new
}
