/*
 * The fields hold the exchange's values under their wire names. The only setters are for slippage,
 * icon, and the hot and new-listing flags. Derived getters give the instrument name as the lookup
 * key, the quote and base currencies as the price and volume units, and the tick and
 * minimum-amount strings as decimal counts through decimals().
 */
package com.ixberel.exchange.common.ins.entity;

import com.ixberel.exchange.common.ins.InstrumentKind;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/** A tradable instrument as the exchange sends it (Gson), plus the keys and units the screens derive from it. */
public class Instrument implements Serializable {
    private String instrument_name;
    private String show_name;
    private String kind;
    private String base_currency;
    private String quote_currency;
    private String tick_size;
    private String min_trade_amount;
    private String min_notional;
    private String maker_commission;
    private String taker_commission;
    private String instr_multiple;
    /**
     * isOpened compares this with System.currentTimeMillis, so it is read as milliseconds since
     * the epoch.
     */
    private long creation_timestamp;
    private boolean is_active;
    private Boolean support_trace_trade;
    private int instrId;
    private String instrument_id;
    private Integer obDepth;
    private List<Double> obPriceLevel;
    private Double slippage;
    private String iconUrl;
    public boolean hot;
    public boolean newListing;

    public String getInstrument_name() { return instrument_name; }
    public String getShow_name() { return show_name; }
    /**
     * Falls back to instrument_name when show_name is null or empty.
     */
    public String getShowName() { return show_name != null && !show_name.isEmpty() ? show_name : instrument_name; }
    public String getKind() { return kind; }
    public String getBase_currency() { return base_currency; }
    public String getQuote_currency() { return quote_currency; }
    public String getTick_size() { return tick_size; }
    public String getMin_trade_amount() { return min_trade_amount; }
    public String getMin_notional() { return min_notional; }
    public String getMaker_commission() { return maker_commission; }
    public String getTaker_commission() { return taker_commission; }
    public String getInstr_multiple() { return instr_multiple; }
    public long getCreation_timestamp() { return creation_timestamp; }
    public boolean getIs_active() { return is_active; }
    public Boolean getSupport_trace_trade() { return support_trace_trade; }
    public int getInstrId() { return instrId; }
    public String getInstrument_id() { return instrument_id; }
    /**
     * These key getters, and the ones below, all return instrument_name, not the instrument_id
     * field.
     */
    public String getInstrumentId() { return instrument_name; }
    public String getInstrumentID() { return instrument_name; }
    public Integer getObDepth() { return obDepth; }
    public List<Double> getObPriceLevel() { return obPriceLevel; }
    public Double getSlippage() { return slippage; }
    public void setSlippage(Double slippage) { this.slippage = slippage; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public boolean isHot() { return hot; }
    public void setHot(boolean hot) { this.hot = hot; }
    public boolean isNewListing() { return newListing; }
    public void setNewListing(boolean newListing) { this.newListing = newListing; }

    /** Trading has started once the listing time has passed. */
    public boolean isOpened() { return creation_timestamp <= System.currentTimeMillis(); }
    public String getInstrumentKey() { return instrument_name; }
    public String getMarketDataKey() { return instrument_name; }
    public String getPriceUnit() { return quote_currency; }
    public String getVolumeUnit() { return base_currency; }
    /**
     * A null tick gives null. Any other text goes through Double.valueOf, which throws
     * NumberFormatException if it is not a number.
     */
    public Double getPriceTick() { return tick_size == null ? null : Double.valueOf(tick_size); }
    public int getPriceAccuracy() { return decimals(tick_size); }
    public int getVolumeAccuracy() { return decimals(min_trade_amount); }
    /**
     * A null kind gives null without calling the parser. The three getters below all return this
     * result.
     */
    public InstrumentKind getKind_2() { return kind == null ? null : InstrumentKind.Companion.parseofString(kind); }
    public InstrumentKind getInstrumentKind() { return getKind_2(); }
    public InstrumentKind getKindCode() { return getKind_2(); }
    public InstrumentKind getKindType() { return getKind_2(); }

    /**
     * Counts the decimals of a step by its scale after trailing zeros are stripped. "0.010"
     * becomes 0.01, which gives 2. "10" becomes 1E+1, whose scale of -1 is raised to 0. Null,
     * empty or unparseable text gives 2.
     */
    private static int decimals(String step) {
        if (step == null || step.isEmpty()) return 2;
        try {
            return Math.max(0, new BigDecimal(step).stripTrailingZeros().scale());
        } catch (NumberFormatException e) {
            return 2;
        }
    }
}
