/*
 * Maps each originating screen to a Chinese or mixed-language label in source_page. It covers
 * login, trading, asset, account and content screens.
 */
package com.ixberel.exchange.sensors

enum class SourcePage(val source_page: String) {
    login("用户登录页"),
    /**
     * stuHome and teaHome use camelCase, while most constants use snake_case, and each name must
     * be matched exactly as spelled.
     */
    stuHome("学生详情页"),
    teaHome("交易员详情页"),
    register("注册界面"),
    register_success("注册成功界面"),
    recover_account("恢复账号界面"),
    forget_password("忘记密码页面"),
    reset_password("修改密码页面"),
    buy_crypto("信用卡买币页面"),
    spot("现货交易页面"),
    margin("Margin交易页面 "),
    market("行情"),
    assets("资产"),
    setting("设置页面"),
    homepage("首页"),
    kline("k线页"),
    /**
     * Each per-account asset entry has a label made of the 资产_ prefix followed by the account key.
     */
    spot_asset("资产_spot"),
    btc_asset("资产_btc"),
    margin_asset("资产_margin"),
    eth_asset("资产_eth"),
    perp_asset("资产_perptual"),
    wallet_asset("资产_wallet"),
    perpetual("合约交易页面"),
    wallet_overview("资产总览页面"),
    deposit("充值页面"),
    withdraw("提币页面"),
    my_account("用户中心页面"),
    security_settings("用户安全设置页面"),
    kyc_verification("用户KYC认证页面"),
    sub_accounts("子账户管理页面"),
    trading_details("交易详情页面"),
    activity("活动页面"),
    access_log("登录日志页面"),
    searchPage("搜索页面"),
    feedBack("反馈页面"),
    /**
     * notice and home_guide name elements at the top of the homepage rather than whole pages.
     */
    notice("首页顶部消息"),
    home_guide("首页顶部引导登录按钮"),
    copy_trade("跟单"),
    transfer("转账"),
    copyTradeTeacher("跟单模块_交易员下单"),
    Other("")
}
