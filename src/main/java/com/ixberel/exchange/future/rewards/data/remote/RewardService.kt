/*
 * Declares the Retrofit endpoints for the rewards feature. Each call is a POST to a full address
 * that the caller passes in through @Url, so the caller must build the URL. Each reply arrives as
 * an RxJava Observable of a WebRequestResponse that wraps the payload. Where a body is sent, it is
 * a WebRequest wrapper serialized as JSON.
 */
package com.ixberel.exchange.future.rewards.data.remote

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.rewards.data.entity.BonusActivityReq
import com.ixberel.exchange.future.rewards.data.entity.BonusActivityRsp
import com.ixberel.exchange.future.rewards.data.entity.CardSummaryRsp
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityReq
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityRsp
import com.ixberel.exchange.future.rewards.data.entity.claimRewardsEntity
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface RewardService {
    @Headers("Content-Type: application/json")
    @POST
    fun queryRewardsEntity(@Url url: String, @Body req: WebRequest<RewardsEntityReq>):
            Observable<WebRequestResponse<RewardsEntityRsp>>

    /**
     * The reply payload is typed Any, so only the WebRequestResponse wrapper has a fixed shape for
     * this claim.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun claimRewards(@Url url: String, @Body req: WebRequest<claimRewardsEntity>): Observable<WebRequestResponse<Any>>

    /**
     * Sends no body at all, only the JSON content-type header, to whatever URL the caller passes.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getRewardStatus(@Url url: String) : Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun getBonusActivity(@Url url: String, @Body req: WebRequest<BonusActivityReq>):
            Observable<WebRequestResponse<BonusActivityRsp>>

    /**
     * Takes WebRequest<Any>, so the body holds only what the wrapper carries; it has no typed
     * request payload.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getCardSummary(@Url url: String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<CardSummaryRsp>>

    // path inferred from RewardRepository.userBonusClaim/giftClaim/userBonusActivityClaim and their sibling paths
    @Headers("Content-Type: application/json")
    @POST
    fun claimBonus(@Url url: String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<Any>>
}
