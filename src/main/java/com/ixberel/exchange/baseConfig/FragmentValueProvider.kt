/*
 * Fragment helpers that turn fixed dp sizes (20, 16 and 12) into whole pixels with the fragment's
 * display metrics, dropping fractions. A fourth helper reads the theme color from ColorManager and
 * throws through requireContext when detached.
 */
package com.ixberel.exchange.baseConfig

import android.util.TypedValue

import com.ixberel.exchange.manager.ColorManager

fun BaseFragment.getIconSize(): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
}

fun BaseFragment.getTextSize(): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
}

fun BaseFragment.getHintTextSize(): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
}

fun BaseFragment.getPrimaryColor(): Int {
    return ColorManager.getInstance(requireContext()).getThemeColor()
}
