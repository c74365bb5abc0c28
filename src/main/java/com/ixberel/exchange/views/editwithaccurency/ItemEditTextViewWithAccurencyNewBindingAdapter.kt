/*
 * Declares one empty class; it has no members to call.
 */
package com.ixberel.exchange.views.editwithaccurency

class ItemEditTextViewWithAccurencyNewBindingAdapter
