/*
 * Holds the state of a paged list of convert records and the filter lists around it. init stores
 * the activity and loads page 1. loadRecords packs the current status, time range, keyword and
 * page into a paged request and subscribes a RecordsObserver, which fills records and sets the
 * recordsAdapter's load-more state. refresh goes back to page 1 before loading. The lazily built
 * adapters wrap the same lists that the observers fill in place. showSelectDialog posts a dialog
 * event addressed to the activity.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertRecordListReq
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertRecordListRsp
import com.ixberel.exchange.future.withdraw_deposit.data.repository.WADRepository
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertBillsAct
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.ConvertBillsAdapter
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
class ConvertBillsViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val exceptionManager: ExceptionManager,
    val repository: WADRepository,
    @ApplicationContext val context: Context
) : BaseViewModel() {

    /**
     * Must be set through init before loadRecords runs, because each request's lifecycle
     * transformer reads it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: ConvertBillsAct
    var pageSize = 0
    /**
     * Nullable filter values that loadRecords copies into each request; set them before refresh or
     * loadRecords for them to take effect.
     */
    var startTime: Long? = null
    var endTime: Long? = null
    var status: Int? = null
    var keyword: String? = null
    val activityClass: Class<*> = ConvertBillsAct::class.java

    /**
     * Backing list of recordsAdapter: RecordsObserver clears it when page is 1 and appends to it
     * on later pages.
     */
    val records = ArrayList<com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertRecordItem>()
    val billTypes = ArrayList<String>()

    val filterAdapter by lazy { CommonItemBottomAdapter(billTypes, mStringManager) }
    val statusList by lazy { ArrayList<String>() }
    // Period labels of the time filter; ConvertBillsFilterHandler maps the picked label back to a range.
    val timeRanges by lazy { arrayListOf(R.string.app__last_24_hours, R.string.app__last_7_days, R.string.app__last_15_days,
        R.string.app__last_30_days, R.string.app__last_90_days).map { mStringManager.getOnlineString(context, it) } }
    /**
     * toMutableList gives the adapter its own copy, so changes made through typeAdapter do not
     * touch timeRanges.
     */
    val typeAdapter by lazy { CommonItemBottomAdapter(timeRanges.toMutableList(), mStringManager) }
    // Texts of the three filter buttons (currency, period, status), set on each pick.
    val headerText = ObservableField<String?>()
    val hintText = ObservableField<String?>()
    val footerText = ObservableField<String?>()

    /**
     * RecordsObserver treats page 1 as a fresh list, and refresh resets the value to 1.
     */
    var page = 1

    val headerStartTips: ObservableField<String> = ObservableField(mStringManager.getOnlineString(context, R.string.app_user_settings_start_time))
    val headerEndTips: ObservableField<String> = ObservableField(mStringManager.getOnlineString(context, R.string.app_user_settings_end_time))
    val headerSearchTips: ObservableField<String> = ObservableField(mStringManager.getOnlineString(context, R.string.app_assets_order_ID))

    val recordsAdapter by lazy { ConvertBillsAdapter(records, mStringManager) }
    val statusAdapter by lazy { CommonItemBottomAdapter(statusList, mStringManager) }
    val startCalendar by lazy { Calendar.getInstance() }
    val endCalendar by lazy { Calendar.getInstance() }

    /**
     * The filter fields are read once into locals, so the request carries their values as they
     * stand at call time.
     */
    fun loadRecords() {
        val selectCoinTextVal = status
        val mark = keyword
        val fromDateVal = startTime
        val endDateVal = endTime
        val pageRequest = PageRequest<ConvertRecordListReq>()
        pageRequest.currentPage = page
        pageRequest.params = ConvertRecordListReq(selectCoinTextVal, fromDateVal, endDateVal, mark)
        val url = repository.mUrlManager.buildApiUrl("private/getConvertRecordList")
        val webRequest = WebRequest(pageRequest)
        val observable: Observable<WebRequestResponse<ConvertRecordListRsp>> =
            repository.service.fetchConvertRecordList(url, webRequest)
        // The activity is passed to the transformer so the request follows its lifecycle, and the
        // response goes to RecordsObserver.
        observable.compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(RecordsObserver(this, exceptionManager))
    }

    /** Binds requests to the screen, then loads the first page. */
    fun init(act: ConvertBillsAct) {
        lifecycleOwner = act
        loadRecords()
    }

    fun getAdapter(): ConvertBillsAdapter {
        return recordsAdapter
    }

    fun refresh() {
        page = 1
        // Load-more is switched off before page 1 reloads, so the old list cannot start a
        // load-more meanwhile; RecordsObserver turns it back on while fewer records than the total
        // are held.
        this.getAdapter().loadMoreModule.setEnableLoadMore(false)
        loadRecords()
    }

    /**
     * Posts an event that shows a selection dialog for the given adapter.
     */
    fun showSelectDialog(adapter: CommonItemBottomAdapter, onSelected: (CommonItemBottomAdapter) -> Unit) {
        // onSelected runs only when the dialog hands back a non-null adapter, and the event is
        // addressed to ConvertBillsAct by class name.
        val event: ViewEvent = SelectItemDialogEvent<CommonItemBottomAdapter>(ConvertBillsViewModle::class.java, adapter) { it?.let(onSelected) }
        event.target = activityClass.name
        eventManager.postEvent(event)
    }
}
