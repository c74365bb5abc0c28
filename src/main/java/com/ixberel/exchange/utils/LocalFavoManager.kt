/*
 * Keeps the user's favorite instruments as one comma-separated "instrument:rank" string under a
 * single MMKV key. Each operation reads the whole list through getAllFavorites, edits it in memory
 * and writes it back whole through saveFavorites, so ranks are rewritten rather than patched.
 * Adding puts the new instrument at rank 1 and shifts the others down by one. Removals renumber
 * what is left from 1, and reordering replaces the list with the caller's order.
 */
package com.ixberel.exchange.utils

import javax.inject.Inject
import javax.inject.Singleton
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil

/**
 * 本地收藏管理器
 * 使用字符串格式存储：instrument:rank,instrument2:rank2,...
 * 按照rank升序排序，rank小的在前面
 */
@Singleton
class LocalFavoManager @Inject constructor(val mmkvUtil: MMKVUtil) {

    

    /**
     * 获取所有收藏（按照rank升序排列）
     * @return 所有收藏的币对列表 [(instrument:rank), ...]
     */
    fun getAllFavorites(): List<Pair<String, Int>> {
        // A missing value reads as the empty default, which returns an empty list without parsing.
        val allFavoritesString = mmkvUtil.getStringOrDefault("FAVO_SORT_POSITIONS_ALL", "")
        if (allFavoritesString.isNullOrEmpty()) {
            return emptyList()
        }
        
        // Bad entries are dropped silently: an entry needs exactly one colon and an integer rank.
        // For example, "BTC:2,ETH:x,SOL:1" yields [(SOL,1),(BTC,2)]. sortedBy is stable, so equal
        // ranks keep their stored order.
        val favorites = allFavoritesString.split(",")
            .mapNotNull { item ->
                val parts = item.split(":")
                if (parts.size == 2) {
                    val instrument = parts[0]
                    val rank = parts[1].toIntOrNull()
                    if (rank != null) {
                        Pair(instrument, rank)
                    } else null
                } else null
            }
            .sortedBy { it.second} // 按照rank升序排序，rank大的在后面
        
        LogUtil.logMessage("LocalFavoManager: Get complete favorite list: ${favorites.map { "${it.first}:${it.second}" }}")
        return favorites
    }

    /**
     * 添加收藏（新的收藏排在第一位）
     * @param instrument 币对名称
     * @return 是否添加成功
     */
    fun addFavorite(instrument: String): Boolean {
        // The duplicate check returns false from inside the try. Any exception while parsing or
        // saving is logged and also reported as false.
        return try {
            val allFavorites = getAllFavorites().toMutableList()
            
            // 检查是否已经收藏
            if (allFavorites.any { it.first == instrument }) {
                LogUtil.logMessage("LocalFavoManager: Instrument $instrument is already in the favorite list")
                return false
            }
            
            // 为所有现有收藏的rank加1，新的收藏获得rank=1
            val shiftedFavorites = allFavorites.map { Pair(it.first, it.second + 1) }
            // For example, stored [(A,1),(B,2)] plus C becomes [(C,1),(A,2),(B,3)]. Gaps survive
            // the shift, so [(A,1),(B,5)] plus C becomes [(C,1),(A,2),(B,6)].
            val updatedFavorites = ArrayList<Pair<String, Int>>()
            updatedFavorites.add(Pair(instrument, 1)) // 新收藏排在第一位，rank=1
            updatedFavorites.addAll(shiftedFavorites)
            
            // 保存到MMKV
            saveFavorites(updatedFavorites)
            LogUtil.logMessage("LocalFavoManager: Add favorite $instrument (rank: 1) successfully, others shifted")
            true
        } catch (e: Exception) {
            LogUtil.logError("LocalFavoManager: Add favorite $instrument exception", e)
            false
        }
    }

    /**
     * 移除收藏
     * @param instrumentName 币对名称
     * @return 是否移除成功
     */
    fun removeFavorite(instrumentName: String): Boolean {
        return try {
            val allFavorites = getAllFavorites().toMutableList()
            // removeIf drops every entry with this name, not just the first.
            val removed = allFavorites.removeIf{ it.first == instrumentName }
            
            if (removed) {
                // 重新分配rank，从1开始
                val updatedFavorites = ArrayList(allFavorites.mapIndexed { index, pair ->
                    Pair(pair.first, index + 1)
                })
                saveFavorites(updatedFavorites)
                LogUtil.logMessage("LocalFavoManager: Remove favorite $instrumentName successfully, reorder rank")
                true
            } else {
                LogUtil.logMessage("LocalFavoManager: Instrument $instrumentName is not in the favorite list")
                false
            }
        } catch (e: Exception) {
            LogUtil.logError("LocalFavoManager: Remove favorite $instrumentName exception", e)
            false
        }
    }

    /**
     * 批量更新收藏顺序
     * @param favoritePairs 收藏列表 [instrument, ...]，按排序顺序排列
     * @return 是否更新成功
     */
    fun reorderFavorites(favoritePairs: List<String>): Boolean {
        return try {
            val allFavorites = getAllFavorites().toMutableList()
            
            // 重新分配rank，从1开始
            val updatedFavorites = ArrayList<Pair<String, Int>>()
            
            // 按列表顺序为指定的instrument分配rank
            favoritePairs.forEachIndexed { index, instrument ->
                val rank = index + 1 // 从1开始的顺序rank
                // The stored list is replaced wholly by favoritePairs in the given order, so any
                // favorite left out of the argument is no longer stored. For example, [B,A] saves
                // "B:1,A:2".
                updatedFavorites.add(Pair(instrument, rank))
            }
            
            // 保存更新后的收藏列表
            saveFavorites(updatedFavorites)
            
            val resultString = updatedFavorites.map { "${it.first}:${it.second}" }
            LogUtil.logMessage("LocalFavoManager: Reorder favorites successfully, new list: $resultString")
            true
        } catch (e: Exception) {
            LogUtil.logError("LocalFavoManager: Reorder favorites exception", e)
            false
        }
    }

    /**
     * 检查是否已收藏
     * @param instrumentName 币对名称
     * @return 是否已收藏
     */
    fun isFavorite(instrumentName: String): Boolean {
        // Each call parses the whole stored string again, as getFavoriteCount does.
        return getAllFavorites().any { it.first == instrumentName }
    }

    /**
     * 获取收藏数量
     * @return 收藏数量
     */
    fun getFavoriteCount(): Int {
        return getAllFavorites().size
    }

    /**
     * 批量移除收藏
     * @param instruments 要移除的币对列表
     */
    fun removeFavorites(instruments: List<String>){
        try {
            val allFavorites = getAllFavorites().toMutableList()
            var removedCount = 0
            
            // Names that are not stored are ignored, and each name found adds one to removedCount.
            instruments.forEach { instrument ->
                if (allFavorites.removeIf { it.first == instrument }) {
                    removedCount++
                    LogUtil.logMessage("LocalFavoManager: Remove favorite $instrument successfully")
                }
            }
            
            // Nothing is written when no name matched. Unlike removeFavorite, this returns no
            // result, and a failure is only logged.
            if (removedCount > 0) {
                // 重新分配rank，从1开始
                val updatedFavorites = ArrayList(allFavorites.mapIndexed { index, pair ->
                    Pair(pair.first, index + 1)
                })
                saveFavorites(updatedFavorites)
                LogUtil.logMessage("LocalFavoManager: Batch remove favorites successfully, removed $removedCount instruments, reorder rank")
            }
            
        } catch (e: Exception) {
            LogUtil.logError("LocalFavoManager: Batch remove favorites exception", e)
        }
    }

    /**
     * 保存收藏列表到MMKV
     * @param favoritePairs 收藏列表 [instrument -> rank]
     */
    fun saveFavorites(favoritePairs: List<Pair<String, Int>>) {
        // Instrument names must contain no ',' or ':', or getAllFavorites cannot parse them back.
        val favoritesString = favoritePairs.joinToString(",") { "${it.first}:${it.second}" }
        mmkvUtil.put(favoritesString, "FAVO_SORT_POSITIONS_ALL")
        LogUtil.logMessage("LocalFavoManager: Save favorite list to MMKV: $favoritesString")
    }
}
