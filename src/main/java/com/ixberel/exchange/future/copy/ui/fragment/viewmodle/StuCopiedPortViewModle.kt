/*
 * Backs a screen that lists a student's currently copied portfolios and shows their combined
 * profit. It loads the list from CopyRepository, sums each entry's totalRpl into one total, and
 * exposes that total through observable fields for the text, the converted rate value and the
 * color. The same list feeds StuCopyCurAdapter. init must run first: it stores the LifecycleOwner
 * that every request's lifecycle transformer reads, wires item clicks and starts the first load.
 * Navigation, dialogs and messages are not shown here; they are posted as events from this class
 * to StudentCopiedProjectFrg.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.addAll
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.entity.StudentPortfolioEntity
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.activity.copy.CopyStudentTPSlAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.CopyTransferAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.StudentCopiedRecordsAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.StudentPositionPortfolioAct
import com.ixberel.exchange.future.copy.ui.adapter.StuCopyCurAdapter
import com.ixberel.exchange.future.copy.ui.fragment.StudentCopiedProjectFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.CopyTradeStopPortfolioDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import javax.inject.Inject

class StuCopiedPortViewModle @Inject constructor(val mStringManager: StringsManager,
                                                  val mUserRepo: UserRepository,
                                                  val mPermissionUseCase: PermissionUseCase,
                                                  val mMMKVUtil: MMKVUtil,
                                                  val mCopyRepo: CopyRepository,
                                                  val mExceptionManager: ExceptionManager,
                                                  val mTradeRepo: TradeRepository,
                                                  val mLocalConfigRepo: AppLocalConfigRepository,
                                                  val mMarketManager: MarketManager,
                                                  @GetColorId
                                                  val mColorManager: ColorManager,
) : BaseViewModel() {
    /**
     * Set only in init. Any request made before init, including onRefresh, throws on this lateinit
     * access.
     */
    private lateinit var lifecycle: LifecycleOwner

    /**
     * Every posted event is addressed to this fragment class and sent from the class on the next
     * line.
     */
    val toClass = StudentCopiedProjectFrg::class.java
    val fromClass = StuCopiedPortViewModle::class.java


    /**
     * Filled in place by getRcyData and read by click position in init. It is never reassigned, so
     * it stays the same instance that was passed to the adapter constructor.
     */
    private var mData = ArrayList<StudentPortfolioEntity>()

    /**
     * These show "--" and the title color until the first successful load replaces them.
     */
    val pnlValue = ObservableField("--")
    val pnlRateValue = ObservableField("--")
    val pnlValueColor = ObservableField(R.color.text_title_main)

    /**
     * Built on first access, which normally happens in init.
     */
    val mAdapter: StuCopyCurAdapter by lazy {
        StuCopyCurAdapter(mData,mStringManager)
    }

    fun init(lifecycle: LifecycleOwner) {
        this.lifecycle = lifecycle
        // Dispatches on the clicked child view's id, and uses position as the index into mData for
        // the tapped row.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.portClose -> {
                    //点击弹出dialog
                    checkPosition(mData[position])
                }
                // Opens the portfolio detail with the id under the key "portId".
                R.id.portDetail-> {
                    val bundle=Bundle()
                    bundle.putString("portId",mData[position].portfolioId)
                    startAty(StudentPositionPortfolioAct::class.java,bundle)
                }
                R.id.portSet->{
                    val bundle=Bundle()
                    bundle.putString("portfolioName",mData[position].portfolioName)
                    // A null leader name is passed as an empty string, so the extra is always
                    // present.
                    bundle.putString("leadTraderName",mData[position].leadTraderName?:"")
                    bundle.putString("id",mData[position].portfolioId)
                    startAty(CopyStudentTPSlAct::class.java,bundle)
                }
                // Both net-copy and net-profit taps only show an explanatory dialog with the
                // single-button style. They start no request.
                R.id.protNetCopy->{
                    val dialogTitle =
                        context.getString(R.string.copy_portfolios_net_copy)
                    val dialogContent =
                        context.getString(R.string.netcopyamount_descri)
                    val entity = DialogShowEntity(title = dialogTitle, content = dialogContent)
                    eventManager.postEvent(
                        CommonNewDialogEvent(
                            fromClass,
                            entity
                        ).apply {
                            to = toClass.name
                            style = CommonDialogNew.DialogShowStyle.One
                        }
                    )
                }
                R.id.protNetProfit->{
                    val dialogTitle =
                        context.getString(R.string.copy_portfolios_net_profit)
                    val dialogContent =
                        context.getString(R.string.copy_pnl_descri)
                    val entity = DialogShowEntity(title = dialogTitle, content = dialogContent)
                    eventManager.postEvent(
                        CommonNewDialogEvent(
                            fromClass,
                            entity
                        ).apply {
                            to = toClass.name
                            style = CommonDialogNew.DialogShowStyle.One
                        }
                    )
                }
                // The transfer screen gets the id under "portID", which is spelled differently
                // from the detail key above.
                R.id.tradeTrans->{
                    val bundle=Bundle()
                    bundle.putString("portID",mData[position].portfolioId)
                    startAty(CopyTransferAct::class.java,bundle)
                }
            }
        }
        // Loads the list right after the listener is wired.
        onRefresh()

    }

    fun ivCopyHistory(){
        startAty(StudentCopiedRecordsAct::class.java, null)
    }

    /**
     * Closing is not immediate. The event carries the row's entity and a callback, and
     * closePosition runs only when that callback is invoked with a portfolio id.
     */
    private fun checkPosition(info: StudentPortfolioEntity) {
        eventManager.postEvent(
            CopyTradeStopPortfolioDialogEvent(fromClass, toClass.name, info){ portfolioId -> run {

               closePosition(portfolioId)

            } }
        )
    }


    /**
     * Wraps the id in a PortfolioEntityReq and sends it through TradeRepository.
     */
    private fun closePosition(portfolioId : String){
        val params=PortfolioEntityReq(portfolioId)
        val webRequest= WebRequest<PortfolioEntityReq>()
        webRequest.params = params

        // The lifecycle transformer binds the subscription to the stored owner.
        mTradeRepo!!.stuClosePortfolio(webRequest).compose(
            observableHelper.lifecycleTransformer(
                lifecycle
            )
        ).subscribe(object :
            WebRequestObserver<String>(mExceptionManager){
            override fun onSuccess(data: String?) {

                // A success with null data shows nothing and does not reload. Non-null data shows
                // the success message and refreshes the list so the closed portfolio disappears.
                data?.let {
                    val msg =context.getString(R.string.system_ok)
                    showMsgEvent(msg, NoticeTipType.SUCCESS)

                    onRefresh()
                }
            }

            // The server or network error text is shown as an error tip, after the base observer's
            // own handling.
            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
                showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
            }

            override fun onComplete() {
                super.onComplete()

            }
        })


    }

    /**
     * Reached from init, after a close, and from any refresh the base class triggers. Each call
     * starts a new list request.
     */
    override fun onRefresh() {
        super.onRefresh()
        getRcyData()

    }

    fun getRcyData(){

        mCopyRepo!!.studentGetCurrentPortfolioList().compose(
            observableHelper.lifecycleTransformer(
                lifecycle
            )
        ).subscribe(object :
            WebRequestObserver<ArrayList<StudentPortfolioEntity>>(mExceptionManager){
            override fun onSuccess(data: ArrayList<StudentPortfolioEntity>?) {
                // Cleared before the null check, so a null response leaves the list empty and the
                // total at "0".
                mData.clear()
                data?.let {
                    mData.addAll(it)
                }

                // Totals are kept as strings and combined with the addAll extension, starting from
                // "0". An empty list therefore yields "0".
                var pnlTotal = "0"
                mData.forEach {
                    pnlTotal=pnlTotal.addAll(it.totalRpl)
                }


                // A "+" is prefixed only when compareNoEqual(pnlTotal, "0") is true. Otherwise the
                // number is shown as formatted, with whatever sign it already carries. The value
                // is limited to 2 decimals and separator-formatted before " USDT" is appended.
                pnlValue.set(
                    if (NumberUtils.compareNoEqual(pnlTotal,"0"))
                    "+${mStringManager.formatSeparated(mStringManager.showWithAccuracy(2,pnlTotal))} USDT"
                    else "${mStringManager.formatSeparated(mStringManager.showWithAccuracy(2,pnlTotal))} USDT"
                )

                // The rate text and the color below derive from the same summed total, so all
                // three fields stay consistent after each load.
                pnlRateValue.set(
                     mStringManager.getPriceValueByRate(pnlTotal,mMarketManager)
                )
                pnlValueColor.set(
                    mColorManager.getColorByValue(pnlTotal)
                )
                // Redraws the adapter only after mData and the summary fields have all been
                // updated.
                mAdapter.notifyDataSetChanged()
            }

            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)

            }

            override fun onComplete() {
                super.onComplete()

                // The empty-list layout is installed once the request completes. An empty list
                // then shows it instead of rows.
                mAdapter.setEmptyView(R.layout.list_emptyview)

            }
        })
    }

    /**
     * Posts an event asking the fragment to open target. bundle may be null, as in ivCopyHistory.
     */
    fun startAty(target: Class<out android.app.Activity>, bundle: Bundle?) {
        eventManager.postEvent(
            StartActivityEvent(fromClass, toClass, target).apply { this.bundle = bundle}
        )
    }

    /**
     * Wraps text and tip type in a message event addressed to the fragment.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        eventManager.postEvent(
            ShowMessageUtilEvent(fromClass, msg, type).apply { this.to = toClass.name }
        )
    }
}
