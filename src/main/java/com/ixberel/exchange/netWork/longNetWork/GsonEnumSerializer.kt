/*
 * Writes a GsonEnum as a JSON primitive built from its serialize() value. Each branch smart-casts
 * so that the matching Number, String, Boolean or Character constructor of JsonPrimitive is
 * chosen.
 */
package com.ixberel.exchange.netWork.longNetWork

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.ixberel.exchange.common.appconfiginfo.GsonEnum
import java.lang.reflect.Type

class GsonEnumSerializer : JsonSerializer<GsonEnum<*>> {
    override fun serialize(src: GsonEnum<*>, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val check = src.serialize() ;
        return if(check is Number){
            JsonPrimitive(check);
        }else if(check is String){
            JsonPrimitive(check);
        }else if(check is Boolean){
            JsonPrimitive(check);
        }else if(check is Char){
            JsonPrimitive(check);
        }else{
            // Any other value type, or null, fails this cast and throws.
            JsonPrimitive((check as String)) ;
        }
    }
}
