/*
 * Keeps the lifecycle owner and portfolio id for the portfolio data tab; init only stores the two
 * values and starts no request.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle

import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDataFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager

import javax.inject.Inject

class PortFolioDetailDataViewModle @Inject constructor(
    val mStringManager: StringsManager,  val permissionUseCase: PermissionUseCase,
    val mMarketManager: MarketManager,
    val mCopyRepo: CopyRepository,

    @GetColorId val mColorManager: ColorManager
) : BaseViewModel() {

    /**
     * Set in init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    lateinit var portfolioId: String

    /**
     * Unlike the sibling tab view models, this one does not refresh or load anything when it is
     * initialised.
     */
    fun init(lifecycleOwner: LifecycleOwner, portfolioId: String) {
        this.lifecycleOwner = lifecycleOwner
        this.portfolioId = portfolioId
    }
    val fromClass = PortFolioDetailDataViewModle::class.java
    val toClass = ProjectDataFrg::class.java
}
