// Stand-in for EasyFloat: the float windows now shown, by tag.
package com.lzf.easyfloat.core

import android.content.Context
import android.view.View
import com.lzf.easyfloat.data.FloatConfig

object FloatingWindowManager {
    private val windows = LinkedHashMap<String?, FloatingWindowHelper>()

    internal fun show(context: Context, config: FloatConfig, invoke: ((View, FloatingWindowHelper) -> Unit)?) {
        a(config.floatTag, true)
        val helper = FloatingWindowHelper(context, config)
        if (helper.attach(invoke)) windows[config.floatTag] = helper
    }

    /** dismiss: with the exit animation unless force. */
    @JvmStatic fun a(tag: String?, force: Boolean) {
        windows.remove(tag)?.detach(force)
    }

    /** getHelper */
    @JvmStatic fun b(tag: String?): FloatingWindowHelper? = windows[tag]
}
