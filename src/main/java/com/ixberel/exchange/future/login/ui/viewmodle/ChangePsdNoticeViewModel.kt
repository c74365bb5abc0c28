/*
 * Holds the title, content and button text for the password-change notice screen as plain nullable
 * fields, with no loading or validation. The injected constructor parameters are not kept as
 * properties. viewModelClass and activityClass identify this view model and its screen.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import android.content.Context
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.login.ui.activity.ChangePwdNoticeAct
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

//修改密码通知页面
@HiltViewModel
class ChangePsdNoticeViewModel @Inject constructor(
    mConfigRepo: PublicConfigDataStore,
    mConfigManager: ConfigManager,
    mStringManager: StringsManager,
    @ApplicationContext context: Context
) : BaseViewModel() {

    var title : String? = null
    var content : String? = null
    var buttonText : String? = null
    val viewModelClass = ChangePsdNoticeViewModel::class.java
    /**
     * Unlike other view models in this package, the activity is kept as a class name string, not
     * as a Class object.
     */
    val activityClass = ChangePwdNoticeAct::class.java.name


}
