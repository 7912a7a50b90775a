package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.lanritro.libchannel.banner.BannerManager;
import com.lanritro.libchannel.net.DataPointClient;
import com.lanritro.libchannel.pay.PayItem;

import okhttp3.OkHttpClient;

import stub.billing.Billing;

public class AppActivity extends Activity {
    public static AppActivity mInstance;

    static {
        // The game's native half, which holds Bill.setPayOK and Bill.setPayFail.
        System.loadLibrary("cocos2dcpp");
    }

    /**
     * Bill.onCreate runs on the UI thread, so Bill's handler binds to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        Bill.onCreate();
        DataPointClient.createService(new OkHttpClient());
        BannerManager.getInstance().fetchBannerList();
        new NewGuidePageDialog.Builder(this).create().show();
    }

    /**
     * Hands the item to the billing SDK and tells the game the answer; a null item fails.
     */
    public static void startPay(PayItem item) {
        if (item != null && Billing.pay(item.name, item.priceRmb)) {
            Bill.setPayOK();
        } else {
            Bill.setPayFail();
        }
    }
}
