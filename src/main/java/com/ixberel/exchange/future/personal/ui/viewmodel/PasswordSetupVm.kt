/*
 * Holds the form state for setting a password on SetPwdAct. It keeps bindable fields for the new
 * and confirmation inputs with valid, error and ok flags, a strength score and a mode value.
 * Nothing in this class writes the validation fields. It provides setLoading and a shared logging
 * helper, which both set-password observers call after a successful request. Loading changes are
 * posted as events addressed from PasswordSetupVm to SetPwdAct.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.personal.ui.activity.PwdFlagSetter
import com.ixberel.exchange.future.personal.ui.activity.SetPwdAct
import com.ixberel.exchange.sensors.PSDChanged
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class PasswordSetupVm @Inject constructor(
    @ApplicationContext val context: Context,
    private val exceptionManager: ExceptionManager,
    val userAccountDataStore: UserAccountDataStore,
    val mStringsManager: StringsManager,
) : BaseViewModel() {
    var setPwdActivity: SetPwdAct? = null

    var mode: Int=0

    var activityHelper: PwdFlagSetter? = null

    val setPwdActivityClass = SetPwdAct::class.java
    val viewModelClass = PasswordSetupVm::class.java

    val newPasswordField = ObservableField<String?>()
    val passwordValid = ObservableField(true)
    val passwordError = ObservableField<String>()
    var passwordOk = true
    /** Rules the password meets (upper, lower, digit, 8-32 long); written by the set-password binding. */
    var passwordStrength = 0


    val confirmPasswordError = ObservableField<String>()
    val confirmPasswordField = ObservableField<String?>()
    val confirmPasswordValid = ObservableField(true)
    var confirmPasswordOk = true

  companion object{
      /**
       * Lives in the companion, so the view model is passed in explicitly and its mFireBase is
       * used; nothing is logged unless both email and password are non-null.
       */
      fun logPasswordChanged(vm:PasswordSetupVm,email:String?,password:String?){
          with(vm){
              if(password!=null&&email!=null){
                  // Only the event type and time are reported; no credential-derived value
                  mFireBase.logEvent(
                      SensorsEventName.PasswordChanged_Log,
                      PSDChanged(
                          "set", "",
                          "",
                          "",
                          System.currentTimeMillis().toString(),
                          ""
                      )
                  )
              }
          }}

  }


    /**
     * Follows the same pattern as PasswordChangeVm.setLoading: the flag travels as the
     * LoadingEvent's cancelable property.
     */
    fun setLoading(loading: Boolean) {

        eventManager.postEvent(
            LoadingEvent(
                viewModelClass, setPwdActivityClass
            ).also {
                it.cancelable = loading
            })
    }

}
