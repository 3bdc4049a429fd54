/*
 * A bare RecyclerView holder: the constructor only hands the row view to the base class, so any
 * footer layout fits it.
 */
package com.mibebex.main.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of the "loading more" footer row (R.layout.item_foot) that the paged lists add after
 * their items; the row has nothing to bind.
 */
public class FootViewHolder extends RecyclerView.ViewHolder {

    public FootViewHolder(View itemView) {
        super(itemView);
    }
}
