/*
 * Handles RegisterAct's view and event callbacks through one Function1, with kind choosing the
 * branch. The branches cover password and email focus changes, registration success, the country
 * chooser and passkey dialogs, and taps on an ImageView or CustomTextView. When the password field
 * loses focus, the handler posts RegisterActPopupUpdater with kind 1 on the scroll view after 100
 * ms and enables emailPopEnabled. Gaining focus disables that flag. Taps go to toggleSearchEdit,
 * which changes the search edit height, chooseCountryViewModel.expanded and inputIcon together so
 * the three stay in step.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.content.Intent
import android.widget.ImageView
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.future.login.ui.dialog.GoogleChooseCountyDialog
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.presentation.viewevents.GoogleChooseCountyEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import com.ixberel.exchange.presentation.viewevents.RegisteSuccessEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.definedSystemView.CustomTextView

// kind selects which event type is handled
class RegisterEventHandler(val activity: RegisterAct, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // The cast accepts null, and null is treated like gained focus because only an
                // explicit false takes the first branch.
                val focused = obj as Boolean?
                LogUtil.logMessage("psd===Focus====" + focused)
                if (focused == false) {
                    // The update is queued on the scroll view 100 ms later, so it runs after this
                    // focus callback has returned.
                    activity.mBinding.scrollView.postDelayed(RegisterActPopupUpdater(activity, 1), 100L)
                    activity.emailPopEnabled = true
                } else {
                    activity.emailPopEnabled = false
                }
            }
            1 -> {
                // Registration success starts MainActivity with the RegisteSuccess action after
                // marking BaseLaunchAppCore initialized.
                obj as RegisteSuccessEvent
                BaseLaunchAppCore.isInitialized = true
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("Action", "RegisteSuccess")
                activity.startActivity(intent)
            }
            2 -> {
                val googleChooseCountyEvent = obj as GoogleChooseCountyEvent
                val onCountySelected = googleChooseCountyEvent.onCountySelected
                val onCancel = googleChooseCountyEvent.onCancel
                val loginReq = googleChooseCountyEvent.loginReq
                val publicConfigDataStore = googleChooseCountyEvent.mPublicConfigDataStore
                // Wraps the String selection callback so the dialog can hand back any value, which
                // is converted with toString.
                val googleChooseCountyDialog = GoogleChooseCountyDialog(loginReq, publicConfigDataStore, onCountySelected?.let { select -> { country: Any -> select(country.toString()) } }, onCancel)
                googleChooseCountyDialog.show(activity.supportFragmentManager, "")
                // Lets the event's owner close the chooser later, even after state has been saved.
                googleChooseCountyEvent.onDismissCallback = { googleChooseCountyDialog.dismissAllowingStateLoss() }
            }
            3 -> {
                val passkeyCertificateEvent = obj as PasskeyCertificateEvent
                // All five event fields pass to the dialog unchanged.
                val fragment: MyDialogFragment = PasskeyCertificationDialog(passkeyCertificateEvent.requestCode, passkeyCertificateEvent.prepareResponse, passkeyCertificateEvent.onResult, passkeyCertificateEvent.onSuccess, passkeyCertificateEvent.onCancel)
                fragment.show(activity.supportFragmentManager, "")
            }
            4 -> {
                // Same steps as kind 1.
                obj as RegisteSuccessEvent
                BaseLaunchAppCore.isInitialized = true
                val intent2 = Intent(activity, MainActivity::class.java)
                intent2.putExtra("Action", "RegisteSuccess")
                activity.startActivity(intent2)
            }
            5 -> {
                // The tapped view is only type-checked, and kinds 5 and 6 both end in the same
                // toggle.
                obj as ImageView
                toggleSearchEdit()
            }
            6 -> {
                obj as CustomTextView
                toggleSearchEdit()
            }
            else -> {
                // The focus value is only logged, and the email view is scrolled to on every call
                // whatever that value is.
                val focused = obj as Boolean?
                LogUtil.logMessage("email===Focus====" + focused)
                activity.scrollToEmailView()
            }
        }
    }

    // expands or collapses the search edit and swaps the arrow icon
    private fun toggleSearchEdit() {
        // Password focus is dropped on every toggle, whether the search edit opens or closes.
        activity.mBinding.passwordInput.clearFocus()
        // The branch reads the old state: true collapses the edit to height 0, and false opens it
        // to 48 dp converted with dpToPx.
        if (activity.chooseCountryViewModel.expanded) {
            activity.mBinding.searchEdit.layoutParams.height = 0
            // Changing layoutParams alone does not re-measure the view, so requestLayout is needed
            // for the new height to take effect.
            activity.mBinding.searchEdit.requestLayout()
        } else {
            activity.mBinding.searchEdit.layoutParams.height = CommonUtilsOfSystem.dpToPx(activity, 48.0f)
            activity.mBinding.searchEdit.requestLayout()
        }
        // Flipped after the height change, so the branch above saw the old state and the icon
        // below uses the new one.
        activity.chooseCountryViewModel.expanded = !activity.chooseCountryViewModel.expanded
        // Chooses one of two fixed values for inputIcon, based on the new expanded state.
        activity.chooseCountryViewModel.inputIcon.set(if (activity.chooseCountryViewModel.expanded) 2131231573 else 2131231210)
    }
}
