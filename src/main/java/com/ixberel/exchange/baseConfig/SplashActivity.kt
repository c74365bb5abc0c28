/*
 * Launch screen that plays a Lottie animation and then opens one next screen: WelcomeAct on the
 * first run, a push target when the intent carries appJumpUrl or module, the app-lock check when a
 * lock is enabled, or else the main screen. navigateNext is reached from the animation end, from a
 * 5000 ms fallback timer and from the early exits in onCreate, and the navigated flag lets only
 * the first call act. A first back press shows a toast and stops navigation; a second press within
 * 5000 ms exits.
 */
package com.ixberel.exchange.baseConfig

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatDelegate

import com.airbnb.lottie.LottieAnimationView
import com.ixberel.exchange.R
import com.ixberel.exchange.future.safe.applock.ui.AppLockVerifyAct
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.presentation.viewevents.AppForegroundEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.utils.AppSuportUtil
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.NavigationUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private var animationView: LottieAnimationView? = null

    private var animationStartTime: Long = 0
    private val minDisplayMillis: Long = 2000
    /**
     * This flag is set by the first navigateNext or by a back press; once it is true, every later
     * navigateNext returns at once.
     */
    private var navigated = false
    private var lastBackPressTime = 0L

    private fun navigateNext() {
        if (navigated) return
        navigated = true
        // The first-run check comes before the push extras. On the first launch the flag is stored
        // as true and WelcomeAct opens, even if the intent carried a push target.
        val flag = mmkvUtil.getBooleanOrDefault("isFirstWelcome",false)
        if (!flag) {
            mmkvUtil.put(true,"isFirstWelcome")
            startActivity(
                Intent(this, WelcomeAct::class.java)
            )
            finish()
            return
        }
        // 处理推送跳转
        val jumpUrl = this.intent?.extras?.getString("appJumpUrl")
        val module = this.intent?.extras?.getString("module")
        val params = this.intent?.extras?.getString("params")
        // appJumpUrl takes precedence over module. params is passed on only along the module path,
        // and it may be null.
        if (jumpUrl != null) {
            WebViewAct.openAction(this@SplashActivity, jumpUrl)
            finish()
            return
        } else if (module != null) {
            NavigationUtils.navigateByJump(this, module, params, null, null)
            finish()
            return
        } else {
            //当前版本需要锁且是开启状态
            if ((AppSuportUtil.isBiometricSupported(this) && mMMKVManager.decodeBoolWithDefault(mUserCase.getFingerprintKey(), false)) || mMMKVManager.decodeStringWithDefault(
                    mUserCase.getPatternPasswordKey(), "-1"
                ) != "-1"
            ) {
                // The lock applies when biometrics are supported and the fingerprint setting is
                // on, or when a pattern is stored (any value other than the default "-1"). The
                // verify screen is told it was opened from the splash.
                var intent = Intent(this, AppLockVerifyAct::class.java)
                intent.putExtra("IsFromSplash", true)
                startActivity(intent)
            } else {
                MainNavigator.startMain(this)
            }
        }
        finish()
    }
    /** The user asked to leave: no navigation starts after this. */
    private fun clearTasks() {
        navigated = true
    }
    override fun getIgnoredEvents(): ArrayList<Class<*>> {

        return arrayListOf(OTPNoticeEvent::class.java, AppForegroundEvent::class.java)

    }
    fun applyEnterTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14 and later use overrideActivityTransition for the opening transition;
            // older versions use overridePendingTransition with the same two animation resources.
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, 2130772036, 2130771980)
        } else {
            overridePendingTransition(2130772036, 2130771980)
        }
    }

    override fun onBackPressed() {
        // 双击退出逻辑
        if (System.currentTimeMillis() - lastBackPressTime > 5000) {
            // This is a first press, or one more than 5000 ms after the last. It shows the toast
            // and blocks navigation, so the splash stays open until a second press within 5000 ms
            // reaches super. For example, presses at 1200 ms and 3000 ms close it.
            clearTasks()
            MessageShowManager.showToast(stringsManager.getOnlineString(this, R.string.app_exit_confirm))
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed() // 调用父类方法退出应用
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = getColor(R.color.layout_bg_color)
        delegate.localNightMode = AppCompatDelegate.getDefaultNightMode()
        // When the launcher starts this activity over an existing task, the splash UI is skipped
        // and the next screen opens at once.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
            navigateNext()
            finish()
            return
        }
        // The same shortcut applies when the intent says the activity was brought to the front of
        // an existing task.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            navigateNext()
            finish()
            return
        }
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setContentView(R.layout.activity_splash)
        CommonUtilsOfSystem.applyColorTheme(this)
        animationView = findViewById(R.id.lottie_splash)
        animationView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animationStartTime = System.currentTimeMillis()
            }

            override fun onAnimationEnd(animation: Animator) {
                val now = System.currentTimeMillis()
                val elapsed = now - animationStartTime
                // The screen stays up for at least minDisplayMillis from the animation start: an
                // animation that ends after 1200 ms waits 800 ms more. If the start time was never
                // recorded and is still 0, navigation runs at once.
                if (elapsed < minDisplayMillis && animationStartTime > 0) {
                    animationView?.postDelayed({ navigateNext() }, minDisplayMillis - elapsed)
                } else {
                    navigateNext()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animationView?.playAnimation()
        // This is the fallback in case the animation never ends; if navigation has already run,
        // the call returns immediately.
        animationView?.postDelayed({ navigateNext() }, 5000)

    }

    override fun onResume() {
        super.onResume()
        // 确保多语言设置在每次资源创建时都被应用
        updateLocale(applicationContext)
    }

}
