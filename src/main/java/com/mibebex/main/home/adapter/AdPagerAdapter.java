/*
 * Feeds a banner carousel to a ViewPager. It maps each page position onto the banner list by
 * remainder, so the pages cycle through the banners. setBanners swaps the list, and POSITION_NONE
 * makes the pager rebuild its pages. Each page loads its banner's original image with Glide and
 * gets a click listener carrying the banner's link.
 */
package com.mibebex.main.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alretix.china_ad.service.http.responseEntity.ResponseHome;
import com.mibebex.R;

import java.util.List;

public class AdPagerAdapter extends PagerAdapter {
    Context context;
    List<ResponseHome.DataEntity.RelationshipsEntity.BannersEntity.BannerDataEntity> banners;

    public AdPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE的目的是使得轮播图可以向前向后无限滑动
        return Integer.MAX_VALUE;
    }

    public void setBanners(List<ResponseHome.DataEntity.RelationshipsEntity.BannersEntity.BannerDataEntity> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    /**
     * Reporting POSITION_NONE makes the pager drop and recreate every page after
     * notifyDataSetChanged, so new banners replace the old images.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so this removal undoes that addView.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.main_ad_item_layout, container, false);
        ImageView image = (ImageView) view.findViewById(R.id.main_ad_cardview_imageview);

        // With no banners set, or an empty list, the page is still added, with no image and no
        // click listener; this check also avoids a remainder by zero.
        if (banners != null && banners.size() != 0) {
            // Example: with 3 banners, positions 0, 3 and 300 all show banner 0, and position 4
            // shows banner 1.
            String url = banners.get(position % banners.size()).getAttributes().getImage_urls().getOriginal();
            Glide.with(context).load(url).centerCrop().crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(image);

            //设置点击事件，点击进入相应的地方
            String deepLink = banners.get(position % banners.size()).getAttributes().getLink();
            image.setOnClickListener(new AdBannerClickListener(this, position, deepLink));
        }

        container.addView(view);

        return view;
    }



}
