/*
 * Wraps a key and a display name as a SelectEntityImp, both fixed at construction.
 */
package com.ixberel.exchange.widget.popwindows.entity

import com.ixberel.exchange.common.appconfiginfo.SelectEntityImp

class SelectEntity(selectKey: String, name: String): SelectEntityImp {
    override val key: String = selectKey
    override val showName: String = name
}
