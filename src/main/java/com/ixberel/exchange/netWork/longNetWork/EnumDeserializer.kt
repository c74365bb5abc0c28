/*
 * Turns a JSON primitive into the matching constant of the target enum, which must implement
 * GsonEnum, by comparing each constant's serialize() value as text: numbers exactly, strings
 * ignoring case. An unmatched primitive yields the enum's first constant. Non-primitive input, an
 * empty enum or a class that cannot be loaded ends in the exception at the bottom.
 */
package com.ixberel.exchange.netWork.longNetWork

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ixberel.exchange.common.appconfiginfo.GsonEnum
import java.lang.reflect.Type

class EnumDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        try {
            if (json!!.isJsonPrimitive) {
                val prim = json.asJsonPrimitive
                val to = Class.forName(typeOfT!!.typeName)
                val arr = to.enumConstants as Array<GsonEnum<*>?>
                if (prim!!.isNumber) {
                    arr.forEach {
                        // The values are compared as text, so a serialize() value of 4 matches
                        // JSON 4, but a value of 4.0 does not.
                        if(it!!.serialize().toString()==prim.toString()) return it
                    }
                } else if (prim.isString) {
                    val pp = prim.asString
                    arr.forEach {
                        if(it!!.serialize()?.toString().equals(pp,true))
                            return it
                    }
                }
                if (arr.isNotEmpty()) return arr[0]
            }
        } catch (ex: ClassNotFoundException) {
            ex.printStackTrace()
        }
        throw IllegalArgumentException("bad param:${json!!.asString}")
    }


}
