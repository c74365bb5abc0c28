/*
 * Backs the sub-account edit screen with observable fields for data binding, and posts loading,
 * notice, verify-code and navigation events through eventManager, each using this class as the
 * source. getData loads the sub-account list and copies the entry whose id equals
 * currentSubAccount's id into those fields. So currentSubAccount must be set before getData is
 * called. The toggle observers in this package call showLoading, showNotice and getData after
 * their requests finish, and read currentSubAccount and mStringsManager from here.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.databinding.ObservableField

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.subaccount.activity.SubAccountEditAct
import com.ixberel.exchange.future.subaccount.data.entity.SubAccountEntity
import com.ixberel.exchange.future.subaccount.data.repository.SubAccountDataStore
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Observable

import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.utils.joinInto

import java.util.HashMap

import javax.inject.Inject

@HiltViewModel
class SubAccountInfoEditVm
@Inject
constructor(
    val userAccountDataStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    @ApplicationContext context: Context,
    val mStringsManager: StringsManager,
    val subAccountDataStore: SubAccountDataStore,
    val accessControlHandler: AccessControlHandler
) : BaseViewModel() {

    // This is the source class on every event this view model posts.
    val viewModelClass = SubAccountInfoEditVm::class.java
    // This is the target for verify-code and start-activity events. showNotice writes the same
    // class name as a literal string.
    val activityName = SubAccountEditAct::class.java.name

    // --- 数据绑定 ---
    val loginEnabled = ObservableField(false)
    // This holds a string resource id, not text. getData sets it to btn_setting when no email is
    // set, and to Edit otherwise.
    val emailStatusText = ObservableField(R.string.Edit)
    // This is a resource id: Reset when the account reports a password, Set otherwise.
    val passwordStatusText = ObservableField(R.string.Set)
    // getData fills this with the first character of the username, for example "alice" gives "a".
    // An empty username gives "".
    val avatarInitial = ObservableField<String>()
    val receiveNotifications = ObservableField(true)
    // username and emailText show the localized Loading text until getData finds the matching
    // account.
    val username = ObservableField(mStringsManager.getOnlineString(appContext, R.string.Loading))
    val emailText = ObservableField(mStringsManager.getOnlineString(appContext, R.string.Loading))
    // This is the account being edited. getData replaces it with the server copy whose id matches.
    // The observers dereference it with !! when logging error 8000, so it must be non-null by
    // then.
    var currentSubAccount: SubAccountEntity? = null

    /**
     * 辅助方法：触发 Loading
     */
    fun showLoading(isShow: Boolean) {
        // The isShow argument is stored in the event's cancelable property.
        eventManager.postEvent(
            LoadingEvent(viewModelClass, SubAccountEditAct::class.java).apply {
                this.cancelable = isShow
            }
        )
    }

    /**
     * 辅助方法：触发 Notice
     */
    fun showNotice(msg: String, type: NoticeTipType) {
        // msg is passed twice to the factory. The target is then set to the edit activity's class
        // name.
        eventManager.postEvent(OrderDetailUtils.createShowMessageEvent(msg, "msg", viewModelClass, msg, type).apply {
            target = "com.ixberel.exchange.future.subaccount.activity.SubAccountEditAct"
        })
    }

    /**
     * 辅助方法：触发 VerifyCodeEvent
     */
    fun createVerifyCodeEvent(codeType: BizType, params: HashMap<String, Any>): VerifyCodeEvent {
        // The caller's params are copied into the event's own params map. sendType is fixed to
        // Undefinded.
        return VerifyCodeEvent(viewModelClass, codeType).apply {
            sendType = CodeSendType.Undefinded
            this.params.putAll(params)
            this.target = activityName
        }
    }

    /**
     * 辅助方法：页面跳转
     */
    fun startActivity(ops: Bundle, activity: Class<*>) {
        // The cast to Class<out Activity> is unchecked, so callers must pass an Activity subclass.
        eventManager.postEvent(
            StartActivityEvent(viewModelClass, activityName, activity as Class<out Activity>).apply {
                options = ops
            }
        )
    }

    /**
     * 业务方法：获取子账户信息
     */
    fun getData() {
        val observable: Observable<WebRequestResponse<List<SubAccountEntity>>> =
            subAccountDataStore.getSubAccounts()
        // The request runs through ioThenMain with observableHelper before the observer is
        // attached.
        ioThenMain(observableHelper, observable).subscribe(object : WebRequestObserver<List<SubAccountEntity>>(exceptionManager) {
            override fun onResult(data: List<SubAccountEntity>?) {
                // A null list leaves every field unchanged.
                if (data != null) {
                    for (account in data) {
                        // 只更新当前选中的子账户
                        if (account.id == currentSubAccount?.id) {
                            // The matched server entry replaces the held one, so later reads of id
                            // and the flags see fresh data.
                            currentSubAccount = account

                            avatarInitial.set(account.username.take(1))
                            username.set(
                                if (StringsManager.isNullOrEmpty(account.username)) "--" else account.username
                            )

                            // With no email set, emailText becomes the Email label, ": ", and the
                            // Need_setting text. Otherwise it shows the address after the label.
                            if (!account.emailSetted) {
                                emailStatusText.set(R.string.btn_setting)
                                joinInto(
                                    mStringsManager.getOnlineString(appContext, R.string.Email),
                                    ": ",
                                    mStringsManager.getOnlineString(appContext, R.string.Need_setting),
                                    emailText
                                )
                            } else {
                                emailStatusText.set(R.string.Edit)
                                joinInto(mStringsManager.getOnlineString(appContext, R.string.Email), ": ", account.email, emailText)
                            }

                            loginEnabled.set(account.login_enabled)
                            receiveNotifications.set(account.receive_notifications)

                            passwordStatusText.set(if (account.is_password) R.string.Reset else R.string.Set)
                            // The method returns at the first id match, so any later entry with
                            // the same id is ignored.
                            return
                        }
                    }
                }
            }

            override fun onComplete() {}
        })
    }
}
