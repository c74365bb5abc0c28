package com.ixberel.exchange.future.withdraw_deposit.ui.activity

/**
 * 资产流水
 */
