/*
 * Holds the lifecycle owner and the event addressing from this view model to
 * StuPosPortfolioDetailActivity; it loads no data of its own.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.copy.ui.activity.portfolio.StuPosPortfolioDetailActivity
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class StuPosPortDetailViewModle @Inject constructor(val mStringManager: StringsManager) :
    BaseViewModel() {

    lateinit var lifecycleOwner: LifecycleOwner
    val fromClass = StuPosPortDetailViewModle::class.java
    val toClass = StuPosPortfolioDetailActivity::class.java

    /**
     * Must be called before lifecycleOwner is read, since that field is lateinit.
     */
    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner

    }

}
