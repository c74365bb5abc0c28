package com.ixberel.exchange.future.market.ui.fragment
