/*
 * Lets callers reach the rewards endpoints by passing only domain requests. Each method turns a
 * relative path into a full address with UrlManager.buildApiUrl, wraps the payload in a WebRequest
 * and hands both to RewardService. The Observable comes back unchanged, so subscribing, threading
 * and error handling stay with the caller. The class keeps no state beyond its two injected
 * collaborators.
 */
package com.ixberel.exchange.future.rewards.data.repository

import javax.inject.Inject
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.rewards.data.entity.BonusActivityReq
import com.ixberel.exchange.future.rewards.data.entity.BonusActivityRsp
import com.ixberel.exchange.future.rewards.data.entity.BonusClaimReq
import com.ixberel.exchange.future.rewards.data.entity.CardSummaryRsp
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityReq
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityRsp
import com.ixberel.exchange.future.rewards.data.entity.claimRewardsEntity
import com.ixberel.exchange.future.rewards.data.remote.RewardService
import io.reactivex.rxjava3.core.Observable

class RewardRepository @Inject constructor(
    private val service: RewardService,
    private val mUrlManager: UrlManager
) {
    fun getRewards(req: RewardsEntityReq): Observable<WebRequestResponse<RewardsEntityRsp>> {
        val url = mUrlManager.buildApiUrl("private/userCardCenter/list")
        // Wraps req without assigning the method field, unlike the other calls here, which copy
        // their path into it.
        val request = WebRequest(req)
        return service.queryRewardsEntity(url, request)
    }

    /**
     * The path is bound once by let and used for both the URL and the wrapper's method field, so
     * the two cannot drift apart.
     */
    fun getCardSummary(): Observable<WebRequestResponse<CardSummaryRsp>> = "private/userCardCenter/summary".let {
        // No payload is given, so the request carries only its method.
        service.getCardSummary(mUrlManager.buildApiUrl(it), WebRequest<Any>().apply { method = it })
    }

    fun getBonusActivity(req: BonusActivityReq): Observable<WebRequestResponse<BonusActivityRsp>> = "private/bonusActivity/info".let {
        service.getBonusActivity(mUrlManager.buildApiUrl(it), WebRequest(req).apply { method = it })
    }

    fun userCardCenterMobileClaim(req: claimRewardsEntity): Observable<WebRequestResponse<Any>> = "private/userCardCenter/claim".let {
        service.claimRewards(mUrlManager.buildApiUrl(it), WebRequest(req).apply { method = it })
    }

    // path inferred from RewardsFragmentViewModle.userBonusClaim and its sibling paths
    fun userBonusClaim(isBonus: Boolean, bonusType: Long?): Observable<WebRequestResponse<Any>> = "private/userBonus/claim".let {
        // The explicit <Any> type argument makes the wrapper match claimBonus's parameter type.
        // bonusType may be null and goes into BonusClaimReq unchanged.
        service.claimBonus(mUrlManager.buildApiUrl(it), WebRequest<Any>(BonusClaimReq(isBonus, bonusType)).apply { method = it })
    }

    // path inferred from RewardsFragmentViewModle.giftClaim and its sibling paths
    fun giftClaim(req: BonusActivityReq): Observable<WebRequestResponse<Any>> = "private/bonusActivity/giftClaim".let {
        // Takes the same BonusActivityReq as getBonusActivity but sends it through claimBonus, so
        // the reply payload stays untyped.
        service.claimBonus(mUrlManager.buildApiUrl(it), WebRequest<Any>(req).apply { method = it })
    }

    // path inferred from RewardsViewModelCallback.userBonusActivityClaim and its sibling paths
    fun userBonusActivityClaim(): Observable<WebRequestResponse<Any>> = "private/bonusActivity/claim".let {
        // Sends a WebRequest whose only assigned field is method, with no payload.
        service.claimBonus(mUrlManager.buildApiUrl(it), WebRequest<Any>().apply { method = it })
    }
}
