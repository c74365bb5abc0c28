/*
 * Mutable snapshot of one instrument's ticker: prices, best bid and ask, mark, underlying, open
 * interest and a nested Stats object. The snake_case accessors expose each field as stored. The
 * camelCase helpers at the end read derived figures through Stats and return 0.0 when Stats is
 * missing, so display code can call them without null checks.
 */
package com.ixberel.exchange.future.common.market.data.entity;

import com.ixberel.exchange.core.entity.BaseEntity;
import java.io.Serializable;

/** Live ticker of one instrument (filled from the ticker socket or the ticker history reply). */
public class MarketData extends BaseEntity implements Serializable {
    private String instrument_name;
    private long timestamp;
    /**
     * May be null when never filled; the helpers at the end guard against that.
     */
    private Stats stats;
    private String state;
    private double last_price;
    private double best_bid_price;
    private double best_bid_amount;
    private double best_ask_price;
    private double best_ask_amount;
    private double mark_price;
    private double underlying_price;
    private double open_interest;

    /**
     * The no-arg constructor leaves every number at zero and every reference null.
     */
    public MarketData() {}

    public MarketData(String instrument_name) { this.instrument_name = instrument_name; }

    public String getInstrument_name() { return instrument_name; }
    public void setInstrument_name(String v) { instrument_name = v; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long v) { timestamp = v; }
    public Stats getStats() { return stats; }
    public void setStats(Stats v) { stats = v; }
    public String getState() { return state; }
    public void setState(String v) { state = v; }
    public double getLast_price() { return last_price; }
    public void setLast_price(double v) { last_price = v; }
    public double getBest_bid_price() { return best_bid_price; }
    public void setBest_bid_price(double v) { best_bid_price = v; }
    public double getBest_bid_amount() { return best_bid_amount; }
    public void setBest_bid_amount(double v) { best_bid_amount = v; }
    public double getBest_ask_price() { return best_ask_price; }
    public void setBest_ask_price(double v) { best_ask_price = v; }
    public double getBest_ask_amount() { return best_ask_amount; }
    public void setBest_ask_amount(double v) { best_ask_amount = v; }
    public double getMark_price() { return mark_price; }
    public void setMark_price(double v) { mark_price = v; }
    public double getUnderlying_price() { return underlying_price; }
    public void setUnderlying_price(double v) { underlying_price = v; }
    public double getOpen_interest() { return open_interest; }
    public void setOpen_interest(double v) { open_interest = v; }

    /**
     * Same value as getLast_price(), under a camelCase name.
     */
    public double getLastPrice() { return last_price; }
    /**
     * Volume and turnover are boxed in Stats, so a null value also yields 0.0; for example, a
     * Stats with volume null gives 0.0, and volume 12.5 gives 12.5.
     */
    public double getVolume() { return stats == null || stats.getVolume() == null ? 0.0 : stats.getVolume(); }
    public double getTurnOver() { return stats == null || stats.getTurnover() == null ? 0.0 : stats.getTurnover(); }
    /**
     * Unlike volume and turnover, only a missing Stats is mapped to 0.0 here.
     */
    public double getPriceChange() { return stats == null ? 0.0 : stats.getPriceChange(); }
    public double getPriceChange1h() { return stats == null ? 0.0 : stats.getPriceChange1h(); }
    public double getPriceChange7d() { return stats == null ? 0.0 : stats.getPriceChange7d(); }
    public double getPriceChange30d() { return stats == null ? 0.0 : stats.getPriceChange30d(); }
}
