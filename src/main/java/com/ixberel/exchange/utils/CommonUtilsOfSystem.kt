/*
 * Android helpers for activities and views: converting between px and dp, showing and hiding the
 * soft keyboard, applying the stored night mode and colour theme, building error texts and
 * locales, and reading the clipboard. Methods take the Context, Activity or View they act on. The
 * only stored value is the locale map taken from LanguageUtils. The theme helpers read MMKVUtil
 * each time they run. The one-line members near the end forward to these helpers under other
 * names.
 */
package com.ixberel.exchange.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.EmptyView
import com.ixberel.exchange.R
import com.ixberel.exchange.base.App
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.views.PriceEditText

import java.util.Locale

object CommonUtilsOfSystem {


    /**
     * The map is read once when the object is initialised, and getLocaleByCode looks language
     * codes up in it.
     */
    private val languageToCode = LanguageUtils.localeToCode
    /**
     * When emptyView is null nothing happens; otherwise UIUtils.setEmptyState attaches it to the
     * adapter.
     */
    fun setEmptyView(adapter: BaseQuickAdapter<*, *>, emptyView: EmptyView?) {
        emptyView?.let { UIUtils.setEmptyState(adapter, it) }
    }

    /**
     * The value is divided without rounding, so 30 px at density 2.0 gives 15.0 dp.
     */
    @JvmStatic fun pxToDp(context: Context, pxValue: Float): Float {

        // 获取当前设备的屏幕密度（density）
        val density = context.resources.displayMetrics.density

        // 计算并返回 dp 单位的值
        return pxValue / density
    }

    // 将 dp 转换为 px
    @JvmStatic fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 1.5 dp at
        // density 3.0 gives 4.5 + 0.5 = 5.0, so 5 px.
        return (dp * density + 0.5f).toInt()

    }

    fun openUrl(ctx: Context, url: String): Boolean {
        // Returns whatever NavigationUtils.handleBannerUrl reports, with null as its second
        // argument.
        return NavigationUtils.handleBannerUrl(ctx, null, url)
    }


    /**
     * 将国家代码转换为国旗 Emoji
     * @param code ISO 3166-1 alpha-2 国家代码，如 "CN", "US", "JP"
     * @return 国旗 Emoji 字符串
     */
    fun countryCodeToFlagEmoji(code: String): String {
        // split("") leaves an empty string before and after the letters, and the blank filter
        // drops them. Each remaining letter's code point is shifted by the same constant and
        // turned back into characters, one symbol per letter.
        val firstChar = code.uppercase(Locale.ROOT)
            .split("")
            .filter { it.isNotBlank() }
            .map { it.codePointAt(0) + 127397 }
            .joinToString("") { String(Character.toChars(it)) }
        return firstChar
    }


    /**
     * Uses the window token of the focused view, which is null when nothing has focus. The manager
     * is only called when it reports an active input method.
     */
    fun hideSoftKeyboard(act: Activity) {
        val inputMgr = act.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (inputMgr != null && (inputMgr as InputMethodManager).isActive) {
            inputMgr.hideSoftInputFromWindow(act.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun hideSoftKeyboardForView(ctx: Context, view: View) {
        // 获取输入法管理器
        var service = ContextCompat.getSystemService(ctx, InputMethodManager::class.java)
        // 链式调用执行实际操作
        service?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoftKeyboardFromToken(activity: FragmentActivity, windowToken: IBinder?) {
        val inputMethodManager =
            activity.getSystemService(FragmentActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    fun clearActivityFocus(activity: FragmentActivity) {
        val decorView: View = activity.window.decorView
        decorView.clearFocus()
    }

    /**
     * A PriceEditText is handled through its inner editText, which receives both the focus and the
     * keyboard request. Any other view is used directly.
     */
    fun showSoftKeyboard(view: View) {
        when (view) {
            is PriceEditText -> {
                view.editText.requestFocus()
                val imm =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view.editText, 0)
            }

            else -> {
                view.requestFocus()
                val imm =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }
        }
    }

    fun applyNightMode() {
        // A missing preference defaults to 2, so the app follows the system until the user picks a
        // mode. Unknown values also follow the system.
        val themeMode = MMKVUtil.getInstance().getIntOrDefault(2, MMKVUtil.themeModeKey)
        val targetNightMode = when (themeMode) {
            0 -> AppCompatDelegate.MODE_NIGHT_YES     // 深色模式
            1 -> AppCompatDelegate.MODE_NIGHT_NO      // 浅色模式
            2 -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM // 跟随系统
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }

        // 只在模式变化时才更新夜间模式
        if (AppCompatDelegate.getDefaultNightMode() != targetNightMode) {
            // This runs only when the stored mode differs from the current default, so a repeated
            // call with an unchanged setting leaves AppCompat alone.
            AppCompatDelegate.setDefaultNightMode(targetNightMode)
        }
    }


    fun applyColorTheme(act: Activity) {
        // The default 0 maps to AppTheme. Values outside 0 to 3 return without changing the
        // activity's theme.
        val colorMode = MMKVUtil.getInstance().getIntOrDefault(0, MMKVUtil.colorModeKey)

        val themeResId = when (colorMode) {
            0 -> R.style.AppTheme
            1 -> R.style.AppTheme_Normal
            2 -> R.style.AppTheme_DarkTech
            3 -> R.style.AppTheme_Jump
            else -> return
        }

        // setTheme only affects views inflated after it, so this must run before the activity sets
        // its content view.
        act.setTheme(themeResId)
    }


    fun getDeviceInfo(): String {
        val m_szDevIDShort = "ID:" + android.os.Build.ID + "BRAND:" + Build.BRAND + "IMEI:" + Build.TIME + "HARDWARE:" + Build.HARDWARE

        return m_szDevIDShort
    }

    fun getWebsiteUrl(): String {
        val imei = App.deviceId
        // Chooses between the two hosts by comparing App.deviceId with a fixed literal.
        if (imei != "orangex") return "www.trade-dev.example"
        return "www.trade.example"
    }

    /**
     * 判断指定上下文所属 Activity 是否是当前 task 中唯一的一个。
     *
     * @param ctx Context（一般传入 Activity 上下文）
     * @return 如果当前 Activity 是 task 中的唯一一个，则返回 true，否则 false
     */
    fun isSingleActivityInTask(ctx: Context): Boolean {
        // 获取 ActivityManager
        val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return false

        // 获取正在运行的前 1 个任务信息
        val tasks = am.getRunningTasks(1)
        // 如果没有获取到任务信息，则返回 false
        if (tasks.isEmpty()) return false

        // 返回当前任务中 activity 数量是否为 1
        return tasks[0].numActivities == 1
    }


    //获取错误信息
    fun getErrorMessage(context: Context, code: Int?, message: String?): String {
        // Codes 18, 35 and -1 map to localized strings with the code appended; for example, 35
        // gives the margin_balance_exceeded text followed by " [35]". Any other code, including
        // null, gives the message or an empty string.
        return when (code) {
            18 -> "${context.getString(R.string.balance_exceeded)} [$code]"
            35 -> "${context.getString(R.string.margin_balance_exceeded)} [$code]"
            -1 -> "${context.getString(R.string.invalid_string)} [$code]"
            else -> message ?: ""
        }
    }

    /**
     * 根据语言代码返回对应的 Locale
     *
     * @param languageCode 语言代码
     * @return 对应的 Locale 实例，未找到时返回 Locale.US
     */
    fun getLocaleByCode(languageCode: String?): Locale {
        // 查找映射表，如果找到则返回对应的 Locale
        return languageCode?.let { languageToCode[it] } ?: Locale.US
    }

    // 沿 ContextWrapper 链向上查找所属的 Activity
    fun findActivity(ctx: Context): Activity? {
        // Unwraps baseContext until an Activity appears. The first context that is neither an
        // Activity nor a ContextWrapper ends the search with null.
        var context = ctx
        while (context !is Activity) {
            if (context is ContextWrapper) {
                context = context.baseContext
            } else {
                return null
            }
        }
        return context
    }

    // Names the callers use for the helpers above.
    @get:JvmName("instanceValue") val instance get() = this
    fun getInstance() = this
    fun dp2px(context: Context, dp: Float) = dpToPx(context, dp)
    fun hideKeyboard(activity: FragmentActivity, token: IBinder?) = hideSoftKeyboardFromToken(activity, token)
    /**
     * When token is null, the view's own window token is used instead.
     */
    fun hideKeyboard(view: View, token: IBinder?, activity: FragmentActivity) = hideSoftKeyboardFromToken(activity, token ?: view.windowToken)
    fun hideSoftInputByToken(activity: FragmentActivity, token: IBinder?) = hideSoftKeyboardFromToken(activity, token)
    fun hideSoftKeyboardForActivity(act: Activity) = hideSoftKeyboard(act)
    fun hideSoftInput(act: Activity) = hideSoftKeyboard(act)
    fun hideSoftInputFromView(ctx: Context, view: View) = hideSoftKeyboardForView(ctx, view)
    fun hideKeyboardFromView(ctx: Context, view: View) = hideSoftKeyboardForView(ctx, view)
    @get:JvmName("htmlLanguageTagValue") val htmlLanguageTag: String get() = LanguageUtils.getHtmlLanguageTag()
    fun getHtmlLanguageTag() = LanguageUtils.getHtmlLanguageTag()
    fun getApiBasePathLanguage() = LanguageUtils.getHtmlLanguageTag()
    val webUrl: String get() = getWebsiteUrl()
    fun isLastActivity(ctx: Context) = isSingleActivityInTask(ctx)
    /**
     * All four of these methods only apply the stored colour theme through applyColorTheme.
     */
    fun setupActivityWindow(act: Activity) = applyColorTheme(act)
    fun initStatusBar(act: Activity) = applyColorTheme(act)
    fun initSystemBar(act: Activity) = applyColorTheme(act)
    fun initActivity(act: Activity) = applyColorTheme(act)
    @JvmStatic fun applyTheme() = applyNightMode()
    fun openAppLink(ctx: Context, url: String) = openUrl(ctx, url)

    // First e-mail address in the clipboard's text, or null.
    fun findEmailInClipboard(ctx: Context): String? {
        // Returns null when the clipboard or its primary clip is missing, when the clip is empty,
        // or when the first item gives no text. Only that first item is searched.
        val clip = (ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        val text = clip.getItemAt(0).coerceToText(ctx)?.toString() ?: return null
        return Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}").find(text)?.value
    }
}
