/*
 * Shows a paged list of commission records for a partner over a time range, using three view
 * models: one for the list, one for the header and one for the date selector. onCreate inflates
 * the layout and configures the header and the selector. It then copies the "index", "startTime",
 * "endTime", "pid" and "rank" intent extras into those view models and loads data only when a
 * parent partner id has been set. onViewEvents subscribes to finish, start-activity and time-popup
 * events from these view models and passes each one to dispatchEvent, keeping every subscription
 * in compositeDisposable.
 */
package com.ixberel.exchange.future.partner.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.HandleEventErrorHandler
import com.ixberel.exchange.baseConfig.HandleEventFilter
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.databinding.ActivityPartnerCommissionSecondBinding
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerCommissionSecondListener
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerCommissionSecondVm
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.TopDataSelectorVm
import com.ixberel.exchange.future.partner.ui.fragment.viewModle.HeaderOperationVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.USER_ID_KEY
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PartnerRebateSecondAct : Hilt_PartnerRebateSecondAct() {
    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding : ActivityPartnerCommissionSecondBinding

    /**
     * These activity-scoped view models are created lazily on first access and are kept across
     * configuration changes.
     */
    val commissionSecondVm by viewModels<PartnerCommissionSecondVm>()
    val headerOperationVm by viewModels<HeaderOperationVm>()
    val topDataSelectorVm by viewModels<TopDataSelectorVm>()

    companion object{
        const val DEFAULT_FLAG: Int =0
    }

    /**
     * Each subscription pairs a source view model class, this activity as the target and one event
     * type. HandleEventFilter narrows the stream to that type, the stream passes through
     * mObservableHelper.lifecycleTransformer, and HandleEventErrorHandler receives errors.
     */
    override fun onViewEvents() {
        disposeViewModels(commissionSecondVm, headerOperationVm, topDataSelectorVm)
        eventManager.observeEvents(PartnerCommissionSecondVm::class.java, PartnerRebateSecondAct::class.java, FinishActivityEvent::class.java)
            .filter(HandleEventFilter(this, FinishActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event -> if (event is FinishActivityEvent) {  dispatchEvent(event)
            } else {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event)
            }
            }, HandleEventErrorHandler(FinishActivityEvent::class.java)).apply{compositeDisposable.add(this)}
        eventManager.observeEvents(PartnerCommissionSecondVm::class.java, PartnerRebateSecondAct::class.java, StartActivityEvent::class.java)
            .filter(HandleEventFilter(this, StartActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event -> if (event is StartActivityEvent) {  dispatchEvent(event)
            } else {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event)
            }
            }, HandleEventErrorHandler(StartActivityEvent::class.java)).apply{compositeDisposable.add(this)}
        
        // From the date selector, only the time-popup event is observed.
        eventManager.observeEvents(TopDataSelectorVm::class.java, PartnerRebateSecondAct::class.java, SelctTimePopEvent::class.java)
            .filter(HandleEventFilter(this, SelctTimePopEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event -> if (event is SelctTimePopEvent) {  dispatchEvent(event)
            } else {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event)
            }
            }, HandleEventErrorHandler(SelctTimePopEvent::class.java)).apply{compositeDisposable.add(this)}
        // The header view model can also finish this screen or open another one, so it gets its
        // own two subscriptions separate from the list view model's.
        eventManager.observeEvents(HeaderOperationVm::class.java, PartnerRebateSecondAct::class.java, FinishActivityEvent::class.java)
            .filter(HandleEventFilter(this, FinishActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event -> if (event is FinishActivityEvent) {  dispatchEvent(event)
            } else {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event)
            }
            }, HandleEventErrorHandler(FinishActivityEvent::class.java)).apply{compositeDisposable.add(this)}

        eventManager.observeEvents(HeaderOperationVm::class.java, PartnerRebateSecondAct::class.java, StartActivityEvent::class.java)
            .filter(HandleEventFilter(this, StartActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event -> if (event is StartActivityEvent) {  dispatchEvent(event)
            } else {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event)
            }
            }, HandleEventErrorHandler(StartActivityEvent::class.java)).apply{compositeDisposable.add(this)}

    }

    /**
     * Order matters here: the view models are configured and the extras copied before the first
     * request and before the list listeners are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityPartnerCommissionSecondBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.viewModel = commissionSecondVm
        // The header's second value is set to a fixed resource id, and its first value to the
        // functionBackground color.
        headerOperationVm.secondLazy.value.set(2131755112)
        headerOperationVm.firstLazy.value.set(R.color.functionBackground)
        // This is the same class that onViewEvents passes as the target, so events from the header
        // reach this activity's subscriptions.
        headerOperationVm.fragmentClass = PartnerRebateSecondAct::class.java
        // The header's action button starts the friend-invite flow in the list view model.
        headerOperationVm.onAction = {
            commissionSecondVm.invitFriend()
        }
        topDataSelectorVm.commissionClass = PartnerCommissionSecondVm::class.java
        mBinding.headerOperation.headerOperationVm = headerOperationVm
        mBinding.dateChooser.viewModel = topDataSelectorVm
        topDataSelectorVm.userManageClass = PartnerRebateSecondAct::class.java
        // Binds the list view model's connector to the RecyclerView, using a spacing of 2dp
        // converted to pixels and the functionBackground color.
        UIUtils.setupListFull(this, mBinding.recyclerView, commissionSecondVm.connector, CommonUtilsOfSystem.dpToPx(this, 2f), R.color.functionBackground, true, true, false)

        // Each extra is copied only when its key is present; otherwise the view model keeps its
        // current value. For example, index=1 sets commissionType to 1, which later becomes the
        // connector's displayMode.
        if (intent.extras?.containsKey("index") == true) {
            commissionSecondVm.commissionType = intent.extras?.getInt("index", 0)
        }
        // The start and end times go to both view models so the list request and the date selector
        // use the same range.
        if (intent.extras?.containsKey("startTime") == true) {
            commissionSecondVm.startTime = intent.extras?.getLong("startTime", 0L)
            topDataSelectorVm.startTime = intent.extras?.getLong("startTime", 0L)

        }

        if (intent.extras?.containsKey("endTime") == true) {
            commissionSecondVm.endTime = intent.extras?.getLong("endTime", 0L)
            topDataSelectorVm.endTime = intent.extras?.getLong("endTime", 0L)

        }
        // Runs after the times are copied, so the selector initializes with the range passed in,
        // or with its own values if none was passed.
        topDataSelectorVm.initData()
        // The rank defaults to 1 when only "pid" is supplied.
        if (intent.extras?.containsKey("pid") == true) {
            commissionSecondVm.parentPartnerId = intent.extras?.getString("pid")
            commissionSecondVm.parentLevel = intent.extras?.getInt("rank", 1)
            // When pid equals the stored user id, both header items are hidden; any other pid
            // shows them. Without a pid, visibility is not changed here.
            if (commissionSecondVm.parentPartnerId == mmkvUtil.getString(USER_ID_KEY)) {
                headerOperationVm.firstVisible.set(false)
                headerOperationVm.secondVisible.set(false)
            }else {
                headerOperationVm.firstVisible.set(true)
                headerOperationVm.secondVisible.set(true)

            }
        }

        commissionSecondVm.lifecycleOwner = this
        // displayMode is updated only when commissionType is non-null.
        commissionSecondVm.commissionType?.let {
            commissionSecondVm.connector.displayMode = it

        }
        // With no parent partner id, no initial request is made.
        if (commissionSecondVm.parentPartnerId != null) {
            commissionSecondVm.requestData()

        }
        // Load-more and item child clicks are each handled by a separate instance of the same
        // listener class, both bound to the list view model.
        commissionSecondVm.connector.loadMoreModule.setOnLoadMoreListener(PartnerCommissionSecondListener(commissionSecondVm))
        commissionSecondVm.connector.setOnItemChildClickListener(PartnerCommissionSecondListener(commissionSecondVm))
        // Window insets are applied last, once the content view is set.
        mBinding.root.setupWindowInsets()
    }}
