package com.ixberel.exchange.future.partner.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.MyBaseFragment

/** MyBaseFragment that calls onLazyLoad once per view, on the first resume after the view is made. */
abstract class BaseLazyInitVMFragment<VB : ViewBinding, VM : ViewModel> : MyBaseFragment() {
    private var lazyLoaded = false

    open fun onLazyLoad() {}

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        if (!lazyLoaded && viewCreated) {
            lazyLoaded = true
            onLazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyLoaded = false
    }
}
