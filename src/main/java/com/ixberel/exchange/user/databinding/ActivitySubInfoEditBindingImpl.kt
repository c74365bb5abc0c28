/*
 * Binds SubAccountInfoEditVm to the sub-account edit screen: seven observable fields feed text
 * views and two switches, and five small action classes holding the view model handle clicks and
 * switch touches. A change to a registered field reaches onFieldChange, which only sets a bit in
 * mDirtyFlags. bindViewModel and invalidateAll set their own bits and request a rebind.
 * executeBindings later takes and clears the bits under a lock and refreshes only the views those
 * bits cover. The toggle actions check the profile, the sub account and two-factor state, then
 * either post a verification event or send the request directly.
 */
package com.ixberel.exchange.user.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.SwitchTouchUpListener
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.personal.ui.activity.ModifyNickAct
import com.ixberel.exchange.future.subaccount.activity.SubModifyEmailAct
import com.ixberel.exchange.future.subaccount.activity.SubModifyPwdAct
import com.ixberel.exchange.future.subaccount.data.entity.ToggleMainReceviceFromSub
import com.ixberel.exchange.future.subaccount.data.entity.ToggleSubReq
import com.ixberel.exchange.future.subaccount.data.repository.SubAccountDataStore
import com.ixberel.exchange.future.subaccount.viewModle.SubAccountInfoEditVm
import com.ixberel.exchange.future.subaccount.viewModle.SubAccountVerifyCallback
import com.ixberel.exchange.future.subaccount.viewModle.ToggleMainReceiveEmailObserver
import com.ixberel.exchange.future.subaccount.viewModle.ToggleSubLoginObserver
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.user.BR
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.generated.callback.InverseBindingListener
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setOnClick
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.rxjava3.core.Observable

/**
 * The parent constructor receives the slots in the order 0, 2, 3, 4, 1, 9, 10. Each index is where
 * mapBindings stored that view, so the order must match the parent's parameter list.
 */
class ActivitySubInfoEditBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActivitySubInfoEditBinding(
    component,
    view,
    bindings[0] as SmartRefreshLayout?,
    bindings[2] as CustomTextView?,
    bindings[3] as ImageView?,
    bindings[4] as CustomTextView?,
    bindings[1] as CustomTextView?,
    bindings[9] as Switch?,
    bindings[10] as Switch?
), InverseBindingListener.Listener {

    /**
     * mapBindings walks the layout and fills a 14-slot array. Views that have no binding
     * expression are located through sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds)
    )

    /**
     * Cached action objects. executeBindings creates each one at most once and afterwards only
     * swaps the view model it holds, so every rebind reattaches the same instances.
     */
    var loginToggleListener: LoginToggleAction? = null
    var emailClickListener: EmailClickAction? = null
    var notificationToggleListener: NotificationToggleAction? = null
    var nicknameClickListener: NicknameClickAction? = null
    var passwordClickListener: PasswordClickAction? = null
    /**
     * Pending-work bits: 0x1 to 0x40 stand for the seven fields in onFieldChange order (ids 0 to
     * 6), 0x80 for a new view model and 0x100 for a full invalidation. The value starts at -1 (all
     * bits set), but invalidateAll in the init block replaces it with 0x100.
     */
    var mDirtyFlags: Long = -1L

    init {
        // these views have no field of their own; only their types are checked
        bindings[13] as CustomTextView?
        bindings[12] as NavigationBarWidget?
        bindings[11] as AnimatedRefreshHeader?
    }

    /**
     * These views exist only in this class, not in the parent. The casts are non-null, so the
     * layout must put views in slots 5 to 8.
     */
    val emailRl: RelativeLayout = bindings[5] as RelativeLayout
    val emailStatusText: CustomTextView = bindings[6] as CustomTextView
    val passwordRl: RelativeLayout = bindings[7] as RelativeLayout
    val passwordStatusText: CustomTextView = bindings[8] as CustomTextView
    /**
     * Refresh callback, built with this object as listener and id 1, and handed to the refresh
     * layout on a full rebind.
     */
    val mCallback277: InverseBindingListener

    init {
        // Clears the tags that mapBindings used to find the views. setRootTag then ties this
        // binding to the root view.
        this.emailRl.tag = null
        this.emailStatusText.tag = null
        this.passwordRl.tag = null
        this.passwordStatusText.tag = null
        this.refreshLayout.tag = null
        this.textView1.tag = null
        this.nickEditIcon.tag = null
        this.textViewUid.tag = null
        this.textViewIcon.tag = null
        this.toggle1.tag = null
        this.toggle2.tag = null
        this.setRootTag(view)
        mCallback277 = InverseBindingListener(this, 1)
        // Must run after every field above is assigned, because it sets 0x100 and requests the
        // first pass, which reads them all.
        invalidateAll()
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 avatar initial, 1
     * login enabled, 2 email status, 3 username, 4 notifications, 5 email text, 6 password status.
     * Any other id returns false, so no rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, __boundObject: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelAvatarInitial(__boundObject as ObservableField<String>?, fieldId)
            }
            1 -> {
                return onChangeViewModelLoginEnabled(__boundObject as ObservableField<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeViewModelEmailStatusText(__boundObject as ObservableField<Int>?, fieldId)
            }
            3 -> {
                return onChangeViewModelUsername(__boundObject as ObservableField<String>?, fieldId)
            }
            4 -> {
                return onChangeViewModelReceiveNotifications(__boundObject as ObservableField<Boolean>?, fieldId)
            }
            5 -> {
                return onChangeViewModelEmailText(__boundObject as ObservableField<String>?, fieldId)
            }
            6 -> {
                return onChangeViewModelPasswordStatusText(__boundObject as ObservableField<Int>?, fieldId)
            }
        }
        return false
    }

    /**
     * Each of these handlers reacts only to a whole-value change (BR._all, which
     * ObservableField.set reports) by setting its own bit. Returning true asks the framework to
     * schedule executeBindings; any other field id is ignored.
     */
    private fun onChangeViewModelAvatarInitial(avatarInitial: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLoginEnabled(loginEnabled: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmailStatusText(emailStatusText: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelUsername(username: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelReceiveNotifications(receiveNotifications: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmailText(emailText: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPasswordStatusText(passwordStatusText: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x80, which is part of every mask in executeBindings. All seven fields are then re-read
     * and re-registered against the new object, and the actions are re-pointed at it.
     */
    override fun bindViewModel(vm: SubAccountInfoEditVm?) {
        this.infoEditVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * The only callback of InverseBindingListener.Listener in this class; it does nothing.
     */
    override fun onValueChanged() {}

    /**
     * The flags are read and zeroed in one locked step. Changes that arrive during the pass set
     * fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.infoEditVm
        var loginToggle: LoginToggleAction? = null
        var emailClick: EmailClickAction? = null
        var notificationToggle: NotificationToggleAction? = null
        var nicknameClick: NicknameClickAction? = null
        var passwordClick: PasswordClickAction? = null
        var viewModelUsernameGet: String? = null
        var viewModelReceiveNotificationsGet = false
        var viewModelPasswordStatusTextGet = 0
        var viewModelEmailTextGet: String? = null
        var viewModelEmailStatusTextGet = 0
        var viewModelAvatarInitialGet: String? = null
        var viewModelLoginEnabledGet = false
        // Each mask is one field bit plus 0x180 (new view model or full rebind). Example: a
        // username change sets 0x8; 0x8 and 0x188 is nonzero, but 0x8 and 0x181 is zero, so only
        // the username is read and later only textView1 is set.
        if ((dirtyFlags and 0x1ffL) != 0L) {
            if ((dirtyFlags and 0x181L) != 0L) {
                val viewModelAvatarInitial = viewModel?.avatarInitial
                // updateRegistration moves slot 0's listener to the current field, or drops it
                // when there is no view model. In that case the value read stays null.
                updateRegistration(0, viewModelAvatarInitial)
                viewModelAvatarInitialGet = viewModelAvatarInitial?.get()
            }
            // The actions are refreshed only for a new view model or a full rebind, and only when
            // a view model exists; otherwise the locals stay null.
            if ((dirtyFlags and 0x180L) != 0L && viewModel != null) {
                loginToggle = this.loginToggleListener
                if (loginToggle == null) {
                    loginToggle = LoginToggleAction()
                    this.loginToggleListener = loginToggle
                }
                loginToggle.value = viewModel

                emailClick = this.emailClickListener
                if (emailClick == null) {
                    emailClick = EmailClickAction()
                    this.emailClickListener = emailClick
                }
                emailClick.value = viewModel

                notificationToggle = this.notificationToggleListener
                if (notificationToggle == null) {
                    notificationToggle = NotificationToggleAction()
                    this.notificationToggleListener = notificationToggle
                }
                notificationToggle.value = viewModel

                nicknameClick = this.nicknameClickListener
                if (nicknameClick == null) {
                    nicknameClick = NicknameClickAction()
                    this.nicknameClickListener = nicknameClick
                }
                nicknameClick.value = viewModel

                passwordClick = this.passwordClickListener
                if (passwordClick == null) {
                    passwordClick = PasswordClickAction()
                    this.passwordClickListener = passwordClick
                }
                passwordClick.value = viewModel
            }
            if ((dirtyFlags and 0x182L) != 0L) {
                val viewModelLoginEnabled = viewModel?.loginEnabled
                updateRegistration(1, viewModelLoginEnabled)
                // safeUnbox turns a null Boolean into false and a null Integer into 0, so a
                // missing field or view model yields an unchecked switch or resource id 0.
                viewModelLoginEnabledGet = ViewDataBinding.safeUnbox(viewModelLoginEnabled?.get())
            }
            if ((dirtyFlags and 0x184L) != 0L) {
                val viewModelEmailStatusText = viewModel?.emailStatusText
                updateRegistration(2, viewModelEmailStatusText)
                viewModelEmailStatusTextGet = ViewDataBinding.safeUnbox(viewModelEmailStatusText?.get())
            }
            if ((dirtyFlags and 0x188L) != 0L) {
                val viewModelUsername = viewModel?.username
                updateRegistration(3, viewModelUsername)
                viewModelUsernameGet = viewModelUsername?.get()
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                val viewModelReceiveNotifications = viewModel?.receiveNotifications
                updateRegistration(4, viewModelReceiveNotifications)
                viewModelReceiveNotificationsGet = ViewDataBinding.safeUnbox(viewModelReceiveNotifications?.get())
            }
            if ((dirtyFlags and 0x1a0L) != 0L) {
                val viewModelEmailText = viewModel?.emailText
                updateRegistration(5, viewModelEmailText)
                viewModelEmailTextGet = viewModelEmailText?.get()
            }
            if ((dirtyFlags and 0x1c0L) != 0L) {
                val viewModelPasswordStatusText = viewModel?.passwordStatusText
                updateRegistration(6, viewModelPasswordStatusText)
                viewModelPasswordStatusTextGet = ViewDataBinding.safeUnbox(viewModelPasswordStatusText?.get())
            }
        }
        // Handlers are reattached only on a view model change or full rebind. A field change alone
        // leaves the current ones in place.
        if ((dirtyFlags and 0x180L) != 0L) {
            setOnClick(this.emailRl, emailClick)
            setOnClick(this.passwordRl, passwordClick)
            setOnClick(this.nickEditIcon, nicknameClick)

            // the switches react to touches, with a 500 ms interval
            val firstToggle: Switch = this.toggle1
            // The lambda captures the action chosen in this pass. SwitchTouchUpListener receives
            // the switch and 500 ms and runs the action from its callback.
            firstToggle.setOnTouchListener(SwitchTouchUpListener(firstToggle, 500L) { _, _ -> loginToggle!!.invoke() })
            val secondToggle: Switch = this.toggle2
            secondToggle.setOnTouchListener(SwitchTouchUpListener(secondToggle, 500L) { _, _ -> notificationToggle!!.invoke() })
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            // An Int given to setText is read as a string resource id, not as text.
            this.emailStatusText.setText(viewModelEmailStatusTextGet)
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {
            this.passwordStatusText.setText(viewModelPasswordStatusTextGet)
        }
        // The refresh listener depends on no field, so it is set only on a full invalidation
        // (0x100), not when the view model changes.
        if ((dirtyFlags and 0x100L) != 0L) {
            RefreshBinding.setRefreshListener(this.refreshLayout, mCallback277)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.textView1, viewModelUsernameGet)
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.textViewUid, viewModelEmailTextGet)
        }
        if ((dirtyFlags and 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.textViewIcon, viewModelAvatarInitialGet)
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.toggle1, viewModelLoginEnabledGet)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.toggle2, viewModelReceiveNotificationsGet)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Overwrites the flags instead of ORing them. 0x100 is in every mask, so the next pass
     * refreshes every view anyway.
     */
    override fun invalidateAll() {
        synchronized(this)
        {
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    companion object {
        /**
         * Maps ids of views without binding expressions to the slots mapBindings stores them in
         * (12 and 13).
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.firstDivider, 12)
            sViewsWithIds.put(R.id.second_divider, 13)
        }
    }

    /**
     * Login switch handler. Checks run in order and the first match decides: no profile does
     * nothing; a missing email or password shows a notice; two-factor on posts a verification
     * event; otherwise the request is sent directly.
     */
    class LoginToggleAction : Function0<Unit> {
        lateinit var value: SubAccountInfoEditVm

        override fun invoke() {
            val vm = value
            // 切换子账号是否允许登录 开关
            vm.loginEnabled.set(vm.currentSubAccount?.login_enabled ?: false)
            val userInfo = vm.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
            if (userInfo != null) {
                val subAccount = vm.currentSubAccount
                // With no sub account both notices are skipped. Only is_password equal to false
                // blocks; null passes on to the two-factor check.
                if (subAccount != null && !subAccount.emailSetted) {
                    // 请先设置邮箱才能允许/禁止子账户登录
                    vm.showNotice(vm.mStringsManager.getOnlineString(vm.context, R.string.kProLongNetSubaccountEnableLoginNeedsEmail), NoticeTipType.NOTICE)
                } else if (vm.currentSubAccount?.is_password == false) {
                    // 请先设置密码，才能允许/禁止子账户登录
                    vm.showNotice(vm.mStringsManager.getOnlineString(vm.context, R.string.kProLongNetSubaccountEnableLoginNeedsPassword), NoticeTipType.NOTICE)
                } else if (userInfo.tfa_enabled) {
                    // 谷歌验证开关
                    val ver: VerifyCodeEvent = vm.createVerifyCodeEvent(BizType.BizType_SubToggleLogin, HashMap())
                    // The verification result goes to SubAccountVerifyCallback with code 0; the
                    // notification toggle uses 1.
                    ver.onResult = SubAccountVerifyCallback(vm, ver, 0)
                    vm.eventManager.postEvent(ver)
                } else {
                    val current = vm.currentSubAccount
                    if (current != null) {
                        // 子账号是否允许登录: enable / disable
                        val subAccountIsLogin = if (!current.login_enabled) "enable" else "disable"
                        val id = vm.currentSubAccount!!.id
                        val req = ToggleSubReq(id, subAccountIsLogin)
                        // tfa stays null on this path because no code was collected.
                        req.tfa = null
                        val dataStore: SubAccountDataStore = vm.subAccountDataStore
                        val observable: Observable<WebRequestResponse<Any>> = dataStore.toggleSubAccountLogin(req)
                        val composed = ioThenMain(vm.observableHelper, observable)
                        val exceptionManager: ExceptionManager = vm.exceptionManager
                        // The observer also receives the chosen "enable" or "disable" string.
                        composed.subscribe(ToggleSubLoginObserver(vm, subAccountIsLogin, exceptionManager))
                    }
                }
            }
        }
    }

    /**
     * Notification switch handler, with no email or password checks. No profile does nothing;
     * two-factor on posts a verification event with code 1; otherwise the flipped flag is sent at
     * once.
     */
    class NotificationToggleAction : Function0<Unit> {
        lateinit var value: SubAccountInfoEditVm

        override fun invoke() {
            val vm = value
            // Resets the switch to the stored flag first, as the login action does; the new value
            // is never set here.
            vm.receiveNotifications.set(vm.currentSubAccount?.receive_notifications ?: false)
            val userInfo = vm.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
            if (userInfo != null) {
                if (userInfo.tfa_enabled) {
                    val ver: VerifyCodeEvent = vm.createVerifyCodeEvent(BizType.BizType_SubSetName, HashMap())
                    ver.onResult = SubAccountVerifyCallback(vm, ver, 1)
                    vm.eventManager.postEvent(ver)
                } else {
                    val current = vm.currentSubAccount
                    if (current != null) {
                        // Sends the negation of the stored flag: receive_notifications false sends
                        // true.
                        val isOpen = !current.receive_notifications
                        val id = vm.currentSubAccount!!.id
                        val req = ToggleMainReceviceFromSub(id, isOpen)
                        req.tfa = null
                        val dataStore: SubAccountDataStore = vm.subAccountDataStore
                        val observable: Observable<WebRequestResponse<Any>> = dataStore.toggleMainReceiveEmailFromSubAccount(req)
                        val composed = ioThenMain(vm.observableHelper, observable)
                        val exceptionManager: ExceptionManager = vm.exceptionManager
                        composed.subscribe(ToggleMainReceiveEmailObserver(vm, exceptionManager))
                    }
                }
            }
        }
    }

    /**
     * Opens the email editor with the whole sub account serialised under "data". Nothing happens
     * when no sub account is selected.
     */
    class EmailClickAction : Function0<Unit> {
        lateinit var value: SubAccountInfoEditVm

        override fun invoke() {
            val subAccount = value.currentSubAccount
            if (subAccount != null) {
                val bundle = Bundle().apply {
                    putSerializable("data", subAccount)
                }
                value.startActivity(bundle, SubModifyEmailAct::class.java)
            }
        }
    }

    /**
     * Same flow as the email action, but opens SubModifyPwdAct.
     */
    class PasswordClickAction : Function0<Unit> {
        lateinit var value: SubAccountInfoEditVm

        override fun invoke() {
            val subAccount = value.currentSubAccount
            if (subAccount != null) {
                val bundle = Bundle().apply {
                    putSerializable("data", subAccount)
                }
                value.startActivity(bundle, SubModifyPwdAct::class.java)
            }
        }
    }

    /**
     * Opens the nickname editor only when checkPermission passes for AccountNicknameEdit. Unlike
     * the other two editors, it receives only the sub-account id, under "uid".
     */
    class NicknameClickAction : Function0<Unit> {
        lateinit var value: SubAccountInfoEditVm

        override fun invoke() {
            val vm = value
            if (vm.accessControlHandler.checkPermission(ModifyNickAct::class.java, FeatureModuleEnum.AccountNicknameEdit, true)) {
                val subAccount = vm.currentSubAccount
                if (subAccount != null) {
                    val bundle = Bundle().apply {
                        putString("uid", subAccount.id)
                    }
                    vm.startActivity(bundle, ModifyNickAct::class.java)
                }
            }
        }
    }
}
