package com.ixberel.exchange.takephoto;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int add = 2131951708;
        public static final int album_view = 2131951744;
        public static final int app_name = 2131951767;
        public static final int error_null_cursor = 2131952492;
        public static final int grant_permission = 2131952673;
        public static final int image_view = 2131952758;
        public static final int limit_exceeded = 2131953209;
        public static final int msg_compress_failed = 2131953388;
        public static final int msg_crop_canceled = 2131953389;
        public static final int msg_crop_failed = 2131953390;
        public static final int msg_operation_canceled = 2131953391;
        public static final int permission_denied_albums = 2131953761;
        public static final int permission_denied_images = 2131953762;
        public static final int selected = 2131954247;
        public static final int tip_compress = 2131954578;
        public static final int tip_compress_failed = 2131954579;
        public static final int tip_no_camera = 2131954580;
        public static final int tip_permission_camera = 2131954581;
        public static final int tip_permission_camera_storage = 2131954582;
        public static final int tip_permission_storage = 2131954583;
        public static final int tip_tips = 2131954584;
        public static final int tip_type_not_image = 2131954585;
    }

    public static final class style {
        private style() {
        }

        public static final int CustomActionModeStyle = 2132017466;
        public static final int CustomToolbarTheme = 2132017467;
        public static final int MultipleImageSelectTheme = 2132017517;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_album_select = 2131558446;
        public static final int activity_image_select = 2131558498;
        public static final int grid_view_item_album_select = 2131558821;
        public static final int grid_view_item_image_select = 2131558822;
        public static final int toolbar = 2131559275;
    }

    public static final class id {
        private id() {
        }

        public static final int button_grant_permission = 2131362315;
        public static final int frame_layout_album_select = 2131363013;
        public static final int grid_view_album_select = 2131363056;
        public static final int grid_view_image_select = 2131363057;
        public static final int image_view_album_image = 2131363196;
        public static final int image_view_image_select = 2131363197;
        public static final int menu_item_add_image = 2131364038;
        public static final int progress_bar_album_select = 2131364770;
        public static final int progress_bar_image_select = 2131364771;
        public static final int text_view_album_name = 2131365607;
        public static final int text_view_error = 2131365608;
        public static final int text_view_request_permission = 2131365609;
        public static final int toolbar = 2131365700;
        public static final int view_alpha = 2131366481;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int activity_horizontal_margin = 2131165269;
        public static final int activity_vertical_margin = 2131165270;
    }

    public static final class color {
        private color() {
        }

        public static final int multiple_image_select_accent = 2131100936;
        public static final int multiple_image_select_albumTextBackground = 2131100937;
        public static final int multiple_image_select_buttonText = 2131100938;
        public static final int multiple_image_select_divider = 2131100939;
        public static final int multiple_image_select_imageSelectBackground = 2131100940;
        public static final int multiple_image_select_primary = 2131100941;
        public static final int multiple_image_select_primaryDark = 2131100942;
        public static final int multiple_image_select_primaryLight = 2131100943;
        public static final int multiple_image_select_primaryText = 2131100944;
        public static final int multiple_image_select_secondaryText = 2131100945;
        public static final int multiple_image_select_toolbarPrimaryText = 2131100946;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_arrow_back = 2131231130;
        public static final int ic_done_white = 2131231202;
        public static final int image_placeholder = 2131231597;
    }

    public static final class menu {
        private menu() {
        }

        public static final int menu_contextual_action_bar = 2131689472;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131755092;
        public static final int ic_share_roe_down = 2131755135;
        public static final int ic_share_roe_up = 2131755137;
    }

    public static final class xml {
        private xml() {
        }

        public static final int file_paths = 2132148224;
    }
}
