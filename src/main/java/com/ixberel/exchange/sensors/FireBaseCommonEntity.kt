package com.ixberel.exchange.sensors

class FireBaseCommonEntity {

}
