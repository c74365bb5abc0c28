/*
 * Gson TypeToken carrying List<PerpPositionEntity>, so a JSON array parses into positions.
 */
package com.ixberel.exchange.future.common.appConfig.data

import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity

class PositionListToken : TypeToken<List<PerpPositionEntity>>()
