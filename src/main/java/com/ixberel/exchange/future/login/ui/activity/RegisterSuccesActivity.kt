/*
 * Screen shown after registration. start puts an optional "from" string into the launch intent,
 * and onCreate hands it to the view model before binding the layout and calling init. onViewEvents
 * routes the view model's finish, loading, start-activity and start-main events to this screen.
 * Pressing back opens MainActivity, and each resume asks the account store to query user info
 * again.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.NetworkErrorEvent
import com.ixberel.exchange.databinding.ActivityRegisterSuccessBinding
import com.ixberel.exchange.future.login.ui.viewmodle.RegisterSuccessViewModle
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartMainAtyEvent
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterSuccesActivity : Hilt_RegisterSuccesActivity() {
    /**
     * Cleared the first time a NetworkErrorEvent with code 9906 arrives; both branches of
     * eventRouter still pass every event to super, so only the flag changes.
     */
    var netWorkFrist = true
    private lateinit var mBinding: ActivityRegisterSuccessBinding

    private val viewModel by viewModels<RegisterSuccessViewModle>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityRegisterSuccessBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // If the activity was launched without extras, from becomes null.
        intent.extras.also {
            viewModel.from = it?.getString(PARAM_FROM)
        }
        mBinding.viewModel = viewModel
        // from is set before init runs, so init already sees the launch value.
        viewModel.init(this)

    }


    fun setAnimalIn() {
    }


    fun setAnimalOut() {
    }

    /**
     * super is not called, so the default back handling does not run; back opens MainActivity
     * instead.
     */
    override fun onBackPressed() {
        back();
    }


    private fun back() {
        // This activity does not call finish here.
        MainActivity.start(this@RegisterSuccesActivity, 0, null)

    }

    override fun eventRouter(event: Event) {
        if (netWorkFrist && event is NetworkErrorEvent && event.errorCode == 9906) {
            netWorkFrist = false
            super.eventRouter(event)
        } else {
            super.eventRouter(event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so user info is queried
        // again each time the screen becomes visible.
        userAccountDataStore.qryUserInfo()
    }

    override fun onViewEvents() {
        super.onViewEvents()
        handleEvent(RegisterSuccessViewModle::class.java, FinishActivityEvent::class.java)
        handleEvent(RegisterSuccessViewModle::class.java, LoadingEvent::class.java)
        handleEvent(RegisterSuccessViewModle::class.java, StartActivityEvent::class.java)
        handleEvent(RegisterSuccessViewModle::class.java, StartMainAtyEvent::class.java)

    }


    companion object {
        private const val PARAM_FROM = "from"
        fun start(ctx: Context, from: String?) {
            val intent = Intent(ctx, RegisterSuccesActivity::class.java)
            val bundle = Bundle()
            // A null from leaves the bundle empty, so onCreate reads null for PARAM_FROM.
            from?.apply {
                bundle.putString(PARAM_FROM, this)
            }
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }

}
