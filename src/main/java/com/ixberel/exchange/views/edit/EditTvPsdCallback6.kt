package com.ixberel.exchange.views.edit

import com.ixberel.exchange.views.binding.PsdItemEditTextViewModle

/**
 * Hands the password box to PsdItemEditTextViewModle (same as the object EditTvPsd sets).
 */
class EditTvPsdCallback6(override val psd: EditTvPsd): PsdItemEditTextViewModle.DialogCallBack {
}
