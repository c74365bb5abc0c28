/*
 * Turns a filled-trade push into display strings: a side-and-name title, amount, average price,
 * margin mode and source label. The instrument is looked up once, when the object is built, and
 * supplies the accuracy and units for the amount, price and margin text. Spot trades and
 * derivative trades are labelled differently, based on kind, position_side and direction.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import android.content.Context
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import java.util.Locale

class TradePushEntity(val instrument_name: String, val nameShow: String?, val filled_amount: String, val average_price: Double, val direction: String,
                      val position_side: String?, val leverage: String?, val margin_type: String?,
                      val order_type: String?, val source: String?, val condition_type: String?, val trigger_price_type: Int?, val kind: String, val instrId: Int) : BaseEntity() {
    /**
     * Looked up by instrId in UserManager's table when the object is built. The cast throws if the
     * table holds something other than an Instrument.
     */
    val mInstrument : Instrument? = UserManager.getInstance().table.get(instrId) as Instrument?
    val lervegeShow: String? get() = leverage
    /**
     * Non-spot trades get the name plus leverage, e.g. "<open long label> BTCUSDT-20X". Spot
     * trades get only "<label> <name>".
     */
    fun getNameShow(ctx: Context, mStringsManager: StringsManager): String {
        return if (kind != "spot") {
            getOpenShortShow(ctx,mStringsManager) + " " + nameShow +"-"+lervegeShow +"X"
        } else {
            getOpenShortShow(ctx,mStringsManager) + " " + nameShow
        }
    }


    /**
     * Picks the label as follows. Spot uses the localized direction. LONG or SHORT (any case)
     * picks open for BUY and close for anything else. With no matching position side, it falls
     * back to Open_Buy or Open_Sell. Upper-casing with Locale.ROOT keeps "buy" matching under
     * every device locale.
     */
    private fun getOpenShortShow(ctx: Context, mStringsManager: StringsManager): String {
        return if ("spot".equals(kind,true)) {
            mStringsManager.localizeTransactionType(ctx,direction)
        } else if ("LONG".equals(position_side,true)) {
             if (direction.uppercase(Locale.ROOT) == "BUY") mStringsManager.getOnlineString(ctx,R.string.long_open) else mStringsManager.getOnlineString(ctx,R.string.long_close)
        } else if ("SHORT".equals(position_side,true)) {
            if (direction.uppercase(Locale.ROOT) == "BUY") mStringsManager.getOnlineString(ctx,R.string.short_open) else mStringsManager.getOnlineString(ctx,R.string.short_close)
        }else {
            if (direction.uppercase(Locale.ROOT) == "BUY") mStringsManager.getOnlineString(ctx,R.string.Open_Buy) else mStringsManager.getOnlineString(ctx,R.string.Open_Sell)
        }
    }

    fun getAmountShow(mStringsManager: StringsManager): String {
        // Compares numerically as strings. For example, "250000000" takes the unit-abbreviated
        // format, while "1234.5" is rounded to volumeAccuracy and digit-grouped. Both forms append
        // volumeUnit.
        return  if (NumberUtils.isGreaterOrEqualStrings(filled_amount,"100000000")) {
            mStringsManager.formatAmountWithUnit1(filled_amount) + " " + mInstrument?.volumeUnit
        } else {
            mStringsManager.formatSeparated(mStringsManager.showWithAccuracy(mInstrument?.volumeAccuracy,filled_amount)) +
                " " + mInstrument?.volumeUnit
        }
    }

    fun getAvrPriceShow(mStringsManager: StringsManager): String {
        // Rounds average_price to the instrument's priceAccuracy for order-book style display.
        return mStringsManager.formatOrderBookPrice(mInstrument?.priceAccuracy ,average_price)
    }
    fun getFilledShow(ctx: Context): String {
        return ctx.resources.getString(R.string.filled)
    }

    fun getMarginTypeShow(ctx: Context): String? {
        // Matches "cross" and "isolate" in any case and prefixes the instrument's priceUnit. Any
        // other margin_type, including null, returns null.
        return if ("cross".equals(margin_type,true)) {
            "${mInstrument?.priceUnit} ${ctx.getString(R.string.cross_margin)}"
        } else if ("isolate".equals(margin_type,true)) {
            "${mInstrument?.priceUnit } ${ctx.getString(R.string.isolated_margin)}"
        } else null
    }

    fun getSourceShow(ctx: Context, mStringsManager: StringsManager): String {
        // Checks in this order: liquidation source, ADL source, take-profit or stop-loss order
        // type, then the plain order type. The first match wins.
        return   if ("liquidation".equals(source,true)) {
                     mStringsManager.getOnlineString(ctx,R.string.liquidation)
                } else if ("adl".equals(source,true)) {
                     mStringsManager.getOnlineString(ctx,R.string.adl)
                } else if ("take_profit_market".equals(order_type,true) || "take_profit_last".equals(order_type,true)
                    || "stop_loss_market".equals(order_type,true) || "stop_loss_last".equals(order_type,true)) {
                                // IF_TOUCHED with trigger type 1 or 2 gives a TP label. STOP with
                                // type 1 gives "SL_Market Price". Every other combination,
                                // including STOP with 2 or a null condition, falls through to
                                // "SL_Last Price". These labels are fixed English text, not string
                                // resources.
                                if ("IF_TOUCHED".equals(condition_type,true) && trigger_price_type == 1) {
                                    "TP_Market Price"
                                } else if ("IF_TOUCHED".equals(condition_type,true) && trigger_price_type == 2) {
                                    "TP_Last Price"
                                } else if ("STOP".equals(condition_type,true) && trigger_price_type == 1) {
                                    "SL_Market Price"
                                } else "SL_Last Price"
                } else {
                     // Any order type not matched above, including null, is passed to
                     // StringsManager.capitalize.
                     StringsManager.capitalize(order_type)
                }
    }
}
