/*
 * Shows a screen with a drag-reorderable grid of quick-access shortcuts above a categorized list
 * of all functions, with a MagicIndicator tab strip that follows the list. Clicks from both
 * adapters go to AllFeaturesViewModel, and its LiveData (tab titles, quick-access list and names,
 * category list, click events) is rendered back into the adapters. The view model's loading flag
 * serves as edit mode and is pushed into both adapters through a property callback. Tab taps
 * scroll the list and set isScrollingFromTabClick so that scroll callbacks leave the indicator
 * alone. Otherwise syncIndicatorWithList maps the category header at the indicator's bottom edge
 * to a tab and a fraction.
 */
package com.ixberel.exchange.future.home.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.Observable
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.ActivityAllFeaturesBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.home.ui.adapter.CategoryAdapter
import com.ixberel.exchange.future.home.ui.adapter.CategoryListItem
import com.ixberel.exchange.future.home.ui.adapter.DragQuickAccessAdapter
import com.ixberel.exchange.future.home.ui.viewmodel.AllFeaturesViewModel
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartMainAtyEvent
import com.ixberel.exchange.presentation.viewevents.StartMsgEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * Hilt injection entry point; the view model is scoped to this activity by viewModels(), so it
 * outlives configuration changes while the views are rebuilt.
 */
@AndroidEntryPoint
class AllFeaturesActivity : Hilt_AllFeaturesActivity() {
    lateinit var mBinding: ActivityAllFeaturesBinding
    val viewModel by viewModels<AllFeaturesViewModel>()
    /**
     * Created with an empty list; the quickAccessList observer replaces its data, and that data is
     * what gets saved after a drag reorder.
     */
    val quickAccessAdapter = DragQuickAccessAdapter(arrayListOf())
    lateinit var mMagicIndicator: MagicIndicator
    lateinit var mFunctionListRecyclerView: RecyclerView
    lateinit var mCategoryAdapter: CategoryAdapter
    /**
     * Replaced by each setupMagicIndicator call and held only so onDestroy can drop it.
     */
    private var commonNavigator: CommonNavigator? = null
    /**
     * Kept so onDestroy can unregister it, because viewModel.loading is not lifecycle-aware and
     * would keep calling into a destroyed activity.
     */
    private var loadingCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * True while a tab tap drives the list; onScrolled and syncIndicatorWithList skip indicator
     * updates while it is set, and the scroll listener resets it on DRAGGING or SETTLING.
     */
    var isScrollingFromTabClick = false

    /**
     * Registers event handling: message, start-activity and dialog events come from
     * AllFeaturesViewModel, start-activity and main-screen events go through handleEventList, and
     * PermissionEvent comes from AccessControlHandler.
     */
    override fun onViewEvents() {
        handleEvent<AllFeaturesViewModel, AllFeaturesActivity, StartMsgEvent>()
        handleEvent<AllFeaturesViewModel, AllFeaturesActivity, StartActivityEvent>()
        handleEvent<AllFeaturesViewModel, AllFeaturesActivity, CommonNewDialogEvent>()
        handleEventList(listOf(StartActivityEvent::class.java, StartMainAtyEvent::class.java))
        handleEvent<AccessControlHandler, AllFeaturesActivity, PermissionEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this@AllFeaturesActivity)
        mBinding = ActivityAllFeaturesBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        supportActionBar?.elevation = 0f
        // The layout's binding expressions read the view model, and the lifecycle owner lets
        // LiveData used in those expressions refresh the views.
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
        // Both lists and mMagicIndicator must be set up before observeData, because its observers
        // use the adapters and setupMagicIndicator writes mMagicIndicator.navigator.
        initQuickAccessRecyclerView()
        initFunctionListRecyclerView()
        mMagicIndicator = mBinding.indicator
        observeData()
        // These two calls start the first data load; onResume then calls loadOperatingFromLocal
        // again, so on first start it runs twice.
        viewModel.updateTitle()
        viewModel.loadOperatingFromLocal()

        // Apply system bar insets to the root view
        UIUtils.applyWindowInsets(mBinding.root)
    }

    /**
     * Sets up the shortcut grid: taps open, reset or do nothing depending on the item and mode,
     * child taps remove, and drags persist the new order.
     */
    private fun initQuickAccessRecyclerView() {
        //Shortcut
        quickAccessAdapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val items = quickAccessAdapter.data
                // getOrNull returns null for a position that is stale after the data changed, so
                // the tap is dropped instead of throwing.
                val item = items.getOrNull(position)
                // Items named "Placeholder" never react; "Reset" resets in either mode, and any
                // other item opens only outside edit mode.
                if (item != null && item.name != "Placeholder") {
                    if (item.name == "Reset") {
                        viewModel.resetToDefault()
                    } else if (!viewModel.loading.get()) {
                        // Function clicks are ignored while in edit mode
                        viewModel.onFunctionClick(item)
                    }
                }
            }
        })
        // Any child view click that the adapter registers removes the item at that position from
        // the operating list by its name.
        quickAccessAdapter.setOnItemChildClickListener { _, _, position ->
            quickAccessAdapter.data.getOrNull(position)?.let { viewModel.removeOperatingFunction(it.name) }
        }
        // The whole current adapter list is saved, so the from and to positions are not used.
        quickAccessAdapter.onMoveCallback = { from: Int, to: Int ->
            // Save the new order to local storage
            viewModel.saveQuickAccessList(quickAccessAdapter.data)
        }
        // Four columns at one span each give four shortcuts per row; for example, 9 items lay out
        // as rows of 4, 4 and 1.
        var gridLayoutManager=GridLayoutManager(this@AllFeaturesActivity, 4)
        // Every item spans 1 column
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        })
        mBinding.shortcutList.layoutManager = gridLayoutManager
        mBinding.shortcutList.adapter = quickAccessAdapter
        // The drag helper is attached once here, but dragging only takes effect when the edit-mode
        // callback sets isDragEnabled to true.
        quickAccessAdapter.draggableModule.itemTouchHelper.attachToRecyclerView(mBinding.shortcutList)
        // Disable scroll feedback
        mBinding.shortcutList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        // Disable RecyclerView animations to prevent duplicate positions during reorder
        mBinding.shortcutList.itemAnimator = null
    }

    /**
     * Sets up the category list, its click routing to the view model, and the scroll listener that
     * keeps the tab indicator in sync.
     */
    private fun initFunctionListRecyclerView() {
        //Function list

        mFunctionListRecyclerView = mBinding.featuresList

        // Add passes the item's isShowNew along with its name, while remove needs only the name.
        mCategoryAdapter = CategoryAdapter(
            onFunctionClick = { detail, _ -> viewModel.onFunctionClick(detail) },
            onAddClick = { detail, _ -> viewModel.addOperatingFunction(detail.name, detail.isShowNew) },
            onRemoveClick = { detail, _ -> viewModel.removeOperatingFunction(detail.name) }
        )

        val layoutManager = LinearLayoutManager(this)
        mFunctionListRecyclerView.layoutManager = layoutManager
        mFunctionListRecyclerView.adapter = mCategoryAdapter
        mFunctionListRecyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        // Scroll events drive the indicator only when the user scrolls; the tab-click flag decides
        // which path runs.
        mFunctionListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val stateStr = when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> "SCROLL_STATE_IDLE"
                    RecyclerView.SCROLL_STATE_DRAGGING -> "SCROLL_STATE_DRAGGING"
                    RecyclerView.SCROLL_STATE_SETTLING -> "SCROLL_STATE_SETTLING"
                    else -> "UNKNOWN($newState)"
                }
                LogUtil.logMessage("AllFeaturesActivity: onScrollStateChanged - state=$stateStr, isScrollingFromTabClick=$isScrollingFromTabClick")
                // A drag or settle clears the tab-click flag, so the next onScrolled with nonzero
                // dy resumes syncing.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isScrollingFromTabClick = false
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        isScrollingFromTabClick = false
                    }

                    // At rest the indicator is synced once more, which catches the final position
                    // even if onScrolled skipped updates.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Ensure indicator updates after scroll completes
                        LogUtil.logMessage("AllFeaturesActivity: SCROLL_STATE_IDLE - isScrollingFromTabClick=$isScrollingFromTabClick")
                        // Delay slightly so layout is complete
                        recyclerView.postDelayed({
                            syncIndicatorWithList()
                        }, 50)
                    }
                }
            }

            // RecyclerView also calls this with dx and dy both 0 after a layout pass, which the dy
            // check filters out.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                LogUtil.logMessage("AllFeaturesActivity: onScrolled - dx=$dx, dy=$dy, isScrollingFromTabClick=$isScrollingFromTabClick")
                // Only user-driven vertical scrolling updates the indicator
                if (!isScrollingFromTabClick && dy != 0) {
                    syncIndicatorWithList()
                } else {
                    LogUtil.logMessage("AllFeaturesActivity: onScrolled - skipped update (isScrollingFromTabClick=$isScrollingFromTabClick, dy=$dy)")
                }
            }
        })

        // Setup RecyclerView item animator with shorter durations
        mFunctionListRecyclerView.itemAnimator = object : DefaultItemAnimator() {
            override fun getAddDuration(): Long = 150
            override fun getRemoveDuration(): Long = 150
            override fun getMoveDuration(): Long = 150
            override fun getChangeDuration(): Long = 150
        }
    }

    /**
     * Binds view-model state to the views; it runs once from onCreate, and the LiveData observers
     * are tied to this activity's lifecycle.
     */
    private fun observeData() {
        // Observe title list to rebuild the tab indicator
        viewModel.tabTitles.observe(this) { titles ->
            setupMagicIndicator(titles)
        }

        // Observe edit mode changes and sync to the adapters immediately
        val callback = object : Observable.OnPropertyChangedCallback() {
            // Runs on each change of loading (edit mode) and pushes the new mode into both
            // adapters, then forces a full rebind.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val loading = viewModel.loading.get()
                // Check if transitioning from edit mode to normal mode
                val wasInEditMode = quickAccessAdapter.editMode
                quickAccessAdapter.editMode = loading

                // When leaving edit mode, stop wiggle animations and reset the views
                if (wasInEditMode && !loading) {
                    // Animators are cancelled before rotation is reset; otherwise a running
                    // animator could rotate the view again after the reset.
                    quickAccessAdapter.wiggleAnimators.values.forEach { animator ->
                        if (animator.isRunning) {
                            animator.cancel()
                        }
                    }
                    // Reset all views to normal state and clear holders
                    quickAccessAdapter.wiggleHolders.values.forEach { holder ->
                        holder.itemContainer.rotation = 0f
                        holder.wiggleAnimator = null
                    }
                    // Clearing both maps means the next edit session starts with no stale
                    // animators or holders.
                    quickAccessAdapter.wiggleAnimators.clear()
                    quickAccessAdapter.wiggleHolders.clear()
                }

                // Update drag support based on edit mode
                quickAccessAdapter.draggableModule.isDragEnabled = loading
                // A full rebind is needed because every item's look depends on edit mode, not just
                // the changed ones.
                quickAccessAdapter.notifyDataSetChanged()

                // Update category list edit mode
                mCategoryAdapter.updateEditMode(loading)
                mCategoryAdapter.notifyDataSetChanged()
            }
        }
        loadingCallback = callback
        viewModel.loading.addOnPropertyChangedCallback(callback)

        // Observe single quick access list (DragQuickAccessAdapter)
        viewModel.quickAccessList.observe(this) { list ->
            // Update adapter with new data
            quickAccessAdapter.setList(list ?: emptyList())
        }

        // Observe quick access names and update adapter
        viewModel.quickAccessFunctionNames.observe(this) { names ->
            quickAccessAdapter.nameSet = names
            quickAccessAdapter.notifyDataSetChanged()
        }

        // Observe category list
        viewModel.categoryList.observe(this) { items ->
            mCategoryAdapter.submitList(items)

            // Update tab when category list changes
            // Use post to ensure layout is complete
            mFunctionListRecyclerView.post {
                syncIndicatorWithList()
            }
        }

        // Observe function click events
        viewModel.functionClickEvent.observe(this) { event ->
            val type = event
            if (type != null) {
                AllFeaturesActivityCallback(this, 3).invoke(type)
            }
        }
    }

    /**
     * Builds a new navigator from the titles on each emission and replaces the previous one, so
     * taps and indicator positions index into the current titles.
     */
    fun setupMagicIndicator(titles: ArrayList<String>) {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            // The line indicator spans the full title width and uses the primary_1 color; height
            // and radius are converted from dp to pixels.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.run {
                    mode = LinePagerIndicator.MODE_MATCH_EDGE
                    // Indicator height 2dp, round radius 1dp
                    val lineHeightPx = CommonUtilsOfSystem.dpToPx(context, 2f).toFloat()
                    lineHeight = lineHeightPx
                    val radiusPx = CommonUtilsOfSystem.dpToPx(context, 1f).toFloat()
                    roundRadius = radiusPx
                    val primaryColor = this@AllFeaturesActivity.resources.getColor(R.color.primary_1, null)

                    setColors(primaryColor)
                }

                return indicator
            }

            // Each title uses textone_2 when normal and textone when selected, at text size 14.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = SecondColorTransitionPagerTitleView(context)
                pagerTitleView.run {
                    text = titles[index]
                    setSelectType(2)
                    setNormarType(0)
                    val textone_2 = this@AllFeaturesActivity.resources.getColor(R.color.textone_2, null)
                    normalColor = textone_2
                    val textone = this@AllFeaturesActivity.resources.getColor(R.color.textone, null)
                    selectedColor = textone
                    setIndictorTextSize(14f)
                    // A debounced tap either moves only the indicator when the target header is
                    // already in view, or smooth-scrolls the list to that header.
                    setDebouncedClickListener {
                        // When clicking tab, scroll to position and update indicator position
                        val functionListRecyclerViewTabClick = mFunctionListRecyclerView
                        val layoutManagerTabClick = functionListRecyclerViewTabClick.layoutManager as? LinearLayoutManager
                        if (layoutManagerTabClick == null) {
                            // If layout manager not available, just update indicator
                            mMagicIndicator.onPageSelected(index)
                            return@setDebouncedClickListener
                        }

                        // If no item is completely visible, the range falls back to 0 through
                        // itemCount - 1, which treats the whole list as visible.
                        val visibleStartPos =
                            layoutManagerTabClick.findFirstCompletelyVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION } ?: 0
                        val visibleEndPos =
                            layoutManagerTabClick.findLastCompletelyVisibleItemPosition()
                                .takeIf { it != RecyclerView.NO_POSITION } ?: (layoutManagerTabClick.itemCount - 1)

                        val categoryListTabClick = viewModel.categoryList.value ?: arrayListOf()
                        // The tab maps to the CategoryItem whose categoryIndex equals the tab
                        // index; if there is none, the tap does nothing.
                        val targetItem = categoryListTabClick.find { (it as? CategoryListItem.CategoryItem)?.categoryIndex == index } as? CategoryListItem.CategoryItem ?: return@setDebouncedClickListener

                        // If the header is already completely visible, no scroll is needed; this
                        // shortcut is skipped when the index equals categoryList.size - 1.
                        if ((categoryListTabClick.indexOf(targetItem) in visibleStartPos..visibleEndPos)&&!(index == categoryListTabClick.size - 1)) {
                            var targetPosition =
                                categoryListTabClick.indexOfFirst {
                                    it is CategoryListItem.CategoryItem && it.categoryIndex == index
                                }.takeIf { it != -1 } ?: return@setDebouncedClickListener
                            var targetView = layoutManagerTabClick.findViewByPosition(targetPosition)
                            // The header's root height is passed as the scroll-state argument,
                            // falling back to 47 dp when the view or root is not found.
                            var height = targetView?.findViewById<View>(R.id.root)?.height ?: CommonUtilsOfSystem.dpToPx(this@AllFeaturesActivity, 47f).toInt()
                            // Moves the indicator straight onto the tapped tab at offset 0 without
                            // scrolling the list.
                            mMagicIndicator.onPageScrolled(index, 0f,
                                height)
                            isScrollingFromTabClick = true
                            viewModel.tabIndex.set(index)
                            return@setDebouncedClickListener
                        }

                        // Mark that we're scrolling from tab click
                        isScrollingFromTabClick = true

                        // Find the position of target item in the list directly
                        val targetPosition = categoryListTabClick.indexOf(targetItem)
                        if (targetPosition == RecyclerView.NO_POSITION) {
                            // Target item not found, clear flag and return
                            isScrollingFromTabClick = false
                            return@setDebouncedClickListener
                        }

                        // The completion lambda selects the tab and stores the index once the
                        // scroll ends; the flag itself is left for the scroll listener to clear.
                        SmoothScrollHelper.smoothScrollToPosition(
                            recyclerView = functionListRecyclerViewTabClick,
                            layoutManager = layoutManagerTabClick,
                            targetPosition = targetPosition,
                            targetCategoryIndex = index
                        ) {
                            // After scroll completes, update indicator and viewModel index
                            mMagicIndicator.onPageSelected(index)
                            viewModel.tabIndex.set(index)
                        }
                    }
                }
                return pagerTitleView
            }
        }
        // The navigator is kept in a field and then installed, which discards the previous
        // navigator's adapter and title views.
        commonNavigator = navigator
        mMagicIndicator.navigator = navigator
    }

    /**
     * Unregisters the edit-mode callback and drops the navigator so neither keeps references to
     * this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingCallback?.let { viewModel.loading.removeOnPropertyChangedCallback(it) }
        loadingCallback = null
        commonNavigator = null
    }

    /**
     * Reloads the shortcuts each time the screen returns to the foreground, which picks up changes
     * made on other screens.
     */
    override fun onResume() {
        super.onResume()
        // Refresh operating data when returning from navigation
        viewModel.loadOperatingFromLocal()
    }

    /**
     * Derives which tab the indicator should show and how far it has slid, from where category
     * headers sit relative to the indicator's bottom edge. Steps 1 to 4 below compute that edge,
     * pick a header, fall back to the stored tab, and then move the indicator. It does nothing
     * during a tab-driven scroll, before layout, or with an empty list.
     */
    fun syncIndicatorWithList() {
        // Skip during tab click scrolling to keep the clicked tab position
        if (isScrollingFromTabClick) {
            return
        }

        val recyclerView = mFunctionListRecyclerView
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val currentList = viewModel.categoryList.value
        if (currentList.isNullOrEmpty()) {
            return
        }

        // 1) Bottom edge of the indicator on screen
        val indicatorLocation = IntArray(2)
        mBinding.indicator.getLocationOnScreen(indicatorLocation)
        // Screen y of the indicator's bottom edge; for example, an indicator at y 200 with height
        // 44 gives 244.
        val topActionBarBottom = indicatorLocation[1] + mBinding.indicator.height

        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisiblePosition == RecyclerView.NO_POSITION || lastVisiblePosition == RecyclerView.NO_POSITION) {
            return
        }

        var targetCategoryIndex = -1
        var positionOffset = 0f

        // 2) Find the category whose header sits at the indicator bottom
        for (position in firstVisiblePosition..lastVisiblePosition) {
            // Stops if the visible range reaches past the view model's list, which can happen
            // while a new list is still being applied.
            if (position >= currentList.size) break

            val item = currentList[position]
            if (item !is CategoryListItem.CategoryItem) continue

            val itemView = layoutManager.findViewByPosition(position) ?: continue

            // Get the header view's position on screen
            val header = itemView.findViewById<View>(R.id.root) ?: continue

            val headerLocation = IntArray(2)
            header.getLocationOnScreen(headerLocation)
            val headerTop = headerLocation[1]

            val itemLocation = IntArray(2)
            itemView.getLocationOnScreen(itemLocation)
            val itemTop = itemLocation[1]
            val itemBottom = itemTop + itemView.height

            // A header at or below the edge is chosen when it is the first visible item, when the
            // item above is not a header, or when that item is off-screen or above the edge.
            if (headerTop >= topActionBarBottom) {
                // Header is fully below the indicator
                if (position == firstVisiblePosition) {
                    targetCategoryIndex = item.categoryIndex
                    positionOffset = 0f
                    break
                }
                // Not the first visible item, check the previous item
                val previousPosition = position - 1
                if (currentList.getOrNull(previousPosition) !is CategoryListItem.CategoryItem) {
                    targetCategoryIndex = item.categoryIndex
                    positionOffset = 0f
                    break
                }
                val previousView = layoutManager.findViewByPosition(previousPosition)
                if (previousView == null) {
                    targetCategoryIndex = item.categoryIndex
                    positionOffset = 0f
                    break
                }
                val previousLocation = IntArray(2)
                previousView.getLocationOnScreen(previousLocation)
                val previousBottom = previousLocation[1] + previousView.height

                // Previous item has scrolled above the indicator
                if (previousBottom < topActionBarBottom) {
                    targetCategoryIndex = item.categoryIndex
                    positionOffset = 0f
                    break
                }
            } else {
                // Header top is above the indicator bottom: check whether it straddles it
                val headerBottom = headerTop + header.height
                if (headerBottom > topActionBarBottom) {
                    val headerHeight = headerBottom - headerTop
                    val coveredHeight = topActionBarBottom - headerTop
                    if (headerHeight > 0) {
                        positionOffset = (coveredHeight.toFloat() / headerHeight).coerceIn(0f, 1f)
                    }
                    // The straddling header wins only when the item above is a header that has
                    // fully passed the edge; the first visible item never wins here, though its
                    // fraction stays in positionOffset.
                    if (position > firstVisiblePosition) {
                        val previousPosition = position - 1
                        if (currentList.getOrNull(previousPosition) is CategoryListItem.CategoryItem) {
                            val previousView = layoutManager.findViewByPosition(previousPosition)
                            if (previousView != null) {
                                val previousLocation = IntArray(2)
                                previousView.getLocationOnScreen(previousLocation)
                                val previousBottom = previousLocation[1] + previousView.height
                                if (previousBottom < topActionBarBottom) {
                                    positionOffset = positionOffset.coerceIn(0f, 1f)
                                    targetCategoryIndex = item.categoryIndex
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        // 3) Fall back to the currently selected tab
        val currentSelectedIndex = viewModel.tabIndex.get() ?: -1
        if (targetCategoryIndex < 0 && currentSelectedIndex >= 0) {
            for (position in firstVisiblePosition..lastVisiblePosition) {
                if (position >= currentList.size) break

                val item = currentList[position]
                if (item is CategoryListItem.CategoryItem && item.categoryIndex == currentSelectedIndex) {
                    val itemView = layoutManager.findViewByPosition(position)
                    if (itemView != null) {
                        val header = itemView.findViewById<View>(R.id.root)
                        if (header != null) {
                            val headerLocation = IntArray(2)
                            header.getLocationOnScreen(headerLocation)
                            val headerTop = headerLocation[1]
                            val headerBottom = headerTop + header.height
                            // The stored tab keeps its fraction only while its header straddles
                            // the edge; otherwise the offset left from the scan above is used.
                            if (headerTop < topActionBarBottom && headerBottom > topActionBarBottom) {
                                val headerHeight = headerBottom - headerTop
                                val coveredHeight = topActionBarBottom - headerTop
                                if (headerHeight > 0) {
                                    positionOffset = (coveredHeight.toFloat() / headerHeight).coerceIn(0f, 1f)
                                }
                            }
                            targetCategoryIndex = currentSelectedIndex
                            break
                        }
                    }
                }
            }
            // If the stored tab's header is not on screen, the indicator stays on that tab at
            // offset 0.
            if (targetCategoryIndex < 0) {
                targetCategoryIndex = currentSelectedIndex
                positionOffset = 0f
            }
        }

        // 4) Move the indicator; select the tab only when it rests on a boundary
        if (targetCategoryIndex >= 0) {
            // The offset always moves the indicator, but the tab is only selected and stored when
            // the offset is exactly 0 and the tab differs, so partial slides do not change the
            // selection.
            mMagicIndicator.onPageScrolled(targetCategoryIndex, positionOffset, 0)
            if (targetCategoryIndex != currentSelectedIndex && positionOffset == 0f) {
                mMagicIndicator.onPageSelected(targetCategoryIndex)
                viewModel.tabIndex.set(targetCategoryIndex)
            }
        }
    }

    companion object
}
