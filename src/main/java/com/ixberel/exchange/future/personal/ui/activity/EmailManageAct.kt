/*
 * Shows an email management screen: it inflates a data-bound layout, binds the view model to it
 * and seeds that view model from the launching intent. The email extra fills the view model's
 * email field, and the finishAfterSuccess extra becomes its finishAfterBind flag. The view model's
 * current email then sets the initial button state. Seven kinds of view model event are forwarded
 * unchanged to dispatchEvent.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.personal.ui.viewmodel.EmailManageViewModel
import com.ixberel.exchange.presentation.viewevents.BindEmailVerifyEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.SingleChannelVerifyEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActEmailManageMainBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailManageAct : Hilt_EmailManageAct() {
    /**
     * Each handleEvent call ties one event type from EmailManageViewModel to dispatchEvent, so
     * this screen forwards exactly these seven types.
     */
    override fun onViewEvents() {
        handleEvent<EmailManageViewModel, EmailManageAct, ShowMessageUtilEvent> { dispatchEvent(it) }

        handleEvent<EmailManageViewModel, EmailManageAct, LoadingEvent> { dispatchEvent(it) }

        handleEvent<EmailManageViewModel, EmailManageAct, CommonNewDialogEvent> { dispatchEvent(it) }

        handleEvent<EmailManageViewModel, EmailManageAct, StartActivityEvent> { dispatchEvent(it) }

        handleEvent<EmailManageViewModel, EmailManageAct, SingleChannelVerifyEvent> { dispatchEvent(it) }

        handleEvent<EmailManageViewModel, EmailManageAct, BindEmailVerifyEvent> { dispatchEvent(it) }

        handleEvent<EmailManageViewModel, EmailManageAct, FinishActivityEvent> { dispatchEvent(it) }

    }
    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val viewModel: EmailManageViewModel by viewModels()

    lateinit var mBinding: ActEmailManageMainBinding

    var finishAfterSuccess:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the layout inflates with the applied theme.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_email_manage_main)
        mBinding.setViewModel(viewModel)

        // Defaults to false both when the extra is absent and when intent is null.
        finishAfterSuccess = (intent?.getBooleanExtra("finishAfterSuccess",false) ?: false)
        val email = intent?.getStringExtra("email")

        //更新界面
        viewModel.emailField.set(email)
        viewModel.finishAfterBind = finishAfterSuccess
        viewModel.updateButtonState(!viewModel.emailField.get().isNullOrEmpty())

        UIUtils.setupWindowInsets(mBinding.root)
    }

    companion object
}
