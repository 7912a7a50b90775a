/*
 * Sends analytics data points to the server as short key=value strings. createService must run
 * first: it builds the static service from a caller-supplied OkHttpClient. Every upload overload
 * funnels into the three-argument one, which posts asynchronously and ignores the result.
 */
package com.lanritro.libchannel.net;

import androidx.annotation.NonNull;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 数据分析点 上送.
 */
@Deprecated
public class DataPointClient {
    /**
     * Shared by all the static methods; stays null until createService runs.
     */
    private static DataPointApi service;

    /**
     * 创建数据点的service.
     *
     * @param client 用于创建service
     */
    public static void createService(OkHttpClient client) {
        service = new Retrofit.Builder()
                .baseUrl("https://datapoint.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(DataPointApi.class);
    }

    /**
     * 数据点上传 重载.
     *
     * @param asType   类型
     * @param asAction 行为
     * @param asFrom   来源
     */
    public static void uploadDataPoint(int asType, int asAction, int asFrom) {
        if (null == service) {
            // Calling upload before createService fails here, at once, with this message.
            throw new NullPointerException("未初始化service");
        }

        // For example, (3, 2, -1) gives "astype=3&asfrom=-1&asaction=2". The keys come in a
        // different order from the parameters.
        final String data = "astype=" + asType + "&asfrom=" + asFrom + "&asaction=" + asAction;
        RequestBody body = RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), data);

        // Fire-and-forget: both callbacks are empty, so neither the reply nor a failure reaches
        // the caller.
        service.uploadAnalysisPoint(body).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * 数据点上传 重载.
     *
     * @param asType   类型
     * @param asAction 行为
     */
    public static void uploadDataPoint(int asType, int asAction) {
        // -1 fills in for any argument the shorter overloads leave out.
        uploadDataPoint(asType, asAction, -1);
    }

    /**
     * 数据点上传 重载.
     *
     * @param asType   类型
     */
    public static void uploadDataPoint(int asType) {
        uploadDataPoint(asType, -1, -1);
    }
}
