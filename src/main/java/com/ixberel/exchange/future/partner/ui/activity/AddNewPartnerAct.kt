/*
 * Shows the add-partner screen: onCreate inflates the data-bound layout, gives it the
 * PartnerAddVm, copies an optional "pid" string extra into viewModel.partnerId and then calls
 * getData. onViewEvents subscribes to five event types that the event manager carries from
 * PartnerAddVm to this activity: finish, hide keyboard, item selected, show message and dialog.
 * Each stream passes HandleEventFilter and a lifecycle transformer, then reaches a matching
 * consumer class that calls dispatchEvent on this activity. Every subscription is kept in
 * compositeDisposable.
 */
package com.ixberel.exchange.future.partner.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.HandleEventErrorHandler
import com.ixberel.exchange.baseConfig.HandleEventFilter
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityPartnerAddNewBinding
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerAddVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_AddNewPartnerAct superclass for this annotated activity, so the
 * annotation and the superclass must stay together.
 */
@AndroidEntryPoint
class AddNewPartnerAct : Hilt_AddNewPartnerAct() {

    /**
     * Created lazily on first access and held by the activity's ViewModelStore, so it outlives
     * configuration changes while the screen is open.
     */
    private val viewModel: PartnerAddVm by viewModels()
    /**
     * Assigned in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityPartnerAddNewBinding
    /**
     * Every block uses the same chain: listen for one event type sent from PartnerAddVm to this
     * activity, filter it with HandleEventFilter, bind the stream to this lifecycle, hand it to a
     * consumer with a per-type error handler, and add the disposable to compositeDisposable.
     */
    override fun onViewEvents() {
        //返回事件
        eventManager.observeEvents(PartnerAddVm::class.java, AddNewPartnerAct::class.java, FinishActivityEvent::class.java)
            .filter(HandleEventFilter(this,FinishActivityEvent::class.java))
            .compose(
                mObservableHelper.lifecycleTransformer(
                    lifecycle = this,
                    event = null
                )
            )
            .subscribe(FinishEventConsumer(this), HandleEventErrorHandler(FinishActivityEvent::class.java))
            .let(compositeDisposable::add)

        //隐藏键盘
        eventManager.observeEvents(PartnerAddVm::class.java, AddNewPartnerAct::class.java, HideKeyboardEvent::class.java)
            .filter(HandleEventFilter(this,HideKeyboardEvent::class.java))
            .compose(
                mObservableHelper.lifecycleTransformer(
                    lifecycle = this,
                    event = null
                )
            )
            .subscribe(HideKeyboardEventConsumer(this), HandleEventErrorHandler(HideKeyboardEvent::class.java))
            .let(compositeDisposable::add)

        //选中列表之后
        eventManager.observeEvents(PartnerAddVm::class.java, AddNewPartnerAct::class.java, SelectItemReturnIndexPopEvent::class.java)
            .filter(HandleEventFilter(this,SelectItemReturnIndexPopEvent::class.java))
            .compose(
                mObservableHelper.lifecycleTransformer(
                    lifecycle = this,
                    event = null
                )
            )
            .subscribe(SelectItemEventConsumer(this), HandleEventErrorHandler(SelectItemReturnIndexPopEvent::class.java))
            .let(compositeDisposable::add)

        eventManager.observeEvents(PartnerAddVm::class.java, AddNewPartnerAct::class.java, ShowMessageUtilEvent::class.java)
            .filter(HandleEventFilter(this,ShowMessageUtilEvent::class.java))
            .compose(
                mObservableHelper.lifecycleTransformer(
                    lifecycle = this,
                    event = null
                )
            )
            .subscribe(ShowMessageEventConsumer(this), HandleEventErrorHandler(ShowMessageUtilEvent::class.java))
            .let(compositeDisposable::add)

        eventManager.observeEvents(PartnerAddVm::class.java, AddNewPartnerAct::class.java, CommonNewDialogEvent::class.java)
            .filter(HandleEventFilter(this,CommonNewDialogEvent::class.java))
            .compose(
                mObservableHelper.lifecycleTransformer(
                    lifecycle = this,
                    event = null
                )
            )
            .subscribe(CommonNewDialogEventConsumer(this), HandleEventErrorHandler(CommonNewDialogEvent::class.java))
            .let(compositeDisposable::add)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)//动态颜色
        mBinding = ActivityPartnerAddNewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.viewModel = viewModel

        // Without the extra, partnerId keeps whatever value the view model already had; getString
        // yields null if "pid" holds a non-string value.
        if (intent.extras!=null && intent.extras!!.containsKey("pid")) {
            val id = intent.extras?.getString("pid")
            viewModel.partnerId=id
        }

        // Called after partnerId is set, so getData starts with the id from the intent.
        viewModel.getData(this)

        UIUtils.setupWindowInsets(mBinding.root)
    }

    companion object
}
