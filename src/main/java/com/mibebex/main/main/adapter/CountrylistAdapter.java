/*
 * Shows the SMS SDK's grouped country list as one flat list, where each group contributes a letter
 * header row followed by one row per country showing its name and "+code". Every position lookup
 * (item count, view type, header letter, zone name and code) walks the same groupedCountries map
 * in its iteration order, adding one header plus the group size per group. The map must therefore
 * not change after construction, or these positions stop agreeing. Tapping a country row hands its
 * position to ZoneClickListener, which reads the name and code back through getZoneName and
 * getZoneCode.
 */
package com.mibebex.main.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.main.event.Country;
import com.mibebex.main.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CountrylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw SDK data keyed by group letter; each String[] holds the country name at index 0 and the
     * dialing code at index 1, as read by the lookups below.
     */
    private HashMap<Character, ArrayList<String[]>> groupedCountries;  // 分组映射
    /**
     * The same groups converted to Country objects and keyed by the letter as a String; filled
     * once in the constructor.
     */
    private HashMap<String, ArrayList<Country>> countriesByLetter;    // 按字母分组的国家列表
    /**
     * Holds only the most recently inflated row view.
     */
    private View currentView;
    /**
     * Package-visible so ZoneClickListener can reach the hosting activity.
     */
    Context context;

    public CountrylistAdapter(Context context) {
        this.context = context;
        // Must be loaded before buildCountryMap, which iterates it.
        groupedCountries = SMSSDK.getGroupedCountryList();      // 获取分组国家列表
        countriesByLetter = buildCountryMap();
        // Diagnostic logging of the locale, the device country code and the whole grouped list as
        // JSON; it does not change adapter state.
        Logger.d((Object) ("当前国家2:" + context.getResources().getConfiguration().locale.getDisplayName()));
        Logger.d((Object) ("当前国家:" + AppUtil.getCountryCode(context)));
        Logger.json(new Gson().toJson(groupedCountries));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // View type 0 is a letter header and anything else is a country row; see getItemViewType.
        if (viewType == 0) {
            currentView = LayoutInflater.from(context).inflate(R.layout.activity_zone_item_letter, parent, false);
            viewHolder = new LetterViewHolder(currentView);
        } else {
            currentView = LayoutInflater.from(context).inflate(R.layout.activity_zone_item_zone, parent, false);
            viewHolder = new ZoneViewHolder(currentView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LetterViewHolder) {
            LetterViewHolder vh = (LetterViewHolder) holder;
            vh.letterView.setText(getSectionLetter(position));
        } else {
            ZoneViewHolder vh = (ZoneViewHolder) holder;
            // The listener captures this bind-time position, so the name and code it later posts
            // come from the row as bound.
            vh.itemView.setOnClickListener(new ZoneClickListener(this, position));
            vh.nameView.setText(getZoneName(position));
            vh.numberView.setText("+" + getZoneCode(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Defaults to a country row; the position becomes a header only if it equals one of the
        // section start offsets.
        int result = 1;
        int[] sectionPositions = getSectionOffsets();
        for (int sectionPosition : sectionPositions) {
            if (sectionPosition == position) {
                result = 0;
                break;
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return countItems();
    }

    class ZoneViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, numberView;

        public ZoneViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.activity_zone_tv_name);
            numberView = (TextView) itemView.findViewById(R.id.activity_zone_tv_number);
        }
    }

    class LetterViewHolder extends RecyclerView.ViewHolder {
        TextView letterView;

        public LetterViewHolder(View itemView) {
            super(itemView);
            letterView = (TextView) itemView.findViewById(R.id.activity_zone_tv_letter);
        }
    }

    private int countItems() {
        int itemCount = 0;
        for (Map.Entry<Character, ArrayList<String[]>> entry : groupedCountries.entrySet()) {
            ArrayList<String[]> countries = entry.getValue();
            // Each group adds one header row plus its countries, so groups of 2 and 3 countries
            // give 3 + 4 = 7 rows.
            itemCount = itemCount + 1 + countries.size();
        }
        return itemCount;
    }

    /**
     * Copies every group into Country objects, taking the name from index 0 and the code from
     * index 1, keyed by the group letter's string form.
     */
    private HashMap<String, ArrayList<Country>> buildCountryMap() {
        HashMap<String, ArrayList<Country>> map = new HashMap<String, ArrayList<Country>>();

        for (Map.Entry<Character, ArrayList<String[]>> entry : groupedCountries.entrySet()) {
            ArrayList<Country> countries = new ArrayList<Country>();
            ArrayList<String[]> groupedCountry = entry.getValue();
            for (String[] country : groupedCountry) {
                Country c = new Country();
                c.setName(country[0]);
                c.setCode(country[1]);

                countries.add(c);
            }
            map.put(entry.getKey().toString(), countries);
        }
        return map;
    }

    /**
     * Finds each header's position by the same walk as countItems: groups of 2 and 3 countries
     * yield 0 and 3. After each group it also writes the running total into the next slot, which
     * the next group overwrites with that same value; after the last group that slot holds the
     * item count, 7, which no valid position reaches. Unused slots stay 0, which can only match
     * position 0, already a header.
     */
    public int[] getSectionOffsets() {
        int listOffset = 0;
        int[] sectionPositions = new int[26];
        int currenrSection = 0;
        for (Map.Entry<Character, ArrayList<String[]>> entry : groupedCountries.entrySet()) {
            ArrayList<String[]> countries = entry.getValue();
            sectionPositions[currenrSection] = listOffset++;
            listOffset += countries.size();
            currenrSection++;
            sectionPositions[currenrSection] = listOffset;

        }
        return sectionPositions;

    }

    /**
     * Returns the key of the group whose header sits at pos; in the 2-and-3 example, 3 gives the
     * second group's letter. Any non-header position returns an empty string.
     */
    public String getSectionLetter(int pos) {
        String result = "";
        int listOffset = 0;
        for (Map.Entry<Character, ArrayList<String[]>> entry : groupedCountries.entrySet()) {
            if (listOffset == pos) {
                result = entry.getKey().toString();
                break;
            }
            ArrayList<String[]> countries = entry.getValue();
            listOffset += 1;
            listOffset += countries.size();
        }
        return result;
    }

    /**
     * Row listOffset+i+1 is the i-th country of the group whose header is at listOffset. With
     * groups of 2 and 3, position 4 hits listOffset 3 and i 0, which is the second group's first
     * name. Header positions match nothing and fall through to an empty string.
     */
    final String getZoneName(int position) {
        int listOffset = 0;
        for (Map.Entry<Character, ArrayList<String[]>> entry : groupedCountries.entrySet()) {
            ArrayList<String[]> countries = entry.getValue();
            for (int i = 0; i < countries.size(); i++) {
                if ((listOffset + i + 1) == position) {
                    return countries.get(i)[0];
                }
            }
            listOffset += 1;
            listOffset += countries.size();
        }
        return "";
    }

    /**
     * Same walk as getZoneName, but returns index 1, the dialing code that is shown after "+".
     */
    final String getZoneCode(int position) {
        int listOffset = 0;
        for (Map.Entry<Character, ArrayList<String[]>> entry : groupedCountries.entrySet()) {
            ArrayList<String[]> countries = entry.getValue();
            for (int i = 0; i < countries.size(); i++) {
                if ((listOffset + i + 1) == position) {
                    return countries.get(i)[1];
                }
            }
            listOffset += 1;
            listOffset += countries.size();
        }
        return "";
    }
}
