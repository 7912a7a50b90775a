/*
 * Supplies ViewPager pages that each show one image from a list of relative paths, and repeats the
 * list endlessly. getCount reports a huge count and instantiateItem folds the page index back into
 * the list. Each page's ImageView doubles as its own key object.
 */
package com.lanritro.libchannel.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private List<String> urlList;

    BannerPagerAdapter(List<String> urlList) {
        this.urlList = urlList;
    }

    @Override
    public int getCount() {
        // Makes the pager appear endless; instantiateItem picks the real item.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Wraps the page index onto the list. For example, page 7 with 3 paths shows item 1. The
        // list must not be empty, or the modulo throws ArithmeticException.
        position %= urlList.size();
        ImageView imageView = new ImageView(container.getContext());
        container.addView(imageView);
        Glide.with(imageView).load(getPictureUrl(position)).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        return imageView;
    }

    private String getPictureUrl(int position) {
        // Each path is appended to the same host string the banner client uses.
        return "https://banner.example" + urlList.get(position);
    }

}
