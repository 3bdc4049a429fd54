/*
 * Confirm button of the group picker: it checks how many groups are selected and, when the count
 * is from one to three, posts their names and ids as TagData under "selectGroup", then closes the
 * popup.
 */
package com.mibebex.main.drawing.widget;

import android.view.View;

import com.mibebex.R;
import com.mibebex.main.drawing.tag.TagData;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

class GroupConfirmClickListener implements View.OnClickListener {
    final GroupTypePopupWindow popupWindow;

    GroupConfirmClickListener(GroupTypePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        // More than three or none shows a hint toast and keeps the popup open, so nothing is
        // posted.
        if (popupWindow.selectedIds.size() > 3) {
            ToastUtil.showText(popupWindow.context, popupWindow.context.getString(R.string.hint_no_more_than_three_theme));
        } else if (popupWindow.selectedIds.size() == 0) {
            ToastUtil.showText(popupWindow.context, popupWindow.context.getString(R.string.hint_no_less_than_one_theme));
        } else {
            TagData tagData = new TagData();
            List<String> tags = new ArrayList<>();
            List<String> recentTags = new ArrayList<>();
            // Each selected id is a position in the group list stored by GroupListCallback; the
            // label uses getName for a China locale and getEn_name otherwise, while recentTags
            // always takes the group's id.
            for (int i = 0; i < popupWindow.selectedIds.size(); i++) {
                if (AppUtil.isChinaLocale(popupWindow.context)) {
                    tags.add(popupWindow.groupListResponse.getData().get(popupWindow.selectedIds.get(i)).getAttributes().getName());
                } else {
                    tags.add(popupWindow.groupListResponse.getData().get(popupWindow.selectedIds.get(i)).getAttributes().getEn_name());
                }
                recentTags.add(popupWindow.groupListResponse.getData().get(popupWindow.selectedIds.get(i)).getId());
            }
            tagData.setTags(tags);
            tagData.setRecentTags(recentTags);
            EventBus.getDefault().post(tagData,"selectGroup");
            popupWindow.dismiss();
        }
    }
}
