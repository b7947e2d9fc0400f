/*
 * Runs MainActivity under Robolectric as a scripted session. The optional phone and member
 * settings are committed to sp_file before launch. Each whitespace-separated token of the steps
 * setting is then split into a verb and an argument and handed to run(), with settle() after each
 * step so that posted work and replies to requests complete. The toasts each step adds are printed
 * after it. At the end the session dumps both tables and renders the decor view to a PNG.
 */
package com.quavidex.healthscan1;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.quavidex.healthscan1.entity.FamilyMemberTable;
import com.quavidex.healthscan1.entity.MyDBHelper;
import com.quavidex.healthscan1.utils.ConfigParameter;
import com.quavidex.healthscan1.utils.MyOCRClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start on its host here, Robolectric: launches MainActivity as Android's launcher would, lets it
 * settle, and prints the log. Settings (-D): phone and member stand for what the login and the member list,
 * not in this code, store in sp_file; steps is what a person does, one step after another (see README).
 * After each step it prints the toasts that step showed. Then it prints the database's rows and writes the screen
 * to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Kept as a field so that run() and member() can reach the current activity; after recreate(),
     * app.get() returns the new instance.
     */
    private ActivityController<MainActivity> app;

    @Test
    public void start() throws Exception {
        // Sends every android.util.Log call to standard output, mixed in with the step markers
        // printed below.
        ShadowLog.stream = System.out;
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        SharedPreferences.Editor sp = context.getSharedPreferences("sp_file", Context.MODE_PRIVATE).edit();
        // Only the settings that are given are written; sp_file keeps whatever else it already
        // holds.
        if (System.getProperty("phone") != null) {
            sp.putString("phone_number", System.getProperty("phone"));
        }
        if (System.getProperty("member") != null) {
            sp.putString("current_set_active_member", System.getProperty("member"));
        }
        // commit() writes synchronously, so the values are in place before the activity reads them
        // during setup.
        sp.commit();
        app = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // The list's size before a step marks where that step's toasts begin, and subList after
        // the step reads just those.
        List<Toast> toasts = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts();
        // An empty setting splits into one empty token, which the isEmpty check skips; an example
        // is -Dsteps="menu:action_edit type:nickName=Grandpa click:confirmButton".
        for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
            if (!step.isEmpty()) {
                System.out.println("== " + step);
                int shown = toasts.size();
                // Splits at the first colon only, so "ocr:/tmp/a:b.png" keeps "/tmp/a:b.png" as
                // its argument; a step without a colon, such as restart, gets an empty argument.
                run(step.split(":", 2)[0], step.contains(":") ? step.split(":", 2)[1] : "");
                settle();
                for (Toast toast : toasts.subList(shown, toasts.size())) {
                    // The toast's text is read from the shadow by field name through reflection.
                    System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(toast), "text"));
                }
            }
        }
        // Dumps every row of the family members table and then the records table, each under its
        // own heading.
        for (String table : new String[]{MyDBHelper.TABLE_FAMILY_MEMBERS, MyDBHelper.TABLE_RECORDS}) {
            Cursor rows = MyDBHelper.getInstance(context).getReadableDatabase().query(table, null, null, null, null, null, null);
            System.out.println("== " + table + "\n" + DatabaseUtils.dumpCursorToString(rows));
            rows.close();
        }

        // Draws the decor view at its laid-out size; FileOutputStream creates no folders, so
        // target/ must already exist.
        View screen = app.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    /** Runs the main thread's work, gives the app's requests a moment to come back, then runs it again. */
    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // A fixed one-second wait rather than a condition: a reply that takes longer is only seen
        // at the next settle.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void run(String verb, String arg) {
        MainActivity activity = app.get();
        String[] nameAndText = arg.split("=", 2);
        // Resolves the part before "=" as an id name, so "nickName" gives R.id.nickName; for
        // arguments that are not id names, such as those of edit or broadcast, getIdentifier
        // returns 0, which those verbs do not use.
        int id = activity.getResources().getIdentifier(nameAndText[0], "id", activity.getPackageName());
        switch (verb) {
            case "menu": // menu:action_edit
                shadowOf(activity).clickMenuItem(id);
                break;
            // type needs an "=" in its argument; without one, nameAndText[1] is out of range.
            case "type": // type:nickName=Grandpa
                ((TextView) activity.findViewById(id)).setText(nameAndText[1]);
                break;
            case "click": // click:confirmButton
                activity.findViewById(id).performClick();
                break;
            case "edit": // edit:Grandpa opens the profile of that member, as the member list would
                // Builds the same Serializable "user_profile" argument that the profile screen
                // reads, from the member's database row.
                Bundle args = new Bundle();
                args.putSerializable("user_profile", member(arg));
                NavHostFragment.findNavController(activity.getSupportFragmentManager()
                        .findFragmentById(R.id.nav_host_fragment_content_main)).navigate(R.id.UserProfileFragment, args);
                break;
            case "broadcast": // broadcast:action.download.account.done
                // The whole argument is used as the intent action.
                activity.sendBroadcast(new Intent(arg).setPackage(activity.getPackageName()));
                break;
            case "ocr": // ocr:/tmp/ua.png reads an image through the OCR service at the server setting
                System.out.println(new MyOCRClient("appId", "apiKey", "secretKey").myOCRCall(arg, null,
                        ConfigParameter.HTTP_SERVER_URL_NO_S + "rest/2.0/ocr/v1/general_basic"));
                break;
            case "restart":
                // recreate() destroys and rebuilds the activity, as a configuration change would,
                // and later steps act on the new instance.
                app.recreate();
                break;
            default:
                // An unknown verb ends the run with this exception.
                throw new IllegalArgumentException("unknown step " + verb);
        }
    }

    /**
     * Reads the first row with this nick name into a FamilyMemberTable; if several rows match, the
     * first returned wins, and if none matches, moveToFirst returns false and the getString call
     * throws.
     */
    private FamilyMemberTable member(String nickName) {
        Cursor c = MyDBHelper.getInstance(app.get()).getReadableDatabase().query(MyDBHelper.TABLE_FAMILY_MEMBERS,
                null, "member_nick_name=?", new String[]{nickName}, null, null, null);
        c.moveToFirst();
        FamilyMemberTable table = new FamilyMemberTable();
        table.mainUserAndMemberID = c.getString(c.getColumnIndexOrThrow(MyDBHelper.main_user_and_member_id));
        table.mainUserUUID = c.getString(c.getColumnIndexOrThrow(MyDBHelper.main_user_uuid));
        table.currentMemberUUID = c.getString(c.getColumnIndexOrThrow(MyDBHelper.current_member_uuid));
        table.memberNickName = nickName;
        table.memberSex = c.getString(c.getColumnIndexOrThrow(MyDBHelper.member_sex));
        table.memberAge = c.getInt(c.getColumnIndexOrThrow(MyDBHelper.member_age));
        table.memberHeight = c.getInt(c.getColumnIndexOrThrow(MyDBHelper.member_height));
        table.memberWeight = c.getInt(c.getColumnIndexOrThrow(MyDBHelper.member_weight));
        c.close();
        return table;
    }
}
