/*
 * Declares a class with no body, members or behavior.
 */
package com.ixberel.exchange.views.binding

class ItemEditTextViewBindAdapter
