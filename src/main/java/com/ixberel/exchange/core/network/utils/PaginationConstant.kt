/*
 * Declares an empty class with an empty companion object.
 */
package com.ixberel.exchange.core.network.utils

class PaginationConstant {
    companion object
}
