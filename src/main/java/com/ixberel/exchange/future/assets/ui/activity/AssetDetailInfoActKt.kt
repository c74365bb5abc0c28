package com.ixberel.exchange.future.assets.ui.activity
