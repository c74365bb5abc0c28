/*
 * Holds the layout resource ids that DataBinderMapperImpl uses as keys in LAYOUT_INDEXES and
 * InnerLayoutIdLookup, and that getDataBinder receives as its id argument. The id class declares
 * no members.
 */
package com.ixberel.exchange.user;

public final class R_2 {

    public static final class id {
    }

    /**
     * Each value must equal the id that the inflated layout reports to the mapper; if one drifts,
     * the LAYOUT_INDEXES lookup returns 0 and getDataBinder returns null for that layout.
     */
    public static final class layout {
        public static final int act_email_manage_main = 2131558433;
        public static final int act_phone_verify_main = 2131558435;
        public static final int act_withdraw_vs = 2131558439;
        public static final int activity_accountinfo = 2131558441;
        public static final int activity_cancellation_account = 2131558469;
        public static final int activity_chang_password = 2131558471;
        public static final int activity_freeze = 2131558495;
        public static final int activity_my = 2131558512;
        public static final int activity_safe_setting = 2131558550;
        public static final int activity_set_psd = 2131558558;
        public static final int activity_sub_change_email = 2131558569;
        public static final int activity_sub_change_nick_name = 2131558570;
        public static final int activity_sub_change_psd = 2131558571;
        public static final int activity_sub_info_edit = 2131558572;
        public static final int activity_subacounts = 2131558573;
        public static final int activity_third_party_manager = 2131558576;
        public static final int activity_trusted_device_detail = 2131558579;
        public static final int activity_trusted_devices = 2131558580;
        public static final int dialog_edit_profile = 2131558639;
    }
}
