/*
 * Backs the sub-account list screen: it loads sub-accounts into a list adapter, handles each row's
 * switch, transfer and edit buttons, and adds new sub-accounts from the top-end action. It never
 * touches views; loading, messages and navigation go out as events addressed to SubAccountAct.
 * init must run before anything else, since it stores the lifecycle owner, wires row clicks and
 * starts observing user info. A switch runs in stages: a request, then user-info reset and socket
 * reconnect, then an account-id change that calls getData(false), whose completion hides the
 * spinner and shows success while isChanging is set.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AccountType
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.subaccount.SubAccountListConnector
import com.ixberel.exchange.future.subaccount.data.entity.ChangeSubAccountReq
import com.ixberel.exchange.future.subaccount.data.entity.SubAccountEntity
import com.ixberel.exchange.future.subaccount.data.entity.SubAddRsp
import com.ixberel.exchange.future.subaccount.data.entity.SwitchSubaccountRsp
import com.ixberel.exchange.future.subaccount.data.repository.SubRepository
import com.ixberel.exchange.future.subaccount.activity.SubAccountAct
import com.ixberel.exchange.future.subaccount.activity.SubAccountEditAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainActivity
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.Serializable
import javax.inject.Inject

class SubAccountsMainViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    @ApplicationContext val ctx: Context,
    private val mStringsManager: StringsManager,
    private val mWebSocketTool: WebSocketManager,
    private val mSubRepository: SubRepository,
    private val mUserCase: UserUseCase,
    private val mConfigManager: ConfigManager,
    private val permissonUseCase: PermissionUseCase,
    private val mmkvManager: MMKVManager,

    ) : BaseViewModel() {

    /**
     * Set only by init; getData and topEndClick read it, so calling them before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Id of the account whose sub-accounts are shown, compared against each user-info emission to
     * decide whether to reload.
     */
    var mCurrentAccountID: String? = null
    /**
     * getData clears and refills this list in place rather than replacing it.
     */
    var dataList: ArrayList<SubAccountEntity>? = arrayListOf()
    /**
     * Must stay declared after dataList, or dataList would still be null here and the !! would
     * throw during construction.
     */
    val subAccountListAdapter = SubAccountListConnector(dataList!!, mStringsManager)
    /**
     * True from a switch request until either its failure or the reload that follows it completes;
     * it tells getData's onComplete to report success.
     */
    var isChanging = false

    @SuppressLint("CheckResult")
    fun init(life: LifecycleOwner) {
        lifecycleOwner = life
        val modle = this
        // Rows whose entity has globalState false are rejected for switch and transfer with the
        // sub_error tip and no request, while subMore is always allowed.
        subAccountListAdapter.setOnItemChildClickListener { adapter, view, i ->
            val entity = adapter.data[i] as SubAccountEntity
            when (view.id) {
                R.id.subChange -> {
                    if (!entity.globalState) {
                        val tip = modle.ctx.getString(R.string.sub_error)
                        showMessageEvent(tip, NoticeTipType.ERROR)
                        return@setOnItemChildClickListener
                    }
                    isChanging = true
                    // The spinner stays on after the switch succeeds; it is hidden later in
                    // getData's onComplete, once the account-id change has triggered a reload.
                    showLoading(true)

                    mSubRepository.changeSubAccount(ChangeSubAccountReq(entity.id))
                        .compose(observableHelper.lifecycleTransformer(lifecycleOwner as SubAccountAct))
                        .subscribe(object : WebRequestObserver<SwitchSubaccountRsp>(exceptionManager) {
                            override fun onSuccess(data: SwitchSubaccountRsp?) {
                                // 切换账号后重置OTP时间
                                mmkvManager.saveValue(
                                    "orangex_OTPTime",
                                    0L
                                )
                                // Clearing and then refetching user info makes the observer in
                                // init see a new id and call getData(false).
                                mUserRepo.clearLocalUserInfo()
                                mUserCase.getAllUserInfo()
                                // Reconnects the socket so it runs under the newly switched
                                // account.
                                mWebSocketTool.disConnect()
                                mWebSocketTool.connect()
                            }

                            override fun onFailure(errorData: ErrorData) {
                                super.onFailure(errorData)
                                isChanging = false
                                showLoading(false)
                            }
                        })
                }

                R.id.subTransfer -> {
                    if (!entity.globalState) {
                        val tip = modle.ctx.getString(R.string.sub_error)
                        showMessageEvent(tip, NoticeTipType.ERROR)
                        return@setOnItemChildClickListener
                    }
                    // The trailing true argument is passed through to the permission check, and
                    // the transfer screen opens only if the check returns true.
                    if (permissonUseCase.checkAccountFunctionPermission(
                            SubAccountAct::class.java,
                            FunctionList.AssetsTransfer, true
                        )
                    ) {
                        // Opens the transfer screen with no coin preselected, the perpetual asset
                        // area, and this sub-account's id under ToUiKey.
                        val bundle = Bundle()
                        bundle.putString("CoinKey", null)
                        bundle.putString(
                            "AssetAreaKey",
                            AssetArea.Perpetual.value
                        )
                        bundle.putString(
                            "ToUiKey",
                            entity.id
                        )
                        // A static field on the target activity, assigned before the launch event
                        // is posted.
                        TransferMainActivity.bussiness_scene = "perpetual_assets"
                        startActivity(TransferMainActivity::class.java, bundle)
                    }

                }

                R.id.subMore -> {
                    val bundle = Bundle()
                    // The whole entity is handed to the edit screen under the key data.
                    bundle.putSerializable("data", entity as Serializable)
                    startActivity(SubAccountEditAct::class.java, bundle)
                }
            }
        }
        // The add icon shows only when the logged-in user's type equals the main-account type.
        iconeVisible.set(mUserRepo.mUserManager.mUserInfo.mInfo.value?.type == AccountType.MainAccount.value)

        // Seeding the id before observing means the current value, which LiveData delivers on
        // observe, matches and causes no reload; a later emission with a different id, for example
        // after a switch, does reload.
        mCurrentAccountID = mUserRepo.mUserManager.mUserInfo.mInfo.value?.id
        mUserRepo.mUserManager.mUserInfo.mInfo.observe(lifecycleOwner) { it ->
            if (it == null) return@observe
            iconeVisible.set(it.type == AccountType.MainAccount.value)
            if (mCurrentAccountID != it.id) {
                // id更改 重新请求数据
                getData(false)
            }
            mCurrentAccountID = it.id
        }
    }

    /**
     * Data-binding refresh hook; each trigger reloads with the spinner shown.
     */
    fun refresh(): InverseBindingListener {
        return InverseBindingListener { getData(true) }
    }

    fun getData(needLoading: Boolean) {
        // With needLoading false, no spinner is shown here; the switch flow already turned one on.
        if (needLoading) showLoading(true)
        mSubRepository.qrySubAccounts()
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<List<SubAccountEntity>>(exceptionManager) {
                override fun onSuccess(data: List<SubAccountEntity>?) {
                    // A null response leaves the list empty rather than keeping stale rows.
                    dataList?.clear()
                    if (data != null) {
                        dataList?.addAll(data)
                    }
                    subAccountListAdapter.notifyDataSetChanged()
                }

                override fun onComplete() {
                    super.onComplete()
                    // A user refresh only hides its own spinner; a silent reload hides the switch
                    // spinner and shows success only while isChanging is true, and otherwise does
                    // nothing.
                    if (needLoading) showLoading(false)
                    else if (isChanging) {
                        isChanging = false
                        showLoading(false)
                        var tip = ctx.resources.getString(R.string.system_success)
                        showMessageEvent(tip, NoticeTipType.SUCCESS)
                    }
                }
            })
    }


    /**
     * Drawable resource id for the top-end action icon.
     */
    var iconOne = ObservableField(R.drawable.ic_price_add_svg)
    var iconeVisible = ObservableField(false)
    fun topEndClick() {
        // Without the add permission, nothing is requested.
        if (permissonUseCase.hasAddSubAccountsPermission(SubAccountAct::class.java)) {
            mSubRepository.addSubAccount()
                .compose(
                    observableHelper.lifecycleTransformer(lifecycleOwner)
                )
                .subscribe(object : WebRequestObserver<SubAddRsp>(exceptionManager) {
                    override fun onSuccess(data: SubAddRsp?) {
                        // Reloads with the spinner, reconnects the socket and reports success
                        // after a sub-account is added.
                        getData(true)
                        mWebSocketTool.disConnect()
                        mWebSocketTool.connect()
                        var tip = ctx.getString(R.string.system_success)
                        showMessageEvent(tip, NoticeTipType.SUCCESS)
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        // Shows the server's error text in this screen's message area, after the
                        // base observer has handled the failure.
                        showMessageEvent(errorData.errorMessage, NoticeTipType.ERROR)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })

        }
    }

    fun showMessageEvent(msg: String, type: NoticeTipType) {
        // Tagged with this view model's class as the sender.
        var event = ShowMessageUtilEvent(SubAccountsMainViewModle::class.java, msg, type)
        // Addressed by activity class name, so only SubAccountAct handles this message.
        event.to = SubAccountAct::class.java.name
        eventManager.postEvent(event)
    }

    /**
     * The same event type both shows and hides the spinner; value decides which.
     */
    fun showLoading(value: Boolean) {
        val event =
            LoadingEvent(
                SubAccountsMainViewModle::class.java,
                SubAccountAct::class.java,
            )
        event.showLoading = value
        eventManager.postEvent(event)
    }

    /**
     * Navigation is requested by posting an event naming SubAccountAct and the target class,
     * instead of calling an Activity directly.
     */
    fun startActivity(target: Class<out Activity>, bundle: Bundle?) {
        val event = StartActivityEvent(
            SubAccountsMainViewModle::class.java,
            SubAccountAct::class.java.name, target
        )
        // A null bundle posts the event without extras.
        if (bundle != null) event.bundle = bundle
        eventManager.postEvent(event)
    }

}
