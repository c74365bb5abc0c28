/*
 * Builds the single top-bar entry for one screen location. It requests top bars from
 * AppConfigRepository and, when the response arrives, reads the current user's inRisk flag. Some
 * flag values replace the server data with a notice string held locally. Any other value keeps the
 * first server bar and tags it as NetWork. Only result is set on the new response object that is
 * returned.
 */
package com.ixberel.exchange.future.common.appConfig.domain

import android.content.Context

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarKind
import com.ixberel.exchange.future.common.appConfig.data.entity.TopbarEntity
import com.ixberel.exchange.future.common.appConfig.data.entity.TopbarEntityReq
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.utils.SystemUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class TopBarUseCase @Inject constructor(
    @ApplicationContext mContext: Context,

    private val mAppConfigRepository: AppConfigRepository,
    private val mUserRepository: UserRepository,

) {

    /**
     * Both notice strings are resolved from resources once, at construction, so they keep the
     * locale that was active then.
     */
    val mKoklContent: String = mContext.resources.getString(R.string.ko_kyc1_info_msg)
    val mChinaContent: String = mContext.resources.getString(R.string.kyc_china)



    fun getTopBarContent(location: TopBarLocation): Observable<WebRequestResponse<TopbarEntity>> {

        val topbarEntityReq = TopbarEntityReq(
            lang = SystemUtils.getLocalLangeuage(),
            location = location.name
        )

        return mAppConfigRepository.getTopBars(topbarEntityReq).map {
            val ret = WebRequestResponse<TopbarEntity>()
            var entity: TopbarEntity? = TopbarEntity()

            // The flag is read when each response arrives, not when the request is sent. Values 1
            // and 2 give the mChinaContent notice, 3 and 5 give mKoklContent. A null user info or
            // any other value, such as 0 or 4, falls through to the server list.
            when (mUserRepository.mUserManager.mUserInfo.mInfo.value?.inRisk) {
                1 -> {
                    entity?.barInfo = mChinaContent
                    entity?.topBarKind = TopBarKind.ChinaNotice
                }

                2 -> {
                    entity?.barInfo = mChinaContent
                    entity?.topBarKind = TopBarKind.ChinaNotice
                }

                3 -> {
                    entity?.barInfo = mKoklContent
                    entity?.topBarKind = TopBarKind.KokrNotice
                }

                5 -> {
                    entity?.barInfo = mKoklContent
                    entity?.topBarKind = TopBarKind.KokrNotice
                }

                else ->{
                    // For a null or empty list, entity stays the blank TopbarEntity made above and
                    // gets no kind here.
                    if (!it.result?.topBarList.isNullOrEmpty()) {
                        // Only the first bar is used; any later entries are dropped.
                        entity = it.result?.topBarList?.first()
                        entity?.topBarKind = TopBarKind.NetWork
                    }
                }


            }
            ret.result = entity
            ret
        }
    }
}
