/*
 * Shares a week-list painting as an image. It requests storage permission, builds a PNG path under
 * MibeBex, starts the adapter's image save to that path and dims the activity. It then fills a
 * ShareKeys model with the path and the painting id and shows the adapter's share popup.
 */
package com.mibebex.main.game.adapter;

import android.view.Gravity;
import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.mibebex.main.home.share.ShareKeys;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FileUtils;

class WeekShareClickListener
    implements android.view.View.OnClickListener
{
    final WeeklistAdapter adapter;
    final android.support.v7.widget.RecyclerView.ViewHolder holder;
    final Painting painting;

    WeekShareClickListener(WeeklistAdapter adapter, Painting painting, android.support.v7.widget.RecyclerView.ViewHolder holder)
    {
        super();
        this.adapter = adapter;
        this.painting = painting;
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        adapter.requestStoragePermission();
        // Naming the file by the current millisecond time gives each click its own file.
        String sharePath = FileUtils.createSdPngFile("MibeBex", String.valueOf(System.currentTimeMillis()));
        // The same path goes to saveImage and to the share model's QR url, so both refer to one
        // file.
        adapter.saveImage(sharePath, painting.getAttributes().getImage_url());
        AppUtil.setCurrentActivityAlpha(0.4F);
        ShareKeys sharekeys = new ShareKeys();
        // The title and image slots take ShareKeys constants rather than literal text, and the
        // link field carries the painting id.
        sharekeys.setTitle(ShareKeys.SHARE_ONLY_IMAGE);
        sharekeys.setQrUrl(sharePath);
        sharekeys.setImage(ShareKeys.PAINTING_TYPE);
        sharekeys.setLink(painting.getId());
        adapter.sharePopup.setShareModel(sharekeys);
        // The popup is shown at the bottom of the window. The holder must be a WeekViewHolder or the
        // cast throws.
        adapter.sharePopup.showAtLocation(((com.mibebex.main.game.adapter.WeeklistAdapter.WeekViewHolder)holder).painting, Gravity.BOTTOM, 0, 0);
    }
}
