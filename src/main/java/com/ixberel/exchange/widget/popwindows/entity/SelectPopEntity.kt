/*
 * Holds one row of a selection popup: a label, value, sub-label, hint and optional icon URL. Each
 * constructor fills a different subset, and every field it skips stays null.
 */
package com.ixberel.exchange.widget.popwindows.entity

import com.ixberel.exchange.utils.CommonUtils

class SelectPopEntity {
    var label: String?=null
    var value: String?=null

    var subLabel: String?=null

    var hint: String?=null

    /** The row's icon, when the list shows icons (the bills filter's coin and instrument picks). */
    @JvmField var iconUrl: String? = null

    /**
     * Passes value to CommonUtils.getFirstLetter, or an empty string when value is null, so the
     * call never receives null.
     */
    fun getDisplayValue(): String{
        return CommonUtils.getFirstLetter(value ?: "")
    }

    constructor(label: String?, value: String?) {
        this.label = label
        this.value = value
    }

    constructor(value: String?) {
        this.value = value
    }

    constructor(value: String?,subLabel: String?,hint:String?) {
        this.value = value
        this.subLabel = subLabel
        this.hint = hint
    }

    constructor() {}
}
