/*
 * Holds the chart's bars along with date-keyed buy/sell point and detail maps. When new order data
 * arrives, it recomputes all indicators and marks over entityList through DataHelper, then
 * notifies the chart.
 */
package com.ixberel.exchange.views.kLine.klineView

class KLineChartAdapter : BaseKLineChartAdapter() {

    val entityList: ArrayList<KLineEntity> = ArrayList<KLineEntity>()

    var bsEntityMap = HashMap<Any?, Any?>()

    var detailMap = HashMap<Any?, Any?>()

    /**
     * Out-of-range positions return 0 rather than null.
     */
    fun getDateShowAt(position: Int): Long? {
        return if (position < 0 || position >= entityList.size) 0L
        else entityList[position].dateShow.toLong()
    }

    fun getEntityAt(pos: Int): KLineEntity? {
        if (pos < 0 || pos > entityList.size - 1)
            return null
        return entityList[pos]
    }

    fun getLastEntity(): KLineEntity? {
        return if (entityList.isEmpty()) null else entityList.last()
    }

    fun setOrderData(bsEntities: HashMap<Any?, Any?>?, detailMap: HashMap<Any?, Any?>) {
        if( bsEntities != null && !bsEntities.isEmpty()) {

            // Old maps are cleared only when a different map arrives, because clearing the same
            // object would wipe the new data. Null or empty input changes nothing.
            if (bsEntityMap !== bsEntities) bsEntityMap.clear()
            if (this.detailMap !== detailMap) this.detailMap.clear()
            bsEntityMap = bsEntities!!

            this.detailMap = detailMap

            DataHelper.calculateData(entityList, bsEntityMap, this.detailMap)
            notifyDataSetChanged()
        }
    }

}
