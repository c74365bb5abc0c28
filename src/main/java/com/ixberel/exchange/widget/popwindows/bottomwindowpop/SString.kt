package com.ixberel.exchange.widget.popwindows.bottomwindowpop

/**
 * The code's hidden-string lookup: entry [id] of a string table that this checkout does not hold. Per the owner's
 * rule nothing is decoded or rebuilt here, so menuLanguage() labels an entry by its number.
 */
class SString(private val id: Int) {
    fun menuLanguage(): String = "#$id"
}
