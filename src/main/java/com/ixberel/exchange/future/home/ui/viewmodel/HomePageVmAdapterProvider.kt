/*
 * Supplies objects for the home page by selector: localized banner labels, the function-grid
 * entries, adapters built on vm's own lists, a banner indicator and HomePageVmObserver instances.
 * invoke returns Any?, so each caller must cast to the type its selector produces. Observer
 * selectors are remapped here: provider 1 builds observer 2, which calls refreshBalance, and
 * provider 2 builds observer 3, which shows the balance total.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import com.ixberel.exchange.R
import com.youth.banner.indicator.RectangleIndicator
import com.ixberel.exchange.future.home.HomeFunctionConnector
import com.ixberel.exchange.future.home.ui.adapter.BannerImageConnector
import com.ixberel.exchange.future.home.ui.adapter.RollTextAdapterY
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail

class HomePageVmAdapterProvider(private val vm: HomePageVm, val selector: Int) : Function0<Any?> {
    override fun invoke() = when (selector) {
        0 -> {
        // The six banner-grid labels are fetched through stringsManager on every invoke, in the
        // order listed.
        listOf(vm.stringsManager.getOnlineString(vm.context,R.string.Kyc_Banner_grid_3_1), vm.stringsManager.getOnlineString(vm.context,R.string.Kyc_Banner_grid_1),vm.stringsManager.getOnlineString(vm.context,R.string.Kyc_Banner_grid_2),vm.stringsManager.getOnlineString(vm.context,R.string.Kyc_Banner_grid_4),vm.stringsManager.getOnlineString(vm.context,R.string.Kyc_Banner_grid_1_1), vm.stringsManager.getOnlineString(vm.context,R.string.Kyc_Banner_grid_3))
        }
        1 -> HomePageVmObserver(vm, 2)
        2 -> HomePageVmObserver(vm, 3)
        3 -> HomePageVmObserver(vm, 0)
        4 -> {
            // Nine function-grid entries, each pairing an id string with a label and an icon; only
            // the sweetdrop entry passes a fourth argument.
            listOf(HomeFunDetail("referral", vm.stringsManager.getOnlineString(vm.context,R.string.Kyc_Home_FunctionGrid_111), R.drawable.icon_invite_del),
                HomeFunDetail("deposit", vm.stringsManager.getOnlineString(vm.context,R.string.Base_Buy_Crypto_04), R.drawable.icon_home4),
                HomeFunDetail("convert", vm.stringsManager.getOnlineString(vm.context,R.string.Assets_Convert), R.drawable.icon_home_fun_convert_2024),
                HomeFunDetail("futures",  vm.stringsManager.getOnlineString(vm.context,R.string.Home_Function_1), R.drawable.icon_home_fun_heyue_2024),
                HomeFunDetail("sweetdrop", vm.stringsManager.getOnlineString(vm.context,R.string.Datasource_Spin), R.drawable.icon_home_fun_doudou_2024, true),
                HomeFunDetail("copy", vm.stringsManager.getOnlineString(vm.context,R.string.Home_Function_2), R.drawable.icon_leadership_center_2024),
                HomeFunDetail("Promotion", vm.stringsManager.getOnlineString(vm.context,R.string.Download_Banner_grid_05), R.drawable.icon_invite_zhuanqian_2024),
                HomeFunDetail("buyCrypto", vm.stringsManager.getOnlineString(vm.context,R.string.BaseSettings_061), R.drawable.icon_home_fun_buysell2023),
                HomeFunDetail("service",vm.stringsManager.getOnlineString(vm.context,R.string.Vip_OnlineService), R.drawable.icon_home_fun_service))
        }
        5 -> HomePageVmObserver(vm, 1)
        // These adapters are built on the vm's own lists; the two banner adapters (7, 8) copy theirs, so each load hands them the new list.
        6 -> HomeFunctionConnector(R.layout.adapter_function, vm.funList)
        7 -> BannerImageConnector(vm.bannerItems)
        8 -> RollTextAdapterY(vm.announcements)
        else -> {
            // Any selector not listed above, including a negative one, yields a new
            // RectangleIndicator.
            RectangleIndicator(vm.context)
        }
    }
}
