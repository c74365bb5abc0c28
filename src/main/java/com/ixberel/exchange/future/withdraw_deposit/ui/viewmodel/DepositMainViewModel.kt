/*
 * Drives a coin deposit screen. It loads the coin's network (token) configs and has the user pick
 * one through a network pop-up, then fetches that network's deposit address and fills observable
 * fields with the address, QR code, memo, limits and titles. initData must run first, because it
 * sets lifecycleOwner, which every request passes to its lifecycle transformer. It then asks for
 * the user info and re-runs onRefresh each time the profile's loading or userInfo live data emit.
 * onRefresh starts the network config, asset type and KYC name requests, with firstLoad set only
 * on the first pass, which forces a network pick and may push the caller's asset hint to the
 * server. Screen effects such as loading, messages, pop-ups, navigation and paste are posted as
 * events on eventManager, with this view model and DepositMainAct as the source.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.appsflyers.AfClickDeposit
import com.ixberel.exchange.appsflyers.AppFlyerEventKeysOgx
import com.ixberel.exchange.appsflyers.AppFlyerTrackerOgx
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.baseConfig.SwitchedTripleAction
import com.ixberel.exchange.common.appconfiginfo.IconDetailPath
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositMainAct
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetAddressQryReqData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetCoinDepositAssetConfigReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetCoinDepositAssetConfigRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCoinConfigReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UpdateDepositAssetTypeReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.DepositeGetRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycInfo
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectNetworkPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.Deposit_DetailView
import com.ixberel.exchange.sensors.Deposit_SelectChain
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.QRCodeUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.ShareDepositEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects the application context and the data stores; all UI state lives in ObservableFields
 * that a binding layout reads, and all network work goes through Rx observables bound to
 * lifecycleOwner.
 */
@HiltViewModel
class DepositMainViewModel @Inject constructor(
    @param:ApplicationContext val context: Context,
    val exceptionManager: ExceptionManager,
    val accessControlHandler: AccessControlHandler,
    val mCoinConfig: PublicConfigDataStore,
    val userAccountDataStore: UserAccountDataStore,
    val mMarketManager: MarketManager,
    val mStringManager: StringsManager
) : BaseViewModel() {

    /**
     * Used as the target activity name (fromName) in every event this class posts, so the event
     * consumer can route it to the deposit screen.
     */
    val actClass: Class<*> = DepositMainAct::class.java
    /**
     * Used as the source class in every posted event.
     */
    val viewModelClass: Class<*> = DepositMainViewModel::class.java

    /**
     * Set only by initData; any request method called before it throws
     * UninitializedPropertyAccessException, because each request passes it to the lifecycle
     * transformer.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var contentView: View
    /**
     * Holds the topPadding argument of initData; contentHeight holds bottomPadding.
     */
    var contentWidth = 0
    var contentHeight = 0
    /**
     * Only read on the first asset type response, where "spot" (any case) or exactly "perp"
     * overrides the server's stored asset type.
     */
    var assetHint: String? = null
    /**
     * Must be set before initData; when null, the asset type request and updateTexts do nothing
     * and the icon lookup is skipped.
     */
    var coinSymbol: String? = null
    /** The screen that opened this one ("perp" from the perpetual page). */
    var from: String? = null
    /**
     * Stays null until the user picks a network in the pop-up on first load; every address request
     * and text update hangs on it.
     */
    var selectedTokenConfig: TokenConfig? = null
    /**
     * Index into assetTypes (raw codes), not into assetTypes1.
     */
    var selectedAssetIndex = 0
    /**
     * Cleared at the end of the first onRefresh; the requests started by that pass still got true
     * as their parameter.
     */
    var firstLoad = true
    /**
     * Cleared and refilled on every config response; this same instance is passed to the network
     * pop event, so the pop-up sees later refills.
     */
    val tokenConfigList: ArrayList<TokenConfig> = ArrayList()
    /**
     * Localized labels, added only for Wallet, Spot or PERPETUAL codes, so it can be shorter than
     * assetTypes when the server lists other codes.
     */
    val assetTypes1: ArrayList<String> = ArrayList()
    /**
     * Raw asset type codes as the server returns them, in server order.
     */
    val assetTypes: ArrayList<String> = ArrayList()

    // UI State
    val tipsVisible = ObservableField(false)
    /**
     * Holds the upper-cased symbol; both the coin config and the address requests send this value
     * rather than coinSymbol.
     */
    val coinObservable = ObservableField<String>()
    val coinFullName = ObservableField<String>()
    val coinIcon = ObservableField<String>()
    /**
     * Starts as the raw template; updateTexts replaces it with the placeholders filled once a coin
     * and a network are known.
     */
    val titleText = ObservableField(mStringManager.getOnlineString(context, R.string
        .deposit_coin_title))
    val minAmountText = ObservableField(mStringManager.getOnlineString(context, R.string
        .deposit_min_tips))
    val mainChainShow = ObservableField<String>()

    init {
        ObservableField(R.drawable.icon_warinning_deposit)
    }

    /**
     * Reset to the no-data text when the address request fails; an empty address list leaves the
     * previous value.
     */
    val addressText = ObservableField(mStringManager.getOnlineString(context, R.string
        .global_no_data))
    val memoText = ObservableField(mStringManager.getOnlineString(context, R.string
        .global_no_data))
    val kycTypeText = ObservableField(mStringManager.getOnlineString(context, R.string
        .global_status_not_verified_level))
    /**
     * Starts as the raw unlimited-limit string; getDepositData later sets it to the same string
     * with {amount} filled in.
     */
    val amountText = ObservableField(mStringManager.getOnlineString(context, R.string
        .global_limit_unlimited))
    val assetTypeText = ObservableField<String>()
    /**
     * The inverse of the selected config's deposit_status.
     */
    val depositDisabled = ObservableField(false)
    val minDepositText = ObservableField<String>()
    val contractSuffix = ObservableField<String>()
    val confirmationsText = ObservableField<String>()
    /**
     * hasAddress and addressLoaded are set together except at start, where hasAddress is true and
     * addressLoaded false until a response arrives.
     */
    val hasAddress = ObservableField(true)
    val addressLoaded = ObservableField(false)
    val memoVisible = ObservableField(false)
    /**
     * Filled with a 280-pixel QR code of the first address.
     */
    val qrCodeBitmap = ObservableField<Bitmap?>()
    /**
     * The field is created on first access; it holds an arrow drawable only when more than one
     * asset type label exists.
     */
    val assetIconLazy = lazy { ObservableField<Drawable?>() }
    val kycNameText = ObservableField(mStringManager.getOnlineString(context, R.string
        .global_no_data))
    /**
     * Set true only for users whose country is KR; other users get false and no KYC name request.
     */
    val kycNameFlag = ObservableField(true)
    val hasMemoFlag = ObservableField(false)
    val mainChainIconLazy = lazy { ObservableField<Drawable?>() }
    val riskWarning = ObservableField(false)
    val accountName = ObservableField<String>()
    val nameValid = ObservableField(false)
    val hasContract = ObservableField(false)
    val hasTokenConfig = ObservableField(false)
    /**
     * Filled piecewise: the address and memo by getDepositData, the coin and the network display
     * name by updateTexts.
     */
    val shareEntity = ShareDepositEntity()

    /**
     * Called from the two live data observers set up in initData, so it can run several times;
     * each run restarts the config, asset type and KYC requests.
     */
    override fun onRefresh() {
        updateMainChainView(firstLoad)
        updateAssetType(firstLoad)
        updateTexts()
        // The profile can be null before qryUserInfo answers, in which case only the KYC part is
        // skipped.
        val u = userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
        if (u != null) {
            // A kycType of 2 shows the verified label; any other value, including null, shows not
            // verified.
            val type = u.kycType
            kycTypeText.set(
                if (type == 2) mStringManager.getOnlineString(context,
                    R.string.global_status_verified_level)
                else mStringManager.getOnlineString(context, R.string
                    .global_status_not_verified_level)
            )
            // Only KR accounts fetch and show the verified real name.
            if (u.country.equals("KR", ignoreCase = true)) {
                kycNameFlag.set(true)
                userAccountDataStore.kycAuthInfoRevive()
                    .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                    .subscribe(object : WebRequestObserver<KycInfo>(exceptionManager) {
                        // A null info leaves kycNameText at its previous value.
                        override fun onResult(info: KycInfo?) {
                            if (info != null) {
                                // When the KYC info's own kycType is 2, the representative's names
                                // are shown; otherwise the person's own names are. In both cases
                                // the middle name is inserted only when it is non-null, for
                                // example "A B C" or "A C".
                                if (info.kycType != null && info.kycType == 2) {
                                    kycNameText.set(
                                        if (info.representativeMiddleName != null)
                                            info.representativeFirstName + " " + info
                                                .representativeMiddleName + " " + info
                                                .representativeLastName
                                        else info.representativeFirstName + " " + info
                                            .representativeLastName
                                    )
                                } else {
                                    kycNameText.set(
                                        if (info.middleName != null)
                                            info.firstName + " " + info.middleName + " " + info
                                                .lastName
                                        else info.firstName + " " + info.lastName
                                    )
                                }
                            }
                        }

                        // Only delegates, so kycNameText keeps its last value on failure.
                        override fun handleError(errorData: ErrorData) {
                            super.handleError(errorData)
                        }
                    })
            } else {
                kycNameFlag.set(false)
            }
        }
        // Set synchronously, before any response arrives; the responses of this pass still act as
        // first load because they captured the argument.
        firstLoad = false
    }

    /**
     * Must be the first call on this view model; it fixes the lifecycle owner used by every later
     * request.
     */
    fun initData(act: DepositMainAct, view: View, topPadding: Int, bottomPadding: Int) {
        this.lifecycleOwner = act
        this.contentView = view
        this.contentWidth = topPadding
        this.contentHeight = bottomPadding
        // The upper-cased form feeds coinObservable; the instrument lookup below and the texts use
        // coinSymbol as given.
        coinObservable.set(coinSymbol?.uppercase(Locale.getDefault()))
        coinSymbol?.let {
            // A symbol missing from instrumentMap leaves coinIcon and coinFullName unset.
            val path = mMarketManager.marketDataStore.instrumentMap[it]
            if (path != null) {
                coinIcon.set(path.iconPng)
                coinFullName.set(path.fullName)
            }
        }
        // The two observers below call onRefresh on each emission; with LiveData, an observer
        // added while a value is already set also gets that value once the owner is started.
        userAccountDataStore.qryUserInfo()
        val userManager = userAccountDataStore.userManager
        userManager.getUserProfileDataStore().loading.observe(lifecycleOwner) { onRefresh() }
        userManager.getUserProfileDataStore().userInfo.observe(lifecycleOwner) { onRefresh() }
        // The event payload is null when coinSymbol is null.
        mFireBase.logEvent(
            SensorsEventName.Deposit_DetailView,
            coinSymbol?.let { Deposit_DetailView(it) }
        )
    }

    /**
     * Show and hide post the same event type; the flag only sets cancelable on it.
     */
    fun showLoading(flag: Boolean) {
        val loadingEvent = LoadingEvent(viewModelClass, actClass)
        loadingEvent.cancelable = flag
        eventManager.postEvent(loadingEvent)
    }

    fun showMessage(msg: String, type: NoticeTipType) {
        val event: ViewEvent = ShowMessageUtilEvent(viewModelClass, msg, type)
        event.fromName = actClass.name
        eventManager.postEvent(event)
    }

    /**
     * The unchecked cast assumes clazz is an Activity class; the extras are carried as the event's
     * options.
     */
    fun startActivityEvent(extras: Bundle?, clazz: Class<*>) {
        val event = StartActivityEvent(viewModelClass, actClass.name, clazz as Class<out android.app.Activity?>)
        event.options = extras
        eventManager.postEvent(event)
    }

    /**
     * Requests the configs for the upper-cased coin; the firstLoad argument, not the field,
     * decides whether the user must pick a network.
     */
    fun updateMainChainView(firstLoad: Boolean) {
        mCoinConfig.fetchCoinConfig(QryCoinConfigReq(coinObservable.get(), false))
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<ArrayList<QryCoinConfigRsp>>(exceptionManager) {
                override fun onResult(result: ArrayList<QryCoinConfigRsp>?) {
                    // Cleared before the null check, so a null or empty result leaves the list
                    // empty and only hasTokenConfig is updated.
                    tokenConfigList.clear()
                    if (!result.isNullOrEmpty()) {
                        // Only the first entry of the response is used.
                        val info = result[0]
                        for (i in 0 until info.token_config_list.size) {
                            tokenConfigList.add(info.token_config_list[i])
                        }
                        // On first load any previous pick is dropped, and the pop-up opens when at
                        // least one network exists; the pick then arrives through the onSelect
                        // callback of showNetworkPop, so below this point selectedTokenConfig is
                        // null and no address is asked for.
                        if (firstLoad) {
                            // on first load the user has to pick the network
                            selectedTokenConfig = null
                            if (tokenConfigList.size > 1) {
                                showNetworkPop()
                            } else if (tokenConfigList.size == 1) {
                                showNetworkPop()
                            }
                            selectedTokenConfig = null
                        } else if (selectedTokenConfig != null) {
                            // On later loads the selection is swapped for the fresh config with
                            // the same main_chain, so updated limits and status show; first throws
                            // NoSuchElementException when no fresh config has that chain.
                            selectedTokenConfig = tokenConfigList.first {
                                it.main_chain == selectedTokenConfig?.main_chain
                            }
                        }
                        hasTokenConfig.set(selectedTokenConfig != null)
                        // Example: least_deposit_limit "0.001" and coinSymbol "btc" give "0.001
                        // btc", with the symbol not upper-cased.
                        minDepositText.set(
                            selectedTokenConfig?.least_deposit_limit + " " + coinSymbol
                        )
                        confirmationsText.set(selectedTokenConfig?.token_confirmation?.toString())
                        mainChainShow.set(selectedTokenConfig?.main_chain_show)
                        val config = selectedTokenConfig
                        if (config != null) {
                            showTokenContract(config.token_contract)
                        }
                        // Reports the first config's main chain, whatever network is selected.
                        mFireBase.logEvent(
                            SensorsEventName.Deposit_SelectChain,
                            Deposit_SelectChain("onchain_deposit", coinSymbol.toString(),
                                tokenConfigList.firstOrNull()?.main_chain.orEmpty())
                        )
                        // Install attribution tracking fires only when a profile with an id is
                        // loaded.
                        val profile = userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
                        if (profile != null && profile.id != null) {
                            AfClickDeposit(
                                profile.id,
                                coinSymbol.toString(),
                                tokenConfigList.firstOrNull()?.main_chain.orEmpty(),
                                DateUtil.formatNow()
                            )
                            AppFlyerTrackerOgx.track(context, AppFlyerEventKeysOgx.click_deposit)
                        }
                        // Only a selected network triggers the address request; depositDisabled is
                        // set first, so the button state matches even if that request fails.
                        if (selectedTokenConfig != null) {
                            depositDisabled.set(!selectedTokenConfig!!.deposit_status)
                            getDepositData(selectedTokenConfig!!.main_chain)
                        }
                        updateTexts()
                    }
                    // Runs on every response, including a null or empty one.
                    hasTokenConfig.set(selectedTokenConfig != null)
                }
            })
    }

    /**
     * Skipped entirely when coinSymbol is null; the response sets the shown asset type, the
     * selectable list and, on first load, may store a new type on the server.
     */
    fun updateAssetType(firstLoad: Boolean) {
        if (coinSymbol != null) {
            val req = GetCoinDepositAssetConfigReq(coinSymbol!!)
            userAccountDataStore.getCoinDepositAssetConfig(req)
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                .subscribe(object : WebRequestObserver<GetCoinDepositAssetConfigRsp>(exceptionManager) {
                    // A failure empties both lists, drops the arrow icon and shows "--".
                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        assetTypes1.clear()
                        assetTypes.clear()
                        assetIconLazy.value.set(null)
                        assetTypeText.set("--")
                    }

                    override fun onResult(result: GetCoinDepositAssetConfigRsp?) {
                        if (result == null) return
                        // A current type other than Wallet, Spot or PERPETUAL, or a null one,
                        // leaves assetTypeText at its previous value.
                        if (result.coinCurrentAssetType != null) {
                            if ("Wallet".equals(result.coinCurrentAssetType, ignoreCase = true)) {
                                assetTypeText.set(
                                    mStringManager.getOnlineString(context, R.string
                                        .deposit_wallet_funds)
                                )
                            } else if ("Spot".equals(result.coinCurrentAssetType, ignoreCase = true)) {
                                assetTypeText.set(
                                    mStringManager.getOnlineString(context, R.string
                                        .withdraw_asset_spot)
                                )
                            } else if ("PERPETUAL".equals(result.coinCurrentAssetType, ignoreCase = true)) {
                                assetTypeText.set(
                                    mStringManager.getOnlineString(context, R.string
                                        .withdraw_asset_perpetual)
                                )
                            }
                        }
                        assetTypes1.clear()
                        assetTypes.clear()
                        // Every code goes into assetTypes; only recognized codes get a label in
                        // assetTypes1.
                        for (assetType in result.supportDepositAssetList) {
                            assetTypes.add(assetType)
                            if ("Wallet".equals(assetType, ignoreCase = true)) {
                                assetTypes1.add(
                                    mStringManager.getOnlineString(context, R.string
                                        .deposit_wallet_funds)
                                )
                            } else if ("Spot".equals(assetType, ignoreCase = true)) {
                                assetTypes1.add(
                                    mStringManager.getOnlineString(context, R.string
                                        .withdraw_asset_spot)
                                )
                            } else if ("PERPETUAL".equals(assetType, ignoreCase = true)) {
                                assetTypes1.add(
                                    mStringManager.getOnlineString(context, R.string
                                        .withdraw_asset_perpetual)
                                )
                            }
                        }
                        // The arrow is shown only when there is more than one label to choose
                        // from.
                        if (assetTypes1.size > 1) {
                            assetIconLazy.value.set(appContext.getDrawable(R.drawable.icon_go_pre_3))
                        } else {
                            assetIconLazy.value.set(null)
                        }
                        // The index is looked up in assetTypes by the current type in any case. It
                        // is -1 when the current type is null or is not listed.
                        selectedAssetIndex = assetTypes.indexOfFirst {
                            it.equals(result.coinCurrentAssetType, ignoreCase = true) }
                        LogUtil.logMessage(
                            "isFirst===" + firstLoad +
                                    "=coinCurrentAssetType==" + result.coinCurrentAssetType +
                                    "----depositAutoFundValue=" + assetTypeText.get()
                        )
                        // The hint is applied only on first load. Example: assetHint "Spot" and
                        // supported ["WALLET", "SPOT"] give the spot label and index 1; the list
                        // check is case-sensitive, so "Spot" in the list would not match.
                        if (firstLoad) {
                            // the asset type requested by the caller wins over the stored one
                            if (assetHint.equals("spot", ignoreCase = true)) {
                                if (assetTypes.contains("SPOT")) {
                                    assetTypeText.set(
                                        mStringManager.getOnlineString(context, R.string
                                            .withdraw_asset_spot)
                                    )
                                    selectedAssetIndex = assetTypes.indexOf("SPOT")
                                }
                            } else if (
                                assetHint.equals("perp", ignoreCase = false) && assetTypes.contains(
                                    "PERPETUAL")
                            ) {
                                assetTypeText.set(
                                    mStringManager.getOnlineString(context, R.string
                                        .withdraw_asset_perpetual)
                                )
                                selectedAssetIndex = assetTypes.indexOf("PERPETUAL")
                            }
                            // The server's type code is compared, ignoring case, with the label
                            // now shown; when they differ, the code at selectedAssetIndex is sent
                            // as the new deposit asset type.
                            if (!result.coinCurrentAssetType.equals(assetTypeText.get(), ignoreCase = true)) {
                                val req = UpdateDepositAssetTypeReq(
                                    assetTypes[selectedAssetIndex])
                                userAccountDataStore.updateDepositAssetType(req)
                                    .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                                    .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                                        // Only a failed update is surfaced, as an error message.
                                        override fun handleError(errorData: ErrorData) {
                                            super.handleError(errorData)
                                            showMessage(errorData.errorMessage, NoticeTipType.ERROR)
                                        }

                                        // Success needs no UI change, since assetTypeText was
                                        // already set above.
                                        override fun onResult(result: Any?) {
                                        }
                                    })
                            }
                        }
                    }
                })
        }
    }

    /** The coin's latest deposit records (first page), asked again each time the screen comes back. */
    val depositHistory = ArrayList<com.ixberel.exchange.future.common.user.data.entity.AssetRecordItemData>()
    /**
     * Requests page 1 of deposit records for coinSymbol with no other filters; the list is
     * replaced only on success, and a null result leaves it empty.
     */
    fun getDepositHistoryData() {
        userAccountDataStore.queryDepositRecords(com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetRecordQryReq(coinSymbol, null, null, null), 1)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<com.ixberel.exchange.future.common.user.data.entity.RecordsResponse>(exceptionManager) {
                override fun onResult(result: com.ixberel.exchange.future.common.user.data.entity.RecordsResponse?) {
                    depositHistory.clear()
                    result?.let { depositHistory.addAll(it.data) }
                }
            })
    }

    /**
     * Shows loading, then asks for the address of the upper-cased coin on the given chain; loading
     * is hidden on error, on result and again on completion.
     */
    fun getDepositData(mainChain: String) {
        showLoading(true)
        userAccountDataStore.getDepositAddress(AssetAddressQryReqData(coinObservable.get(), mainChain))
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<DepositeGetRsp>(exceptionManager) {
                // On failure the address is shown as absent and reset to the no-data text; the QR
                // code, memo and name keep their previous values.
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    showLoading(false)
                    hasAddress.set(false)
                    addressLoaded.set(false)
                    addressText.set(
                        mStringManager.getOnlineString(context, R.string
                            .global_no_data)
                    )
                }

                override fun onResult(result: DepositeGetRsp?) {
                    showLoading(false)
                    if (result != null) {
                        // Only the first address of the list is shown, encoded in the QR code and
                        // shared.
                        if (result.address_list.size > 0) {
                            hasAddress.set(true)
                            qrCodeBitmap.set(
                                QRCodeUtil.createQrCode(280, result.address_list[0].address))
                            addressText.set(result.address_list[0].address)
                            addressLoaded.set(true)
                            shareEntity.address = result.address_list[0].address
                            accountName.set(result.address_list[0].name)
                            // The name counts as valid unless it is null, empty or "-".
                            nameValid.set(
                                !accountName.get().equals("-", ignoreCase = true) &&
                                        !(accountName.get()).isNullOrEmpty()
                            )
                            // The placeholder is matched case-sensitively; with token_confirmation
                            // 12, "{amount}" becomes "12".
                            val amount = mStringManager.getOnlineString(context, R.string
                                .global_limit_unlimited)
                                .replace(
                                "{amount}",
                                result.config.token_confirmation.toString(),
                                false
                            )
                            amountText.set(amount)
                            // With memos on, the first address's memo is shown and shared;
                            // otherwise "--" is shown and the shared memo is cleared.
                            if (result.config.token_memo_status) {
                                memoVisible.set(true)
                                memoText.set(result.address_list[0].memo)
                                shareEntity.memo = result.address_list[0].memo
                            } else {
                                memoVisible.set(false)
                                memoText.set("--")
                                shareEntity.memo = null
                            }
                            // A null riskWarn counts as no warning.
                            riskWarning.set(result.riskWarn ?: false)
                        } else {
                            hasAddress.set(false)
                            addressLoaded.set(false)
                        }
                        // Runs only for a non-null result.
                        updateTexts()
                    }
                }

                // Hides loading for completion, which can follow a result that already hid it.
                override fun onComplete() {
                    showLoading(false)
                }
            })
    }

    /**
     * A null text is sent as an empty string.
     */
    fun sendPasteEvent(text: String?) {
        val event = PasteEvent(viewModelClass, actClass.name)
        event.extra = text.orEmpty()
        eventManager.postEvent(event)
    }

    /**
     * The callback repeats the tail of updateMainChainView for the picked config; a null pick
     * clears the limit, confirmations, chain and contract fields and skips the address request.
     * The analytics event here sends an empty coin symbol and the picked chain.
     */
    fun showNetworkPop() {
        val onSelect: (TokenConfig?) -> Unit = { config ->
            selectedTokenConfig = config
            mFireBase.logEvent(
                SensorsEventName.Deposit_SelectChain,
                Deposit_SelectChain("onchain_deposit", "", (config?.main_chain).orEmpty())
            )
            hasTokenConfig.set(selectedTokenConfig != null)
            minDepositText.set(
                selectedTokenConfig?.least_deposit_limit + " " + coinSymbol
            )
            confirmationsText.set(selectedTokenConfig?.token_confirmation?.toString())
            mainChainShow.set(selectedTokenConfig?.main_chain_show)
            showTokenContract(selectedTokenConfig?.token_contract)
            if (selectedTokenConfig != null) {
                depositDisabled.set(!selectedTokenConfig!!.deposit_status)
                getDepositData(selectedTokenConfig!!.main_chain)
            }
            updateTexts()
        }
        // The shared tokenConfigList and the callback are both handed to the pop-up through the
        // event.
        val popEvent = SelectNetworkPopEvent(
            viewModelClass, mStringManager, tokenConfigList, onSelect)
        // The coin symbol is passed as selectedNetwork.
        popEvent.selectedNetwork = coinSymbol
        popEvent.isEnabled = true
        popEvent.fromName = actClass.name
        eventManager.postEvent(popEvent)
    }

    /**
     * Does nothing until both a coin and a network are known. Example: coin "btc", main_chain
     * "ABC" and least_deposit_limit "0.01" put "btc" and "ABC" into the title and "btc" and "0.01"
     * into the minimum text; the title uses main_chain, the share entity main_chain_show.
     */
    fun updateTexts() {
        val coin = coinSymbol ?: return
        val config = selectedTokenConfig ?: return
        shareEntity.coinSymbol = coin
        shareEntity.mainChainShow = config.main_chain_show
        // Title placeholders are matched ignoring case; in the minimum text {Coin} is matched
        // case-sensitively and {MinAmount} ignoring case.
        titleText.set(
            depositTitleTemplate.value
                .replace("{Coin}", coin, true)
                .replace("{Network}", selectedTokenConfig!!.main_chain, true)
        )
        minAmountText.set(
            minAmountTemplate.value
                .replace("{Coin}", coin, false)
                .replace("{MinAmount}", selectedTokenConfig!!.least_deposit_limit, true)
        )
    }

    /**
     * isConfirmed is assigned twice; the later assignment wins, so it ends up equal to coinType.
     */
    fun showSelectCoinPop(coinType: Boolean, callback: SwitchedTripleAction?) {
        val event = SelectCoinDialogEvent()
        event.fromClass = viewModelClass
        event.popType = SelectCoinPopType.deposit
        event.isConfirmed = true
        event.fromName = actClass.name
        event.coinConfig = callback
        event.isConfirmed = coinType
        eventManager.postEvent(event)
    }

    /**
     * Read once, on first use, and kept; titleText is always rebuilt from this unchanged template,
     * so repeated updates never replace already-filled text.
     */
    val depositTitleTemplate: Lazy<String> = lazy {
        mStringManager.getOnlineString(context, R.string.deposit_coin_title)
    }

    /**
     * Same one-time read as depositTitleTemplate, feeding minAmountText.
     */
    val minAmountTemplate: Lazy<String> = lazy {
        mStringManager.getOnlineString(context, R.string.deposit_min_tips)
    }

    /**
     * A contract longer than 8 characters is shown by its last 6 only (a 42-character contract
     * shows characters 37 to 42); a shorter one is shown whole; no contract clears both fields.
     */
    fun showTokenContract(tokenContract: String?) {
        hasContract.set(tokenContract != null && tokenContract.length > 8)
        contractSuffix.set(if (tokenContract != null && tokenContract.length > 8) tokenContract.substring(tokenContract.length - 6) else tokenContract)
    }
}
