/*
 * Interface for anything that supplies a string value, possibly null.
 */
package com.ixberel.exchange.views.edit

interface EditCompareInput {
    fun getValue(): String?
}
