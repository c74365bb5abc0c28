/*
 * Compares one field of an item with the expected string, where kind picks both the item's type
 * and the field; an item of the wrong type throws ClassCastException.
 */
package app.trade.filter

import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.HomeOperateBean

class ValueMatcher(val expected: String, val kind:Int
) : (Any) -> Boolean {
    override fun invoke(item: Any): Boolean {
        // Kind 0 and the Pair kinds (5 and above) compare exactly; kinds 1 to 4 ignore case, and
        // kinds 3 and 4 both check the country code.
        return    when(kind){
            0->(item as PerpPositionEntity).instrument_name == expected
            1->(item as HomeOperateBean).name.equals(expected, ignoreCase = true)
            2->(item as String).equals(expected, ignoreCase = true)
            3->(item as RegisterCountryListBean).code.equals(expected, ignoreCase = true)
            4->(item as RegisterCountryListBean).code.equals(expected, ignoreCase = true)
            5->(item as Pair<String, String>).first == expected
            else->(item as Pair<String, Int>).first == expected
        }
    }
}
