/*
 * Shows a country-selection screen for a third-party login. `start` passes the login request in
 * the intent extras. `onCreate` gives that request to the view model before calling `init`. The
 * view model then drives navigation and dialogs by emitting finish, select-country and
 * start-activity events, which the base class routes here.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.databinding.ActivityGoogleChooseCountyBinding
import com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SelectCountryDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.SystemUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoogleChooseCountyActivity : BaseActivity2() {

    // 成员变量，使用 lateinit 延迟初始化
    private lateinit var mBinding: ActivityGoogleChooseCountyBinding

    // 使用 by viewModels() 获取 ViewModel 实例
    private val viewModel: GoogleChooseCountryViewModle by viewModels()

    companion object {

        // Packs the login request under "data" and the integer under "code". `onCreate` reads only
        // "data", and it casts it to `ThirdLoginReq`, so that key must hold this type.
        fun start(ctx: Context, loginData: ThirdLoginReq, code: Int) {
            val intent = Intent(ctx, GoogleChooseCountyActivity::class.java)
            val args = Bundle().apply {
                putSerializable("data", loginData)
                putSerializable("code", code)
            }
            intent.putExtras(args)
            ctx.startActivity(intent)
        }
    }

    /**
     * The theme is applied before inflation so the inflated views use it. `loginReq` is assigned
     * before `init` so that `init` already has the request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化主题
        SystemUtils.initTheme(this)
        // 使用 ViewBinding 加载布局
        mBinding = ActivityGoogleChooseCountyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // 将 ViewModel 绑定到 Binding 中
        mBinding.viewModel = viewModel
        // 设置登录请求数据
        viewModel.loginReq = (intent.extras?.get("data") as ThirdLoginReq)
        // 调用 ViewModel 的初始化方法，传递生命周期所有者
        viewModel.init(this)
    }

    /**
     * Registers the three event types the view model may emit.
     */
    override fun onViewEvents() {
        super.onViewEvents()

        // ViewModel 的事件处理（交由基类 eventRouter 分发）
        handleEvent<FinishActivityEvent>(GoogleChooseCountryViewModle::class.java)
        handleEvent<SelectCountryDialogEvent>(GoogleChooseCountryViewModle::class.java)
        handleEvent<StartActivityEvent>(GoogleChooseCountryViewModle::class.java)
    }
}
