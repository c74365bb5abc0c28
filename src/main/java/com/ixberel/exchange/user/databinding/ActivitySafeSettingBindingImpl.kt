/*
 * Binds a security settings screen to a SecuritySettingsVm. Nineteen observable fields of the vm
 * set the visibility, text, color and images of the screen's rows. Sixteen small action objects
 * turn row clicks into vm calls, permission checks and page navigation. onFieldChange sets one bit
 * per changed field in mDirtyFlags, bindViewModel sets 0x80000 and invalidateAll sets 0x100000,
 * and each of these leads to a rebind. executeBindings takes and clears the bits under the lock,
 * rereads only the fields whose bits are set, registers each field again so later changes are
 * reported, and then writes the views. Pull to refresh calls onValueChanged, which asks the vm to
 * reload the user info and ends the refresh animation.
 */
package com.ixberel.exchange.user.databinding

import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.personal.ui.activity.AccountActivitiesAct
import com.ixberel.exchange.future.personal.ui.activity.CancelAccountAct
import com.ixberel.exchange.future.personal.ui.activity.FreezeAccountAct
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct
import com.ixberel.exchange.future.personal.ui.activity.SetPwdAct
import com.ixberel.exchange.future.personal.ui.activity.ThirdPartyManagerAct
import com.ixberel.exchange.future.personal.ui.activity.TrustedDeviceListAct
import com.ixberel.exchange.future.personal.ui.activity.WithdrawVSAct
import com.ixberel.exchange.future.personal.ui.viewmodel.SecuritySettingsVm
import com.ixberel.exchange.future.personal.ui.viewmodel.SecurityActionFunction
import com.ixberel.exchange.future.safe.anticode.AntiCodePageAct
import com.ixberel.exchange.future.safe.applock.ui.AppLockSettingAct
import com.ixberel.exchange.future.safe.passkey.ui.activity.PasskeyMainAct
import com.ixberel.exchange.future.set.ui.activity.WithdrawalSettingAct
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.ChangePsdWarnConfirmDialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.sensors.App_PerCenterClick
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.user.generated.callback.InverseBindingListener
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setImageResId
import com.ixberel.exchange.views.binding.onTouch
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each superclass view comes from a fixed slot of the array that mapBindings fills, so these slot
 * numbers must match the layout. A null array fails at os!! before any view is read.
 */
open class ActivitySafeSettingBindingImpl private constructor(component: DataBindingComponent?, view: View?, os: Array<out Any?>?) :
    ActivitySafeSettingBinding(component, view, os!![26] as RelativeLayout?, os!![13] as ConstraintLayout?, os!![14] as ImageView?, os!![15] as CustomTextView?, os!![8] as ConstraintLayout?, os!![12] as ConstraintLayout?, os!![20] as RelativeLayout?, os!![27] as RelativeLayout?, os!![9] as RelativeLayout?, os!![17] as RelativeLayout?, os!![1] as SmartRefreshLayout?, os!![18] as RelativeLayout?, os!![10] as Switch?, os!![5] as CustomTextView?, os!![4] as ImageView?, os!![3] as CustomTextView?, os!![2] as ImageView?, os!![6] as ImageView?, os!![21] as RelativeLayout?), InverseBindingListener.Listener {
    /**
     * Cached click actions, created once in executeBindings() and reused with a fresh vm on every vm change.
     */
    var tfaItemClickAction: TfaItemClickAction? = null
    var passwordEditAction: PasswordEditAction? = null
    var freezeAccountAction: FreezeAccountAction? = null
    var emailManageAction: EmailManageAction? = null
    var withdrawAction: WithdrawAction? = null
    var setPasswordAction: SetPasswordAction? = null
    var userInfoCheckAction: UserInfoCheckAction? = null
    var antiFishingAction: AntiFishingAction? = null
    var appLockAction: AppLockAction? = null
    var passkeyAction: PasskeyAction? = null
    var trustedDevicesAction: TrustedDevicesAction? = null
    var accountDeleteAction: AccountDeleteAction? = null
    var thirdPartyAction: ThirdPartyAction? = null
    var phoneVerifyAction: PhoneVerifyAction? = null
    var accessLogAction: AccessLogAction? = null
    var withdrawalSettingAction: WithdrawalSettingAction? = null
    /**
     * This starts with every bit set; the init block then replaces it with 0x100000 through invalidateAll().
     */
    var mDirtyFlags: Long = -1L
    /**
     * These views are kept only in this class and are taken in init from slots 7, 11, 16, 19 and
     * 22 to 25. The other bound views are superclass properties.
     */
    val passkeyLayout: ConstraintLayout
    val appLockLayout: ConstraintLayout
    val withdrawAddressLayout: LinearLayout
    val accessLogLayout: LinearLayout
    val trustedDevicesLayout: LinearLayout
    val accountDeleteLayout: LinearLayout
    val thirdPartyLayout: RelativeLayout
    val tipTextView: CustomTextView
    /**
     * This refresh listener is built in init and attached to refreshLayout in executeBindings
     * during a full rebind.
     */
    val mboundView1: InverseBindingListener

    /**
     * The superclass constructor runs before this block, so the superclass view properties used
     * below are already assigned.
     */
    init {
        val refreshHeader = os!![28] as AnimatedRefreshHeader?
        val tmp0 = os!![0] as Any
        val root0 = tmp0 as ConstraintLayout
        root0.setTag(null)
        val tmp3 = os!![11] as Any
        passkeyLayout = tmp3 as ConstraintLayout
        passkeyLayout.setTag(null)
        val tmp4 = os!![16] as Any
        appLockLayout = tmp4 as ConstraintLayout
        appLockLayout.setTag(null)
        val tmp5 = os!![19] as Any
        withdrawAddressLayout = tmp5 as LinearLayout
        withdrawAddressLayout.setTag(null)
        val tmp6 = os!![22] as Any
        accessLogLayout = tmp6 as LinearLayout
        accessLogLayout.setTag(null)
        val tmp7 = os!![23] as Any
        trustedDevicesLayout = tmp7 as LinearLayout
        trustedDevicesLayout.setTag(null)
        val tmp8 = os!![24] as Any
        accountDeleteLayout = tmp8 as LinearLayout
        accountDeleteLayout.setTag(null)
        val tmp9 = os!![25] as Any
        thirdPartyLayout = tmp9 as RelativeLayout
        thirdPartyLayout.setTag(null)
        val tmp10 = os!![7] as Any
        tipTextView = tmp10 as CustomTextView
        tipTextView.setTag(null)
        accountDeleteItem.setTag(null)
        antiFishingLayout.setTag(null)
        antiFishingIcon.setTag(null)
        antiFishingTextView.setTag(null)
        emailLayout.setTag(null)
        phoneLayout.setTag(null)
        withdrawalSettingLayout.setTag(null)
        freezeAccountLayout.setTag(null)
        tfaLayout.setTag(null)
        changePasswordLayout.setTag(null)
        refreshLayout.setTag(null)
        setPasswordLayout.setTag(null)
        tfaSwitch.setTag(null)
        securityUpgradeText.setTag(null)
        securityLevelImage.setTag(null)
        securityLevelText.setTag(null)
        securityIcon.setTag(null)
        securityStateImage.setTag(null)
        withdrawVerifyLayout.setTag(null)
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(view)
        // listeners
        mboundView1 = InverseBindingListener(this, 1)
        // This call must come after every view field is assigned, because it sets the full rebind
        // bit and schedules the first executeBindings pass.
        invalidateAll()
    }

    /**
     * mapBindings walks the view tree into 66 slots. The bound views fill slots 0 to 28, and
     * sViewsWithIds places the views that have only an id at slots 29 to 65. The array then goes
     * to the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 66, null, sViewsWithIds)
    ) {
    }

    fun d() {
    }

    /**
     * Returns true while any dirty bit is set, whether it came from a field change, a new vm or a
     * full invalidate. The flag is read under the same lock that the writers use.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Requests a full rebind. Only 0x100000 is set, and every block in executeBindings() tests it, so all views,
     * actions and registrations are refreshed.
     */
    final override fun invalidateAll() {
        // This assignment replaces any pending field bits instead of adding to them. Nothing is
        // lost, because the full rebind bit alone makes every block reread its field.
        synchronized(this) {
            mDirtyFlags = 0x100000L
        }
        requestRebind()
    }

    /**
     * Local field id n matches bit n of mDirtyFlags, as registered by updateRegistration in executeBindings().
     * Ids outside 0 to 18 return false, so no rebind is requested.
     */
    public final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Example: a change to vm.tipSpannable arrives as local field 13, goes to
        // onChangeVmSecurityTip and sets bit 0x2000. Returning true lets the base class schedule a
        // rebind.
        when (localFieldId) {
            0 -> {
                return this.onChangeVmSecurityLevel(observable as ObservableField<*>?, fieldId)
            }

            1 -> {
                return this.onChangeVmTrustedDevicesVisibility(observable as ObservableField<*>?, fieldId)
            }

            2 -> {
                return this.onChangeVmSecurityUpgradeVisibility(observable as ObservableField<*>?, fieldId)
            }

            3 -> {
                return this.onChangeVmWithdrawGroupVisible(observable as ObservableField<*>?, fieldId)
            }

            4 -> {
                return this.onChangeVmVerifyItemsVisible(observable as ObservableField<*>?, fieldId)
            }

            5 -> {
                return this.onChangeVmAntiFishingIconVisibility(observable as ObservableField<*>?, fieldId)
            }

            6 -> {
                return this.onChangeVmSecurityLevelColor(observable as ObservableField<*>?, fieldId)
            }

            7 -> {
                return this.onChangeVmSecurityIconRes(observable as ObservableField<*>?, fieldId)
            }

            8 -> {
                return this.onChangeVmAntiFishingVisible(observable as ObservableField<*>?, fieldId)
            }

            9 -> {
                return this.onChangeVmChangePasswordVisible(observable as ObservableField<*>?, fieldId)
            }

            10 -> {
                return this.onChangeVmSecurityLevelImageRes(observable as ObservableField<*>?, fieldId)
            }

            11 -> {
                return this.onChangeVmAccountDeleteVisible(observable as ObservableField<*>?, fieldId)
            }

            12 -> {
                return this.onChangeVmTfaVisible(observable as ObservableField<*>?, fieldId)
            }

            13 -> {
                return this.onChangeVmSecurityTip(observable as ObservableField<*>?, fieldId)
            }

            14 -> {
                return this.onChangeVmTfaEnabled(observable as ObservableField<*>?, fieldId)
            }

            15 -> {
                return this.onChangeVmAntiFishingText(observable as ObservableField<*>?, fieldId)
            }

            16 -> {
                return this.onChangeVmThirdPartyVisible(observable as ObservableField<*>?, fieldId)
            }

            17 -> {
                return this.onChangeVmSecurityStateImageRes(observable as ObservableField<*>?, fieldId)
            }

            18 -> {
                return this.onChangeVmSetPasswordVisible(observable as ObservableField<*>?, fieldId)
            }
        }
        return false
    }

    // fieldId 0 means any property of the observable changed
    private fun onChangeVmSecurityLevel(vmSecurityLevel: ObservableField<*>?, fieldId: Int): Boolean {
        // Changes to a single named property are ignored. Only fieldId 0 marks vm.tipText dirty,
        // and that field supplies the text of securityLevelText.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Local field 0 sets bit 0x1. executeBindings() tests this bit together with 0x180000 before
            // rereading securityLevel.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Local field 1 is vm.countField. Its bit 0x2 makes the next pass reread it and set the
     * visibility of trustedDevicesLayout.
     */
    private fun onChangeVmTrustedDevicesVisibility(
        vmTrustedDevicesVisibility: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Local field 2 is vm.badgeCount. Its bit 0x4 makes the next pass reread it and set the
     * visibility of securityUpgradeText.
     */
    private fun onChangeVmSecurityUpgradeVisibility(
        vmSecurityUpgradeVisibility: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Local field 3 is vm.withdrawAddressVisible. Its bit 0x8 makes the next pass reread it and
     * show or hide withdrawAddressLayout.
     */
    private fun onChangeVmWithdrawGroupVisible(
        vmWithdrawGroupVisible: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    /**
     * Local field 4 is vm.flagField. Its bit 0x10 makes the next pass reread it and show or hide
     * the email, phone and withdraw verification rows together.
     */
    private fun onChangeVmVerifyItemsVisible(
        vmVerifyItemsVisible: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Local field 5 is vm.iconVisibility. Its bit 0x20 makes the next pass reread it and set the
     * visibility of antiFishingIcon.
     */
    private fun onChangeVmAntiFishingIconVisibility(
        vmAntiFishingIconVisibility: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    /**
     * Local field 6 is vm.statusColor. Its bit 0x40 makes the next pass reread it and set the text
     * color of securityLevelText.
     */
    private fun onChangeVmSecurityLevelColor(vmSecurityLevelColor: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    /**
     * Local field 7 is vm.actionIcon. Its bit 0x80 makes the next pass reread it and set the image
     * of securityIcon.
     */
    private fun onChangeVmSecurityIconRes(vmSecurityIconRes: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    /**
     * Local field 8 is vm.antiFishingVisible. Its bit 0x100 makes the next pass reread it and show
     * or hide antiFishingLayout.
     */
    private fun onChangeVmAntiFishingVisible(vmAntiFishingVisible: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    /**
     * Local field 9 is vm.editPasswordVisible. Its bit 0x200 makes the next pass reread it and
     * show or hide changePasswordLayout.
     */
    private fun onChangeVmChangePasswordVisible(
        vmChangePasswordVisible: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
    }

    /**
     * Local field 10 is vm.arrowIcon. Its bit 0x400 makes the next pass reread it and set the
     * image of securityLevelImage.
     */
    private fun onChangeVmSecurityLevelImageRes(
        vmSecurityLevelImageRes: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
    }

    /**
     * Local field 11 is vm.accountDeleteVisible. Its bit 0x800 shows or hides accountDeleteItem.
     * Because 0x800 is also part of 0x190800, the same change rereads vm.trueField and recomputes
     * accountDeleteLayout.
     */
    private fun onChangeVmAccountDeleteVisible(
        vmAccountDeleteVisible: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        return true
    }

    /**
     * Local field 12 is vm.tfaVisible. Its bit 0x1000 makes the next pass reread it and show or
     * hide tfaLayout.
     */
    private fun onChangeVmTfaVisible(vmTfaVisible: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        return true
    }

    /**
     * Local field 13 is vm.tipSpannable. Its bit 0x2000 makes the next pass reread it and set the
     * styled text of tipTextView.
     */
    private fun onChangeVmSecurityTip(vmSecurityTip: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        return true
    }

    /**
     * Local field 14 is vm.tfaEnabled. Its bit 0x4000 makes the next pass reread it and set the
     * checked state of tfaSwitch.
     */
    private fun onChangeVmTfaEnabled(vmTfaEnabled: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        return true
    }

    /**
     * Local field 15 is vm.emptyField. Its bit 0x8000 makes the next pass reread it and set the
     * text of antiFishingTextView.
     */
    private fun onChangeVmAntiFishingText(vmAntiFishingText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8000L
        }
        return true
    }

    /**
     * Local field 16 is vm.trueField. Its bit 0x10000 makes the next pass show or hide
     * thirdPartyLayout and recompute accountDeleteLayout.
     */
    private fun onChangeVmThirdPartyVisible(vmThirdPartyVisible: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10000L
        }
        return true
    }

    /**
     * Local field 17 is vm.statusIcon. Its bit 0x20000 makes the next pass reread it and set the
     * image of securityStateImage.
     */
    private fun onChangeVmSecurityStateImageRes(
        vmSecurityStateImageRes: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20000L
        }
        return true
    }

    /**
     * Local field 18 is vm.initPasswordVisible. Its bit 0x40000 makes the next pass reread it and
     * show or hide setPasswordLayout.
     */
    private fun onChangeVmSetPasswordVisible(
        vmSetPasswordVisible: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40000L
        }
        return true
    }

    /**
     * 0x80000 is part of every field and action mask in executeBindings(), so a new vm rereads every field and
     * rebinds every click handler.
     */
    /** Pull to refresh: reloads the account and ends the refresh animation. */
    override fun onValueChanged() {
        safeSettingVm?.userAccountDataStore?.qryUserInfo()
        // The animation ends right after the reload request is issued. This method does not wait
        // for the reload's result.
        refreshLayout.finishRefresh()
    }

    final override fun bindViewModel(vm: SecuritySettingsVm?) {
        // The vm is stored before the bit is set, so the pass that the rebind triggers reads this
        // vm.
        this.safeSettingVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80000L
        }
        // Tells observers of this binding that a bound variable changed.
        notifyPropertyChanged(9)
        requestRebind()
    }

    public final override fun executeBindings() {
        // The flags are copied and cleared in one locked step. A field change that lands during
        // this pass sets new bits and causes another pass, so it is not lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // The vm is read once, and every block below uses this local copy.
        val vm: SecuritySettingsVm? = this.safeSettingVm
        var tfaItemClickAction: TfaItemClickAction?
        var passwordEditAction: PasswordEditAction?
        var freezeAccountAction: FreezeAccountAction?
        var emailManageAction: EmailManageAction?
        var withdrawAction: WithdrawAction?
        var setPasswordAction: SetPasswordAction?
        var userInfoCheckAction: UserInfoCheckAction?
        var antiFishingAction: AntiFishingAction?
        var appLockAction: AppLockAction?
        var passkeyAction: PasskeyAction?
        var trustedDevicesAction: TrustedDevicesAction?
        var accountDeleteAction: AccountDeleteAction?
        var thirdPartyAction: ThirdPartyAction?
        var phoneVerifyAction: PhoneVerifyAction?
        var accessLogAction: AccessLogAction?
        var withdrawalSettingAction: WithdrawalSettingAction?
        var securityLevel: String?
        var trustedDevicesVisibility: Int
        var securityUpgradeVisibility: Int
        var withdrawGroupVisible: Boolean?
        var verifyItemsVisible: Boolean?
        var antiFishingIconVisibility: Int
        var securityLevelColor: Int
        var securityIconRes: Int
        var antiFishingVisible: Boolean?
        var changePasswordVisible: Boolean?
        var securityLevelImageRes: Int
        var accountDeleteVisibleField: ObservableField<*>?
        var accountDeleteVisible: Boolean?
        var tfaVisible: Boolean?
        var securityTip: SpannableStringBuilder?
        var tfaEnabled: Boolean
        var antiFishingText: String?
        var thirdPartyVisible: Boolean?
        var thirdPartyShown: Boolean
        var securityStateImageRes: Int
        var setPasswordVisible: Boolean?
        if ((dirtyFlags and 0x1FFFFFL) != 0L) {
            // Actions are bound again only on a new vm or a full rebind, and only when a vm
            // exists. Each cached action object is reused and just receives the current vm, so
            // click listeners keep the same instances when the vm changes.
            if ((dirtyFlags and 0x180000L) != 0L && vm != null) {
                tfaItemClickAction = this.tfaItemClickAction
                if (tfaItemClickAction == null) {
                    tfaItemClickAction = TfaItemClickAction()
                    this.tfaItemClickAction = tfaItemClickAction
                }
                tfaItemClickAction.vm = vm
                passwordEditAction = this.passwordEditAction
                if (passwordEditAction == null) {
                    passwordEditAction = PasswordEditAction()
                    this.passwordEditAction = passwordEditAction
                }
                passwordEditAction.vm = vm
                freezeAccountAction = this.freezeAccountAction
                if (freezeAccountAction == null) {
                    freezeAccountAction = FreezeAccountAction()
                    this.freezeAccountAction = freezeAccountAction
                }
                freezeAccountAction.vm = vm
                emailManageAction = this.emailManageAction
                if (emailManageAction == null) {
                    emailManageAction = EmailManageAction()
                    this.emailManageAction = emailManageAction
                }
                emailManageAction.vm = vm
                withdrawAction = this.withdrawAction
                if (withdrawAction == null) {
                    withdrawAction = WithdrawAction()
                    this.withdrawAction = withdrawAction
                }
                withdrawAction.vm = vm
                setPasswordAction = this.setPasswordAction
                if (setPasswordAction == null) {
                    setPasswordAction = SetPasswordAction()
                    this.setPasswordAction = setPasswordAction
                }
                setPasswordAction.vm = vm
                userInfoCheckAction = this.userInfoCheckAction
                if (userInfoCheckAction == null) {
                    userInfoCheckAction = UserInfoCheckAction()
                    this.userInfoCheckAction = userInfoCheckAction
                }
                userInfoCheckAction.vm = vm
                antiFishingAction = this.antiFishingAction
                if (antiFishingAction == null) {
                    antiFishingAction = AntiFishingAction()
                    this.antiFishingAction = antiFishingAction
                }
                antiFishingAction.vm = vm
                appLockAction = this.appLockAction
                if (appLockAction == null) {
                    appLockAction = AppLockAction()
                    this.appLockAction = appLockAction
                }
                appLockAction.vm = vm
                passkeyAction = this.passkeyAction
                if (passkeyAction == null) {
                    passkeyAction = PasskeyAction()
                    this.passkeyAction = passkeyAction
                }
                passkeyAction.vm = vm
                trustedDevicesAction = this.trustedDevicesAction
                if (trustedDevicesAction == null) {
                    trustedDevicesAction = TrustedDevicesAction()
                    this.trustedDevicesAction = trustedDevicesAction
                }
                trustedDevicesAction.vm = vm
                accountDeleteAction = this.accountDeleteAction
                if (accountDeleteAction == null) {
                    accountDeleteAction = AccountDeleteAction()
                    this.accountDeleteAction = accountDeleteAction
                }
                accountDeleteAction.vm = vm
                thirdPartyAction = this.thirdPartyAction
                if (thirdPartyAction == null) {
                    thirdPartyAction = ThirdPartyAction()
                    this.thirdPartyAction = thirdPartyAction
                }
                thirdPartyAction.vm = vm
                phoneVerifyAction = this.phoneVerifyAction
                if (phoneVerifyAction == null) {
                    phoneVerifyAction = PhoneVerifyAction()
                    this.phoneVerifyAction = phoneVerifyAction
                }
                phoneVerifyAction.vm = vm
                accessLogAction = this.accessLogAction
                if (accessLogAction == null) {
                    accessLogAction = AccessLogAction()
                    this.accessLogAction = accessLogAction
                }
                accessLogAction.vm = vm
                withdrawalSettingAction = this.withdrawalSettingAction
                if (withdrawalSettingAction == null) {
                    withdrawalSettingAction = WithdrawalSettingAction()
                    this.withdrawalSettingAction = withdrawalSettingAction
                }
                withdrawalSettingAction.vm = vm
            } else {
                // This branch is reached when there is no vm or when neither the new-vm nor the
                // full-rebind bit is set. If the 0x180000 block below still runs, the views are
                // bound with null actions.
                withdrawalSettingAction = null
                accountDeleteAction = null
                tfaItemClickAction = null
                antiFishingAction = null
                appLockAction = null
                passkeyAction = null
                passwordEditAction = null
                freezeAccountAction = null
                emailManageAction = null
                withdrawAction = null
                setPasswordAction = null
                userInfoCheckAction = null
                trustedDevicesAction = null
                thirdPartyAction = null
                phoneVerifyAction = null
                accessLogAction = null
            }
            // Every field block below follows one pattern. The mask is 0x180000 plus the field's
            // own bit. On a hit, the field is taken from the vm (null without a vm), registered
            // under its local id so later changes reach onFieldChange, and then read. Registering
            // null drops any earlier listener for that id.
            if ((dirtyFlags and 0x180001L) != 0L) {
                val securityLevelField: ObservableField<*>? = vm?.tipText
                updateRegistration(0, securityLevelField)
                // Example: a null vm gives a null securityLevel, and securityLevelText is then set
                // to null text.
                securityLevel = securityLevelField?.get() as String?
            } else {
                securityLevel = null
            }
            if ((dirtyFlags and 0x180002L) != 0L) {
                val trustedDevicesVisibilityField: ObservableField<*>? = vm?.countField
                updateRegistration(1, trustedDevicesVisibilityField)
                // safeUnbox turns a null Int into 0, and 0 is View.VISIBLE. So a missing vm or
                // value leaves trustedDevicesLayout shown.
                trustedDevicesVisibility =
                    ViewDataBinding.safeUnbox(trustedDevicesVisibilityField?.get() as Int?)
            } else {
                trustedDevicesVisibility = 0
            }
            if ((dirtyFlags and 0x180004L) != 0L) {
                val securityUpgradeVisibilityField: ObservableField<*>? = vm?.badgeCount
                updateRegistration(2, securityUpgradeVisibilityField)
                securityUpgradeVisibility =
                    ViewDataBinding.safeUnbox(securityUpgradeVisibilityField?.get() as Int?)
            } else {
                securityUpgradeVisibility = 0
            }
            if ((dirtyFlags and 0x180008L) != 0L) {
                val withdrawGroupVisibleField: ObservableField<*>? = vm?.withdrawAddressVisible
                updateRegistration(3, withdrawGroupVisibleField)
                withdrawGroupVisible = withdrawGroupVisibleField?.get() as Boolean?
            } else {
                withdrawGroupVisible = null
            }
            if ((dirtyFlags and 0x180010L) != 0L) {
                val verifyItemsVisibleField: ObservableField<*>? = vm?.flagField
                updateRegistration(4, verifyItemsVisibleField)
                verifyItemsVisible = verifyItemsVisibleField?.get() as Boolean?
            } else {
                verifyItemsVisible = null
            }
            if ((dirtyFlags and 0x180020L) != 0L) {
                val antiFishingIconVisibilityField: ObservableField<*>? = vm?.iconVisibility
                updateRegistration(5, antiFishingIconVisibilityField)
                antiFishingIconVisibility =
                    ViewDataBinding.safeUnbox(antiFishingIconVisibilityField?.get() as Int?)
            } else {
                antiFishingIconVisibility = 0
            }
            if ((dirtyFlags and 0x180040L) != 0L) {
                val securityLevelColorField: ObservableField<*>? = vm?.statusColor
                updateRegistration(6, securityLevelColorField)
                securityLevelColor = ViewDataBinding.safeUnbox(securityLevelColorField?.get() as Int?)
            } else {
                securityLevelColor = 0
            }
            if ((dirtyFlags and 0x180080L) != 0L) {
                val securityIconResField: ObservableField<*>? = vm?.actionIcon
                updateRegistration(7, securityIconResField)
                securityIconRes = ViewDataBinding.safeUnbox(securityIconResField?.get() as Int?)
            } else {
                securityIconRes = 0
            }
            if ((dirtyFlags and 0x180100L) != 0L) {
                val antiFishingVisibleField: ObservableField<*>? = vm?.antiFishingVisible
                updateRegistration(8, antiFishingVisibleField)
                antiFishingVisible = antiFishingVisibleField?.get() as Boolean?
            } else {
                antiFishingVisible = null
            }
            if ((dirtyFlags and 0x180200L) != 0L) {
                val changePasswordVisibleField: ObservableField<*>? = vm?.editPasswordVisible
                updateRegistration(9, changePasswordVisibleField)
                changePasswordVisible = changePasswordVisibleField?.get() as Boolean?
            } else {
                changePasswordVisible = null
            }
            if ((dirtyFlags and 0x180400L) != 0L) {
                val securityLevelImageResField: ObservableField<*>? = vm?.arrowIcon
                updateRegistration(10, securityLevelImageResField)
                securityLevelImageRes = ViewDataBinding.safeUnbox(securityLevelImageResField?.get() as Int?)
            } else {
                securityLevelImageRes = 0
            }
            if ((dirtyFlags and 0x180800L) != 0L) {
                // The field is kept in the outer variable, not a block local, so the 0x200000 step
                // below can reuse it.
                accountDeleteVisibleField = vm?.accountDeleteVisible
                updateRegistration(11, accountDeleteVisibleField)
                accountDeleteVisible = accountDeleteVisibleField?.get() as Boolean?
            } else {
                accountDeleteVisible = null
                accountDeleteVisibleField = null
            }
            if ((dirtyFlags and 0x181000L) != 0L) {
                val tfaVisibleField: ObservableField<*>? = vm?.tfaVisible
                updateRegistration(12, tfaVisibleField)
                tfaVisible = tfaVisibleField?.get() as Boolean?
            } else {
                tfaVisible = null
            }
            if ((dirtyFlags and 0x182000L) != 0L) {
                val securityTipField: ObservableField<*>? = vm?.tipSpannable
                updateRegistration(13, securityTipField)
                securityTip = securityTipField?.get() as SpannableStringBuilder?
            } else {
                securityTip = null
            }
            if ((dirtyFlags and 0x184000L) != 0L) {
                val tfaEnabledField: ObservableField<*>? = vm?.tfaEnabled
                updateRegistration(14, tfaEnabledField)
                // A null Boolean unboxes to false, so the switch ends up unchecked.
                tfaEnabled = ViewDataBinding.safeUnbox(tfaEnabledField?.get() as Boolean?)
            } else {
                tfaEnabled = false
            }
            if ((dirtyFlags and 0x188000L) != 0L) {
                val antiFishingTextField: ObservableField<*>? = vm?.emptyField
                updateRegistration(15, antiFishingTextField)
                antiFishingText = antiFishingTextField?.get() as String?
            } else {
                antiFishingText = null
            }
            // The mask 0x190800 joins the new-vm and full-rebind bits with bit 0x800
            // (accountDeleteVisible) and bit 0x10000 (trueField). A change to either field
            // therefore rereads trueField.
            val thirdPartyFlags = dirtyFlags and 0x190800L
            if (thirdPartyFlags != 0L) {
                val thirdPartyVisibleField: ObservableField<*>? = vm?.trueField
                updateRegistration(16, thirdPartyVisibleField)
                thirdPartyVisible = thirdPartyVisibleField?.get() as Boolean?
                thirdPartyShown = ViewDataBinding.safeUnbox(thirdPartyVisible)
                if (thirdPartyFlags != 0L) {
                    // 0x200000 asks for the account delete state, 0x400000 already shows the group
                    if (thirdPartyShown) {
                        dirtyFlags = dirtyFlags or 0x400000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200000L
                    }
                }
            } else {
                thirdPartyVisible = null
                thirdPartyShown = false
            }
            // The mask 0x1A0000 is the new-vm and full-rebind bits plus bit 0x20000.
            if ((dirtyFlags and 0x1A0000L) != 0L) {
                val securityStateImageResField: ObservableField<*>? = vm?.statusIcon
                updateRegistration(17, securityStateImageResField)
                securityStateImageRes = ViewDataBinding.safeUnbox(securityStateImageResField?.get() as Int?)
            } else {
                securityStateImageRes = 0
            }
            // The mask 0x1C0000 is the new-vm and full-rebind bits plus bit 0x40000.
            if ((dirtyFlags and 0x1C0000L) != 0L) {
                val setPasswordVisibleField: ObservableField<*>? = vm?.initPasswordVisible
                updateRegistration(18, setPasswordVisibleField)
                setPasswordVisible = setPasswordVisibleField?.get() as Boolean?
            } else {
                setPasswordVisible = null
            }
        } else {
            // No relevant bit is set. Only defaults are assigned here, and no view write below
            // fires, because each one tests a bit that is clear.
            antiFishingAction = null
            thirdPartyAction = null
            emailManageAction = null
            freezeAccountAction = null
            accountDeleteAction = null
            trustedDevicesAction = null
            accessLogAction = null
            passkeyAction = null
            thirdPartyShown = false
            withdrawalSettingAction = null
            appLockAction = null
            phoneVerifyAction = null
            securityStateImageRes = 0
            securityIconRes = 0
            securityLevelColor = 0
            securityLevelImageRes = 0
            securityUpgradeVisibility = 0
            tfaEnabled = false
            trustedDevicesVisibility = 0
            antiFishingIconVisibility = 0
            withdrawAction = null
            tfaItemClickAction = null
            setPasswordAction = null
            passwordEditAction = null
            accountDeleteVisible = null
            accountDeleteVisibleField = null
            userInfoCheckAction = null
            antiFishingVisible = null
            antiFishingText = null
            verifyItemsVisible = null
            withdrawGroupVisible = null
            thirdPartyVisible = null
            securityTip = null
            tfaVisible = null
            changePasswordVisible = null
            setPasswordVisible = null
            securityLevel = null
        }
        // accountDeleteLayout shows when either the third-party row or account delete is visible.
        // Example: trueField false and accountDeleteVisible true sets 0x200000, which gives true
        // here. When trueField is true, this read is skipped and the next step forces true.
        var accountManageVisible: Boolean
        // This runs only when trueField was false. The field is taken from the vm again, or kept
        // from the block above when there is no vm, and registered again under id 11.
        if ((dirtyFlags and 0x200000L) != 0L) {
            if (vm != null) {
                accountDeleteVisibleField = vm.accountDeleteVisible
            }
            updateRegistration(11, accountDeleteVisibleField)
            if (accountDeleteVisibleField != null) {
                accountDeleteVisible = accountDeleteVisibleField.get() as Boolean?
            }
            accountManageVisible = ViewDataBinding.safeUnbox(accountDeleteVisible)
        } else {
            accountManageVisible = false
        }
        // This uses the same mask as the trueField step, so it runs exactly when
        // accountManageVisible was decided above. Outside that case accountDeleteLayout is not
        // touched.
        val accountManageFlags = dirtyFlags and 0x190800L
        if (accountManageFlags != 0L) {
            if (thirdPartyShown) {
                accountManageVisible = true
            }
        } else {
            accountManageVisible = false
        }
        // View writes start here. Each one uses the same mask as the read that produced its value,
        // so a field that did not change leaves its view as it is.
        if ((dirtyFlags and 0x180800L) != 0L) {
            accountDeleteItem.setVisible(accountDeleteVisible)
        }
        // Click bindings change only on a new vm or a full rebind. The tfa switch gets its action
        // through onTouch instead of a debounced click.
        if ((dirtyFlags and 0x180000L) != 0L) {
            accountDeleteItem.setDebouncedClick(accountDeleteAction)
            antiFishingLayout.setDebouncedClick(antiFishingAction)
            emailLayout.setDebouncedClick(emailManageAction)
            passkeyLayout.setDebouncedClick(passkeyAction)
            appLockLayout.setDebouncedClick(appLockAction)
            accessLogLayout.setDebouncedClick(accessLogAction)
            trustedDevicesLayout.setDebouncedClick(trustedDevicesAction)
            thirdPartyLayout.setDebouncedClick(thirdPartyAction)
            phoneLayout.setDebouncedClick(phoneVerifyAction)
            withdrawalSettingLayout.setDebouncedClick(withdrawalSettingAction)
            freezeAccountLayout.setDebouncedClick(freezeAccountAction)
            changePasswordLayout.setDebouncedClick(passwordEditAction)
            setPasswordLayout.setDebouncedClick(setPasswordAction)
            onTouch(tfaSwitch, tfaItemClickAction)
            securityUpgradeText.setDebouncedClick(userInfoCheckAction)
            withdrawVerifyLayout.setDebouncedClick(withdrawAction)
        }
        if ((dirtyFlags and 0x180100L) != 0L) {
            antiFishingLayout.setVisible(antiFishingVisible)
        }
        if ((dirtyFlags and 0x180020L) != 0L) {
            // The visibility is set directly as an Int, unlike the Boolean rows that go through
            // setVisible.
            antiFishingIcon.visibility = antiFishingIconVisibility
        }
        if ((dirtyFlags and 0x188000L) != 0L) {
            TextViewBindingAdapter.setText(antiFishingTextView, antiFishingText)
        }
        if ((dirtyFlags and 0x180010L) != 0L) {
            // One field controls all three verification rows.
            emailLayout.setVisible(verifyItemsVisible)
            phoneLayout.setVisible(verifyItemsVisible)
            withdrawVerifyLayout.setVisible(verifyItemsVisible)
        }
        if ((dirtyFlags and 0x180008L) != 0L) {
            withdrawAddressLayout.setVisible(withdrawGroupVisible)
        }
        if ((dirtyFlags and 0x180002L) != 0L) {
            trustedDevicesLayout.visibility = trustedDevicesVisibility
        }
        if (accountManageFlags != 0L) {
            accountDeleteLayout.setVisible(accountManageVisible)
        }
        // This uses 0x190000, not 0x190800. A change to accountDeleteVisible alone rereads
        // trueField above but does not rewrite thirdPartyLayout.
        if ((dirtyFlags and 0x190000L) != 0L) {
            thirdPartyLayout.setVisible(thirdPartyVisible)
        }
        if ((dirtyFlags and 0x182000L) != 0L) {
            TextViewBindingAdapter.setText(tipTextView, securityTip)
        }
        if ((dirtyFlags and 0x181000L) != 0L) {
            tfaLayout.setVisible(tfaVisible)
        }
        if ((dirtyFlags and 0x180200L) != 0L) {
            changePasswordLayout.setVisible(changePasswordVisible)
        }
        // Only the full rebind bit reaches this, so the refresh starts and its listener is
        // attached on the first pass and after each invalidateAll() call. Vm or field changes do not reach it.
        if ((dirtyFlags and 0x100000L) != 0L) {
            RefreshBinding.setRefreshing(refreshLayout, true)
            RefreshBinding.setRefreshListener(refreshLayout, mboundView1)
        }
        if ((dirtyFlags and 0x1C0000L) != 0L) {
            setPasswordLayout.setVisible(setPasswordVisible)
        }
        if ((dirtyFlags and 0x184000L) != 0L) {
            // The switch shows vm.tfaEnabled. This binding has no inverse binding that writes the
            // switch state back to the vm.
            CompoundButtonBindingAdapter.setChecked(tfaSwitch, tfaEnabled)
        }
        if ((dirtyFlags and 0x180004L) != 0L) {
            securityUpgradeText.visibility = securityUpgradeVisibility
        }
        if ((dirtyFlags and 0x180400L) != 0L) {
            securityLevelImage.setImageResId(securityLevelImageRes)
        }
        if ((dirtyFlags and 0x180001L) != 0L) {
            TextViewBindingAdapter.setText(securityLevelText, securityLevel)
        }
        if ((dirtyFlags and 0x180040L) != 0L) {
            securityLevelText.setTextColor(securityLevelColor)
        }
        if ((dirtyFlags and 0x180080L) != 0L) {
            securityIcon.setImageResId(securityIconRes)
        }
        if ((dirtyFlags and 0x1A0000L) != 0L) {
            securityStateImage.setImageResId(securityStateImageRes)
        }
    }

    /**
     * vm stays null until executeBindings() assigns it. executeBindings() creates and binds these actions only with a non-null
     * vm, so the vm!! in each invoke holds for handlers bound there.
     */
    open class TfaItemClickAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            vm!!.onTfaItemClick()
        }
    }

    /**
     * Asks for confirmation before the password change flow. The dialog event goes to the vm, and
     * its confirm callback runs a SecurityActionFunction built for this vm.
     */
    open class PasswordEditAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            val vm = this.vm!!
            val moduleEnum = FeatureModuleEnum.AccountPsdEdit
            val handler = vm.accessControlHandler
            // The confirm dialog is sent only when both checks pass; && skips checkLoginEnabled
            // when the feature check fails.
            if (handler.checkPermission(SecureSetAct::class.java, moduleEnum, true) &&
                handler.checkLoginEnabled(SecureSetAct::class.java)
            ) {
                val event = ChangePsdWarnConfirmDialogEvent(SecuritySettingsVm::class.java)
                event.confirmCallback = { SecurityActionFunction(vm, 4).invoke() }
                event.sourceName = SecureSetAct::class.java.name
                vm.postEvent(event)
            }
        }
    }

    /**
     * When vm.initPasswordVisible is true, this shows a confirmation dialog whose confirm runs a
     * SecurityActionFunction for the vm. A false or null value opens FreezeAccountAct directly.
     */
    open class FreezeAccountAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            val vm = this.vm!!
            if (vm.initPasswordVisible.get() == true) {
                val confirmFunction = SecurityActionFunction(vm, 0)
                val stringsManager = vm.stringsManager
                val context = vm.context
                val entity = DialogShowEntity(
                    StringsManager.getOnlineString(stringsManager, context, 2131954210, 4),
                    StringsManager.getOnlineString(stringsManager, context, 2131954198, 4)
                )
                val event = CommonNewDialogEvent(vm.vmClass, entity)
                entity.mStatusIconResId = 2131755146
                // The right button uses the same online string key as the dialog title.
                entity.mRightBtnValue = StringsManager.getOnlineString(stringsManager, context, 2131954210, 4)
                event.style = CommonDialogNew.DialogShowStyle.Six
                event.sourceName = vm.activityClass.name
                event.onConfirm = { confirmFunction.invoke() }
                vm.postEvent(event)
            } else {
                vm.navigateTo(null, FreezeAccountAct::class.java)
            }
        }
    }

    /**
     * Delegates to the vm without any check here.
     */
    open class EmailManageAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            vm!!.openEmailManage()
        }
    }

    /**
     * WithdrawVSAct opens only after four checks pass in order: logged in, withdraw permission,
     * withdraw supported and withdraw access. && stops at the first failure, so the later checks
     * are not run.
     */
    open class WithdrawAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            val vm = this.vm!!
            val handler = vm.accessControlHandler
            val pageClass = vm.activityClass
            if (handler.checkLoggedIn(pageClass) &&
                handler.checkPermission(pageClass, FeatureModuleEnum.AssetsWithdraw, true) &&
                AccessControlHandler.isWithdrawSupported() &&
                handler.checkWithdrawAccess(pageClass)
            ) {
                vm.navigateTo(null, WithdrawVSAct::class.java)
            }
        }
    }

    /**
     * Checks login for SetPwdAct before opening that page.
     */
    open class SetPasswordAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            val vm = this.vm!!
            if (vm.accessControlHandler.checkLoggedIn(SetPwdAct::class.java)) {
                vm.navigateTo(null, SetPwdAct::class.java)
            }
        }
    }

    /**
     * Sends the user to the first security step that is still missing, based on the cached user
     * info. With no cached info, the click does nothing.
     */
    open class UserInfoCheckAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            val vm = this.vm!!
            // Reads the profile store's current value without a reload. A null value gives null
            // here.
            val rsp = vm.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
            if (rsp != null) {
                // This is computed up front but is used only in the email step.
                val emailRequired = vm.isTfaEligible(rsp)
                val isPasswordSet = rsp.is_password
                val handler = vm.accessControlHandler
                // opens the first security item the user has not set up yet
                if (!isPasswordSet) {
                    if (handler.checkLoggedIn(SetPwdAct::class.java)) {
                        vm.navigateTo(null, SetPwdAct::class.java)
                    }
                } else if (!rsp.tfa_enabled) {
                    vm.onTfaItemClick()
                } else if (!rsp.havePasskey) {
                    vm.navigateTo(null, PasskeyMainAct::class.java)
                } else if (emailRequired && !rsp.emailSetted) {
                    vm.openEmailManage()
                } else {
                    // A main account with a null or empty mobile number goes to phone
                    // verification, and the method returns. Otherwise the anti-fishing step is
                    // tried.
                    if (SecuritySettingsVm.isPointMainAccount(rsp)) {
                        val mobileNo = rsp.mobile_no
                        if (mobileNo == null || mobileNo.length == 0) {
                            vm.openPhoneVerify()
                            return
                        }
                    }
                    // When anti-fishing is already set, or the permission check fails, the click
                    // does nothing.
                    if (!rsp.fantifishingSetted &&
                        handler.checkPermission(SecureSetAct::class.java, FeatureModuleEnum.AccountAntiFishing, true)
                    ) {
                        vm.navigateTo(null, AntiCodePageAct::class.java)
                    }
                }
            }
        }
    }

    /**
     * Opens the anti-fishing code page when the AccountAntiFishing feature check passes.
     */
    open class AntiFishingAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            val vm = this.vm!!
            val moduleEnum = FeatureModuleEnum.AccountAntiFishing
            if (vm.accessControlHandler.checkPermission(SecureSetAct::class.java, moduleEnum, true)) {
                vm.navigateTo(null, AntiCodePageAct::class.java)
            }
        }
    }

    /**
     * Opens the app lock settings without any check.
     */
    open class AppLockAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            val vm = this.vm!!
            vm.navigateTo(null, AppLockSettingAct::class.java)
        }
    }

    /**
     * Uses the login-enabled check, not a feature check, before opening the passkey page.
     */
    open class PasskeyAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            val vm = this.vm!!
            if (vm.accessControlHandler.checkLoginEnabled(SecureSetAct::class.java)) {
                vm.navigateTo(null, PasskeyMainAct::class.java)
            }
        }
    }

    /**
     * Gated on the AccountLog feature. The click is logged to analytics only after the check
     * passes, and then the trusted device list opens.
     */
    open class TrustedDevicesAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            val vm = this.vm!!
            val moduleEnum = FeatureModuleEnum.AccountLog
            if (vm.accessControlHandler.checkPermission(SecureSetAct::class.java, moduleEnum, true)) {
                vm.mFireBase.logEvent(SensorsEventName.App_PerCenterClick, App_PerCenterClick("trustedDevices"))
                vm.navigateTo(null, TrustedDeviceListAct::class.java)
            }
        }
    }

    /**
     * Gated on the AccountDelete feature before CancelAccountAct opens.
     */
    open class AccountDeleteAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            val vm = this.vm!!
            val moduleEnum = FeatureModuleEnum.AccountDelete
            if (vm.accessControlHandler.checkPermission(SecureSetAct::class.java, moduleEnum, true)) {
                vm.navigateTo(null, CancelAccountAct::class.java)
            }
        }
    }

    /**
     * Opens third-party account management without any check.
     */
    open class ThirdPartyAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            val vm = this.vm!!
            vm.navigateTo(null, ThirdPartyManagerAct::class.java)
        }
    }

    /**
     * Delegates to the vm. UserInfoCheckAction makes the same call for a main account without a
     * phone number.
     */
    open class PhoneVerifyAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            vm!!.openPhoneVerify()
        }
    }

    /**
     * Logs the click and opens the account activity page without any permission check.
     */
    open class AccessLogAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            val vm = this.vm!!
            vm.mFireBase.logEvent(SensorsEventName.App_PerCenterClick, App_PerCenterClick("access_log"))
            vm.navigateTo(null, AccountActivitiesAct::class.java)
        }
    }

    /**
     * Checks withdraw access for the vm's page class before opening the withdrawal settings.
     */
    open class WithdrawalSettingAction : Function0<Unit> {
        var vm: SecuritySettingsVm? = null

        final override fun invoke() {
            val vm = this.vm!!
            if (vm.accessControlHandler.checkWithdrawAccess(vm.activityClass)) {
                vm.navigateTo(null, WithdrawalSettingAct::class.java)
            }
        }
    }

    /**
     * Holds the shared id table that the public constructor passes to mapBindings.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps each view id that has no binding to its slot, from 29 to 65. These entries fill the
         * top 37 of the 66 slots.
         */
        init {
            sViewsWithIds.put(2131365727, 29)
            sViewsWithIds.put(2131365142, 30)
            sViewsWithIds.put(2131362903, 31)
            sViewsWithIds.put(2131366002, 32)
            sViewsWithIds.put(2131362088, 33)
            sViewsWithIds.put(2131365075, 34)
            sViewsWithIds.put(2131365063, 35)
            sViewsWithIds.put(2131365068, 36)
            sViewsWithIds.put(2131365069, 37)
            sViewsWithIds.put(2131363560, 38)
            sViewsWithIds.put(2131364523, 39)
            sViewsWithIds.put(2131366058, 40)
            sViewsWithIds.put(2131362089, 41)
            sViewsWithIds.put(2131363530, 42)
            sViewsWithIds.put(2131362065, 43)
            sViewsWithIds.put(2131363529, 44)
            sViewsWithIds.put(2131363516, 45)
            sViewsWithIds.put(2131362080, 46)
            sViewsWithIds.put(2131363517, 47)
            sViewsWithIds.put(2131365067, 48)
            sViewsWithIds.put(2131365066, 49)
            sViewsWithIds.put(2131365073, 50)
            sViewsWithIds.put(2131365072, 51)
            sViewsWithIds.put(2131365055, 52)
            sViewsWithIds.put(2131365058, 53)
            sViewsWithIds.put(2131365057, 54)
            sViewsWithIds.put(2131365056, 55)
            sViewsWithIds.put(2131365050, 56)
            sViewsWithIds.put(2131365052, 57)
            sViewsWithIds.put(2131366611, 58)
            sViewsWithIds.put(2131366196, 59)
            sViewsWithIds.put(2131365054, 60)
            sViewsWithIds.put(2131365053, 61)
            sViewsWithIds.put(2131365049, 62)
            sViewsWithIds.put(2131365048, 63)
            sViewsWithIds.put(2131365061, 64)
            sViewsWithIds.put(2131365060, 65)
        }
    }
}
