/*
 * Turns a load result into the invite-link list of MyInviteCodeListVm: it always hides loading,
 * and for a non-zero type casts the payload to a list of link details, reorders it and gives the
 * new list to the vm's connector with a full refresh.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoDetails

// Type 0 handles a failed load; any other type handles the loaded list of links
class InviteLinkResultHandler(private val vm: MyInviteCodeListVm, private val type: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                vm.showLoading(false)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val linkConfigurationInfo = p1 as ArrayList<GetLinkConfigurationInfoDetails>
                vm.showLoading(false)
                val items = ArrayList<GetLinkConfigurationInfoDetails>()
                // the default link is shown first
                linkConfigurationInfo.forEach {
                    if (it.default) {
                        // Each default entry goes to index 0, so with several defaults the last
                        // one met ends up first; for example [A, B*, C*] becomes [C*, B*, A].
                        items.add(0, it)
                    } else {
                        items.add(it)
                    }
                }
                vm.connector.value.setNewInstance(items)
                vm.connector.value.notifyDataSetChanged()
            }
        }
    }
}
