package com.ixberel.exchange.future.common.trade

/** Which order-entry panel a trade screen shows: one-way/two-way perpetual, or copy-trading lead/follower. */
enum class PlaceOrderType {
    Single, Bilateral, Teacher, Student
}
