package com.ixberel.exchange.widget.popwindows.filterorder

class DepoWithFilterEntity {

    var coin : String? = null
    /**
     * Starts false but is nullable, so null must also be handled.
     */
    var filterEnabled : Boolean ? = false
    var chain : String? = null
    var status : Int = 0
    var startTime : Long ? = null
    var endTime : Long ? = null

    var address : String ? = null
    var tag : String ? = null
    var network : String ? = null
    var memo : String ? = null
    /** Label of the picked record kind (memo holds its key). */
    var remark : String ? = null

}
