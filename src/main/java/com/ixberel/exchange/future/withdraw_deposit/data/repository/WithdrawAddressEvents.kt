package com.ixberel.exchange.future.withdraw_deposit.data.repository

import androidx.lifecycle.MutableLiveData

/** Withdrawal-address change notices kept with the account store; the on-chain address page reloads on each value. */
class WithdrawAddressEvents {
    class Notify { val liveData = MutableLiveData<Any?>() }

    private val notify = Notify()

    fun withDrawAddressNotify() = notify
}
