/*
 * Binds a mixed list of reward entries into one shared row layout, drawing one of two modes per
 * row depending on the runtime type of the item. A RewardsEntityItem fills the rewards card, with
 * separate branches for coupons and bonuses keyed on status, useMode, useStatus and expireStatus.
 * A BonusActivityRsp hides the card instead and hands parsed amounts and the adapter's listener
 * fields to a BonusActivityView. Rows are recycled, so the branches set visibility, colors and
 * backgrounds explicitly rather than relying on layout defaults. The listener fields must be
 * assigned before rows bind, because convert copies them into the view at bind time.
 */
package com.ixberel.exchange.future.rewards.ui.adapter

import callback.CancelledClickCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.rewards.data.entity.BonusActivityEntity
import com.ixberel.exchange.future.rewards.data.entity.BonusActivityRsp
import com.ixberel.exchange.future.rewards.data.entity.IRewardsEntity
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityItem
import com.ixberel.exchange.future.rewards.ui.view.BonusActivityView
import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsActionTask
import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsViewModelCallback
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * The data list backs the adapter directly. stringsManager supplies localized online strings and
 * the fixed-decimal number formatting. userAccountDataStore is read only for unclaimed bonuses, to
 * see which bonus type the perpetual account already holds. Implementing LoadMoreModule makes the
 * base adapter ask addLoadMoreModule for its load-more helper.
 */
class RewardsNewListAdapter(data: ArrayList<IRewardsEntity>, val stringsManager: StringsManager, val userAccountDataStore: UserAccountDataStore) : BaseQuickAdapter<IRewardsEntity, BaseViewHolder>(R.layout.item_rewards, data), LoadMoreModule {

    companion object {
        const val ITEM_TYPE_DEFAULT = 0
    }

    /**
     * These callbacks are only forwarded to BonusActivityView rows. The reference is copied when a
     * row binds, so replacing a field later affects only rows bound after that.
     */
    var claimListener: RewardsViewModelCallback? = null
    var netDepositListener: RewardsActionTask? = null
    var descriptionListener: RewardsActionTask? = null
    var depositTopListener: RewardsActionTask? = null
    var cancelledListener: CancelledClickCallback? = null
    var volumeTipListener: RewardsActionTask? = null
    var tradeListener: RewardsActionTask? = null
    var depositListener: RewardsActionTask? = null
    var exceptionHandler: kotlinx.coroutines.CoroutineExceptionHandler? = null

    /**
     * Supplies the library's stock load-more helper, which drives the paging footer for this
     * adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>) =
        BaseLoadMoreModule(baseQuickAdapter)


    /**
     * Dispatches on the item's runtime type. Any other IRewardsEntity subtype matches neither
     * branch, and the recycled views keep whatever the previous binding left in them.
     */
    override fun convert(helper: BaseViewHolder, item: IRewardsEntity) {
        when (item) {
            is RewardsEntityItem -> {
                LogUtil.logMessage("item==RewardsEntityItem=${item.airdropType}")
                // The card mode starts by hiding the activity view, the expire-futures row and
                // both type icons. This clears state a recycled holder may carry from an activity
                // row or an expired bonus. Later branches re-show only what they need.
                helper.setGone(R.id.vBonusView, true)
                helper.setVisible(R.id.clRewardsItem, true)
                helper.setGone(R.id.llExpireFutures, true)
                helper.setGone(R.id.ivBonusTypeIcon, true)
                helper.setGone(R.id.ivBonusTypeExpireIcon, true)
                // This 2-decimal quantity is the default amount. Claimed coupons overwrite it with
                // balance, and finished bonuses overwrite it with availableQuantity.
                helper.setText(R.id.tvBonusAmount, stringsManager.showWithAccuracy(2, item.quantity))
                    .setText(R.id.tvCurrency, item.coinType)
                // The title is picked in priority order: advance, then boost, then airdropType
                // "Bonus" (any case), then the generic title. Only the last two are passed through
                // capitalizeFirstLocale.
                if (item.isAdvanceBonus()) {
                    helper.setText(R.id.tvBonusType, stringsManager.getOnlineString(this.context, R.string.key_advance_bonus_title))
                } else if (item.isBoostBonus()) {
                    helper.setText(R.id.tvBonusType, stringsManager.getOnlineString(this.context, R.string.key_boost_bonus_title))
                } else if (item.airdropType.equals("Bonus", ignoreCase = true)) {
                    helper.setText(R.id.tvBonusType, StringsManager.capitalizeFirstLocale(stringsManager.getOnlineString(this.context, R.string.key_normal_bonus_title)))
                } else {
                    helper.setText(R.id.tvBonusType, StringsManager.capitalizeFirstLocale(stringsManager.getOnlineString(this.context, R.string.key_bonus)))
                }
                val tvBonusStatus = helper.getView<CustomTextView>(R.id.tvBonusStatus)
                // Only airdropType "Coupon" (any case) takes the coupon styling. Every other type,
                // "Bonus" included, falls into the bonus branch below.
                if ("Coupon".equals(item.airdropType, ignoreCase = true)) {
                    // useMode picks the single tag shown. 1 shows the net-deposit label, and 2
                    // shows the turnover progress tag; for 2 the net-deposit text is still set but
                    // stays hidden. 3 puts the item's own name in the net-deposit tag, and any
                    // other value hides both tags.
                    when (item.useMode) {
                        1 -> {
                            helper.setText(R.id.tvNetDeposit, stringsManager.getOnlineString(this.context, R.string.key_net_deposit_title))
                            helper.setVisible(R.id.tvNetDeposit, true)
                            helper.setGone(R.id.tvTurnoverProgress, true)
                        }

                        2 -> {
                            helper.setText(R.id.tvNetDeposit, stringsManager.getOnlineString(this.context, R.string.key_net_deposit_title))
                            helper.setGone(R.id.tvNetDeposit, true)
                            helper.setVisible(R.id.tvTurnoverProgress, true)
                        }

                        3 -> {
                            helper.setText(R.id.tvNetDeposit, item.getName())
                            helper.setVisible(R.id.tvNetDeposit, true)
                            helper.setGone(R.id.tvTurnoverProgress, true)
                        }

                        else -> {
                            helper.setGone(R.id.tvNetDeposit, true)
                            helper.setGone(R.id.tvTurnoverProgress, true)
                        }
                    }
                    setExpireTimeText(helper, item)
                    // A claimedTime of 0 marks an unclaimed coupon, the same test
                    // setExpireTimeText uses. Once claimed, the remaining balance is shown instead
                    // of the original quantity.
                    if (item.claimedTime != 0L) {
                        helper.setText(R.id.tvBonusAmount, stringsManager.showWithAccuracy(2, item.balance))
                    } else {
                        helper.setText(R.id.tvBonusAmount, stringsManager.showWithAccuracy(2, item.quantity))
                    }
                    // Coupon rows use the PRIMARY_40 palette and the coupon tag shape. The bonus
                    // branch sets its own colors, and resetStatusStyle overrides these for
                    // finished coupons.
                    helper.setTextColor(R.id.tvBonusType, this.context.getColor(R.color.color_COMMON_BG_3_WHITE_BLACK_COLOR))
                    helper.setTextColor(R.id.tvBonusAmount, this.context.getColor(R.color.color_COMMON_PRIMARY_40_WHITE_BLACK_COLOR))
                    helper.setTextColor(R.id.tvCurrency, this.context.getColor(R.color.color_COMMON_PRIMARY_40_WHITE_BLACK_COLOR))
                    helper.setTextColor(R.id.tvNetDeposit, this.context.getColor(R.color.color_COMMON_PRIMARY_40_WHITE_BLACK_COLOR))
                    helper.setTextColor(R.id.tvTurnoverProgress, this.context.getColor(R.color.color_COMMON_PRIMARY_40_WHITE_BLACK_COLOR))
                    helper.setBackgroundResource(R.id.tvNetDeposit, R.drawable.sh_coupon_tag)
                    helper.setBackgroundResource(R.id.tvTurnoverProgress, R.drawable.sh_coupon_tag)
                    // description in the user's language, falling back to English
                    val descriptionAll = item.sourceOfRewardList?.firstOrNull {
                        // The language comes from UserManager's cachedText and is matched
                        // case-insensitively, taking the first entry that matches. If neither that
                        // language nor en-us is present, descriptionAll is null.
                        it.lang.equals(UserManager.getInstance().cachedText, ignoreCase = true)
                    } ?: item.sourceOfRewardList?.firstOrNull {
                        it.lang.equals("en-us", ignoreCase = true)
                    }
                    // When existPlaceHolder is true, the literal text ${time} in the content is
                    // replaced with createTime run through DateUtil.getDateTimeFormat. The match
                    // is case-sensitive, because ignoreCase is false.
                    val descriptionStr = if (item.existPlaceHolder == true) descriptionAll?.content?.replace("\${time}", DateUtil.getDateTimeFormat(item.createTime), false) else descriptionAll?.content ?: ""
                    helper.setText(R.id.tvBonusDescription, descriptionStr)
                    // Coupon status 0 is valid. Status 1 is in use, or used once nothing is left.
                    // Any other status is a finished coupon whose label comes from useStatus.
                    when (item.status) {
                        0 -> {
                            helper.setVisible(R.id.tvInvalid, false)
                            helper.setVisible(R.id.tvValid, true)
                            helper.setVisible(R.id.tvUsing, false)
                            tvBonusStatus.text = stringsManager.getOnlineString(this.context, R.string.key_valid)
                            tvBonusStatus.setTextColor(this.context.getColor(R.color.color_common_green))
                            helper.setBackgroundResource(R.id.llRewards, R.drawable.sh_coupon_valid_bg)
                        }

                        1 -> {
                            // The coupon counts as used up only when availableQuantity parses to
                            // exactly 0.0, as "0.00" does. A null quantity compares unequal, so
                            // the row keeps the in-use styling.
                            val isLeaveAmount = item.availableQuantity?.toDouble() == 0.0
                            if (isLeaveAmount) {
                                // resetStatusStyle greys the whole card first, and the status text
                                // and color are then set on top of it.
                                resetStatusStyle(helper)
                                tvBonusStatus.text = stringsManager.getOnlineString(this.context, R.string.key_used)
                                tvBonusStatus.setTextColor(this.context.getColor(R.color.color_trade_primary_bg))
                                helper.setBackgroundResource(R.id.llRewards, R.drawable.sh_rewards_gray_bg)
                            } else {
                                helper.setVisible(R.id.tvInvalid, false)
                                helper.setVisible(R.id.tvValid, true)
                                helper.setVisible(R.id.tvUsing, false)
                                tvBonusStatus.text = stringsManager.getOnlineString(this.context, R.string.key_in_use)
                                tvBonusStatus.setTextColor(this.context.getColor(R.color.color_common_green))
                                helper.setBackgroundResource(R.id.llRewards, R.drawable.sh_coupon_valid_bg)
                            }
                        }

                        else -> {
                            resetStatusStyle(helper)
                            // For a finished coupon, useStatus 1 reads completed and 2 reads used.
                            // Any other value, null included, reads expired.
                            tvBonusStatus.text = when (item.useStatus) {
                                1 -> stringsManager.getOnlineString(this.context, R.string.key_completed)
                                2 -> stringsManager.getOnlineString(this.context, R.string.key_used)
                                else -> stringsManager.getOnlineString(this.context, R.string.key_expired)
                            }
                            tvBonusStatus.setTextColor(this.context.getColor(R.color.color_trade_primary_bg))
                            helper.setBackgroundResource(R.id.llRewards, R.drawable.sh_rewards_gray_bg)
                        }
                    }
                } else {
                    // Bonus rows always show the turnover tag and never the net-deposit tag,
                    // whatever their useMode.
                    helper.setVisible(R.id.tvTurnoverProgress, true)
                    helper.setGone(R.id.tvNetDeposit, true)
                    //tvBonusDescription
                    val textMsg = stringsManager.getOnlineString(
                        this.context, R.string.key_bonus_desc
                    ).replace("{amount}", item.quantity?:"", false).replace("{symbol}", item.coinType, false)
                    // The description template has {amount} and {symbol} filled in above, with a
                    // null quantity becoming empty. Here useBonusRate is treated as a fraction and
                    // multiplied by 100 before 0-decimal formatting, so "0.25" becomes 25 and then
                    // "25%". A null rate gives "--". Any exception while converting or multiplying
                    // is logged and yields "0%". The sign of the rate does not change the format.
                    var percentage: String
                    try {
                        val rateValue = item.useBonusRate
                        percentage = if (rateValue == null) {
                            "--"
                        } else {
                            if (rateValue.toDouble() > 0) {
                                "${stringsManager.showWithAccuracy(0, NumberUtils.multiply("100", rateValue))}%"
                            } else {
                                "${stringsManager.showWithAccuracy(0, NumberUtils.multiply("100", rateValue))}%"
                            }
                        }
                    } catch (e: Exception) {
                        LogUtil.logError("StringsManager handlePercent4", e)
                        percentage = "0%"
                    }
                    // {BonusRate} is the last placeholder filled in. Its case-sensitive replace
                    // means a differently cased token in the online string stays as written.
                    val descriptionStr = textMsg.replace("{BonusRate}", percentage, false)
                    // Advance and boost bonuses ignore the template. They show the quantity, the
                    // coin and the lowercased type title joined by spaces. Other bonuses show the
                    // filled template.
                    val descriptionStr2 = if (item.isAdvanceBonus()) "${item.quantity} ${item.coinType} ${stringsManager.getOnlineString(this.context, R.string.key_advance_bonus_title).lowercase()}" else if (item.isBoostBonus()) "${item.quantity} ${item.coinType} ${stringsManager.getOnlineString(this.context, R.string.key_boost_bonus_title).lowercase()}" else descriptionStr
                    helper.setText(R.id.tvBonusDescription, descriptionStr2)
                    helper.setTextColor(R.id.tvBonusType, this.context.getColor(R.color.color_COMMON_BG_3_WHITE_BLACK_COLOR))
                    helper.setTextColor(R.id.tvBonusAmount, this.context.getColor(R.color.color_COMMON_BG_2_WHITE_BLACK_COLOR))
                    helper.setTextColor(R.id.tvCurrency, this.context.getColor(R.color.color_COMMON_BG_2_WHITE_BLACK_COLOR))
                    helper.setTextColor(R.id.tvNetDeposit, this.context.getColor(R.color.color_COMMON_BG_2_WHITE_BLACK_COLOR))
                    helper.setTextColor(R.id.tvTurnoverProgress, this.context.getColor(R.color.color_COMMON_BG_2_WHITE_BLACK_COLOR))
                    helper.setBackgroundResource(R.id.tvNetDeposit, R.drawable.sh_reward_tag)
                    helper.setBackgroundResource(R.id.tvTurnoverProgress, R.drawable.sh_reward_tag)
                    // The vertical type icon on the card appears only for advance and boost
                    // bonuses. It is hidden for every other bonus.
                    if (item.isAdvanceBonus()) {
                        helper.setVisible(R.id.ivBonusTypeIcon, true)
                            .setImageResource(R.id.ivBonusTypeIcon, R.drawable.ic_advance_bonus_vertical)
                    } else if (item.isBoostBonus()) {
                        helper.setVisible(R.id.ivBonusTypeIcon, true)
                            .setImageResource(R.id.ivBonusTypeIcon, R.drawable.ic_boost_bonus_vertical)
                    } else {
                        helper.setGone(R.id.ivBonusTypeIcon, true)
                    }
                    // Boost rows forward a tap on the description to the adapter's item-child
                    // click listener. The position comes from getItemPosition(item), which looks
                    // the item up in the data list.
                    if (item.isBoostBonus()) {
                        helper.getView<CustomTextView>(R.id.tvBonusDescription).setOnClickListener { view ->
                            getOnItemChildClickListener()?.onItemChildClick(this@RewardsNewListAdapter, view, getItemPosition(item))
                        }
                    }
                    // Bonus status 0 is valid and 1 is in use. Any other status is finished, with
                    // the label and expire row taken from expireStatus.
                    when (item.status) {
                        0 -> {
                            // The three marker views are toggled the opposite way from valid
                            // coupons. Here tvInvalid is shown and tvValid is hidden.
                            helper.setVisible(R.id.tvInvalid, true)
                            helper.setVisible(R.id.tvValid, false)
                            helper.setVisible(R.id.tvUsing, false)
                            tvBonusStatus.text = stringsManager.getOnlineString(this.context, R.string.key_valid)
                            tvBonusStatus.setTextColor(this.context.getColor(R.color.color_common_green))
                            helper.setBackgroundResource(R.id.llRewards, R.drawable.sh_rewards_valid_bg)
                            setExpireTimeText(helper, item)
                            // For an unclaimed valid bonus, the perpetual account's current bonus
                            // is checked. An unparsable or missing bonus counts as 0.0 and never
                            // conflicts. For example, an account bonus of "50" with bonusType 1
                            // makes hasAdvanceBonus true. A normal-bonus row then gets orange
                            // status text on a gray card.
                            if (item.claimedTime == 0L) {
                                val userAccountData = userAccountDataStore.userManager.getAssetDataStore().perpetual.value
                                val bonus = userAccountData?.bonus?.toDoubleOrNull()?:0.0
                                val bonusType = userAccountDataStore.userManager.getAssetDataStore().perpetual.value?.bonusType
                                val hasBonus = bonus > 0
                                val hasNormalBonus = hasBonus && bonusType == 0
                                val hasAdvanceBonus = hasBonus && bonusType == 1
                                val hasBoostBonus = hasBonus && bonusType == 2
                                // another bonus type already held in the account
                                val showClaim = when {
                                    // showClaim is true only when the account holds a positive
                                    // bonus of a different type than this row. A null bonusType
                                    // makes all three flags false.
                                    item.isNormalBonus() -> hasAdvanceBonus || hasBoostBonus
                                    item.isAdvanceBonus() -> hasNormalBonus || hasBoostBonus
                                    item.isBoostBonus() -> hasNormalBonus || hasAdvanceBonus
                                    else -> false
                                }
                                if (showClaim) {
                                    tvBonusStatus.setTextColor(this.context.getColor(R.color.color_common_orange))
                                    helper.setBackgroundResource(R.id.llRewards, R.drawable.sh_rewards_gray_bg)
                                }
                            }
                        }

                        1 -> {
                            helper.setVisible(R.id.tvInvalid, true)
                            helper.setVisible(R.id.tvValid, false)
                            helper.setVisible(R.id.tvUsing, false)
                            // An in-use bonus gets blue status text and the using background. Its
                            // expire line still comes from setExpireTimeText, so the label follows
                            // the claimed state.
                            tvBonusStatus.text = stringsManager.getOnlineString(this.context, R.string.key_using)
                            tvBonusStatus.setTextColor(this.context.getColor(R.color.color_common_blue))
                            helper.setBackgroundResource(R.id.llRewards, R.drawable.sh_rewards_using_bg)
                            setExpireTimeText(helper, item)
                        }

                        else -> {
                            resetStatusStyle(helper)
                            // expireStatus 4, 5 and 7 read completed, and 6 reads used. Any other
                            // value, null included, reads expired. The amount switches to
                            // availableQuantity to show what remains.
                            val expireStatus = item.expireStatus
                            tvBonusStatus.text = when (expireStatus) {
                                4, 5, 7 -> stringsManager.getOnlineString(this.context, R.string.key_completed)
                                6 -> stringsManager.getOnlineString(this.context, R.string.key_used)
                                else -> stringsManager.getOnlineString(this.context, R.string.key_expired)
                            }
                            helper.setText(R.id.tvBonusAmount, stringsManager.showWithAccuracy(2, item.availableQuantity))
                            tvBonusStatus.setTextColor(this.context.getColor(R.color.color_trade_primary_bg))
                            helper.setBackgroundResource(R.id.llRewards, R.drawable.sh_rewards_gray_bg)
                            setExpireTimeText(helper, item)
                            // Finished advance and boost bonuses swap to the non-vertical icon
                            // variants in ivBonusTypeExpireIcon. All other finished bonuses hide
                            // that icon.
                            if (item.isAdvanceBonus()) {
                                helper.setVisible(R.id.ivBonusTypeExpireIcon, true)
                                    .setImageResource(R.id.ivBonusTypeExpireIcon, R.drawable.ic_advance_bonus)
                            } else if (item.isBoostBonus()) {
                                helper.setVisible(R.id.ivBonusTypeExpireIcon, true)
                                    .setImageResource(R.id.ivBonusTypeExpireIcon, R.drawable.ic_boost_bonus)
                            } else {
                                helper.setGone(R.id.ivBonusTypeExpireIcon, true)
                            }
                            // The expire-futures row appears only for expireStatus 2 through 8. It
                            // is hidden for any other value, such as 0, 1 or null.
                            when (item.expireStatus) {
                                2, 3, 4, 5, 6, 7, 8 -> helper.setVisible(R.id.llExpireFutures, true)
                                else -> helper.setGone(R.id.llExpireFutures, true)
                            }
                        }
                    }
                }
            }

            is BonusActivityRsp -> {
                //活动类型
                LogUtil.logMessage("item==BonusActivityRsp=${item.unClaimAmount}")
                // The activity mode shows the custom view and hides the rewards card and all three
                // status markers. A recycled holder therefore never shows card content under the
                // activity view.
                helper.setVisible(R.id.vBonusView, true)
                helper.setGone(R.id.clRewardsItem, true)
                helper.setGone(R.id.tvUsing, true)
                helper.setGone(R.id.tvInvalid, true)
                helper.setGone(R.id.tvValid, true)
                val vBonusView = helper.getView<BonusActivityView>(R.id.vBonusView)
                // Missing flags get defaults: enable becomes true, bonusType 0 and reachVolume
                // false. A missing volumeThreshold becomes zero through fromDouble. All other
                // amounts go to BigDecimalPool.fromString as received.
                val enable = item.enable ?: true
                val limitAmount = BigDecimalPool.fromString(item.limitAmount)
                val rate = BigDecimalPool.fromString(item.rate)
                val useRate = BigDecimalPool.fromString(item.useRate)
                val claimed = BigDecimalPool.fromString(item.claimed)
                val total = BigDecimalPool.fromString(item.total)
                val unClaimAmount = BigDecimalPool.fromString(item.unClaimAmount)
                val netDeposit = BigDecimalPool.fromString(item.netDeposit)
                val bonusType = item.bonusType ?: 0
                val reachVolume = item.reachVolume ?: false
                val currentTurnover = BigDecimalPool.fromString(item.currentTurnover)
                val volumeThreshold = if (item.volumeThreshold != null) {
                    BigDecimalPool.fromString(item.volumeThreshold)
                } else {
                    BigDecimalPool.fromDouble(0.0)
                }
                // The first eight arguments are positional. Their order must match
                // BonusActivityEntity's constructor, and swapping two would silently mislabel
                // amounts.
                vBonusView.setData(
                    BonusActivityEntity(
                        limitAmount, rate, useRate, claimed, total, unClaimAmount, netDeposit, bonusType,
                        enable = enable, reachVolume = reachVolume, currentTurnover = currentTurnover, volumeThreshold = volumeThreshold
                    )
                )
                // Each callback is copied from the adapter field at bind time. The view then calls
                // whatever was assigned when this row last bound.
                vBonusView.onClaimClick = claimListener
                vBonusView.onNetDepositClick = netDepositListener
                vBonusView.onDescriClick = descriptionListener
                vBonusView.onDepositTopClick = depositTopListener
                vBonusView.onCancelledClick = cancelledListener
                vBonusView.onVolumeTipClick = volumeTipListener
                vBonusView.onTradeClick = tradeListener
                vBonusView.onDepositClick = depositListener
            }
        }
    }

    /**
     * super.onBindViewHolder runs convert first. Afterwards llRewards and tvBonusDescription are
     * registered as child-click views, and bindViewClickListener re-attaches click handling for
     * this holder on every bind, not only at creation.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        addChildClickViewIds(R.id.llRewards, R.id.tvBonusDescription)
        this.bindViewClickListener(holder, position) //持续绑定事件

    }

    /**
     * This gives a finished item its muted look: gray amount, currency and tag text, gray tag and
     * card backgrounds, and only tvUsing visible. Callers set the status text and color
     * afterwards.
     */
    private fun resetStatusStyle(helper: BaseViewHolder) {
        helper.setVisible(R.id.tvInvalid, false)
        helper.setVisible(R.id.tvValid, false)
        helper.setVisible(R.id.tvUsing, true)
        helper.setTextColor(R.id.tvBonusAmount, this.context.getColor(R.color.color_trade_primary_bg))
        helper.setTextColor(R.id.tvCurrency, this.context.getColor(R.color.color_trade_primary_bg))
        helper.setTextColor(R.id.tvNetDeposit, this.context.getColor(R.color.color_trade_primary_bg))
        helper.setTextColor(R.id.tvTurnoverProgress, this.context.getColor(R.color.color_trade_primary_bg))
        helper.setBackgroundResource(R.id.tvNetDeposit, R.drawable.sh_rewards_gray_bg)
        helper.setBackgroundResource(R.id.tvTurnoverProgress, R.drawable.sh_rewards_gray_bg)
        helper.setBackgroundResource(R.id.llRewards, R.drawable.sh_rewards_gray_bg)
    }

    /**
     * Claimed items (claimedTime not 0) show a use-by line from usefulExpireTime. Unclaimed items
     * show a claim-by line from receiveExpireTime. A valid-day count of -1 on the matching side
     * prints the no-expire text instead of a date. For example, an unclaimed item with
     * receiveValidDay -1 shows the claim-by label followed by no-expire.
     */
    private fun setExpireTimeText(helper: BaseViewHolder, item: RewardsEntityItem) {
        if (item.claimedTime != 0L) {
            if (item.usefulValidDay == -1) {
                val useByLabel = stringsManager.getOnlineString(this.context, R.string.key_use_by_time)
                helper.setText(R.id.tvExpireTime, "$useByLabel: ${stringsManager.getOnlineString(this.context, R.string.key_no_expire)}")
            } else {
                val useByLabel = stringsManager.getOnlineString(this.context, R.string.key_use_by_time)
                helper.setText(R.id.tvExpireTime, "$useByLabel: ${DateUtil.getDateTimeFormat(item.usefulExpireTime)}")
            }
        } else {
            if (item.receiveValidDay == -1) {
                val claimByLabel = stringsManager.getOnlineString(this.context, R.string.key_claim_by_time)
                helper.setText(R.id.tvExpireTime, "$claimByLabel: ${stringsManager.getOnlineString(this.context, R.string.key_no_expire)}")
            } else {
                val claimByLabel = stringsManager.getOnlineString(this.context, R.string.key_claim_by_time)
                helper.setText(R.id.tvExpireTime, "$claimByLabel: ${DateUtil.getDateTimeFormat(item.receiveExpireTime)}")
            }
        }
    }
}
