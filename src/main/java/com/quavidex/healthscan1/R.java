package com.quavidex.healthscan1;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_snack_bar = 2130772005;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int alipay = 2131165270;
        public static final int button_circle_shape = 2131165289;
        public static final int button_shape = 2131165290;
        public static final int camera1 = 2131165291;
        public static final int dialog_privacy_shape = 2131165297;
        public static final int edit = 2131165298;
        public static final int ic_baseline_person_24 = 2131165299;
        public static final int ic_baseline_person_add_24 = 2131165300;
        public static final int ic_birthday = 2131165301;
        public static final int ic_birthday__1_ = 2131165302;
        public static final int ic_blood = 2131165303;
        public static final int ic_blood__1_ = 2131165304;
        public static final int ic_cancel = 2131165305;
        public static final int ic_cancel__1_ = 2131165306;
        public static final int ic_female = 2131165308;
        public static final int ic_female_2 = 2131165309;
        public static final int ic_height = 2131165310;
        public static final int ic_ico_sex = 2131165311;
        public static final int ic_launcher = 2131165313;
        public static final int ic_launcher1 = 2131165314;
        public static final int ic_launcher_background = 2131165315;
        public static final int ic_launcher_foreground = 2131165316;
        public static final int ic_male = 2131165317;
        public static final int ic_menu_camera = 2131165318;
        public static final int ic_menu_gallery = 2131165319;
        public static final int ic_menu_slideshow = 2131165320;
        public static final int ic_namecard = 2131165325;
        public static final int ic_pressure = 2131165326;
        public static final int ic_question = 2131165327;
        public static final int ic_user_sexual = 2131165328;
        public static final int ic_water = 2131165329;
        public static final int ic_weight = 2131165330;
        public static final int icon_close = 2131165331;
        public static final int icon_notification = 2131165332;
        public static final int key26 = 2131165333;
        public static final int login_btn_normal = 2131165334;
        public static final int login_btn_press = 2131165335;
        public static final int login_btn_unable = 2131165336;
        public static final int male = 2131165337;
        public static final int person26 = 2131165371;
        public static final int phone = 2131165372;
        public static final int privacy = 2131165373;
        public static final int privacy128 = 2131165374;
        public static final int right = 2131165375;
        public static final int selector_btn = 2131165376;
        public static final int shap_btn_normal = 2131165377;
        public static final int shap_btn_press = 2131165378;
        public static final int side_nav_bar = 2131165379;
        public static final int sina = 2131165380;
        public static final int taobao = 2131165381;
        public static final int test = 2131165382;
        public static final int unchecked = 2131165386;
        private drawable() {
        }
    }

    public static final class id {
        private id() {
        }

        public static final int GLULineChartTrend = 2131230725;
        public static final int MainFragment = 2131230727;
        public static final int ManuaInputFragment = 2131230728;
        public static final int UALineChartTrend = 2131230737;
        public static final int UserProfileFragment = 2131230738;
        public static final int action_FirstFragment_to_SecondFragment = 2131230773;
        public static final int action_SecondFragment_to_FirstFragment = 2131230774;
        public static final int action_camera = 2131230782;
        public static final int action_edit = 2131230786;
        public static final int action_profile_to_main = 2131230793;
        public static final int action_settings = 2131230794;
        public static final int app_bar_main = 2131230805;
        public static final int auth_btn = 2131230809;
        public static final int birthdayPick = 2131230832;
        public static final int bloodPressureCV = 2131230834;
        public static final int btn_back = 2131230837;
        public static final int btn_close = 2131230838;
        public static final int btn_login = 2131230839;
        public static final int button = 2131230840;
        public static final int cancelButton = 2131230843;
        public static final int cardViewGLU = 2131230845;
        public static final int cardViewUA = 2131230846;
        public static final int checkBox = 2131230852;
        public static final int checkBox2 = 2131230853;
        public static final int confirmButton = 2131230868;
        public static final int container_icon = 2131230871;
        public static final int container_other = 2131230872;
        public static final int contentTV = 2131230875;
        public static final int currentMember = 2131230880;
        public static final int divider = 2131230903;
        public static final int diya = 2131230904;
        public static final int diyaInput = 2131230905;
        public static final int drawer_layout = 2131230912;
        public static final int et_number = 2131230923;
        public static final int female = 2131230928;
        public static final int gaoya = 2131230939;
        public static final int gaoyaInput = 2131230940;
        public static final int gluET = 2131230944;
        public static final int heart = 2131230953;
        public static final int height = 2131230954;
        public static final int highBloodPressurePieChart = 2131230956;
        public static final int hintText = 2131230957;
        public static final int imageView = 2131230967;
        public static final int item_login_activity = 2131230972;
        public static final int item_policy = 2131230973;
        public static final int iv_background = 2131230975;
        public static final int lineChartBloodPressure = 2131230984;
        public static final int lineChartGLU = 2131230985;
        public static final int lineChartUA = 2131230986;
        public static final int ll_btn_bottom = 2131230990;
        public static final int login = 2131230991;
        public static final int loginGroup = 2131230992;
        public static final int login_commit_btn = 2131230993;
        public static final int login_input_code_et = 2131230994;
        public static final int login_input_code_et_again = 2131230995;
        public static final int login_input_phone_et = 2131230996;
        public static final int login_request_code_btn = 2131230997;
        public static final int lowBloodPressurePieChart = 2131230998;
        public static final int lv_type = 2131230999;
        public static final int male = 2131231000;
        public static final int memberListGroup = 2131231021;
        public static final int nav_graph = 2131231057;
        public static final int nav_host_fragment_content_main = 2131231059;
        public static final int nav_view = 2131231060;
        public static final int nickName = 2131231067;
        public static final int nm = 2131231068;
        public static final int phone = 2131231090;
        public static final int piechartGLU = 2131231091;
        public static final int piechartUA = 2131231092;
        public static final int privacyGroup = 2131231101;
        public static final int progressBar = 2131231102;
        public static final int progressBar2 = 2131231103;
        public static final int radioButton = 2131231107;
        public static final int registerButton = 2131231110;
        public static final int scrollView = 2131231126;
        public static final int seekBar = 2131231138;
        public static final int seekBar1 = 2131231139;
        public static final int sexRadioGroup = 2131231143;
        public static final int spo2 = 2131231159;
        public static final int switch1 = 2131231177;
        public static final int textView = 2131231203;
        public static final int toggleButton = 2131231218;
        public static final int toolbar = 2131231219;
        public static final int tv_1 = 2131231231;
        public static final int tv_agree = 2131231232;
        public static final int tv_cancel = 2131231233;
        public static final int tv_content = 2131231234;
        public static final int tv_result = 2131231235;
        public static final int tv_switch = 2131231236;
        public static final int tv_title = 2131231237;
        public static final int tv_type = 2131231238;
        public static final int uaET = 2131231239;
        public static final int view_1 = 2131231245;
        public static final int view_2 = 2131231246;
        public static final int weight = 2131231253;
        public static final int xueya = 2131231258;
    }

    public static final class layout {
        public static final int account_login_layout = 2131427356;
        public static final int account_register_layout = 2131427357;
        public static final int activity_display = 2131427358;
        public static final int activity_login = 2131427359;
        public static final int activity_login_delay = 2131427360;
        public static final int activity_main = 2131427361;
        public static final int activity_message = 2131427362;
        public static final int content_main = 2131427365;
        public static final int custom_full_port = 2131427367;
        public static final int custom_land_dialog = 2131427368;
        public static final int custom_port_dialog_action_bar = 2131427369;
        public static final int custom_switch_other = 2131427370;
        public static final int dialog_privacy_show = 2131427386;
        public static final int drawer_main_layout = 2131427387;
        public static final int fragment_policy_layout = 2131427388;
        public static final int fragment_test = 2131427389;
        public static final int fragment_user_profile = 2131427390;
        public static final int list_item = 2131427391;
        public static final int main_fragment = 2131427392;
        public static final int manual_input_fragment = 2131427393;
        public static final int mobile_reg_layout = 2131427408;
        public static final int nav_header_main = 2131427438;
        public static final int privacy_layout = 2131427445;

        private layout() {
        }

    }

    public static final class menu {
        public static final int drawer_menu = 2131492864;
        public static final int main = 2131492865;
        public static final int menu_main = 2131492866;
        public static final int menu_second = 2131492867;

        private menu() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131623936;

        private navigation() {
        }
    }

    public static final class string {
        public static final int action_edit = 2131755035;
        public static final int action_settings = 2131755036;
        public static final int add_family_member = 2131755037;
        public static final int already_login = 2131755038;
        public static final int app_name = 2131755039;
        public static final int btn_auth = 2131755044;
        public static final int btn_env_check = 2131755045;
        public static final int btn_login = 2131755046;
        public static final int btn_login_delay = 2131755047;
        public static final int current_family_member = 2131755054;
        public static final int custom_slogan = 2131755055;
        public static final int custom_title = 2131755056;
        public static final int custom_toast = 2131755057;
        public static final int first_fragment_label = 2131755062;
        public static final int hello_first_fragment = 2131755063;
        public static final int hello_second_fragment = 2131755064;
        public static final int menu_gallery = 2131755088;
        public static final int menu_home = 2131755089;
        public static final int menu_slideshow = 2131755090;
        public static final int msg_env_check = 2131755091;
        public static final int msg_login = 2131755092;
        public static final int msg_login_delay = 2131755093;
        public static final int nav_header_desc = 2131755131;
        public static final int nav_header_subtitle = 2131755132;
        public static final int nav_header_title = 2131755133;
        public static final int navigation_drawer_close = 2131755134;
        public static final int navigation_drawer_open = 2131755135;
        public static final int need_login = 2131755136;
        public static final int next = 2131755137;
        public static final int no_login = 2131755138;
        public static final int one_key_login = 2131755139;
        public static final int policy_fragment_label = 2131755145;
        public static final int previous = 2131755146;
        public static final int privacy_policy = 2131755147;
        public static final int second_fragment_label = 2131755149;
        public static final int switch_msg = 2131755151;
        public static final int user_profile_fragment_label = 2131755152;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_HealthScan1 = 2131820962;
        public static final int Theme_HealthScan1_AppBarOverlay = 2131820963;
        public static final int Theme_HealthScan1_NoActionBar = 2131820964;
        public static final int Theme_HealthScan1_PopupOverlay = 2131820965;

        private style() {
        }
    }
    public static final class xml {
        public static final int network_security_config = 2131951616;
        public static final int provider_paths = 2131951617;

        private xml() {
        }
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099730;
        public static final int activity_vertical_margin = 2131099731;
        public static final int fab_margin = 2131099795;
        public static final int font_size = 2131099799;
        public static final int font_size_big = 2131099800;
        public static final int font_size_small = 2131099801;
        public static final int long_button = 2131099812;
        public static final int nav_header_height = 2131100043;
        public static final int nav_header_vertical_spacing = 2131100044;
        public static final int profile_item_height = 2131100061;
        public static final int short_button = 2131100062;

        private dimen() {
        }
    }
    public static final class color {
        public static final int colorAccent = 2131034159;
        public static final int colorPrimary = 2131034160;
        public static final int colorPrimaryDark = 2131034161;
        public static final int md_grey_700 = 2131034244;
        public static final int navColor = 2131034296;
        public static final int purple_200 = 2131034308;
        public static final int purple_500 = 2131034309;
        public static final int purple_700 = 2131034310;
        public static final int teal_200 = 2131034324;
        public static final int teal_700 = 2131034325;
        public static final int black = 2131034145;
        public static final int white = 2131034330;
        private color() {
        }
    }
}
