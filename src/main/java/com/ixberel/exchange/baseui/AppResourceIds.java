/*
 * Resource id holders: attr, color, id and layout are empty here, and styleable keeps two int
 * arrays of ids.
 */
package com.ixberel.exchange.baseui;

public final class AppResourceIds {

    public static final class attr {
    }

    public static final class color {
    }

    public static final class id {
    }

    public static final class layout {
    }

    public static final class styleable {

        /**
         * Fifteen consecutive ids in ascending order.
         */
        public static final int[] bannerStyleableIds = {2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051};

        /**
         * Thirteen consecutive ids in ascending order, the same layout as the banner array.
         */
        public static final int[] indicatorStyleableIds = {2130970284, 2130970285, 2130970286, 2130970287, 2130970288, 2130970289, 2130970290, 2130970291, 2130970292, 2130970293, 2130970294, 2130970295, 2130970296};
    }
}
