/*
 * Keeps app-wide configuration in memory and refreshes it from repositories. Each loader method
 * hands a repository Observable to load(), which runs it on the IO scheduler and delivers the
 * result on the main thread. There a callback replaces the matching field's contents. Calls don't
 * wait on each other, so every collection stays as it was until its own response arrives. The
 * alias properties and functions return the very same objects or values, and reset() empties the
 * language-dependent state that reload() requests again.
 */
package com.ixberel.exchange.manager

import com.google.gson.JsonObject
import com.ixberel.exchange.common.appconfiginfo.AppConfigBasicRepository
import com.ixberel.exchange.common.appconfiginfo.LanguageEntity
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.user.data.entity.TypeEntity
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatCoinsRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatsRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.AppConfig
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.LanguageConfig
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.Price_Type
import com.ixberel.exchange.utils.DataSaveUtils.languageKey
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/** App-wide configuration held in memory: countries, fiat channels, bill types, asset verify states, price basis. */
@Singleton
class ConfigManager @Inject constructor(
    private val mConfigRepo: AppConfigRepository,
    private val mLocalConfigRepo: AppLocalConfigRepository,
    private val exceptionManager: ExceptionManager,
    private val mAppConfigBasicRepo: AppConfigBasicRepository,
) {
    val countryList = ArrayList<RegisterCountryListBean>()
    /**
     * These three getters return countryList itself, not a copy, so they see each refill by
     * initCountryConfig.
     */
    val mCountryList get() = countryList
    val countries get() = countryList
    val registerCountryList get() = countryList
    /**
     * Set by initCountryConfig; stays null until that response arrives, and becomes null again on
     * a null result.
     */
    var ipEntity: IPEntity? = null

    val perpetualMarketDetails = ArrayList<InstrumentMarketDetail>()
    val spotMarketDetails = ArrayList<InstrumentMarketDetail>()
    val instrumentDetails = ArrayList<InstrumentMarketDetail>()

    /** Asset verify status code -> its name. */
    val mAssetVerifyStatusMap = HashMap<String, String>()
    /**
     * Both aliases return mAssetVerifyStatusMap itself.
     */
    val assetStatusNames get() = mAssetVerifyStatusMap
    val verifyStatusKeys get() = mAssetVerifyStatusMap

    /** Bill log types by asset area (BTC, ETH, MARGIN, PERPETUAL, SPOT, WALLET). */
    val mAssetBillTypeMap = HashMap<String, List<TypeEntity>>()

    /**
     * Fiat channels keyed by their code; a later channel with the same code replaces the earlier
     * one.
     */
    val thirdFiatsMap = HashMap<String, GetThirdFiatsRsp>()
    val mThirdFiatMap get() = thirdFiatsMap
    val thirdFiatCoins = ArrayList<GetThirdFiatCoinsRsp>()
    val mAllCoin get() = thirdFiatCoins.map { it.fiatCoin }
    /**
     * Recomputed on each read: the crypto coin names of all channels are flattened and duplicates
     * dropped in first-seen order, so [BTC, ETH] and [ETH, USDT] give [BTC, ETH, USDT].
     */
    val mAllAsset get() = thirdFiatCoins.flatMap { f -> f.cryptoCoinList.map { it.coinName } }.distinct()
    val fiatCoinOptions get() = mAllCoin
    val coinTypeOptions get() = mAllAsset

    var languageConfig: LanguageConfig? = null
    /** Error code -> message in the current language. */
    val errorCodeMap = HashMap<String, String>()

    /** Emits the new hide-balance flag whenever the user toggles it. */
    @get:JvmName("hideAssetSubject")
    val isHideAsset: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * The function and the four aliases all return the same PublishSubject, which gives
     * subscribers only the flags emitted after they subscribe; the property's getter is renamed so
     * it doesn't clash with this function on the JVM.
     */
    fun isHideAsset() = isHideAsset
    val stateSubject get() = isHideAsset
    val visibilityEvent get() = isHideAsset
    val toggleSubject get() = isHideAsset
    val passwordMaskObservable get() = isHideAsset

    /** Emits true when the PnL price basis is switched to the mark price, false for the last price. */
    val isMarkPriceSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Reads Price_Type from MMKV on every call; with nothing stored it defaults to MarkPrice and
     * so returns true, and any other stored string gives false. The aliases below all delegate
     * here.
     */
    fun isMarkPrice() = MMKVUtil.getInstance().getStringOrDefault(Price_Type, "MarkPrice") == "MarkPrice"
    fun isUseMarkPrice() = isMarkPrice()
    fun useMarkPrice() = isMarkPrice()
    fun isMarkPriceMode() = isMarkPrice()
    fun isMarkPriceBasic() = isMarkPrice()
    fun getMarkPriceEnabled() = isMarkPrice()
    fun isCalculatePNLByMarkPrice() = isMarkPrice()
    @get:JvmName("calculatePNLByMarkPrice")
    val isCalculatePNLByMarkPrice: Boolean get() = isMarkPrice()

    /**
     * Subscribes on the IO scheduler and observes on the main thread, so every result callback
     * runs on the main thread; error handling is left to WebRequestObserver with exceptionManager.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> load(source: Observable<*>, onResult: (T?) -> Unit) {
        (source as Observable<WebRequestResponse<T>>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : WebRequestObserver<T>(exceptionManager) {
                override fun onResult(result: T?) = onResult(result)
            })
    }

    /**
     * Unlike load(), this passes the caller's observer straight through, so the caller handles the
     * whole response itself.
     */
    @Suppress("UNCHECKED_CAST")
    fun requestAppConfig(observer: WebRequestObserver<out AppConfig?>) {
        (mLocalConfigRepo.getAppConfig() as Observable<WebRequestResponse<AppConfig?>>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer as Observer<WebRequestResponse<AppConfig?>>)
    }
    fun getAppConfig(observer: WebRequestObserver<out AppConfig?>) = requestAppConfig(observer)

    fun initCountryConfig() {
        // The country list and the IP lookup are independent requests, so either may finish first.
        load<List<RegisterCountryListBean>>(mConfigRepo.queryCountryRegisterConfig()) {
            countryList.clear()
            // A null result leaves the list empty rather than keeping the old entries.
            it?.let(countryList::addAll)
        }
        load<IPEntity>(mConfigRepo.queryIpConvertToCountry()) { ipEntity = it }
    }

    fun getLanguageConfig() = load<LanguageConfig>(mLocalConfigRepo.getLanguageConfig()) { languageConfig = it }

    fun getAssetBillTypes() = load<com.ixberel.exchange.future.common.user.data.entity.AssetTypeRsp>(mConfigRepo.getLogType()) {
        // Here a null result returns early and keeps the previous map, unlike the verify-status
        // and country loaders, which clear first.
        it ?: return@load
        mAssetBillTypeMap.clear()
        // One entry per asset area, under six fixed keys.
        mAssetBillTypeMap.putAll(mapOf("BTC" to it.BTC, "ETH" to it.ETH, "MARGIN" to it.MARGIN,
            "PERPETUAL" to it.PERPETUAL, "SPOT" to it.SPOT, "WALLET" to it.WALLET))
    }

    fun getAssetVerifyStatus() = load<HashMap<String, String>>(mConfigRepo.qryVerifyAssetStatus()) {
        mAssetVerifyStatusMap.clear()
        it?.let(mAssetVerifyStatusMap::putAll)
    }

    /** Loads the error-message table of the stored language. */
    fun getErrorCodeByLanguage() {
        val r = mLocalConfigRepo
        // The stored language code is lowercased and cut at its first '-', so "zh-Hant" picks the
        // zh table and "pt-BR" the pt table. A code without '-' is used whole, and a missing or
        // unlisted code falls to English.
        val source = when (MMKVUtil.getInstance().getString(languageKey)?.lowercase()?.substringBefore('-')) {
            "zh", "hk" -> r.getZhError(); "vi" -> r.getViError(); "uk" -> r.getUkError(); "tr" -> r.getTrError()
            "th" -> r.getThError(); "sv" -> r.getSvError(); "ru" -> r.getRuError(); "pt" -> r.getPtError()
            "pl" -> r.getPlError(); "nl" -> r.getNlError(); "ms" -> r.getMsError(); "ko" -> r.getKoError()
            "ja" -> r.getJaError(); "it" -> r.getItError(); "id", "in" -> r.getIdError(); "hi" -> r.getHiError()
            "fr" -> r.getFrError(); "fil" -> r.getFilError(); "es" -> r.getEsError(); "de" -> r.getDeError()
            "bn" -> r.getBnError(); "ar" -> r.getArError(); else -> r.getEnError()
        }
        load<JsonObject>(source) { json ->
            errorCodeMap.clear()
            // Only primitive values are kept, under lowercased keys. Nested objects and arrays are
            // skipped, and when keys differ only in case, whichever comes last is kept. The map is
            // cleared even on a null result.
            json?.entrySet()?.forEach { (k, v) -> if (v.isJsonPrimitive) errorCodeMap[k.lowercase()] = v.asString }
            // The table StringsManager.getLocalizedString and HttpErrorCodeManager read first; its texts are in the stored language, kept as each entry's en text, which they fall back to
            errorCodeMap.forEach { (k, v) -> mAppConfigBasicRepo.translationCacheA[k] = LanguageEntity().apply { en = v } }
        }
    }

    /** Fiat channels and coins of the current language. */
    fun loadConfig() {
        load<List<GetThirdFiatsRsp>>(mConfigRepo.getThirdFiats()) { list ->
            thirdFiatsMap.clear()
            // Keyed by code, so duplicate codes keep the last channel in the list.
            list?.forEach { thirdFiatsMap[it.code] = it }
        }
        load<List<GetThirdFiatCoinsRsp>>(mConfigRepo.getThirdFiatCoins()) {
            thirdFiatCoins.clear()
            it?.let(thirdFiatCoins::addAll)
        }
    }
    /**
     * Refreshes only the asset verify states.
     */
    fun refreshConfig() = getAssetVerifyStatus()

    /** Drops the language-dependent data; reload() fetches it again. */
    fun reset() {
        // Leaves countryList, ipEntity, the market lists and both subjects untouched.
        thirdFiatsMap.clear(); thirdFiatCoins.clear(); mAssetBillTypeMap.clear()
        mAssetVerifyStatusMap.clear(); errorCodeMap.clear(); languageConfig = null
    }
    fun reload() {
        // Five independent requests; after reset() each cleared field stays empty until its own
        // response arrives.
        loadConfig(); getAssetBillTypes(); getAssetVerifyStatus(); getErrorCodeByLanguage(); getLanguageConfig()
    }
    fun resetConfig() = reset()
    fun reloadConfig() = reload()
}
