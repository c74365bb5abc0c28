/*
 * Fragment base that builds a view binding from the subclass's inflater function and drops it when
 * the view is destroyed. mBinding works only between onCreateView and onDestroyView; outside that
 * window the !! throws.
 */
package com.ixberel.exchange.baseConfig

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindFragment<T : ViewBinding> : MyBaseFragment() {
  var binding: ViewBinding? = null

  val mBinding
    get() = binding!! as T

  abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding

  final override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment's container adds the returned root itself.
    binding = getBindingInflater().invoke(inflater, container, false)
    return mBinding.root
  }


  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

}
