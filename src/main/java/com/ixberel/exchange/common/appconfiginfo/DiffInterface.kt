/*
 * Contract for items compared by a unique key and an array of content values.
 */
package com.ixberel.exchange.common.appconfiginfo

interface DiffInterface {
    fun getUniqueKey(): String

    fun getContents(): Array<Any?>

}
