/*
 * Checks two dialogs on a freshly created AppActivity: the guide page that onCreate shows, and the
 * ad tip built by AdTipDialogUtil. For the ad tip it checks the strings, whether it can be
 * cancelled, and which listener method each button calls.
 */
package com.tiho.paopao;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.minevo.core.admob.AdTipDialogUtil;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and its own
     * guide page.
     */
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    @Test
    public void guidePageShowsFullScreenUntilAKeyIsReleased() {
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue((guide.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ViewGroup content = guide.findViewById(android.R.id.content);
        assertEquals(0xFF1565C0, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());

        // A back key press alone must not close the guide. Only a key release does, here the
        // centre key's.
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(guide.isShowing());
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        assertFalse(guide.isShowing());
    }

    @Test
    public void adTipShowsItsStringsAndEachButtonCallsItsListener() {
        final List<String> calls = new ArrayList<>();
        AdTipDialogUtil.AdDialogListener listener = new AdTipDialogUtil.AdDialogListener() {
            @Override
            public void okListener() {
                calls.add("ok");
            }

            @Override
            public void cancleListener() {
                calls.add("cancel");
            }
        };
        AdTipDialogUtil.showAdtip(activity, listener);
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.adTip), shadowOf(tip).getMessage());
        // Not cancelable, so back or an outside touch can't close the tip without one of the
        // listener calls.
        assertFalse(shadowOf(tip).isCancelable());
        assertEquals(activity.getString(R.string.show), tip.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Shown a second time because the positive click closed the first one.
        AdTipDialogUtil.showAdtip(activity, listener);
        tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.cancel), tip.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        tip.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs anything the clicks queued on the UI thread before the recorded calls are compared.
        shadowOf(getMainLooper()).idle();
        // Order matters: the positive button gives ok, then the negative gives cancel, each
        // exactly once.
        assertEquals(List.of("ok", "cancel"), calls);
    }
}
