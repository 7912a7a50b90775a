/*
 * Exercises the banner path against StubServer: fetching the list into InitUtil, showing
 * BannerDialog through BannerManager, and posting a data point. Each test starts the server,
 * clears the list and waits for the fetch that AppActivity's onCreate starts, so it begins from a
 * served list. Some tests point the server at a temporary folder, and it is put back afterwards.
 */
package com.tiho.paopao;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.lanritro.libchannel.InitUtil;
import com.lanritro.libchannel.banner.BannerManager;
import com.lanritro.libchannel.net.DataPointClient;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private FragmentManager fragments;

    @Before
    public void start() throws Exception {
        StubServer.start();
        InitUtil.getInstance().setBannerList(null);
        fragments = Robolectric.buildActivity(AppActivity.class).setup().get().getFragmentManager();
        AppStartTest.await(() -> InitUtil.getInstance().getBannerList() != null);
    }

    @After
    public void stop() {
        StubServer.stop();
        // root is static, so it is reset here. Otherwise a later test would be served from the
        // temporary folder.
        StubServer.root = new File("stubs/banner");
    }

    @Test
    public void otherCodeClearsTheListAndAFailedCallKeepsIt() throws Exception {
        // The empty temporary root has no folder for the app, so the list reply carries code 404
        // and no data, and the list is expected to turn null.
        StubServer.root = folder.getRoot();
        BannerManager.getInstance().fetchBannerList();
        AppStartTest.await(() -> InitUtil.getInstance().getBannerList() == null);

        List<String> kept = List.of("/banner/everybubble/1.png");
        InitUtil.getInstance().setBannerList(kept);
        // With the server down the fetch fails. The one-second sleep gives the failing call time
        // to finish before the test checks that the very same list instance is still held.
        StubServer.stop();
        BannerManager.getInstance().fetchBannerList();
        Thread.sleep(1000);
        StubServer.start();
        assertSame(kept, InitUtil.getInstance().getBannerList());
    }

    @Test
    public void dialogShowsTheServedPicturesAndTurnsThemOnlyWithAutoShow() throws Exception {
        ViewPager pager = show(false);
        AppStartTest.await(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);
        // Ten idle seconds would cover three turns at the 3-second interval, so staying on page 0
        // shows that autoShow false starts no turning.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, pager.getCurrentItem());
        ((DialogFragment) fragments.findFragmentByTag("BannerDialog")).dismiss();

        ViewPager turning = show(true);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        // Seven seconds hold turns at 3 and 6 seconds, so the pager is on page 2.
        assertEquals(2, turning.getCurrentItem());
    }

    @Test
    public void emptyListDismissesTheDialog() throws Exception {
        folder.newFolder("everybubble");
        StubServer.root = folder.getRoot();
        BannerManager.getInstance().fetchBannerList();
        AppStartTest.await(() -> InitUtil.getInstance().getBannerList().isEmpty());
        show(true);
        assertNull(fragments.findFragmentByTag("BannerDialog"));
    }

    @Test
    public void dataPointIsPosted() throws Exception {
        DataPointClient.uploadDataPoint(3, 5);
        AppStartTest.await(() -> StubServer.dataPoints.contains("astype=3&asfrom=-1&asaction=5"));
    }

    private ViewPager show(boolean autoShow) {
        BannerManager.getInstance().showBannerDialog(fragments, autoShow);
        shadowOf(getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) fragments.findFragmentByTag("BannerDialog");
        return dialog == null ? null : dialog.getView().findViewById(R.id.banner_pager);
    }
}
