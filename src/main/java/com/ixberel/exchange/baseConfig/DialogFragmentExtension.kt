package com.ixberel.exchange.baseConfig
