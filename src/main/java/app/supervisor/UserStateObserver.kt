/*
 * Mirrors observed values into the supervisor. Kind 0 treats each value as a user-info response
 * and any other kind as a nullable login flag; a changed value is stored, logged and followed by
 * updateDefaultParams.
 */
package app.supervisor

import android.util.Log
import androidx.lifecycle.Observer
import com.ixberel.exchange.firebaselogevent.FirSupervisor
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp

class UserStateObserver(val supervisor: FirSupervisor, val kind:Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind==0){
            val uiValue=value as QryUserInfoRsp?

            if (supervisor.userInfo != uiValue) {
                supervisor.userInfo=uiValue
                Log.d("TAG234", "value userInfo:"+uiValue)
                supervisor.updateDefaultParams()
            }
        }else{
            val isLoginValue=value as Boolean?
            if (supervisor.loginState != isLoginValue) {
                supervisor.loginState=isLoginValue
                Log.d("TAG234", "value isLogin:"+isLoginValue)
                supervisor.updateDefaultParams()
            }
        }

    }
}
