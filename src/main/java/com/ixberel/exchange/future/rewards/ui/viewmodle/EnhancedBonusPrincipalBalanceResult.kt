package com.ixberel.exchange.future.rewards.ui.viewmodle

//是否需要增加保证金，需要的话，增加到多少
data class EnhancedBonusPrincipalBalanceResult(
    var isValid:Boolean,
    var requiredAmount:Any,
    var enhancedBonusAmount: Any
)
