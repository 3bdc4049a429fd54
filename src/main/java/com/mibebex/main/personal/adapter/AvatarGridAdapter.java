/*
 * Shows a grid of avatar images from a ResponseAvatars response, one cell per entry in its data
 * list, loading each entry's avatar URL into the cell's image view. setData swaps in a new
 * response and asks the grid to redraw, and getCount reads the list size from whichever response
 * is current.
 */
package com.mibebex.main.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alretix.china_ad.service.http.responseEntity.ResponseAvatars;
import com.mibebex.R;
import com.mibebex.main.util.ImageLoader;
import com.orhanobut.logger.Logger;

/**
 * @describe :头像选择适配器
 */

public class AvatarGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts as an empty response so a count of zero is reported until setData runs.
     */
    private ResponseAvatars data = new ResponseAvatars();

    public AvatarGridAdapter(Context context) {
        this.context = context;
    }

    public void setData(ResponseAvatars avatars) {
        data = avatars;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null inner list counts as zero cells, so the grid shows nothing instead of reading a
        // missing list.
        return data.getData() == null ? 0 : data.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return getAvatar(position);
    }

    public ResponseAvatars.DataBean getAvatar(int position) {
        return data.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a cell only when the grid has no recycled view to reuse; otherwise the old cell
        // is filled again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.griditem_avatars, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.griditem_avatars_default);
        Logger.d((Object) ("url : " + data.getData().get(position).getAttributes().getAvatar_url()));
        // The image is loaded on every bind, so a reused cell shows the avatar for its new
        // position.
        ImageLoader.loadUrlCropped(context, data.getData().get(position).getAttributes().getAvatar_url(), imageView);
        return convertView;
    }
}
