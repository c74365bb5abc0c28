/*
 * A date and value pair held as strings, compared and hashed over both.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class RolPoint(val date: String, val value: String) : BaseEntity() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RolPoint) return false

        // Comparison is textual, so values such as 1.0 and 1.00 count as different points.
        if (date != other.date) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }


    override fun toString(): String {
        return "RolPoint(date=$date, value=$value)"
    }
}
