/*
 * Captures the full generic type SaveValueBean of ArrayList of KycStatusEntity, so Gson keeps the
 * element type when deserializing.
 */
package com.ixberel.exchange.data

import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycStatusEntity
import com.ixberel.exchange.utils.DataSaveUtils.SaveValueBean

class KycConfigTypeToken : TypeToken<SaveValueBean<ArrayList<KycStatusEntity>>>()
