/*
 * Binds the views of the KYC status layout to the observable fields of a KycStatusViewModel, and
 * turns two view clicks and a pull-to-refresh into calls on that view model. Each observed field
 * has a local id from 0 to 37 and its own bit in dirtyFlags. Bit 38 marks a new view model and bit
 * 39 marks a full invalidation. onFieldChange, setViewModel and invalidateAll only set bits and
 * ask for a rebind. executeBindings later takes and clears the bits, re-reads only the fields
 * whose bit or one of the two high bits is set, and writes those values into the views. The two
 * nested listener classes hold the view model and run the show/hide toggle and the
 * start-verification flow when their views are clicked.
 */
package com.ixberel.exchange.databinding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import com.ixberel.exchange.R
import R.CallbackDispatcher
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.safe.kyc.data.entity.KycOneNewReq
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoFirstAct
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoSecondAct
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycStatusViewModel
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.sensors.Identity_Type
import com.ixberel.exchange.sensors.Identity_VerifyNow_Click
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setBackgroundRes
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setImageOrUrl
import com.ixberel.exchange.views.binding.setImageRes
import com.ixberel.exchange.views.binding.setSafeClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.definedSystemView.CustomTvHide
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Implements InverseBindingListener.Listener so that it can pass itself to the refresh listener
 * built in the constructor. Calls from that listener then reach onValueChanged below.
 */
class ActivityKycStatusBindingImpl : ActivityKycStatusBinding, InverseBindingListener.Listener {
    /**
     * Starts with every bit set (-1L). The constructor's invalidateAll replaces that with bit 39
     * alone. Bit n, for n from 0 to 37, belongs to the observable registered under local id n.
     * Every read and write happens inside synchronized(this), so updates from field callbacks
     * cannot interleave with the snapshot taken in executeBindings.
     */
    var dirtyFlags: Long = -1L
    /**
     * Created once in the constructor. It is handed to refreshLayout only on passes where bit 39
     * is set.
     */
    val inverseBindingListener: InverseBindingListener
    /**
     * Cached click listener, created lazily in executeBindings and then reused. Only its value is
     * updated when the view model changes, so the view keeps the same instance across passes.
     */
    var verifyNowClickListener: Function0Impl1? = null
    /**
     * Same caching scheme as verifyNowClickListener, for the show/hide toggle that arrowImage
     * receives.
     */
    var verifyClickListener: Function0Impl? = null
    /**
     * Slots 18, 4 and 6 are views that this class keeps in its own fields and writes to in
     * executeBindings, next to the views the parent exposes.
     */
    val statusLayout2: LinearLayout
    val actionButton: CustomTextView
    val arrowImage: ImageView

    /**
     * mapBindings walks the view tree and fills an array of 47 slots. Tagged views go into slots 0
     * to 29, and views found by the ids in viewIdIndexes go into slots 30 to 46. The filled array
     * goes to the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 47, null, viewIdIndexes)
    )

    /**
     * Passes the slots to the parent in the parent's parameter order, which does not follow slot
     * order: slot 26 comes first, slot 19 second, and so on. A layout change that moves a view
     * must keep these slot numbers and casts in step, or the cast fails with ClassCastException.
     */
    private constructor(
        component: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        component, view,
        bindings[26] as ConstraintLayout,
        bindings[19] as ConstraintLayout,
        bindings[24] as ImageView,
        bindings[22] as ImageView,
        bindings[12] as CustomTvHide,
        bindings[13] as CustomTextView,
        bindings[14] as CustomTvHide,
        bindings[15] as CustomTextView,
        bindings[5] as MaterialCardView,
        bindings[9] as CustomTvHide,
        bindings[16] as MaterialCardView,
        bindings[8] as CustomTvHide,
        bindings[11] as CustomTvHide,
        bindings[10] as CustomTvHide,
        bindings[7] as CustomTvHide,
        bindings[17] as CustomTextView,
        bindings[27] as CustomTextView,
        bindings[28] as CustomTextView,
        bindings[23] as CustomTextView,
        bindings[25] as CustomTextView,
        bindings[1] as SmartRefreshLayout,
        bindings[21] as CustomTextView,
        bindings[20] as CustomTextView,
        bindings[3] as CustomTextView,
        bindings[2] as ImageView
    ) {
        // Clears the tag that mapBindings used to locate each view, so the view's tag is free once
        // mapping is done.
        this.statusLayout.setTag(null)
        this.detailLayout.setTag(null)
        this.statusIcon.setTag(null)
        this.resultIcon.setTag(null)
        this.reasonText.setTag(null)
        this.titleText.setTag(null)
        this.noteText.setTag(null)
        this.subtitleText.setTag(null)
        this.cardOne.setTag(null)
        this.infoOne.setTag(null)
        this.cardTwo.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        // Slot 29 is only cast here. No reference to the header is kept.
        bindings[29] as AnimatedRefreshHeader?
        this.statusLayout2 = bindings[18] as LinearLayout
        this.statusLayout2.setTag(null)
        this.actionButton = bindings[4] as CustomTextView
        this.actionButton.setTag(null)
        this.arrowImage = bindings[6] as ImageView
        this.arrowImage.setTag(null)
        this.actionText.setTag(null)
        this.extraText.setTag(null)
        this.auxText.setTag(null)
        this.tailText.setTag(null)
        this.dateText.setTag(null)
        this.timeText.setTag(null)
        this.amountText.setTag(null)
        this.feeText.setTag(null)
        this.balanceText.setTag(null)
        this.refreshLayout.setTag(null)
        this.linkText.setTag(null)
        this.detailText.setTag(null)
        this.footerText.setTag(null)
        this.helpIcon.setTag(null)
        // Ties this binding to the root view, so the binding can be found from the view later.
        setRootTag(view)
        // Created before invalidateAll, so it exists by the time the pass triggered by bit 39
        // attaches it to refreshLayout. The id 1 is passed along with this binding as its
        // Listener.
        inverseBindingListener = InverseBindingListener(this, 1)
        // Asks for a full first pass. Bit 39 makes every field block in executeBindings read and
        // register its observable.
        invalidateAll()
    }

    /**
     * Runs when an observable registered through updateRegistration reports a change.
     * mLocalFieldId is the number it was registered under. Only a report with property id 0 sets
     * bit 1 shl mLocalFieldId and returns true. ObservableField and ObservableInt use id 0 when
     * their value is set. Any other property id, and any local id outside 0 to 37, returns false
     * and leaves the flags alone. The cast throws if the object is not of the expected observable
     * type.
     */
    public override fun onFieldChange(mLocalFieldId: Int, any: Any?, status: Int): Boolean {
        return when (mLocalFieldId) {
            // Example: local id 0 is flagField. Setting it marks bit 1, and the next pass re-reads
            // flagField and updates the visibility of statusLayout2.
            0 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            // The OR keeps bits that other fields set since the last pass, so
                            // several changes made before one pass are all applied in that pass.
                            dirtyFlags = dirtyFlags or 1
                        }
                        true
                    } else
                        false
                }
            }

            1 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 2
                        }
                        true
                    } else
                        false
                }
            }

            2 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 4
                        }
                        true
                    } else
                        false
                }
            }

            3 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 8
                        }
                        true
                    } else
                        false
                }
            }

            4 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 16
                        }
                        true
                    } else
                        false
                }
            }

            5 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 32
                        }
                        true
                    } else
                        false
                }
            }

            6 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 64
                        }
                        true
                    } else
                        false
                }
            }

            7 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 128
                        }
                        true
                    } else
                        false
                }
            }

            8 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 256
                        }
                        true
                    } else
                        false
                }
            }

            9 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 512
                        }
                        true
                    } else
                        false
                }
            }

            // Every case follows the same pattern: local id n sets 2 to the power n. For example,
            // id 10 (countryName) sets 1024.
            10 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 1024
                        }
                        true
                    } else
                        false
                }
            }

            11 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 2048
                        }
                        true
                    } else
                        false
                }
            }

            12 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 4096
                        }
                        true
                    } else
                        false
                }
            }

            13 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 8192
                        }
                        true
                    } else
                        false
                }
            }

            14 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 16384
                        }
                        true
                    } else
                        false
                }
            }

            15 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 32768
                        }
                        true
                    } else
                        false
                }
            }

            16 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 65536
                        }
                        true
                    } else
                        false
                }
            }

            17 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 131072
                        }
                        true
                    } else
                        false
                }
            }

            18 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 262144
                        }
                        true
                    } else
                        false
                }
            }

            19 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 524288
                        }
                        true
                    } else
                        false
                }
            }

            20 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 1048576
                        }
                        true
                    } else
                        false
                }
            }

            21 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 2097152
                        }
                        true
                    } else
                        false
                }
            }

            22 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 4194304
                        }
                        true
                    } else
                        false
                }
            }

            23 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 8388608
                        }
                        true
                    } else
                        false
                }
            }

            24 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 16777216
                        }
                        true
                    } else
                        false
                }
            }

            25 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 33554432
                        }
                        true
                    } else
                        false
                }
            }

            26 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 67108864
                        }
                        true
                    } else
                        false
                }
            }

            27 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 134217728
                        }
                        true
                    } else
                        false
                }
            }

            28 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 268435456
                        }
                        true
                    } else
                        false
                }
            }

            29 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 536870912
                        }
                        true
                    } else
                        false
                }
            }

            30 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 1073741824
                        }
                        true
                    } else
                        false
                }
            }

            // From id 31 on, the bit no longer fits in a positive Int, so the masks are written as
            // Long hex literals. Id 31 sets 0x80000000L, which is 2 to the power 31.
            31 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x80000000L
                        }
                        true
                    } else
                        false
                }
            }

            32 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x100000000L
                        }
                        true
                    } else
                        false
                }
            }

            // Id 33 is statusIconRes, the only ObservableInt among the fields. Its cast differs
            // from the others and would throw if a different observable were registered under this
            // id.
            33 -> {
                (any as ObservableInt?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x200000000L
                        }
                        true
                    } else
                        false
                }
            }

            34 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x400000000L
                        }
                        true
                    } else
                        false
                }
            }

            35 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x800000000L
                        }
                        true
                    } else
                        false
                }
            }

            36 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x1000000000L
                        }
                        true
                    } else
                        false
                }
            }

            // Id 37 (iconRes) uses the highest field bit, 0x2000000000L. Bits 38 and 39 are never
            // set from this method.
            37 -> {
                (any as ObservableField<*>?).let {
                    if (status == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x2000000000L
                        }
                        true
                    } else
                        false
                }
            }

            else -> false
        }
    }

    /**
     * Stores the new model and sets bit 38. That makes every field block in the next pass re-read
     * the field and move the registration from the old model's observables to the new ones.
     * notifyPropertyChanged(9) tells observers of this binding that property 9 changed, and
     * requestRebind schedules the pass. With null, every later read falls back to null, 0 or
     * false.
     */
    override fun setViewModel(vm: KycStatusViewModel?) {
        viewModel = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000000000L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Reached through inverseBindingListener when the user pulls to refresh. It reads
     * this.viewModel at call time, so replacing the view model needs no new listener. With no
     * model set, nothing happens.
     */
    override fun onValueChanged() {
        viewModel?.onRefresh()
    }

    /**
     * Works in two halves. The first half reads the values of the flagged fields into locals. The
     * second half writes to each view only when the same mask that guarded its read is set.
     */
    override fun executeBindings() {
        // This local shadows the field. The whole pass uses this snapshot, so a bit set while the
        // pass runs stays in the field and causes another pass instead of being lost.
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Read once, so a setViewModel call during the pass cannot mix values from two models.
        val viewModel = this.viewModel
        // These defaults stay in place when the view model is null or a field's bit is clear. The
        // matching view write is skipped in the second case, so an unread default is never written
        // to a view.
        var flagValue: Boolean? = null
        var nameValue: String? = null
        var backgroundColorValue = 0
        var personalFlagValue: Boolean? = null
        var actionVisibleValue = false
        var statusTitleValue: String? = null
        var maskedCredentialsNoValue: String? = null
        var mobileLabelValue: String? = null
        var emailLabelValue: String? = null
        var bothBoundFlagValue: Boolean? = null
        var countryNameValue: String? = null
        var drawableValue: Drawable? = null
        var riskVisibleValue: Boolean? = null
        var loadedFlagValue = false
        var notLoadedFlag = false
        var cancelVisibleValue: Boolean? = null
        var errorMessageValue: String? = null
        var actionTextValue: String? = null
        var buttonColorValue = 0
        var textColorValue = 0
        var verifyClick: Function0Impl? = null
        var verifyNowClick: Function0Impl1? = null
        var maskedNameValue: String? = null
        var emailFieldValue: String? = null
        var noteFieldValue: Bitmap? = null
        var detailFieldValue: String? = null
        var iconResIdValue = 0
        var reviewVisibleValue: Boolean? = null
        var tipTextValue: String? = null
        var amountTextValue: String? = null
        var hintFieldValue: String? = null
        var enabledFlagValue: Boolean? = null
        var descriptionTextValue: String? = null
        var pendingAmountTextValue: String? = null
        var actionLabelValue: String? = null
        var retryVisibleValue: Boolean? = null
        var statusIconResValue = 0
        var birthdayTextValue: String? = null
        var backgroundDrawableValue: Drawable? = null
        var mobileFieldValue: String? = null
        var iconResValue = 0

        // The mask covers bits 0 to 39, so any flag set enters the read half.
        if ((dirtyFlags and 0xffffffffffL) != 0L) {

            // Each field block tests its own bit OR'd with 0xc000000000, which is bits 38 and 39.
            // Here 0xc000000001 is bit 0 plus the two high bits, so a new model or a full
            // invalidation re-reads every field.
            if ((dirtyFlags and 0xc000000001L) != 0L) {
                val flagField = viewModel?.flagField
                // Moves the callback for local id 0 to the current flagField. When the model is
                // null, the old registration is dropped instead.
                updateRegistration(0, flagField)
                flagValue = flagField?.get()
            }

            if ((dirtyFlags and 0xc000000002L) != 0L) {
                val nameField = viewModel?.credentialsTypeText
                updateRegistration(1, nameField)
                nameValue = nameField?.get() as String?
            }

            if ((dirtyFlags and 0xc000000004L) != 0L) {
                val backgroundColor = viewModel?.backgroundColor
                updateRegistration(2, backgroundColor)
                // safeUnbox turns a missing value into 0, so with no model the text colour becomes
                // 0.
                backgroundColorValue = ViewDataBinding.safeUnbox(backgroundColor?.get())
            }

            if ((dirtyFlags and 0xc000000008L) != 0L) {
                val personalFlag = viewModel?.personalFlag
                updateRegistration(3, personalFlag)
                personalFlagValue = personalFlag?.get()
            }

            if ((dirtyFlags and 0xc000000010L) != 0L) {
                val actionVisible = viewModel?.actionVisible
                updateRegistration(4, actionVisible)
                actionVisibleValue = ViewDataBinding.safeUnbox(actionVisible?.get())
            }

            if ((dirtyFlags and 0xc000000020L) != 0L) {
                val statusTitle = viewModel?.statusTitle
                updateRegistration(5, statusTitle)
                // Unlike the other text fields, this value goes through toString(), so any
                // non-null object the field holds becomes text.
                statusTitleValue = statusTitle?.get()?.toString()
            }

            if ((dirtyFlags and 0xc000000040L) != 0L) {
                val maskedCredentialsNo = viewModel?.maskedCredentialsNo
                updateRegistration(6, maskedCredentialsNo)
                maskedCredentialsNoValue = maskedCredentialsNo?.get() as String?
            }

            if ((dirtyFlags and 0xc000000080L) != 0L) {
                val mobileLabel = viewModel?.mobileLabel
                updateRegistration(7, mobileLabel)
                mobileLabelValue = mobileLabel?.get() as String?
            }

            if ((dirtyFlags and 0xc000000100L) != 0L) {
                val emailLabel = viewModel?.emailLabel
                updateRegistration(8, emailLabel)
                emailLabelValue = emailLabel?.get() as String?
            }

            if ((dirtyFlags and 0xc000000200L) != 0L) {
                val bothBoundFlag = viewModel?.bothBoundFlag
                updateRegistration(9, bothBoundFlag)
                bothBoundFlagValue = bothBoundFlag?.get()
            }

            if ((dirtyFlags and 0xc000000400L) != 0L) {
                val countryName = viewModel?.countryName
                updateRegistration(10, countryName)
                countryNameValue = countryName?.get() as String?
            }

            if ((dirtyFlags and 0xc000000800L) != 0L) {
                val drawableField = viewModel?.drawableField
                updateRegistration(11, drawableField)
                drawableValue = drawableField?.get() as Drawable?
            }

            if ((dirtyFlags and 0xc000001000L) != 0L) {
                val riskVisible = viewModel?.riskVisible
                updateRegistration(12, riskVisible)
                riskVisibleValue = riskVisible?.get()
            }

            if ((dirtyFlags and 0xc000002000L) != 0L) {
                val loadedFlag = viewModel?.loadedFlag
                updateRegistration(13, loadedFlag)
                // safeUnbox yields false when the field or model is missing. That makes
                // notLoadedFlag true, so arrowImage is shown as selected.
                loadedFlagValue = ViewDataBinding.safeUnbox(loadedFlag?.get())
                notLoadedFlag = !loadedFlagValue
            }

            if ((dirtyFlags and 0xc000004000L) != 0L) {
                val cancelVisible = viewModel?.cancelVisible
                updateRegistration(14, cancelVisible)
                cancelVisibleValue = cancelVisible?.get()
            }

            if ((dirtyFlags and 0xc000008000L) != 0L) {
                val errorMessage = viewModel?.errorMessage
                updateRegistration(15, errorMessage)
                errorMessageValue = errorMessage?.get() as String?
            }

            if ((dirtyFlags and 0xc000010000L) != 0L) {
                val actionText = viewModel?.actionText
                updateRegistration(16, actionText)
                actionTextValue = actionText?.get() as String?
            }

            if ((dirtyFlags and 0xc000020000L) != 0L) {
                val buttonColor = viewModel?.buttonColor
                updateRegistration(17, buttonColor)
                buttonColorValue = ViewDataBinding.safeUnbox(buttonColor?.get())
            }

            if ((dirtyFlags and 0xc000040000L) != 0L) {
                val textColor = viewModel?.textColor
                updateRegistration(18, textColor)
                textColorValue = ViewDataBinding.safeUnbox(textColor?.get())
            }

            // The listeners depend only on the view model, not on any field, so they are rebuilt
            // only on bits 38 and 39. With a null model, both stay null and the views get null
            // click handlers.
            if ((dirtyFlags and 0xc000000000L) != 0L && viewModel != null) {
                var verifyListener = this.verifyClickListener
                if (verifyListener == null) {
                    verifyListener = Function0Impl()
                    this.verifyClickListener = verifyListener
                }
                // The value is updated in place on the cached instance, so views that already hold
                // it call the new model without re-binding.
                verifyListener.value = viewModel
                verifyClick = verifyListener

                var verifyNowListener = this.verifyNowClickListener
                if (verifyNowListener == null) {
                    verifyNowListener = Function0Impl1()
                    this.verifyNowClickListener = verifyNowListener
                }
                verifyNowListener.value = viewModel
                verifyNowClick = verifyNowListener
            }

            if ((dirtyFlags and 0xc000080000L) != 0L) {
                val maskedName = viewModel?.maskedName
                updateRegistration(19, maskedName)
                maskedNameValue = maskedName?.get() as String?
            }

            if ((dirtyFlags and 0xc000100000L) != 0L) {
                val emailField = viewModel?.emailField
                updateRegistration(20, emailField)
                emailFieldValue = emailField?.get() as String?
            }

            // These two fields share one block because helpIcon needs both. The mask 0xc002200000
            // is bit 21 (0x200000) plus bit 25 (0x2000000) plus the high bits, so a change to
            // either one re-reads and re-registers both.
            if ((dirtyFlags and 0xc002200000L) != 0L) {
                val noteField = viewModel?.noteField
                val detailField = viewModel?.detailField
                updateRegistration(21, noteField)
                updateRegistration(25, detailField)
                noteFieldValue = noteField?.get() as Bitmap?
                detailFieldValue = detailField?.get() as String?
            }

            if ((dirtyFlags and 0xc000400000L) != 0L) {
                val iconResId = viewModel?.iconResId
                updateRegistration(22, iconResId)
                iconResIdValue = ViewDataBinding.safeUnbox(iconResId?.get())
            }

            if ((dirtyFlags and 0xc000800000L) != 0L) {
                val reviewVisible = viewModel?.reviewVisible
                updateRegistration(23, reviewVisible)
                reviewVisibleValue = reviewVisible?.get()
            }

            if ((dirtyFlags and 0xc001000000L) != 0L) {
                val tipText = viewModel?.tipText
                updateRegistration(24, tipText)
                tipTextValue = tipText?.get() as String?
            }

            if ((dirtyFlags and 0xc004000000L) != 0L) {
                val amountText = viewModel?.amountText
                updateRegistration(26, amountText)
                amountTextValue = amountText?.get() as String?
            }

            if ((dirtyFlags and 0xc008000000L) != 0L) {
                val hintField = viewModel?.hintField
                updateRegistration(27, hintField)
                hintFieldValue = hintField?.get() as String?
            }

            if ((dirtyFlags and 0xc010000000L) != 0L) {
                val enabledFlag = viewModel?.enabledFlag
                updateRegistration(28, enabledFlag)
                enabledFlagValue = enabledFlag?.get()
            }

            if ((dirtyFlags and 0xc020000000L) != 0L) {
                val descriptionText = viewModel?.descriptionText
                updateRegistration(29, descriptionText)
                descriptionTextValue = descriptionText?.get() as String?
            }

            if ((dirtyFlags and 0xc040000000L) != 0L) {
                val pendingAmountText = viewModel?.pendingAmountText
                updateRegistration(30, pendingAmountText)
                pendingAmountTextValue = pendingAmountText?.get() as String?
            }

            if ((dirtyFlags and 0xc080000000L) != 0L) {
                val actionLabel = viewModel?.actionLabel
                updateRegistration(31, actionLabel)
                actionLabelValue = actionLabel?.get() as String?
            }

            if ((dirtyFlags and 0xc100000000L) != 0L) {
                val retryVisible = viewModel?.retryVisible
                updateRegistration(32, retryVisible)
                retryVisibleValue = retryVisible?.get()
            }

            if ((dirtyFlags and 0xc200000000L) != 0L) {
                val statusIconRes = viewModel?.statusIconRes
                updateRegistration(33, statusIconRes)
                // ObservableInt.get returns an Int directly. The elvis operator only covers a
                // missing model or field, giving resource id 0.
                statusIconResValue = statusIconRes?.get() ?: 0
            }

            if ((dirtyFlags and 0xc400000000L) != 0L) {
                val birthdayText = viewModel?.birthdayText
                updateRegistration(34, birthdayText)
                birthdayTextValue = birthdayText?.get() as String?
            }

            if ((dirtyFlags and 0xc800000000L) != 0L) {
                val backgroundDrawable = viewModel?.backgroundDrawable
                updateRegistration(35, backgroundDrawable)
                backgroundDrawableValue = backgroundDrawable?.get() as Drawable?
            }

            // The same pattern seen from the high end: 0xd000000000 is bit 36 plus bits 38 and 39,
            // and 0xe000000000 below is bit 37 plus the same two.
            if ((dirtyFlags and 0xd000000000L) != 0L) {
                val mobileField = viewModel?.mobileField
                updateRegistration(36, mobileField)
                mobileFieldValue = mobileField?.get() as String?
            }

            if ((dirtyFlags and 0xe000000000L) != 0L) {
                val iconRes = viewModel?.iconRes
                updateRegistration(37, iconRes)
                iconResValue = ViewDataBinding.safeUnbox(iconRes?.get())
            }
        }
        // Writes start here. Each view write uses exactly the mask of the block that read its
        // value.
        if ((dirtyFlags and 0xc000000008L) != 0L) {
            this.statusLayout.setVisible(personalFlagValue)
        }
        if ((dirtyFlags and 0xc000000800L) != 0L) {
            this.detailLayout.background = drawableValue
        }
        if ((dirtyFlags and 0xe000000000L) != 0L) {
            // statusIcon is set through setImageRes with iconRes, while resultIcon below takes
            // statusIconRes through setImageResource and gets its visibility from cancelVisible.
            setImageRes(this.statusIcon, iconResValue)
        }
        if ((dirtyFlags and 0xc000004000L) != 0L) {
            this.resultIcon.setVisible(cancelVisibleValue)
        }
        if ((dirtyFlags and 0xc200000000L) != 0L) {
            this.resultIcon.setImageResource(statusIconResValue)
        }
        if ((dirtyFlags and 0xc000100000L) != 0L) {
            TextViewBindingAdapter.setText(this.reasonText, emailFieldValue)
        }
        if ((dirtyFlags and 0xc000002000L) != 0L) {
            // One field drives seven CustomTvHide views through setShowMethod, and arrowImage
            // takes the opposite state. For example, loadedFlag true calls setShowMethod(true) on
            // each of them and leaves arrowImage unselected. Flipping it to false selects the
            // arrow.
            this.reasonText.setShowMethod(loadedFlagValue)
            this.noteText.setShowMethod(loadedFlagValue)
            this.infoOne.setShowMethod(loadedFlagValue)
            this.arrowImage.isSelected = notLoadedFlag
            this.actionText.setShowMethod(loadedFlagValue)
            this.extraText.setShowMethod(loadedFlagValue)
            this.auxText.setShowMethod(loadedFlagValue)
            this.tailText.setShowMethod(loadedFlagValue)
        }
        if ((dirtyFlags and 0xc000000100L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, emailLabelValue)
        }
        if ((dirtyFlags and 0xd000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.noteText, mobileFieldValue)
        }
        if ((dirtyFlags and 0xc000000200L) != 0L) {
            // noteText and subtitleText share the bothBoundFlag visibility, while their texts come
            // from mobileField and mobileLabel.
            this.noteText.setVisible(bothBoundFlagValue)
            this.subtitleText.setVisible(bothBoundFlagValue)
        }
        if ((dirtyFlags and 0xc000000080L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, mobileLabelValue)
        }
        if ((dirtyFlags and 0xc010000000L) != 0L) {
            this.cardOne.setVisible(enabledFlagValue)
        }
        if ((dirtyFlags and 0xc000000002L) != 0L) {
            TextViewBindingAdapter.setText(this.infoOne, nameValue)
        }
        if ((dirtyFlags and 0xc000001000L) != 0L) {
            this.cardTwo.setVisible(riskVisibleValue)
        }
        if ((dirtyFlags and 0xc000000001L) != 0L) {
            this.statusLayout2.setVisible(flagValue)
        }
        if ((dirtyFlags and 0xc800000000L) != 0L) {
            val actionButton = this.actionButton
            // setCompoundDrawablesRelative draws with the drawable's current bounds. The bounds
            // are therefore set to its intrinsic size first, for example 24 by 24 for a 24 by 24
            // drawable. A null value removes the start drawable.
            if (backgroundDrawableValue != null) {
                backgroundDrawableValue.setBounds(
                    0, 0,
                    backgroundDrawableValue.intrinsicWidth,
                    backgroundDrawableValue.intrinsicHeight
                )
            }
            // only the start drawable is replaced, the other sides are kept
            val compoundDrawablesRelative = actionButton.compoundDrawablesRelative
            actionButton.setCompoundDrawablesRelative(
                backgroundDrawableValue,
                compoundDrawablesRelative[1],
                compoundDrawablesRelative[2],
                compoundDrawablesRelative[3]
            )
        }
        if ((dirtyFlags and 0xc001000000L) != 0L) {
            // actionButton takes its text from tipText, its text colour from backgroundColor and
            // its background resource from iconResId. Each is written only when its own bit is
            // set.
            TextViewBindingAdapter.setText(this.actionButton, tipTextValue)
        }
        if ((dirtyFlags and 0xc000000004L) != 0L) {
            this.actionButton.setTextColor(backgroundColorValue)
        }
        if ((dirtyFlags and 0xc000400000L) != 0L) {
            setBackgroundRes(iconResIdValue, this.actionButton)
        }
        if ((dirtyFlags and 0xc000000000L) != 0L) {
            // The show/hide toggle goes to arrowImage through setSafeClick, and the verify-now
            // action goes to amountText through setDebouncedClick.
            this.arrowImage.setSafeClick(verifyClick)
            this.amountText.setDebouncedClick(verifyNowClick)
        }
        if ((dirtyFlags and 0xc000000400L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, countryNameValue)
        }
        if ((dirtyFlags and 0xc400000000L) != 0L) {
            TextViewBindingAdapter.setText(this.extraText, birthdayTextValue)
        }
        if ((dirtyFlags and 0xc000000040L) != 0L) {
            TextViewBindingAdapter.setText(this.auxText, maskedCredentialsNoValue)
        }
        if ((dirtyFlags and 0xc000080000L) != 0L) {
            TextViewBindingAdapter.setText(this.tailText, maskedNameValue)
        }
        if ((dirtyFlags and 0xc040000000L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, pendingAmountTextValue)
        }
        if ((dirtyFlags and 0xc000008000L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, errorMessageValue)
        }
        if ((dirtyFlags and 0xc000040000L) != 0L) {
            this.timeText.setTextColor(textColorValue)
        }
        if ((dirtyFlags and 0xc100000000L) != 0L) {
            this.timeText.setVisible(retryVisibleValue)
        }
        if ((dirtyFlags and 0xc000000010L) != 0L) {
            // amountText is driven by four sources: enabled state from actionVisible, text from
            // statusTitle, visibility from reviewVisible, and its click from the view model
            // itself.
            this.amountText.isEnabled = actionVisibleValue
        }
        if ((dirtyFlags and 0xc000000020L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, statusTitleValue)
        }
        if ((dirtyFlags and 0xc000800000L) != 0L) {
            this.amountText.setVisible(reviewVisibleValue)
        }
        if ((dirtyFlags and 0xc000000000L) != 0L) {
            this.amountText.setDebouncedClick(verifyNowClick)
            this.arrowImage.setSafeClick(verifyClick)
        }
        if ((dirtyFlags and 0xc004000000L) != 0L) {
            TextViewBindingAdapter.setText(this.feeText, amountTextValue)
        }
        if ((dirtyFlags and 0xc000010000L) != 0L) {
            TextViewBindingAdapter.setText(this.balanceText, actionTextValue)
        }
        // Only bit 39 attaches the refresh listener: on the first pass and after invalidateAll,
        // but not after setViewModel alone. That is enough because onValueChanged looks up the
        // current model when it fires.
        if ((dirtyFlags and 0x8000000000L) != 0L) {
            RefreshBinding.setRefreshListener(this.refreshLayout, inverseBindingListener)
        }
        if ((dirtyFlags and 0xc000020000L) != 0L) {
            this.linkText.setTextColor(buttonColorValue)
        }
        if ((dirtyFlags and 0xc080000000L) != 0L) {
            TextViewBindingAdapter.setText(this.linkText, actionLabelValue)
        }
        if ((dirtyFlags and 0xc020000000L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, descriptionTextValue)
        }
        if ((dirtyFlags and 0xc008000000L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, hintFieldValue)
        }
        if ((dirtyFlags and 0xc002200000L) != 0L) {
            // Passes both the bitmap and the text from the shared block at 802. setImageOrUrl
            // decides which of the two the icon shows.
            this.helpIcon.setImageOrUrl(noteFieldValue, detailFieldValue)
        }
    }

    /**
     * True while any bit is set, including the initial -1L before the constructor finishes and
     * bits 38 or 39 from setViewModel or invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR. Pending field bits are dropped, but every field block also
            // tests bit 39, so no field is skipped, and this bit also re-attaches the refresh
            // listener.
            dirtyFlags = 0x8000000000L
        }
        requestRebind()
    }

    // Listener Stub Implementations

    // Toggles the masked personal info; asks for a three-code check first when the view model requires it.
    class Function0Impl(
        var value: KycStatusViewModel? = null
    ) : () -> Unit {
        /**
         * value is assigned in executeBindings before the listener reaches a view, so the non-null
         * assertion holds for clicks made after a pass with a model. It throws if the listener is
         * invoked with no model set.
         */
        override fun invoke() {
            val viewModel = value!!
            val needVerify = viewModel.loadingPending
            val loadedFlag = viewModel.loadedFlag
            // Verification is requested only when needVerify holds and the flag is currently true;
            // success is handled by CallbackDispatcher kind 22. Otherwise the flag flips directly, even
            // when needVerify is set but the flag is false.
            if (needVerify && loadedFlag.get() == true) {
                val map = HashMap<String, Any>()
                val type = BizType.BizType_KYCINFO
                // The verification event carries the view model's ownerClass and BizType_KYCINFO,
                // targets actName, and goes out through the view model's eventManager. The flag is
                // not flipped on this path.
                val event = VerifyThreeCodeEvent(viewModel.ownerClass, type)
                event.params.putAll(map)
                event.target = viewModel.actName
                event.onResult = CallbackDispatcher(22, viewModel, event)
                viewModel.eventManager.postEvent(event)
            } else {
                // A null flag value leaves everything unchanged. Example: with needVerify false
                // and the flag true, a click sets it to false, and the binding then hides the
                // masked values and selects the arrow.
                val current = loadedFlag.get()
                if (current != null) {
                    loadedFlag.set(!current)
                }
            }
        }
    }

    // Opens the KYC basic info page matching the info the user still has to provide.
    class Function0Impl1(
        var value: KycStatusViewModel? = null
    ) : () -> Unit {
        /**
         * Does nothing unless the access check for FeatureModuleEnum.AccountKyc passes. When it
         * fails, no analytics event is logged and no page is opened.
         */
        override fun invoke() {
            val viewModel = value!!
            val fme = FeatureModuleEnum.AccountKyc
            if (viewModel.accessControlHandler.checkPermission(KycStatusViewModel::class.java, fme, false)) {
                // The click event always carries "Individual". The type event after it depends on
                // kycType: 2 gives "Enterprise", and any other value, including 1 or 0, gives
                // "Individual".
                viewModel.mFireBase.logEvent(
                    SensorsEventName.Identity_VerifyNow_Click,
                    Identity_VerifyNow_Click("Individual")
                )
                val type = if (viewModel.kycType == 2) "Enterprise" else "Individual"
                viewModel.mFireBase.logEvent(SensorsEventName.Identity_Type, Identity_Type(type))
                val manager: EventManager = viewModel.eventManager
                val from = viewModel.placeholderText
                val userInfo: QryUserInfoRsp? = viewModel.userInfo
                val bundle = Bundle()
                // "from" goes into the bundle only when placeholderText is non-empty, so an empty
                // string leaves the key absent.
                if (from.length > 0) {
                    bundle.putString("from", from)
                }
                // Stored as text. When userInfo is null, Kotlin's toString on null puts the string
                // "null" here.
                bundle.putString("needAddInfo", userInfo?.needAddInfo.toString())
                if (userInfo != null) {
                    val needInfoList = userInfo.needInfoList
                    // The video route needs exactly one pending item equal to "Upload Video". A
                    // list of ["Upload Video"] opens KycBasicInfoSecondAct with needVideo true and
                    // an empty KycOneNewReq under "req", and returns.
                    if (needInfoList != null && needInfoList.size == 1 && needInfoList[0] == "Upload Video") {
                        bundle.putBoolean("needVideo", true)
                        bundle.putSerializable("req", KycOneNewReq())
                        val event = StartActivityEvent(
                            KycStatusViewModel::class.java,
                            KycStatusAct::class.java,
                            KycBasicInfoSecondAct::class.java
                        )
                        event.options = bundle
                        manager.postEvent(event)
                        return
                    }
                }
                if (userInfo != null) {
                    val needInfoList = userInfo.needInfoList
                    // Exactly one pending item with any other text opens KycBasicInfoFirstAct with
                    // needVideo false and returns.
                    if (needInfoList != null && needInfoList.size == 1 && needInfoList[0] != "Upload Video") {
                        bundle.putBoolean("needVideo", false)
                        val event = StartActivityEvent(
                            KycStatusViewModel::class.java,
                            KycStatusAct::class.java,
                            KycBasicInfoFirstAct::class.java
                        )
                        event.options = bundle
                        manager.postEvent(event)
                        return
                    }
                }
                // Fallback for a null userInfo, a null list, an empty list, or two or more items.
                // For example, ["Upload Video", plus one other item] lands here, on
                // KycBasicInfoFirstAct with needVideo false.
                bundle.putBoolean("needVideo", false)
                val event = StartActivityEvent(
                    KycStatusViewModel::class.java,
                    KycStatusAct::class.java,
                    KycBasicInfoFirstAct::class.java
                )
                event.options = bundle
                manager.postEvent(event)
            }
        }
    }

    companion object {
        /**
         * Maps the ids of 17 views found by id, rather than by tag, to slots 30 to 46. This is how
         * the array passed to mapBindings reaches 47 slots.
         */
        val viewIdIndexes: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()

            sparseIntArray.put(R.id.summary_icon, 30)
            sparseIntArray.put(R.id.refreshHeader, 31)
            sparseIntArray.put(R.id.statusView, 32)
            sparseIntArray.put(R.id.tvHintSetting, 33)
            sparseIntArray.put(R.id.faqButton, 34)
            sparseIntArray.put(R.id.statusArrow, 35)
            sparseIntArray.put(R.id.placeholderDate, 36)
            sparseIntArray.put(R.id.placeholderTime, 37)
            sparseIntArray.put(R.id.refreshLayout, 38)
            sparseIntArray.put(R.id.seedLabel, 39)
            sparseIntArray.put(R.id.amountSection, 40)
            sparseIntArray.put(R.id.tvHint, 41)
            sparseIntArray.put(R.id.amountAny, 42)
            sparseIntArray.put(R.id.input_divider, 43)
            sparseIntArray.put(R.id.tvErrorInfo, 44)
            sparseIntArray.put(R.id.networkSection, 45)
            sparseIntArray.put(R.id.voucherAddressField, 46)
            viewIdIndexes = sparseIntArray
        }
    }
}
