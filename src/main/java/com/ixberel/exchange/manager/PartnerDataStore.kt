package com.ixberel.exchange.manager

import androidx.lifecycle.MutableLiveData
import com.ixberel.exchange.future.partner.data.entity.PartnerInfoRsp
import com.ixberel.exchange.future.partner.data.entity.PortfolioAsset

class PartnerDataStore {
    /**
     * Each holder has no value until a caller sets one.
     */
    val partners = MutableLiveData<Any?>()
    val partnerDetails = MutableLiveData<Any?>()
    val commissionRecords = MutableLiveData<Any?>()
    val inviteStats = MutableLiveData<Any?>()
    /** The signed-in partner's own info, loaded by the invite page. */
    val partnerInfo = MutableLiveData<PartnerInfoRsp?>()
    /** The partner's invite data (code, commissions) the KOL invite page loads; the share pages read it. */
    val portfolioAsset = MutableLiveData<PortfolioAsset?>()

    /** Drops all partner data, as on logout. */
    fun reset() = listOf(partners, partnerDetails, commissionRecords, inviteStats).forEach { it.postValue(null) }.also { partnerInfo.postValue(null); portfolioAsset.postValue(null) }

}
