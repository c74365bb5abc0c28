/*
 * A password input row that shows a checklist popup next to its check icon while the typed text
 * fails any password rule and closes it once every rule passes. Each constructor makes the icon
 * visible, switches the input to password mode and wires the view model's focus and dialog
 * callbacks. Gaining focus or new text runs psdIsRight, which decides whether to show or dismiss
 * the popup; losing focus dismisses it. The casts in the constructors require viewModle to already
 * be the PsdItemEditTextViewModle set in initViewModel. All checking is skipped unless
 * passwordField is true.
 */
package com.ixberel.exchange.views.edit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ixberel.exchange.utils.PatternUtils
import com.ixberel.exchange.views.binding.ItemEditNewViewModle
import com.ixberel.exchange.views.binding.PsdItemEditTextViewModle

class PsdItemEditTextView : ItemEditTextViewNew {
    constructor(context: Context) : super(context) {
        // The check icon is also the anchor that EditCheckDialog is created against in dialogShow.
        mBinding.itemActionCheck.visibility = View.VISIBLE
        mBinding.itemInput.setPsdType()
        (viewModle as PsdItemEditTextViewModle).focusCallback = {
            v, hasFocuse ->
            if(hasFocuse){
                // Re-running the check on focus gain reopens the checklist if the current text
                // still fails a rule.
                psdIsRight(viewModle.prefixField.get())
            }else{
                (viewModle as PsdItemEditTextViewModle).dialogCallback?.dismiss()
            }
        }
        (viewModle as PsdItemEditTextViewModle).dialogCallback = object :PsdItemEditTextViewModle.DialogCallBack{
            override fun show() {
                psdIsRight(viewModle.prefixField.get())
            }

            override fun setChecked(text: String?) {
                // Icons are refreshed only on a dialog already showing; a newly created one is
                // seeded from prefixField in dialogShow instead.
                if(checkDialog !=null && checkDialog!!.isShowing){
                    // A null or empty text is passed on as "", so updateIcons always receives a
                    // string.
                    if(text.isNullOrEmpty()){
                        checkDialog?.updateIcons("")
                    }else{
                        checkDialog?.updateIcons(text)
                    }
                }
                psdIsRight(text)
            }

            override fun dismiss() {
                dialogDimiss()
            }
        }
    }

    /**
     * At most one popup is kept here; null means none is open.
     */
    var checkDialog: EditCheckDialog? = null

    fun dialogDimiss(){
        if(checkDialog!=null) {
            if (checkDialog!!.isShowing) {
                checkDialog!!.dismiss()
            }
            // Cleared even when the popup was no longer showing, so the next dialogShow builds a
            // fresh one.
            checkDialog = null
        }
    }

    fun dialogShow(){
        // post runs the block later on the UI thread, so focus and passwordField are read at that
        // moment rather than at the call.
        mBinding.itemActionCheck.post {
            if((viewModle as PsdItemEditTextViewModle).passwordField?.get()==true && mBinding.itemInput.isFocused){
                // An existing popup is left as it is; its icons are kept current through
                // setChecked.
                if(checkDialog==null){
                    val dialog = EditCheckDialog(context,mBinding.itemActionCheck)
                    checkDialog = dialog
                    dialog.show(context)
                    checkDialog?.updateIcons(viewModle.prefixField.get())
                }
            }

        }
    }

    // One point each for length 8..32, an upper-case letter, a lower-case letter and a digit
    fun psdIsRight(input: String?) {
        // Example: "Abcdefg1" scores 4 and closes the popup, while "abcdefg1" scores 3 (no upper
        // case) and shows it.
        if((viewModle as PsdItemEditTextViewModle).passwordField?.get()==true){
            if (input.isNullOrEmpty()) {
                dialogShow()
            } else {
                // Text with any character outside printable ASCII shows the popup without being
                // scored, even if it would meet the other rules.
                if (!PatternUtils.isPrintableAscii(input)) {
                    dialogShow()
                } else {
                    val key = input!!.toString()
                    var num = 0
                    if (key.length in 8..32) {
                        num++
                    }
                    if (PatternUtils.hasUppercase(key)) {
                        num++
                    }
                    if (PatternUtils.hasLowercase(key)) {
                        num++
                    }
                    if (PatternUtils.hasDigit(key)) {
                        num++
                    }
                    // Missing any single rule keeps the popup open.
                    if (num < 4) {
                        dialogShow()
                    } else {
                        dialogDimiss()
                    }
                }
            }
        }

    }

    /**
     * Repeats the Context-only constructor's setup; the three constructor bodies have to be
     * changed together.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding.itemActionCheck.visibility = View.VISIBLE
        mBinding.itemInput.setPsdType()
        (viewModle as PsdItemEditTextViewModle).focusCallback = {
                v, hasFocuse ->
            if(hasFocuse){
                psdIsRight(viewModle.prefixField.get())
            }else{
                (viewModle as PsdItemEditTextViewModle).dialogCallback?.dismiss()
            }
        }
        (viewModle as PsdItemEditTextViewModle).dialogCallback = object :PsdItemEditTextViewModle.DialogCallBack{
            override fun show() {
                psdIsRight(viewModle.prefixField.get())
            }

            override fun setChecked(text: String?) {
                if(checkDialog !=null && checkDialog!!.isShowing){
                    if(text.isNullOrEmpty()){
                        checkDialog?.updateIcons("")
                    }else{
                        checkDialog?.updateIcons(text)
                    }
                }
                psdIsRight(text)
            }

            override fun dismiss() {
                dialogDimiss()
            }
        }
    }

    /**
     * Same setup again for the style-attribute constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBinding.itemActionCheck.visibility = View.VISIBLE
        mBinding.itemInput.setPsdType()
        (viewModle as PsdItemEditTextViewModle).focusCallback = {
                v, hasFocuse ->
            if(hasFocuse){
                psdIsRight(viewModle.prefixField.get())
            }else{
                (viewModle as PsdItemEditTextViewModle).dialogCallback?.dismiss()
            }
        }
        (viewModle as PsdItemEditTextViewModle).dialogCallback = object :PsdItemEditTextViewModle.DialogCallBack{
            override fun show() {
                psdIsRight(viewModle.prefixField.get())
            }

            override fun setChecked(text: String?) {
                if(checkDialog !=null && checkDialog!!.isShowing){
                    if(text.isNullOrEmpty()){
                        checkDialog?.updateIcons("")
                    }else{
                        checkDialog?.updateIcons(text)
                    }
                }
                psdIsRight(text)
            }

            override fun dismiss() {
                dialogDimiss()
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // This replacement must have happened before the constructor bodies run, since they cast
        // viewModle to this type.
        viewModle = PsdItemEditTextViewModle(context)
    }

}
