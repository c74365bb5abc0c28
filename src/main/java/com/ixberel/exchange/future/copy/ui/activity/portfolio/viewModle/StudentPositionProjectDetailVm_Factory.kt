/*
 * Builds StudentPositionProjectDetailVm instances for Dagger through the Factory interface. Each
 * get call first asks stringsManagerProvider for a StringsManager, then hands it to the static
 * newInstance, which constructs and returns a new view model.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import com.ixberel.exchange.utils.StringsManager

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StudentPositionProjectDetailVm_Factory constructor(
  private val stringsManagerProvider: Provider<StringsManager>
) : Factory<StudentPositionProjectDetailVm> {
  /**
   * The provider is queried again on every call, so each get builds a separate view model
   * instance.
   */
  override fun get(): StudentPositionProjectDetailVm = newInstance(stringsManagerProvider.get())

  companion object {
    // JvmStatic exposes newInstance as a real static method on the factory class, so Java callers
    // can reach it without going through the companion.
    @JvmStatic
    fun newInstance(mStringManager: StringsManager): StudentPositionProjectDetailVm =
        StudentPositionProjectDetailVm()
  }
}
