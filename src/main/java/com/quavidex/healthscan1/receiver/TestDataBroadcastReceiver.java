package com.quavidex.healthscan1.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.quavidex.healthscan1.entity.MyDBHelper;
import com.quavidex.healthscan1.entity.TableTestData;
import com.quavidex.healthscan1.retrofit.RetrofitRequest;
import com.quavidex.healthscan1.utils.ConfigParameter;
import com.quavidex.healthscan1.utils.ResultMessage;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Acts only on ACTION_DOWNLOAD_ACCOUNT_DONE: it fetches the account's records from the server and
 * inserts them into the record table.
 */
public class TestDataBroadcastReceiver extends BroadcastReceiver{
    private Context mContext;
    private final String TAG = TestDataBroadcastReceiver.class.getSimpleName();
    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept for the asynchronous callback, which runs after onReceive has returned.
        this.mContext = context;
        String action = intent.getAction();
        if(ConfigParameter.ACTION_DOWNLOAD_ACCOUNT_DONE.equals(action)){
            downloadAccountTestData();
        }
    }

    private void downloadAccountTestData() {

        SharedPreferences preferences = mContext.getSharedPreferences(ConfigParameter.SHARED_FILE_NAME,Context.MODE_PRIVATE);
        // The stored phone number is the main user id. isBlank stops a missing, empty or
        // whitespace-only value before any request.
        String mainUserID = preferences.getString(ConfigParameter.PHONE_NUMBER,null);

        if(StringUtils.isBlank(mainUserID)){
            Log.e(TAG,"Fatal Error,  main user id is blank, not can not download test any longer,return now");
            return;
        }

        // Retrofit tries converters in order: scalars takes strings and primitives, and Gson takes
        // the ResultMessage body.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ConfigParameter.HTTP_SERVER_URL_NO_S)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitRequest request = retrofit.create(RetrofitRequest.class);
        Call<ResultMessage> call = request.downloadTestData(mainUserID);
        // Callbacks run on Android's main thread, so the insert and the toast run there too.
        call.enqueue(new Callback<ResultMessage>() {
            @Override
            public void onResponse(Call<ResultMessage> call, Response<ResultMessage> response) {
                ResultMessage result = response.body();
                // body() is null for non-2xx responses, which go to the failure log.
                if(result != null && result.result){
                    Log.i(TAG,"download test data from remote server ok");
                    String ret = result.content;
                    List<TableTestData> tables = JSONArray.parseArray(ret , TableTestData.class);
                    if(tables==null || tables.size()==0){
                        //should notify user
                        Log.e(TAG,"blank data from server");
                        return;
                    }

                    //save to local database
                    save2db(tables);
                }else {
                    Log.e("cc", "download test data  fail");
                }
            }

            @Override
            public void onFailure(Call<ResultMessage> call, Throwable t) {
                //failed , just return , no response do anything
                Log.e(TAG,"on Failure to download test data from remote server");
            }
        });

    }

    private void save2db(List<TableTestData> dataList){
        if(dataList==null || dataList.size()==0){
            Log.e(TAG,"no data in list, fail in get data from server");
            return;
        }

        // description is not bound and stays null.
        String sql = "insert into  " + MyDBHelper.TABLE_RECORDS +
                "(" +
                MyDBHelper.main_user_uuid + "," +
                MyDBHelper.main_user_and_member_id + "," +
                MyDBHelper.VALUE_UA + "," +
                MyDBHelper.VALUE_GLU + "," +
                MyDBHelper.VALUE_HIGH_PRESSURE + "," +
                MyDBHelper.VALUE_LOW_PRESSURE  + "," +
                MyDBHelper.VALUE_OXYGEN  + "," +
                MyDBHelper.VALUE_HEART_BEAT  + "," +
                MyDBHelper.UPDATE_TIME+
                ") " +
                "values( ?,?,?,?,?,?,?,?,?)";
        SQLiteDatabase database = MyDBHelper.getInstance(mContext).getWritableDatabase();
        // One transaction covers the whole list. Any exception skips setTransactionSuccessful and
        // rolls back every row.
        database.beginTransaction();
        SQLiteStatement statement = database.compileStatement(sql);
        boolean saved = false;
        try {
            for(int i=0;i<dataList.size();i++){
                TableTestData data = dataList.get(i);
                // bindString throws on null, so a record missing either id aborts the entire
                // batch.
                statement.bindString(1,data.mainUserID);
                statement.bindString(2, data.mainUserAndMemberID);
                // Numbers are bound as text; SQLite type affinity turns numeric text back into
                // numbers in INTEGER, REAL and bigint columns.
                statement.bindString(3,""+ data.uaValue);
                statement.bindString(4,""+ data.gluValue);
                statement.bindString(5,""+ data.highBlood);
                statement.bindString(6,""+ data.lowBlood);
                statement.bindString(7,""+ data.oxygenValue);
                statement.bindString(8,""+ data.heartBeatValue);
                statement.bindString(9, "" + data.updateTime);
                statement.execute();
                statement.clearBindings();
            }
            database.setTransactionSuccessful();
            saved = true;
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            statement.close();
            database.endTransaction();
            // Closes the shared helper's connection; the next getWritableDatabase call reopens it.
            database.close();
            Log.i(TAG,"insert data to test data table done");
            // Shown on both success and failure. The success text asks the user to restart the app
            // to see the data.
            Toast toast = Toast.makeText(mContext, saved ? "云端数据同步完成，请重启 App以显示更新的数据" : "云端数据同步失败", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
