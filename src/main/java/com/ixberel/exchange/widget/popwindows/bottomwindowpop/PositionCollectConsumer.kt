/*
 * Consumer that appends the second property of each PerpetualleveragePositionRsp, converted to
 * Double, to a list the caller supplies; both mode branches do the same.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import java.util.function.Consumer

class PositionCollectConsumer(
    private val list: ArrayList<Double>,
    private val mode: Int
) : Consumer<PerpetualleveragePositionRsp> {
    override fun accept(rsp: PerpetualleveragePositionRsp) {
        when(mode){
            0->{
                // The list is changed in place, so passing this consumer to a forEach over
                // responses fills the caller's list in iteration order.
                val deleteLevel = rsp.component2().toDouble()
                list.add(deleteLevel)
            }
            else->{
                val deleteLevel = rsp.component2().toDouble()
                list.add(deleteLevel)
            }
        }

    }
}
