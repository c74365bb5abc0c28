/*
 * Gives Dagger a way to build PartnerPageVm. The static newInstance forwards its seven arguments,
 * in the same order, to the constructor. get() always throws, so this factory cannot supply
 * instances through the Factory interface itself.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle

import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * These are Dagger metadata markers, and none of them names a scope or a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PartnerPageVm_Factory : Factory<PartnerPageVm> {
  // Instances are only created through newInstance.
  override fun get(): PartnerPageVm {
    // Any caller of get(), including one holding this object as a Factory<PartnerPageVm>, receives
    // this exception on every call.
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun newInstance(mStringManager: StringsManager, userAccountDataStore: UserAccountDataStore?,
        accessControlHandler: AccessControlHandler?, mmkvUtil: MMKVUtil?, mPartnerRepo: PartnerRepository,
        mExceptionManager: ExceptionManager, mLocalConfigRepo: LocalConfigDataStore): PartnerPageVm {
      // The arguments must stay in constructor order. Some adjacent parameters share no type, so a
      // swap there fails to compile.
      return PartnerPageVm(mStringManager, userAccountDataStore, accessControlHandler, mmkvUtil,
          mPartnerRepo, mExceptionManager, mLocalConfigRepo)
    }
  }
}
