/*
 * Commission categories, each paired with its display label.
 */
package com.ixberel.exchange.baseConfig

enum class UserCommissionType(val value: String) {
    PERPETUAL("PERPETUAL"),
    COPY("Copy Trading"),
    SPOT("SPOT");
}
