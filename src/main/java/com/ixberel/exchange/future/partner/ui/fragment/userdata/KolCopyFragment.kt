/*
 * Shows one user's copy records in a list. onCreate copies the "UID" argument into
 * UserCopyDetailVm. onCreateView binds that view model to the layout, and onViewCreated attaches
 * the view model's adapter to the list. Data is reloaded on every resume, and on visible refreshes
 * that happen while the fragment is resumed.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.databinding.FragmentKolUserCopyBinding
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCopyDetailVm
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KolCopyFragment : Hilt_KolCopyFragment<FragmentKolUserCopyBinding>() {
    private lateinit var mBinding: FragmentKolUserCopyBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentKolUserCopyBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            this.vm = this@KolCopyFragment.viewModelLazy
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is read from adapter.value once, when the view is built, so the list keeps
        // that adapter instance.
        UIUtils.setupListWithSpacing(requireContext(), mBinding.copyList, viewModelLazy.adapter.value, 0)
        // The lifecycle owner is handed to the view model only after the list has its adapter.
        viewModelLazy.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        viewModelLazy.onRefresh()
    }

    override fun onVisibleRefresh() {
        // onResume already reloads, so a visible refresh that arrives before the fragment is
        // resumed is skipped rather than issuing an early load.
        if (isResumed) {
            viewModelLazy.onRefresh()
        }
    }


    val viewModelLazy: UserCopyDetailVm by viewModels()

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // uid is set only when arguments exist and hold a non-null "UID" string; otherwise the
        // view model keeps whatever uid it already has.
        arguments?.let {
            it.getString("UID")?.let {
                viewModelLazy.uid=it
            }
        }
    }
}
