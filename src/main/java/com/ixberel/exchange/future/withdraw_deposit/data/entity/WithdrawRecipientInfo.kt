/*
 * Holds a withdrawal recipient's details as mutable, nullable strings that stay null until set.
 * The fields cover a person's first and last names, a legal name, a representative's names, a
 * type, a key, an entity id and a vaspName.
 */
package com.ixberel.exchange.future.withdraw_deposit.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class WithdrawRecipientInfo :BaseEntity(){
      var entityId :String? = null
     var first :String? = null
     var key :String? = null
     var last :String? = null
     var legalName :String? = null
     var representativeFirstName :String? = null
     var representativeLastName :String? = null
     var type :String? = null
     var  vaspName :String? = null

}
