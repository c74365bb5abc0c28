package com.ixberel.exchange.core.network.utils
