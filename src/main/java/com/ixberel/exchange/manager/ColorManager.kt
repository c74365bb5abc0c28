/*
 * Supplies the app's text, direction and status colours, plus a few matching drawables. The colour
 * side depends on one of four ColorMode schemes read from MMKV. Most getters map the current
 * ColorMode to one of a set of per-scheme colour fields. Each field is resolved lazily through
 * getColorValue and cached for the instance's lifetime. Instances come either from Hilt injection
 * or from the companion getInstance cache, which builds a new instance whenever the stored theme
 * mode or colour mode differs from the pair it last saw.
 */
package com.ixberel.exchange.manager

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DirectionSide
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.ThemeMode
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A Hilt-injected instance and the one held by getInstance are separate objects, and each reads
 * the colour mode only when it is constructed.
 */
@Singleton
class ColorManager @Inject constructor(
    @ApplicationContext val mContext: Context
) {
    /**
     * This is read once, in init. A later change to the stored colour mode (MMKVUtil.colorModeKey,
     * where the colour preference screen saves it) is never seen by an existing instance.
     */
    private var colorMode = ColorMode.RB
    init {
        // When nothing has been stored under the key yet, the default RB value is read and the
        // scheme stays RB.
        val modeOfInt = MMKVUtil.getInstance().getIntValue(
            MMKVUtil.colorModeKey,
            ColorMode.RB.value
        )

        colorMode = ColorMode.parseOfInt(modeOfInt)
    }

    /**
     * When true, getColorValue hands back resource ids instead of resolved ARGB values, so every
     * lazy field and colour getter then yields ids.
     */
    private var isReturnColorId: Boolean = false

    /**
     * The flag is set after the primary constructor and init have run. This still takes effect
     * because nothing in init reads a lazy colour field.
     */
    constructor(mContext: Context,isReturnColor:Boolean):this(mContext) {
        isReturnColorId = isReturnColor
    }

    companion object {
        private var mColorManager: ColorManager? = null
        /**
         * Both start at 0 rather than null. On the first call, if both stored values are 0, the
         * else branch creates the instance; otherwise the first branch does.
         */
        private var mMode: Int? = 0
        private var mColorMode: Int? = 0

        /**
         * Builds the instance with the context passed on the call that creates it, and later calls
         * reuse that instance. Colours are therefore resolved against that first context until a
         * stored value changes.
         */
        fun getInstance(context: Context): ColorManager {
            val mode = MMKVUtil.getInstance().getIntValue(
                "orangex_theme_mode",
                ThemeMode.MODE_FOLLOW_SYSTEM.intValue
            )

            val colorMode = MMKVUtil.getInstance().getIntValue(
                MMKVUtil.colorModeKey,
                ColorMode.RB.value
            )

            // Either stored value changing drops the old instance, so its lazily cached colours
            // are re-resolved. For example, if the stored colour mode goes from 0 to 2, the next
            // call returns a new instance whose scheme is RG.
            if (mMode == null || mode!= mMode || mColorMode == null || mColorMode != colorMode) {
                mColorManager = ColorManager(context)
                mMode = mode
                mColorMode = colorMode
            } else {
                if (mColorManager == null) {
                    mColorManager = ColorManager(context)
                }
            }
            if (mColorManager == null) {
                mColorManager = ColorManager(context)
            }
            return mColorManager!!
        }
    }

    /**
     * Every cached colour field, and getStatusWarningColor, goes through here, so this flag alone
     * decides whether callers get colour values or resource ids.
     */
    fun getColorValue(colorId: Int): Int {
        if (isReturnColorId) {
            return colorId
        }

        return ContextCompat.getColor(mContext, colorId)
    }

    enum class ColorMode(val value: Int) {
        RB(0), BR(1), RG(2), GR(3);
        companion object{
            /**
             * Any value other than 1, 2 or 3 falls through to RB. For example, 1 gives BR, while
             * 0, 7 or -1 give RB.
             */
            fun parseOfInt(value: Int):ColorMode{
                return if (value == BR.value){
                    BR
                }else if (value == GR.value){
                    GR
                }else if (value == RG.value){
                    RG
                } else {
                    RB
                }
            }
        }
    }

    /**
     * Each lazy field resolves its resource on first read and keeps that value for the instance's
     * lifetime. Picking up different resources after a theme change therefore needs a new
     * instance, which getInstance provides when the stored theme mode changes.
     */
    private val mThemeColor by lazy {
        getColorValue(R.color.text_theme)
    }
    fun getThemeColor(): Int {
        return mThemeColor
    }

    private val mValueColor by lazy {
        getColorValue(R.color.text_title_main)
    }

    private val mValueSubColor by lazy {
        getColorValue(R.color.text_title_sub)
    }

    fun getDescribleColor(): Int {
        return mDescriColor
    }

    private val mDescriColor by lazy {
        getColorValue(R.color.text_describle)
    }
    fun getCommonValueColor(): Int {
        return mValueColor
    }

    fun getCommonSubValueColor(): Int {
        return mValueSubColor
    }

    private val rb_red by lazy {
        getColorValue(R.color.rb_red)
    }
    private val rb_red_light by lazy {
        getColorValue(R.color.rb_red_light)
    }
    private val rb_red_light_soild by lazy {
        getColorValue(R.color.rb_red_light_soild)
    }
    private val rb_red_trans20 by lazy {
        getColorValue(R.color.rb_red_trans20)
    }
    private val rb_blue by lazy {
        getColorValue(R.color.rb_blue)
    }
    private val rb_blue_light by lazy {
        getColorValue(R.color.rb_blue_light)
    }
    private val rb_blue_light_soild by lazy {
        getColorValue(R.color.rb_blue_light_soild)
    }
    private val rb_blue_trans20 by lazy {
        getColorValue(R.color.rb_blue_trans20)
    }

    private val br_red by lazy {
        getColorValue(R.color.br_red)
    }
    private val br_red_light by lazy {
        getColorValue(R.color.br_red_light)
    }
    private val br_red_light_soild by lazy {
        getColorValue(R.color.br_red_light_soild)
    }
    private val br_blue by lazy {
        getColorValue(R.color.br_blue)
    }
    private val br_blue_light by lazy {
        getColorValue(R.color.br_blue_light)
    }
    private val br_blue_light_soild by lazy {
        getColorValue(R.color.br_blue_light_soild)
    }
    private val br_blue_trans20 by lazy {
        getColorValue(R.color.rb_blue_trans20)
    }
    private val rg_red by lazy {
        getColorValue(R.color.rg_red)
    }
    private val rg_red_light by lazy {
        getColorValue(R.color.rg_red_light)
    }
    private val rg_red_light_soild by lazy {
        getColorValue(R.color.rg_red_light_soild)
    }
    private val rg_red_trans20 by lazy {
        getColorValue(R.color.rg_red_trans20)
    }
    private val rg_green by lazy {
        getColorValue(R.color.rg_green)
    }
    private val rg_green_light by lazy {
        getColorValue(R.color.rg_green_light)
    }
    private val rg_green_light_soild by lazy {
        getColorValue(R.color.rg_green_light_soild)
    }
    private val rg_green_trans20 by lazy {
        getColorValue(R.color.rg_green_trans20)
    }

    private val gr_red by lazy {
        getColorValue(R.color.gr_red)
    }
    private val gr_red_light by lazy {
        getColorValue(R.color.gr_red_light)
    }
    private val gr_red_light_soild by lazy {
        getColorValue(R.color.gr_red_light_soild)
    }
    private val gr_green by lazy {
        getColorValue(R.color.gr_green)
    }
    private val gr_green_light by lazy {
        getColorValue(R.color.gr_green_light)
    }
    private val gr_green_light_soild by lazy {
        getColorValue(R.color.gr_green_light_soild)
    }

    /**
     * 做多、买入或者做多Tag时使用的颜色，使用时按实际需求加上背景透明度
     */
    fun getColorLong(): Int {
        // RB and RG use the red field and BR and GR use the blue or green field. getColorUp
        // selects the same fields per mode, so the two stay in step only if edited together.
        return when (colorMode) {
            ColorMode.RB ->{
                rb_red
            }
            ColorMode.BR ->{
                br_blue
            }
            ColorMode.RG ->{
                rg_red
            }
            ColorMode.GR -> {
                gr_green
            }
        }
    }

    /**
     * 做空、卖出或者做空Tag时使用的颜色，使用时按实际需求加上背景透明度
     */
    fun getColorShort(): Int {
        // This is the mirror of getColorLong, and it selects the same fields as getColorDown in
        // every mode.
        return when (colorMode) {
            ColorMode.RB ->{
                rb_blue
            }
            ColorMode.BR ->{
                br_red
            }
            ColorMode.RG ->{
                rg_green
            }
            ColorMode.GR -> {
                gr_red
            }
        }

    }

    fun getColorLongLightSoild(): Int {
        return when (colorMode) {
            ColorMode.RB ->{
                rb_red_light_soild
            }
            ColorMode.BR ->{
                br_blue_light_soild
            }
            ColorMode.RG ->{
                rg_red_light_soild
            }
            ColorMode.GR -> {
                gr_green_light_soild
            }
        }

    }

    fun getColorShortLightSoild(): Int {
        return when (colorMode) {
            ColorMode.RB ->{
                rb_blue_light_soild
            }
            ColorMode.BR ->{
                br_red_light_soild
            }
            ColorMode.RG ->{
                rg_green_light_soild
            }
            ColorMode.GR -> {
                gr_red_light_soild
            }
        }
    }

    /** Security status colour when not secure; the secure one is getCommonValueColor. */
    fun getStatusWarningColor(): Int = getColorValue(R.color.warning)

    /**
     * The per-mode choice is identical to getColorLong, so "up" and "long" render alike.
     */
    fun getColorUp(): Int {
        return when (colorMode) {
            ColorMode.RB -> {
               rb_red
            }

            ColorMode.BR -> {
                br_blue
            }

            ColorMode.RG -> {
                rg_red
            }

            ColorMode.GR -> {
                gr_green
            }
        }
    }
    /**
     * Returns the background counterpart of getColorUp, chosen per mode from the trans20 fields.
     */
    fun getBgColorUp():Int{
        return when (colorMode) {
            ColorMode.RB -> {
                rb_red_trans20
            }

            ColorMode.BR -> {
                br_blue_trans20
            }

            ColorMode.RG -> {
                rg_red_trans20
            }

            ColorMode.GR -> {
                rg_green_trans20
            }
        }
    }

    fun getColorDown(): Int {

        return when (colorMode) {
            ColorMode.RB -> {
                rb_blue
            }

            ColorMode.BR -> {
                br_red
            }

            ColorMode.RG -> {
                rg_green
            }

            ColorMode.GR -> {
                gr_red
            }
        }
    }

    fun getBgColorDown():Int{
        return when (colorMode) {
            ColorMode.RB -> {
                rb_blue_trans20
            }

            ColorMode.BR -> {
                rb_red_trans20
            }

            ColorMode.RG -> {
                rg_green_trans20
            }

            ColorMode.GR -> {
                rb_red_trans20
            }
        }
    }

    /**
     * Success is always the blue or green field of the active scheme, whatever side it is on. In
     * RB it equals getColorShort (rb_blue), while in BR it equals getColorLong (br_blue).
     */
    fun getColorSuccess(): Int {
        return when (colorMode) {
            ColorMode.RB -> {
                rb_blue
            }

            ColorMode.BR -> {
                br_blue
            }

            ColorMode.RG -> {
                rg_green
            }

            ColorMode.GR -> {
                gr_green
            }
        }
    }

    /**
     * Returns a drawable resource id, not a colour. The choice depends only on whether the scheme
     * is blue-based (RB, BR) or green-based (RG, GR).
     */
    fun getBgSuccess(): Int {
        return when (colorMode) {
            ColorMode.RB -> {
                R.drawable.bg_br_blue_light_4
            }

            ColorMode.BR -> {
                R.drawable.bg_br_blue_light_4
            }

            ColorMode.RG -> {
                R.drawable.bg_rg_green_light_4
            }

            ColorMode.GR -> {
                R.drawable.bg_rg_green_light_4
            }
        }
    }

    fun getBgFail(): Int {
        return when (colorMode) {
            ColorMode.RB -> {
                R.drawable.bg_rb_red_light_4
            }

            ColorMode.BR -> {
                R.drawable.bg_rb_red_light_4
            }

            ColorMode.RG -> {
                R.drawable.bg_rg_red_light_4
            }

            ColorMode.GR -> {
                R.drawable.bg_rg_red_light_4
            }
        }
    }

    /**
     * Failure is always the red field of the active scheme. In RB it matches getColorLong, and in
     * BR it matches getColorShort.
     */
    fun getColorFail(): Int {
        return when (colorMode) {
            ColorMode.RB -> {
                rb_red
            }

            ColorMode.BR -> {
                br_red
            }

            ColorMode.RG -> {
                rg_red
            }

            ColorMode.GR -> {
                gr_red
            }
        }
    }

    /**
     * Like getBgSuccess, this returns a drawable id that varies only between the blue-based and
     * green-based scheme families.
     */
    fun getPsdRightIcon(): Int {
        return when (colorMode) {
            ColorMode.RB -> {
                R.drawable.ic_psd_right_rb
            }

            ColorMode.BR -> {
                R.drawable.ic_psd_right_rb
            }

            ColorMode.RG -> {
                R.drawable.ic_psd_right_rg
            }

            ColorMode.GR -> {
                R.drawable.ic_psd_right_rg
            }
        }
    }

    fun getColorBySide(v: String): Int {
        // Matching is done on the input lowercased with the default locale. It only succeeds when
        // the MakeOrderDir or DirectionSide values are themselves lowercase in that locale, so
        // "BUY" matches only if the Buy value lowercases to "buy".
        return when (v.lowercase(Locale.getDefault())) {
            MakeOrderDir.Buy.value, DirectionSide.Long.value -> {
                getColorLong()
            }

            MakeOrderDir.Sell.value, DirectionSide.Short.value -> {
                getColorShort()
            }

            else -> {
                // Any unrecognised side, including an empty string, gets the neutral main text
                // colour instead of a direction colour.
                getCommonValueColor()
            }
        }
    }

    /**
     * null maps to the down colour. A non-numeric string makes toFloat throw
     * NumberFormatException.
     */
    fun getColorByValue(v: String?): Int {
        return if (v == null) {
            getColorDown()
        } else {
            // "-0" parses to -0.0f, which compares equal to 0f, so it is shown as up. Zero,
            // whatever its sign, always takes the up colour.
            if (v.toFloat() == 0f) {
                getColorUp()
            } else {
                if (v.toFloat() > 0) {
                    getColorUp()
                } else {
                    getColorDown()
                }
            }
        }
    }

    /**
     * The colour resource (not its value) that getColorByValue picks for an amount; StudentCopiedProjectVm's
     * rplColor is bound as a resource.
     */
    fun getAmountColor(v: String?): Int {
        // A null value gives up = false, so it gets the down resource, as in the String overload
        // of getColorByValue. The per-mode resources are the ones behind getColorUp and
        // getColorDown.
        val up = v != null && v.toFloat() >= 0f
        return when (colorMode) {
            ColorMode.RB -> if (up) R.color.rb_red else R.color.rb_blue
            ColorMode.BR -> if (up) R.color.br_blue else R.color.br_red
            ColorMode.RG -> if (up) R.color.rg_red else R.color.rg_green
            ColorMode.GR -> if (up) R.color.gr_green else R.color.gr_red
        }
    }

    /**
     * Unlike the String overload, null here gives the neutral main text colour rather than the
     * down colour.
     */
    fun getColorByValue(v: Double?): Int {
        return if (v == null) {
            getCommonValueColor()
        } else {
            // Only values strictly below zero are down. For example, -1.2 gives down, while 0.0
            // and NaN give up, because NaN < 0.0 is false.
            if (v< 0.0  ) {
                getColorDown()
            } else {
                getColorUp()
            }
        }
    }

    /**
     * The input is compared as given, without the lowercasing that getColorBySide applies, so
     * "BUY" falls to the else branch.
     */
    fun getBgBySide(v: String): Int {
        return when (v) {
            MakeOrderDir.Buy.value -> {
                R.drawable.btn_long_light
            }

            MakeOrderDir.Sell.value -> {
                R.drawable.btn_short_light_4
            }

            else -> {
                // This branch returns a colour resource id while the others return drawable ids.
                // Callers only receive a resource id either way.
                R.color.transparent
            }
        }
    }

    /**
     * Both colours are fixed and ignore colorMode and theme. A new list is built on each call, so
     * a caller may modify its copy.
     */
    fun getCircleColors(): ArrayList<Int> {
        return arrayListOf<Int>(
            Color.rgb(21, 198, 177),
            Color.argb(0x1A,26,32,46),
        )
    }

    /**
     * These four background getters return fixed drawables and do not vary with colorMode.
     */
    fun getLongBg(): Int {
        return R.drawable.bg_long_light_2
    }

    fun getShortBg(): Int {
        return R.drawable.bg_short_light_2
    }
    fun getSolidLongBg(): Int {
        return R.drawable.shape_long_2
    }

    fun getSolidShortBg(): Int {
        return R.drawable.shape_short_2
    }
}
