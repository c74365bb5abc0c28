/*
 * Keeps a user's balances as LiveData streams, one per account kind named by the top-level keys of
 * an incoming JSON object, plus yesterday's profit. update() parses each key on a single-slot IO
 * dispatcher and posts the result. For the spot, perpetual and wallet keys it merges per-coin
 * details into a long-lived map keyed by coin_type, so coins missing from a later push keep their
 * last values. The private caches hold those maps between calls, so each merge builds on the map
 * already being mutated rather than on a value still waiting to reach observers. clear() drops the
 * caches and posts null to every stream except mYesterdayRPL, which reset() also nulls.
 */
package com.ixberel.exchange.future.common.user.data.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.ixberel.exchange.future.common.user.data.entity.DTAassetBean
import com.ixberel.exchange.future.common.user.data.entity.FundingDetail
import com.ixberel.exchange.future.common.user.data.entity.MARGIN
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.common.user.data.entity.PerpAssetDetail
import com.ixberel.exchange.future.common.user.data.entity.SPOT
import com.ixberel.exchange.future.common.user.data.entity.SPOTDetail
import com.ixberel.exchange.future.common.user.data.entity.Wallet
import com.ixberel.exchange.future.common.user.data.entity.YesterdayRPLRsp
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Singleton
open class AssetDataStore {
    val gson = Gson()
    /**
     * A parallelism of one means only one update block runs at a time, so two overlapping update
     * calls cannot merge into the same cache map at once.
     */
    private val updateDispatcher = Dispatchers.IO.limitedParallelism(1)
    @Volatile private var spotDetailsCache: MutableMap<String, SPOTDetail>? = null
    @Volatile private var perpetualDetailsCache: MutableMap<String, PerpAssetDetail>? = null
    @Volatile private var fundingDetailsCache: MutableMap<String, FundingDetail>? = null
    @Volatile private var sandboxDetailsCache: MutableMap<String, PerpAssetDetail>? = null

    val wallet = MutableLiveData<Wallet?>()
    val perpetual = MutableLiveData<PerpAsset?>()
    val spot = MutableLiveData<SPOT?>()
    val margin = MutableLiveData<MARGIN?>()
    val btc = MutableLiveData<DTAassetBean?>()
    val eth = MutableLiveData<DTAassetBean?>()
    val unmappedAsset = MutableLiveData<Any?>()
    /**
     * Holds the same mutable map instance on every post, since update changes entries in place and
     * reposts it.
     */
    val fundingDetails = MutableLiveData<MutableMap<String, FundingDetail>?>()
    val spotDetails = MutableLiveData<MutableMap<String, SPOTDetail>?>()
    val perpetualDetails = MutableLiveData<MutableMap<String, PerpAssetDetail>?>()
    //模拟账户数据
    val sandbox = MutableLiveData<PerpAsset?>()
    val sandboxDetails = MutableLiveData<MutableMap<String, PerpAssetDetail>?>()

    /**
     * Nulling the caches makes the next update start from the LiveData value or a new map. The
     * null posts reach observers only after main-thread dispatch.
     */
    fun clear() {
        spotDetailsCache = null
        perpetualDetailsCache = null
        fundingDetailsCache = null
        sandboxDetailsCache = null
        wallet.postValue(null)
        perpetual.postValue(null)
        spot.postValue(null)
        margin.postValue(null)
        btc.postValue(null)
        eth.postValue(null)
        unmappedAsset.postValue(null)
        fundingDetails.postValue(null)
        spotDetails.postValue(null)
        perpetualDetails.postValue(null)
        sandbox.postValue(null)
        sandboxDetails.postValue(null)
    }

    // Yesterday's profit and the reset, under the names the older screens use.
    val mYesterdayRPL = MutableLiveData<YesterdayRPLRsp?>()
    /**
     * Posts from any thread; observers get the value on the main thread.
     */
    fun updateYesterday(rsp: YesterdayRPLRsp) = mYesterdayRPL.postValue(rsp)
    fun reset() { clear(); mYesterdayRPL.postValue(null) }




    /**
     * Returns at once and does the parsing asynchronously. Keys match case-insensitively, so
     * "spot" and "Spot" both hit the SPOT branch, and unknown keys are skipped.
     */
    fun update(json: JsonElement) {
        // A new MainScope per call, with its dispatcher replaced by the single-slot IO one, so
        // parsing stays off the main thread.
        MainScope().launch(updateDispatcher) {
            for (assetKey in json.asJsonObject.keySet()) {
                when (assetKey.uppercase()) {
                    "SPOT" -> {
                        // If details is null or empty, nothing is posted for spot, not even the
                        // parsed summary.
                        gson.fromJson(json.asJsonObject[assetKey], SPOT::class.java)?.let { spotAsset ->
                            spotAsset.details?.takeIf { it.isNotEmpty() }?.also { details ->
                                val finalDetails = (spotDetailsCache ?: spotDetails.value ?: ConcurrentHashMap()).also { spotDetailsCache = it }
                                // Merge example: the map holds BTC and ETH and the push has only
                                // BTC. BTC's six fields are overwritten in place and ETH stays as
                                // it was.
                                details.forEach { detail ->
                                    finalDetails[detail.coin_type]?.also { existing ->
                                        existing.available = detail.available
                                        existing.freeze = detail.freeze
                                        existing.current_mark_price = detail.current_mark_price
                                        existing.verify_asset = detail.verify_asset
                                        existing.available_withdraw = detail.available_withdraw
                                        existing.total = detail.total
                                    } ?: run {
                                        // The map gets its own SPOTDetail built from the parsed
                                        // values, not the parsed detail object.
                                        finalDetails[detail.coin_type] = SPOTDetail(detail.available, detail.coin_type,detail.current_mark_price,detail.freeze,detail.verify_asset,detail.available_withdraw,detail.total)
                                    }
                                }
                                if (finalDetails.isNotEmpty()) {
                                    // The detail map is posted before the summary object, both
                                    // through postValue.
                                    spotDetails.postValue(finalDetails)
                                    spot.postValue(spotAsset)
                                }
                            }
                        }
                    }

                    "PERPETUAL" -> {
                        // Same merge as SPOT, with the perpetual fields available_withdraw_funds
                        // and total instead of verify_asset and available_withdraw.
                        gson.fromJson(json.asJsonObject[assetKey], PerpAsset::class.java)?.let { perpAsset ->
                            perpAsset.details?.takeIf { it.isNotEmpty() }?.also { details ->
                                val finalDetails = (perpetualDetailsCache ?: perpetualDetails.value ?: ConcurrentHashMap()).also { perpetualDetailsCache = it }
                                details.forEach { detail ->
                                    finalDetails[detail.coin_type]?.also { existing ->
                                        existing.available = detail.available
                                        existing.freeze = detail.freeze
                                        existing.available_withdraw_funds = detail.available_withdraw_funds
                                        existing.current_mark_price = detail.current_mark_price
                                        existing.total = detail.total
                                    } ?: run {
                                        // New entries are built from coin_type and then filled
                                        // field by field.
                                        finalDetails[detail.coin_type] = PerpAssetDetail(detail.coin_type).also { created ->
                                            created.available = detail.available
                                            created.freeze = detail.freeze
                                            created.available_withdraw_funds = detail.available_withdraw_funds
                                            created.current_mark_price = detail.current_mark_price
                                            created.total = detail.total
                                        }
                                    }
                                }
                                if (finalDetails.isNotEmpty()) {
                                    perpetualDetails.postValue(finalDetails)
                                    perpetual.postValue(perpAsset)
                                }
                            }
                        }
                    }

                    "WALLET" -> {
                        // Wallet coins merge only available, freeze and current_mark_price into
                        // the funding map.
                        gson.fromJson(json.asJsonObject[assetKey], Wallet::class.java)?.let { walletAsset ->
                            walletAsset.details?.takeIf { it.isNotEmpty() }?.also { details ->
                                val finalDetails = (fundingDetailsCache ?: fundingDetails.value ?: ConcurrentHashMap()).also { fundingDetailsCache = it }
                                details.forEach { detail ->
                                    finalDetails[detail.coin_type]?.also { existing ->
                                        existing.available = detail.available
                                        existing.freeze = detail.freeze
                                        existing.current_mark_price = detail.current_mark_price
                                    } ?: run {
                                        finalDetails[detail.coin_type] = FundingDetail(detail.coin_type).also { created ->
                                            created.available = detail.available
                                            created.freeze = detail.freeze
                                            created.current_mark_price = detail.current_mark_price
                                        }
                                    }
                                }
                                if (finalDetails.isNotEmpty()) {
                                    fundingDetails.postValue(finalDetails)
                                    wallet.postValue(walletAsset)
                                }
                            }
                        }
                    }

                    "MARGIN" -> {
                        // Margin, BTC and ETH are posted as parsed, with no merge; a JSON null
                        // posts null.
                        margin.postValue(gson.fromJson(json.asJsonObject[assetKey], MARGIN::class.java))
                    }

                    "BTC" -> {
                        btc.postValue(gson.fromJson(json.asJsonObject[assetKey], DTAassetBean::class.java))
                    }

                    "ETH" -> {
                        eth.postValue(gson.fromJson(json.asJsonObject[assetKey], DTAassetBean::class.java))
                    }
                    "SANDBOX" -> {
                        // Unlike the other detail branches, this one posts even when details is
                        // null or empty.
                        gson.fromJson(json.asJsonObject[assetKey], PerpAsset::class.java)?.let {
                            val finalDetails = (sandboxDetailsCache ?: sandboxDetails.value ?: ConcurrentHashMap<String, PerpAssetDetail>()).also { sandboxDetailsCache = it }
                            // clearData runs on every cached entry first. Example: the map holds
                            // BTC and USDT and the push has only USDT. BTC stays as a key but is
                            // cleared, and USDT is replaced.
                            finalDetails.forEach { (_, perpAssetDetail) ->
                                perpAssetDetail.clearData()
                            }
                            it.details?.forEach {
                                // Stores the parsed object itself, replacing any entry with the
                                // same coin_type.
                                finalDetails[it.coin_type] = it
                            }
                            sandboxDetails.postValue(finalDetails)
                            sandbox.postValue(it)
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
