/*
 * Checks what MainActivity's dashboard shows for records in the database: the UA and
 * blood-pressure line charts, and four pie charts that count readings by class. Each test starts
 * from a fresh database through the FreshDatabase rule and writes rows straight through
 * MyDBHelper. It then launches the activity with Robolectric, which reads those rows during setup.
 * The member to show comes from the "current_set_active_member" key in the "sp_file" preferences,
 * and the second test leaves that key unset.
 */
package com.quavidex.healthscan1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.quavidex.healthscan1.entity.MyDBHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Runs before each test, so the rows inserted below go into this test's own database and not
     * into one left over from an earlier test.
     */
    @Rule
    public final FreshDatabase freshDatabase = new FreshDatabase();
    /**
     * The owner phone 13800000000 with 12345 appended; the first test stores it both as the active
     * member and as each record's member id.
     */
    private static final String MEMBER = "1380000000012345";

    /**
     * Writes one row straight into the records table, without going through the app's own input
     * path; time is in epoch milliseconds.
     */
    private static void insertRecord(int ua, float glu, int high, int low, long time) {
        ContentValues cv = new ContentValues();
        cv.put(MyDBHelper.main_user_uuid, "13800000000");
        cv.put(MyDBHelper.main_user_and_member_id, MEMBER);
        cv.put(MyDBHelper.VALUE_UA, ua);
        cv.put(MyDBHelper.VALUE_GLU, glu);
        cv.put(MyDBHelper.VALUE_HIGH_PRESSURE, high);
        cv.put(MyDBHelper.VALUE_LOW_PRESSURE, low);
        cv.put(MyDBHelper.UPDATE_TIME, time);
        SQLiteDatabase db = MyDBHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.insert(MyDBHelper.TABLE_RECORDS, null, cv);
    }

    /**
     * Turns a pie chart's entries into "label=count" pairs separated by spaces; each value is cast
     * to int, so 2.0 prints as 2, and trim drops the trailing space.
     */
    private static String pie(MainActivity activity, int id) {
        PieDataSet set = ((PieChart) activity.findViewById(id)).getData().getDataSet();
        StringBuilder counts = new StringBuilder();
        for (int i = 0; i < set.getEntryCount(); i++) {
            counts.append(set.getEntryForIndex(i).getLabel()).append('=').append((int) set.getEntryForIndex(i).getValue()).append(' ');
        }
        return counts.toString().trim();
    }

    @Test
    public void dashboardChartsAndCountsTheActiveMembersRecords() {
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_file", Context.MODE_PRIVATE).edit()
                .putString("current_set_active_member", MEMBER).commit();
        // Four readings, each 86,400,000 ms (one day) after the one before; index 2 is the record
        // with UA 500, which is checked below.
        insertRecord(300, 5.0f, 120, 70, 1700000000000L);
        insertRecord(400, 6.5f, 150, 95, 1700086400000L);
        insertRecord(500, 8.0f, 100, 55, 1700172800000L);
        insertRecord(420, 5.5f, 139, 80, 1700259200000L);

        // setup() runs create, start, postCreate, resume and visible, so the charts are filled
        // from the database before any assertion.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        LineData ua = ((LineChart) activity.findViewById(R.id.lineChartUA)).getData();
        ILineDataSet uaSet = ua.getDataSets().get(0);
        assertEquals(4, uaSet.getEntryCount());
        assertEquals(500f, uaSet.getEntryForIndex(2).getY(), 0f);
        LineChart pressure = activity.findViewById(R.id.lineChartBloodPressure);
        // The first blood-pressure set holds the low values: its index 1 is 95, the second
        // record's low value, and at the same index the second set holds that record's high value,
        // 150.
        assertEquals("低压数据", pressure.getData().getDataSets().get(0).getLabel());
        assertEquals(95f, pressure.getData().getDataSets().get(0).getEntryForIndex(1).getY(), 0f);
        assertEquals(150f, pressure.getData().getDataSets().get(1).getEntryForIndex(1).getY(), 0f);
        // The x axis labels each index with its record's time: x=1 is the second record,
        // 1700086400000, shown in the default date-time format.
        assertEquals(java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(1700086400000L)),
                pressure.getXAxis().getValueFormatter().getFormattedValue(1f, pressure.getXAxis()));

        // In each pie the counts add up to the four records inserted above.
        assertEquals("正常数据=1 临界数据=2 超标数据=1", pie(activity, R.id.piechartUA));
        assertEquals("正常数据=2 临界数据=1 超标数据=1", pie(activity, R.id.piechartGLU));
        assertEquals("正常数据=2 超标数据=2", pie(activity, R.id.highBloodPressurePieChart));
        assertEquals("正常数据=2 超标数据=2", pie(activity, R.id.lowBloodPressurePieChart));
    }

    @Test
    public void withoutAnActiveMemberChartsAreEmptyAndPiesHidden() {
        insertRecord(300, 5.0f, 120, 70, 1700000000000L);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With no active member, no data is set at all, so getData() is null rather than an empty
        // LineData; the pies are hidden even though a record exists.
        assertNull(((LineChart) activity.findViewById(R.id.lineChartUA)).getData());
        assertNull(((LineChart) activity.findViewById(R.id.lineChartBloodPressure)).getData());
        assertEquals(View.GONE, activity.findViewById(R.id.piechartUA).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lowBloodPressurePieChart).getVisibility());
    }
}
