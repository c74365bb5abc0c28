/*
 * Maps one input to one output, choosing both the input type and the result by kind. The results
 * are market detail fields, FIDO credential descriptor text, transport names, formatted funding
 * and asset values, and hex or code-point strings. Error kinds print or log a Throwable. Many
 * kinds ignore their input and return Unit. Kinds 9 and 13 build a nested instance of kind 10 or
 * 11 to turn each transport into its name.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.common.user.data.entity.FundingDetail
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.WithDrawAssetBean
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

// Shared mapping and error callbacks; the behaviour is picked by kind.
class MarketMapFunction(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Needed for the unchecked Pair<Any, Any> cast in the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(any: Any?): Any? {
        // Each cast is unchecked against kind, so passing the wrong input type throws
        // ClassCastException.
        return when(kind) {
            0 -> {
                (any as InstrumentMarketDetail).volume
            }
            1 -> {
                (any as InstrumentMarketDetail).price
            }
            2 -> {
                (any as InstrumentMarketDetail).price
            }
            // printStackTrace returns Unit, so this kind yields Unit.
            3 -> {
                (any as Throwable).printStackTrace()
            }
            // Kinds 4 to 7, 14 to 17, 19 to 21 and 24 to 26 ignore the input and return Unit.
            4 -> {
                Unit
            }
            5 -> {
                Unit
            }
            6 -> {
                Unit
            }
            7 -> {
                Unit
            }
            8 -> {
                (any as PublicKeyCredentialDescriptor).typeAsString
            }
            // Null transports give an empty string. Otherwise the names are joined with
            // joinToString's default ", ", so USB and NFC become "USB, NFC".
            9 -> {
                (any as PublicKeyCredentialDescriptor).transports?.joinToString(transform = MarketMapFunction(10) as (Transport) -> CharSequence) ?: ""
            }
            10 -> {
                (any as Transport).name
            }
            11 -> {
                (any as Transport).name
            }
            12 -> {
                (any as PublicKeyCredentialDescriptor).typeAsString
            }
            13 -> {
                (any as PublicKeyCredentialDescriptor).transports?.joinToString(transform = MarketMapFunction(11) as (Transport) -> CharSequence) ?: ""
            }
            14 -> {
                Unit
            }
            15 -> {
                Unit
            }
            16 -> {
                Unit
            }
            17 -> {
                Unit
            }
            18 -> {
                // Logs the Throwable under the getPerpetualSlippage tag, then returns Unit.
                LogUtil.logError("getPerpetualSlippage", any as Throwable)
                Unit
            }
            19 -> {
                Unit
            }
            20 -> {
                Unit
            }
            21 -> {
                Unit
            }
            // True only when available is strictly positive, so 0.0 or a negative value gives
            // false.
            22 -> {
                (any as FundingDetail).available > 0.0
            }
            // Produces coinCode, remark and selected joined by colons, for example "BTC:null:true"
            // when remark is null.
            23 -> {
                "${(any as WithDrawAssetBean).coinCode}:${any.remark}:${any.selected}"
            }
            24 -> {
                Unit
            }
            25 -> {
                Unit
            }
            26 -> {
                Unit
            }
            27 -> {
                // Formats a Byte as two lowercase hex digits, so 10 becomes "0a". A negative byte
                // is treated as unsigned, so -1 becomes "ff".
                java.lang.String.format("%02x", *arrayOf(any as Byte))
            }
            28 -> {
                // A code point above the 16-bit range becomes a surrogate pair of two chars. An
                // invalid code point throws IllegalArgumentException.
                val chars = Character.toChars(any as Int)
                val ret = String(chars)
                ret
            }
            else -> {
                // Any other kind treats the input as a Pair and returns "first:second".
                val pair = (any as Pair<Any, Any>)
                "${pair.first}:${pair.second}"
            }
        }
    }
}
