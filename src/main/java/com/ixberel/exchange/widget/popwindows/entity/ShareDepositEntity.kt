package com.ixberel.exchange.widget.popwindows.entity

/** What the share-deposit-address popup shows: address and memo of the coin on its network (filled by DepositMainViewModel). */
class ShareDepositEntity {
    var address: String? = null
    var memo: String? = null
    var coinSymbol: String? = null
    var mainChainShow: String? = null
    // The popup and the deposit screen read the coin and network under these names.
    val currency: String? get() = coinSymbol
    val coinName: String? get() = coinSymbol
    val chainName: String? get() = mainChainShow
    val title: String? get() = mainChainShow
}
