/*
 * View model for the email management page, exposing visibility, email and button text fields and
 * a helper for error messages. BindingEmailObserver drives it after a bind request: it reads
 * finishAfterBind, calls updateButtonState and showMessage, sets emailField and uses the public
 * userAccountStore and httpErrorCodeManager. Events it posts carry viewModelClass as their source
 * and activityClass's name as their target.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.personal.ui.activity.EmailManageAct
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EmailManageViewModel @Inject constructor(
    val userAccountStore: UserAccountDataStore,
    val mGrapeExceptionManager: ExceptionManager,
    val httpErrorCodeManager: HttpErrorCodeManager,
    @ApplicationContext private val context: Context,
    private val stringsManager: StringsManager
) : BaseViewModel() {

    /** 绑定成功后是否直接关闭页面 */
    var finishAfterBind: Boolean = false

    /** 发送事件时的来源类 */
    val viewModelClass: Class<*> = EmailManageViewModel::class.java
    /** 供发 LoadingEvent / ShowMessageUtilEvent 时使用 */
    val activityClass: Class<*> = EmailManageAct::class.java

    /**
     * updateButtonState always sets normalVisibleField and sendingVisibleField as opposites; both
     * start false until it is first called.
     */
    val normalVisibleField = ObservableField(false)
    val sendingVisibleField = ObservableField(false)
    /**
     * Holds the masked address after a successful bind; starts empty.
     */
    val emailField = ObservableField("")
    val buttonTextField = ObservableField("")

    /**
     * Only the visibility flags differ between the branches; both set the same localized button
     * text.
     */
    fun updateButtonState(isEmailBound: Boolean) {
        if (isEmailBound) {
            normalVisibleField.set(false)
            sendingVisibleField.set(true)
            buttonTextField.set(stringsManager.getOnlineString(context, R.string.email))
        } else {
            normalVisibleField.set(true)
            sendingVisibleField.set(false)
            buttonTextField.set(stringsManager.getOnlineString(context, R.string.email))
        }
    }

    // 消息按传入的类型样式显示
    fun showMessage(msg: String, type: NoticeTipType) {
        eventManager.postEvent(
            com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent(
                viewModelClass,
                msg,
                type
            ).apply {
                this.target = activityClass.name   // 仅发给 EmailManageAct
            }
        )
    }

}
