// Stand-in for EasyFloat: builds and shows float windows by tag. Kotlin, since the app calls
// setLayout(..., invokeFunction = ...) with a named argument.
package com.lzf.easyfloat

import android.content.Context
import android.view.Gravity
import android.view.View
import com.lzf.easyfloat.core.FloatingWindowHelper
import com.lzf.easyfloat.core.FloatingWindowManager
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.SidePattern

class EasyFloat {
    class Builder(private val context: Context) {
        @JvmField val b = FloatConfig()
        private var invokeFunction: ((View, FloatingWindowHelper) -> Unit)? = null

        /** The layout and what fills it once inflated. */
        fun setLayout(layoutId: Int, invokeFunction: ((View, FloatingWindowHelper) -> Unit)? = null): Builder {
            b.layoutId = layoutId
            this.invokeFunction = invokeFunction
            return this
        }

        /** setGravity: top, centred. */
        fun g(): Builder = apply { b.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL }

        /** setImmersionStatusBar: the float may sit under the status bar. */
        fun d(): Builder = apply { b.immersionStatusBar = true }

        /** setSidePattern: it slides in from the top. */
        fun c(): Builder = apply { b.sidePattern = SidePattern.TOP }

        fun setMatchParent(widthMatch: Boolean, heightMatch: Boolean): Builder = apply {
            b.widthMatch = widthMatch
            b.heightMatch = heightMatch
        }

        fun show() = FloatingWindowManager.show(context, b, invokeFunction)
    }

    companion object {
        @JvmStatic fun isShow(tag: String?): Boolean = FloatingWindowManager.getHelper(tag) != null

        @JvmStatic fun with(context: Context): Builder = Builder(context)
    }
}
