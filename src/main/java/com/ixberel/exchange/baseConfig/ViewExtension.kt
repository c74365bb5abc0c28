/*
 * View helpers: click listeners that drop repeated clicks, dp-to-pixel conversion through UIUtil
 * with the application instance, and visibility shortcuts. Each debounced listener stores its
 * interval in a view tag and calls isClickAllowed, which compares the current time with the time
 * stamped in a second tag. Most of the other functions are aliases of these.
 */
package com.ixberel.exchange.baseConfig

import android.view.View

import net.lucode.hackware.magicindicator.buildins.UIUtil

// Tag 200000999：上次点击时间；Tag 200000000：防抖间隔
/** 检查点击是否允许 */
fun View.isClickAllowed(): Boolean {
    // Without an interval tag the limit is -1, so every click passes. The time is stamped even on
    // a rejected click, so with a 500 ms interval, clicks at 0, 400 and 800 ms give pass, drop,
    // drop, because each is measured from the one before.
    val currentTime = System.currentTimeMillis()
    val lastTime = if (getTag(200000999) != null) getTag(200000999) as Long else 0L
    val interval = currentTime - lastTime
    val debounceTime = if (getTag(200000000) != null) getTag(200000000) as Long else -1L
    val isAllowed = interval >= debounceTime
    setTag(200000999, currentTime)
    return isAllowed
}

/** 设置防抖点击监听器 */
infix fun View.setDebouncedClickListener(action: View.() -> Unit) {
    setTag(200000000, 500L)
    setOnClickListener {
        if (isClickAllowed()) action()
    }
}

/** The same, in the call form that names the view first and hands it to the action. */
@JvmName("setDebouncedClickListenerOn")
fun <V : View> setDebouncedClickListener(view: V, action: (V) -> Unit) = view.setDebouncedClickListener { action(view) }
fun Float.dpToPx(): Int {
    return UIUtil.dip2px(BaseLaunchAppCore.instance, this.toDouble())
}

fun Int.dpToPx(): Int {
    return UIUtil.dip2px(BaseLaunchAppCore.instance, this.toDouble())
}

fun View.hideView() {
    this.visibility = View.GONE
}

fun View.showView() {
    this.visibility = View.VISIBLE
}

fun View.gone() = hideView()

fun View.visible() = showView()

fun View.show() = showView()

/** Click listener that drops clicks coming within [time] ms of the previous one. */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(time: Long = 500L, block: (T) -> Unit) {
    // This writes the interval tag, replacing any value set earlier on the same view, including
    // the 500 ms set by setDebouncedClickListener.
    setTag(200000000, time)
    setOnClickListener { if (isClickAllowed()) block(it as T) }
}

fun View.clickWithDebounce(block: (View) -> Unit) = clickWithTrigger(block = block)

fun View.singleClick(block: (View) -> Unit) = clickWithTrigger(block = block)

fun View.onSingleClick(block: (View) -> Unit) = clickWithTrigger(block = block)

fun View.click(block: (View) -> Unit) = clickWithTrigger(block = block)

fun dpToPxInt(dp: Int): Int = dp.dpToPx()

@JvmName("dpToPxIntExt") fun Int.dpToPxInt(): Int = dpToPx()

fun dpToPxFloat(dp: Int): Float = dp.dpToPx().toFloat()

fun getDp(dp: Float): Int = dp.dpToPx()

@JvmName("getDpExt") fun Float.getDp(): Int = dpToPx()

fun dp2px(dp: Float): Int = dp.dpToPx()

@get:JvmName("getDpProperty") val Float.dp: Int get() = dpToPx()
val Int.dp: Int get() = dpToPx()
