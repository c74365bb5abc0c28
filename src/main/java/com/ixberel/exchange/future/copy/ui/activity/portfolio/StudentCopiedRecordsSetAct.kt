/*
 * Lets the user edit the filters for a list of copied records and returns them to the caller as an
 * activity result. The caller passes a tab number, the current CopyListStuSetReq and a portfolio
 * name as extras. onCreate reads these extras, shows only the filter rows that tab uses, fills
 * those rows from the request and starts loading portfolio names. While the screen is open,
 * selections live in local indexes and dates. Only the toolbar end-title click writes them into
 * the request and returns it together with the "name" extra.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.banner.util.BannerLogUtils
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.ActivityStuHistorySetBinding
import com.ixberel.exchange.future.copy.data.entity.CopyListStuSetReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioNameItem
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop
import com.ixberel.exchange.widget.calendar.DateRangePickerPopup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Tabs 1, 2 and 3 each map to a fixed set of filter rows in showFilterItems, showBottom and the
 * confirm handler; any other tab value edits only the dates.
 */
@AndroidEntryPoint
class StudentCopiedRecordsSetAct : Hilt_StudentCopiedRecordsSetAct() {


    lateinit var mBinding: ActivityStuHistorySetBinding

    /**
     * Used only in getPortfolioName, to build the portfolio-name URL and call its API.
     */
    @Inject
    lateinit var mCopyRepo: CopyTradingRepository

    /**
     * Portfolios in response order; portfolioItems[i] is the portfolio labelled portfolioNames[i +
     * 1].
     */
    val portfolioItems=ArrayList<PortfolioNameItem>()
    /**
     * Labels for the portfolio popup: position 0 is the all-portfolios label, followed by each
     * portfolio name.
     */
    val portfolioNames=ArrayList<String>()
    /**
     * Position in portfolioNames, so 0 means no portfolio filter and any other value picks
     * portfolioItems[index - 1]; it stays 0 until the name list arrives.
     */
    var selectedPortfolioIndex = 0
    /**
     * Arrives with the "name" extra, is used to find the matching position once names load, and is
     * sent back as the "name" result.
     */
    var selectedPortfolioName: String? = null
    //Time
    private var startTime: Long? = null
    /**
     * startTime and endTime hold the picked dates until the confirm click copies them into
     * setRequest.
     */
    private var endTime: Long? = null
    //tab
    private var tabType= TAB_DEFAULT
    //filter data
    var setRequest= CopyListStuSetReq(
        startTime=null,
        endTime=null,
    )

    /**
     * Positions in closeTypeNames and orderTypeNames; in each list, 0 is the all entry.
     */
    var closeTypeIndex=0
    var orderTypeIndex=0

    /**
     * The confirm handler and showBottom translate positions in this list to and from closeType
     * codes, so adding or reordering entries changes the codes sent.
     */
    val closeTypeNames by lazy {
        arrayListOf(
            stringsManager.getOnlineString(this, R.string.strAllCloseType),
            stringsManager.getOnlineString(this, R.string.strBuyClose),
            stringsManager.getOnlineString(this, R.string.strSellClose),
            stringsManager.getOnlineString(this, R.string.strBuyLiquidation),
            stringsManager.getOnlineString(this, R.string.strSellLiquidation),
        )
    }
    /**
     * Position 1 is sent as LIMIT and position 2 as MARKET, so this order must match the when in
     * the confirm handler.
     */
    val orderTypeNames by lazy {
        arrayListOf(
            stringsManager.getOnlineString(this, R.string.strAllOrderType),
            stringsManager.getOnlineString(this, R.string.strLimit),
            stringsManager.getOnlineString(this, R.string.strMarket),
        )
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityStuHistorySetBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The toolbar end title acts as the confirm button: it copies the dates into setRequest,
        // then the fields of the current tab, and returns the result.
        mBinding.head.setToolBarEndTitleClicker(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    setRequest.startTime=startTime
                    setRequest.endTime=endTime
                    // A close-type position maps to code position - 1; for example, position 3
                    // gives closeType 2, and position 0 sends null, meaning all.
                    if(tabType==1) {
                        //close type
                        setRequest.closeType=if(closeTypeIndex==0) null else closeTypeIndex-1
                    }
                    // Tab 2 sets both order type and portfolio; fields the current tab does not
                    // use keep whatever value came in with the request.
                    if(tabType==2) {
                        //order type
                        setRequest.orderType=when(orderTypeIndex){ 1 -> "LIMIT"; 2 -> "MARKET"; else -> null }
                        //portfolio
                        setRequest.portfolioId=if(selectedPortfolioIndex==0) null else portfolioItems[selectedPortfolioIndex-1].portfolioId
                    }
                    if(tabType==3) {
                        //portfolio
                        setRequest.portfolioId=if(selectedPortfolioIndex==0) null else portfolioItems[selectedPortfolioIndex-1].portfolioId
                    }
                    // "name" matches the portfolio sent back on tabs that show the portfolio picker,
                    // and echoes the name received at launch on other tabs.
                    if(tabType==2||tabType==3) selectedPortfolioName=if(selectedPortfolioIndex==0) null else portfolioItems[selectedPortfolioIndex-1].portfolioName
                    // The setRequest read from the extras, now updated, is returned under the
                    // "set" key.
                    val intent = Intent().apply {
                        putExtra("set", setRequest)
                        putExtra("name",selectedPortfolioName)
                    }
                    setResult(RESULT_OK,intent)
                    finish()
                }
            },
        )
        // Extras are read before showBottom and showFilterItems because both branch on tabType and
        // setRequest; a missing key leaves the field's default.
        intent.extras?.let {
            if(it.containsKey("tab")){
                tabType=intent.getIntExtra("tab", TAB_DEFAULT)
            }
        }
        intent.extras?.let {
            if(it.containsKey("set")){
                // This is a hard cast, so the value under "set" must be a CopyListStuSetReq or a
                // ClassCastException is thrown.
                setRequest=intent.extras?.get("set") as CopyListStuSetReq
            }
        }
        intent.extras?.let {
            if(it.containsKey("name")){
                selectedPortfolioName =it.getString("name")
            }
        }
        BannerLogUtils.d("tab===$tabType"+"====set===${setRequest.toString()}")
        //展示底层
        showBottom()
        // Names are loaded after "name" is read so that onResult can restore the matching
        // position.
        showFilterItems()
        //Load portfolio list
        getPortfolioName()
        // Both date fields open the same range picker, which edits the start and end together.
        mBinding.tvStartDate.setDebouncedClickListener {
            chooseDate()
        }
        mBinding.tvEndDate.setDebouncedClickListener {
            chooseDate()
        }
        mBinding.itemPortfolio.setOnIconBtnClickListener {
            SelectItemReturnIndexPop(this@StudentCopiedRecordsSetAct, stringsManager, portfolioNames, selectedPortfolioIndex).apply {
                selectWalletCallBack = SelectItemReturnIndexPop.SelectWalletCallBack { chosen ->
                    // The popup hands back the chosen index, which is used directly so
                    // that duplicate names stay distinct.
                    chosen.let {
                        selectedPortfolioIndex= it
                        mBinding.itemPortfolio.setValue(portfolioNames[it])
                    }
                }
            }.showAtBottom(this@StudentCopiedRecordsSetAct)
        }
        // The close-type and order-type popups change only their index and row text; setRequest is
        // updated on confirm.
        mBinding.itemCloseType.setOnIconBtnClickListener {
            SelectItemReturnIndexPop(this@StudentCopiedRecordsSetAct, stringsManager, closeTypeNames, closeTypeIndex).apply {
                selectWalletCallBack = SelectItemReturnIndexPop.SelectWalletCallBack { chosen ->
                    val result: Any? = closeTypeNames[chosen]
                    closeTypeNames.indexOf(result.toString()).let {
                        closeTypeIndex= it
                        mBinding.itemCloseType.setValue(closeTypeNames[it])
                    }
                }
            }.showAtBottom(this@StudentCopiedRecordsSetAct)
        }
        mBinding.itemOrderType.setOnIconBtnClickListener {
            SelectItemReturnIndexPop(this@StudentCopiedRecordsSetAct, stringsManager, orderTypeNames, orderTypeIndex).apply {
                selectWalletCallBack = SelectItemReturnIndexPop.SelectWalletCallBack { chosen ->
                    val result: Any? = orderTypeNames[chosen]
                    orderTypeNames.indexOf(result.toString()).let {
                        orderTypeIndex= it
                        mBinding.itemOrderType.setValue(orderTypeNames[it])
                    }
                }
            }.showAtBottom(this@StudentCopiedRecordsSetAct)
        }
        // Reset returns every filter to its all or empty state, rebuilds setRequest from scratch
        // and then reopens the date picker.
        mBinding.tvReset.setDebouncedClickListener {
            //reset
            setRequest=CopyListStuSetReq(
                startTime=null,
                endTime=null,
            )
            //persist
            mBinding.itemPortfolio.setValue(selectedPortfolioName)
            //close type
            closeTypeIndex=0
            mBinding.itemCloseType.setValue(closeTypeNames[closeTypeIndex])
            orderTypeIndex=0
            mBinding.itemOrderType.setValue(orderTypeNames[orderTypeIndex])
            //portfolio
            selectedPortfolioIndex=0
            mBinding.itemPortfolio.setValue(portfolioNames[selectedPortfolioIndex])
            //Time
            startTime =null
            endTime =null
            mBinding.tvStartDate.setText(
                stringsManager.getOnlineString(this@StudentCopiedRecordsSetAct, R.string.strStartDate),
            )
            mBinding.tvEndDate.setText(
                stringsManager.getOnlineString(this@StudentCopiedRecordsSetAct, R.string.strEndDate),
            )
            chooseDate()
        }
        UIUtils.setupWindowInsets(mBinding.root)
    }

    private fun getPortfolioName() {
        // Builds the URL for the portfolio-name list and subscribes through mObservableHelper's
        // lifecycle transformer for this activity.
        mCopyRepo.urlManager.buildApiUrl("private/copy/copier/portfolioNameList").let {
            mCopyRepo.api.listPortfolioNames(it)
                .compose(mObservableHelper.lifecycleTransformer(this,null))
                .subscribe(object : WebRequestObserver<List<PortfolioNameItem>>(mExceptionManager){
                    override fun onResult(result: List<PortfolioNameItem>?) {
                        // Both lists are rebuilt on each response so their positions stay aligned:
                        // the all label comes first, then one name per item. A null result leaves
                        // only the all label.
                        portfolioItems.clear()
                        portfolioNames.clear()
                        portfolioNames.add(stringsManager.getOnlineString(this@StudentCopiedRecordsSetAct, R.string.strAllPortfolios))
                        result?.let {list->
                            portfolioItems.addAll(list)
                            list.forEach {item->
                                portfolioNames.add(item.portfolioName)
                            }
                        }
                        // Restores the position of the name received at launch. For example, with
                        // names [all, A, B] and name B, the index becomes 2; an unknown or null
                        // name falls back to 0.
                        selectedPortfolioIndex=if(portfolioNames.indexOf(selectedPortfolioName)==-1) 0 else portfolioNames.indexOf(selectedPortfolioName)
                    }

                    // Errors go to WebRequestObserver's default handling, and the lists keep their
                    // previous contents.
                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    /**
     * Opens the range picker preset to the current dates. The callback replaces a date only when
     * the picker returns it non-null, so picking only a start keeps the earlier end. Each label
     * shows its date once that date is set.
     */
    fun chooseDate() {
        val dateRangePickerPopup = DateRangePickerPopup(this).apply {
            this.callBack=object :DateRangePickerPopup.CallBack{
                override fun onRangeSelected(start: Long?, end: Long?) {
                    start?.let {startTime=start}
                    end?.let {endTime=end}
                    endTime?.let { mBinding.tvEndDate.setText(DateUtil.formatDateLocalized(it)) }
                    startTime?.let { mBinding.tvStartDate.setText(DateUtil.formatDateLocalized(it)) }
                }
            }
        }
        startTime?.let {
            dateRangePickerPopup.setStartTime(it)
        }
        endTime?.let {
            dateRangePickerPopup.setEndTime(it)
        }
        val selecting= stringsManager.getOnlineString(this, R.string.strSelecting)
        // The confirm view of the picker is labelled with the strSelecting text.
        dateRangePickerPopup.selecting=true
        dateRangePickerPopup.confirmView.setText(selecting)
        dateRangePickerPopup.show(this)
    }


    /**
     * Initialize screen filters and fields before the screen display
     */
    private fun showBottom()  {
        //Add from the data set
        if(setRequest.startTime==null){mBinding.tvStartDate.setText(stringsManager.getOnlineString(this, R.string.strStartDate))}
        // Each label shows placeholder text when the request has no date for it; otherwise the
        // date is copied into the local field and shown formatted.
        if(setRequest.endTime==null){mBinding.tvEndDate.setText(stringsManager.getOnlineString(this, R.string.strEndDate))}
        setRequest.startTime?.let {
            startTime =it
            mBinding.tvStartDate.setText(DateUtil.formatDateLocalized(it))
        }
        setRequest.endTime?.let {
            endTime =it
            mBinding.tvEndDate.setText(DateUtil.formatDateLocalized(it))
        }
        //portfolio
        if(tabType==2||tabType==3) {
            // With a portfolio id, the row shows the launch name, because portfolio names have not
            // been loaded yet at this point.
            if(setRequest.portfolioId==null){
                mBinding.itemPortfolio.setValue(stringsManager.getOnlineString(this, R.string.strAllPortfolios))
            }else{
                mBinding.itemPortfolio.setValue(selectedPortfolioName)
            }
        }
        //close type
        if(tabType==1) {
            // closeType 0..3 sits at list positions 1..4, position 0 means all
            val index=setRequest.closeType?.let {
                if(it==0) 1
                else if(it==1) 2
                else if(it==2) 3
                else if(it==3) 4
                else 0
            }?:0
            closeTypeIndex=index
            mBinding.itemCloseType.setValue(closeTypeNames[closeTypeIndex])
        }
        //order type
        if(tabType==2) {
            setRequest.orderType?.let {
                // Matching ignores case, so "LIMIT" written by the confirm handler maps back to
                // position 1; any other text, or null, shows the all entry.
                when(it.lowercase()){
                    "market" ->{
                        orderTypeIndex=2
                        mBinding.itemOrderType.setValue(orderTypeNames[orderTypeIndex])
                    }
                    "limit" ->{
                        orderTypeIndex=1
                        mBinding.itemOrderType.setValue(orderTypeNames[orderTypeIndex])
                    }
                    else ->{
                        orderTypeIndex=0
                        mBinding.itemOrderType.setValue(orderTypeNames[orderTypeIndex])
                    }
                }
            }?:run{
                orderTypeIndex=0
                mBinding.itemOrderType.setValue(orderTypeNames[orderTypeIndex])
            }
        }

    }

    /**
     * Show the filter items that belong to the current tab
     */
    private fun showFilterItems() {
        // This only makes rows visible and never hides one, so rows not listed for a tab keep the
        // visibility set in the layout.
        when(tabType){
            1->{
                mBinding.itemCloseType.visibility=View.VISIBLE
            }
            2->{
                mBinding.itemPortfolio.visibility=View.VISIBLE
                mBinding.itemOrderType.visibility=View.VISIBLE
            }
            3->{
                mBinding.itemPortfolio.visibility=View.VISIBLE
            }
        }
    }

    companion object{
        /**
         * Default when the "tab" extra is absent; it matches none of the tab branches.
         */
        const val TAB_DEFAULT= 0
    }
}
