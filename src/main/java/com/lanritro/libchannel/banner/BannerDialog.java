/*
 * Shows the banner pictures held by InitUtil in a ViewPager inside a dialog. onCreateView gives
 * the pager an adapter only for a non-empty list. onStart reads that adapter: without one it
 * dismisses at once, and with the "autoShow" argument it starts a self-posting Runnable on the
 * main-thread Handler. onStop removes that Runnable.
 */
package com.lanritro.libchannel.banner;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lanritro.libchannel.InitUtil;
import com.tiho.paopao.R;

import java.util.List;

public class BannerDialog extends DialogFragment {
    private static final long AUTO_SHOW_INTERVAL_MS = 3000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ViewPager mPager;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
            // Posting itself again keeps the pages turning until onStop removes it. In BannerTest,
            // 7 seconds hold turns at 3 and 6 seconds, giving page 2.
            mHandler.postDelayed(this, AUTO_SHOW_INTERVAL_MS);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_banner, container, false);
        mPager = view.findViewById(R.id.banner_pager);
        List<String> list = InitUtil.getInstance().getBannerList();
        if (list != null && !list.isEmpty()) {
            mPager.setAdapter(new BannerPagerAdapter(list));
        }
        return view;
    }

    /**
     * With no banner list the dialog dismisses itself. With "autoShow" the pager turns to the next
     * page by itself while the dialog is shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mPager.getAdapter() == null) {
            dismiss();
        } else if (getArguments().getBoolean("autoShow")) {
            mHandler.postDelayed(mNextPage, AUTO_SHOW_INTERVAL_MS);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mHandler.removeCallbacks(mNextPage);
    }
}
