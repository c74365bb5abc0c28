/*
 * Holds the state of an orders filter panel and posts picker events for it. setup must run first:
 * it stores the fragment, the filter type and the caller's OrdersFilterEntity, chooses which rows
 * are visible, fills sideList and optionList from lazily built option lists, may start a
 * portfolio-name request, and copies the entity's values into the observable texts and selection
 * flags. Each show method posts an event carrying the current selection, the shared tag as target,
 * and a handler or callback that writes the user's choice back. confirm passes filterEntity to the
 * stored callback; onSwitchChanged and the time callback also call it when autoConfirm is true,
 * and reset clears the entity and texts.
 */
package com.ixberel.exchange.widget.popwindows.filterorder

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.ixberel.exchange.base.util.LogUtil
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.dpToPx
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.copy.data.entity.PortfolioNameItem
import com.ixberel.exchange.future.copy.data.entity.PortfolioNameReq
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.CaseDispatchFunction
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectInstrumentBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectPortfolioBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectSideBottomPopEvent
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Collections
import javax.inject.Inject

@HiltViewModel
class PerpOrdersFilterViewModel @Inject constructor(
    @JvmField val stringsManager: StringsManager,
    private val mMarketManager: MarketManager,
    private val mCopyRepo: CopyRepository,
    private val mExceptionManager: ExceptionManager,
    @ApplicationContext @JvmField val context: Context
    ) : BaseViewModel() {
    /**
     * portfolioText, instrumentText, sideText and optionText all start with the string_90000360
     * text, and setup compares instrumentText and sideText against that same text to decide
     * whether a value was chosen.
     */
    val portfolioText = ObservableField(stringsManager.getOnlineString(context, R.string.string_90000360))
    val instrumentText = ObservableField(stringsManager.getOnlineString(context, R.string.string_90000360))
    val instrumentHint = ObservableField(stringsManager.getOnlineString(context, R.string.string_90000931))
    //选择时间的开始时间和结束时间
    val startTime = ObservableField("")
    /**
     * Both time texts start empty; setup and the time callback fill them, and timeRangeText
     * changes only when both are non-empty (in setup) or a range is picked.
     */
    val endTime = ObservableField("")
    val timeRangeText = ObservableField(stringsManager.getOnlineString(context, R.string.string_90000729))
    val titleText = ObservableField(stringsManager.getOnlineString(context, R.string.string_90001090))
    val optionText = ObservableField(stringsManager.getOnlineString(context, R.string.string_90000360))
    val switchChecked = ObservableField(false)
    val sideText = ObservableField(stringsManager.getOnlineString(context, R.string.string_90000360))

    val sideHint = ObservableField(stringsManager.getOnlineString(context, R.string.string_90001985))
    /**
     * Replaced by reference in setup with the caller's entity, so reset, onSwitchChanged and the
     * picker callbacks change the caller's object directly.
     */
    var filterEntity = OrdersFilterEntity()
    /**
     * Lifecycle owner for the portfolio-name requests; while it is null, getPortfolioName and
     * getStudentPortfolioName send nothing.
     */
    var fragment: Fragment? = null
    /**
     * Row visibilities default to GONE, and setup only sets those named in its branch, so the
     * others keep the value from construction or from an earlier setup call.
     */
    val sideVisibility = ObservableField(View.GONE)

    val portfolioVisibility = ObservableField(View.GONE)
    val instrumentVisibility = ObservableField(View.GONE)
    val timeVisibility = ObservableField(View.GONE)
    val extraVisibility = ObservableField(View.GONE)
    val optionVisibility = ObservableField(View.GONE)


    /**
     * Row selection flags: setup raises instrumentSelected, sideSelected and timeSelected when
     * their texts differ from the defaults; anySelected goes true with any of them and is lowered
     * only by reset.
     */
    val instrumentSelected = ObservableField(false)
    val timeSelected = ObservableField(false)
    val sideSelected = ObservableField(false)
    val anySelected = ObservableField(false)
    val optionSelected = ObservableField(false)


    /**
     * Filled only by the portfolio-name responses, which clear it first; until a response arrives
     * it stays empty.
     */
    val portfolioList = arrayListOf<SelectEntity>()
    /**
     * Each lazy list is built by generateSelectOptions on the first .value read and then reused;
     * setup copies its elements into sideList or optionList with addAll, so clearing those lists
     * leaves the cached ones untouched.
     */
    val directionOptions = lazy {
        generateSelectOptions(OPTION_TYPE_DIRECTION)
    }
    val typeOptions = lazy {
        generateSelectOptions(OPTION_TYPE_TYPE)
    }
    val allSideOptions = lazy {
        generateSelectOptions(OPTION_TYPE_ALL_SIDE)
    }
    val extraOptions = lazy {
        generateSelectOptions(OPTION_TYPE_EXTRA)
    }
    val perpSideOptions = lazy {
        generateSelectOptions(OPTION_TYPE_PERP_SIDE)
    }

    /**
     * Working lists for the side and option pickers, refilled by setup according to the filter
     * type; showSidePicker and showOptionPicker hand them on as they are.
     */
    val sideList = arrayListOf<SelectEntity>()
    val optionList = arrayListOf<SelectEntity>()

    /**
     * Built on first use by showItemDialog; filterEntity.sortIndex indexes into it.
     */
    val sortOptions = lazy {
        generateSortOptions()
    }

    /**
     * Chosen in setup and read later by getPortfolioName, selectInstrumentName and
     * showOptionPicker to choose a request, an instrument source or a selection key.
     */
    var filterType = 0

    /**
     * When true, onSwitchChanged and the time callback call confirm at once instead of waiting for
     * an explicit confirm.
     */
    var autoConfirm = false
    private var confirmCallback: ((OrdersFilterEntity) -> Unit)? = null
    var backCallback: (() -> Unit)? = null
    /**
     * Sent as target on every event posted here.
     */
    var tag = OrdersFilterFragment::class.java.name

    /**
     * Remembered portfolio choice; showPortfolioPicker overwrites it only when the entity has both
     * a portfolioId and a portfolioName, otherwise the previous value is posted again.
     */
    var selectedPortfolio = SelectEntity("all", stringsManager.getOnlineString(context, R.string.string_90000360))

    /**
     * Fallback for the selected instrument name when instrumentText holds null.
     */
    var allValue = "ALL"

    var selectedSide = SelectEntity("all", stringsManager.getOnlineString(context, R.string.string_90000360))

    var selectedOption = SelectEntity("all", stringsManager.getOnlineString(context, R.string.string_90000360))

    /** Option list of one kind (OPTION_TYPE_*), built by [PerpOrdersOptionsSupplier]. */
    @Suppress("UNCHECKED_CAST")
    private fun generateSelectOptions(kind: Int) = PerpOrdersOptionsSupplier(this, kind).invoke() as List<SelectEntity>

    /** Sort labels of the item dialog (kind 1 of [PerpOrdersOptionsSupplier] gives plain strings). */
    @Suppress("UNCHECKED_CAST")
    private fun generateSortOptions() = (PerpOrdersOptionsSupplier(this, 1).invoke() as List<String>).toMutableList()

    /**
     * The option-kind codes passed to PerpOrdersOptionsSupplier; kind 1 is used directly by
     * generateSortOptions for the sort labels.
     */
    companion object {
        const val OPTION_TYPE_DIRECTION = 0
        const val OPTION_TYPE_TYPE = 2
        const val OPTION_TYPE_EXTRA = 3
        const val OPTION_TYPE_ALL_SIDE = 4
        const val OPTION_TYPE_PERP_SIDE = 5

        // Shortcut for setup with autoConfirm set to true and an empty back callback.
        fun showFilter(
            viewModel: PerpOrdersFilterViewModel,
            fragment: MyBaseFragment,
            type: Int,
            defaultFilterEntity: OrdersFilterEntity,
            confirmCallback: (OrdersFilterEntity) -> Unit,
        ) {
            viewModel.setup(fragment,type, defaultFilterEntity, true, confirmCallback, {})
        }

    }

    /**
     * Does nothing until setup has stored a callback; the callback receives the live filterEntity,
     * not a copy.
     */
    fun confirm() {
        confirmCallback?.invoke(filterEntity)
    }

    /**
     * Filter type 3 sends PortfolioNameReq(1), every other type the no-argument request. The
     * response is tied to the fragment's lifecycle through lifecycleTransformer and arrives
     * asynchronously, so a picker opened before it lands sees the old or empty list.
     */
    private fun getPortfolioName() {
        val request = WebRequest<PortfolioNameReq>().apply {
            params = if (filterType == 3){
                PortfolioNameReq(1)
            }else{
                PortfolioNameReq()
            }
        }
        fragment?.let { fragment ->
            mCopyRepo.portfolioNameList(request).compose(observableHelper.lifecycleTransformer(fragment, null))
                .subscribe(object : WebRequestObserver<List<PortfolioNameItem>>(mExceptionManager) {
                    // Runs on a successful response and rebuilds portfolioList in place, so a
                    // picker event that already holds this list object sees the new entries.
                    override fun onResult(data: List<PortfolioNameItem>?) {
                        // portfolioList is cleared before adding. Each successful response
                        // leaves one "all" entry followed by the returned names. A null data
                        // list still adds the "all" entry.
                        portfolioList.clear()
                        portfolioList.add(
                            SelectEntity(
                                "all",
                                stringsManager.getOnlineString(
                                    context,
                                    R.string.string_90000360
                                )
                            )
                        )
                        data?.forEach {
                            portfolioList.add(SelectEntity(it.portfolioId, it.portfolioName))
                        }
                    }

                    override fun onComplete() {

                    }

                    // Errors go only to the base observer's handling; portfolioList keeps its
                    // previous contents.
                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                    }
                })
        }

    }

    /**
     * Same flow as getPortfolioName, but it calls stuPortfolioNameList without a request body;
     * filter types 12 and 13 use it.
     */
    private fun getStudentPortfolioName() {
        fragment?.let { fragment ->
            mCopyRepo.stuPortfolioNameList().compose(observableHelper.lifecycleTransformer(fragment, null))
                .subscribe(object : WebRequestObserver<List<PortfolioNameItem>>(mExceptionManager) {
                    override fun onResult(data: List<PortfolioNameItem>?) {
                        // Clearing first and re-adding the "all" entry leaves one "all" row
                        // followed by the returned names after each response, even when data is
                        // null.
                        portfolioList.clear()
                        portfolioList.add(
                            SelectEntity(
                                "all",
                                stringsManager.getOnlineString(
                                    context,
                                    R.string.string_90000360
                                )
                            )
                        )
                        data?.forEach {
                            portfolioList.add(SelectEntity(it.portfolioId, it.portfolioName))
                        }
                    }

                    override fun onComplete() {

                    }

                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                    }
                })
        }
    }

    /**
     * Wired to a switch's checked-change listener; it updates both the observable and the entity,
     * then confirms if autoConfirm is set.
     */
    fun onSwitchChanged(v: CompoundButton, value: Boolean) {
        // For a SwitchCompat that is not pressed the change was not made by touch (for example
        // switchChecked.set in setup or reset re-checking the switch), so it is ignored; other
        // CompoundButton types pass through whatever their state.
        if (v is SwitchCompat && !v.isPressed) {
            return
        }
        switchChecked.set(value)
        filterEntity.switchChecked = value
        if (autoConfirm){
            confirm()
        }
    }


    /**
     * Must be called before the pickers: the branch fills sideList before the side lookup further
     * down, because sideKey is resolved against it.
     */
    fun setup(
        orderFilterFragment: Fragment?,
        type: Int,
        filter: OrdersFilterEntity,
        autoConfirm: Boolean,
        confirm: (OrdersFilterEntity) -> Unit,
        back: (() -> Unit),
    ) {
        fragment = orderFilterFragment
        filterType = type
        this.autoConfirm = autoConfirm
        // Each filter type shows its own rows and fills the side/option lists it needs
        when (type) {
            0, 7 -> {
                portfolioVisibility.set(View.GONE)
                instrumentVisibility.set(View.VISIBLE)
                timeVisibility.set(View.VISIBLE)
                optionVisibility.set(View.VISIBLE)
                sideVisibility.set(View.VISIBLE)
                sideList.clear()
                sideList.addAll(allSideOptions.value)
            }

            // Type 15 takes extraOptions while 1 and 8 take allSideOptions, even though the side
            // row stays hidden for all three.
            1, 8, 15 -> {
                portfolioVisibility.set(View.GONE)
                instrumentVisibility.set(View.VISIBLE)
                timeVisibility.set(View.VISIBLE)
                optionVisibility.set(View.VISIBLE)
                sideVisibility.set(View.GONE)
                sideList.clear()
                if (type == 15){
                    sideList.addAll(extraOptions.value)
                }else{
                    sideList.addAll(allSideOptions.value)
                }

            }

            2, 9 -> {
                portfolioVisibility.set(View.GONE)
                instrumentVisibility.set(View.VISIBLE)
                timeVisibility.set(View.GONE)
                optionVisibility.set(View.GONE)
                sideVisibility.set(View.GONE)
                sideList.clear()
                sideList.addAll(allSideOptions.value)
            }


            // Types 3 to 6 load portfolio names and show the portfolio row; 4 and 5 also put the
            // direction options into optionList, which showOptionPicker pairs with directionKey.
            3 -> {
                getPortfolioName()
                portfolioVisibility.set(View.VISIBLE)
                instrumentVisibility.set(View.VISIBLE)
                timeVisibility.set(View.GONE)
                optionVisibility.set(View.VISIBLE)
                sideVisibility.set(View.GONE)
                sideList.clear()
                sideList.addAll(perpSideOptions.value)
            }
            4, 5 -> {
                getPortfolioName()
                portfolioVisibility.set(View.VISIBLE)
                instrumentVisibility.set(View.VISIBLE)
                extraVisibility.set(View.VISIBLE)
                timeVisibility.set(View.VISIBLE)
                optionVisibility.set(View.VISIBLE)
                sideVisibility.set(View.GONE)
                sideList.clear()
                sideList.addAll(perpSideOptions.value)
                optionList.clear()
                optionList.addAll(directionOptions.value)
            }
            6 -> {
                getPortfolioName()
                portfolioVisibility.set(View.VISIBLE)
                instrumentVisibility.set(View.GONE)
                timeVisibility.set(View.VISIBLE)
                optionVisibility.set(View.GONE)
                sideVisibility.set(View.GONE)

            }

            10 -> {
                portfolioVisibility.set(View.GONE)
                instrumentVisibility.set(View.GONE)
                timeVisibility.set(View.VISIBLE)
                optionVisibility.set(View.GONE)
                sideVisibility.set(View.GONE)
            }

            // Only type 11 uses typeOptions, and types 11 and 12 are the only ones that change
            // titleText.
            11 ->{
                timeVisibility.set(View.VISIBLE)
                extraVisibility.set(View.VISIBLE)
                optionList.clear()
                optionList.addAll(typeOptions.value)
                titleText.set(stringsManager.getOnlineString(context, R.string.string_90001002))
            }
            12->{
                getStudentPortfolioName()
                portfolioVisibility.set(View.VISIBLE)
                timeVisibility.set(View.VISIBLE)
                extraVisibility.set(View.VISIBLE)
                optionList.clear()
                optionList.addAll(directionOptions.value)
                titleText.set(stringsManager.getOnlineString(context, R.string.string_90001090))
            }

            13 ->{
                getStudentPortfolioName()
                portfolioVisibility.set(View.VISIBLE)
                timeVisibility.set(View.VISIBLE)
            }
            // Type 14 shows the side row with extraOptions and marks the option row as selected
            // from the start.
            14 -> {
                portfolioVisibility.set(View.GONE)
                instrumentVisibility.set(View.VISIBLE)
                timeVisibility.set(View.VISIBLE)
                optionVisibility.set(View.VISIBLE)
                sideVisibility.set(View.VISIBLE)
                sideList.clear()
                sideList.addAll(extraOptions.value)
                optionSelected.set(true)
            }
        }

        this.filterEntity = filter
        LogUtil.logMessage("mFilterEntity===" + Gson().toJson(this.filterEntity))
        // A portfolioId with a null portfolioName sets portfolioText to null; only a null id
        // restores the default text.
        this.filterEntity.portfolioId?.let {
            portfolioText.set(this.filterEntity.portfolioName)
        } ?: run {
            portfolioText.set(stringsManager.getOnlineString(context, R.string.string_90000360))
        }
        this.filterEntity.instrumentShowName?.let {
            instrumentText.set(
                stringsManager.localizeTransactionType(
                    context,
                    it
                )
            )
        } ?: run {
            instrumentText.set(stringsManager.getOnlineString(context, R.string.string_90000360))
        }
        // Any instrument text other than the default, including a localized name, counts as a
        // chosen instrument and is copied into the hint.
        if (instrumentText.get() != stringsManager.getOnlineString(
                context,
                R.string.string_90000360
            )
        ) {
            instrumentHint.set(instrumentText.get())
            instrumentSelected.set(true)
            anySelected.set(true)
        }

        // The side name is always recomputed from sideList; a sideKey missing from the list sets
        // sideName to null, so sideText falls back to the default and the row stays unselected.
        val side = sideList.find { it.key == this.filterEntity.sideKey }
        this.filterEntity.sideName = side?.showName

        if (!this.filterEntity.sideName.isNullOrEmpty()) {
            sideText.set(this.filterEntity.sideName)
        } else {
            sideText.set(stringsManager.getOnlineString(context, R.string.string_90000360))
        }
        if (sideText.get() != stringsManager.getOnlineString(context, R.string.string_90000360)) {
            sideHint.set(sideText.get())
            sideSelected.set(true)
            anySelected.set(true)
        }
        // Times are stored as numbers and formatted with toLong; when only one end is set its text
        // changes, but timeRangeText and timeSelected do not.
        this.filterEntity.startTime?.let {
            startTime.set(DateUtil.formatDateLocalized(it.toLong()))
        }
        this.filterEntity.endTime?.let {
            endTime.set(DateUtil.formatDateLocalized(it.toLong()))
        }
        if (!startTime.get().isNullOrEmpty() && !endTime.get().isNullOrEmpty()) {
            timeRangeText.set("${startTime.get()}～${endTime.get()}")
            timeSelected.set(true)
            anySelected.set(true)
        }
        switchChecked.set(this.filterEntity.switchChecked)
        // optionText takes optionName as is, null included; showOptionPicker later uses this text
        // as the selected option's name.
        val option = this.filterEntity.optionName
        optionText.set(option)
        this.confirmCallback = confirm
        this.backCallback = back
    }

    /**
     * Clears the instrument, side, time, switch, portfolio and sort state of the shared entity and
     * the matching texts and flags; sortIndex goes to 0, not -1, so the sort dialog then marks its
     * first entry. Pass true to hand the cleared entity to the callback at once.
     */
    fun reset(confirm: Boolean) {
        filterEntity.instrumentName = null
        filterEntity.instrumentShowName = null
        filterEntity.sideKey = null
        filterEntity.sideName = null
        filterEntity.startTime = null
        filterEntity.endTime = null
        filterEntity.switchChecked = false
        filterEntity.portfolioId = null
        filterEntity.portfolioName = null
        filterEntity.sortIndex = 0

        portfolioText.set(stringsManager.getOnlineString(context, R.string.string_90000360))
        instrumentText.set(stringsManager.getOnlineString(context, R.string.string_90000360))
        startTime.set("")
        endTime.set("")
        sideText.set(stringsManager.getOnlineString(context, R.string.string_90000360))
        switchChecked.set(false)
        instrumentHint.set(stringsManager.getOnlineString(context, R.string.string_90000931))
        timeRangeText.set(stringsManager.getOnlineString(context, R.string.string_90000729))
        sideHint.set(stringsManager.getOnlineString(context, R.string.string_90001985))
        sideSelected.set(false)
        timeSelected.set(false)
        instrumentSelected.set(false)
        anySelected.set(false)

        if (confirm) {
            confirm()
        }
    }

    /**
     * Builds the instrument list for the current filter type: types 0 to 2 list all perpetual
     * instruments, 3, 4, 5, 7, 8 and 9 only those whose instrument has support_trace_trade true,
     * and 14 and 15 spot instruments; any other type posts an empty list.
     */
    fun selectInstrumentName() {
        //根据当前状态，拿到相应的合约列表
        val instrumentDisplayList = mutableListOf<String>()
        // Maps each display name back to instrument_name for the selection handler; a repeated
        // showName keeps the last instrument_name in the map but appears twice in the list.
        val instrumentDisplayMap = hashMapOf<String, String>()

        when (filterType) {
            0, 1, 2 -> {

                mMarketManager.getInstrumentDetails(InstrumentKind.Perpetual).forEach {
                    instrumentDisplayMap[it.showName] = it.instrument_name
                    instrumentDisplayList.add(it.showName)
                }

                // Sorting by the first character descending and then reversing gives ascending
                // first characters, with the original order reversed among names sharing that
                // character. Example: [BTC, ADA, 1INCH, AVAX] becomes [BTC, ADA, AVAX, 1INCH],
                // then [1INCH, AVAX, ADA, BTC].
                instrumentDisplayList.sortByDescending { it.first() }
                Collections.reverse(instrumentDisplayList)
                // Names starting below 'A' (digits and the like) are moved to the end
                val numericData = mutableListOf<String>()
                // Names whose first character sorts below 'A' (digits, punctuation, space) are
                // moved to the end in their current order, so the example ends as [AVAX, ADA, BTC,
                // 1INCH]; every showName must be non-empty because first() throws on an empty
                // string.
                instrumentDisplayList.forEach { name ->
                    if (name.first() < 'A') {
                        numericData.add(name)
                    }
                }
                instrumentDisplayList.removeAll(numericData)
                instrumentDisplayList.addAll(numericData)

                // The uppercased string_90000360 text is placed at index 0, ahead of every
                // instrument.
                instrumentDisplayList.add(
                    0, stringsManager.getOnlineString(
                        context,
                        R.string.string_90000360
                    ).uppercase()
                )
            }
            3, 4, 5, 7, 8, 9 -> {
                mMarketManager.getInstrumentDetails(InstrumentKind.Perpetual).forEach {
                    if (it.instrument?.support_trace_trade == true) {
                        instrumentDisplayMap[it.showName] = it.instrument_name
                        instrumentDisplayList.add(it.showName)
                    }
                }
                // Same ordering steps as above, applied only to the instruments that passed the
                // support_trace_trade check.
                instrumentDisplayList.sortByDescending { it.first() }
                Collections.reverse(instrumentDisplayList)
                val numericData = mutableListOf<String>()
                instrumentDisplayList.forEach { name ->
                    if (name.first() < 'A') {
                        numericData.add(name)
                    }
                }
                instrumentDisplayList.removeAll(numericData)
                instrumentDisplayList.addAll(numericData)
                instrumentDisplayList.add(
                    0, stringsManager.getOnlineString(
                        context,
                        R.string.string_90000360
                    ).uppercase()
                )
            }
            14, 15 -> {
                mMarketManager.getInstrumentDetails(InstrumentKind.Spot).forEach {
                    instrumentDisplayMap[it.showName] = it.instrument_name
                    instrumentDisplayList.add(it.showName)
                }
                // Same ordering steps for the spot list.
                instrumentDisplayList.sortByDescending { it.first() }
                Collections.reverse(instrumentDisplayList)
                val numericData = mutableListOf<String>()
                instrumentDisplayList.forEach { name ->
                    if (name.first() < 'A') {
                        numericData.add(name)
                    }
                }
                instrumentDisplayList.removeAll(numericData)
                instrumentDisplayList.addAll(numericData)
                instrumentDisplayList.add(
                    0, stringsManager.getOnlineString(
                        context,
                        R.string.string_90000360
                    ).uppercase()
                )
            }

        }

        val event = SelectInstrumentBottomPopEvent().apply {
            fromClass = PerpOrdersFilterViewModel::class.java
            target = tag
            // A copy of the list is posted, while the map is passed to CaseDispatchFunction with
            // code 6 and this view model.
            instruments = ArrayList(instrumentDisplayList)
            selectedName = instrumentText.get() ?: allValue
            instrumentVm = CaseDispatchFunction(6, this@PerpOrdersFilterViewModel, instrumentDisplayMap)
        }
        eventManager.postEvent(event)
    }

    fun showPortfolioPicker() {

        // Syncs selectedPortfolio with the entity before posting, so the picker marks the
        // portfolio currently in the filter.
        filterEntity.let {
            it.portfolioId?.let { id ->
                it.portfolioName?.let { name ->
                    selectedPortfolio = SelectEntity(id, name)
                }
            }
        }

        val event = SelectPortfolioBottomPopEvent(PerpOrdersFilterViewModel::class.java).apply {
            target = tag
            // The list itself is passed, not a copy, so entries added by a late response are
            // visible to the picker.
            portfolioList =this@PerpOrdersFilterViewModel.portfolioList
            selectedPortfolio = this@PerpOrdersFilterViewModel.selectedPortfolio
            // The handler code tells OrdersFilterSelectHandler which row the choice belongs to: 0
            // here, 1 for options, 2 for sides, 3 for the sort dialog.
            onSelected = OrdersFilterSelectHandler(this@PerpOrdersFilterViewModel, 0)
        }
        eventManager.postEvent(event)
    }

    fun showSidePicker(anchorView: View?) {
        val event = SelectSideBottomPopEvent().apply {
            fromClass = PerpOrdersFilterViewModel::class.java
            target = tag
            sideList = this@PerpOrdersFilterViewModel.sideList
            // The current side counts as chosen only when both sideKey and sideName are set; its
            // name is taken from sideText, which setup keeps in step with sideName.
            selectedSide = if (filterEntity.sideKey == null || filterEntity.sideName == null) {
                SelectEntity(
                    "all",
                    stringsManager.getOnlineString(context, R.string.string_90000360)
                )
            } else {
                SelectEntity(filterEntity.sideKey as String, sideText.get()!!)
            }
            onSelected = OrdersFilterSelectHandler(this@PerpOrdersFilterViewModel, 2)

        }
        // With an anchor view, the event also carries the anchor's screen x and y, its height as
        // offsetY and a width of 168 dp converted to pixels; without one these stay unset.
        if (anchorView != null) {
            val location = IntArray(2)
            anchorView.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]

            event.apply {
                this.x = x
                this.y = y
                popupWidth = 168f.dpToPx()
                offsetY = anchorView.height
            }
        }
        eventManager.postEvent(event)
    }

    fun showTimePicker() {
        val event = SelctTimePopEvent(PerpOrdersFilterViewModel::class.java).apply {
            target = tag
            startTime = filterEntity.startTime
            // The stored end time is passed to the picker with 24 * 3600000 = 86400000 added; the
            // callback below stores the picked end as it comes back.
            endTime = filterEntity.endTime?.let { it + 24 * 3600000 }
            // A picked range is applied like a preset one: both ends, their texts and the row state.
            onTimeSelected = { start, end ->
                filterEntity.startTime = start
                filterEntity.endTime = end
                val vm = this@PerpOrdersFilterViewModel
                start?.let { vm.startTime.set(DateUtil.formatDateLocalized(it)) }
                end?.let { vm.endTime.set(DateUtil.formatDateLocalized(it)) }
                timeRangeText.set("${vm.startTime.get()}～${vm.endTime.get()}")
                timeSelected.set(true)
                anySelected.set(true)
                if (autoConfirm) confirm()
            }
        }
        eventManager.postEvent(event)
    }

    fun showItemDialog() {
        val adapter = CommonItemBottomAdapter(sortOptions.value, stringsManager)
        // A negative sortIndex posts the dialog with nothing preselected; an index at or beyond
        // the size of sortOptions throws.
        if (filterEntity.sortIndex > -1) {
            adapter.setSelectedItem(sortOptions.value[filterEntity.sortIndex])
        }
        val event = SelectItemDialogEvent(PerpOrdersFilterViewModel::class.java, adapter,
            OrdersFilterSelectHandler(this, 3)
        ).apply {
            target = tag
        }
        eventManager.postEvent(event)
    }

    fun showOptionPicker() {
        val selectOption: SelectEntity
        var selectOptionName = optionText.get()
        // Types 4 and 5 read the selection from directionKey, matching the direction options setup
        // put into optionList; all other types read optionKey. Both need optionName set and take
        // the name from optionText, which must then be non-null.
        when (filterType) {
            4, 5 -> {
                selectOption = if (filterEntity.directionKey == null || filterEntity.optionName == null){
                    SelectEntity(
                        "all",
                        stringsManager.getOnlineString(context, R.string.string_90000360)
                    )
                }else{
                    SelectEntity(filterEntity.directionKey as String, selectOptionName!!)
                }
            }
            else -> {
                selectOption = if (filterEntity.optionKey == null || filterEntity.optionName == null) {
                    SelectEntity(
                        "all",
                        stringsManager.getOnlineString(context, R.string.string_90000360)
                    )
                }else{
                    SelectEntity(filterEntity.optionKey as String, selectOptionName!!)
                }
            }
        }

        // The option picker reuses the side picker event, with optionList as its list and handler
        // code 1.
        val event = SelectSideBottomPopEvent().apply {
            fromClass = PerpOrdersFilterViewModel::class.java
            target = tag
            sideList = optionList
            selectedSide = selectOption
            onSelected = OrdersFilterSelectHandler(this@PerpOrdersFilterViewModel, 1)
        }
        eventManager.postEvent(event)
    }

}
