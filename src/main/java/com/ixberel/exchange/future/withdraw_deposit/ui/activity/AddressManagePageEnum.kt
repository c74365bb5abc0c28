package com.ixberel.exchange.future.withdraw_deposit.ui.activity

/** Kind of a page in AddressManagerAct's pager; AddressManagerAct only keeps a list of them. */
enum class AddressManagePageEnum
