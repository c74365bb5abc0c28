/*
 * Serves as a click callback for the spot order detail screen, and the constructor's type picks
 * the action. COPY puts the order id shown in the activity's binding on the clipboard. Any other
 * type, CANCEL included, opens TPSLAct with the activity's current order.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.TPSLAct
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class OrderInfoClickHandler (val activity: SpotOrderInfoAct,val type:Int):(Any?)->Unit{
    companion object{
        const val CANCEL =1
        const val COPY = 0
    }
    /**
     * The argument is cast without a check, so it must be an ImageView for COPY and a
     * CustomTextView otherwise; null or any other view throws ClassCastException.
     */
    override fun invoke(value:Any?) {
        when(type){
            COPY->{
                val v = value as ImageView
                val binding = activity.binding
                // Copies the text of textOrderId, not text from the clicked view.
                PasteUtils.copyToClipboard(activity , binding.textOrderId.text.toString(),activity.messageShowManager)
            }
            else->{
                val v = value as CustomTextView
                val order: QryOpenOrderRsp? = activity.order
                // When the activity has no order loaded, the click does nothing.
                if (order != null){
                    val intent = Intent(activity, TPSLAct::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("data", order)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
