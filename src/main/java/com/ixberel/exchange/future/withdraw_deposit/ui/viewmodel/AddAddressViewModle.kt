/*
 * Holds the state of the add-withdrawal-address screen in observable fields and talks to
 * WithdrawAddAddressAct only by posting events through eventManager: loading, tips, dialogs,
 * verification, the permission request and the start of CaptureAct. getCoinConfig fetches the
 * coin's tokens, and CoinConfigObserver fills tokenConfigList and picks a token through
 * setTokenConfig. When AddressCommitObserver2 rebuilds a request to log a failed submit, it reads
 * addressField, coinName, mainChain, remarkField, whiteListField, tag, resourceMsg and memo from
 * here. lifecycleOwner must be assigned before getCoinConfig runs.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.Manifest
import android.content.Context
import android.os.Build

import androidx.databinding.ObservableField

import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.common.user.data.entity.AssetRecordItemData
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawAddAddressAct
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCoinConfigReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class AddAddressViewModle @Inject constructor(
    @ApplicationContext
    val context: Context,
    val exceptionManager: ExceptionManager,
    val accessControlHandler: AccessControlHandler,
    private val mCoinConfig: PublicConfigDataStore,
    val userAccountDataStore: UserAccountDataStore,
    val mMarketManager: MarketManager,
    val mStringManager: StringsManager


) : BaseViewModel() {
    /**
     * The token chosen from tokenConfigList, which setTokenConfig keeps in step with mainChain and
     * mainChainShowField.
     */
    var selectedToken: TokenConfig? = null
    var memo: String? = null
    // True until the first address text callback (the binding's own initial text) has run.
    var isFirstShow: Boolean = true

    /**
     * Lateinit, so reading it before it is assigned throws; getCoinConfig binds its fetch to it
     * and needs it set first.
     */
    lateinit var lifecycleOwner: WithdrawAddAddressAct

    var pendingFlag: Boolean = false

    /**
     * The chosen token's chain key; AddressCommitObserver2 reads it with !! when rebuilding a
     * request, so it must be non-null there.
     */
    var mainChain: String? = null

    /**
     * The coin passed into the request that AddressCommitObserver2 rebuilds, which also reads it
     * with !!.
     */
    var coinName: String? = null

    /**
     * When either editingAddress or editingRecord is set, CoinConfigObserver prefills the form
     * from it instead of choosing a token automatically.
     */
    var editingAddress: AssetAddressQryRspData? = null
    var editingRecord: AssetRecordItemData? = null

    /**
     * Every event posted here targets this class's name, either directly or through the matching
     * literal in requestStoragePermission.
     */
    val ACTIVITY = WithdrawAddAddressAct::class.java

    /**
     * The sender class passed to each event created here.
     */
    val VIEWMODLE: Class<AddAddressViewModle> = AddAddressViewModle::class.java

    val REQUESTCODE = 1

    val CODEEDCONTENT = "codedContent"

    var requestState = 0

    /**
     * Built only on first access to value, by calling AddAddressFieldSupplier with index 0. The
     * cast lets lazy take the supplier as its initializer, and networkHintLazy does the same with
     * index 1.
     */
    @Suppress("UNCHECKED_CAST")
    val addressHintLazy = lazy(AddAddressFieldSupplier(this, 0) as () -> ObservableField<String>)

    val nameField = ObservableField<String>()
    val tagField = ObservableField<String>()
    /**
     * The default source tag; AddressCommitObserver2 copies it into the request's resource field.
     */
    var tag = "Other"
    /**
     * Filled only by CoinConfigObserver, which clears it after every successful fetch before
     * adding the new tokens.
     */
    val tokenConfigList: ArrayList<TokenConfig> = ArrayList()

    val mainChainShowField = ObservableField<String>()
    val chainNameField = ObservableField<String>()

    val errorFiled = ObservableField<String>()
    /**
     * Starts false and changes only when setTokenConfig gets a non-null token, which sets it to
     * that token's withdraw_memo_status.
     */
    val showWithdrawalMemo = ObservableField<Boolean>(false)
    val addressField = ObservableField<String>()
    val memoField = ObservableField<String>()
    val sourceField = ObservableField<String>()
    val sourceMessageField = ObservableField<String>()
    /**
     * Copied into resource_msg of the request that AddressCommitObserver2 rebuilds for its error
     * log.
     */
    var resourceMsg: String = ""
    val coinIconField = ObservableField<String>()
    val coinFullNameField = ObservableField<String>()
    /** The coin in upper case, shown in the address label. */
    val coinField = ObservableField<String>()


    val clearVisibleField = ObservableField<Boolean>(false)
    val sourceMessageVisibleField = ObservableField<Boolean>(false)

    val addressValidField = ObservableField<Boolean>(true)
    val sourceValidField = ObservableField<Boolean>(true)


    val sourceMessageFocusableField = ObservableField<Boolean>(false)
    /**
     * whiteListField and remarkField supply the whitelist and remark arguments of that rebuilt
     * request; remarkField starts as an empty string.
     */
    val whiteListField = ObservableField<Boolean>(false)
    val remarkField = ObservableField<String>("")


    @Suppress("UNCHECKED_CAST")
    val networkHintLazy = lazy(AddAddressFieldSupplier(this, 1) as () -> ObservableField<String>)


    /**
     * Copies every entry of info into the event's params, targets the add-address screen and
     * returns the event without posting it.
     */
    fun createVerifyEvent(bizType:BizType, info: HashMap<String, Any>): VerifyThreeCodeEvent {
        val event = VerifyThreeCodeEvent(VIEWMODLE,bizType)
        event.params.putAll(info)
        event.target = ACTIVITY.name
        return event
    }

    // The dialog is always shown in the Seven style; the passed style is not used.
    fun showCommonDialog(entity: DialogShowEntity, dialogShowStyle: CommonDialogNew.DialogShowStyle) {
        val event = CommonNewDialogEvent(VIEWMODLE, entity)
        event.targetClassName = ACTIVITY.name
        event.style = CommonDialogNew.DialogShowStyle.Seven
        eventManager.postEvent(event)
    }


    /**
     * Fetches the coin config for coinFullName and binds the stream to lifecycleOwner's lifecycle;
     * CoinConfigObserver handles both success and failure.
     */
    fun getCoinConfig(coinFullName: String?) {
        val req = QryCoinConfigReq(coinFullName, false)
        mCoinConfig.fetchCoinConfig(req)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(CoinConfigObserver(exceptionManager, this))

    }


    /**
     * A null token clears mainChain, selectedToken and the chain label but leaves
     * showWithdrawalMemo at its last value; a non-null token sets all four from its fields.
     */
    fun setTokenConfig(token: TokenConfig?) {
        mainChain = token?.main_chain
        mainChainShowField.set(token?.main_chain_show)
        selectedToken=token
        if (token != null) {
            showWithdrawalMemo.set(token.withdraw_memo_status)
        }

    }


    /**
     * Posts a LoadingEvent for the screen with cancelable set to b; every observer in these files
     * calls this with false when a response or an error arrives.
     */
    fun setLoading(b:Boolean){
        val event = LoadingEvent(VIEWMODLE,ACTIVITY.name)
        event.cancelable = b
        eventManager.postEvent(event)
    }


    /**
     * Wraps the text in a message event built by OrderDetailUtils, with the text filling two of
     * its arguments, and sends it to the add-address screen.
     */
    fun showTip(string: String,type: NoticeTipType ){
        val event: ViewEvent = OrderDetailUtils.createShowMessageEvent(string,"msg",VIEWMODLE,string,type)
        event.target =ACTIVITY.name
        eventManager.postEvent(event)
    }


    
    /**
     * Asks for camera access, and also for external storage read and write below Android 13
     * (TIRAMISU).
     */
    fun requestStoragePermission() {
        val event = StoragePermissionEvent(VIEWMODLE)
        event.target = "com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawAddAddressAct"
        event.permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // Runs with the grant result; when permission is denied, nothing is posted.
        event.callback = { granted: Boolean ->
            run {
                if (granted) {
                    // 权限已授予，发送消息
                    val msgEvent = com.ixberel.exchange.presentation.viewevents.StartActivityEvent(VIEWMODLE, ACTIVITY.name, com.ixberel.exchange.widget.zxing.android.CaptureAct::class.java).apply { handled = true; resultCallback = AddAddressResultCallback(this@AddAddressViewModle, 1) }
                    eventManager.postEvent(msgEvent)
                }
            }
        }
        // The permission event is posted last, after its callback is in place.
        eventManager.postEvent(event)
    }


}
