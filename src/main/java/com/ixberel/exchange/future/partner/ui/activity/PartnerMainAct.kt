/*
 * Hosts three fragment pages in a ViewPager2 and keeps the page and a bottom radio group in step:
 * a radio change moves the pager, and the page callback checks the matching radio button. Paging
 * is driven only from code, since swiping and saved pager state are off. A shared companion event
 * stream lets other code hand this screen a CustomViewEvent, whose view lambda is run on the
 * layout's custom view through the view model. User info is re-queried when page 0 is selected or
 * the wallet button is picked.
 */
package com.ixberel.exchange.future.partner.ui.activity

import com.ixberel.exchange.future.copy.ui.fragment.FragmentSupplier
import com.ixberel.exchange.baseConfig.MyBaseFragment
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.databinding.ActivityPartnerMainNewBinding
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerMainVm
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.utils.SingleLiveEvent
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class PartnerMainAct : Hilt_PartnerMainAct() {

    /**
     * Assigned in onCreate; the radio listener, page callback and event observer all read it, so
     * they must not run before that.
     */
    lateinit var mBinding: ActivityPartnerMainNewBinding

    private val viewModel by viewModels<PartnerMainVm>()

    /**
     * Pages come from FragmentSupplier(21): invite, partner, user management. The radio listener jumps to 0, 1 and 2,
     * and the page callback maps 0 to 2 back to radio buttons.
     */
    @Suppress("UNCHECKED_CAST")
    private val fragments by lazy(FragmentSupplier(21)) as Lazy<ArrayList<MyBaseFragment>>

    private val pageChangeCallback by lazy { MainOnPageChangeCallback() }

    /**
     * Back starts the activity resolved by name and then finishes this one, so this screen is not
     * left under it.
     */
    override fun onBackPressed() {
        val goMain = Intent(this, "com.ixberel.exchange.future.personal.ui.activity.MyMainAct".packageToClass())
        startActivity(goMain)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is made transparent and the layout drawn behind it; the insets are then
        // handled by the call at the end of onCreate.
        val window = WeakReference<Activity>(this).get()!!.window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        super.onCreate(savedInstanceState)
        mBinding = ActivityPartnerMainNewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.apply {
            // Forces the view model to be created
            this@PartnerMainAct.viewModel
        }
        // With saving off the pager does not restore its old page, so each creation starts at item
        // 0 as set below.
        mBinding.viewPager.isSaveEnabled = false
        // Swiping is disabled, so pages change only through the radio group or code.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.postDelayed({}, 1000)
        mBinding.viewPager.adapter = DynamicFragmentConnector(supportFragmentManager, lifecycle, fragments)
        mBinding.viewPager.currentItem = 0
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Page switches skip the animation; only the wallet choice also re-queries user info.
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_invite -> mBinding.viewPager.setCurrentItem(0, false)

                R.id.rb_team -> {
                    mBinding.viewPager.setCurrentItem(1, false)
                }

                R.id.rb_wallet -> {
                    mBinding.viewPager.setCurrentItem(2, false)
                    userAccountDataStore.qryUserInfo()
                }
            }
        }
        // Bound to this activity's lifecycle; event types other than CustomViewEvent are ignored.
        noticeEvent.observe(this) {
            when (it) {
                is CustomViewEvent -> {
                    viewModel.customView {
                        it.view.invoke(mBinding.customView)
                    }
                }
            }
        }
        UIUtils.setupWindowInsets(mBinding.root)
    }

    inner class MainOnPageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            LogUtil.logDebug("tag2323", "index2:" + position)
            // Page 0 re-queries user info, for example when the invite radio button moves the
            // pager back from page 1.
            if (position == 0) userAccountDataStore.qryUserInfo()
            when (position) {
                0 -> {
                    mBinding.radioGroup.check(R.id.rb_invite)
                }

                1 -> {
                    mBinding.radioGroup.check(R.id.rb_team)
                }

                2 -> {
                    mBinding.radioGroup.check(R.id.rb_wallet)
                }
            }
        }
    }

    companion object {
        /**
         * Held in the companion object, so a single instance is shared by every PartnerMainAct and
         * by any code that posts to it.
         */
        val noticeEvent = SingleLiveEvent<Any>()
    }

    /**
     * Returns a list that holds only the OTP notice event class.
     */
    override fun getIgnoredEvents(): ArrayList<Class<*>> {
        return arrayListOf(
            OTPNoticeEvent::class.java
        )
    }
}
