/*
 * Drives the KYC status screen through data-binding observable fields. bind stores the activity,
 * watches the cached user profile, posts a cancelable loading event, calls refresh and subscribes
 * once to ShowKycTipEvent. refresh fetches account info and caches it. It maps kycType, the
 * resolved KycStatus, needAddInfo, the raw kycStatus code and the risk flags onto titles, colors,
 * icons, buttons and amount texts, and its onComplete posts a non-cancelable loading event.
 * showKycInfo, called by KycInfoObserver, replaces the masked identity and contact fields. A
 * ShowKycTipEvent fetches dialog config and may post a success dialog that highlights the reward.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.utils.joinInto
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigHelper
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigRsp
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher
import com.ixberel.exchange.future.safe.kyc.KycStatus
import com.ixberel.exchange.future.safe.kyc.KycStatusHelper
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct
import com.ixberel.exchange.netWork.longNetWork.requestEntity.KycInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycStatusEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowKycTipEvent
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Optional
import javax.inject.Inject

/**
 * Hilt injects every dependency. The application context backs every color, drawable and string
 * lookup here, so the field initializers below already need it during construction.
 */
@HiltViewModel
class KycStatusViewModel @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
   val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    val accessControlHandler: AccessControlHandler,
    private val mConfigRepo: PublicConfigDataStore,
    private val configManager: ConfigManager,
    @ApplicationContext val context: Context


): BaseViewModel() {
    /**
     * Set in bind by casting the owner. refresh and the ShowKycTipEvent request both pass it to
     * lifecycleTransformer, so bind must run before either of them.
     */
    lateinit var lifecycleOwner: KycStatusAct
    /**
     * Account type from the last refresh. 2 selects the enterprise layout and enterprise error
     * codes; any other value selects the personal ones.
     */
    var kycType: Int = 0
    /**
     * Last account info from refresh. updateContactInfo reads its email and mobile flags when it
     * gets no KycInfoRsp.
     */
    var userInfo: QryUserInfoRsp? =null
    /**
     * Only ShowKycTipEvent is handled; any other event falls through the when with no effect.
     */
    override fun onEvent(event: Event) {
       LogUtil.logMessage("Event======${event.getTarget()}+====${event.getFromClass()}====")
        when (event) {
            is ShowKycTipEvent -> {
                val language = LanguageUtils.getHtmlLanguageTag()
                // A missing country is sent as an empty string. The request is bound to
                // lifecycleOwner, so bind must have run before this.
                val country = userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.country
                mConfigRepo.fetchDialogConfig(
                    "KYC_SUCCESS",
                    language,country ?: ""
                ).compose(
                    observableHelper.lifecycleTransformer(lifecycleOwner, null)
                ).subscribe(object : WebRequestObserver<DialogConfigRsp>(exceptionManager) {

                  override fun handleError(errorData: ErrorData) {
                      super.handleError(errorData)
                  }

                  override fun onResult(data: DialogConfigRsp?) {
                   data?.let{
                       // Nothing is shown when shouldShowKycSuccessDialog returns false.
                       if(data.shouldShowKycSuccessDialog()){
                           val title = DialogConfigHelper.replacePlaceholders(data.title, data.titleParams)
                           val contentStr = DialogConfigHelper.replacePlaceholders(data.content, data.contentParams)
                           // The reward comes from the content's "reward" param; a missing param
                           // gives an empty string.
                           val rewardText =
                               data.contentParams?.get("reward")?.asString ?: ""
                           val contentBuilder: SpannableStringBuilder
                           // Highlighting happens only when the reward appears in the filled-in
                           // content. For example, reward "100 USDT" inside "You earned 100 USDT"
                           // is colorized and bolded. An empty or absent reward leaves the content
                           // unstyled.
                           if (rewardText.isNotEmpty() && contentStr.contains(rewardText)) {
                               contentBuilder =
                                   SpannableStringBuilder(contentStr)
                               StringsManager.colorizeWithBold(
                                   contentBuilder,
                                   rewardText,
                                   context.getColor(R.color.background_cyan_blue),
                                   true
                               )
                           } else {
                               contentBuilder = SpannableStringBuilder(contentStr)
                           }
                           // The entity gets the plain text, since toString drops spans, and also
                           // the spanned builder through contentBuilder.
                           val dialogEntity = DialogShowEntity(
                               title,
                               contentBuilder.toString(),
                               mStringManager.getOnlineString(context, R.string.get_it)
                           ).apply {
                               this.contentBuilder = contentBuilder
                           }
                           // The dialog is addressed to KycStatusAct by class name, can be
                           // dismissed by an outside tap, and does nothing extra on close.
                           eventManager.postEvent(
                               CommonNewDialogEvent(
                                   ownerClass,
                                   dialogEntity
                               ).apply {
                                   this.targetClassName = actName
                                   this.onClose = {}
                                   this.outsideCancelable = true
                                   this.style = CommonDialogNew.DialogShowStyle.One
                               }
                           )

                       }
                   }
                }
                })
            }
        }

    }

    /**
     * Listens for ShowKycTipEvent sent from KycSecondStepViewModel to this view model; stream
     * errors go to HandleEventErrorConsumer. bind guards the call, so each instance adds this
     * subscription at most once.
     */
    override fun onViewModelEvents() {
        compositeDisposable.add(
            ioThenMain(
                observableHelper,
                eventManager.observeEvents(KycSecondStepViewModel::class.java,
                    KycStatusViewModel::class.java,ShowKycTipEvent::class.java
                )
            ).subscribe({   receivedEvent ->
                if(receivedEvent !is ShowKycTipEvent ){
                   // Both branches pass the event to handleEvent; an event that is not a
                   // ShowKycTipEvent only adds a log line first.
                   Log.e("Event type mismatch!!!!","Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    handleEvent(receivedEvent)
                }else{
                    handleEvent(receivedEvent)
                }

            },
                HandleEventErrorConsumer<ShowKycTipEvent>(ShowKycTipEvent::class.java)
            )
        )
    }

    /**
     * Marks loading as pending again; only showKycInfo clears it.
     */
    override fun onRefresh() {
        loadingPending = true
        refresh()
    }


    /**
     * Sender class for the loading, message and dialog events; KycInfoObserver also reads it.
     */
    val ownerClass = KycStatusViewModel::class.java
    /**
     * Target class name for the success dialog event.
     */
    val actName: String = KycStatusAct::class.java.name

    /**
     * Starts true and is set to false only by showKycInfo.
     */
    val loadedFlag: ObservableField<Boolean> = ObservableField(true)
    /**
     * False for enterprise accounts (kycType 2) and true otherwise; set on every refresh.
     */
    val personalFlag: ObservableField<Boolean>  = ObservableField(true)
    val statusTitle: ObservableField<CharSequence?>  = ObservableField()
    val iconRes: ObservableField<Int?> =  ObservableField()
    val drawableField: ObservableField<Any?> by lazy { ObservableField<Any?>() }

    val errorMessage: ObservableField<Any?>  = ObservableField()
    /**
     * Reset to green at the start of each refresh; switched to red when needAddInfo is 1.
     */
    val textColor: ObservableField<Int?> = ObservableField(context.getColor(R.color.green))
    val reviewVisible: ObservableField<Boolean> = ObservableField(false)
    val actionVisible: ObservableField<Boolean> = ObservableField(true)
    val retryVisible: ObservableField<Boolean> = ObservableField(false)
    val actionLabel: ObservableField<Any?> =ObservableField("")
    val submitEnabled: ObservableField<Boolean> = ObservableField(true)
    var placeholderText: String = ""

    /**
     * True only in the pending-review branches (-2, 4, 5) for non-enterprise accounts. The -1
     * branch leaves it unchanged, and every other branch of refresh sets it to false.
     */
    val enabledFlag:  ObservableField<Boolean> = ObservableField(false)


    /**
     * Icon of the action row. Each branch of refresh replaces it except kycStatus 0, which keeps
     * the previous icon.
     */
    val statusIconRes: ObservableInt = ObservableInt(R.drawable.ic_article_eligible)
    val buttonColor: ObservableField<Int?> = ObservableField(context.getColor(R.color.textColorPrimary))
    val cancelVisible: ObservableField<Boolean> = ObservableField(true)
    val pendingAmountText: ObservableField<Any?> = ObservableField()
    val descriptionText: ObservableField<Any?> = ObservableField()
    val amountText: ObservableField<Any?> = ObservableField()
    val actionText: ObservableField<Any?> = ObservableField()
    val riskVisible: ObservableField<Boolean> = ObservableField(false)
    val flagField =  ObservableField(true)

    /**
     * Order matters: lifecycleOwner must be set before refresh uses it. Each call registers
     * another profile observer and starts a new request, but onViewModelEvents runs only on the
     * first call. The default amount and detail texts set here are overwritten by refresh.
     */
    fun bind(owner: LifecycleOwner){
        // Throws ClassCastException if the owner is not a KycStatusAct.
        lifecycleOwner = owner as KycStatusAct
        // Each value the profile LiveData delivers, including the one refresh publishes, is passed
        // to CallbackDispatcher(this, 7).
        userAccountDataStore.userManager.getUserProfileDataStore().userInfo.observe(
            owner,
            Observer { CallbackDispatcher(this, 7).invoke(it) }
        )

        iconRes.set(R.drawable.ic_tier1_badge)
        pendingAmountText.set(mStringManager.getOnlineString(context, R.string.pending))
        descriptionText.set(mStringManager.getOnlineString(context, R.string.withdraw_of))
        amountText.set(mStringManager.getOnlineString(context, R.string.pending))
        actionText.set(mStringManager.getOnlineString(context, R.string.details))
        // Cancelable loading event; refresh's onComplete later posts a non-cancelable one.
        val loadingEvent = LoadingEvent(ownerClass, KycStatusAct::class.java).apply { this.cancelable = true }
        eventManager.postEvent(loadingEvent)
        refresh()
        if (!eventsSubscribed) {
            eventsSubscribed = true
            onViewModelEvents()
        }
    }

    /**
     * Guards onViewModelEvents so repeated bind calls add no duplicate event subscription.
     */
    private var eventsSubscribed = false

    /**
     * These placeholders stay until showKycInfo fills them from the KYC record.
     */
    val maskedName: ObservableField<Any?> = ObservableField("******")
    val credentialsTypeText: ObservableField<Any?> = ObservableField("******")
    val maskedCredentialsNo: ObservableField<Any?> = ObservableField("******")
    val birthdayText: ObservableField<Any?> = ObservableField("******")
    val countryName: ObservableField<Any?> = ObservableField("******")

    /**
     * Text sources for emailField and mobileField. They keep "******" until updateContactInfo
     * receives a KycInfoRsp.
     */
    var userEmail: String = "******"
    var mobileText: String = "******"

    val emailField: ObservableField<Any?> = ObservableField("******")
    val mobileField: ObservableField<Any?> = ObservableField("******")

    /**
     * Switched to the mobile label when only a mobile number is bound, because the email slot then
     * shows the phone.
     */
    val emailLabel: ObservableField<Any?> = ObservableField(
        mStringManager.getOnlineString(context, R.string.email)
    )

    val mobileLabel: ObservableField<Any?> = ObservableField(
        mStringManager.getOnlineString(context, R.string.mobile)
    )

    /**
     * True only when both email and mobile are bound.
     */
    val bothBoundFlag = ObservableField(false)

    val warningField = ObservableField<Any?>()
    val hintField = ObservableField<Any?>()
    val detailField = ObservableField<Any?>()
    val noteField = ObservableField<Any?>()

    /**
     * Fetches account info tied to lifecycleOwner and rebuilds the screen from it. The status
     * header comes from the resolved KycStatus. The action button depends on needAddInfo first and
     * the raw kycStatus code second. Amounts come from showCountryEntry and contacts from
     * updateContactInfo.
     */
    fun refresh(){

        userAccountDataStore.queryAccountInfo().compose(observableHelper.lifecycleTransformer(lifecycleOwner, null)).subscribe(object: WebRequestObserver<QryUserInfoRsp>(exceptionManager){
            override fun onResult(data: QryUserInfoRsp?) {

                data?.let{response->
                    userInfo = response
                    kycType = response.kycType
                    // Publishing to the shared profile LiveData notifies the observer registered
                    // in bind. It also means the enterprise branch below reads this same response
                    // back.
                    userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value =response;
                    // trace_type 0 clears the profile's listState; 1 and every other value leave
                    // it untouched.
                    when(response.trace_type){
                        0 ->{
                            userAccountDataStore.userManager.getUserProfileDataStore().listState.value = ArrayList()

                        }
                        1-> {
                        }
                    }
                    kycType = response.kycType
                    // This raw integer code drives the button block below. It shadows the
                    // kycStatus property, hence the qualified assignment that stores the resolved
                    // enum.
                    var kycStatus = response.kycStatus

                    val currentKycStatus = KycStatusHelper.resolveKycStatus(response)
                    this@KycStatusViewModel.kycStatus = currentKycStatus
                    val needAddInfo = response.needAddInfo
                    LogUtil.logMessage("kycstatus====${currentKycStatus} kyctype==${kycType} ===needAddinfo=${needAddInfo}")
                    // Title and color are reset on every call, so red rejection styling from an
                    // earlier response does not carry over unless needAddInfo is 1 again.
                    statusTitle.set(mStringManager.getOnlineString(context, R.string.title_id_verification_progress))
                    textColor.set(context.getColor(R.color.green))


                    // kycType 2 switches to the enterprise icon and texts and to the enterprise
                    // amount entry ("2"). Every other type uses the personal ones ("1").
                    if(kycType == 2){
                        personalFlag.set(false)
                        iconRes.set(R.drawable.ic_enterprise)
                        showCountryEntry(response, true)
                        descriptionText.set(mStringManager.getOnlineString(context, R.string.enterprise_kyc_level1_rule))
                        actionText.set(mStringManager.getOnlineString(context, R.string.view_enterprise_kyc_level1_benefits))
                    }else{
                        personalFlag.set(true)
                        iconRes.set(R.drawable.ic_tier1_badge)
                        showCountryEntry(response, false)
                        descriptionText.set(mStringManager.getOnlineString(context, R.string.withdraw_of))
                        actionText.set(mStringManager.getOnlineString(context, R.string.details))
                    }
                    // KYC_LOADING and KYC_INIT only clear tipText and keep the previous background and icon.
                    when (currentKycStatus) {
                        KycStatus.KYC_APPROVED ->{
                            setStatusStyle(R.drawable.bg_kyc_success, R.color.textColorPrimary, R.drawable.ic_kyc_verify_success, mStringManager.getOnlineString(context, R.string.identity_verification_successful))
                        }

                        KycStatus.KYC_UNDER_REVIEW -> {
                            setStatusStyle(R.drawable.bg_kyc_pending, R.color.textColorPrimary, R.drawable.ic_kyc_verify_success, mStringManager.getOnlineString(context, R.string.identity_verification_in_progress))
                        }

                        KycStatus.KYC_NEED_MORE_MATERIALS -> {
                            setStatusStyle(R.drawable.bg_kyc_updated, R.color.warning, R.drawable.ic_kyc_verify_updated, mStringManager.getOnlineString(context, R.string.kyc_in_update_requested))
                        }

                        KycStatus.KYC_REJECTED -> {
                            setStatusStyle(R.drawable.bg_kyc_rejected, R.color.redtip, R.drawable.ic_kyc_verify_rejected, mStringManager.getOnlineString(context, R.string.kyc_rejected))
                        }

                        KycStatus.KYC_VIDEO_RISK -> {
                            setStatusStyle(2131231357, 2131099825, 2131230950, mStringManager.getOnlineString(context, 2131953114))
                        }
                        else -> {
                            tipText.set("")
                        }
                    }

                    // needAddInfo 1 takes precedence over every raw kycStatus branch and shows a
                    // rejection with red styling and a retry action.
                    if(response.needAddInfo == 1) {
                        enabledFlag.set(false)
                        drawableField.set(context.getDrawable(R.drawable.bg_kyc_tips))
                        buttonColor.set(context.getColor(R.color.rejected_button_color))
                        retryVisible.set(true)
                        actionVisible.set(true)
                        cancelVisible.set(true)
                        statusIconRes.set(R.drawable.ic_article_rejected)
                        textColor.set(context.getColor(R.color.status_tip_red2))
                        if(kycType != 2){
                            val errorCode =  response.kycErrorCode;
                            // The localized text for the error code is used unless it is digits
                            // only. TextUtils.isDigitsOnly also returns true for an empty string,
                            // so an empty lookup result likewise falls back to the server's msg,
                            // or to empty.
                            val message =  mStringManager.getLocalizedString(errorCode?.code?.toString(), "")
                            if(TextUtils.isDigitsOnly(message)){
                                errorMessage.set(response.kycErrorCode?.msg ?: "")
                            }else{
                                errorMessage.set(message)
                            }
                        }else{
                            // Enterprise errors use only the localized lookup, with no msg
                            // fallback.
                            response.enterprisKycErrorCode.let {
                                errorMessage.set(mStringManager.getLocalizedString(it?.code.toString(), ""))
                            }
                        }

                        statusTitle.set(mStringManager.getOnlineString(context, R.string.kyc_rejected))
                        // The review entry stays visible only for personal accounts.
                        reviewVisible.set(kycType !=2)
                        actionLabel.set(mStringManager.getOnlineString(context, R.string.authenticate_again))

                    }else

                    if (kycStatus == -2) {
                        enabledFlag.set(kycType !=2)
                        reviewVisible.set(false)
                        submitEnabled.set(true)
                        cancelVisible.set(true)
                        retryVisible.set(false)
                        statusIconRes.set(R.drawable.ic_article_pending_detailed)
                        actionLabel.set(mStringManager.getOnlineString(context, R.string.kyc_review))
                        buttonColor.set(context.getColor(R.color.pending_button_color))
                        drawableField.set(context.getDrawable(R.drawable.bg_kyc_button_pending_review))
                    } else if (kycStatus == -1) {
                        submitEnabled.set(false)
                        cancelVisible.set(true)
                        retryVisible.set(true)
                        if(kycType != 2) {
                            reviewVisible.set(true)
                            actionVisible.set(true)
                        }

                        if(kycType == 2){
                            // Skipped when the profile has no enterprise error code, which leaves
                            // errorMessage as it was.
                            userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.enterprisKycErrorCode?.let{
                               val message =   mStringManager.getLocalizedString(it.code.toString(), "")
                                joinInto(mStringManager.getOnlineString(context, R.string.kyc_rejected_reason_label), " ", message,errorMessage)
                            }

                        }else {
                            val errorCode =  response.kycErrorCode?.code.toString();
                            var message =  mStringManager.getLocalizedString(errorCode, "")
                            LogUtil.logMessage("errorCode==${errorCode}----errorMessage==${message}")
                            // Same fallback as above: a digits-only or empty lookup result is
                            // replaced by msg.
                            if(TextUtils.isDigitsOnly(message)){
                                val code =  response.kycErrorCode?.msg ?: ""
                                message = code
                            }

                            joinInto(mStringManager.getOnlineString(context, R.string.kyc_rejected_reason_label), " ", message,errorMessage)
                        }
                        statusIconRes.set(R.drawable.ic_arrow_right_detailed)
                        actionLabel.set(mStringManager.getOnlineString(context, R.string.kyc_continue_edit))
                        buttonColor.set(context.getColor(R.color.orangeTabWhite))
                        drawableField.set(context.getDrawable(R.drawable.bg_kyc_button_rejected))
                    } else if (kycStatus == 0) {
                        submitEnabled.set(false)
                        cancelVisible.set(false)
                        retryVisible.set(false)
                        drawableField.set(null)
                        enabledFlag.set(false)
                        if(kycType != 2){
                            reviewVisible.set(true)
                            actionVisible.set(true)
                        }
                    } else if (kycStatus == 4 || kycStatus == 5) {
                        enabledFlag.set(kycType !=2)
                        reviewVisible.set(false)
                        submitEnabled.set(true)
                        cancelVisible.set(true)
                        retryVisible.set(false)
                        statusIconRes.set(R.drawable.ic_article_pending_detailed)
                        actionLabel.set(mStringManager.getOnlineString(context, R.string.kyc_review))
                        buttonColor.set(context.getColor(R.color.pending_button_color))
                        drawableField.set(context.getDrawable(R.drawable.bg_kyc_button_pending_review))
                    } else {
                        enabledFlag.set(false)
                        submitEnabled.set(true)
                        cancelVisible.set(true)
                        reviewVisible.set(true)
                        actionVisible.set(false)
                        retryVisible.set(false)
                        buttonColor.set(context.getColor(R.color.textColorPrimary))
                        statusIconRes.set(R.drawable.ic_article_eligible)
                        actionLabel.set(mStringManager.getOnlineString(context, R.string.click_to_authenticate))
                        drawableField.set(context.getDrawable(R.drawable.bg_kyc_button_disconnected))
                    }

                    LogUtil.logMessage("inrisk==${response.inRisk}===kycState==${response.kycState}")
                    // The risk row is hidden when inRisk is 1, 2, 3 or 5 and kycState is 0.
                    // Otherwise it shows when kycState is 0 or below, with a null kycState
                    // counting as 0. For example, inRisk 4 with kycState 0 shows it, and kycState
                    // 1 always hides it.
                    if((response.inRisk == 1 || response.inRisk == 3 || response.inRisk == 2 || response.inRisk == 5) && response?.kycState == 0) {
                        riskVisible.set(false)
                    }else{
                        riskVisible.set( (response?.kycState?:0) <= 0)
                    }
                    // Passing null makes updateContactInfo use the cached userInfo flags and keep
                    // the current texts.
                    updateContactInfo(null)
                }
            }

            // Posted only when the request completes.
            override fun onComplete() {
                val loadingEvent = LoadingEvent(ownerClass, KycStatusAct::class.java).apply { this.cancelable = false }
                eventManager.postEvent(loadingEvent)
            }
        })
    }

    val iconResId: ObservableField<Int?> = ObservableField()

    /**
     * refresh clears it for KycStatus values that have no style; otherwise setStatusStyle sets it
     * together with the other header fields.
     */
    val tipText: ObservableField<Any?> = ObservableField("")
    val backgroundDrawable: ObservableField<Any?> = ObservableField()
    val backgroundColor: ObservableField<Int?> = ObservableField()

    /**
     * Resolved status from the last refresh; it stays KYC_LOADING until a refresh succeeds.
     */
    var kycStatus: KycStatus = KycStatus.KYC_LOADING
    /**
     * True from construction and after each onRefresh, until showKycInfo runs.
     */
    var loadingPending = true
    /**
     * The grouped amount is followed directly by the coin type with no space, then a space and a
     * localized suffix.
     */
    fun showPendingAmount(kycStatusEntity: KycStatusEntity) {
        val coinType = kycStatusEntity.coinType
        val amount = kycStatusEntity.amount.toLong()
        val getPendingAmount = mStringManager.formatGrouped(amount)
        pendingAmountText.set(
            getPendingAmount + coinType + " " + mStringManager.getOnlineString(context, 2131953102)
        )
    }

    /**
     * Same format as showPendingAmount, written to amountText.
     */
    fun showFrozenAmount(kycStatusEntity: KycStatusEntity) {
        val coinType = kycStatusEntity.coinType
        val amount = kycStatusEntity.amount.toLong()
        val getAmount1 = mStringManager.formatGrouped(amount)
        amountText.set(
            getAmount1 + coinType + " " + mStringManager.getOnlineString(context, 2131953102)
        )
    }

    /**
     * Picks entries from the cached KYC list whose country code matches any of the three forms,
     * ignoring case. The first match with kyc "0" fills the pending amount, and the first with kyc
     * equal to kycKey fills the frozen amount. If nothing matches, each text keeps its current
     * value.
     */
    fun showEntityByCountry(
        countryCode: String,
        countryCodeLangCulture: String,
        countryCodeLang: String,
        kycKey: String
    ) {
        val kycDataList = userAccountDataStore.userManager.kycStatusList
        val list =
            kycDataList.filter {
                val countryListBean = it.countryCode
                countryListBean.equals(countryCode, true) || countryListBean.equals(
                    countryCodeLangCulture,
                    true
                ) || countryListBean.equals(countryCodeLang, true)
            }
        list.firstOrNull { it.kyc == "0" }?.let { showPendingAmount(it) }
        list.firstOrNull { it.kyc == kycKey }?.let { showFrozenAmount(it) }
    }

    /**
     * KR and JP accounts look up their entries under the code, language-culture and language
     * forms. Every other country, including a null one, uses the "unrestricted" entries. For
     * example, an enterprise JP account queries "JP", "ja-jp" and "ja" with kycKey "2".
     */
    fun showCountryEntry(response: QryUserInfoRsp, isEnterpriseTab: Boolean) {
        val targetKycType = if (isEnterpriseTab) "2" else "1"
        if ("KR".equals(response.country, ignoreCase = true)) {
            this.showEntityByCountry("KR", "ko-kr", "ko", targetKycType)
        } else if ("JP".equals(response.country, ignoreCase = true)) {
            this.showEntityByCountry("JP", "ja-jp", "ja", targetKycType)
        } else {
            val kycDataList = userAccountDataStore.userManager.kycStatusList
            val list =
                kycDataList.filter {
                    val countryListBean = it.countryCode
                    countryListBean.equals("unrestricted", true)
                }
            list.firstOrNull { it.kyc == "0" }?.let { showPendingAmount(it) }
            list.firstOrNull { it.kyc == targetKycType }?.let { showFrozenAmount(it) }

        }
    }


    /**
     * Applies a header style from resource ids. The background drawable and color are resolved
     * through context; the icon id is stored as is.
     */
    fun setStatusStyle(
        backgroundDrawable: Int,
        backgroundColor: Int,
        descRes: Int,
        text: String
    ) {
        this.backgroundDrawable.set(context.getDrawable(backgroundDrawable))
        this.backgroundColor.set(context.getColor(backgroundColor))
        this.iconResId.set(descRes)
        tipText.set(text)
    }

    /**
     * With null, presence comes from the cached userInfo (the emailSetted flag and a non-empty
     * mobile_no), and the texts stay as they were. With a KycInfoRsp, presence comes from its own
     * email and number, and the texts are rebuilt.
     */
    fun updateContactInfo(kycInfo: KycInfoRsp?){

        val hasEmail = if(kycInfo==null) userInfo?.emailSetted == true else kycInfo?.userEmail.isNullOrEmpty().not()
        val hasMobile =  if(kycInfo==null) userInfo?.mobile_no.isNullOrEmpty().not() else kycInfo?.mobileNo.isNullOrEmpty().not()

        if(kycInfo != null){
            userEmail =  kycInfo.userEmail ?: "--"
            // E.g. mobileCode 82 and mobileNo 1012345678 give "+82 1012345678".
            mobileText = "+${kycInfo.mobileCode} ${kycInfo.mobileNo}"
        }

        if (hasMobile && hasEmail) {
            emailField.set(userEmail)
            mobileField.set(mobileText)
            emailLabel.set(mStringManager.getOnlineString(context, R.string.email))
            mobileLabel.set(mStringManager.getOnlineString(context, R.string.mobile))
            bothBoundFlag.set(true)
        } else if (hasEmail) {
            emailField.set(userEmail)
            emailLabel.set(mStringManager.getOnlineString(context, R.string.email))
            bothBoundFlag.set(false)
        } else if (hasMobile) {
            emailField.set(mobileText)
            emailLabel.set(mStringManager.getOnlineString(context, R.string.mobile))
            bothBoundFlag.set(false)
        } else {
            emailField.set("--")
            bothBoundFlag.set(false)
        }
    }

    /**
     * Called from KycInfoObserver with a non-null response; clears both loading flags and
     * overwrites the masked identity fields.
     */
    fun showKycInfo(kycInfo: KycInfoRsp) {
        // A missing middle or last name becomes an empty string, but its separating space stays,
        // e.g. "Ana", null, "Lee" gives "Ana  Lee".
        val name = kycInfo.firstName + " "+(kycInfo.middleName ?:"") +" "+(kycInfo.lastName?:"")
        loadingPending = false
        loadedFlag.set(false)
       maskedName.set(name)
        val countryIndex =kycInfo.country
        // An empty country leaves "******". A code with no case-insensitive match in
        // the country list shows "Other".
        if(!(countryIndex).isNullOrEmpty()){
            // Looks the code up in the configured country list; the first case-insensitive match
            // wins.
            val codeOptional: Optional<RegisterCountryListBean?>? =
                configManager.countryList.stream().filter { t: RegisterCountryListBean? ->
                    t?.code.equals(countryIndex, true)
                }.findFirst()
            if(codeOptional?.isPresent == true){
                codeOptional.let { countryName.set(it.get()?.name) }
            }else{
                countryName.set("Other")
            }

        }
        // The credential type is localized through the string manager.
        credentialsTypeText.set(
            mStringManager.localizeTransactionType(
                context,
                kycInfo.credentialsType
            )
        )
       // Keeps every character but the last four and appends "****", e.g. "AB123456" becomes
       // "AB12****". A credentialsNo of 4 characters or fewer shows just "****".
       maskedCredentialsNo.set(
           kycInfo.credentialsNo.substring(
                0,
                maxOf(0, kycInfo.credentialsNo.length - 4)
            ) + "****"
        )
        // A null birthday shows "--".
        birthdayText.set(kycInfo.birthday?:"--")

        // The contact rows are rebuilt from this record's email and mobile.
        updateContactInfo(kycInfo)
    }

}
