/*
 * Lists event identifiers with no label property, so each constant's name is the only string it
 * carries, and renaming one changes that string. The names mix casing and separators, such as
 * login_step1 beside Login_step2, and valueOf matches them case-sensitively, so they must be kept
 * exactly as written.
 */
package com.ixberel.exchange.sensors

enum class SensorsEventName {
    EnterRegisterPage,
    CountryConfirm,
    EmailVerification,
    PhoneVerification,
    EnterLoginPage,
    LoginConfirm,
    Identity_Auth,
    UploadImage_Click,
    UploadVideo_Click,
    Identity_Type,
    Identity_Info,
    Deposit_DetailView,
    Deposit_SelectChain,
    Withdraw_DetailView,
    Invite_Enter,
    Invite_CopyLink,
    App_TabView,
    App_HomeBannerClick,
    App_HomeNoticeClick,   //通知
    App_HomeHotExposure, //热点展示
    App_HomeHotClick,    //热点点击
    App_HomeIconClick,   //金刚区图标点击
    App_PerCenterClick,  //个人中心点击
    PopUpAds_Enter,
    PopUpAds_View,
    PopUpAds_Click,
    PopUpAds_Close,
    WS_Disconnect_Log,
    WS_Reconnect_Succeed_Log,
    EmailVerificationCode_Error_Log,
    Register_byV2,
    Register_login_step1,
    Register_login_step2,
    Register_login_step3,
    Login_google,
    /**
     * Starts with a lowercase l, unlike Login_step2 and Login_step3.
     */
    login_step1,
    Login_step2,
    Login_step3,
    LoginOut,
    FloatingWindows_Setting_Log,
    LoginConfirm_PasswordVerification,
    Test_Item_Click,
    PasswordChanged_Log,
    Favorites_RecommendedTradePair_Add, // 添加自选
    List_View,
    Tradepair_Click,
    List_Sort,
    EmailVerificationCode_Send,
    EmailVerificationCode_Request,
    SKELETON_TIMEOUT,
    HTTP_MAX_REQUESTS,
    Identity_VerifyNow_Click,
    Identity_VerifyNext_Click,
    Identity_Popup_View,
    Identity_Popup_Back_Click,
    Identity_Popup_Continue_Click,
    AddEmail_Button_Click,
    WithdrawStrategy_Button_Click,
    PostAuth_MValue,
    Retry_MValue,
    RegisterVerification,
    Heatmap_Module_View,
    Heatmap_ViewAll_Click,
    Heatmap_Block_Click,
    Heatmap_Detail_Block_Click,
    Heatmap_Detail_Scale_Select,
    Heatmap_Detail_Indicator_Select,
    /**
     * Constants added above this point shift the ordinal of every later entry, so new names belong
     * at the end if ordinals are relied on.
     */
    NO_INSTRUMENT,
    INVALID_FRAGMENT_STATE
}
