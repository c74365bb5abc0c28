/*
 * Backs an app-lock settings screen: it holds bindable state for a fingerprint switch, a
 * pattern-password switch with a reset row, and an auto-lock delay label, all derived from values
 * saved through MMKVManager under keys that UserUseCase and MMKVManager supply. init must run
 * first, since it builds the delay label list and loads the saved settings; onResume then re-reads
 * storage and recomputes the switches and row visibility. Toggling either lock, or resetting the
 * pattern, posts an AppLockEvent addressed to AppLockSettingAct. The stored setting changes only
 * inside that event's success callback, while its fail callback logs the user out and opens the
 * login screen. Messages, navigation and the delay picker also leave the ViewModel as events
 * posted through eventManager rather than as direct UI calls.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.AppLockEvent
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.login.ui.activity.LoginActivity
import com.ixberel.exchange.future.safe.applock.ui.AppLockSettingAct
import com.ixberel.exchange.future.safe.applock.ui.PatternPsdSetActivity
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.AppSuportUtil
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * ctx is the application context, used here only for string resources and the fingerprint support
 * check.
 */
class AppLockSetMainViewModel @Inject constructor(
    private val mMMKVManager: MMKVManager,
    private val mUserUseCase: UserUseCase,
    private val mStringManager: StringsManager,
    @ApplicationContext val ctx: Context
) : BaseViewModel() {

    /**
     * Events are sent from this ViewModel's class and addressed by name to AppLockSettingAct,
     * which must be the one to handle them.
     */
    val fromClass = AppLockSetMainViewModel::class.java
    val toClass: String = AppLockSettingAct::class.java.name

    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Mirrors the saved fingerprint flag; onResume also shows it as off when the device does not
     * support fingerprints.
     */
    var setFingerprintIsChecked = ObservableField(false)
    val isShowFingerprint = ObservableField(true)
    /**
     * True whenever the stored pattern is anything other than the sentinel "-1".
     */
    var setPatternPsdIsChecked = ObservableField(false)
    val isShowPatternPsd = ObservableField(true)
    /**
     * Visibility of the reset-pattern row, set to VISIBLE in onResume only while a pattern is
     * stored.
     */
    val isShowPatternpsdReset = ObservableField(View.GONE)
    /**
     * The auto-lock row shows only when at least one of the two locks is on; it is recomputed
     * after every toggle and in onResume.
     */
    val showAutoLock = ObservableField(View.VISIBLE)
    /**
     * Label of the chosen auto-lock delay; it stays empty if the stored index is -1.
     */
    val autoTimeOffsetValue = ObservableField("")
    /**
     * The last pattern value this ViewModel has seen; onResume compares the stored value against
     * it to detect that a new pattern was saved.
     */
    var appLockPattern: String? = null

    /**
     * Five delay labels in picker order; the stored offset index points into this list, so its
     * order must match the indexes that setAutoTime saves.
     */
    lateinit var autoTimeList: ArrayList<String>

    /**
     * Must be called before onResume or setAutoTime, because both read autoTimeList.
     */
    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        autoTimeList = arrayListOf(
            ctx.resources.getString(R.string.lock_auto_time_1),
            ctx.resources.getString(R.string.lock_auto_time_2),
            ctx.resources.getString(R.string.lock_auto_time_3),
            ctx.resources.getString(R.string.lock_auto_time_4),
            ctx.resources.getString(R.string.lock_auto_time_5)
        )
        setFingerprintIsChecked.set(
            mMMKVManager.getBooleanOrDefault(
                mUserUseCase.getAppLockFingerprintKey(),
                false
            )
        )
        // With nothing stored the index defaults to 2, which selects the third label,
        // lock_auto_time_3.
        val autoTime = mMMKVManager.getIntValue(mMMKVManager.getAppLockOffsetTimeIndex(), 2)
        if (autoTime != -1) {
            autoTimeOffsetValue.set(autoTimeList[autoTime])
        }
        // Seeds the comparison baseline; "-1" is the stored value that means no pattern.
        appLockPattern = mMMKVManager.getStringValue(mUserUseCase.getAppLockPatternKey(), "-1")
    }

    /**
     * Runs each time the screen comes back, so a pattern saved in PatternPsdSetActivity is picked
     * up here.
     */
    fun onResume() {
        //判断支持指纹
        setFingerprintIsChecked.set(
            mMMKVManager.getBooleanOrDefault(
                mUserUseCase.getAppLockFingerprintKey(),
                false
            ) && AppSuportUtil.supportFingerprint(ctx)
        )
        //判断手势密码
        val appLockPattern =
            mMMKVManager.getStringValue(mUserUseCase.getAppLockPatternKey(), "-1")
        val isSet = !appLockPattern.equals("-1", ignoreCase = true)
        if (isSet) {
            isShowPatternpsdReset.set(View.VISIBLE)
            setPatternPsdIsChecked.set(isSet)
            // Example: on a first visit the baseline is "-1"; after the user saves a pattern the
            // stored value differs, so the success message shows once, and the assignment below
            // moves the baseline so later resumes stay silent.
            if (!appLockPattern.equals(this.appLockPattern, ignoreCase = true)) {
                showMsgEvent(
                    ctx.resources.getString(R.string.pattern_setagain_success),
                    NoticeTipType.SUCCESS
                )
            }
            this.appLockPattern = appLockPattern
        } else {
            isShowPatternpsdReset.set(View.GONE)
        }
        // Sets the switch in both branches, so it also turns off when no pattern is stored.
        setPatternPsdIsChecked.set(!appLockPattern.equals("-1", ignoreCase = true))
        // 仅在 API 28 以上且支持指纹时显示指纹选项
        isShowFingerprint.set(AppSuportUtil.supportFingerprint(ctx) && Build.VERSION.SDK_INT > 28)
        // The auto-lock row follows the combined state of both switches.
        if (setFingerprintIsChecked.get() as Boolean || setPatternPsdIsChecked.get() as Boolean) {
            showAutoLock.set(View.VISIBLE)
        } else {
            showAutoLock.set(View.GONE)
        }
    }

    /**
     * Both branches post the same kind of verification request; only the success callback differs,
     * setting the flag to the opposite value and saving it.
     */
    fun fingerprint() {
        //根据setFingerprintIsChecked状态设置不同操作
        if (setFingerprintIsChecked.get() == true) {
            //关指纹
            val fingerEvent =
                AppLockEvent(fromClass = this.fromClass, toClass = this.toClass).apply {
                    // kind 1 is used for the fingerprint requests in this class and kind 0 for the
                    // pattern ones.
                    unLock = true
                    kind = 1
                    // Runs only after verification succeeds; the flag is saved after it is set, so
                    // storage and the switch agree.
                    success = {
                        setFingerprintIsChecked.set(false)
                        mMMKVManager.saveValue(
                            mUserUseCase.getAppLockFingerprintKey(),
                            setFingerprintIsChecked.get()!!
                        )
                        showMsgEvent(
                            ctx.resources.getString(R.string.fingerPrint_close_success),
                            NoticeTipType.SUCCESS
                        )
                        if (setFingerprintIsChecked.get() as Boolean || setPatternPsdIsChecked.get() as Boolean) {
                            showAutoLock.set(View.VISIBLE)
                        } else {
                            showAutoLock.set(View.GONE)
                        }
                    }
                    // A failed verification ends the session: the user is logged out and sent to
                    // the login screen with from set to welcome.
                    fail = {
                        /**
                         * 返回登录页面
                         */
                        mUserUseCase.logout()
                        startActivity(LoginActivity::class.java, Bundle().apply {
                            putString("from", "welcome")
                        })
                    }
                }
            // The event goes through eventManager to the screen named by toClass.
            eventManager.postEvent(fingerEvent)
        } else {
            //开指纹
            val fingerEvent =
                AppLockEvent(fromClass = this.fromClass, toClass = this.toClass).apply {
                    unLock = true
                    kind = 1
                    success = {
                        setFingerprintIsChecked.set(true)
                        mMMKVManager.saveValue(
                            mUserUseCase.getAppLockFingerprintKey(),
                            setFingerprintIsChecked.get()!!
                        )
                        showMsgEvent(
                            ctx.resources.getString(R.string.fingerPrint_open_success),
                            NoticeTipType.SUCCESS
                        )
                        if (setFingerprintIsChecked.get() as Boolean || setPatternPsdIsChecked.get() as Boolean) {
                            showAutoLock.set(View.VISIBLE)
                        } else {
                            showAutoLock.set(View.GONE)
                        }
                    }
                    fail = {
                        /**
                         * 返回登录页面
                         */
                        mUserUseCase.logout()
                        startActivity(LoginActivity::class.java, Bundle().apply {
                            putString("from", "welcome")
                        })

                    }
                }
            eventManager.postEvent(fingerEvent)
        }
    }

    /**
     * Turning the pattern off needs verification first; turning it on goes straight to the setup
     * screen, and onResume picks up the new pattern afterwards.
     */
    fun patternPsdClick() {
        if (setPatternPsdIsChecked.get() == true) {
            val patternPwdEvent = AppLockEvent(this.fromClass, this.toClass).apply {
                unLock = true
                kind = 0
                // Clears the pattern by storing the "-1" sentinel, which init and onResume treat
                // as not set.
                success = {
                    setPatternPsdIsChecked.set(false)
                    mMMKVManager.saveValue(mUserUseCase.getAppLockPatternKey(), "-1")
                    appLockPattern = ""
                    showMsgEvent(
                        ctx.resources.getString(R.string.pattern_close_success),
                        NoticeTipType.SUCCESS
                    )
                    if (!(setFingerprintIsChecked.get() as Boolean) && !(setPatternPsdIsChecked.get() as Boolean)) {
                        showAutoLock.set(View.GONE)
                    } else {
                        showAutoLock.set(View.VISIBLE)
                    }
                    if (setPatternPsdIsChecked.get() as Boolean) {
                        isShowPatternpsdReset.set(View.VISIBLE)
                    } else {
                        isShowPatternpsdReset.set(View.GONE)
                    }
                }
                fail = {
                    /**
                     * 返回登录页面
                     */
                    mUserUseCase.logout()
                    startActivity(LoginActivity::class.java, Bundle().apply {
                        putString("from", "welcome")
                    })
                }
            }
            eventManager.postEvent(patternPwdEvent)
        } else {
            //手势密码设置
            startActivity(PatternPsdSetActivity::class.java)
        }
    }

    /**
     * 重新设置手势密码
     */
    fun resetPatternPsd() {
        // Reopens pattern setup only after the current lock is verified; a failure logs the user
        // out, as with the toggles.
        val patternPwdEvent = AppLockEvent(this.fromClass, this.toClass).apply {
            unLock = true
            kind = 0
            success = {
                startActivity(PatternPsdSetActivity::class.java)
            }
            fail = {
                /**
                 * 返回登录页面
                 */
                mUserUseCase.logout()
                startActivity(LoginActivity::class.java, Bundle().apply {
                    putString("from", "welcome")
                })
            }
        }
        eventManager.postEvent(patternPwdEvent)
    }

    /**
     * 设置自动锁定时间
     */
    fun setAutoTime() {
        // The current index, defaulting to 2, is passed in so the picker opens on the saved
        // choice.
        val autoTime = mMMKVManager.getIntValue(mMMKVManager.getAppLockOffsetTimeIndex(), 2)
        val selectItemEvent =
            SelectItemReturnIndexPopEvent(
                fromClass,
                mStringManager,
                autoTimeList,
                autoTime
            ).apply {
                // Routes the popup to AppLockSettingAct, like the other events.
                to = toClass
                setSelectItem { index ->
                    mMMKVManager.saveValue(mMMKVManager.getAppLockOffsetTimeIndex(), index)
                    // The picked index is saved as the new offset index and the label is read from
                    // the same list; for example, index 0 is stored as 0 and shows
                    // lock_auto_time_1.
                    autoTimeOffsetValue.set(autoTimeList[index])
                }
            }
        eventManager.postEvent(selectItemEvent)
    }


    /**
     * Wraps a message and tip type into a ShowMessageUtilEvent routed to AppLockSettingAct.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val messageEvent = ShowMessageUtilEvent(this.fromClass, msg, type).apply {
            to = toClass
        }
        eventManager.postEvent(messageEvent)
    }

    /**
     * Navigation is requested through an event rather than performed here.
     */
    private fun startActivity(clazz: Class<*>, bundle: Bundle? = null) {
        val startActivityEvent =
            StartActivityEvent(this.fromClass, this.toClass, clazz).apply {
                // The bundle is attached only when one is given, so plain navigation sends none.
                bundle?.let { this.bundle = it }
            }
        eventManager.postEvent(startActivityEvent)
    }
}
