/*
 * Checks the pay path between the game and the billing SDK: Bill.pay by item index, the ad
 * results, and how Bill.onCreate picks an SDK. Billing records the last order and ShadowBill
 * records what the game is told. Both keep this in static fields, which each test resets first.
 */
package com.tiho.paopao;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Toast;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.Bill;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.billing.Billing;
import stub.game.ShadowBill;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Before
    public void start() {
        // Creating the activity runs Bill.onCreate on the UI thread, and pay below depends on
        // that.
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowBill.told.clear();
        Billing.lastOrder = null;
        Billing.setPaid(false);
    }

    @Test
    public void payFromAWorkerThreadAsksBillingOnTheUiThreadAndTellsTheGame() throws Exception {
        Thread game = new Thread(() -> Bill.pay(1));
        game.start();
        game.join();
        // Nothing reaches billing until the UI thread is idled, since Bill.pay hands the work over
        // to it.
        assertNull(Billing.lastOrder);
        shadowOf(getMainLooper()).idle();
        assertEquals("首充礼包 600", Billing.lastOrder);

        Billing.setPaid(true);
        Bill.pay(11);
        shadowOf(getMainLooper()).idle();
        assertEquals("满星礼包 200", Billing.lastOrder);
        // The unpaid first order gave setPayFail and the paid second one gave setPayOK.
        assertEquals(List.of("setPayFail", "setPayOK"), ShadowBill.told);
    }

    @Test
    public void unknownIndexFailsWithoutReachingBilling() {
        // Index 0 is expected to match no item, so the game hears setPayFail and billing is never
        // called.
        Bill.pay(0);
        shadowOf(getMainLooper()).idle();
        assertNull(Billing.lastOrder);
        assertEquals(List.of("setPayFail"), ShadowBill.told);
    }

    @Test
    public void adResultsTellTheGameAndToast() throws Exception {
        Bill.dummySuccess();
        AppStartTest.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(List.of("setPayOK"), ShadowBill.told);
        assertEquals("show ad Success", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        Bill.dummyFail();
        // Waits for both the second call and the second toast, since both arrive asynchronously.
        AppStartTest.await(() -> ShadowBill.told.size() == 2 && ShadowToast.shownToastCount() == 2);
        assertEquals("setPayFail", ShadowBill.told.get(1));
        assertEquals("show ad fail", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void onCreatePicksInfobipOnlyWhenAskedFor() {
        Bill.isUseAiMi = false;
        Bill.onCreate();
        assertEquals(Bill.JiFeiSdkType.SDK_AIMI, Bill.sdkType);
        assertTrue(Bill.isUseAiMi);

        Bill.isUseInfobip = true;
        Bill.onCreate();
        // Reset at once so that the static flag does not change the SDK choice in later tests.
        Bill.isUseInfobip = false;
        assertEquals(Bill.JiFeiSdkType.SDK_INFOBIP, Bill.sdkType);
    }
}
