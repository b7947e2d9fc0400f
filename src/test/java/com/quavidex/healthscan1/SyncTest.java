/*
 * Tests what the app does when it receives the ACTION_DOWNLOAD_ACCOUNT_DONE broadcast: it asks the
 * local HealthScanServer for the stored phone's records and writes them into the records table.
 * The server holds five records: two for 13800000000, one for 13900000000, and two for
 * 13600000000, one of which has no member id. The receiver logs each outcome under the tag below.
 * awaitLog polls those logs while idling the main looper, because the answer is handled there
 * after the request. The tests cover a full sync that the dashboard then shows, a record that
 * cannot be stored, an empty answer and a missing phone.
 */
package com.quavidex.healthscan1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.quavidex.healthscan1.entity.MyDBHelper;
import com.quavidex.healthscan1.entity.TableTestData;
import com.quavidex.healthscan1.utils.ConfigParameter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import healthscan.server.HealthScanServer;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    /**
     * Must match the receiver's log tag, which awaitLog and the last test read.
     */
    private static final String TAG = "TestDataBroadcastReceiver";
    @Rule
    public final FreshDatabase freshDatabase = new FreshDatabase();
    private final Context app = RuntimeEnvironment.getApplication();
    private HealthScanServer server;

    private static TableTestData record(String phone, String member, int ua, float glu) {
        TableTestData data = new TableTestData();
        data.mainUserID = phone;
        // The member id is the phone with the member digits appended, for example 13800000000
        // followed by 11111.
        data.mainUserAndMemberID = phone + member;
        data.uaValue = ua;
        data.gluValue = glu;
        data.highBlood = 120;
        data.lowBlood = 80;
        data.updateTime = 1700000000000L;
        return data;
    }

    @Before
    public void startServer() throws Exception {
        TableTestData withoutMember = record("13600000000", "", 410, 6.2f);
        // A record with a null member id; the test for 13600000000 expects it to fail the whole
        // sync, so even that phone's other record is left unstored.
        withoutMember.mainUserAndMemberID = null;
        server = new HealthScanServer(Arrays.asList(
                record("13800000000", "11111", 300, 5.2f), record("13800000000", "22222", 480, 7.5f),
                record("13900000000", "33333", 400, 6.1f), record("13600000000", "44444", 350, 5.8f), withoutMember));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void broadcast() {
        // setPackage limits delivery to this app's receivers, and idling the main looper delivers
        // the broadcast.
        app.sendBroadcast(new Intent(ConfigParameter.ACTION_DOWNLOAD_ACCOUNT_DONE).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the receiver to log this, as it does once the server's answer is handled on the main thread. */
    private static void awaitLog(String message) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 s in all, idling the looper after each wait so that
        // work posted from the background can run.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag(TAG).stream().noneMatch(log -> log.msg.contains(message)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(message, ShadowLog.getLogsForTag(TAG).stream().anyMatch(log -> log.msg.contains(message)));
    }

    private Cursor records() {
        // Ordered by member id, so member 11111 comes before 22222 in the first test.
        return MyDBHelper.getInstance(app).getReadableDatabase().query(MyDBHelper.TABLE_RECORDS,
                null, null, null, null, null, "main_user_and_member_id");
    }

    @Test
    public void broadcastDownloadsThePhonesRecordsForTheDashboard() throws Exception {
        app.getSharedPreferences("sp_file", Context.MODE_PRIVATE).edit()
                .putString("phone_number", "13800000000").putString("current_set_active_member", "1380000000022222").commit();
        broadcast();
        // This line is logged after the insert whether or not it succeeded; the toast then tells
        // which happened.
        awaitLog("insert data to test data table done");
        assertEquals("云端数据同步完成，请重启 App以显示更新的数据", ShadowToast.getTextOfLatestToast());

        Cursor c = records();
        // Only this phone's two records are stored, not the one for 13900000000; in member id
        // order the second is member 22222.
        assertEquals(2, c.getCount());
        c.moveToFirst();
        assertEquals("1380000000011111", c.getString(c.getColumnIndexOrThrow("main_user_and_member_id")));
        c.moveToNext();
        assertEquals(480, c.getInt(c.getColumnIndexOrThrow("ua")));
        assertEquals(7.5f, c.getFloat(c.getColumnIndexOrThrow("glu")), 0f);
        assertEquals(1700000000000L, c.getLong(c.getColumnIndexOrThrow("update_time")));
        c.close();

        // Opened after the sync with member 22222 active, the dashboard shows only that member's
        // single reading, 480.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ILineDataSet ua = ((LineChart) activity.findViewById(R.id.lineChartUA)).getData().getDataSets().get(0);
        assertEquals(1, ua.getEntryCount());
        assertEquals(480f, ua.getEntryForIndex(0).getY(), 0f);
    }

    @Test
    public void aRecordThatCannotBeStoredFailsTheSyncAndSaysSo() throws Exception {
        app.getSharedPreferences("sp_file", Context.MODE_PRIVATE).edit().putString("phone_number", "13600000000").commit();
        broadcast();
        awaitLog("insert data to test data table done");

        assertEquals("云端数据同步失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, records().getCount());
    }

    @Test
    public void anEmptyAnswerStoresNothing() throws Exception {
        // No server record has this phone, so the answer is empty.
        app.getSharedPreferences("sp_file", Context.MODE_PRIVATE).edit().putString("phone_number", "13700000000").commit();
        broadcast();
        awaitLog("blank data from server");

        assertEquals(0, records().getCount());
    }

    @Test
    public void withoutAPhoneNothingIsAskedOrStored() {
        // No phone is in sp_file, so the receiver's very first log line reports a blank main user
        // id.
        broadcast();

        assertTrue(ShadowLog.getLogsForTag(TAG).get(0).msg.contains("main user id is blank"));
        assertEquals(0, records().getCount());
    }
}
