// Stand-in for EasyFloat: the float windows now shown, by tag.
package com.lzf.easyfloat.core

import android.content.Context
import android.view.View
import com.lzf.easyfloat.data.FloatConfig

object FloatingWindowManager {
    private val windows = LinkedHashMap<String?, FloatingWindowHelper>()

    internal fun show(context: Context, config: FloatConfig, invoke: ((View, FloatingWindowHelper) -> Unit)?) {
        dismiss(config.floatTag, true)
        val helper = FloatingWindowHelper(context, config)
        if (helper.attach(invoke)) windows[config.floatTag] = helper
    }

    /** With the exit animation unless force. */
    @JvmStatic fun dismiss(tag: String?, force: Boolean) {
        windows.remove(tag)?.detach(force)
    }

    @JvmStatic fun getHelper(tag: String?): FloatingWindowHelper? = windows[tag]
}
