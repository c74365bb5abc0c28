/*
 * Reward card states paired with integer codes, so a state can travel through a fragment's
 * argument bundle.
 */
package com.ixberel.exchange.future.rewards.ui.fragment

enum class RewardCardStatus(val value: Int) {
    rewardStatusAvailable(0),
    rewardStatusReceived(1),
    rewardStatusExpired(2);

    companion object {
        /**
         * Maps a code back to its state; unknown codes fall back to available, so 5 yields
         * rewardStatusAvailable.
         */
        fun parseOfValue(value: Int): RewardCardStatus {
            return when (value) {
                rewardStatusAvailable.value -> rewardStatusAvailable
                rewardStatusReceived.value -> rewardStatusReceived
                rewardStatusExpired.value -> rewardStatusExpired
                else -> rewardStatusAvailable
            }
        }
    }
}
