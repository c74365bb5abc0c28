/*
 * Merges a perpetual config reply, keyed by string, into mUserManager.mUserPerpetualHM and then
 * emits that same map on mUserPerpetualObservable, once per reply. Keys absent from the reply keep
 * their old entries.
 */
package com.ixberel.exchange.future.common.appConfig.data

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserPerpetualConfig

class PerpetualConfigObserver(val owner: UserSessionManager, exceptionManager: ExceptionManager) : WebRequestObserver<HashMap<String, UserPerpetualConfig>>(exceptionManager) {
    override fun onResult(t: HashMap<String, UserPerpetualConfig>?) {
        super.onResult(t)
        // A null reply changes nothing and emits nothing.
        if (t != null) {
            for (entry in t) {
                owner.mUserManager.mUserPerpetualHM[entry.key] = entry.value
            }
            owner.mUserManager.mUserPerpetualObservable.onNext(owner.mUserManager.mUserPerpetualHM)
        }
    }
}
