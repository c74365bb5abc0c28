package com.ixberel.exchange.businessModules.assetModule.transfer
