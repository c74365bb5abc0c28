/*
 * Declares a Hilt-injectable view model for the rewards screens. It receives the user, token,
 * partner and config repositories, the exception and string helpers, MMKV storage and the
 * application context. It defines no members of its own, so all behaviour comes from
 * BaseViewModel.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle

import android.content.Context

import com.ixberel.exchange.common.user.userTokenInfo.UserTokenRepository
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class RewardsMainViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    private val mmkvUtil: MMKVUtil,
    private val mUserTokenRepository: UserTokenRepository,
    @ApplicationContext val ctx: Context,
    private val mPartnerRepo: PartnerRepository,
    private val mStringsManager: StringsManager,
    private val mConfigManager: ConfigManager
) : BaseViewModel() {

}
