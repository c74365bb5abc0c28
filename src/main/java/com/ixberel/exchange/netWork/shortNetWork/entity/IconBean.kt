/*
 * Holds an icon as optional SVG and PNG strings, both initially null.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

class IconBean : BaseEntity() {
    var svg: String? = null
    var png: String? = null

}
