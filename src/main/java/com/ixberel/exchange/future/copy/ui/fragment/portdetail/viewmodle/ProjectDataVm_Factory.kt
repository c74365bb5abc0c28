/*
 * Supplies ProjectDataVm instances through Dagger's Factory interface. Each instance is built with
 * the view model's no-argument constructor. The companion object offers the same construction as
 * static calls.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle

import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
class ProjectDataVm_Factory : Factory<ProjectDataVm> {
  /**
   * Returns a new view model on every call and keeps nothing between calls.
   */
  override fun get(): ProjectDataVm = ProjectDataVm()

  companion object {
    // Returns a new factory on each call rather than a shared one.
    @JvmStatic
    fun create(): ProjectDataVm_Factory = ProjectDataVm_Factory()

    // Builds a fresh ProjectDataVm directly, the same way get does.
    @JvmStatic
    fun newInstance(
      mStringManager: StringsManager,
      handler: AccessControlHandler,
      mMarketManager: MarketManager,
      mCopyRepo: CopyTradingRepository,
      manager: ColorManager,
    ): ProjectDataVm = ProjectDataVm()
  }
}
