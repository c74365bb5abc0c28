/*
 * Shows UserPerpetualDetailVm's data through a data-bound layout for one user. onCreate copies the
 * user id from the fragment arguments into the view model. onCreateView then inflates and binds
 * the layout, and onViewCreated sets the lifecycle owner and loads data. Every onResume reloads
 * through refreshData, so the first display calls getData from both onViewCreated and onResume.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentKolUserPerpBinding
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserPerpetualDetailVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KolPerpFragment : Hilt_KolPerpFragment() {
    /**
     * Scoped to this fragment by viewModels(), so every lifecycle method here works on the same
     * instance.
     */
    private val viewModelLazy: UserPerpetualDetailVm by viewModels()
    override fun initViewModel() {
        return registerViewModelEvent(UserPerpetualDetailVm::class.java, LoadingEvent::class.java)
    }

    override fun refreshData() {
        // Only reload while the page is actually visible
        if (isResumed) {
            viewModelLazy.getData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so the view model holds the user id before the binding or
        // any getData call sees it. Missing arguments or a missing key leave userId untouched.
        arguments?.let {
            val userId = it.getString(ARG_PARAM1)
            userId?.let {
                viewModelLazy.userId = it
            }

        }

    }

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentKolUserPerpBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentKolUserPerpBinding.inflate(inflater, container, false)
        mBinding.setVm(viewModelLazy)
        return mBinding.root
    }

    companion object {
        const val INITIAL_PAGE_INDEX = 0
        private const val ARG_PARAM1 = "param1"
    }

    override fun onResume() {
        super.onResume()
        // isResumed is already true after super.onResume, so this call always reaches getData.
        refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelLazy.apply {
            // Set before the first getData call on this view.
            lifecycleOwner = this@KolPerpFragment
            getData()
        }
    }

}
