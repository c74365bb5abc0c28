package com.ixberel.exchange.baseConfig

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleObserver

/**
 * viewCreated is true only between onViewCreated and onDestroyView.
 */
abstract class MyBaseFragment : BaseFragment(),LifecycleObserver {
    /** Whether the page lets its host scroll; the coin selector clears it. */
    var canScroll = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false

    }

    override fun onPause(){
        super.onPause()
        // These hooks run after the superclass handling, so subclasses see the updated lifecycle
        // state.
        onFragmentPaused()
    }

    override fun onResume(){
        super.onResume()
        onFragmentResumed()
    }


    open fun onFragmentResumed() {
        // 子类可以重写此方法来处理 onResume 事件
    }

    open fun onFragmentPaused() {
        // 子类可以重写此方法来处理 onPause 事件
    }
}
