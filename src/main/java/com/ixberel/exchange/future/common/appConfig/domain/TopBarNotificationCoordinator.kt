/*
 * Decides which notice the app's top bar shows. getTopBarContent posts a public/topBar request for
 * the device language and a location. When the response arrives, it checks the user profile's
 * inRisk value: the risk codes select one of two notice strings resolved locally, and any other
 * value uses the last bar from the server's list. The notice strings are resolved once, at
 * construction.
 */
package com.ixberel.exchange.future.common.appConfig.domain

import com.ixberel.exchange.utils.SystemUtils
import javax.inject.Inject
import javax.inject.Singleton
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarKind
import com.ixberel.exchange.future.common.appConfig.data.entity.TopbarEntity
import com.ixberel.exchange.future.common.appConfig.data.entity.TopbarEntityReq
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager

import io.reactivex.rxjava3.core.Observable

@Singleton
class TopBarNotificationCoordinator @Inject constructor(
    @ApplicationContext mContext: Context,
    private val mPublicConfigDataStore: PublicConfigDataStore,
    private val userAccountDataStore: UserAccountDataStore,
    stringsManager: StringsManager
) {

    private val kokrNoticeText : String = stringsManager.getOnlineString(
        mContext,
        R.string.kokr_language_risk_callback_desc)
    private val chinaNoticeText : String = stringsManager.getOnlineString(
        mContext,
        R.string.main_base_top_bar_china_notice)

    /**
     * The risk check runs inside map, so it reads the user info that is current when the response
     * arrives, not when the call was made.
     */
    fun getTopBarContent(location: TopBarLocation): Observable<WebRequestResponse<TopbarEntity?>> {
        val topbarEntityReq = TopbarEntityReq(SystemUtils.getLocalLangeuage(), location.name)
        val webReq = WebRequest(topbarEntityReq).apply { setMethod("public/topBar") }
        val url = mPublicConfigDataStore.mUrl.buildApiUrl("public/topBar")
        return mPublicConfigDataStore.publicConfigApi
            .postTopbar(url, webReq)
            .map { topbarEntity ->
                var result: TopbarEntity? = TopbarEntity()
                // inRisk 1 or 2 gives the China notice and 3 or 5 the kokr notice, and in those
                // cases the server list is ignored. Any other value, or no user info, falls
                // through to the server list; for example, inRisk 4 shows the server's bar.
                if(userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.inRisk== 1){
                    //大陆
                    result?.barInfo = chinaNoticeText
                    result?.topBarKind = TopBarKind.ChinaNotice
                }else if(userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.inRisk== 2){
                    //大陆
                    result?.barInfo = chinaNoticeText
                    result?.topBarKind = TopBarKind.ChinaNotice
                }else if(userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.inRisk==3||userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.inRisk==5){//kokr
                    result?.barInfo = kokrNoticeText
                    result?.topBarKind = TopBarKind.KokrNotice
                }else{
                    val list=topbarEntity.result?.topBarList
                    if(!list.isNullOrEmpty()){
                        // Only the last bar is kept: with three bars in the list, the third one is
                        // shown.
                        result=topbarEntity.result?.topBarList?.last()
                        result?.topBarKind = TopBarKind.NetWork
                    }
                }
                // Only result is copied into the new response, so other fields of the server's
                // envelope are not passed on.
                WebRequestResponse<TopbarEntity?>().apply { this.result=result }
            }
    }

}
