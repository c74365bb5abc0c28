/*
 * Takes one channel's fee quote and fills that channel's entry in the coin with its name, logo and
 * payment list from activity.fiatDataMap plus the quote. It then appends the entry to the
 * activity's list and refreshes the adapter, so rows appear one by one as replies arrive.
 */
package com.ixberel.exchange.future.crypto.ui.activity

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CryptoCoin
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatFeeRsp

class PaymentMethodActGetDataObserver(
    private val coin: CryptoCoin,
    private val index: Int,
    private val activity: PaymentMethodAct,
    private val channelCode: String,
    exceptionManager: ExceptionManager
) : WebRequestObserver<GetThirdFiatFeeRsp>(exceptionManager) {
    /**
     * Captured at construction, which getData does after raising feeRound.
     */
    private val round = activity.feeRound
    
    override fun onResult(data: GetThirdFiatFeeRsp?) {
        // Stale replies stop here: an observer created in round 3 sees feeRound 4 after a refresh
        // and adds nothing.
        if (round != activity.feeRound) return
        val currentChannel = coin.supportChannels[index]
        // A channel code missing from fiatDataMap leaves these three fields null.
        currentChannel.payment_method_list = activity.fiatDataMap[channelCode]?.payments
        currentChannel.channel_logo_url = activity.fiatDataMap[channelCode]?.appLogo
        currentChannel.channel_name_text = activity.fiatDataMap[channelCode]?.name
        currentChannel.fee_response_data = data
        
        activity.apply {
            // Rows follow reply order, not the order of coin.supportChannels.
            channelList.add(currentChannel)
            paymentAdapter.setList(channelList)
            paymentAdapter.notifyDataSetChanged()
        }
    }
}
