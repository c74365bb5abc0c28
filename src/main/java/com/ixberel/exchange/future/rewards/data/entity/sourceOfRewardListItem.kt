/*
 * Holds one language-tagged text entry for a reward's sourceOfRewardList. Equality uses id, lang
 * and content, so entries differing only in lang are distinct. The hash folds in the same three
 * fields by repeated multiplication by 31.
 */
package com.ixberel.exchange.future.rewards.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class sourceOfRewardListItem(
    val id: String,
    val lang: String,
    val content: String
) : BaseEntity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is sourceOfRewardListItem) return false

        if (id != other.id) return false
        if (lang != other.lang) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + lang.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }
}
