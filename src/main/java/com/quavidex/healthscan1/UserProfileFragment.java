/*
 * Edits one family-member profile. The form is filled from a FamilyMemberTable passed in the
 * arguments, or starts blank with a generated nickname. Input and radio choices are collected into
 * the shared table field. On confirm, the record is sent to the server, written to the local
 * SQLite table, and the user is navigated back to the main fragment. submit2server must run before
 * save2localDB, because for a new member it assigns the ids that the local upsert keys on. The
 * server call is asynchronous, so the local write and the navigation happen without waiting for
 * its reply.
 */
package com.quavidex.healthscan1;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.fastjson.JSON;
import com.quavidex.healthscan1.databinding.FragmentUserProfileBinding;
import com.quavidex.healthscan1.entity.FamilyMemberTable;
import com.quavidex.healthscan1.entity.MyDBHelper;
import com.quavidex.healthscan1.retrofit.RetrofitRequest;
import com.quavidex.healthscan1.utils.ConfigParameter;
import com.quavidex.healthscan1.utils.ResultMessage;

import java.util.Date;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserProfileFragment extends Fragment {
    private FragmentUserProfileBinding binding;
    private Context mContext;
    /**
     * Working record shared by the listeners, submit2server and save2localDB. Only the three id
     * fields are copied from a passed profile; the rest is filled in when confirm is pressed.
     */
    private FamilyMemberTable table = new FamilyMemberTable();
    private DatePicker picker;

    public final String TAG = UserProfileFragment.class.getSimpleName();

    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // temp stays null when there are no arguments, which selects new-member mode further down.
        // With arguments, the "user_profile" entry is cast and its fields are read directly.
        FamilyMemberTable temp = null;
        Bundle args = getArguments();
        if(args != null) {
            temp = (FamilyMemberTable) args.getSerializable("user_profile");
            if(StringUtils.isBlank(temp.mainUserAndMemberID)) {
                Log.e(TAG, "Fatal Error, main user and member id is null, at this place, it should not happen!");
            } else {
                // 恢复数据，进入可编辑状态
                table.mainUserAndMemberID = temp.mainUserAndMemberID;
                table.mainUserUUID = temp.mainUserUUID;
                table.currentMemberUUID = temp.currentMemberUUID;
            }
        }
        mContext = getContext();
        // Inflate the layout for this fragment
        binding = FragmentUserProfileBinding.inflate(inflater, container, false);
        // Required so that onCreateOptionsMenu is called for this fragment, where the edit and
        // camera items are removed.
        setHasOptionsMenu(true);

        // Assumes the host is an AppCompatActivity with a support action bar, on which the up
        // arrow is enabled.
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        RadioGroup checkGroup = binding.sexRadioGroup;
        RadioButton male = binding.male;
        RadioButton female = binding.female;
        // Registered before fillForm runs, so the setChecked calls there also fire this listener
        // and copy the stored sex into table. If neither button is ever checked, memberSex keeps
        // its default.
        checkGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == male.getId()) {
                    table.memberSex = "male";
                }
                if(checkedId == female.getId()) {
                    table.memberSex = "female";
                }
            }
        });
        picker = binding.birthdayPick;
        // Walks the DatePicker's internal child views (first child, then its first child) to reach
        // the row of spinners. This depends on the spinner-mode layout of the platform widget.
        ViewGroup parent = (ViewGroup) picker.getChildAt(0);
        ViewGroup container2 = (ViewGroup) parent.getChildAt(0);
        container2.getChildAt(2).setVisibility(View.GONE); // hides the third spinner (day)

        Button confirm = binding.confirmButton;
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText nickName = binding.nickName;
                // A blank nickname falls back to the field's hint text.
                table.memberNickName = nickName.getText().toString();
                if(StringUtils.isBlank(table.memberNickName)) {
                    table.memberNickName = nickName.getHint().toString();
                }
                // A blank height or weight is stored as 0, which fillForm treats as unset because
                // it only shows values above 0. Non-numeric text makes Integer.valueOf throw.
                String heightString = binding.height.getText().toString();
                if(StringUtils.isBlank(heightString)) {
                    table.memberHeight = 0;
                } else {
                    table.memberHeight = Integer.valueOf(heightString);
                }
                String weightString = binding.weight.getText().toString();
                if(StringUtils.isBlank(weightString)) {
                    table.memberWeight = 0;
                } else {
                    table.memberWeight = Integer.valueOf(weightString);
                }
                int birthYear = picker.getYear();
                Date nowDate = new Date();

                // Date.getYear() returns years since 1900, so adding 1900 converts it to a
                // calendar year. For example, getYear() 100 with picker year 1970 gives 100 - 1970
                // + 1900 = 30. Month and day are ignored, so age is a plain difference of years.
                int age = nowDate.getYear() - birthYear + 1900;
                table.memberAge = age;
                // The order matters here: for a new member, submit2server sets mainUserAndMemberID
                // before save2localDB uses it as the row key.
                submit2server();
                save2localDB();
                onQuit();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQuit();
            }
        });
        if(temp != null) {
            fillForm(temp);
        } else {
            // 默认新建模式， 自动填充用户昵称
            int rand = (new Random()).nextInt(90000) + 10000;
            String defaultNickName = "颜如玉" + rand;
            binding.nickName.setText(defaultNickName);
        }
        return binding.getRoot();
    }

    /**
     * Restores each field only when it holds a value, leaving the layout defaults otherwise. The
     * parameter shadows the table field.
     */
    private void fillForm(FamilyMemberTable table) {
        if(StringUtils.isBlank(table.mainUserAndMemberID)) {
            Log.e(TAG, "Fatal Error, main user and member id is null!");
        }
        if(StringUtils.isNotBlank(table.memberNickName)) {
            binding.nickName.setText(table.memberNickName);
        }
        if(StringUtils.isNotBlank(table.memberSex)) {
            // Any non-blank value other than "male" checks the female button.
            if(table.memberSex.equals("male")) {
                binding.male.setChecked(true);
            } else {
                binding.female.setChecked(true);
            }
        }
        if(table.memberHeight > 0) {
            binding.height.setText(table.memberHeight + "");
        }
        if(table.memberWeight > 0) {
            binding.weight.setText(table.memberWeight + "");
        }
        // Reverses the age calculation. Age 30 in a year whose getYear() is 100 sets the picker to
        // 1970, month 0 (January), day 1.
        if(table.memberAge > 0) {
            // 倒着算
            Date now = new Date();
            int year = now.getYear() + 1900;
            int birthYear = year - table.memberAge;
            binding.birthdayPick.init(birthYear, 0, 1, null);
        }
    }

    /**
     * Upsert keyed on main_user_and_member_id. It counts matching rows first, then updates when
     * exactly one exists and inserts when none do. Only more than one match is reported as an
     * account error.
     */
    private void save2localDB() {
        MyDBHelper dbHelper = MyDBHelper.getInstance(getContext());
        SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("main_user_and_member_id", table.mainUserAndMemberID);
        cv.put("main_user_uuid", table.mainUserUUID);
        cv.put("current_member_uuid", table.currentMemberUUID);
        cv.put("member_nick_name", table.memberNickName);
        cv.put("member_user_relation", table.memberUserRelation);
        cv.put("member_mobile", table.memberMobile);
        cv.put("member_sex", table.memberSex);
        cv.put("member_age", table.memberAge);
        cv.put("member_weight", table.memberWeight);
        cv.put("member_height", table.memberHeight);
        cv.put("member_address", table.memberAddress);
        cv.put("member_national_id", table.memberNationalID);
        cv.put("member_image", table.memberImage);
        // Stored as epoch milliseconds.
        cv.put("update_time", (new Date()).getTime());

        String selection = "main_user_and_member_id=?";
        Cursor c = sqlDB.query(
                "TABLE_FAMILY_MEMBERS",
                null,
                selection,
                new String[]{table.mainUserAndMemberID},
                null,
                null,
                null);
        int rowCount = c.getCount();
        c.close();

        String message = "";
        if (rowCount == 1) {
            int rowsUpdated = sqlDB.update(
                    "TABLE_FAMILY_MEMBERS",
                    cv,
                    selection,
                    new String[]{table.mainUserAndMemberID}
            );
            if (rowsUpdated == 0) {
                message = "数据记录失败!";
            } else {
                message = "数据已记录!";
            }
        } else if (rowCount == 0) {
            // insert returns -1 on failure and the new row id otherwise.
            long rowDB = sqlDB.insert("TABLE_FAMILY_MEMBERS", null, cv);
            if (rowDB == -1) {
                Log.e(TAG, "Insert family member account into table fail");
                message = "数据记录失败!";
            } else {
                message = "数据已记录!";
            }
        } else {
            message = "用户账号记录错误， 多个账号";
            Log.e(TAG, "insert family member account into table has unclear error, may be more rows exist, not it is wrong");
        }
        sqlDB.close();
        Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Builds a new Retrofit client on each call. The phone number saved in the "sp_file"
     * preferences serves as the main user id.
     */
    private void submit2server() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ConfigParameter.HTTP_SERVER_URL_NO_S)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SharedPreferences sf = getContext().getSharedPreferences("sp_file",
                Context.MODE_PRIVATE);
        String mobileNo = sf.getString("phone_number", null);
        // A blank number is only logged; the request still proceeds.
        if(StringUtils.isBlank(mobileNo)) {
            Log.e(TAG, "Error, not login, mobile phone is blank");
        }
        String memberUUID = null;
        // No combined id means a new member. The member id becomes a random five-digit number, the
        // main user id becomes the phone number, and the combined id is their concatenation, e.g.
        // the phone number followed by 12345.
        if (StringUtils.isBlank(table.mainUserAndMemberID)) {
            int rand = (new Random()).nextInt(90000) + 10000;
            Log.i(TAG, "Member ID is" + rand);
            // 新建
            table.mainUserUUID = mobileNo;
            table.currentMemberUUID = String.valueOf(rand);
            table.mainUserAndMemberID = mobileNo + rand;
            memberUUID = String.valueOf(rand);
        } else {
            memberUUID = table.currentMemberUUID;
        }
        // Serialized after the ids are assigned, so the JSON carries them.
        String content = JSON.toJSONString(table);

        RetrofitRequest request = retrofit.create(RetrofitRequest.class);
        Call<ResultMessage> call = request.updateUserProfile(mobileNo, memberUUID, content);
        // enqueue runs the request off the main thread and delivers callbacks later. By then
        // onQuit has usually navigated away, and the success toast uses mContext captured in
        // onCreateView.
        call.enqueue(new Callback<ResultMessage>() {
            @Override
            public void onResponse(Call<ResultMessage> call, Response<ResultMessage> response) {
                // body() is null for non-2xx responses as well as empty ones.
                ResultMessage msg = response.body();
                if (msg == null) {
                    Log.e("cc", "update user profile fail: empty response");
                    return;
                }
                if (msg.result) {
                    Log.i(TAG, "Save data to db OK, on Response of UserProfileFragment.java");
                    Log.i(TAG, msg.message);
                    Toast toast = Toast.makeText(mContext, "用户数据记录成功", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    Log.e("cc", "update user profile fail: " + msg.message);
                }
            }
            @Override
            public void onFailure(Call<ResultMessage> call, Throwable t) {
                // A network or conversion failure is only logged. The local save has already run
                // synchronously after enqueue, whatever the outcome here.
                Log.e(TAG, "on Failure to upload user profile to server");
            }
        });
    }

    private void onQuit() {
        // Follows the navigation action from this destination back to the main fragment. Both
        // confirm and cancel use it.
        NavHostFragment.findNavController(UserProfileFragment.this)
                .navigate(R.id.action_profile_to_main);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Hides the activity-level edit and camera actions while this form is shown.
        menu.removeItem(R.id.action_edit);
        menu.removeItem(R.id.action_camera);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding, since the fragment instance can outlive its view.
        binding = null;
    }

}
