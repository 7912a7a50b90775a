package com.lanritro.libchannel.banner;

import java.util.List;

public class BannerResponse {
    public int code;
    /**
     * Picture paths, each appended to the banner host.
     */
    public List<String> data;
}
