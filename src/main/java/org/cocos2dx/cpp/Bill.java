/*
 * Bridges Java payment and ad events to native code. pay posts an item id to a Handler, which
 * looks the item up in PayItem.payItems and starts the purchase in AppActivity. dummySuccess and
 * dummyFail call setPayOK or setPayFail on a new background thread, then post a toast to the UI
 * thread. onCreate picks the billing SDK type from the two flags.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lanritro.libchannel.pay.PayItem;

public class Bill {
    public static int type = 2;
    public static boolean isUseInfobip;
    public static boolean isUseAiMi;

    public enum JiFeiSdkType {
        SDK_NONE,
        SDK_INFOBIP,
        SDK_AIMI,
        SDK_OTHER,
        SDK_MAX,
    }
    public static JiFeiSdkType sdkType = JiFeiSdkType.SDK_NONE;


    @SuppressLint("HandlerLeak")
    static Handler msgDlgHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                // what == 1 is the only case handled; other messages are ignored. An id with no
                // table entry passes null to startPay.
                case 1:
                    { // pay
                        AppActivity.startPay(PayItem.payItems.get(message.arg1));
                    }
                    break;
            }
        }
    };

    /**
     * Callable from any thread, because the lookup and startPay run later on the Handler's thread.
     * index is a PayItem id, for example 6.
     */
    public static void pay(int index) {
        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = index;
        msgDlgHandler.sendMessage(msg);
    }



    public static void dummySuccess() {
        try {
            new Thread() {
                @Override
                public void run() {
                    System.out.println("show ad success");

                    // The native callback runs on the background thread. The toast is posted back
                    // to the UI thread, and AppActivity.mInstance must already be set.
                    setPayOK();
                    AppActivity.mInstance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AppActivity.mInstance, "show ad Success", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }.start();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void dummyFail() {
        try {
            new Thread() {
                @Override
                public void run() {
                    System.out.println("show ad fail");

                    setPayFail();
                    AppActivity.mInstance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AppActivity.mInstance, "show ad fail", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }.start();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    public static void onGameExit() {
        System.out.println("game exit");
    }

    public static void onQuitAdv() {
    }

    public static void startAdv() {
        System.out.println("---------startAdv---------");
    }

    public static void onCreate() {
        // Whenever the first flag is false, the second flag is forced to true, so one of
        // SDK_INFOBIP or SDK_AIMI is always set. SDK_OTHER and SDK_MAX are never chosen here.
        if (isUseInfobip) {
            sdkType = JiFeiSdkType.SDK_INFOBIP;
        } else {
            isUseAiMi = true;
            sdkType = JiFeiSdkType.SDK_AIMI;
        }
    }

    /**
     * Implemented in the native library. That library must be loaded before these methods run, or
     * an UnsatisfiedLinkError is thrown.
     */
    public native static void setPayOK();
    public native static void setPayFail();

}
