package com.ixberel.exchange.views;

import static org.junit.Assert.assertEquals;

import com.ixberel.exchange.views.orderBookView.OrderInnerBean;
import com.ixberel.exchange.views.orderBookView.OrderLevelMerger;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/**
 * The order-book row view's merge of price levels into buckets of its price step (OrderLevelMerger as
 * DepthAggregationTask calls it on the row's bid map): a bucket is priced key × step, adds the amounts of the levels
 * that fall into it, and carries the running totals of its last level.
 */
public class OrderBookMergeTest {

  @Test
  public void levelsMergeIntoStepBuckets() {
    double step = 0.5;
    Map<String, OrderInnerBean> bids = new HashMap<>();
    // bids best first with their running totals; keys are floor(price / step): 202, 202, 201
    merge(bids, "202", step, level(101.3, 2, 2, 202.6));
    merge(bids, "202", step, level(101.1, 1, 3, 303.7));
    merge(bids, "201", step, level(100.9, 3, 6, 606.4));

    assertEquals(2, bids.size());
    OrderInnerBean top = bids.get("202");
    assertEquals(101.0, top.getPrice(), 1e-9);
    assertEquals(3.0, top.getAmount(), 1e-9);
    assertEquals(3.0, top.getCumulativeAmount(), 1e-9);
    assertEquals(303.7, top.getCumulativeTurnover(), 1e-9);
    OrderInnerBean next = bids.get("201");
    assertEquals(100.5, next.getPrice(), 1e-9);
    assertEquals(3.0, next.getAmount(), 1e-9);
    assertEquals(6.0, next.getCumulativeAmount(), 1e-9);
    assertEquals(606.4, next.getCumulativeTurnover(), 1e-9);
  }

  private static void merge(Map<String, OrderInnerBean> map, String key, double step, OrderInnerBean level) {
    map.compute(key, new OrderLevelMerger(key, step, level, 0)::invoke);
  }

  private static OrderInnerBean level(double price, double amount, double cumulative, double cumulativeTurnover) {
    OrderInnerBean bean = new OrderInnerBean(price, amount);
    bean.setCumulativeAmount(cumulative);
    bean.setCumulativeTurnover(cumulativeTurnover);
    return bean;
  }
}
