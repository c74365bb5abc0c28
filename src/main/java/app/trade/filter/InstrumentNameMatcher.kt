/*
 * Tests whether a position item names the same instrument as an order request, returning the
 * Boolean result typed as Any. The item is cast to PerpPositionEntity first, so any other type
 * throws ClassCastException.
 */
package app.trade.filter

import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity

class InstrumentNameMatcher(val request: MakeOrderReq, val kind:Int):(Any)->(Any){
    override fun invoke(item: Any): Any {
        item as PerpPositionEntity
        // Kinds 0 and 3 need an exact match, so "abc" against "ABC" gives false; every other kind
        // ignores case and gives true.
        return when (kind) {
            0  ->
                item.instrument_name == request.instrument_name

            1 ->
                item.instrument_name.equals(request.instrument_name, ignoreCase = true)

            2 ->
                item.instrument_name.equals(request.instrument_name, ignoreCase = true)

            3 ->
                item.instrument_name == request.instrument_name

            4 ->
                item.instrument_name.equals(request.instrument_name, ignoreCase = true)

            else ->
                item.instrument_name.equals(request.instrument_name, ignoreCase = true)
        }
    }

}
