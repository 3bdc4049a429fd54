/*
 * Fills a fresh ShareKeys model from the caller's values and opens the given share popup anchored
 * to the bottom of rootView with no offset. The two methods differ only in the type constant
 * stored in the image field.
 */
package com.mibebex.main.util;

import android.view.Gravity;
import android.view.View;

import com.mibebex.main.home.share.ShareKeys;
import com.mibebex.main.widget.ShareCommonPopupWindow;

public class ShareHelper {

    /**
     * The image field holds a type constant (AUTHOR_TYPE) rather than an image; shareUrl goes into
     * the thumbnail.
     */
    public static void showShareDialog(String title, String shareUrl, String shareId, ShareCommonPopupWindow sharePopupWindow, View rootView) {

        ShareKeys shareKeys = new ShareKeys();
        shareKeys.setDescription(title);
        // The title field always gets the SHARE_ONE_URL constant; the caller's title goes into the
        // description and shareId goes into the link.
        shareKeys.setTitle(ShareKeys.SHARE_ONE_URL);
        shareKeys.setImage(ShareKeys.AUTHOR_TYPE);
        shareKeys.setLink(shareId);
        shareKeys.setThumbnail(shareUrl);
        sharePopupWindow.setShareModel(shareKeys);
        sharePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same as showShareDialog but tagged with ACTIVITY_TYPE, for campaign and weekly shares.
     */
    public static void showActivityShareDialog(String title,
                                               String shareUrl,
                                               String shareId,
                                               ShareCommonPopupWindow sharePopupWindow,
                                               View rootView) {

        ShareKeys shareKeys = new ShareKeys();
        shareKeys.setDescription(title);
        shareKeys.setTitle(ShareKeys.SHARE_ONE_URL);
        // ACTIVITY_TYPE here, instead of AUTHOR_TYPE in showShareDialog, is the only difference
        // between the two methods.
        shareKeys.setImage(ShareKeys.ACTIVITY_TYPE);
        shareKeys.setLink(shareId);
        shareKeys.setThumbnail(shareUrl);
        sharePopupWindow.setShareModel(shareKeys);
        sharePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

}
