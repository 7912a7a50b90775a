/*
 * Fetches the banner list over HTTP and opens the banner dialog. One eagerly built instance owns a
 * single Retrofit client and the BannerApi made from it. fetchBannerList runs asynchronously and
 * stores its result in InitUtil, where other code reads it later. showBannerDialog only builds and
 * shows the dialog, passing it a single flag.
 */
package com.lanritro.libchannel.banner;

import android.app.FragmentManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lanritro.libchannel.InitUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BannerManager {
    /**
     * Created when the class loads, so the network setup in the constructor runs once and needs no
     * lazy check or locking.
     */
    private static final BannerManager INSTANCE = new BannerManager();
    private BannerApi api;
    private Retrofit mRetrofit;

    private BannerManager() {
        // Order matters: createApi reads mRetrofit, so swapping these two calls would throw a
        // NullPointerException.
        createRetrofit();
        createApi();
    }

    public static BannerManager getInstance() {
        return INSTANCE;
    }

    private void createRetrofit() {
        // Connect, read and write are each capped at 2000 ms, and the interceptor logs full
        // request and response bodies.
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://banner.example")
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder()
                        .connectTimeout(2000, TimeUnit.MILLISECONDS)
                        .readTimeout(2000, TimeUnit.MILLISECONDS)
                        .writeTimeout(2000, TimeUnit.MILLISECONDS)
                        .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)).build())
                .build();
    }

    private void createApi() {
        api = mRetrofit.create(BannerApi.class);
    }

    public void fetchBannerList() {
        api.getBannerList("everybubble").enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(@NonNull Call<BannerResponse> call, @NonNull Response<BannerResponse> response) {
                // A non-2xx response does nothing here, so any previously stored list stays. A
                // missing body, or any code other than 200, clears the stored list to null.
                if (response.isSuccessful()) {
                    BannerResponse res = response.body();
                    if (res != null && res.code == 200) {
                        InitUtil.getInstance().setBannerList(res.data);
                    } else {
                        InitUtil.getInstance().setBannerList(null);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<BannerResponse> call, @NonNull Throwable t) {

            }
        });
    }

    public void showBannerDialog(FragmentManager manager, boolean autoShow) {
        BannerDialog dialog = new BannerDialog();
        Bundle args = new Bundle();
        // The dialog reads this flag back from its arguments under the same "autoShow" key.
        args.putBoolean("autoShow", autoShow);
        dialog.setArguments(args);
        dialog.show(manager, "BannerDialog");
    }
}
