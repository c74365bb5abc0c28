/*
 * Handles taps on rows of the activity list. Each handler finds the tapped row's data by position
 * in viewModel.activityAdapter and builds a web URL from the site base and htmlLanguageTag. The
 * path is recharge-activity when activityType equals "Campaigns" and trading-competition
 * otherwise, with the partner's invitation code as i and activityId as id. A tap on btnGoTo goes
 * to openWebPage, and a row tap posts a StartActivityEvent that opens WebViewAct.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.future.partner.ui.adapter.ActivityInviteConnector
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem

/**
 * Acts as both the child-click and the row-click listener. It casts activityAdapter.value to
 * ActivityInviteConnector, which throws ClassCastException if the adapter is any other type.
 */
class ActivityItemClickListener(private val viewModel: InvitePageVm) :
    OnItemChildClickListener,
    OnItemClickListener {


    /**
     * position indexes the connector's data directly. Child views other than btnGoTo fall through
     * the when and do nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (viewModel.activityAdapter.value as ActivityInviteConnector).data[position].let { data ->
            when (view.id) {
                R.id.btnGoTo -> {
                    // The match is exact and case-sensitive, so any other value, such as
                    // "campaigns", takes the trading-competition path.
                    val url = if (data.activityType=="Campaigns"){
                        // When partner info is null the invitation code becomes empty. For
                        // activityId 42 the URL then ends "/recharge-activity?i=&id=42".
                        val url = "${AppBuildConfig.websiteUrl}/${CommonUtilsOfSystem.htmlLanguageTag}/recharge-activity?i=${UserManager.instance.getPartnerDataStore().partnerInfo.value.let { it?.invitationCode.orEmpty() }}&id=${data.activityId}"
                        url
                    }else{
                        val url = "${AppBuildConfig.websiteUrl}/${CommonUtilsOfSystem.htmlLanguageTag}/trading-competition?i=${UserManager.instance.getPartnerDataStore().partnerInfo.value.let { it?.invitationCode.orEmpty() }}&id=${data.activityId}"
                        url
                    }
                    viewModel.openWebPage(url)
                }
            }
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (viewModel.activityAdapter.value as ActivityInviteConnector).data[position].let { data ->
            val url = if (data.activityType=="Campaigns"){
                val url = "${AppBuildConfig.websiteUrl}/${CommonUtilsOfSystem.htmlLanguageTag}/recharge-activity?i=${UserManager.instance.getPartnerDataStore().partnerInfo.value.let { it?.invitationCode.orEmpty() }}&id=${data.activityId}"
                url
            }else{
                val url = "${AppBuildConfig.websiteUrl}/${CommonUtilsOfSystem.htmlLanguageTag}/trading-competition?i=${UserManager.instance.getPartnerDataStore().partnerInfo.value.let { it?.invitationCode.orEmpty() }}&id=${data.activityId}"
                url
            }

            // apply gives access to the view model's eventManager, viewModelClass and tagClass,
            // which address the event.
            viewModel.apply {
                eventManager.postEvent(
                    StartActivityEvent(
                        viewModelClass,
                        tagClass.name,
                        WebViewAct::class.java
                    ).apply {
                        // WebViewAct reads the URL from EXTRA_URL in this bundle.
                        options = Bundle().apply {
                            putString(
                                WebViewAct.EXTRA_URL, url
                            )
                            putString(WebViewAct.EXTRA_SPLASH, "")

                        }
                    }
                )
            }
        }

    }
}
