/*
 * Shows the app lock settings screen, binds AppLockSettingsVm to its layout and fills the view
 * model from values stored through its MMKV manager. onCreate loads the auto-lock time labels, the
 * saved time choice, the fingerprint flag and a snapshot of the stored pattern password. onResume
 * reads the stored values again each time the page returns and derives the switch states from
 * them. It compares the stored password with that snapshot to tell whether it changed.
 * onViewEvents subscribes to five event types sent from the view model to this activity and passes
 * each one to dispatchEvent.
 */
package com.ixberel.exchange.future.safe.applock.ui

import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.AppLockEvent
import com.ixberel.exchange.databinding.ActivityAppLockSetMainBinding
import com.ixberel.exchange.future.safe.applock.viewmodel.AppLockSettingsVm
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.AppSuportUtil
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

/**
 * 应用锁设置页面
 */

class AppLockSettingAct : BaseActivity2() {

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding:ActivityAppLockSetMainBinding

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it survives configuration changes.
     */
    private val viewModel: AppLockSettingsVm by viewModels<AppLockSettingsVm>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_lock_set_main)
        mBinding.setViewModel(viewModel)

        // The order of these five labels must match the saved index read below, which picks a
        // label directly by position, so this list has to be set before that lookup.
        viewModel.autoTimeList = arrayListOf(
            viewModel.stringsManager.getOnlineString(viewModel.context, 2131953234),
            viewModel.stringsManager.getOnlineString(viewModel.context, 2131953235),
            viewModel.stringsManager.getOnlineString(viewModel.context, 2131953236),
            viewModel.stringsManager.getOnlineString(viewModel.context, 2131953237),
            viewModel.stringsManager.getOnlineString(viewModel.context, 2131953238)
        )
        // Defaults to false when nothing is stored under the fingerprint key. onResume later
        // overwrites this with a value that also requires biometric support.
        viewModel.lockEnabled.set(viewModel.mmkvManager.decodeBoolWithDefault(viewModel.userSessionManager.getFingerprintKey(), false))
        // 已保存的自动锁定时间下标，-1 表示未选择
        val timeIndex = viewModel.mmkvManager.decodeInt(2, "AppLockOffsetTimeIndex")
        if (timeIndex != -1) {
            // The stored index must lie in 0..4, the range of autoTimeList; a saved 2, for
            // example, shows the third label.
            viewModel.errorMessage.set(viewModel.autoTimeList[timeIndex])
        }
        // "-1" is the default when no pattern password is stored. This snapshot lets onResume tell
        // whether the password changed while the user was on another screen.
        viewModel.lastMessage = viewModel.mmkvManager.decodeStringWithDefault(viewModel.userSessionManager.getPatternPasswordKey(), "-1")

        UIUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * Runs after onCreate and on every later return, so the states set here replace the ones
     * loaded in onCreate.
     */
    override fun onResume() {
        super.onResume()

        // 每次返回页面时更新状态
        // 指纹开关：已开启且设备支持时为开启
        viewModel.lockEnabled.set(viewModel.mmkvManager.decodeBoolWithDefault(
            viewModel.userSessionManager.getFingerprintKey(), false)
            &&
            AppSuportUtil.isBiometricSupported(viewModel.context));

        val lockPsd = viewModel.mmkvManager.decodeStringWithDefault(viewModel.userSessionManager.getPatternPasswordKey(),"-1")
        // Any stored value other than "-1", compared without regard to case, counts as a set
        // password.
        val locked = !lockPsd.equals("-1",ignoreCase = true);
        if (locked) {
            viewModel.minPasswordLength.set(0)
            // 开启密码：设置了密码则为开启状态
            viewModel.pinEnabled.set(locked)
            // The password is unchanged when the stored value equals the snapshot. For example, a
            // snapshot of "-1" followed by a newly stored value gives false and shows the success
            // message. The snapshot is then updated, so the message appears only once for each
            // change.
            val enabled = lockPsd.equals(viewModel.lastMessage,ignoreCase = true);
            viewModel.lastMessage = lockPsd
            if(!enabled){
                // 如果切换 提示切换成功
                viewModel.showMessage(viewModel.stringsManager.getOnlineString(viewModel.context,R.string.s_change_success),
                    NoticeTipType.SUCCESS)
            }
        } else {
            // Without a password the value is 8; with one it is 0, as set above.
            viewModel.minPasswordLength.set(8)
        }
        // Set again here for both branches, so pinEnabled also becomes false when no password is
        // stored.
        viewModel.pinEnabled.set(!lockPsd.equals("-1",ignoreCase = true));
        // Requires device biometric support and an SDK level above P, so API 28 and lower never
        // enable it.
        viewModel.biometricEnabled.set(AppSuportUtil.isBiometricSupported(viewModel.context)&&Build.VERSION.SDK_INT>Build.VERSION_CODES.P);
        // 开启了密码或指纹时为 0，否则为 8
        viewModel.failedAttempts.set(if(viewModel.lockEnabled.get() as Boolean || viewModel.pinEnabled.get() as Boolean)0 else 8);
    }

    override fun onViewEvents() {
        // Each subscription receives events of one type sent from AppLockSettingsVm to this
        // activity. The lifecycle transformer ties it to this activity's lifecycle, and adding it
        // to compositeDisposable lets the subscriptions be disposed together.
        compositeDisposable.add(eventManager.observeEvents(AppLockSettingsVm::class.java, AppLockSettingAct::class.java, LoadingEvent::class.java)
            .filter(Predicate { event -> LoadingEvent::class.java.isInstance(event) })
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe(Consumer { receivedEvent: Event ->
                if (receivedEvent is LoadingEvent) {
                    // Loading events go to dispatchEvent unchanged.
                    dispatchEvent(receivedEvent)
                } else {
                    Log.e(
                        "EventManager", "Please ensure that the event." +
                                "isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(receivedEvent)
                }
            }, Consumer<Throwable> { throwable -> Log.e("EventManager", LoadingEvent::class.java.name, throwable) }))
        // The same pattern is used for StartActivityEvent, and the error consumer logs any stream
        // error tagged with that event's class name.
        compositeDisposable.add(eventManager.observeEvents(AppLockSettingsVm::class.java, AppLockSettingAct::class.java, StartActivityEvent::class.java)
            .filter(Predicate { event -> StartActivityEvent::class.java.isInstance(event) })
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe(Consumer { receivedEvent: Event ->
                if (receivedEvent is StartActivityEvent) {
                    dispatchEvent(receivedEvent)
                } else {
                    Log.e(
                        "EventManager", "Please ensure that the event." +
                                "isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(receivedEvent)
                }
            }, Consumer<Throwable> { throwable -> Log.e("EventManager", StartActivityEvent::class.java.name, throwable) }))
        // The same pattern is used for ShowMessageUtilEvent, which is the kind of message the view
        // model can show, such as the change-success notice.
        compositeDisposable.add(eventManager.observeEvents(AppLockSettingsVm::class.java, AppLockSettingAct::class.java, ShowMessageUtilEvent::class.java)
            .filter(Predicate { event -> ShowMessageUtilEvent::class.java.isInstance(event) })
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe(Consumer { receivedEvent: Event ->
                if (receivedEvent is ShowMessageUtilEvent) {
                    dispatchEvent(receivedEvent)
                } else {
                    Log.e(
                        "EventManager", "Please ensure that the event." +
                                "isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(receivedEvent)
                }
            }, Consumer<Throwable> { throwable -> Log.e("EventManager", ShowMessageUtilEvent::class.java.name, throwable) }))
        // The same pattern is used for AppLockEvent, which comes from the network entity package
        // rather than the view events package.
        compositeDisposable.add(eventManager.observeEvents(AppLockSettingsVm::class.java, AppLockSettingAct::class.java, AppLockEvent::class.java)
            .filter(Predicate { event -> AppLockEvent::class.java.isInstance(event) })
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe(Consumer { receivedEvent: Event ->
                if (receivedEvent is AppLockEvent) {
                    dispatchEvent(receivedEvent)
                } else {
                    Log.e(
                        "EventManager", "Please ensure that the event." +
                                "isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(receivedEvent)
                }
            }, Consumer<Throwable> { throwable -> Log.e("EventManager", AppLockEvent::class.java.name, throwable) }))
        // The same pattern is used for SelectItemReturnIndexPopEvent, the event type for a pop-up
        // that returns a selected index.
        compositeDisposable.add(eventManager.observeEvents(AppLockSettingsVm::class.java, AppLockSettingAct::class.java, SelectItemReturnIndexPopEvent::class.java)
            .filter(Predicate { event -> SelectItemReturnIndexPopEvent::class.java.isInstance(event) })
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe(Consumer { receivedEvent: Event ->
                if (receivedEvent is SelectItemReturnIndexPopEvent) {
                    dispatchEvent(receivedEvent)
                } else {
                    Log.e(
                        "EventManager", "Please ensure that the event." +
                                "isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(receivedEvent)
                }
            }, Consumer<Throwable> { throwable ->
                Log.e("EventManager", SelectItemReturnIndexPopEvent::class.java.name, throwable)
            }))
    }



}
