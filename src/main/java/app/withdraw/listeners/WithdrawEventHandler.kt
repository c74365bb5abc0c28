/*
 * Handles view events for the withdraw main page. Kind 0 takes a WithdrawCommitEvent and starts
 * the first commit step through the fragment's view model; any other kind takes a
 * PasskeyCertificateEvent and shows a certification dialog built from its fields.
 */
package app.withdraw.listeners

import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawCommitObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawMainPageFragment
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import com.ixberel.exchange.presentation.viewevents.WithdrawCommitEvent

class WithdrawEventHandler(val fragment: WithdrawMainPageFragment, val kind:Int):(Any)->(Any){
    override fun invoke(viewEvent: Any): Unit {
       when(kind){
           0->{
               val event = viewEvent as WithdrawCommitEvent
               val request = event.request
               // An event without a request is dropped silently.
               if (request != null) {
                   // The observer wraps the event and the exception manager; requireActivity
                   // throws IllegalStateException if the fragment is not attached.
                   fragment.recipientViewModelLazy.withDrawCommitStepOne(
                       fragment.requireActivity(),
                       fragment.childFragmentManager,
                       request,
                       fragment.viewLifecycleOwner,
                       WithdrawCommitObserver(event, fragment.exceptionManager)
                   )
               }
               return
           }
           else->{
              viewEvent as PasskeyCertificateEvent
               PasskeyCertificationDialog(viewEvent.requestCode, viewEvent.prepareResponse, viewEvent.onResult, viewEvent.onSuccess, viewEvent.onCancel).show(fragment.childFragmentManager, "")
               return
            }
       }
    }

}
