/*
 * Backs the student's copied-portfolio screen. loadPortfolioList fetches the current portfolios
 * and refills portfolioList in place. It then sums each item's totalRpl and publishes the
 * formatted total, an approximate value and a color through observable fields before refreshing
 * the adapter. Error, result and completion each post a CopyDataFinishLoadingEvent for
 * LoadingStateVm. startObserver polls that load while the user is logged in, and showMessage and
 * startActivity reach StudentCopiedProjectFrg as events. lifecycle must be assigned before any
 * load, because the request is bound to it.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle

import android.os.Bundle
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.addAll
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.StudentPortfolioEntity
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.StudentActiveCopyConnector
import com.ixberel.exchange.future.copy.ui.fragment.StudentCopiedProjectFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.CopyDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class StudentCopiedProjectVm @Inject constructor(
    private val mStringManager: StringsManager,
    val UserAccountStore: UserAccountDataStore,
    handler: AccessControlHandler,
    util: MMKVUtil,
    val copyRepository: CopyTradingRepository,
    private val mExceptionManager: ExceptionManager,
    val TradingStore: TradingDataStore,
    mLocalConfigRepo: LocalConfigDataStore,
    val marketManager: MarketManager,
    val colorManager: ColorManager
) : BaseViewModel() {


    /**
     * Lets collaborators such as ClosePositionObserver use the private StringsManager.
     */
    val stringsManager
        get() = this.mStringManager


    val fragmentClass = StudentCopiedProjectFrg::class.java
    val viewModelClass = StudentCopiedProjectVm::class.java

    /**
     * Holds the handle for the poll started by startObserver. It is kept outside
     * compositeDisposable, so disposing this handle is what stops the poll.
     */
    var pollingDisposable: Disposable? = null
    /**
     * loadPortfolioList reads this for the lifecycle transformer, so a load that starts before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycle: StudentCopiedProjectFrg


    /**
     * This is the same list instance the adapter wraps. It is cleared and refilled in place, never
     * reassigned, so the adapter always sees current data.
     */
    val portfolioList: ArrayList<StudentPortfolioEntity> = ArrayList()

    /**
     * Shows "--" until the first successful load.
     */
    val totalRplText: ObservableField<String> = ObservableField("--")

    val rateText: ObservableField<String> = ObservableField("--")

    val rplColor: ObservableField<Int> = ObservableField(R.color.white)

    /**
     * Built lazily on first access and bound to portfolioList and the strings manager.
     */
    val adapter by lazy {
        StudentActiveCopyConnector(portfolioList, mStringManager)
    }

    /**
     * lifecycleTransformer(lifecycle, null) ties the request to StudentCopiedProjectFrg through
     * observableHelper.
     */
    fun loadPortfolioList() {
        copyRepository.getCurrentPortfolioList()
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycle,
                    null
                )
            )
            .subscribe(object :
                WebRequestObserver<ArrayList<StudentPortfolioEntity>>(mExceptionManager) {
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    notifyLoadingFinished()
                }

                override fun onResult(result: ArrayList<StudentPortfolioEntity>?) {
                    // A null result still clears the list, so the screen shows no rows and the sum
                    // below is "0".
                    val v = result
                    portfolioList.clear()
                    if (v != null) {
                        portfolioList.addAll(v)
                    }

                    // 计算总和
                    val total =
                        portfolioList.fold("0") { sum, item -> sum.addAll(item.totalRpl) }

                    // The fold adds the totalRpl strings starting from "0", so an empty list gives
                    // "0". Only a total strictly above "0" gets a "+" prefix. For example, "12.3"
                    // becomes "+" followed by the two-decimal, separated form and then " USDT".
                    // Zero and negative totals get no added sign.
                    val rpl = if (NumberUtils.isGreaterThanStrings(total, "0")) {
                        "+" + stringsManager.formatSeparated(
                            stringsManager.showWithAccuracy(
                                2,
                                total
                            )
                        ) + " USDT"
                    } else {
                        stringsManager.formatSeparated(
                            stringsManager.showWithAccuracy(
                                2,
                                total
                            )
                        ) + " USDT"
                    }
                    totalRplText.set(rpl)

                    // The approximate value and the color below both come from the same summed
                    // total string.
                    rateText.set(stringsManager.formatApproxValueNoSpace(total, marketManager))

                    rplColor.set(colorManager.getAmountColor(total))

                    // The whole list was rebuilt, so every row is redrawn.
                    adapter.notifyDataSetChanged()

                    //通知已刷新数据
                    notifyLoadingFinished()
                }

                // The empty-state layout is attached here. This path also posts the finish event,
                // so if the base observer calls both onResult and onComplete, LoadingStateVm gets
                // two events for one load.
                override fun onComplete() {
                    adapter.setEmptyView(R.layout.layout_student_active_copy_empty)
                    notifyLoadingFinished()
                }
            })
    }

    /**
     * The sender is this class and the target is LoadingStateVm's class name, which matches one of
     * LoadingStateVm's subscriptions.
     */
    private fun notifyLoadingFinished() {
        eventManager.postEvent(
            CopyDataFinishLoadingEvent(
                StudentCopiedProjectVm::class.java,
                LoadingStateVm::class.java.name
            )
        )
    }

    override fun onRefresh() {
        loadPortfolioList()

    }


    /**
     * The target name is set to the fragment's class name so the message is addressed to
     * StudentCopiedProjectFrg.
     */
    fun showMessage(msg: String, msgType: NoticeTipType) {
        eventManager.postEvent(ShowMessageUtilEvent(viewModelClass, msg, msgType).apply {
            this.targetName = fragmentClass.name
        })
    }

    fun startActivity(options: Bundle, cls: Class<out android.app.Activity>) {
        eventManager.postEvent(StartActivityEvent(viewModelClass, fragmentClass, cls).apply {
            this.options = options
        })
    }

    /**
     * Polling starts only if the user is logged in. interval(0, 10 s) fires at once and then every
     * 10 s. throttleFirst(5 s) drops any tick within 5 s of the last one passed, so ticks at 0,
     * 10, 20 s all pass. The filter checks login again on each tick, so logging out stops the
     * reloads without stopping the timer. observeOn moves each load onto the main thread.
     */
    fun startObserver() {
        if (UserAccountStore.loginStatus.isLoggedIn()) {
            pollingDisposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                .throttleFirst(5, TimeUnit.SECONDS)
                .filter {
                    UserAccountStore.loginStatus.isLoggedIn()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    loadPortfolioList()
                }

        }

    }

}
