/*
 * A response that is itself a list of link configuration items; its remove overrides only delegate
 * to ArrayList.
 */
package com.ixberel.exchange.future.partner.data.entity

class GetLinkConfigurationInfoRsp:ArrayList<GetLinkConfigurationInfoRspItem>(){
    override fun remove(element: GetLinkConfigurationInfoRspItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): GetLinkConfigurationInfoRspItem {
        return super.removeAt(index)
    }
}
