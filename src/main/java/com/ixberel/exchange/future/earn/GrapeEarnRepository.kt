package com.ixberel.exchange.future.earn
