/*
 * Backs the registration-success screen. It fills and colours two tip texts, asks the user
 * repository whether a KYC guide is needed, and uses the answer to switch which buttons are
 * visible. Button handlers navigate by posting events to eventManager, addressed from fromClass to
 * toClass, rather than starting activities themselves. init must run before anything else because
 * it stores the lifecycleOwner that needkycGuide binds its request to.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.login.ui.activity.RegisterSuccesActivity
import com.ixberel.exchange.future.safe.kyc.data.entity.NeedKycGuideRsp
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartMainAtyEvent

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Its dependencies are injected; ctx is the application context and is used only for strings,
 * colours and assets, so these resources do not depend on any activity.
 */
class RegisterSuccessViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    private val mConfigRepo: AppConfigRepository,
    private val mConfigManager: ConfigManager,
    private val mPermissionUseCase: PermissionUseCase,
    @ApplicationContext val ctx: Context
) : BaseViewModel() {

    val toClass: Class<RegisterSuccesActivity> = RegisterSuccesActivity::class.java
    val fromClass: Class<RegisterSuccessViewModle> = RegisterSuccessViewModle::class.java
     /**
      * Set by the caller. back compares it to "welcome", and btnDeposit passes it on to the next
      * screen when it is non-null.
      */
     var from: String ?=null
    /**
     * Assigned in init. Calling needkycGuide before init throws, because this lateinit property is
     * still uninitialised.
     */
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Holds the raw string with its placeholders still in it until init replaces it with the
     * filled, coloured version.
     */
    val registKycTip: ObservableField<SpannableStringBuilder> = ObservableField(
        SpannableStringBuilder(ctx.getString(R.string.register_kyc_tip_content))
    )
    val registBannerTip: ObservableField<SpannableStringBuilder> = ObservableField(
        SpannableStringBuilder(ctx.getString(R.string.register_success_tip_new))
    )


    val gotoKycVisible: ObservableField<Boolean> = ObservableField(false)
    val btnRewardVisible: ObservableField<Boolean> = ObservableField(false)
    val btnDepositVisible: ObservableField<Boolean> = ObservableField(false)
    val btnrewardValue: ObservableField<String> = ObservableField(ctx.getString(R.string.register_success_reward))
    /**
     * Stays null until the request succeeds. btnRewardClick acts only when this is true, so taps
     * before a response arrives, or after a failed request, do nothing.
     */
    var needKycGuide: Boolean? = null


    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Fill the placeholders and highlight the inserted values
        val sb = ctx.getString(R.string.register_success_tip_new)
        // The count text replaces "{count}", and its first occurrence in the result is coloured.
        val value = ctx.getString(R.string.register_success_tip_new_count)
        val str = sb.replace("{count}", value)
        val ssb = SpannableStringBuilder(str)
        val index = str.indexOf(value)
        // An index of -1 means the count text is not in the resource string, for example when the
        // template has no "{count}". The text is then shown without a span.
        if (index == -1) {
            registBannerTip.set(SpannableStringBuilder(str))
        } else {
            ssb.setSpan(
                ForegroundColorSpan(ctx.getColor(R.color.btn_enable)),
                index,
                index + value.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            registBannerTip.set(ssb)
        }

        val sb2 = ctx.getString(R.string.register_kyc_tip_content)
        val value2 = ctx.getString(R.string.register_kyc_tip_value)
        // The hour count is fixed at "48". The spans below colour the first occurrence of "48"
        // (two characters) and of value2, so they assume both values end up in str2.
        val str2 = sb2.replace("{hourCount}", "48").replace("{boundsTip}", value2)
        val ssb2 = SpannableStringBuilder(str2)
        val index21 = str2.indexOf("48")
        val index22 = str2.indexOf(value2)
        ssb2.setSpan(
            ForegroundColorSpan(ctx.getColor(R.color.text_theme)),
            index21,
            index21 + 2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb2.setSpan(
            ForegroundColorSpan(ctx.getColor(R.color.text_theme)),
            index22,
            index22 + value2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // StyleSpan receives only the loaded typeface's style flags, so the font file itself is
        // never applied to the span.
        val typeface = Typeface.createFromAsset(ctx.assets, "poppins_bold.ttf")
        ssb2.setSpan(
            StyleSpan(
                typeface.style
            ), index22, index22 + value2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        registKycTip.set(ssb2)
        // Loading is shown before the request. It is hidden again in onSuccess or onFailure.
        showLoading(true)
        needkycGuide()
    }

    fun showLoading(isShow: Boolean) {
        val event: LoadingEvent = LoadingEvent(fromClass, toClass)
        event.showLoading = isShow
        eventManager.postEvent(event)
    }


    fun back() {
        // Only the "welcome" entry path posts an event to open the main activity. Every path then
        // finishes this screen.
        if (from=="welcome"){
            val startMainAtyEvent = StartMainAtyEvent(null).apply { from = fromClass; target = toClass.name }
            val bundle = Bundle()
            bundle.putString("target", null)
            bundle.putInt("mainIndex", 0)
            eventManager.postEvent(startMainAtyEvent);
        }
        finish()
    }


    fun finish() {
        val event =
            FinishActivityEvent(fromClass, toClass.name)
        eventManager.postEvent(event)
    }


    fun needkycGuide() {
        // The transformer ties the subscription to lifecycleOwner.
        mUserRepo.needKycGuide()
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<NeedKycGuideRsp>(exceptionManager) {
                override fun onSuccess(data: NeedKycGuideRsp?) {
                    showLoading(false)
                    // A null response stores null here and falls into the else branch.
                    this@RegisterSuccessViewModle.needKycGuide = data?.needKycGuide
                    // When a guide is needed, the KYC entry and the reward button (labelled
                    // "verify now") are shown and the deposit button is hidden. Any other answer
                    // does the reverse and sets the deposit label.
                    if (data?.needKycGuide == true) {
                        gotoKycVisible.set(true)
                        btnRewardVisible.set(true)
                        btnrewardValue.set(ctx.getString(R.string.rewards_werify_now))
                        btnDepositVisible.set(false)
                    } else {
                        gotoKycVisible.set(false)
                        btnRewardVisible.set(false)
                        btnrewardValue.set(ctx.getString(R.string.register_success_deposit))
                        btnDepositVisible.set(true)
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    // On failure only the loading indicator is hidden. The visibility flags keep
                    // their false defaults, so none of the three buttons are shown.
                    super.onFailure(errorData)
                    showLoading(false)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }


    fun btnRewardClick() {
        if (needKycGuide == true) {
            // With needTip true, a refused KYC permission produces a tip and no navigation.
            if (mPermissionUseCase.checkAccountFunctionPermission(
                    to = toClass,
                    functionName = FunctionList.AccountKyc,
                    needTip = true
                )
            ) {
                val bundle = Bundle()
                // Tells KycStatusAct that it was opened from this screen.
                bundle.putString("from", "RegisterSuccesActivity")
                startActivity(KycStatusAct::class.java, bundle)
            }
        }
    }

    fun btnDeposit() {
        // If deposit is allowed, ChooseCoinAct opens in deposit mode. Otherwise MainActivity
        // opens. In both cases this screen finishes at the end.
        if (mPermissionUseCase.hasDepositPermission(
                toClass = RegisterSuccesActivity::class.java
            )
        ) {
            val bundle = Bundle()
            bundle.putSerializable("type", SelectCoinPopType.deposit)
            // The "from" key is added only when from is set, so the next screen sees no key rather
            // than a null value.
            from?.let {
                bundle.putString("from", from)
            }
            val startActivityEvent = StartActivityEvent(
                fromClass,
                toClass.name,
                ChooseCoinAct::class.java
            )
            startActivityEvent.bundle = bundle
            eventManager.postEvent(startActivityEvent)
        } else {
            val startMainAtyEvent = StartActivityEvent(
                fromClass,
                toClass.name,
                MainActivity::class.java
            )
            eventManager.postEvent(startMainAtyEvent)
        }
        finish()
    }
    /**
     * A shared helper that posts a StartActivityEvent for target with an optional bundle. It does
     * not finish this screen.
     */
    fun startActivity(target: Class<out Activity>, bundle: Bundle?) {
        val startActivityEvent = StartActivityEvent(
            fromClass,
            toClass.name,
            target
        )
        startActivityEvent.bundle = bundle
        eventManager.postEvent(startActivityEvent)
    }
}
