/*
 * Base for the app's screens. attachBaseContext applies the saved locale before onCreate runs.
 * onCreate sets the open transition and status bar icons, then on first creation forwards
 * deep-link extras. The class also keeps a single loading dialog. onPause dismisses that dialog;
 * onDestroy clears subscriptions and then stops voice playback.
 */
package com.ixberel.exchange.baseConfig

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import com.ixberel.exchange.R
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.localeKey
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.NavigationUtils
import com.ixberel.exchange.utils.StatusBarUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.VoiceUtils
import com.ixberel.exchange.views.LoadingAnimationDialog
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import java.lang.ref.WeakReference
import javax.inject.Inject

abstract class BaseActivity : RxAppCompatActivity() {
    /**
     * Non-null means a dialog has been shown and not yet dismissed through dismissLoadingDialog.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Lazy, so the MMKV instance is first fetched in attachBaseContext, before onCreate.
     */
    val mmkvUtil by lazy {
        MMKVUtil.getInstance()
    }


    /**
     * While a dialog is held, later calls return without showing a second one; after
     * dismissLoadingDialog the next call builds a new one.
     */
    fun showLoadingDialog(context: Context, onCancel: (() -> Unit)? = null) {
        if (loadingDialog == null) {
            loadingDialog = LoadingAnimationDialog.showLoadingDialog(context, onCancel)
        }
    }


    // 关闭加载对话框
    fun dismissLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        // The reference is reset even when the dialog was not showing, so the next show call
        // always creates a fresh dialog.
        loadingDialog = null
    }

    override fun finish() {
        CommonUtilsOfSystem.hideSoftKeyboard(this) // 关闭输入法
        super.finish()
        // The override comes after super.finish because a pending transition only takes effect
        // when it is set right after finish or startActivity.
        applyCloseTransition()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // The explicit call makes sure keyboard hiding and the close transition run on a back
        // press.
        finish() // 使用 finish() 来确保调用 finish() 中的其他逻辑
    }


    // 统一动画入口
    open fun applyOpenTransition() {
        // From API 34, overrideActivityTransition registers the animation for the open type; older
        // versions use overridePendingTransition, which applies to the next transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (this is Activity) {
                overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.right_in_activity, R.anim.left_out_activity)
            }
        } else {
            this.overridePendingTransition(R.anim.right_in_activity, R.anim.left_out_activity)
        }
    }

    open fun applyCloseTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (this is Activity) {
                overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.left_out_activity, R.anim.right_out_activity)
            }
        } else {
            // Both branches use the same pair: the current screen slides left out and the closing
            // one slides right out.
            this.overridePendingTransition(R.anim.left_out_activity, R.anim.right_out_activity)
        }

    }

    /**
     * Final, so every screen gets the locale wrap. The saved code defaults to "en" when none is
     * stored. getLocaleByCode maps it to a Locale, and updateLocale returns the context that is
     * wrapped. newBase!! throws if the framework passes null.
     */
    final override fun attachBaseContext(newBase: Context?) {
        // 设置当前语言
        val savedLanguage = mmkvUtil.getStringOrDefault(localeKey, "en")
        val savedLocale = CommonUtilsOfSystem.getLocaleByCode(savedLanguage)
        val processedContext = callSuper {
            ContextLocaleBinder.updateLocale(newBase!!, savedLocale)
        }
        super.attachBaseContext(ContextWrapper(processedContext))
    }


    /**
     * Runs the action once and returns its result.
     */
    private fun <T> callSuper(action: () -> T): T {
        return action()
    }

    fun applyStatusBarStyle() {
        // 读取已保存的主题模式，默认值为 2
        val current = MMKVUtil.getInstance().getIntOrDefault(default = 2, MMKVUtil.themeModeKey)
        if (current == 0) {
            // The WeakReference is read at once while this is still strongly held, so get()
            // returns this. window!! throws if the activity has no window yet.
            StatusBarUtil.setDarkStatusIcon(WeakReference(this).get()?.window!!, false)
        } else {
            StatusBarUtil.setDarkStatusIcon(WeakReference(this).get()?.window!!, true)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyOpenTransition()
        applyStatusBarStyle()


        // Runs only on first creation, not on restore, and never for SplashActivity; the name
        // check ignores case. If simpleName were null, "" is contained in every name, so no screen
        // would forward. appJumpUrl wins over module when both are present.
        if (savedInstanceState == null && !localClassName.contains(SplashActivity::class.simpleName ?: "", true)) {
            val bundle = intent.extras
            val h5Url = bundle?.getString("appJumpUrl")
            val nativeName = bundle?.getString("module")
            val params = bundle?.getString("params")
            if (h5Url != null) {
                WebViewAct.openAction(this, h5Url)
            } else if (nativeName != null) {
                NavigationUtils.navigateByJump(this, nativeName, params, null, null)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Applied on every resume, so a theme change made on another screen takes effect on
        // return.
        CommonUtilsOfSystem.applyNightMode()
    }

    override fun onDestroy() {
        // Subscriptions are cleared before super.onDestroy. clear disposes the current ones and
        // leaves the container usable.
        compositeDisposable.clear()
        super.onDestroy()
        // 关闭时统一处理
        VoiceUtils.instance.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        // Dismissed on pause so the dialog does not stay up while the screen is in the background.
        dismissLoadingDialog()
    }

    companion object {
        const val defaultFlag = 0
    }


    /**
     * Field-injected and lateinit, so any read before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userSessionManager: UserSessionManager

    @Inject
    lateinit var mUserRepo: UserAccountDataStore

    @Inject
    lateinit var copyTradingRepository: CopyTradingRepository

    @Inject
    lateinit var mTradeRepo: TradingDataStore

    @Inject
    lateinit var publicConfigDataStore: PublicConfigDataStore

    @Inject
    lateinit var mMessageShowUtil: MessageShowManager

    @Inject
    lateinit var stringsManager: StringsManager

    @Inject
    lateinit var observableHelper: ObservableHelper

    @Inject
    lateinit var mExceptionManager: ExceptionManager

    @Inject
    lateinit var mConfigManager: ConfigManager

    @Inject
    lateinit var mMarketManager: MarketManager

    @Inject
    lateinit var eventManager: EventManager

    /** Subscriptions a screen ties to its life; cleared in onDestroy. */
    val compositeDisposable = CompositeDisposable()

    // The injected helpers under the other names the screens use.
    val exceptionManager: ExceptionManager get() = mExceptionManager
    /**
     * Aliases that read the injected fields, so they share the same lateinit rule.
     */
    val configManager: ConfigManager get() = mConfigManager
    val userAccountDataStore: UserAccountDataStore get() = mUserRepo

}
