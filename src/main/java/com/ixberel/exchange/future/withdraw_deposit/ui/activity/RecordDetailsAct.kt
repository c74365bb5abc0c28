/*
 * Shows the details of one record, handed over as a serialized NoticeEntity, through a data-bound
 * layout backed by RecordDetailsViewModel. The companion start method packs the entity and a
 * "from" string into the intent extras. onCreate reads them back into the view model, then calls
 * the view model's setup methods in a fixed order. onViewEvents subscribes to six event types
 * posted by the view model. Each stream is tied to this activity's lifecycle, held in
 * compositeDisposable and passed to dispatchEvent.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityRecordDetailsBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordDetailsViewModel
import com.ixberel.exchange.netWork.shortNetWork.entity.NoticeEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Consumer

/**
 * The class extends the generated Hilt_RecordDetailsAct base, so the injected members are supplied
 * through that parent.
 */
@AndroidEntryPoint
class RecordDetailsAct : Hilt_RecordDetailsAct() {


    /**
     * The delegate creates the view model on first access and scopes it to this activity. It is
     * first read in onCreate when it is bound to the layout.
     */
    val viewModel by viewModels<RecordDetailsViewModel>()
    /**
     * Assigned only in onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityRecordDetailsBinding


    /**
     * Every subscription below has the same shape, with RecordDetailsViewModel as the source, this
     * activity as the target and one event class. The filter admits only instances of that class.
     * The lifecycle transformer ties the stream to this activity, and stream errors are logged
     * under the event's simple name rather than rethrown.
     */
    override fun onViewEvents() {
        compositeDisposable.add(
            eventManager.observeEvents(RecordDetailsViewModel::class.java, RecordDetailsAct::class.java, FinishActivityEvent::class.java)
                .filter { FinishActivityEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer {
                    (if (it is FinishActivityEvent) {
                        dispatchEvent(it)
                        it
                    } else {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(it)
                        null
                    });
                }, Consumer { Log.e("EventManager", FinishActivityEvent::class.java.simpleName, it) })
        )
        // Same pattern for PasteEvent.
        compositeDisposable.add(
            eventManager.observeEvents(RecordDetailsViewModel::class.java, RecordDetailsAct::class.java, PasteEvent::class.java)
                .filter { PasteEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer {
                    (if (it is PasteEvent) {
                        dispatchEvent(it)
                        it
                    } else {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(it)
                        null
                    });
                }, Consumer { Log.e("EventManager", PasteEvent::class.java.simpleName, it) })
        )
        // Same pattern for LoadingEvent.
        compositeDisposable.add(
            eventManager.observeEvents(RecordDetailsViewModel::class.java, RecordDetailsAct::class.java, LoadingEvent::class.java)
                .filter { LoadingEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer {
                    (if (it is LoadingEvent) {
                        dispatchEvent(it)
                        it
                    } else {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(it)
                        null
                    });
                }, Consumer { Log.e("EventManager", LoadingEvent::class.java.simpleName, it) })
        )
        // Same pattern for StartActivityEvent.
        compositeDisposable.add(
            eventManager.observeEvents(RecordDetailsViewModel::class.java, RecordDetailsAct::class.java, StartActivityEvent::class.java)
                .filter { StartActivityEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer {
                    (if (it is StartActivityEvent) {
                        dispatchEvent(it)
                        it
                    } else {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(it)
                        null
                    });
                }, Consumer { Log.e("EventManager", StartActivityEvent::class.java.simpleName, it) })
        )

        // Same pattern for ShowMessageUtilEvent.
        compositeDisposable.add(
            eventManager.observeEvents(RecordDetailsViewModel::class.java, RecordDetailsAct::class.java, ShowMessageUtilEvent::class.java)
                .filter { ShowMessageUtilEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer {
                    (if (it is ShowMessageUtilEvent) {
                        dispatchEvent(it)
                        it
                    } else {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(it)
                        null
                    });
                }, Consumer { Log.e("EventManager", ShowMessageUtilEvent::class.java.simpleName, it) })
        )

        // Same pattern for CommonNewDialogEvent.
        compositeDisposable.add(
            eventManager.observeEvents(RecordDetailsViewModel::class.java, RecordDetailsAct::class.java, CommonNewDialogEvent::class.java)
                .filter { CommonNewDialogEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer {
                    (if (it is CommonNewDialogEvent) {
                        dispatchEvent(it)
                        it
                    } else {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(it)
                        null
                    });
                }, Consumer { Log.e("EventManager", CommonNewDialogEvent::class.java.simpleName, it) })
        )
    }

    companion object {
        const val INITIAL_VALUE = 0


        /**
         * The keys "NoticeEntity" and "from" must match the ones read in onCreate. If model or
         * from is null, that key reads back as null and the matching view model setter is skipped.
         */
        fun start(ctx: Context, model: NoticeEntity?, from: String?) {
            val yearIntent = Intent(ctx, RecordDetailsAct::class.java)
            val yearArgs = Bundle()
            yearArgs.putSerializable("NoticeEntity", model)
            yearArgs.putString("from", from)
            yearIntent.putExtras(yearArgs)
            ctx.startActivity(yearIntent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated on the next line.
        CommonUtilsOfSystem.applyColorTheme(this)
        // Inflates the layout, makes it the content view and returns its binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_record_details) as ActivityRecordDetailsBinding
        // Gives the layout's binding expressions access to the view model.
        mBinding.setViewModel(viewModel)

        // The entity and origin are handed to the view model before the setup calls below, so
        // those calls can see them.
        intent.extras?.let { data ->
            data.getSerializable("NoticeEntity")?.let {
                // If a different Serializable type is stored under this key, this cast throws
                // ClassCastException.
                it as NoticeEntity
                viewModel.setData(it)
            }
        }
        intent.extras?.let { data ->
            data.getString("from")?.let {
                viewModel.setFrom(it)
            }
        }

        // The setup calls from here on run even when no entity or "from" value arrived in the
        // extras.
        viewModel.setCoinParam()

        viewModel.setNoVisDesc()
        viewModel.setBtnEnable()

        viewModel.apply {
            setToobar()

        }
        // Applied to the root view once the content view and bindings are in place.
        UIUtils.setupWindowInsets(mBinding.root)
    }
}
