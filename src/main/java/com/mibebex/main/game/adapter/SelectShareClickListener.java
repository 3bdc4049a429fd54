/*
 * Prepares and shows the share popup for one painting in ActivitySelectAdapter. It asks for
 * storage permission, starts saving the painting image to a new PNG path and dims the current
 * activity to 0.4 alpha. It then fills a ShareKeys model with that path and the painting id and
 * shows the adapter's popup.
 */
package com.mibebex.main.game.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.mibebex.main.home.share.ShareKeys;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FileUtils;

class SelectShareClickListener implements View.OnClickListener {
    final ActivitySelectAdapter adapter;
    final Painting painting;
    final RecyclerView.ViewHolder holder;

    SelectShareClickListener(ActivitySelectAdapter adapter, Painting painting, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.painting = painting;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.requestStoragePermission();
        // The current time in milliseconds names the file, so each click gets a new path.
        String sharePath = FileUtils.createSdPngFile("MibeBex", String.valueOf(System.currentTimeMillis()));
        adapter.saveImage(sharePath, painting.getAttributes().getImage_url());
        AppUtil.setCurrentActivityAlpha(0.4f);
        ShareKeys shareModel = new ShareKeys();
        shareModel.setTitle(ShareKeys.SHARE_ONLY_IMAGE);
        shareModel.setQrUrl(sharePath);
        shareModel.setImage(ShareKeys.PAINTING_TYPE);
        shareModel.setLink(painting.getId());
        adapter.sharePopup.setShareModel(shareModel);
        // showAtLocation uses the view only for its window, so the popup sits at the bottom of the
        // window, not the row. The holder must be an ActivityViewHolder for this cast to succeed.
        adapter.sharePopup.showAtLocation(((ActivitySelectAdapter.ActivityViewHolder) holder).painting,
                Gravity.BOTTOM, 0, 0);
    }
}
