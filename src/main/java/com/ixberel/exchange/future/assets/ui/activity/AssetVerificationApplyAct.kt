package com.ixberel.exchange.future.assets.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.ActivityAssetVerificationApplyBinding
import com.ixberel.exchange.future.common.VideoSelectionAdapter
import com.ixberel.exchange.netWork.longNetWork.requestEntity.VideoAdatpterData
import com.ixberel.exchange.presentation.viewmodels.AssetAppliyVerifyViewModel
import com.ixberel.exchange.utils.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Collects up to two videos for one verification record (orderId, bizType from the list screen),
 * uploads them and submits their file keys.
 */
@AndroidEntryPoint
class AssetVerificationApplyAct : Hilt_AssetVerificationApplyAct() {

    lateinit var mBinding: ActivityAssetVerificationApplyBinding
    val viewModel: Lazy<AssetAppliyVerifyViewModel> = viewModels<AssetAppliyVerifyViewModel>()

    var orderId: Long? = null
    var bizType: String? = null

    /** Picked videos, shown by videoAdapter. */
    val videoList = ArrayList<VideoAdatpterData>()

    /** File keys of this run's finished uploads. */
    val pendingVideos = ArrayList<String>()

    /** Successful uploads counted against videoList.size. */
    var pendingCount = 0

    /** Set true by UploadVideoObserver after each uploaded key. */
    val isLoading = MutableLiveData<Boolean>()

    val videoAdapter by lazy { AssetVerificationProvider(this, 1).invoke() as VideoSelectionAdapter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAssetVerificationApplyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Extra keys as put by AssetVerificationListener.
        orderId = intent.getLongExtra("orderId", Long.MAX_VALUE)
        bizType = intent.getStringExtra("bizType")
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = videoAdapter
        videoAdapter.addChildClickViewIds(R.id.itemFourAdd)
        videoAdapter.setOnItemChildClickListener(AssetVerificationApplyListener(this))
        initFooterView()
        // Submit uploads the picked videos; each uploaded key (isLoading) counts towards the application.
        mBinding.titleView.setOnClickListener { AssetVerificationApplyCallback(1, this).invoke(it) }
        isLoading.observe(this) { AssetVerificationApplyCallback(0, this).invoke(it) }
    }

    /** Footer "add video" is shown while fewer than two videos are picked; it asks for permission first. */
    fun initFooterView() {
        videoAdapter.removeAllFooterView()
        if (videoList.size < 2) {
            val footer = layoutInflater.inflate(R.layout.item_layout_footer, mBinding.recyclerView, false)
            footer.setOnClickListener { PermissionUtils.requestCameraPermission(this, SourcePickerCallback(this)) }
            videoAdapter.addFooterView(footer)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
