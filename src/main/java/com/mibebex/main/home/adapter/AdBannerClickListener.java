/*
 * Logs an analytics event for the tapped ad banner, then opens the captured bannerId as a link.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;

class AdBannerClickListener implements View.OnClickListener{
    final AdPagerAdapter adapter;
    final int position;
    final String bannerId;

    AdBannerClickListener(AdPagerAdapter adapter, int position, String bannerId){
        this.adapter = adapter;
        this.position = position;
        this.bannerId = bannerId;
    }

    @Override
    public void onClick(View v) {
        // The modulo wraps the position onto the banner list. For example, position 7 with 3
        // banners reads banner 1.
        AnalyticsEvents.trackBannerEnter(adapter.context, adapter.banners.get(position % adapter.banners.size()).getId());
        String link = bannerId;
        AppUtil.openLink(link);
    }
}
