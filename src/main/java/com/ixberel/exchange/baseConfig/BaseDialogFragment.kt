/*
 * Base for Hilt-injected dialogs. subscribeEvent and subscribePerpOrderDetail open EventManager
 * streams bound to the fragment lifecycle and add them to disposables. The first generic event
 * builds one EventHandlerUtils from the injected collaborators, and later events reuse it.
 * showLoadingAnimation and dismissLoadingDialog share one dialog field. onDestroy dismisses that
 * dialog, then disposes all subscriptions.
 */
package com.ixberel.exchange.baseConfig

import android.app.Dialog
import android.content.res.Configuration
import android.view.Gravity
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.firebaselogevent.FirSupervisor
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpOrderDetailViewModel
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.PerpOrderDetailLoadFinishedEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpOrderDetailCallback
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * 基础 DialogFragment 类
 */
@AndroidEntryPoint
abstract class BaseDialogFragment : Hilt_BaseDialogFragment() {
    /**
     * Disposed, not cleared, in onDestroy. In RxJava, a disposable added after that point is
     * disposed at once.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    // 布局 ID，子类必须提供
    @LayoutRes
    protected open fun getLayoutId(): Int = getGravity()

    /** Window gravity; getLayoutId returns it unless a dialog overrides that instead. */
    open fun getGravity(): Int = getDialogGravity()

    /**
     * Gravity.BOTTOM ends the chain: overriding getDialogGravity changes getGravity, and with it
     * getLayoutId unless that is overridden.
     */
    open fun getDialogGravity(): Int = Gravity.BOTTOM

    @Inject
    lateinit var mFireBase: FirSupervisor

    // 状态码，默认值
    protected var pendingCode: Int = 0

    @Inject
    lateinit var stringsManager: StringsManager



    fun isLandscape(): Boolean {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    fun subscribeEvent(eventModel2Data: Class<*>, eventType: Class<out com.ixberel.exchange.core.event.Event>) {
        // Listens for eventType events from the eventModel2Data source addressed to this class.
        // lifecycleTransformer ends the stream with the fragment lifecycle.
        val disposable = mEventManager.observeEvents(eventModel2Data, this::class.java, eventType)
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe { hashMap ->
                // 首次收到事件时创建事件处理器
                if (!::eventHandlerUtils.isInitialized) {
                    // Built once per fragment instance, on the first event. It calls
                    // requireActivity, so the fragment must be attached when that event arrives.
                    eventHandlerUtils = EventHandlerUtils(
                        activity = requireActivity(),
                        fragmentManager = childFragmentManager,
                        lifecycle = lifecycle,
                        observableHelper = mObservableHelper,
                        userAccountDataStore = mUserRepo,
                        messageShowManager = mMessageShowUtil,
                        mmkvUtil = mmkvUtilLazy.value,
                        exceptionManager = mExceptionManager,
                        firSupervisor = mFireBase,
                        userSessionManager = mUserCase,
                        mmkvManager = mMMKVManager,
                        marketManager = mMarketManager,
                        stringsManager = stringsManager,
                    )
                }
                // Every emission is cast to Event before it is handed on.
                eventHandlerUtils.handleEvent(hashMap as com.ixberel.exchange.core.event.Event)
            }
        disposables.add(disposable)
    }

    fun subscribePerpOrderDetail(eventModel2: Class<*>, eventType: Function1<*, *>) {
        // The function is cast to PerpOrderDetailCallback; a function of another type makes this
        // cast throw before anything subscribes.
        val callback = eventType as PerpOrderDetailCallback
        // Listens for PerpOrderDetailLoadFinishedEvent from PerpOrderDetailViewModel and passes
        // each emission to the callback.
        val disposable =
            mEventManager.observeEvents(PerpOrderDetailViewModel::class.java, this::class.java, PerpOrderDetailLoadFinishedEvent::class.java)
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe { hashMap ->
                    callback.invoke(hashMap)
                }
        disposables.add(disposable)
    }

    companion object {
        fun showFragment(fragment: MyBaseDialogFragment<*>, canTouchableOutside: Boolean = false) {
            // Only applies window insets, with outside touch set by the caller and the other two
            // flags false.
            fragment.applyWindowInsets(canTouchableOutside, false, false)
        }
    }


    var loadingDialog: Dialog? = null


    @Inject
    lateinit var mMessageShowUtil: MessageShowManager

    @Inject
    lateinit var mUserRepo: UserAccountDataStore

    /**
     * Stays unset until subscribeEvent receives its first event.
     */
    lateinit var eventHandlerUtils: EventHandlerUtils

    // Dagger Hilt 自动注入
    @Inject
    lateinit var mEventManager: EventManager

    @Inject
    lateinit var mObservableHelper: ObservableHelper

    @Inject
    lateinit var mMMKVManager: MMKVManager

    @Inject
    lateinit var mMarketManager: MarketManager


    /**
     * Resolved when the event handler is first built.
     */
    private val mmkvUtilLazy = lazy { MMKVUtil.getInstance() }

    @Inject
    lateinit var mUserCase: UserSessionManager



    @Inject
    lateinit var mExceptionManager: ExceptionManager



    /** Shows the shared loading dialog once (as BaseFragment.showLoadingDialog); dismissLoadingDialog closes it. */
    fun showLoadingAnimation() {
        // Skipped when a dialog is already held or the activity is destroyed or finishing, since a
        // window cannot be added to such an activity.
        if (loadingDialog == null && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
            loadingDialog = com.ixberel.exchange.views.LoadingAnimationDialog.showLoadingDialog(requireContext(), null)
        }
    }

    // 关闭加载对话框
    fun dismissLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        // The reference is reset even if the dialog was not showing, so the next call builds a new
        // one.
        loadingDialog = null
    }


    /**
     * 子类可重写指定弹窗样式（默认 BOTTOM）
     */
    open fun getDialogStyle(): DialogStyle? = DialogStyle.BOTTOM

    /**
     * 子类可重写指定主题样式（默认无）
     */
    @StyleRes
    protected open fun getThemeRes(): Int = 0


    // 子类可重写，默认空实现
    open fun onReady() {

    }



    /**
     * Final, so subclasses cannot skip cleanup. The dialog is dismissed before super.onDestroy,
     * and subscriptions are disposed after it.
     */
    final override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
        disposables.dispose()
    }


}
