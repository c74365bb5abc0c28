package com.ixberel.exchange.future.copy.ui.activity.copy

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityStuCopySetTfslBinding
import com.ixberel.exchange.future.copy.data.entity.CopiedProfileSetRsp
import com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StudentCopyTpslVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.CustomEditText
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Consumer

/**
 * Screen for a copy trader's take-profit and stop-loss settings: it copies the launch intent's
 * extras into StudentCopyTpslVm, binds the layout to that view model and relays the view model's
 * dialog, message, finish and loading events back to this activity.
 */
@AndroidEntryPoint
class CopyStudentTPSlAct : Hilt_CopyStudentTPSlAct() {


    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    val viewModel: StudentCopyTpslVm by viewModels()

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityStuCopySetTfslBinding

    // Forwards each event type posted by the view model to the activity
    override fun onViewEvents() {
        // Each subscription is keyed by source view model, target activity and event type; the !!
        // throws if no stream is returned. Errors are only printed, and under RxJava rules an
        // error ends the stream, so later dialog events would no longer arrive.
        eventManager.observeEvents(StudentCopyTpslVm::class.java, CopyStudentTPSlAct::class.java, CommonNewDialogEvent::class.java)!!
            .filter { CommonNewDialogEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(Consumer {
                if (it is CommonNewDialogEvent) {
                    dispatchEvent(it)
                } else {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(it)
                }
            }, Consumer { it.printStackTrace() })?.let {
                // Kept in compositeDisposable so the subscription can be disposed together with
                // the activity's others.
                compositeDisposable.add(
                    it
                )
            }
        // Same pattern as above, for ShowMessageUtilEvent messages.
        eventManager.observeEvents(StudentCopyTpslVm::class.java, CopyStudentTPSlAct::class.java, ShowMessageUtilEvent::class.java)!!
            .filter { ShowMessageUtilEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(Consumer {
                if (it is ShowMessageUtilEvent) {
                    dispatchEvent(it)
                } else {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(it)
                }
            }, Consumer { it.printStackTrace() })?.let {
                compositeDisposable.add(
                    it
                )
            }
        // Same pattern, for FinishActivityEvent, which lets the view model close this screen.
        eventManager.observeEvents(StudentCopyTpslVm::class.java, CopyStudentTPSlAct::class.java, FinishActivityEvent::class.java)!!
            .filter { FinishActivityEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(Consumer {
                if (it is FinishActivityEvent) {
                    dispatchEvent(it)
                } else {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(it)
                }
            }, Consumer { it.printStackTrace() })?.let {
                compositeDisposable.add(
                    it
                )
            }
        // Same pattern, for LoadingEvent.
        eventManager.observeEvents(StudentCopyTpslVm::class.java, CopyStudentTPSlAct::class.java, LoadingEvent::class.java)!!
            .filter { LoadingEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(Consumer {
                if (it is LoadingEvent) {
                    dispatchEvent(it)
                } else {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                    dispatchEvent(it)
                }
            }, Consumer { it.printStackTrace() })?.let {
                compositeDisposable.add(
                    it
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        // The theme is applied before the layout is inflated here.
        mBinding = ActivityStuCopySetTfslBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Setting the binding variable lets layout expressions read view model fields.
        mBinding.viewModel = viewModel
        // A missing "set" extra yields null, but an extra of another type throws
        // ClassCastException at this cast.
        viewModel?.copiedProfileSetting = intent.extras?.getSerializable("set") as CopiedProfileSetRsp?
        viewModel?.stopLossAmountText = intent.extras?.getString("portfolioName")
        viewModel?.takeProfitAmountText = intent.extras?.getString("leadTraderName")
        // A colon is appended to the fetched string before it is shown as the label.
        var cum = StringsManager.getOnlineString(stringsManager, this, R.string.CUM_1004, 4) + ":"
        mBinding.textView1.text = cum
        // Every extra is copied into the view model before bindSetting runs, so bindSetting sees
        // the values read here.
        viewModel?.pendingValue = intent.extras?.getString("id")
        // The view model keeps a reference to this activity.
        viewModel?.activity = this
        viewModel?.bindSetting()
        // Focus is moved to textView5 and then cleared from the inner editText of both accuracy
        // inputs, so the screen opens with neither input field focused.
        mBinding.textView5.requestFocus()
        mBinding.accuracyEdit2.findViewById<CustomEditText>(R.id.editText).clearFocus()
        mBinding.accuracyEdit1.findViewById<CustomEditText>(R.id.editText).clearFocus()
        // Applied last, after the content view is set, so the insets act on the root that is on
        // screen.
        UIUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * Declared empty; it has no members.
     */
    companion object
}
