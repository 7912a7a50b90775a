package com.lanritro.libchannel;

import java.util.List;

public class InitUtil {
    private static final InitUtil INSTANCE = new InitUtil();
    /**
     * Set on OkHttp's thread by BannerManager and read on the UI thread by BannerDialog.
     */
    private volatile List<String> bannerList;

    public static InitUtil getInstance() {
        return INSTANCE;
    }

    public List<String> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }
}
