/*
 * Drives a screen that moves one coin between a copy-trading portfolio and one of the user's
 * wallet, spot or perpetual accounts, in either direction. init must run first: it stores the
 * lifecycle owner that every request binds to and loads the portfolio name. Through onRefresh it
 * also fetches the coin list, whose success handler then looks up the available amount. That
 * amount lives in walletTypeValue and comes from local asset stores or from the server, depending
 * on the user's role and on isDepositInPortfolio. Submitting checks the typed amount against it,
 * sends one deposit-or-withdraw request and reports results through events sent to
 * CopyTransferAct.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetTransferType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.DepositWithdrawReq
import com.ixberel.exchange.future.copy.data.entity.NewPortfolioConfigRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioDetailsReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioDetailsRsq
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.entity.StudentPortfolioEntity
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.CopyTransferAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import javax.inject.Inject

/**
 * mPortId should be set before init; while it is null, no portfolio details, portfolio asset or
 * transfer request is sent.
 */
class CopyTransferViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    val permissionUseCase: PermissionUseCase,
    val mCopyRepo: CopyRepository,
    val mTradeRepo: TradeRepository,
    @GetColorId val mColorManager: ColorManager,
) : BaseViewModel() {

    /**
     * Set by init; every request here composes a lifecycle transformer with it, so reading it
     * before init throws.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        assetTransferCoinViewStart.set(context.getDrawable(R.mipmap.iv_usdt))
        // Loading is shown only when a portfolio id exists, and getPortfolioInfo hides it again on
        // failure or completion.
        mPortId?.run {
            showLoading(true)
            getPortfolioInfo(this)
        }

        // Uses the default WALLET type, because setAvblInfo has not yet run to derive the type
        // from fromType.
        assetTransferFromValue.set(mStringManager.getStringByLocalMap(context, mWalletAssetType))
        // onRefresh starts the config request, whose success handler fills the coin list and then
        // computes the available amount.
        onRefresh()

    }

    var mPortId: String? = null
    var mPortName: String? = null
    var newPortfolioConfig: NewPortfolioConfigRsp? = null

    /**
     * Keeps its value across direction flips, so the account chosen as the source while depositing
     * becomes the destination after transferChange.
     */
    var fromType: Int = 0
    /**
     * The order must match the mapping in setAvblInfo: index 0 wallet, 1 spot, 2 perpetual;
     * otherwise the label would name one account while the request uses another.
     */
    private val fromAssets by lazy {
        arrayListOf(
            context.getString(R.string.asset_wallet),
            context.getString(R.string.market_spot),
            context.getString(R.string.market_perpetual)
        )
    }
    /**
     * Raw text from the amount field, stored by assetTransferSizeAftText; checkData and confirm
     * read this value, not assetTransferSizeValue.
     */
    var assetTransferSize: String? = null
    /**
     * Available amount for the current direction, kept as text and parsed as Double in checkData;
     * it stays "0" until a lookup succeeds.
     */
    var walletTypeValue: String = "0"
    fun assetTransferSizeAftText(s: String?) {
        assetTransferSize = s
    }

    /**
     * Writes the current available amount into the bound input field.
     */
    fun assetTransferSizeActionClick() {
        assetTransferSizeValue.set(walletTypeValue)
    }

    fun assetTransferCommit() {
        if (checkData()) {
            confirm()
        }
    }

    /**
     * Filled from the portfolio config; coinIndex and mCoin track the selection, and mCoin stays
     * USDT until a list arrives.
     */
    var mAssetCoins: ArrayList<String> = ArrayList()
    var coinIndex = 0
    var mCoin = "USDT"

    /**
     * Flipping the direction clears the typed amount, swaps the from and to labels and reloads the
     * available amount for the new side.
     */
    fun transferChange() {
        isDepositInPortfolio = !isDepositInPortfolio
        assetTransferSizeValue.set("")
        setFromAndToName()
        setAvblInfo()
    }



    /**
     * The chosen account label goes to the from side when depositing and to the to side when
     * withdrawing; setAvblInfo then updates mWalletAssetType and the available amount.
     */
    fun selectFromAsset() {
        val eventPopOpenSpot = SelectItemReturnIndexPopEvent(fromClass, mStringManager, fromAssets, fromType).apply {
            onSelected = { it?.let { index ->
                fromType = index
                if (isDepositInPortfolio) {
                    assetTransferFromValue.set(fromAssets[fromType])
                } else {
                    assetTransferToValue.set(fromAssets[fromType])
                }
                setAvblInfo()
            } }
            to = toClass.name
        }
        eventManager.postEvent(eventPopOpenSpot)
    }

    /**
     * The picker opens only after the config request has filled mAssetCoins; a selection updates
     * only coinIndex, mCoin and the shown coin, without recomputing the available amount.
     */
    fun assetTransferCoinViewIconBtn() {

        if (mAssetCoins.isNotEmpty()) {
            val necSetPortfolio = SelectItemReturnIndexPopEvent(fromClass, mStringManager, mAssetCoins, coinIndex).apply {
                to = toClass.name
                onSelected = { it?.let { index ->
                    coinIndex = index
                    mCoin = mAssetCoins[coinIndex]
                    assetTransferCoinViewValue.set(mCoin)
                } }
            }
            eventManager.postEvent(necSetPortfolio)

        }


    }


    /**
     * Fetches the portfolio name for the from and to labels, and hides the loading indicator that
     * init showed before calling it.
     */
    private fun getPortfolioInfo(portfolioId: String) {
        val portfolioDetailsReq = PortfolioDetailsReq(portfolioId)

        val request = WebRequest<PortfolioDetailsReq>().apply {
            params = portfolioDetailsReq
        }
        mCopyRepo.portfolioDetails(request)
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner
                )
            )
            .subscribe(object : WebRequestObserver<PortfolioDetailsRsq>(exceptionManager) {
                override fun onSuccess(data: PortfolioDetailsRsq?) {
                    mPortName = data?.portfolioName
                    setFromAndToName()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showLoading(false)
                    showMsgEvent(errorData.errorMessage ?: "", NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                    showLoading(false)
                }
            })
    }

    fun getPortfolioConfig() {
        mCopyRepo.newPortfolioConfig()
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner
                )
            )
            .subscribe(object : WebRequestObserver<NewPortfolioConfigRsp>(exceptionManager) {
                override fun onSuccess(data: NewPortfolioConfigRsp?) {
                    data?.run {
                        newPortfolioConfig = this

                        mAssetCoins.clear()
                        mAssetCoins.addAll(baseCurrency)
                        // Keeps the previous selection if it still fits the new list; for example,
                        // coinIndex 2 with a list of two coins falls back to index 0, and with an
                        // empty list mCoin keeps its old value.
                        if (coinIndex < mAssetCoins.size) {
                            mCoin = mAssetCoins[coinIndex]
                        } else {
                            if (mAssetCoins.isNotEmpty()) {
                                coinIndex = 0
                                mCoin = mAssetCoins[coinIndex]
                            }
                        }

                        assetTransferCoinViewValue.set(mCoin)

                    }
                    // Runs even when data is null, so the available amount is still looked up with
                    // the current mCoin.
                    setAvblInfo()
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }


    private fun getStuPortList() {
        mCopyRepo.studentGetCurrentPortfolioList()
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner
                )
            )
            .subscribe(object : WebRequestObserver<ArrayList<StudentPortfolioEntity>>(exceptionManager) {
                override fun onSuccess(data: ArrayList<StudentPortfolioEntity>?) {
                    // The direction is checked again when the reply arrives, so a reply that lands
                    // after transferChange does not overwrite the withdraw amount.
                    if (isDepositInPortfolio) {
                        // Becomes "0" when mPortId is not in the returned list.
                        walletTypeValue = data?.firstOrNull { it?.portfolioId == mPortId }?.rotatableMaxAmount ?: "0"
                        setNotice()
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showMsgEvent(errorData.errorMessage ?: "", NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }


    /**
     * true moves funds from an account into the portfolio and false moves them out; confirm sends
     * this as direction 0 or 1.
     */
    var isDepositInPortfolio = true

    private fun setAvblInfo() {
        // Derives the account type from fromType: 0 is wallet, 1 spot, 2 perpetual, and any other
        // value falls back to wallet.
        mWalletAssetType =
            when (fromType) {
                0 -> AssetTransferType.WALLET.value
                1 -> AssetTransferType.SPOT.value
                2 -> AssetTransferType.PERPETUAL.value
                else -> {
                    AssetTransferType.WALLET.value
                }
            }

        // Teachers take deposit amounts from local asset stores; students, and users whose copy
        // info is still null, query the server.
        mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value?.run {
            if (isTeacher()) {
                setTeaAvbl()
            } else {
                setStuAvbl()
            }
        } ?: setStuAvbl()

    }

    private fun setStuAvbl() {
        if (isDepositInPortfolio) {
            getStuPortList()
        } else {
            getPortIdWallet()
        }
    }

    private fun setTeaAvbl() {
        if (isDepositInPortfolio) {
            when (fromType) {
                1 -> {
                    // Finds the spot balance for mCoin: coin_type "USDT" with available 12.5 gives
                    // "12.5", while a missing store, coin or available value gives "0".
                    walletTypeValue = mUserRepo.mUserManager.getAssetDataStore().spot.value?.details?.run {
                        this.firstOrNull {
                            it.coin_type == mCoin
                        }?.run {
                            this.available?.run {
                                this.toString()
                            } ?: "0"
                        }
                    } ?: "0"

                }

                // the perpetual account keeps the current value
                2 -> {
                }

                else -> {
                    // Funding balances are looked up by coin name, and a missing entry gives "0".
                    walletTypeValue = mUserRepo.mUserManager.getAssetDataStore().fundingDetails.value?.get(mCoin)?.available?.run {
                        this.toString()
                    } ?: "0"
                }
            }
            setNotice()

        } else {
            getPortIdWallet()
        }
    }


    var mWalletAssetType: String = AssetTransferType.WALLET.value

    //取可转出
    private fun getPortIdWallet() {
        // Does nothing without a portfolio id, which leaves walletTypeValue unchanged.
        mPortId?.run {
            val portfolioId = PortfolioEntityReq(this)
            val request = WebRequest<PortfolioEntityReq>().apply {
                params = portfolioId
            }
            mCopyRepo.teacherGetPortfolioAsset(request)
                .compose(
                    observableHelper
                        .lifecycleTransformer(
                            lifecycleOwner
                        )
                )
                .subscribe(object : WebRequestObserver<PortfolioAssetRsp>(exceptionManager) {
                    override fun onSuccess(data: PortfolioAssetRsp?) {
                        data?.run {
                            // Applied only while still withdrawing, so a late reply cannot replace
                            // the deposit amount.
                            if (!isDepositInPortfolio) {
                                walletTypeValue = this.availableWithdrawFunds
                                setNotice()
                            }
                        }
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        if (!isDepositInPortfolio) {
                            // On failure the withdraw limit drops to "0", so checkData rejects any
                            // positive amount until a later lookup succeeds.
                            walletTypeValue = "0"
                            setNotice()
                        }
                        showMsgEvent(errorData.errorMessage ?: "", NoticeTipType.ERROR)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
        }
    }

    var assetTransferCoinViewValue = ObservableField<String>()
    val mAcurancy = ObservableField(8)

    val assetTransferCoinViewStart = ObservableField<Drawable>()


    /**
     * fromClass and toClass are the sender and receiver on every event this view model posts; the
     * receiver is matched by class name.
     */
    var fromClass = CopyTransferViewModle::class.java

    var toClass = CopyTransferAct::class.java

    /**
     * Relies on checkData having passed, because only then is assetTransferSize non-null and
     * numeric for the forced read below.
     */
    private fun confirm() {

        mPortId?.run {
            val depositWithdrawReq =
                DepositWithdrawReq(
                    assetTransferSize!!,
                    mWalletAssetType,
                    mCoin, this,
                    if (isDepositInPortfolio) {
                        0
                    } else {
                        1
                    }
                )
            val request = WebRequest<DepositWithdrawReq>().apply {
                params = depositWithdrawReq
            }
            mTradeRepo.depositWithdraw(request)
                .compose(
                    observableHelper.lifecycleTransformer(
                        lifecycleOwner
                    )
                )
                .subscribe(object : WebRequestObserver<String>(exceptionManager) {
                    override fun onSuccess(data: String?) {
                        showMsgEvent(context.getString(R.string.system_success), NoticeTipType.SUCCESS)
                        assetTransferSizeValue.set("")


                        // Reloads the available amount and then asks the screen to close.
                        setAvblInfo()
                        finish()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        showMsgEvent(errorData.errorMessage ?: "", NoticeTipType.ERROR)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }


                })
        }

    }


    var assetTransferSizeValue = ObservableField<String>()
    /**
     * Error state of the amount field; checkData resets it to true before each check.
     */
    var assetTransferSizeIsRight = ObservableField<Boolean>(true)

    /**
     * Shows the available amount as the field's title and clears the hint.
     */
    private fun setNotice() {
        assetTransferSizetitleNotice.set(walletTypeValue)
        assetTransferSizeHint.set("")
    }

    var assetTransferFromValue = ObservableField<String>()
    var assetTransferToValue = ObservableField<String>()
    var assetTransferSizetitleNotice = ObservableField<String>()
    var assetTransferSizeHint = ObservableField<String>()


    /**
     * The account label follows mWalletAssetType and the other side shows the portfolio name,
     * which stays null until getPortfolioInfo succeeds.
     */
    private fun setFromAndToName() {
        if (isDepositInPortfolio) {
            assetTransferFromValue.set(mStringManager.getStringByLocalMap(context, mWalletAssetType))
            assetTransferToValue.set(mPortName)
        } else {
            assetTransferFromValue.set(mPortName)
            assetTransferToValue.set(mStringManager.getStringByLocalMap(context, mWalletAssetType))
        }
    }

    /**
     * Each refresh fetches the coin list again, and that request also recomputes the available
     * amount.
     */
    override fun onRefresh() {
        super.onRefresh()
        getPortfolioConfig()
    }

    /**
     * The error flag is reset first, so a passing value clears an earlier error. An empty or
     * non-numeric amount only sets the flag and shows no message.
     */
    private fun checkData(): Boolean {

        assetTransferSizeIsRight.set(true)
        if (assetTransferSize?.toDoubleOrNull() == null) {
            assetTransferSizeIsRight.set(false)
            return false
        }

        assetTransferSize?.run {
            // Catches input such as "0" or "0.000", which parses as a number but is zero.
            if (assetTransferSize!!.toFloat() == 0f) {
                assetTransferSizeIsRight.set(false)
                showMsgEvent(context.getString(R.string.copy_transfer_error_tip), NoticeTipType.ERROR)

                return false
            }
            // Compared as numbers, not text: "5" against an available "3.2" fails, while "3"
            // passes.
            if (assetTransferSize!!.toDouble() > walletTypeValue.toDouble()) {
                assetTransferSizeIsRight.set(false)
                showMsgEvent(context.getString(R.string.portfolio_create_amount_max_tip), NoticeTipType.ERROR)

                return false
            }
        }
        return true
    }

    /**
     * Posts the flag to CopyTransferAct, which shows or hides its loading indicator accordingly.
     */
    fun showLoading(type: Boolean) {
        val loadingEvent = LoadingEvent(fromClass, toClass).apply {
            this.showLoading = type
        }
        eventManager.postEvent(loadingEvent)
    }

    fun finish() {
        eventManager.postEvent(FinishActivityEvent(fromClass, toClass.name))
    }

    fun showMsgEvent(msg: String, type: NoticeTipType) {
        eventManager.postEvent(ShowMessageUtilEvent(fromClass, msg, type).apply {
            this.to = toClass.name
        })
    }


}
