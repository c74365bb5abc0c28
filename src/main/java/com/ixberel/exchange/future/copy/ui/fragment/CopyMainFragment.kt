/*
 * Hosts the copy-trading screen: a ViewPager2 of child pages under a MagicIndicator tab strip
 * whose tabs follow the user's copy-trading role. On first resume it builds the pager and
 * navigator and starts observing copyIndex. Each resume then calls refreshData, which turns cached
 * account info, and later a fresh network response, into a UserStatus and rebuilds the tab list.
 * The companion's copyIndex event carries the selected tab between the title click handlers and
 * the observer in changePage. mTitles and the adapter's fragment list stay aligned because both
 * are changed only at their ends, and always together.
 */
package com.ixberel.exchange.future.copy.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.FragmentCopyMainBinding
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg
import com.ixberel.exchange.baseui.skeleton.SkeletonView
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.LoadingStateVm
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.PortfolioCenterViewModel
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.sensors.App_TabView
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.SingleLiveEvent
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.utils.VibrateUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.subjects.PublishSubject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView

@AndroidEntryPoint
class CopyMainFragment : Hilt_CopyMainFragment() {
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentCopyMainBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCopyMainBinding.inflate(inflater, container, false)
        // Gives the layout's data binding the loading-state view model that drives the skeleton
        // overlay.
        mBinding.setViewModel(skeletonViewModel)
        return mBinding.root
    }

    /**
     * Created by initTablayout. The safe calls in updateTablayout skip adapter changes while it is
     * still null.
     */
    private var mMyFragmentStateAdapter: MyFragmentStateAdapter<MyBaseFragment>? = null
    /**
     * Records the role that initFragments last applied, set after the tab update finishes.
     */
    private var mType: CopyMainFragment.UserStatus? = null
    private val skeletonViewModel: LoadingStateVm by viewModels()
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initTablayout, so the pager stops calling back into an
        // indicator whose view is gone.
        mBinding.tabPager.unregisterOnPageChangeCallback(mChangeCallback)
        skeletonViewModel.hideSkeleton()
    }

    override fun onViewEvents() {
        super.onViewEvents(skeletonViewModel)

        handleEvent(PortfolioCenterViewModel::class.java, RefreshEvent::class.java)
    }

    /**
     * Roles that decide which tabs follow the two base tabs. noLogin and isCommoner both get only
     * the base pair.
     */
    enum class UserStatus {
        noLogin,
        isCommoner,//普通用户
        isTeacher,//老师
        isStudent,//学生
    }

    /**
     * 当前的用户身份
     */
    private var currentRole: Int = -1

    /**
     * The lazy titles resolve strings through requireContext, so they must first be read while the
     * fragment is attached.
     */
    private val mCenterTitle by lazy {
        requireContext().resources.getString(R.string.portfolio_center)
    }
    private val mTradeTitle by lazy { requireContext().resources.getString(R.string.follower_copy_order) }

    /**
     * Page fragments are built once per host instance and reused whenever their tabs are added
     * again.
     */
    private val mPortfolioCenterFragment by lazy {
        ProjectCenterFrg()
    }
    private val mCopyTradeFragment by lazy {
        CopyTradingFrg()
    }

    //管理组合
    private val mManagerTitle by lazy {
        requireContext().resources.getString(R.string.portfolio_teacher_manager)
    }

    //跟单收益
    private val mIncomeTitle by lazy {
        requireContext().resources.getString(R.string.portfolio_teacher_income)
    }

    //管理组合
    private val mPortfolioManagementFragment by lazy { ProjectManagementFrg() }
    private val mCopyIncomeManageFragment by lazy { IncomeManagementFrg() }

    //我跟的
    private val mCopiedTitle by lazy {
        requireContext().resources.getString(R.string.portfolio_stu_copied)
    }
    private val mStuCopiedPortfolioFragment by lazy { StudentCopiedProjectFrg() }


    //组合数据
    private val mTitles by lazy {
        // Starts with the two base titles. The size == 2 checks in updateTablayout treat this as
        // "no role tabs yet".
        arrayListOf(mCenterTitle, mTradeTitle,)
    }
    private val mFragments by lazy {
        arrayListOf<MyBaseFragment>(mPortfolioCenterFragment, mCopyTradeFragment,)
    }


    /**
     * Lazy because it needs mBinding, which exists only after onCreateView.
     */
    private val mChangeCallback by lazy {
        MyViewPager2OnPageChangeCallback(mBinding.tabIndicator)
    }

    private val mCommonNavigator by lazy {
        CommonNavigator(requireContext())
    }


    private fun initTablayout() {
        mMyFragmentStateAdapter = MyFragmentStateAdapter(mFragments, childFragmentManager, lifecycle)
        // Swiping is off, so pages change only through title clicks, copyIndex or updateTablayout.
        mBinding.tabPager.isUserInputEnabled = false
        mBinding.tabPager.adapter = mMyFragmentStateAdapter
        mBinding.tabPager.registerOnPageChangeCallback(mChangeCallback)
        mBinding.tabPager.setCurrentItem(0)

        mCommonNavigator.setmRightMargin(lazyIntFirst)
        mCommonNavigator.isAdjustMode = false
        mCommonNavigator.isSkimOver = true
        // The tab count is read from mTitles, so the strip shows exactly the titles present when
        // this adapter is set.
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = FirstColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.normalColor = resources.getColor(R.color.text_title_sub)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.text_title_main)
                simplePagerTitleView.setSelectType(2)

                // The click moves the pager, publishes the index on copyIndex and moves the
                // indicator. The changePage observer then sets the same page again.
                simplePagerTitleView.setOnClickListener {
                    VibrateUtils.setVibrateCommon()
                    mBinding.tabPager.currentItem = index
                    copyIndex.value = index
                    mBinding.tabIndicator.onPageSelected(index)
                    simplePagerTitleView.isSelected = true
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // This first navigator draws a visible line. The one rebuilt in updateTablayout
                // uses a transparent color.
                indicator.setColors(resources.getColor(R.color.iv_common, null))
                return indicator
            }
        }
        mBinding.tabIndicator.navigator = mCommonNavigator


        SystemUtils.initViewpager2(mBinding.tabPager)
    }


    /**
     *更新标题栏
     */
    private fun updateTablayout(type: UserStatus) {
        // removeLast drops whatever is last, so the order matters. Teacher tabs go income first,
        // then manager. Example: [center, trade, manager, income] loses income, then manager, and
        // leaves the two base tabs.
        when (type) {
            UserStatus.isCommoner, UserStatus.noLogin -> {
                //身份变成普通用户
                if (mTitles.contains(mIncomeTitle)) {
                    mMyFragmentStateAdapter?.removeLastFragment()
                    mTitles.removeLast()
                }
                if (mTitles.contains(mManagerTitle)) {
                    mMyFragmentStateAdapter?.removeLastFragment()
                    mTitles.removeLast()
                }
                if (mTitles.contains(mCopiedTitle)) {
                    mMyFragmentStateAdapter?.removeLastFragment()
                    mTitles.removeLast()
                }
            }

            UserStatus.isTeacher -> {
                //成为老师
                if (mTitles.contains(mCopiedTitle)) {
                    mMyFragmentStateAdapter?.removeLastFragment()
                    mTitles.removeLast()
                }
                // A size of 2 means only the base tabs remain, so the teacher pair is added once.
                // A repeated teacher refresh leaves the four tabs unchanged.
                if (mTitles.size == 2) {
                    //没有老师两项目
                    mTitles.add(mManagerTitle)
                    mTitles.add(mIncomeTitle)
                    mMyFragmentStateAdapter?.addFragment(mPortfolioManagementFragment)
                    mMyFragmentStateAdapter?.addFragment(mCopyIncomeManageFragment)
                }
            }

            // Example from a teacher: [center, trade, manager, income] drops to two tabs, then
            // gains the copied tab, giving three.
            UserStatus.isStudent -> {
                //成为学生
                //删除老师两项目
                if (mTitles.contains(mIncomeTitle)) {
                    mMyFragmentStateAdapter?.removeLastFragment()
                    mTitles.removeLast()
                }
                if (mTitles.contains(mManagerTitle)) {
                    mMyFragmentStateAdapter?.removeLastFragment()
                    mTitles.removeLast()
                }
                if (mTitles.size == 2) {
                    mTitles.add(mCopiedTitle)
                    mMyFragmentStateAdapter?.addFragment(mStuCopiedPortfolioFragment)
                }
            }

            else -> {

            }
        }

        //调整定位
        val index = copyIndex.value
        if (index != null) {
            // Keeps the saved tab only if it still exists. Example: index 3 after a teacher
            // becomes a student gives itemCount 3, and 3 >= 3 falls back to page 0. With no
            // adapter, the limit is taken as 2.
            if (index >= (mMyFragmentStateAdapter?.itemCount ?: 2)) {
                mBinding.tabPager.setCurrentItem(0, false)
            } else {
                mBinding.tabPager.setCurrentItem(index, false)
            }
        }

        mCommonNavigator.setmRightMargin(lazyIntFirst)
        mCommonNavigator.isAdjustMode = false
        mCommonNavigator.isSkimOver = true
        // A new adapter is set so getCount reflects the changed mTitles. Its click handler does
        // not vibrate.
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = FirstColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.normalColor = resources.getColor(R.color.text_title_sub)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.text_title_main)
                simplePagerTitleView.setSelectType(2)
                simplePagerTitleView.setOnClickListener {
                    mBinding.tabPager.currentItem = index
                    copyIndex.value = index
                    mBinding.tabIndicator.onPageSelected(index)
                    simplePagerTitleView.isSelected = true
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.transparent, null))
                return indicator
            }
        }
        // The current navigator is notified first and then assigned again, so the strip redraws
        // with the new title count.
        mBinding.tabIndicator.navigator.notifyDataSetChanged()
        mBinding.tabIndicator.navigator = mCommonNavigator
    }

    /**
     * isCommonUser is checked before isTeacher, and any other account info counts as a student.
     * Null info means not logged in.
     */
    private fun initFragments(info: GetAccountInfoRsp?) {
        val type = if (info != null) {
            if (info.isCommonUser()) {
                UserStatus.isCommoner
            } else if (info.isTeacher()) {
                UserStatus.isTeacher
            } else {
                UserStatus.isStudent
            }
        } else {
            UserStatus.noLogin
        }
        updateTablayout(type)
        mType = type
    }


    /**
     * The observer is bound to the view lifecycle. Example: a posted index of 5 with three
     * fragments clamps to 2. The !! throws if a null value is posted.
     */
    fun changePage() {
        copyIndex.observe(viewLifecycleOwner) { position ->
            var index = position!!
            if (mFragments.size <= index) {
                index = mFragments.size - 1;
            }

            mBinding.tabPager.currentItem = index
            mBinding.tabIndicator.onPageSelected(index)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Takes the cached identity type, or -1 when no copy info has been stored.
        currentRole = mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value?.identityType ?: -1

        // Sets the placeholder image that the skeleton shows while content loads.
        with(SkeletonView) { mBinding.skeletonView.setupSkeleton(R.mipmap.skeleton_copy) }

    }

    override fun onResume() {
        super.onResume()
        skeletonViewModel.showSkeletonIfNecessary(this)

        // The pager, navigator and copyIndex observer are set up only while hasDataInited is
        // false. This stops them being built twice on later resumes.
        if (!hasDataInited) {
            hasDataInited = true
            //初始化组合
            initTablayout()
            changePage()

        }


        // Runs on every resume, so tabs follow role changes made elsewhere.
        refreshData()
        // Logs a tab-view event tagged "copy" on each resume.
        firSupervisor.logEvent(SensorsEventName.App_TabView, App_TabView("copy"))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun refreshData() {
        super.refreshData()
        // Skipped until the view exists, since initFragments touches the binding.
        if (viewCreated) {
            if (mUserRepo.isLogin()) {
                //刷新账户信息，根据账户信息显示不同的组合界面
                val info = mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value
                if (info != null) {
                    // Applies the cached role at once, then the network result below. For the same
                    // role the second updateTablayout call leaves the tabs as they are.
                    initFragments(info)
                }

                mUserRepo.getCopyAccountInfo()
                    .compose(observableHelper.lifecycleTransformer(requireActivity()))
                    .subscribe(object : WebRequestObserver<GetAccountInfoRsp>(exceptionManager) {
                        override fun onSuccess(data: GetAccountInfoRsp?) {
                            data?.let {
                                // Stores the fresh info so later resumes and onViewCreated read
                                // the updated identity.
                                mUserRepo.mUserManager.getCopyTradingDataStore().updateCopyInfo(
                                    lifecycleScope,
                                    it
                                )
                                //刷新标题
                                if (view != null) {
                                    // The response can arrive after the view is destroyed. This
                                    // check avoids touching a dead binding.
                                    initFragments(it)
                                }
                            }
                        }

                        override fun onComplete() {
                            super.onComplete()
                        }
                    })
            } else {
                //未登陆
                initFragments(null)
            }
        }
    }
    companion object {

        /**
         * Companion properties live for the whole process and are shared by every instance of this
         * fragment.
         */
        var mTradeCopyInstrumentLiveData: LiveDataInstrument? = null

        /**
         * Holds the selected tab index. Title clicks write it, and both changePage and
         * updateTablayout read it.
         */
        var copyIndex = SingleLiveEvent<Int>()

        // Portfolio id of the trader to open, posted before the main screen starts.
        val traderPortfolioId = SingleLiveEvent<String>()

        // Observed by the trade page to reload its portfolio list.
        val refreshEvent = SingleLiveEvent<Any>()

        // Told each time the trade page has taken a portfolio id from the list.
        val portfolioSubject: PublishSubject<String> = PublishSubject.create()

        /**
         * Takes no arguments, so a new instance always starts with the two base tabs.
         */
        @JvmStatic
        fun newInstance(): CopyMainFragment {
            return CopyMainFragment()
        }
    }

}
