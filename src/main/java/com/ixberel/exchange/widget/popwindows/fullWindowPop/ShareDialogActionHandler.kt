/*
 * Dispatches ShareDialog actions by caseIndex. Index 0 and any index other than 1 close the
 * dialog. Index 1 builds a share URI from the current banner view and passes it to the share
 * callback.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.banner.YBannerView
import com.ixberel.exchange.utils.ImageUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import android.widget.RelativeLayout

class ShareDialogActionHandler(val shareDialog: ShareDialog, val caseIndex: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        return when (caseIndex) {
            0 -> {
                p1 as RelativeLayout
                shareDialog.dismissAllowingStateLoss()
                Unit
            }

            1 -> {
                p1 as CustomTextView
                // 生成分享图片并回调
                val uri = ImageUtils.getShareUri(
                    shareDialog.requireContext(),
                    shareDialog.mBinding.banner.adapter.viewHolder.itemView
                )
                shareDialog.mShareCallBack.onShared(uri!!)
                Unit
            }

            else -> {
                p1 as YBannerView
                shareDialog.dismissAllowingStateLoss()
                Unit
            }
        }
    }
}
