package cn.com.daltator.cardocr.lib;

public final class R {
    public static final class color {
        public static final int grep = 2131624017;
        public static final int loading_dialog_bg = 2131624048;
        public static final int white = 2131624105;
    }
    public static final class drawable {
        public static final int progress_back = 2130837723;
        public static final int progress_bar = 2130837724;
        public static final int take_picture_circle = 2130837754;
        public static final int view_border_white_shape4 = 2130837760;
        public static final int dialog_btn_white = 2130837629;
        public static final int dialog_btn_white_left = 2130837630;
        public static final int dialog_btn_white_right = 2130837631;
        public static final int dialog_white_bg = 2130837633;
    }
    public static final class id {
        public static final int btn_take_picture = 2131690586;
        public static final int image_back = 2131690585;
        public static final int txt_title = 2131690587;
        public static final int btn_take = 2131689696;
        public static final int camera_surfaceView = 2131689720;
        public static final int layout_root = 2131689719;
        public static final int text = 2131689490;
        public static final int view_border = 2131690588;
        public static final int dialog_view = 2131690596;
        public static final int lin_bottom = 2131690195;
        public static final int btn_back = 2131689695;
        public static final int ll_main = 2131690190;
        public static final int layout_title = 2131690191;
        public static final int content = 2131690192;
        public static final int line_bottom = 2131690194;
        public static final int message = 2131690193;
        public static final int line_btn = 2131690197;
        public static final int positiveButton = 2131690196;
        public static final int negativeButton = 2131690198;
        public static final int title = 2131689494;
    }
    public static final class layout {
        public static final int loading_dialog = 2130968805;
        public static final int dialog_common = 2130968711;
        public static final int layout_coustom = 2130968802;
        public static final int activity_coustom = 2130968608;
        public static final int activity_ocr_capture_camera_preview = 2130968611;
    }
    public static final class string {
        public static final int txt_opening_date = 2131296377;
        public static final int txt_identify_code = 2131296371;
        public static final int txt_function = 2131296367;
        public static final int txt_registration_date = 2131296379;
        public static final int txt_bank_card_title = 2131296355;
        public static final int txt_card_type = 2131296360;
        public static final int txt_quasi_driving_type = 2131296378;
        public static final int txt_bank_info = 2131296356;
        public static final int config_error = 2131296304;
        public static final int txt_license_number = 2131296372;
        public static final int txt_card_name = 2131296358;
        public static final int help = 2131296315;
        public static final int txt_gender = 2131296368;
        public static final int quit = 2131296333;
        public static final int txt_date_birth = 2131296362;
        public static final int txt_nationality = 2131296376;
        public static final int txt_vehicle_type = 2131296381;
        public static final int txt_card_number = 2131296359;
        public static final int card_cert_fail = 2131296300;
        public static final int txt_master = 2131296374;
        public static final int txt_engine_number = 2131296366;
        public static final int string_help_text = 2131296350;
        public static final int settings = 2131296343;
        public static final int txt_ling_opening_date = 2131296373;
        public static final int txt_driving_license_xingshi_title = 2131296364;
        public static final int txt_id_card_title = 2131296369;
        public static final int card_certing = 2131296301;
        public static final int txt_effective_date = 2131296365;
        public static final int txt_name = 2131296375;
        public static final int txt_brand_model = 2131296357;
        public static final int txt_certificate_number = 2131296361;
        public static final int txt_start_date = 2131296380;
        public static final int server_error = 2131296341;
        public static final int txt_id_card_title2 = 2131296370;
        public static final int no_permissions = 2131296321;
        public static final int app_name = 2131296290;
        public static final int txt_address = 2131296354;
        public static final int txt_driving_license_jiashi_title = 2131296363;
    }
    public static final class style {
        public static final int AppTheme_Fullscreen = 2131427386;
        public static final int Dialog = 2131427549;
        public static final int loading_dialog = 2131427725;
    }
    public static final class xml {
        public static final int filepaths = 2131165185;
    }
    public static final class mipmap {
        public static final int icon_back_white = 2130903143;
    }
}
