/*
 * Injected holder for a CacheRepository and a BehaviorSubject of KycStatusEntity, which replays
 * its latest value to new subscribers.
 */
package com.ixberel.exchange.future.common.appConfig.data

import com.ixberel.exchange.data.CacheRepository
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycStatusEntity

import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject

class UserInfoRepo  @Inject constructor(
    private val cacheRepository: CacheRepository
) {

    private val kycStatusEntitySubject = BehaviorSubject.create<KycStatusEntity>()


}
