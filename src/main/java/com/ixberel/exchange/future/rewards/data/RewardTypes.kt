/*
 * Pairs two reward kinds with integer codes; parseOfValue maps any code except 1 to Bouns.
 */
package com.ixberel.exchange.future.rewards.data

enum class RewardTypes(val value: Int) {
    Bouns(0),
    Coupon(1);

    companion object {
        fun parseOfValue(value: Int) = when (value) {
            Bouns.value -> Bouns
            Coupon.value -> Coupon
            else -> Bouns
        }
    }
}
