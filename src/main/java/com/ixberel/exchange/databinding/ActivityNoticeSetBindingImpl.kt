/*
 * Connects a notification-preferences screen to a NotificationPreferenceVm through the Android
 * Data Binding library. The view model's observable fields drive ten switches, nine title texts
 * and five Groups. View-model data reaches the views through a dirty-bit mask: a change in any of
 * nineteen registered ObservableFields arrives at onFieldChange, which sets that field's bit and
 * lets the library schedule executeBindings, which then reads only the dirty fields and pushes
 * their values into the views. User input goes the other way: a toggle calls onCheckedChange with
 * a source id, which stores the new value through MMKVUtil and writes it into the view model, and
 * that write comes back as a field change. dirtyFlags and mViewModel are the shared state, and
 * every read or write of dirtyFlags happens under synchronized(this).
 */
package com.ixberel.exchange.databinding

import com.ixberel.exchange.views.binding.setVisible
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.future.set.ui.viewmodle.NotificationPreferenceVm
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * The primary constructor hands the base class its views by fixed slot in the array that
 * mapBindings filled. Slot 1 is a SwitchCompat, slots 20 to 24 are Groups, and slots 2 to 19
 * alternate, with even slots holding SwitchCompat and odd slots holding CustomTextView. Slot 0 is
 * the root LinearLayout; it is not passed on and is only touched in init.
 */
class ActivityNoticeSetBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActivityNoticeSetBinding(
    component, view,
    bindings[1] as SwitchCompat?,
    bindings[21] as Group?,
    bindings[23] as Group?,
    bindings[20] as Group?,
    bindings[24] as Group?,
    bindings[22] as Group?,
    bindings[2] as SwitchCompat?,
    bindings[3] as CustomTextView?,
    bindings[9] as CustomTextView?,
    bindings[8] as SwitchCompat?,
    bindings[7] as CustomTextView?,
    bindings[6] as SwitchCompat?,
    bindings[5] as CustomTextView?,
    bindings[4] as SwitchCompat?,
    bindings[19] as CustomTextView?,
    bindings[18] as SwitchCompat?,
    bindings[11] as CustomTextView?,
    bindings[10] as SwitchCompat?,
    bindings[17] as CustomTextView?,
    bindings[16] as SwitchCompat?,
    bindings[15] as CustomTextView?,
    bindings[14] as SwitchCompat?,
    bindings[13] as CustomTextView?,
    bindings[12] as SwitchCompat?
), OnCheckedChangeListener.Listener {

    /**
     * mapBindings walks the inflated view tree and fills an array of 40 slots. Slots 0 to 24 come
     * from the layout's binding tags and slots 25 to 39 from the ids listed in sViewsWithIds; the
     * primary constructor then casts the first 25 of them.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 40, null, sViewsWithIds)
    )

    // Bits 0-18 track the observable fields, bit 19 the view model and bit 20 a full rebind.
    var dirtyFlags: Long = -1L
    /**
     * The ten listener fields each wrap this binding with a source id that onCheckedChange
     * switches on. The master listener uses 1 and the listeners named first through ninth use 2
     * through 10 in order. They are built once in init and attached to the switches only during a
     * full rebind.
     */
    val switchEighthListener: OnCheckedChangeListener
    val switchNinthListener: OnCheckedChangeListener
    val switchSixthListener: OnCheckedChangeListener
    val switchSeventhListener: OnCheckedChangeListener
    val switchMasterListener: OnCheckedChangeListener
    val switchFourthListener: OnCheckedChangeListener
    val switchFirstListener: OnCheckedChangeListener
    val switchFifthListener: OnCheckedChangeListener
    val switchSecondListener: OnCheckedChangeListener
    val switchThirdListener: OnCheckedChangeListener

    /**
     * dirtyFlags starts at -1 with every bit set, so the binding reports pending work even before
     * init finishes. The invalidateAll call at the end of this block then narrows the mask to the
     * full-rebind bit.
     */
    init {
        // mapBindings found these views through their layout tags, so each bound view's tag is
        // reset to null once the lookup is done; the root LinearLayout in slot 0 is cleared the
        // same way.
        this.allNotificationsSwitch.tag = null
        this.allNotificationsGroup.tag = null
        this.securityGroup.tag = null
        (bindings[0] as LinearLayout).tag = null
        this.loginGroup.tag = null
        this.tradeGroup.tag = null
        this.priceAlertGroup.tag = null
        this.securitySwitch.tag = null
        this.securityTitle.tag = null
        this.loginTitle.tag = null
        this.loginSwitch.tag = null
        this.tradeTitle.tag = null
        this.tradeSwitch.tag = null
        this.priceAlertTitle.tag = null
        this.priceAlertSwitch.tag = null
        this.depositTitle.tag = null
        this.depositSwitch.tag = null
        this.emailTitle.tag = null
        this.emailSwitch.tag = null
        this.smsTitle.tag = null
        this.smsSwitch.tag = null
        this.pushTitle.tag = null
        this.pushSwitch.tag = null
        this.otherTitle.tag = null
        this.otherSwitch.tag = null
        // setRootTag records this binding on the root view, so the binding can be recovered from
        // the view later.
        this.setRootTag(view)
        // The listeners are created after the views are in place and before invalidateAll, so the
        // first executeBindings already has listeners to attach.
        this.switchEighthListener = OnCheckedChangeListener(this, 9)
        this.switchNinthListener = OnCheckedChangeListener(this, 10)
        this.switchSixthListener = OnCheckedChangeListener(this, 7)
        this.switchSeventhListener = OnCheckedChangeListener(this, 8)
        this.switchMasterListener = OnCheckedChangeListener(this, 1)
        this.switchFourthListener = OnCheckedChangeListener(this, 5)
        this.switchFirstListener = OnCheckedChangeListener(this, 2)
        this.switchFifthListener = OnCheckedChangeListener(this, 6)
        this.switchSecondListener = OnCheckedChangeListener(this, 3)
        this.switchThirdListener = OnCheckedChangeListener(this, 4)
        // invalidateAll runs last so that the first executeBindings sees the views and listeners
        // ready. The single bit it sets (bit 20) makes every field get read and every switch get
        // its listener.
        this.invalidateAll()
    }

    /**
     * Returns true while any dirty bit is set. executeBindings clears the mask, so after a pass
     * this stays false until a field change, setViewModel or invalidateAll raises a bit again. The
     * lock matters because field changes can arrive from whatever thread sets an ObservableField.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 1048576 is 0x100000, bit 20 alone. It replaces the mask instead of OR-ing into it.
            // Nothing is lost by that, because bit 20 appears in every mask that executeBindings
            // tests on the stored flags, so it alone refreshes every field, text, switch, group
            // and listener.
            this.dirtyFlags = 1048576L
        }
        // requestRebind is called outside the lock; the library decides when executeBindings
        // actually runs.
        this.requestRebind()
    }

    override fun setViewModel(viewModel: NotificationPreferenceVm?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // 524288 is 0x80000, bit 19. Every field mask in executeBindings includes it, so a new
            // view model causes all nineteen fields to be re-read and re-registered. The listener
            // block tests 0x100000 alone, so listeners are not re-attached by this call.
            this.dirtyFlags = this.dirtyFlags or 524288L
        }
        // Notifies observers of this binding itself, using property id 12, that the view model
        // property changed.
        this.notifyPropertyChanged(12)
        this.requestRebind()
    }

    /**
     * id is the slot number that executeBindings passed to updateRegistration. Each of ids 0 to 18
     * maps to one handler, and that handler ORs bit (1 shl id) into dirtyFlags. The casts match
     * the field type registered at that slot: String for status texts, Boolean for enabled flags.
     * A true result tells the library to request a rebind, while an unknown id falls through to
     * false and causes nothing.
     */
    public override fun onFieldChange(id: Int, other: Any?, bit: Int): Boolean {
        when (id) {
            0 -> return this.onChangeViewModelFirstDesc(
                other as ObservableField<String>?,
                bit
            )

            1 -> return this.onChangeViewModelSeventhDesc(
                other as ObservableField<String>?,
                bit
            )

            2 -> return this.onChangeViewModelThirdEnabled(
                other as ObservableField<Boolean>?,
                bit
            )

            3 -> return this.onChangeViewModelFourthEnabled(
                other as ObservableField<Boolean>?,
                bit
            )

            4 -> return this.onChangeViewModelFifthEnabled(
                other as ObservableField<Boolean>?,
                bit
            )

            5 -> return this.onChangeViewModelFirstEnabled(
                other as ObservableField<Boolean>?,
                bit
            )

            6 -> return this.onChangeViewModelFifthDesc(
                other as ObservableField<String>?,
                bit
            )

            7 -> return this.onChangeViewModelNinthDesc(
                other as ObservableField<String>?,
                bit
            )

            8 -> return this.onChangeViewModelMasterEnabled(
                other as ObservableField<Boolean>?,
                bit
            )

            9 -> return this.onChangeViewModelEighthDesc(
                other as ObservableField<String>?,
                bit
            )

            10 -> return this.onChangeViewModelSecondDesc(
                other as ObservableField<String>?,
                bit
            )

            11 -> return this.onChangeViewModelSeventhEnabled(
                other as ObservableField<Boolean>?,
                bit
            )

            12 -> return this.onChangeViewModelFourthDesc(
                other as ObservableField<String>?,
                bit
            )

            13 -> return this.onChangeViewModelEighthEnabled(
                other as ObservableField<Boolean>?,
                bit
            )

            14 -> return this.onChangeViewModelSixthEnabled(
                other as ObservableField<Boolean>?,
                bit
            )

            15 -> return this.onChangeViewModelSecondEnabled(
                other as ObservableField<Boolean>?,
                bit
            )

            16 -> return this.onChangeViewModelNinthEnabled(
                other as ObservableField<Boolean>?,
                bit
            )

            17 -> return this.onChangeViewModelSixthDesc(
                other as ObservableField<String>?,
                bit
            )

            18 -> return this.onChangeViewModelThirdDesc(
                other as ObservableField<String>?,
                bit
            )
        }
        return false
    }

    /**
     * Slot 0, bit value 1: the view model's securityNotificationsStatus, which executeBindings
     * writes into securityTitle.
     */
    private fun onChangeViewModelFirstDesc(
        viewModel: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        // An ObservableField reports a change of its whole value with property id 0, so only that
        // id marks the field dirty. Any other id returns false and requests no rebind; the same
        // rule holds in every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Slot 1, bit value 2: pushNotificationsStatus, shown in pushTitle.
     */
    private fun onChangeViewModelSeventhDesc(
        viewModel: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Slot 2, bit value 4: tradeNotificationsEnabled, the checked state of tradeSwitch.
     */
    private fun onChangeViewModelThirdEnabled(
        viewModel: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Slot 3, bit value 8: loginNotificationsEnabled, the checked state of loginSwitch.
     */
    private fun onChangeViewModelFourthEnabled(
        viewModel: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * Slot 4, bit value 16: emailNotificationsEnabled. It sets emailSwitch, and together with the
     * master flag it decides whether securityGroup is visible.
     */
    private fun onChangeViewModelFifthEnabled(
        viewModel: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 16L
            }
            return true
        }
        return false
    }

    /**
     * Slot 5, bit value 32: securityNotificationsEnabled. It sets securitySwitch, and together
     * with the master flag it decides whether allNotificationsGroup is visible.
     */
    private fun onChangeViewModelFirstEnabled(
        viewModel: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 32L
            }
            return true
        }
        return false
    }

    /**
     * Slot 6, bit value 64: emailNotificationsStatus, shown in emailTitle.
     */
    private fun onChangeViewModelFifthDesc(
        viewModel: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 64L
            }
            return true
        }
        return false
    }

    /**
     * Slot 7, bit value 128: depositNotificationsStatus, shown in depositTitle.
     */
    private fun onChangeViewModelNinthDesc(viewModel: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 128L
            }
            return true
        }
        return false
    }

    /**
     * Slot 8, bit value 256: allNotificationsEnabled. It drives the master switch and the login,
     * trade and price-alert groups, and it gates the two computed group visibilities.
     */
    private fun onChangeViewModelMasterEnabled(
        viewModel: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 256L
            }
            return true
        }
        return false
    }

    /**
     * Slot 9, bit value 512: smsNotificationsText, shown in smsTitle.
     */
    private fun onChangeViewModelEighthDesc(
        viewModel: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 512L
            }
            return true
        }
        return false
    }

    /**
     * Slot 10, bit value 1024: priceAlertsStatus, shown in priceAlertTitle.
     */
    private fun onChangeViewModelSecondDesc(
        viewModel: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1024L
            }
            return true
        }
        return false
    }

    /**
     * Slot 11, bit value 2048: pushNotificationsEnabled, the checked state of pushSwitch.
     */
    private fun onChangeViewModelSeventhEnabled(
        viewModel: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2048L
            }
            return true
        }
        return false
    }

    /**
     * Slot 12, bit value 4096: loginNotificationsStatus, shown in loginTitle.
     */
    private fun onChangeViewModelFourthDesc(
        viewModel: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4096L
            }
            return true
        }
        return false
    }

    /**
     * Slot 13, bit value 8192: smsNotificationsEnabled, the checked state of smsSwitch.
     */
    private fun onChangeViewModelEighthEnabled(
        viewModel: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8192L
            }
            return true
        }
        return false
    }

    /**
     * Slot 14, bit value 16384: marketingNotificationsEnabled, the checked state of otherSwitch.
     */
    private fun onChangeViewModelSixthEnabled(viewModel: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 16384L
            }
            return true
        }
        return false
    }

    /**
     * Slot 15, bit value 32768: priceAlertsEnabled, the checked state of priceAlertSwitch.
     */
    private fun onChangeViewModelSecondEnabled(
        viewModel: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 32768L
            }
            return true
        }
        return false
    }

    /**
     * Slot 16, bit value 65536: depositNotificationsEnabled, the checked state of depositSwitch.
     */
    private fun onChangeViewModelNinthEnabled(
        viewModel: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 65536L
            }
            return true
        }
        return false
    }

    /**
     * Slot 17, bit value 131072: marketingNotificationsStatus, shown in otherTitle.
     */
    private fun onChangeViewModelSixthDesc(
        viewModel: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 131072L
            }
            return true
        }
        return false
    }

    /**
     * Slot 18, bit value 262144: tradeNotificationsStatus, shown in tradeTitle.
     */
    private fun onChangeViewModelThirdDesc(
        viewModel: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 262144L
            }
            return true
        }
        return false
    }

    /**
     * Every case does nothing without a view model. Every case also returns early unless the
     * switch is currently pressed, so setChecked calls made by executeBindings neither write
     * storage nor loop back into the view model. Within a case the order is: store the value, set
     * the Enabled field (which marks its dirty bit and requests a rebind), then, in cases 2 to 10,
     * pick one of two status strings according to checked. Unknown source ids fall into the empty
     * else.
     */
    override fun onCheckedChange(sourceId: Int, button: CompoundButton, checked: Boolean) {
        when (sourceId) {
            // Source 1 is allNotificationsSwitch. It stores under KEY_NOTICE_MASTER and sets
            // allNotificationsEnabled, and unlike the other cases it sets no status text. The
            // resulting bit 8 makes the next pass re-evaluate all five group visibilities.
            1 -> {
                val vm = this.mViewModel
                if (vm != null) {
                    // isPressed separates a user tap from a programmatic change; the same guard
                    // repeats in every case.
                    if (!button.isPressed) {
                        return
                    }
                    // The storage utility is fetched from the PreferenceManager singleton on each
                    // toggle rather than being kept in a field.
                    val util: MMKVUtil = com.ixberel.exchange.manager.PreferenceManager.getInstance().getMmkvUtil()
                    val key = com.ixberel.exchange.utils.DataSaveUtils.KEY_NOTICE_MASTER
                    util.put(checked, key)
                    vm.allNotificationsEnabled.set(checked)
                }
            }

            // Source 2 is securitySwitch, stored under SECURITY_NOTIFICATION_KEY. Setting
            // securityNotificationsEnabled marks bit 5, which also recomputes
            // allNotificationsGroup; setting the status marks bit 0 and refreshes securityTitle.
            2 -> {
                val vm = this.mViewModel
                if (vm != null) {
                    if (!button.isPressed) {
                        return
                    }
                    val util: MMKVUtil = com.ixberel.exchange.manager.PreferenceManager.getInstance().getMmkvUtil()
                    val key = com.ixberel.exchange.utils.DataSaveUtils.SECURITY_NOTIFICATION_KEY
                    util.put(checked, key)
                    vm.securityNotificationsEnabled.set(checked)
                    val desc = vm.securityNotificationsStatus
                    val strings: StringsManager = vm.stringsManager
                    if (checked) {
                        desc.set(strings.getOnlineString(vm.context, 2131953730))
                    } else {
                        desc.set(strings.getOnlineString(vm.context, 2131953732))
                    }
                }
            }

            // Source 3 is priceAlertSwitch, stored under PRICE_ALERT_KEY. The new status text
            // reaches priceAlertTitle through bit 10.
            3 -> {
                val vm = this.mViewModel
                if (vm != null) {
                    if (!button.isPressed) {
                        return
                    }
                    val util: MMKVUtil = com.ixberel.exchange.manager.PreferenceManager.getInstance().getMmkvUtil()
                    val key = com.ixberel.exchange.utils.DataSaveUtils.PRICE_ALERT_KEY
                    util.put(checked, key)
                    vm.priceAlertsEnabled.set(checked)
                    val desc = vm.priceAlertsStatus
                    val context: Context = vm.context
                    val strings: StringsManager = vm.stringsManager
                    if (checked) {
                        desc.set(strings.getOnlineString(context, 2131953736))
                    } else {
                        desc.set(strings.getOnlineString(context, 2131953737))
                    }
                }
            }

            // Source 4 is tradeSwitch, stored under TRADE_NOTIFICATION_KEY. Its status text
            // reaches tradeTitle through bit 18.
            4 -> {
                val vm = this.mViewModel
                if (vm != null) {
                    if (!button.isPressed) {
                        return
                    }
                    val util: MMKVUtil = com.ixberel.exchange.manager.PreferenceManager.getInstance().getMmkvUtil()
                    val key = com.ixberel.exchange.utils.DataSaveUtils.TRADE_NOTIFICATION_KEY
                    util.put(checked, key)
                    vm.tradeNotificationsEnabled.set(checked)
                    val desc = vm.tradeNotificationsStatus
                    val context: Context = vm.context
                    val strings: StringsManager = vm.stringsManager
                    if (checked) {
                        desc.set(strings.getOnlineString(context, 2131953733))
                    } else {
                        desc.set(strings.getOnlineString(context, 2131953734))
                    }
                }
            }

            // Source 5 is loginSwitch, stored under KEY_NOTICE_FOURTH. It uses the same two string
            // ids as source 4, and its status text goes to loginTitle through bit 12.
            5 -> {
                val vm = this.mViewModel
                if (vm != null) {
                    if (!button.isPressed) {
                        return
                    }
                    val util: MMKVUtil = com.ixberel.exchange.manager.PreferenceManager.getInstance().getMmkvUtil()
                    val key = com.ixberel.exchange.utils.DataSaveUtils.KEY_NOTICE_FOURTH
                    util.put(checked, key)
                    vm.loginNotificationsEnabled.set(checked)
                    val desc = vm.loginNotificationsStatus
                    val context: Context = vm.context
                    val strings: StringsManager = vm.stringsManager
                    if (checked) {
                        desc.set(strings.getOnlineString(context, 2131953733))
                    } else {
                        desc.set(strings.getOnlineString(context, 2131953734))
                    }
                }
            }

            // Source 6 is emailSwitch, stored under EMAIL_NOTIFICATION_KEY. Setting
            // emailNotificationsEnabled marks bit 4, so securityGroup visibility is recomputed
            // along with the switch.
            6 -> {
                val vm = this.mViewModel
                if (vm != null) {
                    if (!button.isPressed) {
                        return
                    }
                    val util: MMKVUtil = com.ixberel.exchange.manager.PreferenceManager.getInstance().getMmkvUtil()
                    val key = com.ixberel.exchange.utils.DataSaveUtils.EMAIL_NOTIFICATION_KEY
                    util.put(checked, key)
                    vm.emailNotificationsEnabled.set(checked)
                    val desc = vm.emailNotificationsStatus
                    val context: Context = vm.context
                    val strings: StringsManager = vm.stringsManager
                    if (checked) {
                        desc.set(strings.getOnlineString(context, 2131953743))
                    } else {
                        desc.set(strings.getOnlineString(context, 2131953745))
                    }
                }
            }

            // Source 7 is otherSwitch, stored under MARKETING_NOTIFICATION_KEY. Its status text
            // reaches otherTitle through bit 17.
            7 -> {
                val vm = this.mViewModel
                if (vm != null) {
                    if (!button.isPressed) {
                        return
                    }
                    val util: MMKVUtil = com.ixberel.exchange.manager.PreferenceManager.getInstance().getMmkvUtil()
                    val key = com.ixberel.exchange.utils.DataSaveUtils.MARKETING_NOTIFICATION_KEY
                    util.put(checked, key)
                    vm.marketingNotificationsEnabled.set(checked)
                    val desc = vm.marketingNotificationsStatus
                    val context: Context = vm.context
                    val strings: StringsManager = vm.stringsManager
                    if (checked) {
                        desc.set(strings.getOnlineString(context, 2131953749))
                    } else {
                        desc.set(strings.getOnlineString(context, 2131953750))
                    }
                }
            }

            // Source 8 is pushSwitch, stored under PUSH_NOTIFICATION_KEY. Its status text reaches
            // pushTitle through bit 1.
            8 -> {
                val vm = this.mViewModel
                if (vm != null) {
                    if (!button.isPressed) {
                        return
                    }
                    val util: MMKVUtil = com.ixberel.exchange.manager.PreferenceManager.getInstance().getMmkvUtil()
                    val key = com.ixberel.exchange.utils.DataSaveUtils.PUSH_NOTIFICATION_KEY
                    util.put(checked, key)
                    vm.pushNotificationsEnabled.set(checked)
                    val desc = vm.pushNotificationsStatus
                    val context: Context = vm.context
                    val strings: StringsManager = vm.stringsManager
                    if (checked) {
                        desc.set(strings.getOnlineString(context, 2131953746))
                    } else {
                        desc.set(strings.getOnlineString(context, 2131953747))
                    }
                }
            }

            // Source 9 is smsSwitch, stored under SMS_NOTIFICATION_KEY. It writes
            // smsNotificationsText rather than a Status field and uses the same two string ids as
            // source 8.
            9 -> {
                val vm = this.mViewModel
                if (vm != null) {
                    if (!button.isPressed) {
                        return
                    }
                    val util: MMKVUtil = com.ixberel.exchange.manager.PreferenceManager.getInstance().getMmkvUtil()
                    val key = com.ixberel.exchange.utils.DataSaveUtils.SMS_NOTIFICATION_KEY
                    util.put(checked, key)
                    vm.smsNotificationsEnabled.set(checked)
                    val desc = vm.smsNotificationsText
                    val context: Context = vm.context
                    val strings: StringsManager = vm.stringsManager
                    if (checked) {
                        desc.set(strings.getOnlineString(context, 2131953746))
                    } else {
                        desc.set(strings.getOnlineString(context, 2131953747))
                    }
                }
            }

            // Source 10 is depositSwitch, stored under DEPOSIT_NOTIFICATION_KEY. Its status text
            // reaches depositTitle through bit 7.
            10 -> {
                val vm = this.mViewModel
                if (vm != null) {
                    if (!button.isPressed) {
                        return
                    }
                    val util: MMKVUtil = com.ixberel.exchange.manager.PreferenceManager.getInstance().getMmkvUtil()
                    val key = com.ixberel.exchange.utils.DataSaveUtils.DEPOSIT_NOTIFICATION_KEY
                    util.put(checked, key)
                    vm.depositNotificationsEnabled.set(checked)
                    val desc = vm.depositNotificationsStatus
                    val context: Context = vm.context
                    val strings: StringsManager = vm.stringsManager
                    if (checked) {
                        desc.set(strings.getOnlineString(context, 2131953741))
                    } else {
                        desc.set(strings.getOnlineString(context, 2131953742))
                    }
                }
            }

            else -> {
            }
        }
    }

    public override fun executeBindings() {
        // The mask is copied and cleared in one locked step. A field change that arrives while
        // this pass runs sets fresh bits and schedules another pass instead of being wiped out by
        // this one.
        var dirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        // The view model is read once. When it is null every field reference below is null, so
        // texts become null and safeUnbox turns each flag into false.
        val viewModel = this.mViewModel
        // Locals keep these defaults when their section is skipped. Each one is written to a view
        // only under a mask that its computing section also covers, so a default never overwrites
        // a view that was not dirty.
        var fourthChecked = false
        var fourthDesc: String? = null
        var secondChecked = false
        var sixthDesc: String? = null
        var thirdDesc: String? = null
        var firstDesc: String? = null
        var secondDesc: String? = null
        var eighthChecked = false
        var firstValue: Boolean? = null
        var fifthValue: Boolean? = null
        var ninthDesc: String? = null
        var sixthChecked = false
        var eighthDesc: String? = null
        var seventhDesc: String? = null
        var thirdChecked = false
        var masterChecked = false
        var masterValue: Boolean? = null
        var seventhChecked = false
        var fifthDesc: String? = null
        var fifthField: ObservableField<Boolean>? = null
        var ninthChecked = false
        var firstField: ObservableField<Boolean>? = null
        var firstChecked = false
        var fifthChecked = false
        // 0x1fffff covers bits 0 to 20, every bit that setViewModel, invalidateAll and the field
        // handlers can raise.
        if ((dirtyFlags and 0x1fffffL) != 0L) {
            // Each section tests its own bit together with 0x180000 (bits 19 and 20), so a new
            // view model or a full rebind re-reads every field. updateRegistration binds slot 0 to
            // the current field object and detaches whatever was registered there before, so later
            // changes to this field arrive at onFieldChange with id 0.
            if ((dirtyFlags and 0x180001L) != 0L) {
                val firstDescField = viewModel?.securityNotificationsStatus
                this.updateRegistration(0, firstDescField)
                firstDesc = firstDescField?.get()
            }
            if ((dirtyFlags and 0x180002L) != 0L) {
                val seventhDescField = viewModel?.pushNotificationsStatus
                this.updateRegistration(1, seventhDescField)
                seventhDesc = seventhDescField?.get()
            }
            if ((dirtyFlags and 0x180004L) != 0L) {
                val thirdField = viewModel?.tradeNotificationsEnabled
                this.updateRegistration(2, thirdField)
                thirdChecked = ViewDataBinding.safeUnbox(thirdField?.get())
            }
            if ((dirtyFlags and 0x180008L) != 0L) {
                val fourthField = viewModel?.loginNotificationsEnabled
                this.updateRegistration(3, fourthField)
                fourthChecked = ViewDataBinding.safeUnbox(fourthField?.get())
            }
            // fifthField and fifthValue are declared outside the section because the bit-24 step
            // below reuses them.
            if ((dirtyFlags and 0x180010L) != 0L) {
                fifthField = viewModel?.emailNotificationsEnabled
                this.updateRegistration(4, fifthField)
                fifthValue = fifthField?.get()
                fifthChecked = ViewDataBinding.safeUnbox(fifthValue)
            }
            // firstField and firstValue are likewise kept for the bit-22 step below.
            if ((dirtyFlags and 0x180020L) != 0L) {
                firstField = viewModel?.securityNotificationsEnabled
                this.updateRegistration(5, firstField)
                firstValue = firstField?.get()
                firstChecked = ViewDataBinding.safeUnbox(firstValue)
            }
            if ((dirtyFlags and 0x180040L) != 0L) {
                val fifthDescField = viewModel?.emailNotificationsStatus
                this.updateRegistration(6, fifthDescField)
                fifthDesc = fifthDescField?.get()
            }
            if ((dirtyFlags and 0x180080L) != 0L) {
                val ninthDescField = viewModel?.depositNotificationsStatus
                this.updateRegistration(7, ninthDescField)
                ninthDesc = ninthDescField?.get()
            }
            // 0x180130 adds bits 4 and 5 to bit 8, so the master flag is re-read whenever either
            // dependent flag changes, since both computed group visibilities need it. Example:
            // emailSwitch turned on while the master is on raises bit 4; 0x180130 matches,
            // masterChecked becomes true, then 0x180110 matches and bit 24 is added.
            if ((dirtyFlags and 0x180130L) != 0L) {
                val masterField = viewModel?.allNotificationsEnabled
                this.updateRegistration(8, masterField)
                masterValue = masterField?.get()
                masterChecked = ViewDataBinding.safeUnbox(masterValue)
                // Extra bits record whether the dependent group states still need the master switch.
                if ((dirtyFlags and 0x180120L) != 0L) {
                    // With the master checked, bit 22 (0x400000) asks the later step to read
                    // securityNotificationsEnabled even if bit 5 was not dirty; bit 21 records the
                    // unchecked case.
                    if (masterChecked) {
                        dirtyFlags = dirtyFlags or 0x400000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200000L
                    }
                }
                // In the same way, bit 24 (0x1000000) asks for a fresh read of
                // emailNotificationsEnabled when the master is checked, and bit 23 marks the
                // unchecked case.
                if ((dirtyFlags and 0x180110L) != 0L) {
                    if (masterChecked) {
                        dirtyFlags = dirtyFlags or 0x1000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800000L
                    }
                }
            }
            if ((dirtyFlags and 0x180200L) != 0L) {
                val eighthDescField = viewModel?.smsNotificationsText
                this.updateRegistration(9, eighthDescField)
                eighthDesc = eighthDescField?.get()
            }
            if ((dirtyFlags and 0x180400L) != 0L) {
                val secondDescField = viewModel?.priceAlertsStatus
                this.updateRegistration(10, secondDescField)
                secondDesc = secondDescField?.get()
            }
            if ((dirtyFlags and 0x180800L) != 0L) {
                val seventhField = viewModel?.pushNotificationsEnabled
                this.updateRegistration(11, seventhField)
                seventhChecked = ViewDataBinding.safeUnbox(seventhField?.get())
            }
            if ((dirtyFlags and 0x181000L) != 0L) {
                val fourthDescField = viewModel?.loginNotificationsStatus
                this.updateRegistration(12, fourthDescField)
                fourthDesc = fourthDescField?.get()
            }
            if ((dirtyFlags and 0x182000L) != 0L) {
                val eighthField = viewModel?.smsNotificationsEnabled
                this.updateRegistration(13, eighthField)
                eighthChecked = ViewDataBinding.safeUnbox(eighthField?.get())
            }
            if ((dirtyFlags and 0x184000L) != 0L) {
                val sixthField = viewModel?.marketingNotificationsEnabled
                this.updateRegistration(14, sixthField)
                sixthChecked = ViewDataBinding.safeUnbox(sixthField?.get())
            }
            if ((dirtyFlags and 0x188000L) != 0L) {
                val secondField = viewModel?.priceAlertsEnabled
                this.updateRegistration(15, secondField)
                secondChecked = ViewDataBinding.safeUnbox(secondField?.get())
            }
            if ((dirtyFlags and 0x190000L) != 0L) {
                val ninthField = viewModel?.depositNotificationsEnabled
                this.updateRegistration(16, ninthField)
                ninthChecked = ViewDataBinding.safeUnbox(ninthField?.get())
            }
            if ((dirtyFlags and 0x1a0000L) != 0L) {
                val sixthDescField = viewModel?.marketingNotificationsStatus
                this.updateRegistration(17, sixthDescField)
                sixthDesc = sixthDescField?.get()
            }
            if ((dirtyFlags and 0x1c0000L) != 0L) {
                val thirdDescField = viewModel?.tradeNotificationsStatus
                this.updateRegistration(18, thirdDescField)
                thirdDesc = thirdDescField?.get()
            }
        }
        // Example: only the master switch changed and it is now on, so bit 8 raised bit 24 while
        // bit 4 stayed clear. This step reads emailNotificationsEnabled anyway and re-registers
        // slot 4 with it; when there is no field, it falls back to fifthValue.
        if ((dirtyFlags and 0x1000000L) != 0L) {
            if (viewModel != null) {
                fifthField = viewModel.emailNotificationsEnabled
            }
            this.updateRegistration(4, fifthField)
            fifthChecked = ViewDataBinding.safeUnbox(if (fifthField != null) fifthField.get() else fifthValue)
        }
        // Same as above for securityNotificationsEnabled on slot 5, driven by bit 22.
        if ((dirtyFlags and 0x400000L) != 0L) {
            if (viewModel != null) {
                firstField = viewModel.securityNotificationsEnabled
            }
            this.updateRegistration(5, firstField)
            firstChecked = ViewDataBinding.safeUnbox(if (firstField != null) firstField.get() else firstValue)
        }
        // allNotificationsGroup is shown only when both the master flag and
        // securityNotificationsEnabled are true. Master true with security false gives false, and
        // master false gives false without consulting security.
        val firstItemsFlags = dirtyFlags and 0x180120L
        val firstItemsVisible = if (firstItemsFlags != 0L && masterChecked) firstChecked else false
        // securityGroup is shown only when both the master flag and emailNotificationsEnabled are
        // true.
        val fifthItemsFlags = dirtyFlags and 0x180110L
        val fifthItemsVisible = if (fifthItemsFlags != 0L && masterChecked) fifthChecked else false
        // The master switch and the login, trade and price-alert groups follow
        // allNotificationsEnabled. The groups receive the raw nullable masterValue rather than the
        // unboxed masterChecked.
        if ((dirtyFlags and 0x180100L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.allNotificationsSwitch, masterChecked)
            this.loginGroup.setVisible(masterValue)
            this.tradeGroup.setVisible(masterValue)
            this.priceAlertGroup.setVisible(masterValue)
        }
        // Listeners are attached only on a full rebind (bit 20), which init triggers once;
        // setViewModel alone does not re-attach them. The source ids are: master 1, security 2,
        // price alert 3, trade 4, login 5, email 6, other 7, push 8, sms 9, deposit 10. The null
        // argument means no inverse listener, so the view model learns of toggles only through
        // onCheckedChange.
        if ((dirtyFlags and 0x100000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.allNotificationsSwitch, this.switchMasterListener, null)
            CompoundButtonBindingAdapter.setListeners(this.securitySwitch, this.switchFirstListener, null)
            CompoundButtonBindingAdapter.setListeners(this.loginSwitch, this.switchFourthListener, null)
            CompoundButtonBindingAdapter.setListeners(this.tradeSwitch, this.switchThirdListener, null)
            CompoundButtonBindingAdapter.setListeners(this.priceAlertSwitch, this.switchSecondListener, null)
            CompoundButtonBindingAdapter.setListeners(this.depositSwitch, this.switchNinthListener, null)
            CompoundButtonBindingAdapter.setListeners(this.emailSwitch, this.switchFifthListener, null)
            CompoundButtonBindingAdapter.setListeners(this.smsSwitch, this.switchEighthListener, null)
            CompoundButtonBindingAdapter.setListeners(this.pushSwitch, this.switchSeventhListener, null)
            CompoundButtonBindingAdapter.setListeners(this.otherSwitch, this.switchSixthListener, null)
        }
        // The group is only touched when one of its inputs or bits 19 or 20 is dirty; otherwise
        // its previous visibility stands.
        if (firstItemsFlags != 0L) {
            this.allNotificationsGroup.setVisible(firstItemsVisible)
        }
        if (fifthItemsFlags != 0L) {
            this.securityGroup.setVisible(fifthItemsVisible)
        }
        // Each view below is updated under the same mask its value was read under.
        // CompoundButtonBindingAdapter.setChecked skips the call when the switch already shows
        // that state, and since no switch is pressed during this pass, onCheckedChange returns
        // early for these changes.
        if ((dirtyFlags and 0x180020L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.securitySwitch, firstChecked)
        }
        if ((dirtyFlags and 0x180001L) != 0L) {
            TextViewBindingAdapter.setText(this.securityTitle, firstDesc)
        }
        if ((dirtyFlags and 0x181000L) != 0L) {
            TextViewBindingAdapter.setText(this.loginTitle, fourthDesc)
        }
        if ((dirtyFlags and 0x180008L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.loginSwitch, fourthChecked)
        }
        // tradeTitle follows bit 18 (tradeNotificationsStatus), combined with bits 19 and 20 to
        // make 0x1c0000.
        if ((dirtyFlags and 0x1c0000L) != 0L) {
            TextViewBindingAdapter.setText(this.tradeTitle, thirdDesc)
        }
        if ((dirtyFlags and 0x180004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.tradeSwitch, thirdChecked)
        }
        if ((dirtyFlags and 0x180400L) != 0L) {
            TextViewBindingAdapter.setText(this.priceAlertTitle, secondDesc)
        }
        if ((dirtyFlags and 0x188000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.priceAlertSwitch, secondChecked)
        }
        // depositTitle follows bit 7 while depositSwitch follows bit 16.
        if ((dirtyFlags and 0x180080L) != 0L) {
            TextViewBindingAdapter.setText(this.depositTitle, ninthDesc)
        }
        if ((dirtyFlags and 0x190000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.depositSwitch, ninthChecked)
        }
        if ((dirtyFlags and 0x180040L) != 0L) {
            TextViewBindingAdapter.setText(this.emailTitle, fifthDesc)
        }
        if ((dirtyFlags and 0x180010L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.emailSwitch, fifthChecked)
        }
        // smsTitle follows bit 9 (smsNotificationsText) and smsSwitch follows bit 13.
        if ((dirtyFlags and 0x180200L) != 0L) {
            TextViewBindingAdapter.setText(this.smsTitle, eighthDesc)
        }
        if ((dirtyFlags and 0x182000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.smsSwitch, eighthChecked)
        }
        if ((dirtyFlags and 0x180002L) != 0L) {
            TextViewBindingAdapter.setText(this.pushTitle, seventhDesc)
        }
        if ((dirtyFlags and 0x180800L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.pushSwitch, seventhChecked)
        }
        // otherTitle follows bit 17 and otherSwitch follows bit 14; both come from the marketing
        // fields of the view model.
        if ((dirtyFlags and 0x1a0000L) != 0L) {
            TextViewBindingAdapter.setText(this.otherTitle, sixthDesc)
        }
        if ((dirtyFlags and 0x184000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.otherSwitch, sixthChecked)
        }
    }

    /**
     * The companion holds a single table that every instance shares and passes to mapBindings.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * Lists fifteen view resource ids, each with a slot from 25 to 39, which mapBindings fills
         * alongside the tagged slots 0 to 24. This class reads none of those fifteen slots itself.
         */
        init {
            val sparseIntArray = SparseIntArray()
            sparseIntArray.put(2131365727, 25)
            sparseIntArray.put(2131361802, 26)
            sparseIntArray.put(2131361801, 27)
            sparseIntArray.put(2131361881, 28)
            sparseIntArray.put(2131365648, 29)
            sparseIntArray.put(2131365671, 30)
            sparseIntArray.put(2131365665, 31)
            sparseIntArray.put(2131365655, 32)
            sparseIntArray.put(2131361882, 33)
            sparseIntArray.put(2131366505, 34)
            sparseIntArray.put(2131366515, 35)
            sparseIntArray.put(2131366512, 36)
            sparseIntArray.put(2131366509, 37)
            sparseIntArray.put(2131366452, 38)
            sparseIntArray.put(2131366451, 39)
            sViewsWithIds = sparseIntArray
        }
    }
}
