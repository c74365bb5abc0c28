package com.ixberel.exchange.manager

import androidx.lifecycle.MutableLiveData

class PartnerDataStore {
    /**
     * Each holder has no value until a caller sets one.
     */
    val partners = MutableLiveData<Any?>()
    val partnerDetails = MutableLiveData<Any?>()
    val commissionRecords = MutableLiveData<Any?>()
    val inviteStats = MutableLiveData<Any?>()

    /** Drops all partner data, as on logout. */
    fun reset() = listOf(partners, partnerDetails, commissionRecords, inviteStats).forEach { it.postValue(null) }

}
