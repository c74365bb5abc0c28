/*
 * Holds the fields of a passkey login request, three of them preset to fixed strings.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

class PasskeyLoginReq : BaseEntity(), Serializable {
    var id: String? = null
    var rawId: String? = null
    var response: String? = null
    /**
     * Defaults fill grant_type, type and isNewVersion, so a caller need set only id, rawId and
     * response, which start null.
     */
    var grant_type: String = "passkey_auth"
    var type: String = "public-key"
    var isNewVersion: String = "2025-01-24"
}
