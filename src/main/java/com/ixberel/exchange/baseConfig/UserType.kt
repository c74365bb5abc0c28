/*
 * User roles carrying the numeric codes they serialize to through GsonEnum, with a reverse lookup
 * from code to role.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.common.appconfiginfo.GsonEnum

enum class UserType(val value: Number) : GsonEnum<Number> {
    Common(0),
    Teacher(1),
    StudentMain(2),
    StudentChild(3);

    override fun serialize(): Number {
        return this.value
    }

    companion object {
        /**
         * Compares the number with equals, so 2 gives StudentMain, while 0 or any unknown code
         * gives Common.
         */
        fun parseOfNumber(value: Number): UserType {
            return when (value) {
                Teacher.serialize() -> Teacher
                StudentMain.serialize() -> StudentMain
                StudentChild.serialize() -> StudentChild
                else -> Common
            }
        }
    }
}
