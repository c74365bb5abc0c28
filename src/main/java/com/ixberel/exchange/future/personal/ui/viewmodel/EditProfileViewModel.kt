/*
 * View model behind the edit-profile dialog, holding nickname and avatar input in observable
 * fields and sending them in one change-name request. UploadAvatarObserver stores the uploaded
 * file key here and calls submitNicknameAndAvatar, which reads nickname, the changed display name
 * and avatarFileKey and posts them to the sub-account API. Loading and error messages travel as
 * events targeted at EditProfileDialog. On success the saved nickname becomes the new baseline,
 * user info is reloaded, the callback runs and dialog is dismissed.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.graphics.Bitmap
import androidx.databinding.ObservableField
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.personal.ui.dialog.EditProfileDialog
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository
import com.ixberel.exchange.future.subaccount.data.entity.SetUserNameReq
import com.ixberel.exchange.future.subaccount.data.repository.SubAccountDataStore
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val userAccountStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    private val subAccountStore: SubAccountDataStore,
    @ApplicationContext val context: Context,
    val mStringsManager: StringsManager,
    val kycRepository: KycRepository
) : BaseViewModel() {

    val nicknameField = ObservableField<String>()
    val submitEnabledField = ObservableField(true)
    val loadingField = ObservableField<Boolean>()
    val errorField = ObservableField<String>()
    val avatarField = ObservableField<Bitmap>()

    val maxNicknameLength = 12
    /**
     * This literal matches maxNicknameLength 12, so change both together, since
     * updateNicknameCounter only rewrites it on the first text update.
     */
    val counterField = ObservableField("0/12")

    var nickname: String? = null
    /**
     * Baseline for isNicknameChanged; it is updated to the field's value after each successful
     * submit.
     */
    var savedNickname: String? = null
    var avatarUrl: String? = null
    var avatarFileKey: String? = null
    /**
     * dialog is dismissed on success, while editDialog scopes the request's lifecycle through the
     * transformer.
     */
    var dialog: EditProfileDialog? = null
    var editDialog: EditProfileDialog? = null
    var onSuccessCallback: (() -> Unit)? = null

    /**
     * Counts characters, so "Alice" gives "5/12" and null gives "0/12".
     */
    fun updateNicknameCounter(text: String?) {
        counterField.set("${text?.length ?: 0}/$maxNicknameLength")
    }

    /**
     * Both sides are trimmed, so " Bob " against "Bob" is unchanged, and an empty or blank field
     * never counts as a change.
     */
    fun isNicknameChanged(): Boolean {
        val current = nicknameField.get()?.trim() ?: ""
        val saved = savedNickname?.trim() ?: ""
        return current.isNotEmpty() && current != saved
    }

    fun submitNicknameAndAvatar() {
        // Without a nickname the call returns silently, before any loading event is posted.
        val nick = nickname ?: return
        // Only send the nickname when it actually differs from the saved one
        val changed = if (isNicknameChanged()) nicknameField.get()?.trim() else null

        setLoading(true)
        // changed is null when the field matches the saved value.
        val req = SetUserNameReq(changed, nick, avatarFileKey)

        val url = subAccountStore.mUrlManager.buildApiUrl("private/change_subaccount_name")
        val webRequest = WebRequest(req)

        subAccountStore.api.setUserName(url, webRequest)
            .compose(observableHelper.lifecycleTransformer(editDialog, null))
            .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    setLoading(false)
                    showMessage(errorData.errorMessage, NoticeTipType.ERROR)
                }

                // setLoading(false) runs first on both paths, pairing with setLoading(true) above.
                override fun onResult(result: Any?) {
                    setLoading(false)
                    userAccountStore.qryUserInfo()
                    savedNickname = nicknameField.get()
                    onSuccessCallback?.invoke()
                    dialog?.dismiss()
                }
            })
    }

    /**
     * cancelable carries the loading flag: true while a request runs, false when it ends.
     */
    fun setLoading(loading: Boolean) {
        eventManager.postEvent(LoadingEvent(EditProfileViewModel::class.java, EditProfileDialog::class.java).apply {
            this.cancelable = loading
        })
    }

    fun showMessage(msg: String, type: NoticeTipType) {
        eventManager.postEvent(
            ShowMessageUtilEvent(
                EditProfileViewModel::class.java,
                msg,
                type
            ).apply { this.target = EditProfileDialog::class.java.name }
        )
    }
}
