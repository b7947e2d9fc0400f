/*
 * Retrofit endpoint declarations for the server. Every endpoint is a POST whose arguments travel
 * as URL query parameters rather than a request body, so JSON payloads are passed as plain
 * strings. Each method returns an unexecuted Call, which callers must execute or enqueue, and each
 * response maps to ResultMessage.
 */
package com.quavidex.healthscan1.retrofit;

import com.quavidex.healthscan1.utils.ResultMessage;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitRequest {

    @POST("/createAccount")
    Call<ResultMessage> createAccount(@Query("token") String jsonParam);

    @POST("/getFamilyMemberTable")
    Call<ResultMessage> getFamilyMemberTable(@Query("user_uuid") String userUUID);

    @POST("/updateUserProfile")
    Call<ResultMessage> updateUserProfile(@Query("user_uuid") String userUUID, @Query("member_uuid") String memberUUID,@Query("family_member_table") String jsonParam);

    /**
     * The readings go as one JSON array string in the testData query parameter, keyed to a single
     * member UUID.
     */
    @POST("/uploadTestData")
    Call<ResultMessage> uploadTestData(@Query("member_uuid") String member_uuid, @Query("testData") String jsonStringArray);

    @POST("/downloadTestData")
    Call<ResultMessage> downloadTestData(@Query("mainUUID") String mainUserID);
}
