package com.ixberel.exchange.future.withdraw_deposit.ui.activity
