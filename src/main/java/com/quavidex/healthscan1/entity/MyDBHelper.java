/*
 * Defines the SQLite schema of a local health database and hands out one shared helper for it.
 * Callers get the helper through getInstance, and SQLiteOpenHelper runs onCreate the first time
 * the database is opened. That call builds the family-member table with its indexes, then the
 * measurement-record table. Records point to a member through the main_user_and_member_id text
 * column, which must be unique in the member table. No foreign key is declared between the two
 * tables.
 */
package com.quavidex.healthscan1.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDBHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "db_health_note_server";
    public static final String FAMILY_MEMBER_TABLE = "TABLE_FAMILY_MEMBERS";

    public static final String TABLE_FAMILY_MEMBERS = "TABLE_FAMILY_MEMBERS";
    public static final String TABLE_RECORDS = "TABLE_RECORD";

    public static final String main_user_and_member_id = "main_user_and_member_id";
    public static final String main_user_uuid = "main_user_uuid";
    public static final String current_member_uuid = "current_member_uuid";
    public static final String member_nick_name = "member_nick_name";
    public static final String member_user_relation = "member_user_relation";
    public static final String member_mobile = "member_mobile";
    public static final String member_sex = "member_sex";
    public static final String member_age = "member_age";
    public static final String member_weight = "member_weight";
    public static final String member_height = "member_height";
    public static final String member_address = "member_address";
    public static final String member_national_id = "member_national_id";
    public static final String member_image = "member_image";
    public static final String update_time = "update_time";
    public static final String UPDATE_TIME = "update_time";
    public static final String DESC = "description";
    public static final String VALUE_UA = "ua";
    public static final String VALUE_GLU = "glu";
    public static final String VALUE_HEART_BEAT = "heart_beat";
    public static final String VALUE_HIGH_PRESSURE = "high_pressure";
    public static final String VALUE_LOW_PRESSURE = "low_pressure";
    public static final String VALUE_OXYGEN = "oxygen_saturation";

    public static final int VERSION = 1;
    //primary key
    private static final String ID = "_id";
    /**
     * Holds the single instance. It is null until the first getInstance call and is reused after
     * that.
     */
    private static MyDBHelper dbHelper = null;
    private int DB_VERSION = 1;

    /**
     * The constructor is private, so instances come only from getInstance. No cursor factory is
     * passed, and VERSION is handed to the framework as the schema version.
     */
    private MyDBHelper(Context context) {
        super(context, MyDBHelper.DATABASE_NAME, null, VERSION);
    }

    /**
     * Builds the helper lazily on the first call and returns the cached one on every later call.
     * The application context is used so the helper does not keep an Activity alive.
     */
    public static MyDBHelper getInstance(Context context) {
        if (dbHelper == null) {
            dbHelper = new MyDBHelper(context.getApplicationContext());
        }
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Each member row needs a unique main_user_and_member_id plus both UUIDs. Mobile is unique
        // but may be null, and SQLite lets a UNIQUE column hold many NULLs. If a value is not
        // supplied, age, weight and height default to -1 and sex defaults to 'male'.
        String sql = "CREATE TABLE " + MyDBHelper.TABLE_FAMILY_MEMBERS + "(" +
                ID + " integer primary key autoincrement," +
                main_user_and_member_id + " varchar(128) not null unique ," +
                main_user_uuid + " varchar(64) not null," +//UUID
                current_member_uuid + " varchar(64) not null," +//UUID
                member_nick_name + "  varchar(128)," +
                member_user_relation + " varchar(16)," +
                member_mobile + "  varchar(64) unique ," +
                member_sex + " varchar(16) default 'male'," +
                member_age + " integer default -1," +//age
                member_weight + " integer default -1," +//weight
                member_height + " integer default -1," +//height
                member_address + " varchar(256)," +//address
                member_national_id + " varchar(64)," +//national_id
                member_image + " blob ," +//member_image
                update_time + " long" +
                ")";
        db.execSQL(sql);
        // These indexes speed up lookups that filter members by main user or by member UUID.
        sql = "create index main_user_index on "+TABLE_FAMILY_MEMBERS+"("+main_user_uuid+")";
        db.execSQL(sql);
        sql = "create index member_index on "+TABLE_FAMILY_MEMBERS+"("+current_member_uuid+")";
        db.execSQL(sql);
        sql ="create index "+  "main_and_member_id_index" + " on "+TABLE_FAMILY_MEMBERS+"("+main_user_and_member_id+")";
        db.execSQL(sql);

        // Here main_user_and_member_id is not unique, so one member can have many records. Glucose
        // is stored as real and the other readings as integer.
        sql = "CREATE TABLE " + MyDBHelper.TABLE_RECORDS + "(" + ID + " integer primary key autoincrement," +
                main_user_uuid + " varchar(64) not null," +
                main_user_and_member_id + " varchar(128) not null," +
                VALUE_UA + " integer ," +
                VALUE_GLU + " real ," +
                VALUE_HIGH_PRESSURE + " integer," +
                VALUE_LOW_PRESSURE + " integer, " +
                VALUE_OXYGEN + " integer, " +
                VALUE_HEART_BEAT + " integer, " +
                UPDATE_TIME + " bigint," +
                DESC + " text" +
                ")";
        db.execSQL(sql);

    }

    /**
     * SQLiteOpenHelper calls this only when the stored version is below VERSION. Its body makes no
     * schema changes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {
    }


}
