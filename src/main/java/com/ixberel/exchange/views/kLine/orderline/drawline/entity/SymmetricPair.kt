/*
 * A pair whose equality ignores order, so (a, b) equals (b, a). The hash XORs both element hashes,
 * which keeps swapped pairs equal in hash, and a pair of two equal elements hashes to 0.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.entity

class SymmetricPair<T>(val first: T, val second: T) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymmetricPair<*>) return false
        val first1 = other.first
        val second1 = other.second
        return first == first1 && second == second1 || first == second1 && second == first1
    }

    override fun hashCode(): Int {
        var res = 0
        res = res xor (first?.hashCode() ?: 0)
        res = res xor (second?.hashCode() ?: 0)
        return res
    }
}
