/*
 * Handles a tap on a country row by reading the name and code for the bound position from
 * CountrylistAdapter. It posts them as a ZoneEvent under the tag "tag_zone" on the default
 * EventBus, then finishes the list screen.
 */
package com.mibebex.main.main.adapter;

import android.view.View;

import com.orhanobut.logger.Logger;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.main.event.ZoneEvent;
import com.mibebex.main.main.ui.CountryListActivity;

import org.simple.eventbus.EventBus;

class ZoneClickListener implements View.OnClickListener {
    final CountrylistAdapter adapter;
    final int position;

    ZoneClickListener(CountrylistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ZoneEvent zoneEvent = new ZoneEvent();
        zoneEvent.setName(adapter.getZoneName(position));
        zoneEvent.setCode(adapter.getZoneCode(position));
        EventBus.getDefault().post(zoneEvent, "tag_zone");
        Logger.d((Object) ("点击了：" + position));
        // The cast requires the adapter's context to be a CountryListActivity; any other context
        // throws ClassCastException.
        ActivityStack.getInstance().finishActivity((CountryListActivity) adapter.context);
    }
}
