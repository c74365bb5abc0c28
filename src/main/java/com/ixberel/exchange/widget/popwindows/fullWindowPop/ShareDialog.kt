/*
 * Shows a centered share-style dialog built from an invite code, a link, a callback and a
 * SharePop, all passed to the constructor. Once the view exists, it queues action 4 on the banner.
 * It then binds debounced click handlers with codes 0, 1 and 2 to the root layout, the cancel text
 * and the banner. Three lazy properties fetch helpers through ShareConnectorProvider the first
 * time each is read.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.SharePop
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.databinding.PopShareBanerBinding
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.future.partner.ui.adapter.AppShareConnector
import com.ixberel.exchange.future.partner.ui.adapter.InviteShareConnector
import com.ixberel.exchange.manager.ColorManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShareDialog (
    val inviteCode: String,
    val link: String,
    val mShareCallBack: ShareCallBack,
    val sharePop: SharePop,
) : Hilt_ShareDialog<PopShareBanerBinding>(){

    interface ShareCallBack{
        fun onShared(uri: Uri)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopShareBanerBinding {
        return PopShareBanerBinding.inflate(inflater, container, false)
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDialogStyle(): DialogStyle = DialogStyle.Share

    /**
     * Hilt sets this while the fragment attaches, so it can be read from onViewCreated onward but
     * not from the constructor.
     */
    @Inject
    lateinit var mStringManager: StringsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View.post queues action 4 on the main thread, so it runs after onViewCreated returns
        // rather than inside it.
        mBinding.banner.post(DialogActionRunnable(this, 4))
        mBinding.layoutRoot.setDebouncedClickListener(
            ShareDialogActionHandler(
                this,
                0
            )
        )
        mBinding.tvCancel.setDebouncedClickListener(
            ShareDialogActionHandler(
                this,
                1
            )
        )
        mBinding.banner.setDebouncedClickListener(
            ShareDialogActionHandler(
                this,
                2
            )
        )
    }

    /**
     * Each lazy value is built once on first read and then cached; the cast throws
     * ClassCastException if the provider returns another type for that code.
     */
    val inviteShare by lazy { ShareConnectorProvider(this, 0).invoke() as InviteShareConnector }

    val appShare by lazy { ShareConnectorProvider(this, 1).invoke() as AppShareConnector }

    val colorManager by lazy { ShareConnectorProvider(this, 2).invoke() as ColorManager }
}
