/*
 * Backs the screen for creating a copy-trading portfolio, holding the bound form fields and
 * validating them before sending a create request. init must run first: it stores the lifecycle
 * owner and starts the config request, and every later network call depends on that owner. When
 * the config arrives it fills the coin list, the minimum-amount hint and the available balance;
 * coin picks recompute the balance through getAvblValue and setAvblValueStr. On submit, checkData
 * checks each field in a fixed order and confirm builds a CreatePortfolioReq. Navigation,
 * messages, loading and dialogs go out as events addressed to SetupPortfolioAct rather than as
 * direct view calls.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan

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
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.CreatePortfolioReq
import com.ixberel.exchange.future.copy.data.entity.NewPortfolioConfigRsp
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SetupPortfolioAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.presentation.viewevents.CopyStatusDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import javax.inject.Inject

class CreatePortViewModle @Inject constructor(private val mUserRepo: UserRepository,
                                              private val exceptionManager: ExceptionManager,
                                              val mStringManager: StringsManager,
                                              val permissionUseCase: PermissionUseCase,
                                              val mCopyRepo: CopyRepository,
                                              val mmkvUtil: MMKVUtil,
                                              @GetColorId val mColorManager: ColorManager) : BaseViewModel() {
    /**
     * Events are addressed from this view model to the SetupPortfolioAct screen through
     * these two classes.
     */
    val fromClass = CreatePortViewModle::class.java
    val toClass = SetupPortfolioAct::class.java
    /**
     * Set only in init; the config and create requests read it for lifecycleTransformer, so
     * calling either before init fails on an uninitialized lateinit.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Stays null until the config request succeeds; checkData applies its minimum and maximum
     * amount limits only once it is set.
     */
    private var mPortfolioConfig: NewPortfolioConfigRsp?=null
    /**
     * Available balance of the chosen coin in the chosen account, kept as text because it is
     * formatted for display and also parsed with toFloat in checkData; "0" when no balance is
     * found.
     */
    var walletTypeValue:String="0"
    /**
     * Sets the placeholder hint before the config request, so a blank hint is never shown; a
     * successful config response replaces it with one that includes the minimum amount and coin.
     */
    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        portAmountHint.set(context.getString(R.string.portfolio_create_amount_hint))
        getCreatePortfolioConfig()
        inputFrom.set(context.getString(R.string.asset_wallet))
        inputProfit.set("5")
        tpProfitSeekBarMin.set(0F)
        tpProfitSeekBarMax.set(99F)
    }
    /**
     * Index into assetList for the selected coin; it starts at 0, so the config response selects
     * the first base currency.
     */
    var assetIndex=0
    var assetList=ArrayList<String>()
    var selectCoinStart=ObservableField<Int>(R.mipmap.iv_usdt)
    var inputFrom = ObservableField<String>()
    var inputNum = ObservableField("0")
    var portAmount = ObservableField<String>()
    var inputPortnameValue: String? = null
    var portAmountValue: String? = null
    var inputPortnameIsRight = ObservableField(true)
    var portAmountIsRight = ObservableField(true)
    var inputProfitIsRight = ObservableField(true)
    var inputProfit = ObservableField<String>("5")
    var inputProfitValue: String? = null
    var llParentFocus = ObservableField<Boolean>(false)
    var tpProfitSeekBarMin = ObservableField<Float>(0F)
    var tpProfitSeekBarMax = ObservableField<Float>(99F)
    var selectCoin = ObservableField<String>()
    var warnNum = ObservableField("0")
    /**
     * Styled "available" line built by setAvblValueStr whenever the balance is recomputed.
     */
    var portAmountNotice = ObservableField<Spannable>()
    var inputPortDesvalue: String? = null
    /**
     * Description box background: checkData switches it to the error drawable when the description
     * is empty, and typing text switches it back.
     */
    var llDesBg=ObservableField(R.drawable.bg_input_enabled_4)
    var tpProfitSeekBarProgress =ObservableField(5f)
    var seeklist =ObservableField<Array<String>>(arrayOf("0%", "25%", "50%", "75%", "99%"))
    var portAmountHint =ObservableField<String>()
    /**
     * Keeps the profit-share text within 0 to 99: typing 150 resets the field to "99", and any
     * value that parses as 0 is written back as "0".
     */
    fun inputProfitOnChange(
        s: String?
    ) {
        if (!s.isNullOrEmpty()) {
            if (s.toInt() == 0) {
                inputProfit.set("0")
            }
            if (s.toInt() > 99) {
                inputProfit.set("99")
            }
        }
    }

    /**
     * Mirrors the typed profit share onto the seek bar, so "37" moves it to 37f; an empty field
     * moves it to 0.
     */
    fun inputProfitAfterChange(
        s: String?
    ) {
        inputProfitValue = s.toString()
        if (!s.isNullOrEmpty()) {
            tpProfitSeekBarProgress.set(s.toString().toInt().toFloat())
        } else {
            tpProfitSeekBarProgress.set(0F)
        }
    }

    /**
     * Nothing is sent unless every check in checkData passes.
     */
    fun portCreateConfirm() {
        if (checkData())
            confirm()
    }

    /**
     * Fills the amount field with the whole available balance formatted to two decimals.
     */
    fun portAmountBtnClick() {
        portAmount.set(mStringManager.showWithAccuracy(2, walletTypeValue.toString()))
    }


    fun selectCoinBtnClick() {
        selectAssets()
    }
    /**
     * Updates the character counter shown beside the description box.
     */
    fun inputPortDesTextChange(s: CharSequence?, start: Int, end: Int, count: Int) {
        inputNum.set(s.toString().length.toString())
    }

    fun inputPortDesAfterChange(
        s: Editable
    ) {
        inputPortDesvalue = s.toString()
        if (s.toString().isNotEmpty())
            llDesBg.set(R.drawable.bg_fouth_8)

    }
    /**
     * Index of the funding source: 0 wallet, 1 spot, 2 perpetual. getAvblValue uses it to choose
     * which balance to read and confirm uses it to choose the asset type.
     */
    private var fromType = 0
    //来自按钮
    private val fromAssets: ArrayList<String> by lazy {
        arrayListOf(
            context.getString(R.string.asset_wallet),
            context.getString(R.string.market_spot),
            context.getString(R.string.market_perpetual)
        )
    }

    private fun selectFromAsset() {
        val event = SelectItemReturnIndexPopEvent(fromClass, mStringManager, fromAssets, fromType)
        event.onSelected = { fromType = it ?: fromType
            inputFrom.set(fromAssets[fromType])
            getAvblValue(assetList[assetIndex])
        }
        event.to = toClass.name
        eventManager.postEvent(event)
    }

    fun inputPortnameChange(s: String?) {
        inputPortnameValue = s
    }

    fun portAmountTextChange(s: String?) {
        portAmountValue = s
    }

    /**
     * Resets all three error flags, then stops at the first failure in this order: name,
     * description, profit share, amount, amount against the available balance, config loaded,
     * config minimum, config maximum. For example, with a balance of "100" and an amount of "150",
     * it fails with the max tip before the config limits are checked.
     */
    private fun checkData(): Boolean {
        inputPortnameIsRight.set(true)
        portAmountIsRight.set(true)
        inputProfitIsRight.set(true)
        if (inputPortnameValue.isNullOrEmpty()) {
            inputPortnameIsRight.set(false)
            return false
        }

        if (inputPortDesvalue.isNullOrEmpty()) {
            llDesBg.set(R.drawable.bg_input_error_4)
            return false
        }

        if (inputProfitValue.isNullOrEmpty()) {
            inputProfitIsRight.set(false)
            return false
        }

        if (portAmountValue.isNullOrEmpty()) {
            portAmountIsRight.set(false)
            return false
        }
        if (portAmountValue!!.toFloat() > walletTypeValue.toFloat()) {
            portAmountIsRight.set(false)
            showMsgEvent(context.getString(R.string.portfolio_create_amount_max_tip), NoticeTipType.ERROR)
            return false
        }
        // The coin list and the minimum and maximum come from the config, so nothing is
        // submitted before it has loaded.
        if (assetList.isEmpty()) {
            return false
        }
        // With a minimum of 50, an amount of 20 fails with the hint text plus the minimum and "
        // USDT"; an amount above portfolioCopierMaxBalance fails with the same max tip used for
        // the balance check.
        mPortfolioConfig?.let {
            if (portAmountValue!!.toFloat() < it.leadTraderMinAmount.toFloat()) {
                portAmountIsRight.set(false)
                showMsgEvent(
                    context.getString(R.string.portfolio_create_amount_hint) + it.leadTraderMinAmount.toString() + " USDT",
                    NoticeTipType.ERROR
                )
                return false
            }
            if(portAmountValue!!.toFloat()> it.portfolioCopierMaxBalance.toFloat()){
                portAmountIsRight.set(false)
                showMsgEvent(context.getString(R.string.portfolio_create_amount_max_tip), NoticeTipType.ERROR)
                return false
            }
        }
        return true
    }

    /**
     * Opens a picker over the loaded coins; a null result keeps the current index, and any pick
     * refreshes the shown coin and its balance.
     */
    private fun selectAssets() {
        val event =
            SelectItemReturnIndexPopEvent(fromClass, mStringManager, assetList, assetIndex)
        event.to = toClass.name
        event.onSelected = { assetIndex = it ?: assetIndex
            selectCoin.set(assetList[assetIndex])
            getAvblValue(assetList.get(assetIndex))
        }
        eventManager.postEvent(event)
    }


    /**
     * Requests the portfolio config while the lifecycle owner is active; on success it replaces
     * assetList with the response's baseCurrency.
     */
    fun getCreatePortfolioConfig() {
        val observable = mCopyRepo.newPortfolioConfig()
        observable.compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<NewPortfolioConfigRsp>(exceptionManager) {
                override fun onSuccess(data: NewPortfolioConfigRsp?) {
                    mPortfolioConfig = data
                    mPortfolioConfig?.let {
                        assetList.clear()
                        assetList.addAll(it.baseCurrency)
                        // Reads assetIndex into the freshly filled list, so the first response
                        // selects index 0.
                        selectCoin.set(assetList[assetIndex])
                        getAvblValue(assetList[assetIndex])
                        // The hint shows the minimum amount followed by the first base currency.
                        portAmountHint.set(
                            context.getString(R.string.portfolio_create_amount_hint) + " " + it.leadTraderMinAmount.toString() + " " + it.baseCurrency.first()
                        )
                        warnNum.set(it.portfolioCopierMinBalance)
                    }

                }
                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    /**
     * Posts a loading event to the setup screen; true shows the indicator and false hides it.
     */
    fun showLoading(type:Boolean) {
        val loadingEvent = LoadingEvent(fromClass, toClass)
        loadingEvent.showLoading = type
        eventManager.postEvent(loadingEvent)
    }


    /**
     * Shows loading before building the request; onFailure and onComplete both hide it again.
     */
    private fun confirm() {
        showLoading(true)
        inputPortnameValue?.let {
            val createPortfolioReq = CreatePortfolioReq(it)
            createPortfolioReq.portfolioDescribe = inputPortDesvalue ?: ""
            createPortfolioReq.initialAsset = portAmountValue ?: ""
            createPortfolioReq.initialAssetCoinType = assetList[assetIndex]
            // The percent becomes a fraction before formatting, so a profit share of 5 is sent
            // from 0.05.
            createPortfolioReq.shareRate = (
                mStringManager.showWithAccuracy(2,
                    inputProfitValue?.toFloat()?.div(100)
                )
            )
            // Maps the funding source index to an AssetTransferType; any unknown index falls back
            // to WALLET.
            when (fromType) {
                0 -> {
                    createPortfolioReq.assetType = AssetTransferType.WALLET.value
                }

                1 -> {
                    createPortfolioReq.assetType = AssetTransferType.SPOT.value
                }

                2 -> {
                    createPortfolioReq.assetType = AssetTransferType.PERPETUAL.value
                }

                else -> {
                    createPortfolioReq.assetType = AssetTransferType.WALLET.value
                }
            }
            val request = WebRequest<CreatePortfolioReq>()
            request.params = createPortfolioReq

            val observable = mCopyRepo.createPortfolio(request)
            observable.compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribe(object : WebRequestObserver<String>(exceptionManager) {
                    override fun onSuccess(data: String?) {
                        // The dialog is shown only when the response carries a portfolio id, and
                        // both of its actions close this screen.
                        data?.let { portId ->
                            val event = CopyStatusDialogEvent(
                                fromClass,
                                toClass.name,
                                context.getString(R.string.portfolio_create_dialog_success),
                                context.getString(R.string.portfolio_create_dialog_tip),
                                R.mipmap.ic_status_success,
                                context.getString(R.string.portfolio_create_dialog_check),
                                context.getString(R.string.system_trade)
                            )
                            // Opens PortfolioInfoAct with the new id under "portfolioId", then
                            // finishes this screen.
                            event.createProjectVmAction = {
                                val bundle = Bundle()
                                bundle.putString("portfolioId", portId)
                                startAty(PortfolioInfoAct::class.java, bundle)
                                finish()
                            }
                            // Stores the new id under a fixed MMKV key and sets
                            // CopyMainFragment.copyIndex to 1 after finishing.
                            event.actionInvoker = {
                                finish()
                                //保存当前交易带单ID
                                mmkvUtil.saveValue("orangex_CopyTradePortfolioID",portId)
                                CopyMainFragment.copyIndex.postValue(1)
                            }
                            event.flag = true
                            eventManager.postEvent(event)
                        }


                    }

                    // Shows the server's error text when there is one, and always hides loading.
                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        errorData.errorMessage?.let {
                            showMsgEvent(it, NoticeTipType.ERROR)
                        }
                        showLoading(false)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        showLoading(false)
                    }
                })
        }

    }

    /**
     * Asks the setup screen to start the target activity, passing the bundle along.
     */
    fun startAty(target:Class<out android.app.Activity>,bundle: Bundle?){
        val event = StartActivityEvent(fromClass, toClass, target)
        event.bundle = bundle
        eventManager.postEvent(event)
    }


    /**
     * Asks the setup screen to close itself.
     */
    fun finish() {
        val event = FinishActivityEvent(fromClass, toClass.name)
        eventManager.postEvent(event)
    }


    /**
     * Shows an error or notice on the setup screen.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val msgEvent = ShowMessageUtilEvent(fromClass, msg, type)
        msgEvent.to = toClass.name
        eventManager.postEvent(msgEvent)
    }

    /**
     * Bound seek bar listener; dragging rewrites the profit-share text as a whole number, so a
     * progress of 42.6 is shown with zero decimals.
     */
    var onSeekChange: OnSeekChangeListener = object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams) {
            inputProfit.set(mStringManager.showWithAccuracy(0, seekParams.progress))
        }

        // Sets llParentFocus when a drag starts.
        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            llParentFocus.set(true)
        }

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

        }

    }

    /**
     * Looks up the coin's available balance for the current funding source, then rebuilds the
     * display line. For the wallet it reads fundingDetails by coin key, and for spot it matches
     * coin_type in the detail list; a missing entry gives "0". For the perpetual index the
     * previous value is kept.
     */
    private fun getAvblValue(coin: String) {
        when (fromType) {
            0 -> {
            val map =mUserRepo.mUserManager.getAssetDataStore().fundingDetails.value
            walletTypeValue = map?.get(coin)?.available?.toString() ?: "0"
            }
            //币币
            1 -> {
                val spotList=mUserRepo.mUserManager.getAssetDataStore().spot.value
                walletTypeValue=spotList?.details?.find { it.coin_type==coin}?.available?.toString()?:"0"
            }
            2 -> {
                //合约
            }
        }
        setAvblValueStr()
    }
    /**
     * Builds "<label>: <amount> USDT" and colours its three parts. If the label is 9 characters
     * and the amount is "12.50", the spans cover 0–11 for the label, 11–16 for the amount, and
     * 17–21 for the unit, which skips the space before "USDT".
     */
    private fun setAvblValueStr() {
        val availableText = context.getString(R.string.asset_available)
        val stringBuilder = StringBuilder()
        val str1 = "${availableText}: "
        val amountText = mStringManager.showWithAccuracy(2, walletTypeValue.toString())
        stringBuilder.append(str1)
        stringBuilder.append(amountText)
        stringBuilder.append(" USDT")
        val startIndex = 0
        val midtIndex = str1.length
        val endIndex = stringBuilder.length
        val spannableString = SpannableString.valueOf(stringBuilder.toString())
        spannableString.setSpan(
            ForegroundColorSpan(
                context.getColor(R.color.text_title_main)
            ),
            startIndex,
            midtIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                context.getColor(R.color.text_title_main)
            ),
            midtIndex,
            midtIndex + amountText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The bold amount font is applied only on Android 9 and later, because
        // TypefaceSpan(Typeface) needs API 28.
        val typeface = Typeface.createFromAsset(context.assets, "poppins_medium.ttf")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(TypefaceSpan(typeface), midtIndex, midtIndex + amountText.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannableString.setSpan(
            ForegroundColorSpan(
                context.getColor(R.color.text_title_main)
            ),
            midtIndex + amountText.length + 1,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        portAmountNotice.set(spannableString)
    }


}
