/*
 * Describes a selectable coin by optional numeric id, display name and key.
 */
package com.ixberel.exchange.widget.popwindows

interface SelectCoinImp {
    val id: Int?
    val showName: String
    val key: String
}
