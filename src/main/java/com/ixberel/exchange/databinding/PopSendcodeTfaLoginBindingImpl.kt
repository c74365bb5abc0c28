/*
 * Connects a two-factor login code popup layout to a LoginCodeSendTFAViewModle. codeSendEnabled
 * drives the right-hand status of the code input field, a view-model-backed handler is attached to
 * a custom text on tvwait, and the navigation bar's back click is sent to tfaDialog. dirtyFlags
 * uses bit 1 for the observed field, bit 2 for the view model and bit 4 for a full invalidation.
 * executeBindings takes and clears these bits under a lock and updates only the views they cover.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.ixberel.exchange.generated.callback.OnClickListener
import com.ixberel.exchange.views.CodeInputField
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeSendTFAViewModle

class PopSendcodeTfaLoginBindingImpl : PopSendcodeTfaLoginBinding, OnClickListener.Listener {

    /**
     * Bit mask of pending changes, changed only inside synchronized(this). The constructor's
     * invalidateAll call sets it to 4.
     */
    var dirtyFlags: Long = -1L

    var backClickListener2: Function0Impl? = null
    val onClickListener: OnClickListener

    /**
     * Maps 15 binding slots from the root, using sViewsWithIds for views that are found by their
     * id.
     */
    constructor(component: DataBindingComponent?, root: View): this(component, root, mapBindings(component, root, 15, null, sViewsWithIds)) {
    }

    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>,
    ) : super(
        bindingComponent,
        root,
        bindings[8] as CustomTextView?,
        bindings[9] as CustomTextView?,
        bindings[6] as LinearLayout?,
        bindings[3] as CustomTextView?,
        bindings[10] as RelativeLayout?,
        bindings[2] as CodeInputField?,
        bindings[11] as CheckBox?,
        bindings[12] as CustomTextView?,
        bindings[13] as CustomTextView?,
        bindings[4] as LinearLayout?,
        bindings[5] as CustomTextView?,
        bindings[1] as NavigationBarWidget?,
        bindings[7] as CustomTextView?,
        bindings[14] as CustomTextView?,
    ){
        this.tvwait.setTag(null)
        this.verficationIput.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        navigationBar.setTag(null)
        setRootTag(root)
        // Uses callback id 1. Clicks come back through onViewClicked, which ignores the id.
        onClickListener = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true;
        when (variableId) {
            9 ->
                setViewModel(variable as LoginCodeSendTFAViewModle?)

            else -> variableSet = false

        }

        return variableSet
    }

    override fun setViewModel(viewModel: LoginCodeSendTFAViewModle?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 2 marks a new view model. Masks 6 and 7 both include it, so the click holder and
            // the input status are refreshed.
            this.dirtyFlags = this.dirtyFlags.or((2.toLong()))
        }
        notifyPropertyChanged(9)
        this.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 4. This is the only bit that attaches the back clicker,
            // and it is also part of masks 6 and 7.
            this.dirtyFlags = 4
        }
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        val viewModel = this.mViewModel
        var viewModelCodeSendEnabledGet2 = false
        var viewModel2: Function0Impl? = null
        // Mask 7 covers every bit, so codeSendEnabled is registered again and read again on any
        // change. With no view model, safeUnbox gives false.
        if (dirtyFlags.and((7.toLong())) != 0L) {
            val viewModelCodeSendEnabled = viewModel?.codeSendEnabled
            updateRegistration(0, viewModelCodeSendEnabled)
            viewModelCodeSendEnabledGet2 = ViewDataBinding.safeUnbox(viewModelCodeSendEnabled?.get())
            // The holder is filled only for view-model or full changes when a view model exists.
            // Otherwise viewModel2 stays null and setCustomText receives no handler.
            if (dirtyFlags.and((6.toLong())) != 0L && (viewModel != null)) {
                viewModel2 = backClickListener2
                if (viewModel2 == null) {
                    viewModel2 = Function0Impl()
                    backClickListener2 = viewModel2
                }
                viewModel2.value = viewModel

            }
        }
        if (dirtyFlags.and((6.toLong())) != 0L) {
            // Two resource strings from tvwait are passed along with the holder, whose invoke
            // calls the view model's loginDialog.
            setCustomText(
                this.tvwait,
                this.tvwait.resources.getString(2131954871),
                this.tvwait.resources.getString(2131953474),
                viewModel2,
                null,
                null,
                true,
                null
            )
        }
        if (dirtyFlags.and((7.toLong())) != 0L) {
            // Receives false whenever the view model or the field value is null.
            this.verficationIput.setRightStatus(viewModelCodeSendEnabledGet2);
        };
        if (dirtyFlags.and((4.toLong())) != 0L) {
            // Clicks on the navigation bar's back control are sent to onViewClicked, which calls
            // tfaDialog on the current view model if one is set.
            this.navigationBar.setBackClicker(this.onClickListener);
        };
    }

    override fun onViewClicked(_id: Int, view: View?) {
        this.mViewModel?.run {
            tfaDialog?.invoke()
        }
    }

    /**
     * Only registration slot 0 exists. Any other index returns false and causes no rebind.
     */
    override fun onFieldChange(index: Int, sender: Any?, fieldId: Int): Boolean {
        when (index) {
            0 ->
                return onChangeViewModelCodeSendEnabled(sender as ObservableField<Boolean>?, fieldId)

            else -> return false
        }

    }

    private fun onChangeViewModelCodeSendEnabled(LiveData: ObservableField<Boolean>?, fieldId: Int): Boolean {
        // Only the whole-value change (fieldId 0) sets bit 1. A true result lets the framework
        // schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags.or((1.toLong()))
            }
            return true;
        }
        return false;
    }

    class Function0Impl : Function0<Unit> {
        /**
         * Set in executeBindings before the holder reaches setCustomText, and replaced there when
         * the view model changes.
         */
        lateinit var value: LoginCodeSendTFAViewModle

        override fun invoke() {
            value.loginDialog?.invoke()
        }
    }

    companion object {

        /**
         * Maps view ids to binding slots 4 to 14. Slot 14 is looked up by the sendCodeText id.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131365621, 4)
            sViewsWithIds.put(2131365626, 5)
            sViewsWithIds.put(2131362896, 6)
            sViewsWithIds.put(2131366442, 7)
            sViewsWithIds.put(2131362289, 8)
            sViewsWithIds.put(2131362291, 9)
            sViewsWithIds.put(2131362902, 10)
            sViewsWithIds.put(2131365207, 11)
            sViewsWithIds.put(2131365208, 12)
            sViewsWithIds.put(2131365549, 13)
            sViewsWithIds.put(com.ixberel.exchange.R.id.sendCodeText, 14)
        }
    }
}
