/*
 * Binds the invite-page fragment layout to an InvitePageVm: it copies the VM's observable fields
 * into the views' text, visibility and images, and it wires taps and pull-to-refresh back into the
 * VM. One dirtyFlags bitmask is shared by every path. setVm, invalidateAll and the onChange
 * handlers set bits in it. executeBindings then takes and clears the mask under a lock and updates
 * only the views whose bits are set. Each observable is registered under a local id, so a later
 * change to it arrives at onFieldChange with that id. The nested callback classes are cached
 * objects that hold the current VM and turn taps into VM calls or posted events.
 */
package com.ixberel.exchange.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.future.partner.ui.activity.MyReferralCodeListAct
import com.ixberel.exchange.future.partner.ui.fragment.viewModle.InvitePageVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ImageViewDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.Invite_CopyLink
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.views.binding.MyTextViewBindingAdapter
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Each superclass argument is a slot of the array filled by mapBindings, and the index must match
 * the slot the layout gives that view. The casts are nullable, so a view absent from the layout
 * yields null here instead of failing. Slot 24 holds the included IncludeKolHeadOperateBinding
 * rather than a View.
 */
class FragmentKolInviteNewBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : FragmentKolInviteNewBinding(
    bindingComponent,
    root,
    bindings[22] as LinearLayout?,
    bindings[43] as RecyclerView?,
    bindings[9] as CustomTextView?,
    bindings[6] as CustomTextView?,
    bindings[5] as CustomTextView?,
    bindings[7] as CustomTextView?,
    bindings[15] as CustomTextView?,
    bindings[17] as LinearLayout?,
    bindings[1] as RelativeLayout?,
    bindings[2] as SmartRefreshLayout?,
    bindings[3] as CustomTextView?,
    bindings[28] as MagicIndicator?,
    bindings[24] as IncludeKolHeadOperateBinding?,
    bindings[8] as CustomTextView?,
    bindings[16] as ImageView?,
    bindings[18] as ImageView?,
    bindings[14] as CustomTextView?,
    bindings[21] as CustomTextView?,
    bindings[19] as CustomTextView?,
    bindings[10] as CustomTextView?,
    bindings[11] as ImageView?,
    bindings[20] as ImageView?,
    bindings[4] as LinearLayout?,
    bindings[41] as RecyclerView?,
    bindings[12] as CustomTextView?,
    bindings[13] as ImageView?
) {

    /**
     * mapBindings walks the root view tree into an array of 44 slots. It uses sIncludes for the
     * included layout and sViewsWithIds for views that have ids but no bound expression, then
     * passes the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds)
    )

    companion object {
        // Describes the one included layout: it sits under the view in slot 1, and its binding is
        // stored in slot 24.
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(44)

        // Maps view ids to slots 25 through 43. Of these, only slots 41 and 43 are passed to the
        // superclass constructor.
        @JvmField
        val sViewsWithIds: SparseIntArray

        // Runs once when the class loads, so every instance shares the same include and id tables;
        // the numeric keys must stay in step with the layout resources.
        init {
            sIncludes.setIncludes(1, arrayOf("include_kol_head_operate"), intArrayOf(24), intArrayOf(2131558832))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363904, 25)
            sViewsWithIds.put(2131363271, 26)
            sViewsWithIds.put(2131363720, 27)
            sViewsWithIds.put(2131363716, 28)
            sViewsWithIds.put(2131362544, 29)
            sViewsWithIds.put(2131362542, 30)
            sViewsWithIds.put(2131362546, 31)
            sViewsWithIds.put(2131364024, 32)
            sViewsWithIds.put(2131362548, 33)
            sViewsWithIds.put(2131364372, 34)
            sViewsWithIds.put(2131364371, 35)
            sViewsWithIds.put(2131364370, 36)
            sViewsWithIds.put(2131364373, 37)
            sViewsWithIds.put(2131366425, 38)
            sViewsWithIds.put(2131363717, 39)
            sViewsWithIds.put(2131364812, 40)
            sViewsWithIds.put(2131366423, 41)
            sViewsWithIds.put(2131363718, 42)
            sViewsWithIds.put(2131361954, 43)
        }
    }

    /**
     * Callback objects kept across rebinds. Each is created on the first bind with a non-null VM,
     * and afterwards only its value is replaced, so views keep receiving the same listener
     * instance.
     */
    var function0Impl: Function0Impl? = null
    var function0Impl1: Function0Impl1? = null
    var function0Impl2: Function0Impl2? = null
    var function0Impl3: Function0Impl3? = null
    var inverseBindingListenerImpl: InverseBindingListenerImpl? = null
    var function0Impl4: Function0Impl4? = null
    var function0Impl5: Function0Impl5? = null
    var function0Impl6: Function0Impl6? = null
    var function0Impl7: Function0Impl7? = null

    /**
     * Bit 0 (0x1) is the included binding, and bits 1–14 (0x2–0x4000) are the VM fields in the
     * order of their local ids. Bit 15 (0x8000) is the VM reference itself, and bit 16 (0x10000)
     * is a full rebind. The -1 start is replaced by 0x10000 when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1L

    /**
     * Resets the binding tags on the bound views. setRootTag then attaches this binding to the
     * root, and invalidateAll schedules the first full bind.
     */
    init {
        listContainer.tag = null
        totalText.tag = null
        rebateText.tag = null
        commissionText.tag = null
        balanceText.tag = null
        ruleText.tag = null
        emptyLayout.tag = null
        headerLayout.tag = null
        refreshLayout.tag = null
        inviteCountText.tag = null
        // Links the included binding to this one as its container.
        setContainedBinding(headOperate)
        dateText.tag = null
        (bindings[0] as FrameLayout).tag = null
        // Slot 23 has no superclass property, so it is read from the array directly; the safe call
        // tolerates a missing header.
        val refreshHeader = bindings[23] as AnimatedRefreshHeader?
        refreshHeader?.tag = null
        shareImage.tag = null
        avatarImage.tag = null
        shareText.tag = null
        rewardText.tag = null
        levelText.tag = null
        nameText.tag = null
        copyImage.tag = null
        arrowImage.tag = null
        bottomLayout.tag = null
        emptyText.tag = null
        posterImage.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets bit 15, which every VM mask (0x18xxx) contains, so every VM-dependent block runs again.
     * It then notifies property 12 and schedules a rebind rather than binding at once.
     */
    override fun setVm(vm: InvitePageVm?) {
        this.mVm = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * Assigns rather than ORs. Any pending bits are replaced by bit 16, and bit 16 alone satisfies
     * every mask in executeBindings, so nothing is lost. The included binding is invalidated as
     * well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L shl 16
        }
        headOperate.invalidateAll()
        requestRebind()
    }

    /**
     * True if this mask has any bit set or the included binding has pending work; the lock is
     * released before the child is asked.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (headOperate.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Takes a snapshot and clears the flags under the lock. A change that arrives during the
        // rest of this pass sets a fresh bit and triggers another pass instead of being wiped.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        // The locals default to null or 0. With a null VM, the texts and visibilities receive
        // null, the image receives 0, and the click and refresh setters receive null listeners.
        val vm = this.mVm
        var showInviteCode: String? = null
        var showLevelPopwindowsCode: String? = null
        var userInviteCode: String? = null
        var canPartnerTier: Boolean? = null
        var canPartnerTitle: String? = null
        var canRebateRate: String? = null
        var inviteNodata: Boolean? = null
        var showNodata: Boolean? = null
        var showTransferBottom: Boolean? = null
        var canTotalReferralNum: String? = null
        var showContent: String? = null
        var inviteRightImagId = 0
        var inviteTips: String? = null
        var canTotalCommissionAmount: String? = null
        var function0Impl: Function0Impl? = null
        var function0Impl1: Function0Impl1? = null
        var function0Impl2: Function0Impl2? = null
        var function0Impl3: Function0Impl3? = null
        var inverseBindingListenerImpl: InverseBindingListenerImpl? = null
        var function0Impl4: Function0Impl4? = null
        var function0Impl5: Function0Impl5? = null
        var function0Impl6: Function0Impl6? = null
        var function0Impl7: Function0Impl7? = null

        // 0x1fffe covers bits 1–16, so VM fields are read only when something VM-related is dirty.
        // Each inner mask is one field bit plus 0x18000. Example: if only showInviteCode changed,
        // flags = 0x2. Then 0x2 & 0x18002 ≠ 0, so that field is reread, while 0x2 & 0x18004 = 0,
        // so the next field is skipped.
        if ((dirtyFlags and 0x1fffeL) != 0L) {
            if ((dirtyFlags and 0x18002L) != 0L) {
                // updateRegistration ties this observable to local id 1 and replaces any earlier
                // registration under that id, so a new VM moves the listener to its own field.
                val field = vm?.showInviteCode
                updateRegistration(1, field)
                showInviteCode = field?.get()
            }
            // The listeners are refreshed only when the VM reference changed or on a full rebind.
            // With a null VM this block is skipped and the listener locals stay null.
            if ((dirtyFlags and 0x18000L) != 0L && vm != null) {
                function0Impl = this.function0Impl ?: Function0Impl().also { this.function0Impl = it }
                function0Impl.value = vm
                function0Impl1 = this.function0Impl1 ?: Function0Impl1().also { this.function0Impl1 = it }
                function0Impl1.value = vm
                function0Impl2 = this.function0Impl2 ?: Function0Impl2().also { this.function0Impl2 = it }
                function0Impl2.value = vm
                function0Impl3 = this.function0Impl3 ?: Function0Impl3().also { this.function0Impl3 = it }
                function0Impl3.value = vm
                inverseBindingListenerImpl = this.inverseBindingListenerImpl
                    ?: InverseBindingListenerImpl().also { this.inverseBindingListenerImpl = it }
                inverseBindingListenerImpl.value = vm
                function0Impl4 = this.function0Impl4 ?: Function0Impl4().also { this.function0Impl4 = it }
                function0Impl4.value = vm
                function0Impl5 = this.function0Impl5 ?: Function0Impl5().also { this.function0Impl5 = it }
                function0Impl5.value = vm
                function0Impl6 = this.function0Impl6 ?: Function0Impl6().also { this.function0Impl6 = it }
                function0Impl6.value = vm
                function0Impl7 = this.function0Impl7 ?: Function0Impl7().also { this.function0Impl7 = it }
                function0Impl7.value = vm
            }
            if ((dirtyFlags and 0x18004L) != 0L) {
                val field = vm?.showLevelPopwindowsCode
                updateRegistration(2, field)
                showLevelPopwindowsCode = field?.get()
            }
            if ((dirtyFlags and 0x18008L) != 0L) {
                val field = vm?.userInviteCode
                updateRegistration(3, field)
                userInviteCode = field?.get()
            }
            if ((dirtyFlags and 0x18010L) != 0L) {
                val field = vm?.canPartnerTier
                updateRegistration(4, field)
                canPartnerTier = field?.get()
            }
            if ((dirtyFlags and 0x18020L) != 0L) {
                val field = vm?.canPartnerTitle
                updateRegistration(5, field)
                canPartnerTitle = field?.get()
            }
            if ((dirtyFlags and 0x18040L) != 0L) {
                val field = vm?.canRebateRate
                updateRegistration(6, field)
                canRebateRate = field?.get()
            }
            if ((dirtyFlags and 0x18080L) != 0L) {
                val field = vm?.inviteNodata
                updateRegistration(7, field)
                inviteNodata = field?.get()
            }
            if ((dirtyFlags and 0x18100L) != 0L) {
                val field = vm?.showNodata
                updateRegistration(8, field)
                showNodata = field?.get()
            }
            if ((dirtyFlags and 0x18200L) != 0L) {
                val field = vm?.showTransferBottom
                updateRegistration(9, field)
                showTransferBottom = field?.get()
            }
            if ((dirtyFlags and 0x18400L) != 0L) {
                val field = vm?.canTotalReferralNum
                updateRegistration(10, field)
                canTotalReferralNum = field?.get()
            }
            if ((dirtyFlags and 0x18800L) != 0L) {
                val field = vm?.showContent
                updateRegistration(11, field)
                showContent = field?.get()
            }
            if ((dirtyFlags and 0x19000L) != 0L) {
                val field = vm?.inviteRightImagId
                updateRegistration(12, field)
                // safeUnbox turns a null Integer, from a null VM or an unset field, into 0, which
                // later reaches setImageResource.
                inviteRightImagId = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x1a000L) != 0L) {
                val field = vm?.inviteTips
                updateRegistration(13, field)
                inviteTips = field?.get()
            }
            if ((dirtyFlags and 0x1c000L) != 0L) {
                val field = vm?.canTotalCommissionAmount
                updateRegistration(14, field)
                canTotalCommissionAmount = field?.get()
            }
        }
        // Each view update reuses the mask of its read above, so a view is touched only when the
        // value it shows may have changed.
        if ((dirtyFlags and 0x18080L) != 0L) {
            listContainer.setVisible(inviteNodata)
        }
        if ((dirtyFlags and 0x18400L) != 0L) {
            TextViewBindingAdapter.setText(totalText, canTotalReferralNum)
        }
        if ((dirtyFlags and 0x18040L) != 0L) {
            TextViewBindingAdapter.setText(rebateText, canRebateRate)
        }
        if ((dirtyFlags and 0x1c000L) != 0L) {
            TextViewBindingAdapter.setText(commissionText, canTotalCommissionAmount)
        }
        if ((dirtyFlags and 0x18020L) != 0L) {
            TextViewBindingAdapter.setText(balanceText, canPartnerTitle)
        }
        // The bold style on ruleText uses no VM data, so it is applied only on a full rebind (bit
        // 16).
        if ((dirtyFlags and 0x10000L) != 0L) {
            MyTextViewBindingAdapter.setTextBold(ruleText, true)
        }
        if ((dirtyFlags and 0x18100L) != 0L) {
            emptyLayout.setVisible(showNodata)
        }
        // Runs under the same condition as the listener setup at 216, so views receive the freshly
        // updated callbacks, or null when there is no VM.
        if ((dirtyFlags and 0x18000L) != 0L) {
            RefreshBinding.setOnRefresh(refreshLayout, inverseBindingListenerImpl)
            shareImage.setDebouncedClick(function0Impl2)
            avatarImage.setDebouncedClick(function0Impl4)
            shareText.setDebouncedClick(function0Impl)
            rewardText.setDebouncedClick(function0Impl5)
            levelText.setDebouncedClick(function0Impl1)
            copyImage.setDebouncedClick(function0Impl7)
            arrowImage.setDebouncedClick(function0Impl6)
            posterImage.setDebouncedClick(function0Impl3)
        }
        if ((dirtyFlags and 0x1a000L) != 0L) {
            TextViewBindingAdapter.setText(inviteCountText, inviteTips)
        }
        if ((dirtyFlags and 0x18002L) != 0L) {
            TextViewBindingAdapter.setText(dateText, showInviteCode)
        }
        // shareImage both shows inviteRightImagId and changes it through Function0Impl2. A tap
        // therefore sets a new id, which comes back through bit 12 on the next pass.
        if ((dirtyFlags and 0x19000L) != 0L) {
            shareImage.setImageResource(inviteRightImagId)
        }
        if ((dirtyFlags and 0x18010L) != 0L) {
            avatarImage.setVisible(canPartnerTier)
        }
        if ((dirtyFlags and 0x18004L) != 0L) {
            TextViewBindingAdapter.setText(levelText, showLevelPopwindowsCode)
        }
        if ((dirtyFlags and 0x18008L) != 0L) {
            TextViewBindingAdapter.setText(nameText, userInviteCode)
        }
        if ((dirtyFlags and 0x18200L) != 0L) {
            bottomLayout.setVisible(showTransferBottom)
        }
        if ((dirtyFlags and 0x18800L) != 0L) {
            TextViewBindingAdapter.setText(emptyText, showContent)
        }
        // The included binding runs its own bindings after this binding's views, in the same pass.
        executeBindingsOn(headOperate)
    }

    /**
     * Dispatches by the local id given to updateRegistration: 0 is the included binding, and 1–14
     * are the VM fields in the order executeBindings reads them. True asks for a rebind; unknown
     * ids return false.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> {
                onChangeHeadOperate(`object`, fieldId)
            }

            1 -> {
                onChangeVmShowInviteCode(`object`, fieldId)
            }

            2 -> {
                onChangeVmShowLevelPopwindowsCode(`object`, fieldId)
            }

            3 -> {
                onChangeVmUserInviteCode(`object`, fieldId)
            }

            4 -> {
                onChangeVmCanPartnerTier(`object`, fieldId)
            }

            5 -> {
                onChangeVmCanPartnerTitle(`object`, fieldId)
            }

            6 -> {
                onChangeVmCanRebateRate(`object`, fieldId)
            }

            7 -> {
                onChangeVmInviteNodata(`object`, fieldId)
            }

            8 -> {
                onChangeVmShowNodata(`object`, fieldId)
            }

            9 -> {
                onChangeVmShowTransferBottom(`object`, fieldId)
            }

            10 -> {
                onChangeVmCanTotalReferralNum(`object`, fieldId)
            }

            11 -> {
                onChangeVmShowContent(`object`, fieldId)
            }

            12 -> {
                onChangeVmInviteRightImagId(`object`, fieldId)
            }

            13 -> {
                onChangeVmInviteTips(`object`, fieldId)
            }

            14 -> {
                onChangeVmCanTotalCommissionAmount(`object`, fieldId)
            }

            else -> false
        }
    }

    // 以下为对各个可观察属性的监听
    private fun onChangeHeadOperate(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Only property id 0 counts as a change here; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmShowInviteCode(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Bit 0x2 pairs with mask 0x18002, which rereads showInviteCode and updates dateText.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmShowLevelPopwindowsCode(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmUserInviteCode(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmCanPartnerTier(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeVmCanPartnerTitle(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeVmCanRebateRate(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeVmInviteNodata(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeVmShowNodata(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeVmShowTransferBottom(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeVmCanTotalReferralNum(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeVmShowContent(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    private fun onChangeVmInviteRightImagId(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    private fun onChangeVmInviteTips(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    private fun onChangeVmCanTotalCommissionAmount(
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4000 is bit 14, and it pairs with mask 0x1c000, which rereads
                // canTotalCommissionAmount and updates commissionText.
                dirtyFlags = dirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }


    /**
     * Handles shareText taps. executeBindings sets value to a non-null VM before any view gets
     * this object, and the non-null assertion depends on that order.
     */
    class Function0Impl : (() -> Unit) {
        var value: InvitePageVm? = null

        override fun invoke() {
            value!!.userDoInvite()
        }
    }

    /**
     * Handles levelText taps. It loads the title and content through the VM's stringsManager and
     * posts a CommonNewDialogEvent in style One, addressed with the VM's fromClass and its
     * tagClass name. Nothing is shown directly here.
     */
    class Function0Impl1 : (() -> Unit) {
        var value: InvitePageVm? = null

        override fun invoke() {
            val vm = value!!
            val context = vm.getContext()
            val stringsManager = vm.stringsManager
            val title = stringsManager.getOnlineString(context, 2131952157)
            val content = stringsManager.getOnlineString(vm.getContext(), 2131953642)
            val entity = DialogShowEntity(title, content)
            val event = CommonNewDialogEvent(vm.fromClass, entity)
            event.target = vm.tagClass.name
            event.style = CommonDialogNew.DialogShowStyle.One
            vm.eventManager.postEvent(event)
        }
    }

    /**
     * Handles shareImage taps by toggling showNodata and swapping inviteRightImagId together. Both
     * are registered observables, so bits 8 and 12 carry the change back to emptyLayout's
     * visibility and shareImage's picture. A null showNodata counts as false, so the first tap
     * sets it to true.
     */
    class Function0Impl2 : (() -> Unit) {
        var value: InvitePageVm? = null

        override fun invoke() {
            val vm = value!!
            val showNodata = vm.showNodata
            val isShown = showNodata.get() == true
            val imageField = vm.inviteRightImagId
            if (isShown) {
                showNodata.set(false)
                imageField.set(2131231210)
            } else {
                showNodata.set(true)
                imageField.set(2131231573)
            }
        }
    }

    /**
     * Handles posterImage taps: it logs the copy event with "referral_link", then copies
     * showContent, the same text emptyText shows.
     */
    class Function0Impl3 : (() -> Unit) {
        var value: InvitePageVm? = null

        override fun invoke() {
            val vm = value!!
            vm.mFireBase.logEvent(SensorsEventName.Invite_CopyLink, Invite_CopyLink("referral_link"))
            vm.copyText(vm.showContent.get()!!)
        }
    }

    /**
     * Given to RefreshBinding.setOnRefresh for refreshLayout; onChange calls the VM's refresh.
     */
    class InverseBindingListenerImpl : InverseBindingListener {
        var value: InvitePageVm? = null

        override fun onChange() {
            value!!.refresh()
        }
    }

    /**
     * Handles avatarImage taps by posting an ImageViewDialogEvent whose from and target come from
     * the VM. avatarImage is shown or hidden by canPartnerTier.
     */
    class Function0Impl4 : (() -> Unit) {
        var value: InvitePageVm? = null

        override fun invoke() {
            val vm = value!!
            val name = vm.tagClass.name
            val from = vm.fromClass
            val event = ImageViewDialogEvent()
            event.from = from
            event.target = name
            vm.eventManager.postEvent(event)
        }
    }

    /**
     * Handles rewardText taps by calling userInviteAdd.
     */
    class Function0Impl5 : (() -> Unit) {
        var value: InvitePageVm? = null

        override fun invoke() {
            value!!.userInviteAdd()
        }
    }

    /**
     * Handles arrowImage taps. It does nothing unless partnerInfo and refundRateRange are both
     * non-null. Then it stores them in a Bundle under "mPartner" and "mRaterange" and posts a
     * StartActivityEvent for MyReferralCodeListAct.
     */
    class Function0Impl6 : (() -> Unit) {
        var value: InvitePageVm? = null

        override fun invoke() {
            val vm = value!!
            if (vm.partnerInfo != null && vm.refundRateRange != null) {
                val bundle = Bundle()
                val partnerInfo = vm.partnerInfo
                if (partnerInfo != null) {
                    bundle.putSerializable("mPartner", partnerInfo)
                }
                val refundRateRange = vm.refundRateRange
                if (refundRateRange != null) {
                    bundle.putSerializable("mRaterange", refundRateRange)
                }
                val name = vm.tagClass.name
                val event = StartActivityEvent(vm.fromClass, name, MyReferralCodeListAct::class.java)
                event.bundle = bundle
                vm.eventManager.postEvent(event)
            }
        }
    }

    /**
     * Handles copyImage taps: it logs the copy event with "referral_code", then copies
     * userInviteCode, the value shown in nameText.
     */
    class Function0Impl7 : (() -> Unit) {
        var value: InvitePageVm? = null

        override fun invoke() {
            val vm = value!!
            vm.mFireBase.logEvent(SensorsEventName.Invite_CopyLink, Invite_CopyLink("referral_code"))
            vm.copyText(vm.userInviteCode.get()!!)
        }
    }
}
