/*
 * invokeSuspend clears the content text of the held activity's binding; it needs onCreate to have
 * run first, since mBinding is lateinit.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import kotlin.jvm.internal.Ref

private class InitTaskSuspendLambda(
    private val act: BannedAccountAct,
    private val param: Ref.ObjectRef<*>,
) {
    fun invokeSuspend() {
        val binding = act.mBinding
        binding.content.text = ""
    }
}
