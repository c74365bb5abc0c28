/*
 * Drives a copy-trading portfolio detail screen. It fills observable fields that the layout binds
 * to from a portfolio details request, and turns taps into events (navigation, dialogs, messages,
 * loading) posted through eventManager to PortfolioInfoAct. init must run first: it stores the
 * lifecycle owner and portfolio id, sets placeholders, then loads favourites and details. The
 * details response is cached in PortfolioInfoAct.portfolioDetails. The user's role and the approve
 * flag then pick either the copier-list query or the order-status query, and each ends in
 * initBtnText, which sets the copy button's text, background and enabled state. onRefresh and
 * resume repeat parts of this chain.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.baseConfig.ApproveAutoPass
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.orangex_subtract
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.AllCopierListIdRsp
import com.ixberel.exchange.future.copy.data.entity.FavoritePortfolioReq
import com.ixberel.exchange.future.copy.data.entity.PortSharePageRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioDetailsReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioDetailsRsq
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.entity.QueryTheCurrentOrderStatus
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.activity.copy.CopyStudentSetAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.TeacherPortfolioInfoAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SharePortPnlDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.fullWindowPop.SharePortfolioPnlCodeDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import javax.inject.Inject
import com.ixberel.exchange.R

/**
 * Repositories and formatters are injected; context, eventManager and observableHelper are used
 * here but come from BaseViewModel.
 */
class PortFolioDetailViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    val permissionUseCase: PermissionUseCase,
    val mCopyRepo: CopyRepository,
    @GetColorId val mColorManager: ColorManager
) : BaseViewModel() {

    /**
     * Assigned only in init; every request that uses lifecycleTransformer reads it, so calling
     * those before init throws UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Set in init and used as the key of every request and as the id looked up in favorList and
     * listCopyer.
     */
    lateinit var portfolioId: String

    /**
     * Stays null until queryTheCurrentOrderStatus succeeds, and a null body resets it to null;
     * initBtnText reads its status only when it is non-null.
     */
    var stuStatus: QueryTheCurrentOrderStatus? = null

    //收藏的组合id
    var favorList = arrayListOf<String>()

    //已经跟单的组合id
    var listCopyer = mutableListOf<String>()

    /**
     * Every event carries these two classes so it reaches PortfolioInfoAct.
     */
    val fromClass = PortFolioDetailViewModle::class.java
    /**
     * Also passed to permissionUseCase.checkLogin in btnCopy and ivCollect, and its name is the to
     * field of finish, message and dialog events.
     */
    val toClass = PortfolioInfoAct::class.java

    //组合底部
    val copierMinAmountBotText = ObservableField<String>()


    //顶部
    //收藏标记 收藏   未收藏
    val ivCollectCheck = ObservableField<Boolean>(false)

    /**
     * Set in initTopView to true only when the portfolio's approve value equals
     * ApproveAutoPass.YES.value.
     */
    val proAutoPassVisible = ObservableField<Boolean>(false)

    //分成比例
    val profitPercent = ObservableField<String>("90%")

    //组合名称
    val proName = ObservableField<String>()

    //带单员名称 第一个首字符
    val proTradeFirst = ObservableField<String>()

    //按钮文字
    val btnCopy = ObservableField<String>()

    //背景
    val btnCopyBg = ObservableField(R.drawable.btn_enabled_4)

    //是否可点击
    val btnCopyEnable = ObservableField<Boolean>(true)

    //大v名称
    val proTradeName = ObservableField<String>()

    //跟单人数
    val personPercent = ObservableField<String>()

    //大v简介
    val proTradeTip = ObservableField<String>()

    //运行天数
    val proRunday = ObservableField<String>()


    //总权益
    val copierTotalAmountTopText = ObservableField<String>()


    //30日收益率top
    val thirtyDayRoiTopColor = ObservableInt(R.color.text_title_main)

    //累计收益top
    val totalPnlTopColor = ObservableInt(R.color.text_title_main)

    //跟单用户颜色
    val personPercentColor = ObservableInt(R.color.text_title_main)

    //累计收益value
    val totalPnlTopValue = ObservableField<String>()

    //30日收益率
    val thirtyDayRoiTopText = ObservableField<String>()

    //30日最大回撤top
    val thirtyDayMaximumDrawdownTopText = ObservableField<String>()

    //30交易日胜率
    val thirtyDayWinRateTopText = ObservableField<String>()

    //30交易日盈利订单
    val thirtyDayWinOrdersTopText = ObservableField<String>()

    //30交易日所有订单
    val thirtyDayTotalOrdersTopText = ObservableField<String>()

    //最小申购
    val copierMinAmountTopText = ObservableField<String>()

    //运行时间
    val tvPortRuntimeValue = ObservableField<String>()

    //所需保证金
    val tvPortMarginValue = ObservableField<String>()

    //btn文字颜色
    val btnCopyTextColor = ObservableInt(R.color.slt_btn_copy_text)

    /**
     * The two fields are assigned before anything else because allFavoriteList and getData read
     * both of them.
     */
    fun init(lifecycleOwner: LifecycleOwner,portfolioId:String) {
        this.lifecycleOwner = lifecycleOwner
        this.portfolioId = portfolioId
        // Each text gets the placeholder string until initTopView overwrites it with real data.
        proName.set(context.getString(R.string.system_temp))
        proTradeName.set(context.getString(R.string.system_temp))
        proTradeTip.set(context.getString(R.string.system_temp))
        proRunday.set(context.getString(R.string.system_temp))
        personPercent.set(context.getString(R.string.system_temp))
        totalPnlTopValue.set(context.getString(R.string.system_temp))
        thirtyDayRoiTopText.set(context.getString(R.string.system_temp))
        thirtyDayMaximumDrawdownTopText.set(context.getString(R.string.system_temp))
        thirtyDayWinRateTopText.set(context.getString(R.string.system_temp))
        thirtyDayWinOrdersTopText.set(context.getString(R.string.system_temp))
        thirtyDayTotalOrdersTopText.set(context.getString(R.string.system_temp))
        tvPortRuntimeValue.set(context.getString(R.string.system_temp))
        copierTotalAmountTopText.set(context.getString(R.string.system_temp))
        tvPortMarginValue.set(context.getString(R.string.system_temp))
        copierMinAmountTopText.set(context.getString(R.string.system_temp))
        // The bottom label is the minimum-copy string with "(USDT)" appended, not a number.
        copierMinAmountBotText.set(context.getString(R.string.portfolio_detail_copy_min) + "(USDT)")
        btnCopy.set(context.getString(R.string.copytrade_copy))
        // Skipped when logged out, so the collect icon then stays at its false default.
        allFavoriteList()
        // The loading shown here is hidden by getData's success, failure or completion handler.
        showLoading(true)
        getData()
    }

    /**
     * Checks run in order: login, then portfolio full, then teacher, then already copying; the
     * first that fails ends the tap. When the cached details are null, nothing happens after the
     * login check.
     */
    fun btnCopy(){
        if (permissionUseCase.checkLogin(toClass)) {
            PortfolioInfoAct.portfolioDetails?.let {
                // Full means both counts are non-null and equal, e.g. 50 of 50 blocks the tap
                // while 49 of 50 passes.
                if (it.currentCopierNum != null && it.maxCopierNum != null
                    && it.currentCopierNum == it.maxCopierNum
                ) {
                    showMsgEvent(context.getString(R.string.copy_full_tip), NoticeTipType.NOTICE)
                    return
                }
                // With no copy-trading info the teacher check is skipped and the flow goes on to
                // the copier-list check.
                val user = mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value
                if (user != null) {
                    if (user.isTeacher()) {
                        //是否是跟单员否则是否可申请
                        showMsgEvent(
                            context.getString(R.string.portfolio_copied_teach_tip),
                            NoticeTipType.NOTICE
                        )
                        return
                    }
                }
                // listCopyer is filled only by qryAllCopier; if it already holds this id, the tap
                // does nothing, which matches initBtnText disabling the button in that case.
                if (!listCopyer.contains(it.portfolioId)) {
                    val bundle = Bundle()
                    bundle.putString("PortfolioId", it.portfolioId)
                    startAty(CopyStudentSetAct::class.java, bundle)
                }
            }
        }
    }

    //带单员详情
    fun proTradeName() {
        // The whole cached details object is handed on under "info"; nothing is sent until getData
        // has stored it.
        PortfolioInfoAct.portfolioDetails?.let {
            val bundle = Bundle()
            bundle.putSerializable("info", it)
            startAty(TeacherPortfolioInfoAct::class.java, bundle)
        }
    }

    //跳下页
    fun startAty(target: Class<out android.app.Activity>, bundle: Bundle?) {
        // Navigation is posted as an event addressed to toClass rather than started here; the
        // bundle may be null.
        val event = StartActivityEvent(fromClass, toClass, target)
        // 设置数据
        event.bundle = bundle
        eventManager.postEvent(event)
    }

    /**
     * Re-fetches favourites and details. Unlike init it posts no showLoading(true), although
     * getData's handlers still post hide events.
     */
    override fun onRefresh() {
        super.onRefresh()
        allFavoriteList()
        getData()
    }

    /**
     * Repeats the status branch of getData's success handler against the cached details, so the
     * button state is queried again each time this runs.
     */
    fun resume() {
        val user = mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value
        //查看该组合状态
        var isshared = false //自动通过不查询
        // If details are not cached yet, isshared stays false and the order-status query runs.
        PortfolioInfoAct.portfolioDetails?.let {
            if (it.approve != null && it.approve == ApproveAutoPass.YES.value) {
                isshared = true
            }
        }

        // Teachers and users without copy info trigger no query here, so their button keeps its
        // last state.
        if (user != null && !user.isTeacher()) {
            if (isshared) {
                qryAllCopier()
            } else {
                queryTheCurrentOrderStatus()
            }
        }
    }

    //收藏tip
    fun ivCollect() {
        if (permissionUseCase.checkLogin(toClass)) {
            // Sends the opposite of the current icon state. The field starts at false and is only
            // ever set with Booleans, so the !! never meets null.
            favoritePortfolio(!ivCollectCheck.get()!!)
        }
    }

    //返回按钮
    fun finish() {
        // Only the host's class name is sent; closing the screen is left to whoever handles the
        // event.
        val event = FinishActivityEvent(fromClass, toClass.name)
        eventManager.postEvent(event)
    }

    /**
     * All messages from this class go through here, so each carries the same from and to
     * addresses.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, type)
        event.to = toClass.name
        eventManager.postEvent(event)
    }


    //分享出去
    fun favoritePortfolio() {
        // Despite the name, this overload fetches share-page data and opens the share dialog; the
        // Boolean overload below is the one that toggles the favourite.
        showLoading(true)
        val req = WebRequest<PortfolioEntityReq>(
            null
        )
        req.params = PortfolioEntityReq(
            portfolioId
        )
        // Uses applyIOThenMainScheduler rather than lifecycleTransformer, so this call does not
        // read lifecycleOwner.
        mCopyRepo.sharePagePort(req).compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(object : WebRequestObserver<PortSharePageRsp>(exceptionManager) {
                override fun onSuccess(data: PortSharePageRsp?) {
                    // A null body posts no dialog, and only onComplete then hides the loading.
                    if (data != null) {
                        eventManager.postEvent(
                        SharePortPnlDialogEvent(fromClass, data, object : SharePortfolioPnlCodeDialog.ShareCallBack {
                                override fun onShare(uri: Uri) {
                                    if (uri != null) {
                                        val intent = Intent()
                                        intent.action = Intent.ACTION_SEND
                                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                                        intent.type = "image/*"
                                        val event = StartActivityEvent(fromClass, toClass.name, null).apply {
                                            this.intent = Intent.createChooser(intent, "")
                                        }
                                        eventManager.postEvent(event)
                                    }
                                }

                            })
                        )
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    // Loading is hidden on failure as well as on completion, so the screen does
                    // not stay blocked after an error.
                    showLoading(false)
                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                    showLoading(false)
                }

            })
    }

    //显示或隐藏加载
    fun showLoading(show: Boolean) {
        val event = LoadingEvent(fromClass, toClass)
        event.showLoading = show
        eventManager.postEvent(event)
    }

    //查询收藏
    private fun allFavoriteList() {
        //如果已经登录就查询
        if(mUserRepo.isLogin()){
            // Replaces favorList wholesale on success, and a null body leaves it empty. On failure
            // the old list and icon state are kept.
            mCopyRepo.allFavoriteList()
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribe(object : WebRequestObserver<List<String>>(exceptionManager) {
                    override fun onSuccess(data: List<String>?) {
                        favorList.clear()
                        data?.let {
                            favorList.addAll(it)
                        }
                        // The icon state comes from list membership, e.g. a list holding this
                        // portfolioId turns the icon on.
                        ivCollectCheck.set(favorList.contains(portfolioId))
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
        }

    }

    //点击了收藏
    private fun favoritePortfolio(favo:Boolean) {
        // favo is sent as requested: true adds this portfolio to favourites, false removes it. The
        // icon is not set locally but comes from the refetch below.
        val req = WebRequest<FavoritePortfolioReq>(null)
        req.params = FavoritePortfolioReq(favo,portfolioId)
        mCopyRepo.favoritePortfolio(req).compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(object : WebRequestObserver<String>(exceptionManager) {
                override fun onSuccess(data: String?) {
                    //成功
                    if(data.equals("ok")){
                        showMsgEvent(
                            if(favo)
                                context.getString(R.string.stu_cs_portfolio_favored)
                                    else  context.getString(R.string.stu_cs_portfolio_unfavored),
                            NoticeTipType.SUCCESS
                        )
                        // Reloading the list lets the server's state, rather than the tapped
                        // state, set the icon.
                        allFavoriteList()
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

    //查询我的所有跟单者
    private fun qryAllCopier() {
        // Replaces listCopyer with the returned portfolio ids (a null body clears it), then
        // recomputes the button. On failure the list and button are left as they were.
        mCopyRepo.queryAllCopierPortfolioId()
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<AllCopierListIdRsp>(exceptionManager) {
                override fun onSuccess(data: AllCopierListIdRsp?) {
                    listCopyer.clear()
                    data?.let {
                        listCopyer.addAll(it.portfolioId)
                    }
                    initBtnText()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    //查询当前账号跟随该组合是否正在审核
    private fun queryTheCurrentOrderStatus() {
        // Runs for non-auto-pass portfolios; its result feeds initBtnText through stuStatus.
        val req = WebRequest<PortfolioEntityReq>(
            null
        )
        req.params = PortfolioEntityReq(
            portfolioId
        )
        mCopyRepo.queryTheCurrentOrderStatus(req)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<QueryTheCurrentOrderStatus>(exceptionManager) {
                override fun onSuccess(data: QueryTheCurrentOrderStatus?) {
                    // The new status, which may be null, replaces the old one before the button is
                    // recomputed.
                    stuStatus = data
                    initBtnText()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }


    //查询组合详情
    private fun getData() {
        // Loads the portfolio details, which set the top view and then the follow-up status query.
        val req = WebRequest<PortfolioDetailsReq>(
            null
        )
        req.params = PortfolioDetailsReq(
            portfolioId
        )
        mCopyRepo.portfolioDetails(req)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<PortfolioDetailsRsq>(exceptionManager) {
                // Caches the response in the shared PortfolioInfoAct.portfolioDetails before
                // anything else, because btnCopy, proTradeName, resume and initBtnText all read
                // that field rather than this response. A null body stores null, and the later
                // steps then fall back to their defaults.
                override fun onSuccess(data: PortfolioDetailsRsq?) {
                    showLoading(false)
                    PortfolioInfoAct.portfolioDetails = data
                    initTopView(data)
                    val user = mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value
                    //查看是否是老师
                    if (user != null && !user.isTeacher()) {
                        var isshared = false
                        // Reads the cache just written from data, so a null body makes isshared
                        // false and picks the order-status query.
                        PortfolioInfoAct.portfolioDetails?.let {
                            if (it.approve != null && it.approve == ApproveAutoPass.YES.value) {
                                isshared = true
                            }
                        }
                        if (isshared) {
                            qryAllCopier()
                        } else {
                            queryTheCurrentOrderStatus()
                        }
                    } else {
                        //teacher or no statu
                        initBtnText()
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showLoading(false)
                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                    showLoading(false)
                }
            })
    }


    //初始化顶部界面数据
    private fun initTopView(detail: PortfolioDetailsRsq?) {
        // A null detail keeps the placeholders. An empty leadTraderName leaves the initial blank.
        if (detail != null) {
            //组合名称
            proName.set(detail.portfolioName)
            //带单员名称首字符
            proTradeFirst.set(detail.leadTraderName.take(1).uppercase())
            //带单员名称
            proTradeName.set(detail.leadTraderName)

            //大v简介
            proTradeTip.set(detail.portfolioDescribe)
            //跟单人数
            if (detail.currentCopierNum != -1 && detail.currentCopierNum != null
                && detail.maxCopierNum != -1 && detail.maxCopierNum != null
            ) {
                // E.g. 12 and 50 show "12/50" in the title colour, while 50 and 50 switch to the
                // notice colour.
                personPercent.set("${detail.currentCopierNum}/${detail.maxCopierNum}")
                if (detail.currentCopierNum == detail.maxCopierNum) {
                    personPercentColor.set(R.color.text_notice)
                } else {
                    personPercentColor.set(R.color.text_title_main)
                }
            } else {
                personPercent.set("**/${detail.maxCopierNum ?: "**"}")
                personPercentColor.set(R.color.text_title_main)
            }
            //运行天数
            proRunday.set("${detail.runTime} ${context.getString(R.string.system_day)}")


            //初始化颜色
            detail.apply {
                // Colours come from mColorManager based on the values of thirtyDayRoi and
                // totalPnl.
                thirtyDayRoiTopColor.set(mColorManager.getColorByValue(thirtyDayRoi))
                totalPnlTopColor.set(mColorManager.getColorByValue(totalPnl))
                //30日
                thirtyDayRoiTopText.set(mStringManager.formatSignedPercentString(detail.thirtyDayRoi))
                //累计收益
                totalPnlTopValue.set(mStringManager.showWithAccuracy(2, detail.totalPnl))
                //30最大回撤
                thirtyDayMaximumDrawdownTopText.set(mStringManager.formatPercentString(detail.thirtyDayMaximumDrawdown))
                //30交易日胜率
                thirtyDayWinRateTopText.set(mStringManager.formatPercentString(detail.thirtyDayWinRate))
                //30交易日盈利订单
                thirtyDayWinOrdersTopText.set("${detail.thirtyDayWinOrders}")
                //30交易日所有订单
                thirtyDayTotalOrdersTopText.set("${detail.thirtyDayTotalOrders}")

                // The minimum copy amount is shown with two decimals.
                copierMinAmountTopText.set(
                    mStringManager.showWithAccuracy(
                        2,
                        detail.copierMinAmount
                    )
                )

                // runTime appears twice: as "N" plus the day word in proRunday, and as "ND" here.
                tvPortRuntimeValue.set("${detail.runTime}D")
                //组合保证金
                tvPortMarginValue.set(
                    mStringManager.formatSeparated(
                        mStringManager.showWithAccuracy(
                            2, detail.portfolioWalletBalance
                        )
                    )
                            + " USDT"
                )

                // Same auto-pass test as in resume, getData and initBtnText.
                proAutoPassVisible.set(approve != null && approve == ApproveAutoPass.YES.value)
                // The displayed ratio is 1 minus shareRate, formatted with zero decimals; it
                // replaces the "90%" default.
                val percent = orangex_subtract(1, shareRate)
                profitPercent.set(mStringManager.formatPercentWithAccuracy(0, percent))

                // A null balance shows "***" instead of a number.
                if (detail.totalPortfolioMarginBalance == null) {
                    copierTotalAmountTopText.set("***")
                } else {
                    copierTotalAmountTopText.set(
                        mStringManager.showWithAccuracy(2, detail.totalPortfolioMarginBalance)
                    )
                }
            }
        }
    }


    //顶部显示点击
    fun personPercentClick() {
        // Info dialogs like this one use a null title and no confirm action; only the body text
        // explains the figure.
        commonNewEvent(
            DialogShowEntity(
                null as String?,
                context.getString(R.string.copy_tip_person_num)
            ), null
        )

    }

    /**
     * Same as personPercentClick: a body text with a null title and no confirm action.
     */
    fun profitPercentClick() {
        commonNewEvent(
            DialogShowEntity(
                null as String?, context.getString(R.string.copy_tip_ratio)
            ), null
        )
    }


    /**
     * From here on each info dialog pairs a title string with its tip text.
     */
    fun thirtyDayRoiClick() {
        commonNewEvent(
            DialogShowEntity(
                context.getString(R.string.portfolio_setting1),
                context.getString(R.string.copy_tip_30droi)
            ), null
        )

    }

    fun totalPnlClick() {
        commonNewEvent(
            DialogShowEntity(
                context.getString(R.string.portfolio_detail_data_pnl),
                context.getString(R.string.copy_tip_pnl)
            ), null
        )
    }

    fun thirtyDayMaximumDrawdownClick() {
        commonNewEvent(
            DialogShowEntity(
                context.getString(R.string.portfolio_setting2),
                context.getString(R.string.copy_top_30d_mdd)
            ), null
        )
    }

    fun thirtyDayWinRateClick() {
        commonNewEvent(
            DialogShowEntity(
                context.getString(R.string.portfolio_detail_win_percont),
                context.getString(R.string.copy_tip_winrate30)
            ), null
        )
    }

    fun thirtyDayWinOrdersClick() {
        commonNewEvent(
            DialogShowEntity(
                context.getString(R.string.portfolio_detail_win_order),
                context.getString(R.string.copy_tip_winorder30)
            ), null
        )
    }

    fun thirtyDayTotalOrdersClick() {
        commonNewEvent(
            DialogShowEntity(
                context.getString(R.string.portfolio_manage_cur_order30),
                context.getString(R.string.copy_tip_last30trades)
            ), null
        )
    }

    fun copierMinAmountClick() {
        commonNewEvent(
            DialogShowEntity(
                context.getString(R.string.portfolio_detail_copy_min),
                context.getString(R.string.copy_tip_mincopy_no)
            ), null
        )
    }


    //初始化状态
    fun initBtnText() {
        // Starts from the enabled "copy" state, then applies two layers: first the full check,
        // then for non-teacher users the copied or under-review state. A later layer overwrites
        // text, background and enabled, but not the text colour.
        var text = context.getString(R.string.copytrade_copy)
        var bg = R.drawable.btn_enabled_4
        var abled = true
        // The text colour is reset on every call because only the full branch changes it.
        btnCopyTextColor.set(R.color.slt_btn_copy_text)

        // E.g. 50 of 50 copiers gives a disabled button with the full text, white text and the
        // orange background.
        PortfolioInfoAct.portfolioDetails?.let {
            if (it.currentCopierNum != null && it.maxCopierNum != null
                && it.currentCopierNum == it.maxCopierNum
            ) {
                abled = false
                text = context.getString(R.string.follower_full)
                btnCopyTextColor.set(R.color.white)
                bg = R.drawable.shadow_orange
            }
        }

        // Teachers and users with null copy info get only the full-check result.
        var isTeacher = false
        val user = mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value
        if (user != null && user.isTeacher()) {
            isTeacher = true
        }
        if (user != null && !isTeacher) {
            //查看该组合状态
            var isappoved = false
            PortfolioInfoAct.portfolioDetails?.let {
                if (it.approve != null && it.approve == ApproveAutoPass.YES.value) {
                    isappoved = true
                }
            }
            // Auto-pass portfolios decide by listCopyer; others decide by stuStatus.
            if (isappoved) {
                if (listCopyer.contains(portfolioId)) {
                    abled = false
                    //已经带单的组合
                    text = context.getString(R.string.system_copied)
                    bg = R.drawable.btn_copy_enable
                }
            } else {
                //查看状态
                //status 1: 通过, 4: 审核中
                if (stuStatus != null && stuStatus!!.status == 4) {
                    //显示正在请求 按钮
                    abled = false
                    // E.g. a full portfolio with status 4 ends with the under-review text and
                    // btn_copy_enable, while the white text colour set by the full branch stays.
                    text = context.getString(R.string.copy_status_under_review)
                    bg = R.drawable.btn_copy_enable

                } else if (stuStatus != null && stuStatus!!.status == 1) {
                    //已经申请过
                    abled = false
                    text = context.getString(R.string.system_copied)
                    bg = R.drawable.btn_copy_enable
                }
            }
        }

        // All three button fields are written together at the end, so each call fully replaces the
        // previous state.
        btnCopy.set(text)
        btnCopyBg.set(bg)
        btnCopyEnable.set(abled)

    }

    /**
     * Every info dialog uses the one-button style; confirm may be null, and the to address is set
     * after construction.
     */
    fun commonNewEvent(dialog: DialogShowEntity, confirm: (() -> Unit)?) {
        val event = CommonNewDialogEvent(fromClass, dialog).apply {
            style = CommonDialogNew.DialogShowStyle.One
            this.onConfirm = confirm
        }
        event.to = toClass.name
        eventManager.postEvent(event)
    }

}
