/*
 * Supplies sixteen brush color swatches, each row showing a colored circle and a check mark that
 * is visible only when that position's flag in selected is set. Callers set flags through
 * markSelected and reset them with clearSelection, and getView reads the flags each time a row is
 * drawn. Position 15 is drawn differently from the other fifteen, with a drawable background and
 * its own check image instead of a color fill.
 */
package com.mibebex.main.drawing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;
import com.mibebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BrushColorAdapter extends BaseAdapter {

    private Context context;

    @Override
    public Object getItem(int position) {
        // Returns the color resource id, not a resolved color value.
        return getColor(position);
    }

    private int[] colors = new int[]{R.color.brush_color1,
            R.color.brush_color2, R.color.brush_color3, R.color.brush_color4,
            R.color.brush_color5, R.color.brush_color6, R.color.brush_color7,
            R.color.brush_color8, R.color.brush_color9, R.color.brush_color10,
            R.color.brush_color11, R.color.brush_color12,
            R.color.brush_color13, R.color.brush_color14,
            R.color.brush_color15, R.color.brush_color16};

    /**
     * One flag per color; its length matches the sixteen entries in colors, so any position valid
     * for colors is valid here.
     */
    private boolean[] selected = new boolean[16];

    public BrushColorAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets only this position's flag, and flags set earlier stay set. An index outside 0..15
     * throws ArrayIndexOutOfBoundsException.
     */
    public void markSelected(int position) {
        selected[position] = true;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        // All flags become false, but rows already on screen keep their old marks until they are
        // drawn again.
        selected = new boolean[16];
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    public Integer getColor(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; the check visibility and both images are set on
        // every call below, so a reused row carries no state from its last position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.listitem_brushcolor, parent, false);
        }
        CircleImageView circleImageView = (CircleImageView) convertView
                .findViewById(R.id.list_item_brush_color);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.list_item_brush_color_selcted);
        if (selected[position]) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
        // Example: position 15 gets R.drawable.last_color_dialog as its background, while
        // positions 0 to 14 get colors[position] as the circle image.
        if (position == 15) {
            Logger.d((Object) "last_color_in dialog");
            circleImageView.setBackgroundResource(R.drawable.last_color_dialog);
            imageView.setImageResource(R.mipmap.brush_color_seleced);

        } else {
            circleImageView.setImageResource(colors[position]);
           imageView.setImageResource(R.mipmap.complete);
        }
        return convertView;
    }

}
