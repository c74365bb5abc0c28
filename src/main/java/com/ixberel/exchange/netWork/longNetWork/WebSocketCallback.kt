/*
 * Adapts WebSocketManager.sendRequest to the three-argument function type that
 * TaskManager.sendRequest takes as its request callback. Every index value takes the same path and
 * passes id, method and payload through unchanged.
 */
package com.ixberel.exchange.netWork.longNetWork

class WebSocketCallback(private val manager: WebSocketManager, val index: Int) :Function3<String, String, Any?, Unit> {
    override fun invoke(id:String,methodId:String, param3:Any?){
        when (index){
            0->{
                manager.sendRequest(id,methodId,param3);
            }
            1->{
                manager.sendRequest(id,methodId,param3);
            }
            2->{
                manager.sendRequest(id,methodId,param3);
            }
            3->{
                manager.sendRequest(id,methodId,param3);
            }
            else ->{
                manager.sendRequest(id,methodId,param3);
            }

        }
    }
}
