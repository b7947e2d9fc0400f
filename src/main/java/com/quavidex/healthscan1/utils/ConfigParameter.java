/*
 * Shared constants: broadcast action strings, shared-preference file and key names, value
 * thresholds for readings, and the server base URL.
 */
package com.quavidex.healthscan1.utils;

public class ConfigParameter {
    //action
    public static final String ACTION_LOGIN_IS_DONE = "com.quavidex.healthscan1.login_done";
    public static final String ACTION_UPLOAD_TEST_DATA = "com.quavidex.health.upload.testdata";
    public static final String ACTION_DOWNLOAD_ACCOUNT_DONE = "action.download.account.done";


    //shared preference file name and entries
    public static final String SHARED_FILE_NAME ="sp_file";
    public static final String IS_LOGGED_IN="is_logged_in";
    public static final String PHONE_NUMBER = "phone_number";

    //data standard
    public static final float GLU_EDGE = 7.0F;
    public static final float GLU_OK = 6.0F;
    public static final float GLU_REASONABLE_LOW_LIMIT = 2.0F;
    public static final float GLU_REASONABLE_HIGH_LIMIT = 50.0F;

    public static final int UA_EDGE = 450;
    public static final int UA_OK = 350;
    public static final int UA_REASONABLE_LIMIT_LOW = 100;
    public static final int UA_REASONABLE_LIMIT_HIGH = 1000;

    /**
     * The two pressure ranges do not overlap: 60 to 89 for the low value and 90 to 139 for the
     * high value, bounds included as written.
     */
    public static final int LOW_PRESSURE_LOW = 60;
    public static final int LOW_PRESSURE_HIGH = 89;

    public static final int HIGH_PRESSURE_LOW = 90;
    public static final int HIGH_PRESSURE_HIGH = 139;

    //server and port
    public static final String HTTP_SERVER_URL_NO_S = System.getProperty("healthscan.server", "http://203.0.113.10:8899/");
}
