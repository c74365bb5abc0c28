/*
 * Reacts to app bar scrolling in one of two asset fragments. Pull-to-refresh is allowed only while
 * the bar is fully expanded. The listener also records, once, the bar height minus 40dp into an
 * int holder that the caller passes in.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import com.google.android.material.appbar.AppBarLayout
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import kotlin.jvm.internal.Ref

class AppBarOffsetListener(
    private val fragment: MyBaseFragment,
    private val heightRef: Ref.IntRef,
    private val type:Int
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Type 0 means the fragment must be an AssetSummaryFrg and any other value means a
        // PerpetualAccountFrg, so a mismatched pair throws on the cast.
        when(type?:0){
            0->{
                val curFrg=fragment as AssetSummaryFrg
                // verticalOffset is 0 when the bar is fully expanded and negative while it
                // collapses, so refresh works only at the top.
                curFrg.mBinding.refreshLayout.isEnabled = verticalOffset >= 0
                // Height is 0 before layout, and the zero check on heightRef stores the value only
                // once; a 240px bar at 3x density stores 240 - 120 = 120.
                if (curFrg.mBinding.appBar.height!=0&&heightRef.element==0){
                    heightRef.element=curFrg.mBinding.appBar.height-
                            CommonUtilsOfSystem.dpToPx( curFrg.requireContext(),40f)
                }
            }
            else->{
                val curFrg=fragment as PerpetualAccountFrg
                curFrg.mBinding.refreshLayout.isEnabled = verticalOffset >= 0
                if (curFrg.mBinding.appBarLayout.height!=0&&heightRef.element==0){
                    heightRef.element=curFrg.mBinding.appBarLayout.height-
                            CommonUtilsOfSystem.dpToPx( curFrg.requireContext(),40f)
                }
            }

        }
    }

}
