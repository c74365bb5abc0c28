/*
 * Loads and shows the user's current copy-trading portfolios: a summary request fills the copier
 * count and balance fields, and a list request refills the list behind the adapter, the "n/6"
 * create hint and the add-entry visibility. Taps on row buttons become navigation events, a stored
 * portfolio id plus a tab index, or a close flow that runs checkPosition, then a dialog, then
 * endPortfolio, then onRefresh. init must be called first, because it stores the lifecycle owner
 * that every request binds to and starts the first load. Every UI action is posted through
 * eventManager, tagged with fromClass as the source and toClass as the destination.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.CheckPositionRsp
import com.ixberel.exchange.future.copy.data.entity.CurrentPortFolioSummaryRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.entity.TeacherPortfolioEntity
import com.ixberel.exchange.future.copy.data.entity.TeacherPortfolioRsp
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.CopyTransferAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SetupPortfolioAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioProfitInfoAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoSettingAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioUnderReviewAct
import com.ixberel.exchange.future.copy.ui.adapter.ManagePortCurAdapter
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment
import com.ixberel.exchange.future.copy.ui.fragment.manage.ActiveProjectManagementFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import javax.inject.Inject

class ManagePortCurrentViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val mUserRepo: UserRepository,
    val permissionUseCase: PermissionUseCase,
    val mMarketManager: MarketManager,
    val mCopyRepo: CopyRepository,
    val exceptionManager: ExceptionManager,
    val mmkvUtil: MMKVUtil,
    @GetColorId val mColorManager: ColorManager
) : BaseViewModel() {

    /**
     * Set only by init, and read by every request's lifecycle transformer, so any request made
     * before init throws UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Rows shared with the adapter. getRcyData clears and refills this same instance and then
     * notifies the adapter, and click handlers read rows by adapter position.
     */
    var mData = arrayListOf<TeacherPortfolioEntity>()
    /**
     * Built lazily, on first access in init, with the mData instance and the strings manager.
     */
    val mAdapter by lazy {
        ManagePortCurAdapter(mData, mStringManager)
    }

    /**
     * Starts true and is set to mData.size < 6 after each list load, so the add entry hides once
     * six or more portfolios exist.
     */
    val llAddPortVisible = ObservableField<Boolean>(true)
    /**
     * "--" stays shown until a summary arrives, and also when the summary response is null.
     */
    val copyPersonTopValue = ObservableField<String>("--")
    val copyAmountTopValue = ObservableField<String>("--")

    /**
     * Holds the list size as text; getRcyData searches for it to find where the count sits in the
     * create hint.
     */
    var num = "0"
    /**
     * Lazy, so the first value uses num at first access, for example "<hint>  0/6" with two
     * spaces. Loads later replace it with a single-space, coloured version.
     */
    val createValue by lazy {
        ObservableField<SpannableStringBuilder>(
            SpannableStringBuilder(
                "${context.getString(R.string.portfolio_create_pro)}  ${num}/6"
            )
        )
    }

    val fromClass = ManagePortCurrentViewModle::class.java
    val toClass = ActiveProjectManagementFrg::class.java

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner

        // Dispatches row button taps by view id; position indexes directly into mData.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.pendingList -> {
                    // The pending screen opens only when approveCopyCount is neither null nor 0;
                    // otherwise the tap does nothing.
                    if (mData[position].approveCopyCount != null && mData[position].approveCopyCount != 0) {
                        val bundle = Bundle()
                        bundle.putString("portId", mData[position].portfolioId)
                        startAty(PortfolioUnderReviewAct::class.java, bundle)
                    }
                }

                R.id.portClose -> {
                    // Closing never starts immediately: the position check decides which dialog
                    // appears first.
                    checkPosition(mData[position].portfolioId)
                }

                R.id.portSet -> {
                    val bundle = Bundle()
                    bundle.putString("portId", mData[position].portfolioId)
                    startAty(PortfolioInfoSettingAct::class.java, bundle)
                }

                R.id.portTrade -> {
                    // The id is saved before the index is posted, so whatever reacts to copyIndex
                    // changing to 1 can read the selected portfolio from storage.
                    mmkvUtil.saveValue(
                        "orangex_CopyTradePortfolioID",
                        mData[position].portfolioId
                    )
                    CopyMainFragment.copyIndex.postValue(1)

                }

                R.id.protPnl -> {
                    val bundle = Bundle()
                    // Bundle keys differ per target ("portId", "portfolioId", "portID"); each must
                    // match the key its target screen reads.
                    bundle.putString("portfolioId", mData[position].portfolioId)
                    startAty(PortfolioProfitInfoAct::class.java, bundle)
                }

                R.id.tradeTrans -> {
                    val bundle = Bundle()
                    bundle.putString("portID", mData[position].portfolioId)
                    startAty(CopyTransferAct::class.java, bundle)
                }

            }
        }
        // Runs the first summary and list load once the click listener is in place.
        onRefresh()
    }

    fun llAddPort() {
        val event = StartActivityEvent(
            fromClass,
            toClass,
            SetupPortfolioAct::class.java
        )
        eventManager.postEvent(event)
    }

    /**
     * Fires both requests independently; the two responses can arrive in either order and update
     * separate fields.
     */
    override fun onRefresh() {
        super.onRefresh()
        getTotal()
        getRcyData()
    }

    /**
     * Attaches an optional bundle to a start event for target; a null bundle posts the event
     * without extras.
     */
    fun startAty(target: Class<out android.app.Activity>, bundle: Bundle?) {
        val startActivityEvent =
            StartActivityEvent(
                fromClass,
                toClass,
                target
            )
        startActivityEvent.bundle = bundle
        eventManager.postEvent(startActivityEvent)
    }

    private fun getTotal() {

        // The lifecycle transformer ties the request to lifecycleOwner.
        val observable = mCopyRepo.currentPortfolioSummary().compose(
            observableHelper.lifecycleTransformer(
                lifecycle = lifecycleOwner
            )
        )
        observable.subscribe(object :
            WebRequestObserver<CurrentPortFolioSummaryRsp>(exceptionManager) {
            override fun onSuccess(data: CurrentPortFolioSummaryRsp?) {
                data?.apply {
                    // Shows "current/max", for example 3 copiers of a 10 maximum gives "3/10".
                    copyPersonTopValue.set("${data.currentCopierNum}/${data.maxCopierNum}")
                    copyAmountTopValue.set(data.totalCopierBalance)
                }
            }

            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
                // A failure without a message shows no toast.
                errorData.errorMessage?.let { message ->
                    showMsgEvent(
                        message,
                        NoticeTipType.ERROR
                    )
                }
            }

            override fun onComplete() {
                super.onComplete()
            }

        })
    }

    private fun getRcyData() {
        val observable = mCopyRepo.teacherGetPortfolioList().compose(
            observableHelper.lifecycleTransformer(
                lifecycle = lifecycleOwner
            )
        )
        observable.subscribe(object : WebRequestObserver<TeacherPortfolioRsp>(exceptionManager) {
            override fun onSuccess(data: TeacherPortfolioRsp?) {
                // The list is cleared before the null check, so a null response leaves the list
                // empty rather than stale.
                mData.clear()
                data?.let {
                    mData.addAll(it.list)
                }
                mAdapter.notifyDataSetChanged()
                num = mData.size.toString()
                // Highlight the portfolio count inside the create hint
                val spanBuilder = SpannableStringBuilder(context.getString(R.string.portfolio_create_pro) + " " + "${mData.size}" + "/6")
                // indexOf returns the first place num occurs anywhere in the text, or -1, in which
                // case createValue keeps its previous value.
                var indexSpan= spanBuilder.indexOf(num)
                var lengthSpan= indexSpan+num.length
                LogUtil.log("${indexSpan}2222222")
                if(indexSpan!=-1&&lengthSpan!=-1){
                    spanBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.text_theme)), indexSpan, lengthSpan,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    createValue.set(spanBuilder)
                }
                // Uses the same limit of 6 shown in the hint text.
                llAddPortVisible.set(mData.size < 6)
            }

            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
                showMsgEvent(
                    errorData.errorMessage,
                    NoticeTipType.ERROR
                )
            }

            override fun onComplete() {
                super.onComplete()
                // Sets the empty layout on each completed load, so it shows when mData is empty.
                mAdapter.setEmptyView(R.layout.list_emptyview)
            }

        })
    }

    /**
     * Asks the server whether the portfolio can be closed before anything is ended.
     */
    private fun checkPosition(id: String) {
        val req = PortfolioEntityReq(id)
        val observable = mUserRepo.checkPosition(req).compose(
            observableHelper.lifecycleTransformer(
                lifecycle = lifecycleOwner
            )
        )
        observable.subscribe(object : WebRequestObserver<CheckPositionRsp>(exceptionManager) {
            override fun onSuccess(data: CheckPositionRsp?) {
                data?.apply {
                    // When flag is true, an information dialog opens with an empty left button and
                    // no confirm action. When it is false, a cancel/confirm dialog opens whose
                    // confirm calls endPortfolio.
                    if (this.flag) {
                        var content =
                            context.getString(R.string.portfolio_create_dialog_close_fail_tip)
                        // Puts the portfolio id into the "{portId}" placeholder of the localized
                        // tip.
                        content = content.replace("{portId}", id)
                        val title = context.getString(R.string.portfolio_create_dialog_close_fail)
                        val right = context.getString(R.string.system_commit)
                        val dialog = DialogShowEntity(title, content).apply {
                            mStatusIconResId = R.mipmap.ic_status_warn; mLeftBtnValue = ""; mRightBtnValue = right
                        }
                        commonNewEvent(dialog, null, CommonDialogNew.DialogShowStyle.Five)
                    } else {
                        val title = context.getString(R.string.portfolio_create_dialog_close)
                        val content = context.getString(R.string.portfolio_create_dialog_close_tip)
                        val left = context.getString(R.string.system_cancel)
                        val right = context.getString(R.string.system_commit)
                        val dialog = DialogShowEntity(title, content).apply {
                            mStatusIconResId = R.mipmap.ic_status_warn; mLeftBtnValue = left; mRightBtnValue = right
                        }
                        commonNewEvent(dialog, {
                            endPortfolio(id)
                        }, CommonDialogNew.DialogShowStyle.Six)
                    }
                }
            }

            override fun onFailure(errorData: ErrorData) {
                // Failures here show nothing beyond what the base observer does.
                super.onFailure(errorData)

            }

            override fun onComplete() {
                super.onComplete()
            }

        })
    }

    /**
     * Wraps dialog content, style and an optional confirm callback in an event for toClass; a null
     * confirm posts a dialog with no follow-up action.
     */
    fun commonNewEvent(
        dialog: DialogShowEntity,
        confirm: (() -> Unit)?,
        style: CommonDialogNew.DialogShowStyle
    ) {
        val newDialogEvent = CommonNewDialogEvent(fromClass, dialog)
        newDialogEvent.style = style
        newDialogEvent.onConfirm = confirm
        newDialogEvent.to = toClass.name
        eventManager.postEvent(newDialogEvent)

    }

    /**
     * The close request is wrapped in WebRequest.params, unlike checkPosition, which passes the
     * bare PortfolioEntityReq.
     */
    private fun endPortfolio(id: String) {
        val req = PortfolioEntityReq(id)
        val end = WebRequest<PortfolioEntityReq>()
        end.params = req
        val observable = mCopyRepo.endPortfolio(end).compose(
            observableHelper.lifecycleTransformer(
                lifecycle = lifecycleOwner
            )
        )
        observable.subscribe(object : WebRequestObserver<String>(exceptionManager) {
            override fun onSuccess(data: String?) {
                // The success toast and the reload both require a non-null response body.
                data?.let {
                    showMsgEvent(
                        context.getString(R.string.system_success),
                        NoticeTipType.SUCCESS
                    )
                    // Reloads the summary and list so the closed portfolio disappears and the
                    // count, hint and add entry update.
                    onRefresh()
                }
            }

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
     * Posts a toast-style message event with the given type to toClass.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val showMessageUtilEvent = ShowMessageUtilEvent(fromClass, msg, type)
        showMessageUtilEvent.to = toClass.name
        eventManager.postEvent(showMessageUtilEvent)
    }
}
