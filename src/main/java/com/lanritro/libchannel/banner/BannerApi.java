package com.lanritro.libchannel.banner;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BannerApi {
    /**
     * The reply lists the picture paths of the given app's banners.
     */
    @GET("banner/list")
    Call<BannerResponse> getBannerList(@Query("app") String app);
}
