/*
 * Gives the app one place to store and read settings, with MMKV as the main store and
 * SharedPreferences as the second. For each write, put picks a typed MMKV writer and a typed
 * SharedPreferences writer that match the value's class and passes both to
 * MMKVManager.saveWithFallback. Each read passes two coded read actions, built from this instance,
 * to MMKVManager.readWithFallback and casts what comes back. Both stores are built lazily on first
 * use. The file also holds device-scoped key names, the help-centre URL and the shared key
 * constants.
 */
package com.ixberel.exchange.utils.DataSaveUtils

import javax.inject.Inject
import javax.inject.Singleton
import com.ixberel.exchange.common.appconfiginfo.RouteEntity
import android.content.SharedPreferences
import android.os.Parcelable
import android.util.Base64
import android.util.Log

import com.ixberel.exchange.base.App
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycTabProvider
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.tencent.mmkv.MMKV

@Singleton
class MMKVUtil @Inject constructor() {

    /**
     * lazy takes the KycTabProvider instance as its initializer, so nothing is built until first
     * access. getMMKV casts the result to MMKV, so the initializer must produce one.
     */
    private val mmkv by lazy(KycTabProvider(20))

    /**
     * Built on first access in the same way. Every SharedPreferences writer in put and
     * MMKVSaveAction reaches it through getSharedPreferences.
     */
    private val sharedPreferences by lazy(KycTabProvider(21))

    /** The H5 route map, parsed once from its stored JSON. */
    @JvmField
    var cache: HashMap<String, RouteEntity> = HashMap()

    /**
     * These names are computed once, when the companion is first loaded, and each is prefixed with
     * App.deviceId; a device id of abc gives abc_mToken. A device id that changes later is not
     * picked up.
     */
    companion object {

        @JvmField
        val tokenKey = "${App.deviceId}_mToken"

        @JvmField
        val loginResultKey = "${App.deviceId}_LoginResult"

        @JvmField
        val themeModeKey = "${App.deviceId}_theme_mode"

        @JvmField
        val colorModeKey = "${App.deviceId}_color_mode"

        // This has the same string as tokenKey, so a write under either name reaches one entry;
        // COLOR_MODE_KEY does the same for colorModeKey.
        @JvmField
        val USER_TOKEN = tokenKey

        @JvmField
        val COLOR_MODE_KEY = colorModeKey

        // Only getInstance sets this; an instance created through injection is not stored here.
        @JvmField
        var instance: MMKVUtil? = null

        // Creates an instance on the first call and returns that same instance on every later
        // call.
        fun getInstance(): MMKVUtil {
            if (instance == null) {
                instance = MMKVUtil()
            }
            return instance!!
        }

    }

    /**
     * Takes the value before the key; saveValue offers the key-first order.
     */
    fun put(value: Any?, key: String) {
        // Dispatch uses the runtime class, so a boxed Short or Byte matches no branch. null or any
        // other unsupported value is only logged and nothing is stored. A Set is cast to
        // Set<String> without checking its elements.
        when (value) {
            is Boolean -> MMKVManager.saveWithFallback(key,
                { getMMKV().encode(key, value) },
                { getSharedPreferences().edit().putBoolean(key, value).apply() })

            is Int -> MMKVManager.saveWithFallback(key,
                { getMMKV().encode(key, value) },
                { getSharedPreferences().edit().putInt(key, value).apply() })

            is Long -> MMKVManager.saveWithFallback(key,
                { getMMKV().encode(key, value) },
                { getSharedPreferences().edit().putLong(key, value).apply() })

            is Float -> MMKVManager.saveWithFallback(key,
                { getMMKV().encode(key, value) },
                { getSharedPreferences().edit().putFloat(key, value).apply() })

            is Double -> MMKVManager.saveWithFallback(key,
                { getMMKV().encode(key, value) },
                { getSharedPreferences().edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).apply() })

            is String -> MMKVManager.saveWithFallback(key,
                { getMMKV().encode(key, value) },
                { getSharedPreferences().edit().putString(key, value).apply() })

            is ByteArray -> MMKVManager.saveWithFallback(key,
                { getMMKV().encode(key, value) },
                {
                    // SharedPreferences has no byte-array setter, so the bytes become one-line
                    // Base64 text.
                    val b64 = Base64.encodeToString(value, Base64.NO_WRAP)
                    // Two entries are written: key__sp_type tags the kind as bytes and
                    // key__sp_bytes holds the text. The bare key is left untouched, so a reader
                    // has to look under the suffixed keys.
                    getSharedPreferences().edit().putString(key + "__sp_type", "bytes").putString(key + "__sp_bytes", b64).apply()
                })

            is Set<*> -> MMKVManager.saveWithFallback(key,
                { getMMKV().encode(key, value as Set<String>) },
                { getSharedPreferences().edit().putStringSet(key, value as Set<String>).apply() })

            is Parcelable -> MMKVManager.saveWithFallback(key,
                { getMMKV().encode(key, value) },
                {
                    // The Parcelable becomes bytes through MMKVManager.parcelToBytes and is then
                    // Base64-encoded, as in the byte-array case.
                    val b64 = Base64.encodeToString(MMKVManager.parcelToBytes(value), Base64.NO_WRAP)
                    // Uses the same key__sp_type tag, but with the value parcel, and the payload
                    // goes under key__sp_parcel. A later bytes write for the same key therefore
                    // overwrites the tag but leaves this payload in place.
                    getSharedPreferences().edit().putString(key + "__sp_type", "parcel").putString(key + "__sp_parcel", b64).apply()
                })

            else -> Log.e("mmkv", "save fail，unsupported data format")
        }
    }


    /**
     * Read codes 0 and 1 pair an MMKV reader with a SharedPreferences reader. The result is cast
     * to a non-null Boolean, so a null from readWithFallback throws.
     */
    fun getBoolean(key: String): Boolean {
        return MMKVManager.readWithFallback(key,
            MMKVReadAction(this, key, 0),
            MMKVReadAction(this, key, 1)) as Boolean
    }

    /**
     * Uses codes 4 and 5 and accepts any Number, so a stored Int still comes back as a Long.
     */
    fun getLong(key: String): Long {
        return ((MMKVManager.readWithFallback(key,
            MMKVReadAction(this, key, 4),
            MMKVReadAction(this, key, 5))) as Number).toLong()
    }

    /**
     * Uses codes 2 and 3; a null result is passed through as null.
     */
    fun getString(key: String): String? {
        return MMKVManager.readWithFallback(key,
            MMKVReadAction(this, key, 2),
            MMKVReadAction(this, key, 3)) as String?
    }

    /**
     * Takes the default before the key and hands it to both read actions. The Number result is
     * narrowed with toInt.
     */
    fun getIntOrDefault(default:Int , key: String): Int {
        return ((MMKVManager.readWithFallback(key,
            MMKVReadIntAction(this, key, default, 0),
            MMKVReadIntAction(this, key, default, 1))) as Number).toInt()
    }
    /**
     * A key-first wrapper that swaps the arguments into getIntOrDefault's order.
     */
    fun getIntValue(key: String, default: Int): Int = getIntOrDefault(default, key)
    fun saveValue(key: String, value: Any?) = put(value, key)
    /**
     * A null from getStringOrDefault is replaced with default, so this result is never null.
     */
    fun getStringValue(key: String, default: String = "") = getStringOrDefault(key, default) ?: default

    /**
     * The default may be null and is handed to both read actions. Whatever readWithFallback
     * returns is cast to String?.
     */
    fun getStringOrDefault(key: String ,default:String?): String? {
        return MMKVManager.readWithFallback(key,
            MMKVReadStringAction(this, key, default, 0),
            MMKVReadStringAction(this, key, default, 1)) as String?
    }


    /**
     * Works like getBoolean but gives the default to both read actions. The cast still needs a
     * non-null Boolean.
     */
    fun getBooleanOrDefault(key: String, default: Boolean) :Boolean{
        return MMKVManager.readWithFallback(key,
            MMKVReadBooleanAction(this, key, default, 0),
            MMKVReadBooleanAction(this, key, default, 1)) as Boolean
    }


    /**
     * Each call reads the lazy delegate, so whichever call comes first pays for building the
     * store.
     */
    fun getMMKV(): MMKV {
        return mmkv as MMKV
    }


    fun getSharedPreferences(): SharedPreferences {
        return sharedPreferences as SharedPreferences
    }


}

// The read actions under the names callers use.
typealias MMKVReadAction = MMKVValueSupplier
typealias MMKVReadIntAction = MMKVIntSupplier
typealias MMKVReadStringAction = MMKVStringSupplier
typealias MMKVReadBooleanAction = MMKVBooleanSupplier

// Help-centre page of the web site, in the app's language.
@get:JvmName("helpUrlValue") val helpUrl: String get() = getHelpUrl()
/**
 * Built on every call from the configured website URL and the current HTML language tag, in the
 * form site/tag/support. Nothing is cached, so helpUrl follows a change of language.
 */
fun getHelpUrl(): String = AppBuildConfig.getWebsiteUrl() + "/" + LanguageUtils.getHtmlLanguageTag() + "/support"

// Storage keys; names that callers use for the same setting share one key.
const val languageKey = "language"
/**
 * languageKey, KEY_LANGUAGE and LANGUAGE_KEY are one entry. Unlike the companion keys, none of
 * these constants carries the device-id prefix.
 */
const val KEY_LANGUAGE = "language"
const val selectedPortfolioKey = "copy_portfolio_id"
/**
 * price_type is also PRICE_TYPE_KEY, PERP_PRICE_TYPE_KEY and Price_Type. order_type is also
 * ORDER_TYPE_KEY, ORDER_TYPE and PERP_ORDER_TYPE_KEY. In each group every name reads and writes
 * one value.
 */
const val priceTypeKey = "price_type"
const val orderTypeKey = "order_type"
const val accountKey = "account_key"
/**
 * Ten names in this file resolve to hide_asset. Changing the string on only one of them would
 * split it from the other nine.
 */
const val hideBalanceKey = "hide_asset"
const val GUIDE_CONFIG = "guide_config"
const val balanceHiddenKey = "hide_asset"
/**
 * Five names share stpl_price_type: this one, STPL_PRICE_TYPE_KEY, KEY_STPL_PRICE_TYPE,
 * stopPriceTypeKey and PERP_STPL_PRICE_TYPE_KEY.
 */
const val stplPriceTypeKey = "stpl_price_type"
const val SpotGuideViewShow = "spot_guide_view_show"
const val traderHistoryKey = "trader_history"
const val HIDE_BALANCE_KEY = "hide_asset"
const val operatingKey = "operating_key"
const val historyKey = "search_history"
const val periodSettingKey = "kline_default_periods" // the same stored list as KLINE_DEFAULT_PERIODS
const val balanceVisibilityKey = "hide_asset"
const val KEY_SHOW_AUTO_MARGIN_TIP = "auto_margin_tip"
const val ORDER_TYPE_KEY = "order_type"
const val PRICE_TYPE_KEY = "price_type"
const val DEMO_SELECTED_SYMBOL = "demo_selected_symbol"
const val instrumentKeyPref = "instrument_key_pref"
const val LANGUAGE_KEY = "language"
const val SpotLastInstrument = "spot_last_instrument"
const val DEMO_INSTRUMENT_LIST_KEY = "demo_instrument_list_key"
const val DEMO_INSTRUMENT_MAP_KEY = "demo_instrument_map_key"
const val CURRENCY_PAIR_KEY = "orangex_exchangeRateKey"
const val SPOT_INSTRUMENT_LIST_KEY = "spot_instrument_list_key"
const val SPOT_INSTRUMENT_MAP_KEY = "spot_instrument_map_key"
const val balanceVisibleKey = "hide_asset"
const val UNIFIED_COIN_LIST_FLAG_KEY = "unified_coin_list_flag_key"
const val BALANCE_VISIBILITY_KEY = "hide_asset"
const val KEY_COPY_BANNER_LIST = "key_copy_banner_list"
const val hotListKey = "hot_list"
const val mmkvKey = "mmkv_key"
const val spotPartitionInfoKey = "partition_info"
const val SHOW_GOOGLE_REMIND_TIME = "show_google_remind_time"
const val DEPOSIT_NOTIFICATION_KEY = "deposit_notification_key"
const val SECURITY_NOTIFICATION_KEY = "security_notification_key"
const val IS_FIRST_LAUNCH = "is_first_launch"
const val KEY_CACHE_PERPS = "key_cache_perps"
/**
 * route_map is also reached through KEY_ROUTE_MAP and KEY_H5_ROUTE_MAP.
 */
const val routeMapKey = "route_map"
const val privacyAcceptedKey = "privacy_accepted_key"
const val TRADE_NOTICE_KEY = "trade_notice_key"
const val TRADE_VOICE_KEY = "trade_voice_key"
const val KEY_ROUTE_MAP = "route_map"
/**
 * order_confirm has five names: this one, isConfirmOrder, confirmOrderKey, confirmKey and
 * KEY_ORDER_CONFIRM.
 */
const val orderConfirmKey = "order_confirm"
const val KLINE_HEIGHT_KEY = "kline_height"
const val hotKey = "hot_list"
const val CREATE_PROJECT_KEY = "create_project_key"
const val localeKey = "locale_key"
const val logoutResetTimeKey = "logout_reset_time_key"
const val otpGuideTimeKey = "otp_guide_time_key"
const val TRADER_HISTORY_KEY = "trader_history"
const val WITHDRAW_COIN_SEARCH_HISTORY = "coin_search_history"
const val KEY_HIDE_BALANCE = "hide_asset"
const val HIDE_ASSETS_KEY = "hide_asset"
const val themeToggleKey = "theme_toggle_key"
const val SEARCH_HISTORY_KEY = "search_history"
const val BALANCE_HIDDEN_KEY = "hide_asset"
const val PORTFOLIO_SEARCH_HISTORY = "portfolio_search_history"
const val copyPortfolioIdKey = "copy_portfolio_id"
const val pushPortfolioIdKey = "push_portfolio_id_key"
const val LAST_INSTRUMENT_KEY = "last_instrument"
const val SELECTED_INSTRUMENT_KEY = "selected_instrument_key"
const val COPY_INSTRUMENT_KEY = "copy_instrument_key"
const val KEY_COPY_PORTFOLIO_ID = "copy_portfolio_id"
const val ORDER_CHASE = "order_chase"
const val ORDER_TYPE = "order_type"
const val STOCK_ORDER_ACCURACY = "stock_order_accuracy"
const val isConfirmOrder = "order_confirm"
const val confirmOrderKey = "order_confirm"
const val STPL_PRICE_TYPE_KEY = "stpl_price_type"
/**
 * currency is also currencyKey and EXCHANGE_RATE_CURRENCY_KEY.
 */
const val CURRENCY = "currency"
const val partitionKey = "partition_info"
const val DATA_KEY_ARBITRAGE = "data_key_arbitrage"
const val MARKET_LIST_KEY = "market_list_key"
const val FAVO_SORT_KEY = "favo_sort_key"
const val MARKET_LIST_SORT_KEY = "market_list_sort_key"
const val partitionInfoKey = "partition_info"
/**
 * uid is shared by USER_ID_KEY, KEY_USER_ID and APP_SP_UID.
 */
const val USER_ID_KEY = "uid"
const val KEY_USER_ID = "uid"
const val SHOW_GOOGLE_REMIND_STATUS = "show_google_remind_status"
const val enabledKey = "enabled_key"
const val currencyKey = "currency"
const val EMAIL_NOTIFICATION_KEY = "email_notification_key"
const val MARKETING_NOTIFICATION_KEY = "marketing_notification_key"
const val PRICE_ALERT_KEY = "price_alert_key"
const val PUSH_NOTIFICATION_KEY = "push_notification_key"
const val SMS_NOTIFICATION_KEY = "sms_notification_key"
const val SMS_NOTIFICATION_STATUS_KEY = "sms_notification_status_key"
const val TRADE_NOTIFICATION_KEY = "trade_notification_key"
const val WITHDRAW_NOTIFICATION_KEY = "withdraw_notification_key"
const val APP_SP_UID = "uid"
const val SHOW_AUTO_MARGIN_TIP = "auto_margin_tip"
const val alertConfirmKey = "alert_confirm_key"
const val KEY_STPL_PRICE_TYPE = "stpl_price_type"
const val confirmKey = "order_confirm"
const val stopPriceTypeKey = "stpl_price_type"
const val PERP_ORDER_TYPE_KEY = "order_type"
const val PERP_PRICE_TYPE_KEY = "price_type"
const val PERP_STPL_PRICE_TYPE_KEY = "stpl_price_type"
const val lastInstrumentKey = "last_instrument"
const val KEY_ORDER_CONFIRM = "order_confirm"
const val Transfer_history = "transfer_history"
const val RECENTCOINS = "recentcoins"
const val KEY_PROJECT_SEARCH_HISTORY = "portfolio_search_history"
const val KEY_H5_ROUTE_MAP = "route_map"
const val PERPETUAL_TAB_FLAG = "perpetual_tab_flag"
const val SPOT_TAB_FLAG = "spot_tab_flag"
const val onboardingDoneKey = "onboarding_done_key"
const val notificationsEnabledKey = "notifications_enabled_key"
const val EXCHANGE_RATE_CURRENCY_KEY = "currency"
/**
 * The perpetual list and map each have two names, one PERP_ and one perpetualInstrument, that hold
 * the same string.
 */
const val PERP_INSTRUMENT_LIST_KEY = "perp_instrument_list"
const val PERP_INSTRUMENT_MAP_KEY = "perp_instrument_map"
const val perpetualInstrumentListKey = "perp_instrument_list"
const val perpetualInstrumentMapKey = "perp_instrument_map"
const val cookieKey = "cookie_key"
const val DEPOSIT_NOTICE_KEY = "deposit_notice_key"
const val DEPOSIT_VOICE_KEY = "deposit_voice_key"
const val PERPETUAL_TRADE_KEY = "perpetual_trade_key"
const val SPOT_TRADE_KEY = "spot_trade_key"
const val configFlagKey = "config_flag_key"
const val onlineStringsKey = "online_strings_key"
const val VOICE_CLOSE_POSITIONS_ENABLED = "voice_close_positions_enabled"
const val VOICE_DEPOSIT_ENABLED = "voice_deposit_enabled"
const val VOICE_OPEN_POSITIONS_ENABLED = "voice_open_positions_enabled"
const val passwordMaskKey = "password_mask_key"
/** The chart's period bar (a JSON list): the period dialog stores it, the chart reads it; "k_period" holds the selected period. */
const val KLINE_DEFAULT_PERIODS = "kline_default_periods"
/**
 * This is the same string as KLINE_HEIGHT_KEY, so the height and max-height names point at one
 * entry.
 */
const val KLINE_MAX_HEIGHT = "kline_height"
/**
 * selectedPeriodsKey and kLinePeriodsKey refer to KLINE_DEFAULT_PERIODS, so they follow it if its
 * string changes. periodSettingKey repeats the literal and would not follow.
 */
const val selectedPeriodsKey = KLINE_DEFAULT_PERIODS
const val liqPriceGuideKey = "liq_price_guide_key"
const val Price_Type = "price_type"
const val createPasskeyKey = "create_passkey_key"
const val searchHistoryKey = "search_history"
const val kLinePeriodsKey = KLINE_DEFAULT_PERIODS // the period bar's stored list, which the period pop leaves out
const val SEARCH_COIN_HISTORY = "coin_search_history"
/**
 * Inside this package, any parameter or property named key shadows this constant. So MMKVUtil's
 * methods and MMKVSaveAction use their own key, not cache_toggle.
 */
const val key = "cache_toggle"
const val hasReadTradeHighLightKey = "has_read_trade_high_light_key"
const val SETTING_SWITCH_KEY_TERTIARY = "setting_switch_key_tertiary"
const val SETTING_SWITCH_KEY_SECONDARY = "setting_switch_key_secondary"
const val SETTING_SWITCH_KEY_PRIMARY = "setting_switch_key_primary"
const val SETTINGS_RESET_KEY = "orangex_PasskeyTime" // the passkey notice's last time (MyMainActivity), cleared on log-out
const val PERP_TRADE_GUIDE_KEY = "perp_trade_guide_key"
const val KEY_NOTICE_THIRD = "key_notice_third"
const val KEY_NOTICE_SIXTH = "key_notice_sixth"
const val KEY_NOTICE_SEVENTH = "key_notice_seventh"
const val KEY_NOTICE_SECOND = "key_notice_second"
const val KEY_NOTICE_NINTH = "key_notice_ninth"
const val KEY_NOTICE_MASTER = "key_notice_master"
const val KEY_NOTICE_FOURTH = "key_notice_fourth"
const val KEY_NOTICE_FIRST = "key_notice_first"
const val KEY_NOTICE_FIFTH = "key_notice_fifth"
const val KEY_NOTICE_EIGHTH = "key_notice_eighth"
const val KEY_HIDE_ASSETS = "hide_asset"
const val CONVERT_DIALOG_KEY = "convert_dialog_key"
