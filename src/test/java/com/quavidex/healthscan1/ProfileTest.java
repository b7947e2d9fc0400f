/*
 * Drives MainActivity's member profile screen through its navigation graph: opening it from the
 * edit menu item or by navigating, filling its fields, then confirming, cancelling or going up.
 * Before each test the setup starts a fresh database and a local HealthScanServer with no records,
 * then stores 13800000000 as the phone and builds the activity. After a confirm, the tests check
 * the family members table and the server's profiles map, which is keyed by member id. The upload
 * can finish after the click returns, so confirm() polls that map.
 */
package com.quavidex.healthscan1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.fastjson.JSONObject;
import com.quavidex.healthscan1.entity.FamilyMemberTable;
import com.quavidex.healthscan1.entity.MyDBHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Collections;

import healthscan.server.HealthScanServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public final FreshDatabase freshDatabase = new FreshDatabase();
    private static final String PHONE = "13800000000";
    private HealthScanServer server;
    private MainActivity activity;
    /**
     * The NavController of the activity's host fragment; the tests read its current destination to
     * tell which screen is showing.
     */
    private NavController nav;

    @Before
    public void startAppAndServer() throws Exception {
        server = new HealthScanServer(Collections.emptyList());
        // Written before the activity is built, so the phone is already in place when the first
        // screen comes up.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_file", Context.MODE_PRIVATE).edit()
                .putString("phone_number", PHONE).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Clicks confirm, runs the main looper's queued work, then waits up to 100 × 50 ms = 5 s for
     * the server to hold profilesExpected profiles; on timeout it returns without failing, and the
     * assertions that follow then report the missing upload.
     */
    private void confirm(int profilesExpected) throws InterruptedException {
        activity.findViewById(R.id.confirmButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && server.profiles.size() < profilesExpected; i++) {
            Thread.sleep(50);
        }
    }

    /**
     * Selects the member rows whose main_user_uuid is the test phone.
     */
    private Cursor members() {
        return MyDBHelper.getInstance(activity).getReadableDatabase().query(MyDBHelper.TABLE_FAMILY_MEMBERS,
                null, "main_user_uuid=?", new String[]{PHONE}, null, null, null);
    }

    private static String text(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    @Test
    public void createThenEditAMember() throws Exception {
        // The edit menu item leads from the dashboard to the profile screen.
        shadowOf(activity).clickMenuItem(R.id.action_edit);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.UserProfileFragment, nav.getCurrentDestination().getId());
        ((EditText) activity.findViewById(R.id.nickName)).setText("Grandpa");
        activity.findViewById(R.id.male).performClick();
        ((EditText) activity.findViewById(R.id.height)).setText("170");
        ((EditText) activity.findViewById(R.id.weight)).setText("65");
        ((DatePicker) activity.findViewById(R.id.birthdayPick)).updateDate(1950, 0, 1);
        confirm(1);

        // A successful save returns to the dashboard and shows a toast.
        assertEquals(R.id.MainFragment, nav.getCurrentDestination().getId());
        assertTrue(ShadowToast.showedToast("数据已记录!"));
        Cursor c = members();
        assertEquals(1, c.getCount());
        c.moveToFirst();
        String id = text(c, "main_user_and_member_id");
        // A new member's id is the phone followed by five digits.
        assertTrue(id.matches(PHONE + "\\d{5}"));
        assertEquals("Grandpa", text(c, "member_nick_name"));
        assertEquals("male", text(c, "member_sex"));
        // The stored age is the current year minus the birth year 1950, so the expected value is
        // computed from the clock and not written as a constant.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 1950, c.getInt(c.getColumnIndexOrThrow("member_age")));
        assertEquals(65, c.getInt(c.getColumnIndexOrThrow("member_weight")));
        c.close();
        // The server keeps each uploaded profile as JSON with camel-case keys such as
        // memberNickName.
        JSONObject sent = server.profiles.get(id);
        assertEquals("Grandpa", sent.getString("memberNickName"));

        Bundle args = new Bundle();
        // Editing passes the uploaded profile, converted to FamilyMemberTable, as the
        // "user_profile" argument, and the screen fills its fields from it.
        args.putSerializable("user_profile", sent.toJavaObject(FamilyMemberTable.class));
        nav.navigate(R.id.UserProfileFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Grandpa", ((EditText) activity.findViewById(R.id.nickName)).getText().toString());
        assertEquals(1950, ((DatePicker) activity.findViewById(R.id.birthdayPick)).getYear());
        ((EditText) activity.findViewById(R.id.weight)).setText("70");
        // Emptying the map makes confirm(1) wait for this second upload; otherwise the first
        // upload would satisfy it at once.
        server.profiles.clear();
        confirm(1);

        c = members();
        // Still one row: saving a profile that already carries an id updates that member, and the
        // sex, which was not touched, stays "male".
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(id, text(c, "main_user_and_member_id"));
        assertEquals(70, c.getInt(c.getColumnIndexOrThrow("member_weight")));
        assertEquals("male", text(c, "member_sex"));
        c.close();
        assertEquals(70, server.profiles.get(id).getIntValue("memberWeight"));
    }

    @Test
    public void blankFieldsTakeTheHintAndZero() throws Exception {
        // Navigating without arguments opens an empty profile for a new member.
        nav.navigate(R.id.UserProfileFragment);
        shadowOf(Looper.getMainLooper()).idle();
        EditText nickName = activity.findViewById(R.id.nickName);
        // A name made only of spaces counts as blank: it is saved as the field's hint, and empty
        // height and weight fields are saved as 0.
        nickName.setText(" ");
        confirm(1);

        Cursor c = members();
        c.moveToFirst();
        assertEquals(nickName.getHint().toString(), text(c, "member_nick_name"));
        assertEquals(0, c.getInt(c.getColumnIndexOrThrow("member_height")));
        assertEquals(0, c.getInt(c.getColumnIndexOrThrow("member_weight")));
        c.close();
    }

    @Test
    public void upArrowGoesBackToTheDashboard() {
        shadowOf(activity).clickMenuItem(R.id.action_edit);
        shadowOf(Looper.getMainLooper()).idle();
        // android.R.id.home is the action bar's up arrow.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.MainFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void cancelReturnsWithoutSaving() {
        nav.navigate(R.id.UserProfileFragment);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.cancelButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.MainFragment, nav.getCurrentDestination().getId());
        // Checked right away, without the polling that confirm() uses.
        assertEquals(0, members().getCount());
        assertTrue(server.profiles.isEmpty());
    }
}
