package com.ixberel.exchange.views.edit

import com.ixberel.exchange.views.binding.PsdItemEditTextViewModle

/**
 * Overrides nothing, so every DialogCallBack member must have a default body.
 */
class EditTvPsdCallback6: PsdItemEditTextViewModle.DialogCallBack {
}
