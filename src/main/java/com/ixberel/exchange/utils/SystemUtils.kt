/*
 * Collects static helpers for file deletion, units, theme, keyboard, locale, navigation, list
 * setup and permission checks. deleteRecursively, changeModeStyle and initViewpager2 contain their
 * own logic; every other member forwards its arguments to CommonUtilsOfSystem, LanguageUtils,
 * UIUtils, NavigationUtils or PermissionUseCase, with initRecycleViewAdapter and
 * initHomeRecycleViewAdapter supplying fixed values to UIUtils.setupListFull.
 */
package com.ixberel.exchange.utils

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.EmptyView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ThemeMode
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity
import java.io.File

object SystemUtils {
    /**
     * Deletes depth first so each directory is emptied before its own delete, which fails on a
     * non-empty directory. The first failure returns false and leaves the remaining entries in
     * place; a null list() is treated as empty, and a path that does not exist returns false from
     * delete. Example: dir/a.txt is removed, then dir.
     */
    fun deleteRecursively(file: File): Boolean {
        if (file.isDirectory) {
            val dirItems = file.list()
            if (dirItems != null) {
                for (item in dirItems) {
                    if (!deleteRecursively(File(file, item))) {
                        return false
                    }
                }
            }
        }
        return file.delete()
    }

    // Short names the callers use for the helpers in CommonUtilsOfSystem, UIUtils and LanguageUtils.
    fun Dp2Px(context: Context, dp: Float) = CommonUtilsOfSystem.dpToPx(context, dp)
    /**
     * Any Number is converted to Float first, so Int 30 and Double 30.0 give the same result.
     */
    fun Px2Dp(context: Context, px: Number) = CommonUtilsOfSystem.pxToDp(context, px.toFloat())
    fun initTheme(act: Activity) = CommonUtilsOfSystem.applyColorTheme(act)
    fun initModeStyle() = CommonUtilsOfSystem.applyNightMode()
    fun getLocalLangeuage(): String = LanguageUtils.getHtmlLanguageTag()
    /**
     * The JvmName gives the Java getter a distinct name, because the default getLocalLangeuage()
     * would clash with the function above.
     */
    @get:JvmName("localLangeuageValue") val localLangeuage: String get() = LanguageUtils.getHtmlLanguageTag()
    fun hideKeyBoard(act: Activity) = CommonUtilsOfSystem.hideSoftKeyboard(act)
    fun hideKeyBoard(ctx: Context, view: View) = CommonUtilsOfSystem.hideSoftKeyboardForView(ctx, view)
    fun hideKeyBoard(act: FragmentActivity, token: IBinder?) = CommonUtilsOfSystem.hideKeyboard(act, token)
    fun showKeyBoard(view: View) = CommonUtilsOfSystem.showSoftKeyboard(view)
    fun getActivity(ctx: Context) = CommonUtilsOfSystem.findActivity(ctx)
    fun clearFocus(activity: FragmentActivity) = CommonUtilsOfSystem.clearActivityFocus(activity)
    fun isTaskRoot(ctx: Context) = CommonUtilsOfSystem.isSingleActivityInTask(ctx)
    fun getLocal(code: String?) = CommonUtilsOfSystem.getLocaleByCode(code)
    fun getCountryFlag(code: String) = CommonUtilsOfSystem.countryCodeToFlagEmoji(code)
    fun getRpId() = CommonUtilsOfSystem.getWebsiteUrl()
    fun getPasskeyErrorMessage(ctx: Context, code: Int?, message: String?) = CommonUtilsOfSystem.getErrorMessage(ctx, code, message)
    fun goToPage(url: String, ctx: Context) = CommonUtilsOfSystem.openUrl(ctx, url)
    /**
     * With a banner the URL goes through NavigationUtils.handleBannerUrl instead of being opened
     * directly; banner may be null.
     */
    fun goToPage(url: String, ctx: Context, banner: BannerEntity?) = NavigationUtils.handleBannerUrl(ctx, banner, url)
    fun setEmptyView(adapter: BaseQuickAdapter<*, *>, emptyView: EmptyView) = UIUtils.setEmptyState(adapter, emptyView)
    fun initRecycleViewAdapter(
        context: Context, listView: RecyclerView, adapter: BaseQuickAdapter<*, *>, spacing: Int = 20,
        colorRes: Int = R.color.bottomNav, isLoading: Boolean = false, hasLoadMore: Boolean = true, hiddenEmpty: Boolean = false
    ) = UIUtils.setupListFull(context, listView, adapter, spacing, colorRes, isLoading, hasLoadMore, hiddenEmpty)
    /**
     * Passes divider height 0, so setupListFull adds no separator, installs no load-more footer
     * and keeps the empty view.
     */
    fun initHomeRecycleViewAdapter(context: Context, listView: RecyclerView, adapter: BaseQuickAdapter<*, *>, isLoading: Boolean) =
        UIUtils.setupListFull(context, listView, adapter, 0, R.color.bottomNav, isLoading, false, false)
    /** Stores the day/night choice (0 dark, 1 light, 2 follow system) that initModeStyle applies. */
    fun changeModeStyle(mode: ThemeMode) = MMKVUtil.getInstance().put(
        when (mode) { ThemeMode.MODE_DARK_ON -> 0; ThemeMode.MODE_DARK_OFF -> 1; else -> 2 }, MMKVUtil.themeModeKey)
    /**
     * Passes the context's runtime class, not the context itself, to PermissionUseCase.
     */
    fun checkAccountFunctionPermission(ctx: Context, function: FunctionList, needTip: Boolean) =
        PermissionUseCase.getInstance().checkAccountFunctionPermission(ctx.javaClass, function, needTip)
    @Suppress("UNUSED_PARAMETER")
    fun checkKycStatusByWithdraw(ctx: Context) = PermissionUseCase.getInstance().checkWithdrawStatusKyc()
    /**
     * Child 0 of a ViewPager2 is its internal RecyclerView, whose overscroll effect this turns
     * off; the safe call does nothing when the pager has no child.
     */
    fun initViewpager2(viewPager2: ViewPager2) {
        viewPager2.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
    }
}
