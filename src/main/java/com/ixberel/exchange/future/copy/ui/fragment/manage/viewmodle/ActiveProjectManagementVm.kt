/*
 * loadData sends two independent requests, both bound to the fragment. The summary reply fills
 * topItemText and bottomItemText. The list reply refills connector, which is the list behind the
 * lazily built adapter, and then updates count, the coloured create hint and showSetupEntry before
 * posting a finish-loading event for LoadingStateVm. The two replies can arrive in either order.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.base.App
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.CurrentPortFolioSummaryRsp
import com.ixberel.exchange.future.copy.data.entity.TeacherPortfolioEntity
import com.ixberel.exchange.future.copy.data.entity.TeacherPortfolioRsp
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.ActiveProjectListConnector
import com.ixberel.exchange.future.copy.ui.fragment.manage.ActiveProjectManagementFrg
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.LoadingStateVm
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.CopyDataFinishLoadingEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The leader's running portfolios: the copier summary on top, the portfolio list and the
 * "create portfolio n/6" entry, which is hidden once six portfolios run.
 */
@HiltViewModel
class ActiveProjectManagementVm @Inject constructor(
    val stringsManager: StringsManager,
    accountDataStore: UserAccountDataStore,
    accessControlHandler: AccessControlHandler,
    marketManager: MarketManager,
    val repository: CopyTradingRepository,
    val exceptionManager: ExceptionManager,
    mmkvUtil: MMKVUtil,
    val colorManager: ColorManager
) : BaseViewModel() {

    // Must be set before loadData, because every request is bound to its lifecycle.
    lateinit var fragment: ActiveProjectManagementFrg

    /**
     * This same list instance is handed to the adapter, so replies clear and refill it in place
     * rather than replacing it.
     */
    val connector = arrayListOf<TeacherPortfolioEntity>()
    /**
     * Mirrors connector.size after each list reply and is 0 before the first one.
     */
    var count = 0
    /**
     * The adapter is built on the first access to value and wraps connector.
     */
    val listConnector = lazy { ActiveProjectListConnector(connector, stringsManager) }
    /**
     * The first text reads count at first access, with no colour, so before any reply it ends in
     * "0/6"; list replies replace it with the coloured version.
     */
    val summary = lazy {
        ObservableField(SpannableStringBuilder(stringsManager.getOnlineString(getContext(), R.string.portfolio_create_pro) + "  " + count + "/6"))
    }
    val showSetupEntry = ObservableField(true)
    val topItemText = ObservableField("--")
    val bottomItemText = ObservableField("--")

    /**
     * Strings and colours are resolved against the application rather than the fragment.
     */
    fun getContext(): Context = App.application

    fun loadData() {
        // Only a non-null reply changes the two fields, as the existing note explains.
        repository.api.getCurrentPortfolioSummary(repository.urlManager.buildApiUrl("private/copy/leader/currentPortfolioSummary"))
            .compose(observableHelper.lifecycleTransformer(fragment, null))
            .subscribe(object : WebRequestObserver<CurrentPortFolioSummaryRsp>(exceptionManager) {
                override fun onResult(data: CurrentPortFolioSummaryRsp?) {
                    // For example 3 current of 10 allowed copiers shows "3/10"; null keeps "--".
                    data?.let {
                        topItemText.set("${it.currentCopierNum}/${it.maxCopierNum}")
                        bottomItemText.set(it.totalCopierBalance)
                    }
                }
            })
        repository.api.getTeacherPortfolio(repository.urlManager.buildApiUrl("private/copy/leader/currentPortfolioList"))
            .compose(observableHelper.lifecycleTransformer(fragment, null))
            .subscribe(object : WebRequestObserver<TeacherPortfolioRsp>(exceptionManager) {
                override fun onResult(data: TeacherPortfolioRsp?) {
                    // A null reply leaves the list empty, and count and the hint then drop to 0.
                    connector.clear()
                    data?.let { connector.addAll(it.list) }
                    listConnector.value.notifyDataSetChanged()
                    count = connector.size
                    // The count inside the create hint is drawn in the theme colour.
                    val num = count.toString()
                    val text = SpannableStringBuilder(stringsManager.getOnlineString(getContext(), R.string.portfolio_create_pro) + "  " + num + "/6")
                    // Because num was just appended to text, indexOf always finds it, at the
                    // latest at that appended copy, so the coloured hint is always published.
                    val start = text.indexOf(num)
                    if (start != -1) {
                        // The span covers exactly the digits; for example, count 4 colours a
                        // single character starting at start.
                        text.setSpan(ForegroundColorSpan(getContext().getColor(R.color.text_theme)), start, start + num.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        summary.value.set(text)
                    }
                    // With 5 portfolios the create entry stays visible; with 6 or more it is
                    // hidden.
                    showSetupEntry.set(count < 6)
                    // The finish event follows only a successful list reply, not the summary
                    // reply.
                    postEvent(CopyDataFinishLoadingEvent(ActiveProjectManagementVm::class.java, LoadingStateVm::class.java.name))
                }

                override fun onComplete() {
                    // The empty layout is attached when the list stream completes, and it shows
                    // whenever connector is empty.
                    listConnector.value.setEmptyView(R.layout.holder_nodata)
                }
            })
    }
}
