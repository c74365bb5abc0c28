/*
 * Password variant of the edit-field model. After each text change it passes the text to a
 * DialogCallBack, refreshes the check dialog's icons when that dialog is showing, and asks the
 * password box to check the text, then runs the base handling. It also forwards focus to
 * focusCallback and writes hint visibility to hintVisibleField.
 */
package com.ixberel.exchange.views.binding

import android.content.Context
import android.text.Editable
import android.view.View

import androidx.databinding.ObservableField

import com.ixberel.exchange.views.edit.EditTvPsd

class PsdItemEditTextViewModle(context: Context) : ItemEditNewViewModle(context) {
    var passwordField: ObservableField<Boolean>? = null
    var dialogCallback: DialogCallBack? = null
    var focusCallback: ((View?, Boolean) -> Unit)? = null


    override fun onAfterTextChanged(s: Editable?) {
        dialogCallback?.let {
            val password = s?.toString()
            it.setChecked(password)
            val passwordBox = it.psd
            passwordBox?.checkDialog?.takeIf { it.isShowing }?.let {
                // Null or empty text both become "", so updateIcons always receives a non-null
                // string.
                if (password.isNullOrEmpty()) {
                    it.updateIcons("")
                } else {
                    it.updateIcons(password)
                }
            }
            passwordBox?.checkPassword(password)
        }
        // super runs last, so the empty-text reset of color, background and error comes after the
        // dialog work.
        super.onAfterTextChanged(s)
    }


    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        focusCallback?.invoke(v, hasFocus)
    }

    override fun setHintVisible(b: Boolean) {
        this.hintVisibleField.set(b)
    }

    /** EditTvPsd hands itself over as psd; PsdItemEditTextView implements the three dialog hooks. */
    interface DialogCallBack {
        /**
         * Every member has a default, so implementers override only what they need. With the
         * default null psd, the dialog and check steps are skipped.
         */
        val psd: EditTvPsd? get() = null
        fun show() {}
        fun setChecked(text: String?) {}
        fun dismiss() {}
    }
}
