/*
 * Declares one POST call that sends a raw request body and expects a String reply.
 */
package com.lanritro.libchannel.net;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

@Deprecated
public interface DataPointApi {
    @POST("ximu/action/api/log/everyBubble")
    Call<String> uploadAnalysisPoint(@Body RequestBody requestBody);
}
