/*
 * Renders one purchase bill row for each `Data` item. Each row shows fixed label strings beside
 * values formed as amount plus currency code. Fiat figures use `fiatCoin`, and the received amount
 * uses `coinType`. The numeric `status` code is mapped to a status text fetched through
 * `StringsManager.getOnlineString`. `LoadMoreModule` adds the library's paging support, so more
 * items can be appended to `data`.
 */
package com.ixberel.exchange.future.crypto.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.requestEntity.Data
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class CryptocurrencyBillConnector(
    data: ArrayList<Data>,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.cryptocurrency_item_bill, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Data) {
        // `createTime` is converted with `toLong` and then formatted as a date and time.
        holder.setText(R.id.id_date, DateUtil.formatDateTime(item.createTime.toLong()))
        holder.setText(R.id.id_channel ,item.channelName)
        holder.setText(R.id.id_total_fiat ,R.string.cryptocurrency_exchange_total_fiat)
        // Values are built as amount, a space, then the code; for example, `fiatTotalAmount` "100"
        // with `fiatCoin` "EUR" shows "100 EUR".
        holder.setText(R.id.id_total_fiat_value, "${item.fiatTotalAmount} ${item.fiatCoin}")
        holder.setText(R.id.id_rate ,R.string.cryptocurrency_exchange_rate)
        holder.setText(R.id.id_rate_value, "${item.digitalFiatPrice} ${item.fiatCoin}")
        holder.setText(R.id.id_fee ,R.string.cryptocurrency_exchange_fee)
        holder.setText(R.id.id_fee_value, "${item.fiatFeeAmount} ${item.fiatCoin}")
        holder.setText(R.id.id_total_receive ,R.string.cryptocurrency_receive_altogether)
        // The received total uses the crypto `coinType` rather than the fiat code, for example
        // "0.002 BTC".
        holder.setText(R.id.id_total_receive_value, "${item.digitalAmount} ${item.coinType}")
        holder.setText(R.id.id_order_id_desc ,R.string.common_order_id)
        holder.setText(R.id.id_order_id ,item.orderId)
        holder.setText(R.id.id_order_status_desc ,R.string.common_transaction_status)

        // Codes 0 to 9 each have their own text. Any other code, including negative ones, falls to
        // the else branch and shows the same rejected text as code 4.
        when (item.status){
            0-> holder.setText(R.id.id_status, stringsManager.getOnlineString(context, R.string._14_new))
            1-> holder.setText(R.id.id_status, stringsManager.getOnlineString(context, R.string._13_unconfirmed))
            2-> holder.setText(R.id.id_status, stringsManager.getOnlineString(context, R.string._5_canceled))
            3-> holder.setText(R.id.id_status, stringsManager.getOnlineString(context, R.string._3_done))
            4-> holder.setText(R.id.id_status, stringsManager.getOnlineString(context, R.string._6_rejected))
            5-> holder.setText(R.id.id_status, stringsManager.getOnlineString(context, R.string._26_exception_notice))
            6-> holder.setText(R.id.id_status, stringsManager.getOnlineString(context, R.string._8_wait_for_clearing))
            7-> holder.setText(R.id.id_status, stringsManager.getOnlineString(context, R.string._9_wait_for_clearing_two))
            8-> holder.setText(R.id.id_status, stringsManager.getOnlineString(context, R.string._10_wait_for_comfirm_one))
            9-> holder.setText(R.id.id_status, stringsManager.getOnlineString(context, R.string._11_wait_for_comfirm_two))
            else->  holder.setText(R.id.id_status, stringsManager.getOnlineString(context, R.string._6_rejected))
        }
        
    }
}
