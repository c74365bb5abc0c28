/*
 * Loads the promotion list and shows it through an adapter built on the view model's own list.
 * loadPromotions posts a loading event, then sends the request through UserAccountDataStore, bound
 * to lifecycleOwner, to one lazily created PromotionViewModelObserver. That observer refills
 * promotions in place and notifies adapter, so both must keep the same list object.
 */
package com.ixberel.exchange.future.promotion.ui

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.manager.DeepLinkUseCase
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PromotionBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PromotionReq
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PromotionViewModel @Inject constructor(
    private val exception: ExceptionManager,
    private val userAccountDataStore: UserAccountDataStore,
    private val mStringsManager: StringsManager,
    @ApplicationContext context: Context,
    private val deepLinkUseCase: DeepLinkUseCase,
    mWebSocketTool: WebSocketManager,
): BaseViewModel() {
    /**
     * lateinit, so loadPromotions throws UninitializedPropertyAccessException if the activity has
     * not assigned it first.
     */
    lateinit var lifecycleOwner: PromotionAct
    val promotions = arrayListOf<PromotionBean>()

    /**
     * Both class references tag every LoadingEvent that showLoading posts.
     */
    val activityClass = PromotionAct::class.java
    val viewModelClass: Class<PromotionViewModel> = PromotionViewModel::class.java


    /**
     * Wraps the same promotions instance, so the observer's in-place clear and addAll appear after
     * notifyDataSetChanged.
     */
    val adapter: PromotionAdapter by lazy {
        PromotionAdapter(promotions, mStringsManager)
    }

    private val observer: PromotionViewModelObserver by lazy {
        PromotionViewModelObserver(this, exception)
    }

    override fun onRefresh() {

    }

    fun loadPromotions() {
        showLoading(true)
        val lang = CommonUtilsOfSystem.getApiBasePathLanguage()
        // The API language is the request's only parameter.
        val req = WebRequest<PromotionReq>().apply {
            params = PromotionReq(lang)
            method = "public/clientNaves"
        }
        userAccountDataStore.requestPromotions(req)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(observer)
    }

    /**
     * Posts a LoadingEvent whose cancelable flag is d: loadPromotions passes true, and the
     * observer passes false once a request ends.
     */
    fun showLoading(d: Boolean) {
        try {
            LoadingEvent(viewModelClass, activityClass).run {
                cancelable = d
                eventManager.postEvent(this)
            }
        } catch (e: Exception) {
            LogUtil.logError("PromotionViewModel showLoading", e)
            ExceptionManager.handleError(exception, e, null, ExceptionManager::logFailure)
        }
    }


}
