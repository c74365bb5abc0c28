/*
 * Builds the state for a notification preference screen. Each switch is an ObservableField seeded
 * once, at construction, from a boolean in MMKV storage read through the shared PreferenceManager,
 * and it defaults to true when the key is absent. Each switch has a companion text field that
 * starts with a placeholder label. The init block, which Kotlin runs after every property
 * initializer above it, replaces most of those placeholders with a label chosen from the matching
 * switch. All labels come from StringsManager.getOnlineString with the application context, and
 * the class itself never writes a switch back to storage.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.content.Context

import androidx.databinding.ObservableField

import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.manager.PreferenceManager
import com.ixberel.exchange.utils.DataSaveUtils.DEPOSIT_NOTIFICATION_KEY
import com.ixberel.exchange.utils.DataSaveUtils.EMAIL_NOTIFICATION_KEY
import com.ixberel.exchange.utils.DataSaveUtils.KEY_NOTICE_FOURTH
import com.ixberel.exchange.utils.DataSaveUtils.MARKETING_NOTIFICATION_KEY
import com.ixberel.exchange.utils.DataSaveUtils.PRICE_ALERT_KEY
import com.ixberel.exchange.utils.DataSaveUtils.PUSH_NOTIFICATION_KEY
import com.ixberel.exchange.utils.DataSaveUtils.SECURITY_NOTIFICATION_KEY
import com.ixberel.exchange.utils.DataSaveUtils.SMS_NOTIFICATION_KEY
import com.ixberel.exchange.utils.DataSaveUtils.SMS_NOTIFICATION_STATUS_KEY
import com.ixberel.exchange.utils.DataSaveUtils.TRADE_NOTIFICATION_KEY
import com.ixberel.exchange.utils.DataSaveUtils.WITHDRAW_NOTIFICATION_KEY
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@HiltViewModel
class NotificationPreferenceVm
@Inject
constructor(
    @ApplicationContext val context: Context,
    val stringsManager: StringsManager,
) :
    BaseViewModel() {
    // Every flag below is read through this instance's getMmkvUtil(), so each field holds the
    // value stored when this view model was created and does not follow later writes to storage.
    private val preferenceManager = PreferenceManager.getInstance()


    // True only when the push, deposit and security keys are all true or absent. For example, push
    // true, deposit false and security true gives false, and init then shows the Off label.
    // Nothing in this class recomputes it when those individual fields change.
    val allNotificationsEnabled = ObservableField(
        preferenceManager.getMmkvUtil().getBooleanOrDefault(PUSH_NOTIFICATION_KEY, true) &&
                preferenceManager.getMmkvUtil().getBooleanOrDefault(DEPOSIT_NOTIFICATION_KEY, true) &&
                preferenceManager.getMmkvUtil().getBooleanOrDefault(SECURITY_NOTIFICATION_KEY, true)
    )
    // Starts as the Off label; init overwrites it according to allNotificationsEnabled.
    val allNotificationsStatus =
        ObservableField<String>(stringsManager.getOnlineString(context, R.string.App_FutureNotification_Off))

    val tradeNotificationsEnabled =
        ObservableField(preferenceManager.getMmkvUtil().getBooleanOrDefault(TRADE_NOTIFICATION_KEY, true))
    val tradeNotificationsStatus =
        ObservableField<String>(stringsManager.getOnlineString(context, R.string.App_FutureNotification_Close))

    val priceAlertsEnabled = ObservableField(preferenceManager.getMmkvUtil().getBooleanOrDefault(PRICE_ALERT_KEY, true))
    val priceAlertsStatus =
        ObservableField<String>(stringsManager.getOnlineString(context, R.string.App_FutureNotification_Close))

    val depositNotificationsEnabled =
        ObservableField(preferenceManager.getMmkvUtil().getBooleanOrDefault(DEPOSIT_NOTIFICATION_KEY, true))
    val depositNotificationsStatus =
        ObservableField<String>(stringsManager.getOnlineString(context, R.string.App_CoinDeposit_Instructions))

    val withdrawNotificationsEnabled =
        ObservableField(preferenceManager.getMmkvUtil().getBooleanOrDefault(WITHDRAW_NOTIFICATION_KEY, true))
    val withdrawNotificationsStatus =
        ObservableField<String>(stringsManager.getOnlineString(context, R.string.App_Withdrawal_Instructions))

    val marketingNotificationsEnabled =
        ObservableField(preferenceManager.getMmkvUtil().getBooleanOrDefault(MARKETING_NOTIFICATION_KEY, true))
    val marketingNotificationsStatus =
        ObservableField<String>(stringsManager.getOnlineString(context, R.string.App_FutureNotification_Close))

    val emailNotificationsEnabled =
        ObservableField(preferenceManager.getMmkvUtil().getBooleanOrDefault(EMAIL_NOTIFICATION_KEY, true))
    val emailNotificationsStatus =
        ObservableField<String>(stringsManager.getOnlineString(context, R.string.App_FutureNotification_Close))

    val smsNotificationsEnabled =
        ObservableField(preferenceManager.getMmkvUtil().getBooleanOrDefault(SMS_NOTIFICATION_KEY, true))
    val smsNotificationsText =
        ObservableField<String>(stringsManager.getOnlineString(context, R.string.App_OCAccount_Bound))

    // Unlike the other Status fields, this one holds a Boolean read from its own storage key, not
    // a label text.
    val smsNotificationsStatus =
        ObservableField(preferenceManager.getMmkvUtil().getBooleanOrDefault(SMS_NOTIFICATION_STATUS_KEY, true))

    val securityNotificationsEnabled =
        ObservableField(preferenceManager.getMmkvUtil().getBooleanOrDefault(SECURITY_NOTIFICATION_KEY, true))
    // No branch in init touches this field, so it keeps this initial text whatever
    // securityNotificationsEnabled holds.
    val securityNotificationsStatus =
        ObservableField<String>(stringsManager.getOnlineString(context, R.string.App_OCAccount_Bound))

    val loginNotificationsStatus =
        ObservableField<String>(stringsManager.getOnlineString(context, R.string.App_LoginPopup_Notice))
    // Read from KEY_NOTICE_FOURTH with a default of true; no label in this class is derived from
    // it.
    val loginNotificationsEnabled =
        ObservableField(preferenceManager.getMmkvUtil().getBooleanOrDefault(KEY_NOTICE_FOURTH, true))

    val pushNotificationsEnabled =
        ObservableField(preferenceManager.getMmkvUtil().getBooleanOrDefault(PUSH_NOTIFICATION_KEY, true))
    // Picks its label from pushNotificationsEnabled at construction, so this property must stay
    // declared after that one, because property initializers run top to bottom.
    val pushNotificationsStatus = ObservableField<String>(stringsManager.getOnlineString(context,
        if (pushNotificationsEnabled.get() == true) R.string.string_7f130852 else R.string.string_7f130853))

    // By now every property above is initialized, so each get() here sees the stored flag.
    // Comparing with true treats a null field value as disabled.
    init {
        if (allNotificationsEnabled.get() == true) {
            allNotificationsStatus.set(stringsManager.getOnlineString(context, R.string.App_FutureNotification_On))
        } else {
            allNotificationsStatus.set(
                stringsManager.getOnlineString(
                    context, R.string.App_FutureNotification_Off
                )
            )
        }
        // Trade and price alerts use the Open label when enabled and the Close label otherwise.
        if (tradeNotificationsEnabled.get() == true) {
            tradeNotificationsStatus.set(
                stringsManager.getOnlineString(
                    context, R.string.App_FutureNotification_Open
                )
            )
        } else {
            tradeNotificationsStatus.set(
                stringsManager.getOnlineString(
                    context, R.string.App_FutureNotification_Close
                )
            )
        }
        if (priceAlertsEnabled.get() == true) {
            priceAlertsStatus.set(
                stringsManager.getOnlineString(
                    context, R.string.App_FutureNotification_Open
                )
            )
        } else {
            priceAlertsStatus.set(
                stringsManager.getOnlineString(
                    context, R.string.App_FutureNotification_Close
                )
            )
        }
        // From here each channel picks between its own pair of labels, so check the resource in
        // both branches before changing one.
        if (depositNotificationsEnabled.get() == true) {
            depositNotificationsStatus.set(
                stringsManager.getOnlineString(
                    context, R.string.App_CoinDeposit_Instructions
                )
            )
        } else {
            depositNotificationsStatus.set(
                stringsManager.getOnlineString(
                    context, R.string.App_CoinDeposit_InstructionsZ
                )
            )
        }
        if (withdrawNotificationsEnabled.get() == true) {
            withdrawNotificationsStatus.set(
                stringsManager.getOnlineString(
                    context, R.string.App_Recharge_History_Withdraw
                )
            )
        } else {
            withdrawNotificationsStatus.set(
                stringsManager.getOnlineString(
                    context, R.string.App_Withdrawal_Instructions
                )
            )
        }
        // Marketing and email use the same Verified/Unauthorized pair of labels.
        if (marketingNotificationsEnabled.get() == true) {
            marketingNotificationsStatus.set(
                stringsManager.getOnlineString(
                    context, R.string.App_FutureNotification_Verified
                )
            )
        } else {
            marketingNotificationsStatus.set(
                stringsManager.getOnlineString(
                    context, R.string.App_FutureNotification_Unauthorized
                )
            )
        }
        if (emailNotificationsEnabled.get() == true) {
            emailNotificationsStatus.set(
                stringsManager.getOnlineString(
                    context, R.string.App_FutureNotification_Verified
                )
            )
        } else {
            emailNotificationsStatus.set(
                stringsManager.getOnlineString(
                    context, R.string.App_FutureNotification_Unauthorized
                )
            )
        }
        // Only the SMS text follows smsNotificationsEnabled; smsNotificationsStatus keeps the
        // Boolean read at construction.
        if (smsNotificationsEnabled.get() == true) {
            smsNotificationsText.set(stringsManager.getOnlineString(context, R.string.App_OCAccount_Bound))
        } else {
            smsNotificationsText.set(stringsManager.getOnlineString(context, R.string.App_OCAccount_UnBound))
        }
    }
}
