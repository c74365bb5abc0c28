/*
 * Runs a settings screen: it binds SettingsCenterVm to a data-binding layout and carries out the
 * events that view model sends to this activity. onViewEvents subscribes to five event types
 * through the event manager, each stream filtered, tied to the activity lifecycle and kept in
 * compositeDisposable, while FinishActivityEvent goes through handleEvent. onCreate applies the
 * color theme, inflates the layout, gives the view model this activity, sets switchEnabled from
 * login status and starts a language list fetch that feeds LanguageConfigObserver. onResume
 * refreshes the currency text and language name each time the screen returns to the foreground.
 */
package com.ixberel.exchange.future.set.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.HandleEventErrorHandler
import com.ixberel.exchange.baseConfig.HandleEventFilter
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivitySetMainBinding
import com.ixberel.exchange.future.set.ui.viewmodle.SettingsCenterVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.OpenGooglePlayEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetMainAct : Hilt_SetMainAct() {

    /**
     * The viewModels delegate creates the view model lazily and keeps it across configuration
     * changes, so a recreated activity gets the same instance, and onCreate then points its
     * activity field at the new one.
     */
    private val viewModel by viewModels<SettingsCenterVm>()

    override fun onViewEvents() {
        // Each handler logs when an event of an unexpected type slips through the filter, then dispatches it anyway
        compositeDisposable.add(eventManager
            .observeEvents(SettingsCenterVm::class.java, this::class.java, StartActivityEvent::class.java)
            .filter(HandleEventFilter(this, StartActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is StartActivityEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                }
                dispatchEvent(receivedEvent)
            }, HandleEventErrorHandler(StartActivityEvent::class.java)))
        compositeDisposable.add(eventManager
            .observeEvents(SettingsCenterVm::class.java, this::class.java, ShowMessageUtilEvent::class.java)
            .filter(HandleEventFilter(this, ShowMessageUtilEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is ShowMessageUtilEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                }
                dispatchEvent(receivedEvent)
            }, HandleEventErrorHandler(ShowMessageUtilEvent::class.java)))
        compositeDisposable.add(eventManager
            .observeEvents(SettingsCenterVm::class.java, this::class.java, OpenGooglePlayEvent::class.java)
            .filter(HandleEventFilter(this, OpenGooglePlayEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is OpenGooglePlayEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                }
                dispatchEvent(receivedEvent)
            }, HandleEventErrorHandler(OpenGooglePlayEvent::class.java)))
        compositeDisposable.add(eventManager
            .observeEvents(SettingsCenterVm::class.java, this::class.java, CommonNewDialogEvent::class.java)
            .filter(HandleEventFilter(this, CommonNewDialogEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is CommonNewDialogEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                }
                dispatchEvent(receivedEvent)
            }, HandleEventErrorHandler(CommonNewDialogEvent::class.java)))
        compositeDisposable.add(eventManager
            .observeEvents(SettingsCenterVm::class.java, this::class.java, VerifyCodeEvent::class.java)
            .filter(HandleEventFilter(this, VerifyCodeEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is VerifyCodeEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                }
                dispatchEvent(receivedEvent)
            }, HandleEventErrorHandler(VerifyCodeEvent::class.java)))
        // The view model's logout() closes this screen with a FinishActivityEvent.
        handleEvent(SettingsCenterVm::class.java, FinishActivityEvent::class.java)
    }

    /**
     * Set only in onCreate, so any read before setContentView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivitySetMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so whatever it sets is already in place when the layout is
        // inflated.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_main)
        // Layout expressions read the view model through this binding variable, which is why it is
        // set right after inflation.
        mBinding.viewModel = viewModel
        viewModel.activity = this
        // The branch stores the login state itself: logged in gives true, anything else gives
        // false.
        if (viewModel.userAccountStore.loginStatus.isLoggedIn()) {
            viewModel.switchEnabled.set(true)
        } else {
            viewModel.switchEnabled.set(false)
        }

        // Unlike the event streams, this subscription is not added to compositeDisposable; only
        // the lifecycleTransformer ends it, and results and errors go to LanguageConfigObserver
        // along with the view model's exception manager.
        viewModel.mLocalConfigRepo.fetchLanguageList().compose(
            viewModel.observableHelper.lifecycleTransformer(this, null)
        ).subscribe(
            SettingsCenterVm.LanguageConfigObserver(viewModel, viewModel.mExceptionManager)
        )
        // Applied to the root view after it is inflated, since mBinding.root does not exist before
        // setContentView.
        UIUtils.setupWindowInsets(mBinding.root)


    }

    override fun onResume() {
        super.onResume()
        // Text is the currency sign, a space, then the legal currency name, for example a sign of
        // "$" and a name of "USD" give "$ USD"; setting it here rather than once in onCreate picks
        // up a currency changed on another screen.
        viewModel.currencyName.set(viewModel.mMarketManager.getCurrencySign()+" "+viewModel.mMarketManager.getLegalCurrency2())
        // Also runs on every resume, so a language chosen elsewhere shows once the user comes
        // back.
        viewModel.updateLanguageName()
    }

    companion object
}
