/*
 * Starts AppActivity through Robolectric's full setup and checks what its onCreate left behind:
 * the chosen pay SDK, the guide dialog on screen, and the banner list that arrives later from
 * StubServer over HTTPS. The static await helper is also used by BannerTest and PayTest for work
 * that finishes off the UI thread.
 */
package com.tiho.paopao;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.lanritro.libchannel.InitUtil;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.Bill;
import org.cocos2dx.cpp.NewGuidePageDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * The app's start under Robolectric, with the stand-in servers: it starts AppActivity as the
 * launcher would and prints what the app did.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void startServer() throws Exception {
        StubServer.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void start() throws Exception {
        // InitUtil is a process-wide singleton, so the list is cleared first. Otherwise a list
        // left by an earlier test would satisfy the await below at once.
        InitUtil.getInstance().setBannerList(null);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(activity, AppActivity.mInstance);
        System.out.println("pay SDK: " + Bill.sdkType);
        assertEquals(Bill.JiFeiSdkType.SDK_AIMI, Bill.sdkType);

        Dialog guide = ShadowDialog.getLatestDialog();
        System.out.println("guide page showing: " + guide.isShowing());
        assertTrue(guide instanceof NewGuidePageDialog && guide.isShowing());

        // The list is set on a network thread, so the UI thread is idled in a loop until the list
        // appears.
        await(() -> InitUtil.getInstance().getBannerList() != null);
        List<String> banners = InitUtil.getInstance().getBannerList();
        System.out.println("banner list: " + banners);
        assertEquals(Arrays.asList("/banner/everybubble/1.png", "/banner/everybubble/2.png"), banners);
    }

    /** Idles the UI thread until done holds, for five seconds at most. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 100 rounds of 50 ms make the bound. Each idle runs whatever other threads posted to the
        // UI thread in the meantime.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
