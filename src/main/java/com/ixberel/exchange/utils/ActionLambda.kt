/*
 * Packs many small callbacks into one function type. The `type` code chosen at construction
 * decides what each call does: log the argument as an error, read a whitelist field from it,
 * convert or cast it, or do nothing. Codes whose branch does not return fall through to the final
 * Unit, so side-effect-only and empty codes give callers Unit.
 */
package com.ixberel.exchange.utils

import com.google.devtools.ksp.symbol.KSClassDeclaration
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData

import kotlin.sequences.Sequence

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * The same instance always runs the same branch, since `type` never changes. p1 is cast inside the
 * branch, so a p1 of the wrong class throws ClassCastException only at call time.
 */
class ActionLambda(val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                MessageShowUtil.dismissNoticeWindows()
            }
            1 -> {
                LogUtil.logMessage("updateListData error: " + (p1 as Throwable).message)
            }
            2 -> {

            }
            3 -> {
                LogUtil.logError("updateBidList", p1 as Throwable)
            }
            4 -> {
                LogUtil.logError("updateAskList error", p1 as Throwable)
            }
            5 -> {
                // Codes 5 and 6 do the same thing, as do codes 7 and 8.
                return (p1 as AssetAddressQryRspData).white_list
            }
            6 -> {
                return (p1 as AssetAddressQryRspData).white_list
            }
            7 -> {
                // Comparing with true turns a null whitelist into false rather than null.
                return (p1 as InternalAddressQryRspData).whitelist == true
            }
            8 -> {
                return (p1 as InternalAddressQryRspData).whitelist == true
            }
            9 -> {

            }
            10 -> {

            }
            11 -> {

            }
            12 -> {

            }
            13 -> {
                return (p1 as Sequence<*>).iterator()
            }
            14 -> {
                return p1
            }
            15 -> {
                return p1 == null
            }
            16 -> {
                (null as Array<Any?>).contains(p1)
                throw NullPointerException()
            }
            17 -> {
                // This is a safe cast, so a p1 that is null or not a CoroutineDispatcher yields
                // null instead of throwing.
                return p1 as? CoroutineDispatcher
            }
            18 -> {
                return p1 as? ExecutorCoroutineDispatcher
            }
            else -> {
                // Every code not listed above, including negative ones, ends up here, so for those
                // codes p1 must be a KSClassDeclaration.
                return (p1 as KSClassDeclaration).containingFile
            }
        }
        return Unit

    }
}
