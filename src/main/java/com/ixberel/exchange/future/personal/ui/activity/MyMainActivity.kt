/*
 * Hosts the screen laid out by activity_my, binding it to MyMainViewModel, handing that view model
 * the clipboard service in onCreate and calling its onResume each time the screen returns. Work
 * flows back as typed events published by MyMainViewModel, PermissionUseCase and UserRepository.
 * onViewEvents subscribes to each event type, ties the subscription to this activity's lifecycle,
 * keeps it in compositeDisposable, and forwards the event to the inherited eventRouter. Passkey
 * notice events go instead to showPasskeyNoticeDialog, which limits how often a passkey prompt
 * appears using a stored timestamp and flag.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseConstants
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityMyBinding
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel
import com.ixberel.exchange.future.safe.passkey.ui.activity.PasskeyMainActivity
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyNoticeEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CreatePasskeyDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo

@AndroidEntryPoint
class MyMainActivity : Hilt_MyMainActivity() {

    private lateinit var mBinding: ActivityMyBinding
    /**
     * Lazily obtained through viewModels, so it outlives configuration changes and is not touched
     * before onCreate binds it.
     */
    private val viewModel by viewModels<MyMainViewModel>()

    /**
     * Holds the passkey prompt while it is open; the dialog's first callback clears it, which lets
     * a later notice create a new one.
     */
    var pskDialog : CreatePasskeyDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the inflated layout picks it up.
        SystemUtils.initTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my)
        mBinding.setViewModel(viewModel)
        val clipBoard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The activity is passed together with the clipboard manager, so the view model keeps a
        // reference to this instance.
        viewModel.init(clipBoard,this)
    }

    /**
     * Each block below subscribes to events filtered by source class, this activity class and
     * event type; the lifecycle transformer ends the stream with the activity, and
     * compositeDisposable holds the subscription for disposal.
     */
    override fun onViewEvents() {
        super.onViewEvents()

        //启动页面
        eventManager.onEvent(MyMainViewModel::class.java , this.javaClass,StartActivityEvent::class.java)
            .filterByBaseActivity(StartActivityEvent::class.java)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({event ->
                when(event){
                    is StartActivityEvent -> {
                        eventRouter(event)
                    }
                    else ->{
                        // Reached only if the upstream type filter lets through another event
                        // type; the mismatch is logged but the event is still routed, so it is not
                        // lost.
                        Log.e("event 类型不符！！！！","请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                        eventRouter(event)
                    }
                }
            }, filterCheckConsumerThrowable(StartActivityEvent::class.java))
            .addTo(compositeDisposable)

        //权限窗口
        eventManager.onEvent(PermissionUseCase::class.java , this.javaClass,PermissionEvent::class.java)
            .filterByBaseActivity(PermissionEvent::class.java)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({event ->
                when(event){
                    is PermissionEvent -> {
                        eventRouter(event)
                    }
                    else ->{
                        Log.e("event 类型不符！！！！","请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                        eventRouter(event)
                    }
                }
            }, filterCheckConsumerThrowable(PermissionEvent::class.java))
            .addTo(compositeDisposable)

        //提示框
        eventManager.onEvent(MyMainViewModel::class.java , this.javaClass  ,ShowMessageUtilEvent::class.java)
            .filterByBaseActivity(ShowMessageUtilEvent::class.java)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                { event ->
                    when (event) {
                        is ShowMessageUtilEvent -> {
                            eventRouter(event)
                        }

                        else -> {
                            Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                            eventRouter(event)
                        }
                    }
                },
                filterCheckConsumerThrowable(ShowMessageUtilEvent::class.java)
            )
            .addTo(compositeDisposable)

        //关闭页面
        eventManager.onEvent(MyMainViewModel::class.java , this.javaClass ,FinishActivityEvent::class.java)
            .filterByBaseActivity(FinishActivityEvent::class.java)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                { event ->
                    when (event) {
                        is FinishActivityEvent -> {
                            eventRouter(event)
                        }

                        else -> {
                            Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                            eventRouter(event)
                        }
                    }
                },
                filterCheckConsumerThrowable(FinishActivityEvent::class.java)
            )
            .addTo(compositeDisposable)

        //加载框
        eventManager.onEvent(MyMainViewModel::class.java , this.javaClass ,LoadingEvent::class.java)
            .filterByBaseActivity(LoadingEvent::class.java)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                { event ->
                    when (event) {
                        is LoadingEvent -> {
                            eventRouter(event)
                        }

                        else -> {
                            Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                            eventRouter(event)
                        }
                    }
                },
                filterCheckConsumerThrowable(LoadingEvent::class.java)
            )
            .addTo(compositeDisposable)


        //OTP提示
        eventManager.onEvent(UserRepository::class.java , this.javaClass,OTPNoticeEvent::class.java)
            .filterByBaseActivity(OTPNoticeEvent::class.java)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({event ->
                when(event){
                    is OTPNoticeEvent -> {
                        eventRouter(event)
                    }
                    else ->{
                        Log.e("event 类型不符！！！！","请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                        eventRouter(event)
                    }
                }
            }, filterCheckConsumerThrowable(OTPNoticeEvent::class.java))
            .addTo(compositeDisposable)


        //Passkey提示
        eventManager.onEvent(MyMainViewModel::class.java , this.javaClass,PasskeyNoticeEvent::class.java)
            .filterByBaseActivity(PasskeyNoticeEvent::class.java)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({event ->
                when(event){
                    is PasskeyNoticeEvent -> {
                        // Passkey notices skip eventRouter and open the local dialog, which
                        // applies its own login, timing and flag checks.
                        showPasskeyNoticeDialog()
                    }
                    else ->{
                        Log.e("event 类型不符！！！！","请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                        eventRouter(event)
                    }
                }
            }, filterCheckConsumerThrowable(PasskeyNoticeEvent::class.java))
            .addTo(compositeDisposable)

    }


   /**
    * Each check returns early in order: logged out, too soon since the last prompt, or the show
    * flag off. For example, with a stored time of 1000, a now of 1500 and an interval of 600, the
    * gap 500 is at most 600, so nothing is shown.
    */
   fun showPasskeyNoticeDialog(){
       if(!mUserCase.mUserManager.isLoggedIn){ return }
        val now = System.currentTimeMillis()
        // The timestamp and the flag are read from mmkvUtil under these keys; the same time key is
        // written further down.
        val lasttime = mmkvUtil.getLongValue("orangex_PasskeyTime")
        // The comparison is inclusive, so a gap exactly equal to passkeyIntervalTime still
        // suppresses the prompt.
        if(now-lasttime <= BaseConstants.passkeyIntervalTime ){ return }
        if(!mmkvUtil.getBooleanOrDefault("orangex_PasskeyNoticeNeedShow")){  return }
        // The time is saved before the visibility check below, so a notice that finds the dialog
        // already open still restarts the interval.
        mmkvUtil.saveValue("orangex_PasskeyTime",now)

        // Stops a second dialog from stacking on top of one that is still visible.
        if(pskDialog != null && pskDialog!!.isVisible){  return }
        val dialog = CreatePasskeyDialog(
            {
                // Clearing the reference here lets the visibility guard above allow a new dialog
                // later.
                pskDialog = null
            },
            {
                // Opens the passkey screen through its own start helper, using this activity as
                // the context.
                PasskeyMainActivity.start(this@MyMainActivity)
            }
        )
       pskDialog = dialog
       // Shown through the support fragment manager with an empty tag.
       dialog.show(this.supportFragmentManager, "")
   }


    override fun onResume() {
        super.onResume()
        // Delegated on every resume, not just the first, so the view model can refresh each time
        // the screen comes back to the foreground.
        viewModel.onResume()
    }

    /**
     * Both transition overrides pick the base class's animalLI and animalLO animations for
     * entering and leaving this screen.
     */
    override fun setAnimalIn() {
        animalLI()
    }

    override fun setAnimalOut() {
        animalLO()
    }

    companion object {
        /**
         * Starts the screen with a plain intent and no extras, so it needs nothing beyond a
         * context; a non-activity context would need its own task flags.
         */
        fun start(ctx: Context) {
            val intent = Intent(ctx, MyMainActivity::class.java)
            ctx.startActivity(intent)
        }
    }

    /**
     * Back starts MainActivity and then finishes this screen instead of popping the back stack, so
     * leaving always lands on MainActivity whatever screen came before.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

}
