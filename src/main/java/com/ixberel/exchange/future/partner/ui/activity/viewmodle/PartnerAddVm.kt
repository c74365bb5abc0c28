/*
 * Drives a screen that either adds a new subordinate partner or edits an existing one; the mode
 * depends on whether partnerId is set when getData runs. getData sets the icon, title and tip
 * texts, then fetches the allowed commission bounds, together with the partner's current values in
 * edit mode. updateRanges turns these fractions into percentage range texts and echoed field
 * values. The entered percentages are kept in the extraText fields and converted back to fractions
 * by buildPartnerReq when addPartner or updatePartner submits. Results and errors reach the screen
 * as events posted by showMessage and PartnerSubmitObserver, all aimed at AddNewPartnerAct.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import android.text.Spannable
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.divideByHundred
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.partner.data.entity.AddSubordinatePartnerReq
import com.ixberel.exchange.future.partner.data.entity.EditScopeReq
import com.ixberel.exchange.future.partner.data.entity.PartnerAddScopeRsp
import com.ixberel.exchange.future.partner.data.entity.UpdateEchoRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.activity.AddNewPartnerAct
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.AlignedImageSpan
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import com.ixberel.exchange.core.di.modules.ioThenMain

@HiltViewModel
class PartnerAddVm @Inject constructor(
    val mStringManager: StringsManager,
    handler: AccessControlHandler,
    mCopyRepo: CopyTradingRepository,
    val mPartnerRepo: PartnerRepository,
    val exceptionManager: ExceptionManager
) : BaseViewModel() {

    /**
     * Every event posted here names this class as its source and AddNewPartnerAct as its target.
     */
    val fromClass = PartnerAddVm::class.java

    val targetClass = AddNewPartnerAct::class.java

    /**
     * Set by getData from its argument; only the edit-mode requests are bound to its lifecycle.
     */
    lateinit var lifecycleOwner: AddNewPartnerAct

    var partnerId: String? = null

    /**
     * A color resource id, used as the starting value of colorField and iconColorField.
     */
    private val fontColor = R.color.color_D9E1EC
    var scopeRsp: PartnerAddScopeRsp? = null
    /**
     * Copied from the scope response by updateRanges; null until one arrives.
     */
    var maxHighest: Int? = null

    val placeholderField = ObservableField<String>()

    val colorField = ObservableField<Int>(fontColor)

    /**
     * Each lazy holder creates its ObservableField on the first read of value, which getData does
     * when it fills the texts.
     */
    val titleLazy = lazy { ObservableField<SpannableString>() }

    val tip1Lazy = lazy { ObservableField<SpannableString>() }

    val tip2Lazy = lazy { ObservableField<SpannableString>() }

    val tip3Lazy = lazy { ObservableField<SpannableString>() }

    val idLabelLazy = lazy { ObservableField<String>() }

    val scopeLabelField = ObservableField<String>()

    val scopeHintField = ObservableField<String>()

    val rangeLabelField = ObservableField<String>()

    val rangeHintField = ObservableField<String>()

    /**
     * Range texts built by updateRanges; they stay empty until a scope response arrives.
     */
    var spotCommissionRange = ""

    var commissionRange = ""

    /**
     * Stays empty when either perpetual API bound is missing.
     */
    var perpCommissionRange = "";

    var serviceChargeRange = "";

    val spotCommissionField = ObservableField<String>()

    val commissionField = ObservableField<String>()

    val perpCommissionField = ObservableField<String>()

    val serviceChargeField = ObservableField<String>()

    val iconColorField = ObservableField<Int>(fontColor)

    /**
     * Starts as the add icon; getData switches it to the edit icon when partnerId is set.
     */
    val iconResField = ObservableInt(R.drawable.icon_add)

    val isPartnerNewField = ObservableField<Boolean>(true)

    val isPartnerEditField = ObservableField<Boolean>(true)

    val accountField = ObservableField<String>()

    val subtitleLazy = lazy { ObservableField<String>() }

    val accountValid = ObservableField<Boolean>(true)

    val accountError = ObservableField<String>()

    val spotValid = ObservableField<Boolean>(true)

    val spotError = ObservableField<String>()

    val perpetualValid = ObservableField<Boolean>(true)

    val perpetualError = ObservableField<String>()

    val perpetualApiValid = ObservableField<Boolean>(true)

    val perpetualApiError = ObservableField<String>()

    val serviceChargeValid = ObservableField<Boolean>(true)

    val serviceChargeError = ObservableField<String>()

    /**
     * Current values of the edited partner, set only in edit mode; updateRanges shows them and
     * updatePartner reuses its level.
     */
    var updateEcho: UpdateEchoRsp? = null

    /** Current rates of the edited partner, in percent; filled from updateEcho. */
    val spotValueField = ObservableField<String>()
    val perpetualValueField = ObservableField<String>()
    val perpetualApiValueField = ObservableField<String>()
    val serviceChargeValueField = ObservableField<String>()

    /** Empties the echoed account and rates, so a missing echo leaves them blank. */
    fun resetInputs() = listOf(accountField, spotValueField, perpetualValueField, perpetualApiValueField, serviceChargeValueField).forEach { it.set(null) }

    /**
     * Raw inputs for the submit request: extraText1 is the account, and extraText2 to extraText5
     * are the spot, perpetual, perpetual API and service charge rates, in percent.
     */
    var extraText1: String? = null

    var extraText2: String? = null

    var extraText3: String? = null

    var extraText4: String? = null

    var extraText5: String? = null

    /**
     * The argument must be an AddNewPartnerAct, or the cast throws. Because the texts and requests
     * depend on partnerId, it must be set before this call.
     */
    fun getData(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner as AddNewPartnerAct
        val hasId = partnerId != null

        if (hasId) {
            iconResField.set(R.drawable.icon_edit_partner)
            // Only edit mode changes the icon color; add mode leaves it unchanged.
            iconColorField.set(R.color.color_5F81CB)
            idLabelLazy.value.set(mStringManager.getOnlineString(context, R.string.app_referral_id))
        } else {
            iconResField.set(R.drawable.icon_add)
        }
        if (partnerId == null) {
            subtitleLazy.value.set(mStringManager.getOnlineString(context, R.string.app_create_broker_desc))
            isPartnerNewField.set(true)
            titleLazy.value.set(SpannableString(mStringManager.getOnlineString(context, R.string.app_add_new_referral)))
            // The first two tips get the same scope text in both modes.
            tip1Lazy.value.set(buildIconSpan(mStringManager.getOnlineString(context, R.string.app_scope_desc)))
            tip2Lazy.value.set(buildIconSpan(mStringManager.getOnlineString(context, R.string.app_scope_desc)))
            tip3Lazy.value.set(buildIconSpan(mStringManager.getOnlineString(context, R.string.app_commission_range_desc)))
        } else {
            isPartnerNewField.set(false)
            subtitleLazy.value.set(mStringManager.getOnlineString(context, R.string.app_edit_broker_desc))
            titleLazy.value.set(SpannableString(mStringManager.getOnlineString(context, R.string.app_edit_broker)))
            tip1Lazy.value.set(buildIconSpan(mStringManager.getOnlineString(context, R.string.app_scope_note)))
            tip2Lazy.value.set(buildIconSpan(mStringManager.getOnlineString(context, R.string.app_scope_note)))
            tip3Lazy.value.set(buildIconSpan(mStringManager.getOnlineString(context, R.string.app_commission_range_note)))
        }

        if (partnerId == null) {
            // get partner add scope
            ioThenMain(observableHelper, mPartnerRepo.getPartnerAddScope())
                .subscribe(object : WebRequestObserver<PartnerAddScopeRsp>(exceptionManager) {
                    override fun onResult(t: PartnerAddScopeRsp?) {
                        scopeRsp = t
                        updateRanges()
                    }

                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        showMessage(errorData.errorMessage, NoticeTipType.NOTICE)
                    }
                })

        } else {
            // get partner edit scope
            val req = EditScopeReq(partnerId = partnerId!!)
            // Both requests use the same request body.
            val obA = mPartnerRepo.editScope(req)
            val obB = mPartnerRepo.updateEcho(req)
            // zip emits once, and only after both responses arrive. If either fails, onError below
            // shows the error and leaves the range fields as they were.
            Observable.zip(obA, obB, BiFunction {
                // The zipper only stores both results and returns nothing, so onNext merely
                // triggers updateRanges. If a result is not of the cast type, the cast throws and
                // the error goes to onError.
                t1, t2 ->
                scopeRsp = t1.result as PartnerAddScopeRsp?
                updateEcho = t2.result as UpdateEchoRsp?
            }).compose(this.observableHelper.lifecycleTransformer(this.lifecycleOwner, null))
                .subscribeBy(onError = {
                    showMessage(it.message ?: it.toString(), NoticeTipType.NOTICE)
                }, onNext = { updateRanges() })
        }
    }

    /**
     * Fills the range texts from scopeRsp and the value fields from updateEcho; each half is
     * skipped while its source is null. Bounds arrive as fractions and are scaled by 100. For
     * example, a spot minimum of 0.1 and a maximum of 0.3 become 10 and 30 before showWithAccuracy
     * formats them with accuracy 2 into the ≥ & ≤ text.
     */
    fun updateRanges() {
        scopeRsp?.let {

            maxHighest = it.maxHighest

            val spotCommissionMax = multiplyAll(it.maxSpotCommission, 100)
            val spotCommissionMin = multiplyAll(it.minSpotCommission, 100)
            spotCommissionRange = "≥ ${mStringManager.showWithAccuracy(2, spotCommissionMin)} & ≤ " + mStringManager.showWithAccuracy(2, spotCommissionMax)

            val minCommission = multiplyAll(it.minimumCommission, 100)
            val maxCommission = multiplyAll(it.maxCommission, 100)

            commissionRange = "≥ ${mStringManager.showWithAccuracy(2, minCommission)} & ≤ " + mStringManager.showWithAccuracy(2, maxCommission)

            val minPerpCommission = it.minPerpApiCommission
            val maxPerpCommission = it.maxPerpApiCommission

            // Both API bounds must be non-null and non-empty; otherwise the text is empty, which
            // also clears perpCommissionField below.
            perpCommissionRange = if (minPerpCommission?.isNotEmpty() == true && maxPerpCommission?.isNotEmpty() == true) {
                val minPerpCommission = multiplyAll(minPerpCommission, 100)
                val maxPerpCommission = multiplyAll(maxPerpCommission, 100)
                "≥ ${mStringManager.showWithAccuracy(2, minPerpCommission)} & ≤ " + mStringManager.showWithAccuracy(2, maxPerpCommission)
            } else {
                ""
            }

            val minServiceCharge = multiplyAll(it.minimumServiceChargeCommission, 100)
            val maxServiceCharge = multiplyAll(it.maxServiceChargeCommission, 100)

            serviceChargeRange = "≥ ${mStringManager.showWithAccuracy(2, minServiceCharge)} & ≤ " + mStringManager.showWithAccuracy(2, maxServiceCharge)

            spotCommissionField.set(spotCommissionRange)
            commissionField.set(commissionRange)
            perpCommissionField.set(perpCommissionRange)
            serviceChargeField.set(serviceChargeRange)

        }
        // In add mode updateEcho stays null, so the account and value fields keep their current
        // contents.
        updateEcho?.let {
            accountField.set(it.email)
            spotValueField.set(it.spotCommission.multiplyAll(100))
            perpetualValueField.set(it.perpetualCommission.multiplyAll(100))
            // A missing API rate leaves its field as it was rather than clearing it.
            it.perpetualApiCommission?.let { rate -> perpetualApiValueField.set(rate.multiplyAll(100)) }
            serviceChargeValueField.set(it.serviceChargeCommission.multiplyAll(100))
        }
    }

    /** The entered rates are in percent and are sent as fractions. */
    fun buildPartnerReq(): AddSubordinatePartnerReq = AddSubordinatePartnerReq(extraText1 ?: "").apply {
        // A null account text becomes an empty string, while a null rate text leaves that rate
        // null in the request; for example, 2.5 is sent as 0.025.
        spotCommission = extraText2?.divideByHundred()
        perpetualCommission = extraText3?.divideByHundred()
        perpetualApiCommission = extraText4?.divideByHundred()
        serviceChargeCommission = extraText5?.divideByHundred()
    }

    fun addPartner() {
        // The request is built from the extraText values at the moment of the call.
        ioThenMain(observableHelper, mPartnerRepo.addSubordinatePartner(buildPartnerReq()))
            .subscribe(PartnerSubmitObserver())
    }

    /** Same request as add, plus the partner id; the level is kept as the server echoed it. */
    fun updatePartner() {
        val req = buildPartnerReq()
        // If partnerId is null, the request carries a null id.
        req.partnerId = partnerId
        // The level is copied only when the echo exists and its highest text parses as an Int: "3"
        // gives 3, while null or non-numeric text leaves the request's own value.
        updateEcho?.highest?.toIntOrNull()?.let { req.highest = it }
        ioThenMain(observableHelper, mPartnerRepo.update(req))
            .subscribe(PartnerSubmitObserver())
    }

    /** Success closes the screen and shows the success tip; failure shows the error. */
    inner class PartnerSubmitObserver<T> : WebRequestObserver<T>(exceptionManager) {
        /**
         * The response is not inspected: any result, null included, closes the screen before the
         * success tip is posted.
         */
        override fun onResult(t: T?) {
            eventManager.postEvent(FinishActivityEvent(fromClass, targetClass.name))
            showMessage(mStringManager.getOnlineString(context, R.string.system_success), NoticeTipType.SUCCESS)
        }

        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            showMessage(errorData.errorMessage, NoticeTipType.ERROR)
        }
    }

    fun buildIconSpan(s: String): SpannableString {
        // The two leading spaces give the icon span a character to replace at index 0 and leave a
        // gap before the text.
        val spannable = SpannableString("  $s")

        val icon = ContextCompat.getDrawable(context, R.mipmap.rules_icon)?.apply {
            // A drawable needs bounds for the span to draw it; here they form a 14 dp square
            // converted to pixels.
            val size = CommonUtilsOfSystem.dpToPx(context, 14f)
            setBounds(0, 0, size, size)
        }
        spannable.setSpan(
            icon?.let { AlignedImageSpan(it) },
            0,
            1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Also called by AddPartnerObserver, UpdatePartnerObserver and the request observers in this
     * class.
     */
    fun showMessage(msg: String, type: NoticeTipType) {
        val event: ViewEvent = ShowMessageUtilEvent(fromClass, msg, type)
        event.targetName = targetClass.name
        eventManager.postEvent(event)
    }

}
