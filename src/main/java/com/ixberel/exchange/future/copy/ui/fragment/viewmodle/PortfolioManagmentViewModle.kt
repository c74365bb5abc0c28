/*
 * Backs the portfolio management screen. ivMore posts a StartActivityEvent that opens
 * LeaderPortHisotryActivity, passing fromClass as the sender and the fragment's class name.
 * viewPagerTouch keeps ancestor views from taking over touches on the view it is attached to.
 * init(lifecycle) stores a LifecycleOwner, which is separate from the Kotlin init block that sets
 * fromClass.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle

import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.LeaderPortHisotryActivity
import com.ixberel.exchange.future.copy.ui.fragment.PortfolioManagementFragment
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager

import javax.inject.Inject

class PortfolioManagmentViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val mUserRepo: UserRepository,
    val mPermissionUseCase: PermissionUseCase,
    val mMMKVUtil: MMKVUtil,
    val mCopyRepo: CopyRepository,
    val mExceptionManager: ExceptionManager,
    val mLocalConfigRepo: AppLocalConfigRepository,
    ) : BaseViewModel() {
        var currentPage: Int=0
        /**
         * Stays null until init(lifecycle) is called.
         */
        private var lifecycle : LifecycleOwner? =null

    val toClass: Class<PortfolioManagementFragment> = PortfolioManagementFragment::class.java
    /**
     * Set in the init block below and used as the sender of the StartActivityEvent in ivMore.
     */
    val fromClass: Class<PortfolioManagmentViewModle>

    init {
       fromClass = PortfolioManagmentViewModle::class.java
    }

    fun init(lifecycle : LifecycleOwner){
        this.lifecycle=lifecycle
    }
    /**
     * 交易历史
     */
    fun ivMore() {
        // The three arguments are the sender class, the fragment class name as a string, and the
        // activity class to start.
        eventManager.postEvent(
            StartActivityEvent(
                fromClass, toClass.name,
                LeaderPortHisotryActivity::class.java
            )
        )
    }

    /**
     * Stops the parent and its ancestors from intercepting the current gesture, so swipes stay
     * with this view.
     */
    var viewPagerTouch = View.OnTouchListener { v, event ->
        v.parent.requestDisallowInterceptTouchEvent(true)
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        false
    }

}
