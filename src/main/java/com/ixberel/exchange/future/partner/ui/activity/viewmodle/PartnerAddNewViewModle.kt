/*
 * Backs a form that creates a subordinate partner or, when pid is set, edits an existing one. init
 * stores the lifecycle owner and sets mode-dependent styling and texts. getData then loads the
 * commission and level limits into config, the hint texts and the parallel level lists; in edit
 * mode it also loads the partner's current values. Text callbacks store raw input, focus-loss
 * handlers check each value against the config bounds, and confirm reruns every check through
 * checkData before sending the add or update request. Messages, the level picker, hiding the
 * keyboard and closing the screen go out as events posted to eventManager.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import com.ixberel.exchange.baseConfig.divideByHundred
import com.ixberel.exchange.baseConfig.multiplyAll
import android.text.SpannableString
import android.text.Spanned

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.partner.data.entity.AddSubordinatePartnerReq
import com.ixberel.exchange.future.partner.data.entity.AddSubordinatePartnerRsp
import com.ixberel.exchange.future.partner.data.entity.EditScopeReq
import com.ixberel.exchange.future.partner.data.entity.PartnerAddScopeRsp
import com.ixberel.exchange.future.partner.data.entity.UpdateEchoRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.activity.AddNewPartnerAct
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.AlignedImageSpan

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.math.BigDecimal
import java.util.ArrayList

import javax.inject.Inject

/**
 * Receives its strings, repositories and the exception manager by injection; the exception manager
 * is handed to each WebRequestObserver created here.
 */
class PartnerAddNewViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val permissionUseCase: PermissionUseCase,
    val mCopyRepo: CopyRepository,
    val mPartnerRepo: PartnerRepository,
    val exceptionManager: ExceptionManager

) : BaseViewModel() {

    /**
     * Set only by init and read by the lifecycle transformer in the edit-mode load, addPartner and
     * updatePartner, so init must run before confirm or the lateinit access throws.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * fromClass is the sender of each event this class posts; toClass.name names the receiver for
     * the finish, keyboard and message events.
     */
    val fromClass: Class<PartnerAddNewViewModle> = PartnerAddNewViewModle::class.java
    val toClass: Class<AddNewPartnerAct> = AddNewPartnerAct::class.java

    /**
     * Commission and level limits; null until a scope request succeeds, and while null the range
     * checks in the focus handlers and checkData are skipped.
     */
    var config: PartnerAddScopeRsp? = null
    /**
     * Current values of the partner in edit mode, stored together with config by the zipped
     * request.
     */
    var myUpdateEchoRsp: UpdateEchoRsp? = null
    /**
     * Range hints built by initdataView, used both as field hints and as the suffix of the
     * matching range error text.
     */
    var spotComhint: String = ""
    var perpComhint: String = ""
    var tradeFeeComhint: String = ""

    /**
     * Parallel lists with the same index: the label shown in the picker and the level number sent
     * in requests. mlevelIndex points into both, and -1 means no level is chosen yet.
     */
    var mLeveList: ArrayList<String> = ArrayList()
    var mLeveListValue: ArrayList<Int> = ArrayList()
    var mlevelIndex: Int = -1

    /**
     * tradeEmail feeds the field. tradeEmailValue and the rebate value strings hold what the user
     * typed, are written only by the change callbacks below, and are what checkData validates and
     * the requests send.
     */
    val tradeEmail = ObservableField<String>()
    var tradeEmailValue: String? = null
    var spotComRebateValue: String? = null
    var perpComRebateValue: String? = null
    var feeRebateValue: String? = null
    var ivTitleTint = ObservableField<Int>(R.color.text_title_main)

    /**
     * Partner id; null selects add mode and non-null selects edit mode. It must be set before
     * init, since init, initView, getData and confirm all branch on it.
     */
    var pid: String? = null

    /**
     * Prepends two spaces and lays a 14dp icon span over the first one, so the second space
     * separates icon from text; for example "Fee tip" becomes "  Fee tip" with the image over
     * index 0.
     */
    fun setImageAndTextSpan(imageResId: Int, text: String): SpannableString {
        val ss = SpannableString("  "+text)
        val drawable = ContextCompat.getDrawable(context,imageResId)
        drawable?.setBounds(0, 0, SystemUtils.Dp2Px(context,14f), SystemUtils.Dp2Px(context,14f))
        val imageSpan = drawable?.let { AlignedImageSpan(it) }
        ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * These start as plain text; initView replaces each with an icon version worded for the add or
     * edit mode.
     */
    val tipFeeValue: ObservableField<SpannableString> by lazy {
        ObservableField(SpannableString(context.getString(R.string.kol_partner_fee_tip)))
    }
    val tipLevelValue: ObservableField<SpannableString> by lazy {
        ObservableField(SpannableString(context.getString(R.string.kol_partner_max_level_tip)))
    }
    val tipSpotValue: ObservableField<SpannableString> by lazy {
        ObservableField(SpannableString(context.getString(R.string.kol_partner_commission_tip)))
    }
    val tipPerpValue: ObservableField<SpannableString> by lazy {
        ObservableField(SpannableString(context.getString(R.string.kol_partner_commission_tip)))
    }

    val topToolViewTitle: ObservableField<String> by lazy {
        ObservableField(context.getString(R.string.kol_partner_add_new))
    }

    /**
     * Loads the form limits. Edit mode zips the scope request with the partner's current values so
     * both results are stored before onNext runs; add mode needs only the limits.
     */
    private fun getData() {
        pid?.let {
            val req = EditScopeReq(it)

            // zip emits once both requests have responded; the combiner only stores the two
            // results, and an error from either goes to onError.
            Observable.zip(
                mPartnerRepo.editScope(req),
                mPartnerRepo.updateEcho(req),
                BiFunction { t1: WebRequestResponse<PartnerAddScopeRsp>, t2: WebRequestResponse<UpdateEchoRsp> ->
                    this.config = t1.result
                    this.myUpdateEchoRsp = t2.result
                }).compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribeBy(
                    onError = { e ->
                        showMsg(e.message ?: e.toString(), NoticeTipType.NOTICE)
                    }, onNext = {
                        initdataView()
                        myUpdateEchoRsp?.let { rsp ->
                            mlevelIndex = mLeveListValue.indexOf(rsp.highest!!.toInt())
                            // The index lookup above relies on initdataView having filled
                            // mLeveListValue first. For example, limits 2..4 give [2, 3, 4] and a
                            // highest of 3 gives index 1, while a highest outside the range gives
                            // -1, which checkData rejects.
                            LogUtil.log("TAG111", "${mlevelIndex}   ${rsp.highest}   ${mLeveListValue}")
                        }

                        initUpdateData(myUpdateEchoRsp)
                    }
                )
            // Returning here keeps the add-mode request from also running in edit mode.
            return
        }



        // Add mode: only the limits are fetched, and the result arrives through onSuccess or
        // onFailure.
        mPartnerRepo.addScope()
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(object : WebRequestObserver<PartnerAddScopeRsp>(exceptionManager) {
                override fun onSuccess(data: PartnerAddScopeRsp?) {
                    this@PartnerAddNewViewModle.config = data
                    initdataView()
                }

                // The failure text is shown as a notice after the base handler runs.
                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showMsg(errorData.errorMessage, NoticeTipType.NOTICE)
                }
            })
    }

    /**
     * Prefills the bound fields in edit mode and does nothing on null. It writes the observables
     * only, not tradeEmailValue or the rebate value strings. The level label comes from
     * rsp.highest rather than from mLeveList.
     */
    private fun initUpdateData(rsp: UpdateEchoRsp?) {
        rsp?.let {
            tradeEmail.set(rsp.email)
            tradeMaxLevel.set( context.getString(R.string.kol_partner_level)+" "+rsp.highest)
            spotComRebate.set(rsp.spotCommission.multiplyAll(100).toString())
            perpComRebate.set(rsp.perpetualCommission.multiplyAll(100))
            feeRebate.set(rsp.serviceChargeCommission.multiplyAll(100))

        }
    }


    /**
     * Display values for the level label and the three rebates, written by initUpdateData and, for
     * the level, by the picker callback.
     */
    val tradeMaxLevel = ObservableField<String>()
    val spotComRebate = ObservableField<String>()
    val perpComRebate = ObservableField<String>()
    val feeRebate = ObservableField<String>()

    /**
     * Field hints copied from the range strings in initdataView.
     */
    val spotComRebateHint = ObservableField<String>()
    val perpComRebateHint = ObservableField<String>()
    val feeRebateHint = ObservableField<String>()

    /**
     * Change callbacks only store the raw text; nothing is parsed or checked until focus loss or
     * confirm.
     */
    fun tradeEmailChange(s: String?) {
        tradeEmailValue = s
    }

    /**
     * Email field style; init switches to the disabled background and another colour in edit mode.
     */
    val tradeEmailColor = ObservableField<Int>(R.color.text_title_main)
    val tradeEmailBg = ObservableInt(R.drawable.bg_input_enabled_4)

    fun spotComRebateChange(s: String?) {
        spotComRebateValue = s
    }
    fun perpComRebateChange(s: String?) {
        perpComRebateValue = s
    }
    fun feeRebateChange(s: String?) {
        feeRebateValue = s
    }


    /**
     * Set false in edit mode so the email cannot be changed.
     */
    val tradeEmailInput = ObservableField<Boolean>(true)
    /**
     * Sets the button label, email editability and tip texts for the mode; both modes use the same
     * icon and differ only in the strings.
     */
    private fun initView() {
            if (pid == null){
                confirmTxt.set(context.getString(R.string.system_referral))
                tradeEmailInput.set(true)
                tipFeeValue.set(setImageAndTextSpan(R.mipmap.ic_warn_banned,context.getString(R.string.kol_partner_fee_tip)))
                tipLevelValue.set(setImageAndTextSpan(R.mipmap.ic_warn_banned,context.getString(R.string.kol_partner_max_level_tip)))
                tipSpotValue.set(setImageAndTextSpan(R.mipmap.ic_warn_banned,context.getString(R.string.kol_partner_commission_tip)))
                tipPerpValue.set(setImageAndTextSpan(R.mipmap.ic_warn_banned,context.getString(R.string.kol_partner_commission_tip)))
            }else{
                tradeEmailInput.set(false)
                confirmTxt.set(context.getString(R.string.system_commit))
                tipFeeValue.set(setImageAndTextSpan(R.mipmap.ic_warn_banned,context.getString(R.string.kol_partner_fee_tip2)))
                tipLevelValue.set(setImageAndTextSpan(R.mipmap.ic_warn_banned,context.getString(R.string.kol_partner_max_level_tip2)))
                tipSpotValue.set(setImageAndTextSpan(R.mipmap.ic_warn_banned,context.getString(R.string.kol_partner_commission_tip2)))
                tipPerpValue.set(setImageAndTextSpan(R.mipmap.ic_warn_banned,context.getString(R.string.kol_partner_commission_tip2)))
            }
    }

    /**
     * Validity flags, where true means no error is shown; each error string is set just before its
     * flag goes false. The level has a flag but no error string.
     */
    val tradeEmailIsRight = ObservableField<Boolean>(true)
    val tradeEmailError = ObservableField<String>()

    val spotComRebateIsRight = ObservableField<Boolean>(true)
    val spotComRebateError = ObservableField<String>()

    val tradeMaxLevelIsRight = ObservableField<Boolean>(true)

    val perpComRebateIsRight = ObservableField<Boolean>(true)
    val perpComRebateError = ObservableField<String>()

    val feeRebateIsRight = ObservableField<Boolean>(true)
    val feeRebateError = ObservableField<String>()

    /**
     * Builds the hint texts from the config bounds and fills the level lists with every integer
     * from minimumHighest to maxHighest inclusive. When the minimum exceeds the maximum the range
     * is empty and the lists get nothing. Does nothing while config is null.
     */
    private fun initdataView() {
        this.config?.let {
            spotComhint = "≥ ${mStringManager.showWithAccuracy(2,it.minSpotCommission.multiplyAll(100))} & ≤ ${mStringManager.showWithAccuracy(2,it.maxSpotCommission.multiplyAll(100))}"
            perpComhint = "≥ ${mStringManager.showWithAccuracy(2,it.minimumCommission.multiplyAll(100))} & ≤${mStringManager.showWithAccuracy(2,it.maxCommission.multiplyAll(100))}"
            tradeFeeComhint = "≥ ${mStringManager.showWithAccuracy(2,it.minimumServiceChargeCommission.multiplyAll(100))} & ≤${mStringManager.showWithAccuracy(2,it.maxServiceChargeCommission.multiplyAll(100))}"

            spotComRebateHint.set(spotComhint)
            perpComRebateHint.set(perpComhint)
            feeRebateHint.set(tradeFeeComhint)


            val minLeve = it.minimumHighest
            val maxLeve = it.maxHighest

            // Labels and values are added in step, so an index returned by the picker selects the
            // matching number; min 1 and max 3 add the values [1, 2, 3].
            for (index in minLeve..maxLeve) {
                mLeveList.add(context.getString(R.string.kol_partner_level)+" "+index)
                mLeveListValue.add(index)
            }
        }

    }

    /**
     * On focus loss an empty field clears the error; otherwise the entry is compared with the spot
     * bounds after multiplyAll(100), with both bounds allowed. With bounds 10 and 30, an entry of
     * 30 is valid and 30.5 is not. Without config the flag keeps its previous value.
     */
    fun spotComRebateFocusChange(focus: Boolean) {
        if (!focus) {
            //输入框失去焦点的时候进行处理
            if (spotComRebateValue == null || spotComRebateValue?.let { StringsManager.isNullOrEmpty(it) } == true) {
                spotComRebateIsRight.set(true)
            } else {
                config?.let { config ->
                    val minRebate = BigDecimal(config.minSpotCommission.multiplyAll(100))
                    val maxRebate = BigDecimal(config.maxSpotCommission.multiplyAll(100))
                    val checkRebate = BigDecimal(spotComRebateValue)
                    spotComRebateError.set(context.getString(R.string.kol_partner_tip_error)+" "+ spotComhint)
                    spotComRebateIsRight.set(!(checkRebate < minRebate || checkRebate > maxRebate))
                }
            }
        }
    }

    /**
     * Same rule for the perpetual commission, using minimumCommission and maxCommission.
     */
    fun perpComRebateFocus(focus: Boolean) {
        if (!focus) {
            //输入框失去焦点的时候进行处理
            if (perpComRebateValue == null || perpComRebateValue?.let { StringsManager.isNullOrEmpty(it) } == true) {
                perpComRebateIsRight.set(true)
            } else {
                config?.let { config ->
                    val minRebate = BigDecimal(config.minimumCommission.multiplyAll(100))
                    val maxRebate = BigDecimal(config.maxCommission.multiplyAll(100))
                    val checkRebate = BigDecimal(perpComRebateValue)
                    perpComRebateError.set(context.getString(R.string.kol_partner_tip_error)+" "+ perpComhint)
                    perpComRebateIsRight.set(!(checkRebate < minRebate || checkRebate > maxRebate))
                }
            }
        }
    }

    /**
     * Same rule for the service charge commission.
     */
    fun feeRebateFocus(focus: Boolean) {
        if (!focus) {
            //输入框失去焦点的时候进行处理
            if (feeRebateValue == null || feeRebateValue?.let { StringsManager.isNullOrEmpty(it) } == true) {
                feeRebateIsRight.set(true)
            } else {
                config?.let { config ->
                    val minRebate = BigDecimal(config.minimumServiceChargeCommission.multiplyAll(100))
                    val maxRebate = BigDecimal(config.maxServiceChargeCommission.multiplyAll(100))
                    val checkRebate = BigDecimal(feeRebateValue)
                    feeRebateError.set(context.getString(R.string.kol_partner_tip_error)+" "+ tradeFeeComhint)
                    feeRebateIsRight.set(!(checkRebate < minRebate || checkRebate > maxRebate))
                }
            }
        }
    }


    /**
     * On focus loss an empty email clears the error; otherwise the email counts as valid only if
     * it contains '@'.
     */
    fun tradeEmailFocusChange(focus: Boolean) {
        if (!focus) {
            //输入框失去焦点的时候进行处理
            if (tradeEmailValue == null || tradeEmailValue?.let { StringsManager.isNullOrEmpty(it) } == true) {
                tradeEmailIsRight.set(true)
            } else {
                tradeEmailError.set(context.getString(R.string.regist_email_error))
                tradeEmailIsRight.set(tradeEmailValue?.contains("@"))
            }
        }
    }


    /**
     * Full check run by confirm. Every flag is reset first so an earlier error does not linger.
     * Fields are then checked in the order email, level, spot, perpetual, fee, stopping at the
     * first failure, so at most one field is marked per attempt. Unlike in the focus handlers,
     * empty fields fail here.
     */
    private fun checkData(): Boolean {
        tradeEmailIsRight.set(true)
        spotComRebateIsRight.set(true)
        tradeMaxLevelIsRight.set(true)
        perpComRebateIsRight.set(true)
        feeRebateIsRight.set(true)

        // An empty email raises the flag with whatever tradeEmailError already holds; the error
        // text itself is set only in the '@' branch and in the focus handler.
        if (tradeEmailValue== null || tradeEmailValue?.isEmpty() == true) {
            tradeEmailIsRight.set(false)
            return false
        }
        if (tradeEmailValue?.contains("@") == false) {
            tradeEmailError.set(context.getString(R.string.regist_email_error))
            tradeEmailIsRight.set(false)
            return false
        }
        // The level counts as chosen when its label text is set, either by the picker or by
        // initUpdateData in edit mode, and mlevelIndex points into mLeveListValue.
        if (tradeMaxLevel.get().isNullOrEmpty() || mlevelIndex !in mLeveListValue.indices) {
            tradeMaxLevelIsRight.set(false)
            return false
        }
        if (spotComRebateValue == null || spotComRebateValue?.isEmpty() == true) {
            spotComRebateIsRight.set(false)
            return false
        }
        // Range checks run only when config is present; without it, any non-empty value passes.
        config?.let { config ->
            val minRebate = BigDecimal(config.minSpotCommission.multiplyAll(100))
            val maxRebate = BigDecimal(config.maxSpotCommission.multiplyAll(100))
            val checkRebate = BigDecimal(spotComRebateValue)
            if (checkRebate < minRebate || checkRebate > maxRebate) {
                spotComRebateIsRight.set(false)
                spotComRebateError.set(context.getString(R.string.kol_partner_tip_error)+" "+ spotComhint)
                return false
            }
        }

        if (perpComRebateValue == null || perpComRebateValue?.isEmpty() == true) {
            perpComRebateIsRight.set(false)
            return false
        }

        config?.let { config ->
            val minRebate = BigDecimal(config.minimumCommission.multiplyAll(100))
            val maxRebate = BigDecimal(config.maxCommission.multiplyAll(100))
            val checkRebate = BigDecimal(perpComRebateValue)
            if (checkRebate < minRebate || checkRebate > maxRebate) {
                perpComRebateIsRight.set(false)
                perpComRebateError.set(context.getString(R.string.kol_partner_tip_error)+" "+ perpComhint)
                return false
            }
        }

        if (feeRebateValue == null || feeRebateValue?.isEmpty() == true) {
            feeRebateIsRight.set(false)
            return false
        }

        config?.let { config ->
            val minRebate = BigDecimal(config.minimumServiceChargeCommission.multiplyAll(100))
            val maxRebate = BigDecimal(config.maxServiceChargeCommission.multiplyAll(100))
            val checkRebate = BigDecimal(feeRebateValue)
            if (checkRebate < minRebate || checkRebate > maxRebate) {
                feeRebateIsRight.set(false)
                feeRebateError.set(context.getString(R.string.kol_partner_tip_error)+" "+ tradeFeeComhint)
                return false
            }
        }
        return true
    }

    /**
     * Button label, set per mode by initView.
     */
    val confirmTxt: ObservableField<String> by lazy {
        ObservableField<String>(context.getString(R.string.system_referral))
    }

    /**
     * Set false when the level picker opens, taking focus away from the email field.
     */
    var tradeEmailFocus: ObservableField<Boolean> = ObservableField(true)

    /**
     * Entry point for the screen; pid must already be set. lifecycleOwner is stored first because
     * getData uses it for the edit-mode request.
     */
    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        if (pid != null) {
            tradeEmailBg.set(R.drawable.bg_input_unabled_4)
            tradeEmailColor.set(R.color.portfolio_chart_6)
            topToolViewTitle.set(context.getString(R.string.kol_partner_edit))
        } else {
            tradeEmailBg.set(R.drawable.bg_input_enabled_4)
        }
        initView()
        getData()

    }

    /**
     * Submits only when checkData passes, and pid decides between creating and updating.
     */
    fun confirm() {
        if (checkData()) {
           if (pid == null){
               addPartner()
           }else{
               updatePartner()
           }
        }
    }

    /**
     * Builds the create request. mlevelIndex is in range here because checkData verified it. The
     * rebate strings pass through divideByHundred before sending, while display and checks use
     * bounds scaled by multiplyAll(100).
     */
    private fun addPartner(){
        tradeEmailValue?.let { emailValue ->
            val req = AddSubordinatePartnerReq(emailValue)
            req.highest = mLeveListValue[mlevelIndex]
            req.perpetualCommission = perpComRebateValue?.divideByHundred()
            req.spotCommission = spotComRebateValue?.divideByHundred()
            req.serviceChargeCommission = feeRebateValue?.divideByHundred()

            mPartnerRepo.addSubordinatePartner(req)
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribe(object : WebRequestObserver<AddSubordinatePartnerRsp>(exceptionManager) {
                    // On success the screen is closed through finish, then the success notice is
                    // posted.
                    override fun onSuccess(data: AddSubordinatePartnerRsp?) {
                        finish()
                        showMsg(context.getString(R.string.system_success), NoticeTipType.SUCCESS)
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        showMsg(errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        }
    }

    /**
     * Uses the same request type as addPartner plus partnerId and sends it to the update call; the
     * email, read-only in this mode, is still included.
     */
    private fun updatePartner(){
        tradeEmailValue?.let { emailValue ->
            val req = AddSubordinatePartnerReq(emailValue)
            req.partnerId = pid
            req.highest = mLeveListValue[mlevelIndex]
            req.perpetualCommission = perpComRebateValue?.divideByHundred()
            req.spotCommission = spotComRebateValue?.divideByHundred()
            req.serviceChargeCommission = feeRebateValue?.divideByHundred()

            mPartnerRepo.update(req)
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribe(object : WebRequestObserver<String>(exceptionManager) {
                    override fun onSuccess(data: String?) {
                        finish()
                        showMsg(context.getString(R.string.system_success), NoticeTipType.SUCCESS)
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        showMsg(errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        }
    }

    /**
     * Asks toClass to close through a FinishActivityEvent instead of touching the activity
     * directly.
     */
    fun finish() {
        val event = FinishActivityEvent(fromClass, toClass.name)
        eventManager.postEvent(event)
    }

    /**
     * Opens the level picker after hiding the keyboard and dropping email focus. The current
     * mlevelIndex is passed as the preselection, -1 when none is chosen. The callback stores the
     * chosen index, updates the label from mLeveList and clears the level error.
     */
    fun tradeMaxLevel() {
        hideKeyBoard()
        tradeEmailFocus.set(false)
        val event = SelectItemReturnIndexPopEvent(fromClass, mStringManager, mLeveList, mlevelIndex)
        event.onSelected = { index ->
            mlevelIndex = index!!
            tradeMaxLevel.set(mLeveList[mlevelIndex])
            tradeMaxLevelIsRight.set(true)
        }
        eventManager.postEvent(event)
    }


    /**
     * Keyboard and message requests are posted as events addressed to toClass.name, and the
     * receiving side carries them out.
     */
    fun hideKeyBoard() {
        val event = HideKeyboardEvent(fromClass)
        event.to = toClass.name
        eventManager.postEvent(event)
    }

    fun showMsg(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, type)
        event.to = toClass.name
        eventManager.postEvent(event)
    }

}
