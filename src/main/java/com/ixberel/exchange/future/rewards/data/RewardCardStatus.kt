/*
 * Holds the three reward card states, each tied to an integer code that parseOfValue turns back
 * into its state.
 */
package com.ixberel.exchange.future.rewards.data

enum class RewardCardStatus(val value: Int) {
    /**
     * 可用
     */
    rewardStatusAvailable(0),

    /**
     * 已领用
     */
    rewardStatusReceived(1),

    /**
     * 已过期
     */
    rewardStatusExpired(2);

    companion object {
        /**
         * Unknown codes, such as 5, yield rewardStatusAvailable.
         */
        fun parseOfValue(value: Int) = when (value) {
            rewardStatusAvailable.value -> rewardStatusAvailable
            rewardStatusReceived.value -> rewardStatusReceived
            rewardStatusExpired.value -> rewardStatusExpired
            else -> rewardStatusAvailable
        }
    }
}
