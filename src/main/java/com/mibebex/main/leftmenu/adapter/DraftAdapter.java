/*
 * Shows locally saved drafts in a RecyclerView with a single view type, backed by a list shared
 * with the caller. Tapping an image opens DrawingActivity with that draft's id. Tapping delete
 * shows a progress dialog, removes the draft record and its two files off the main chain of
 * control, then drops the item from the list and refreshes.
 */
package com.mibebex.main.leftmenu.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.mibebex.R;
import com.mibebex.main.db.manager.DraftManager;
import com.mibebex.main.db.model.Draft;
import com.mibebex.main.drawing.ui.DrawingActivity;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * The constructor and setDrafts store the given list itself, not a copy, so removals made here
     * also change the caller's list.
     */
    private List<Draft> drafts = new ArrayList<>();
    public DraftAdapter(Context context, List<Draft> drafts) {
        this.context = context;
        this.drafts = drafts;
    }

    public void setDrafts(List<Draft> drafts) {
        this.drafts = drafts;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.public_painting_draft, parent, false);
        return new MyDraftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyDraftViewHolder) {
            // Both click lambdas capture this position when the row is bound, so they act on the
            // index the row had at that moment.
            final int layoutPosition = holder.getLayoutPosition();
            ((MyDraftViewHolder) holder).workImage.setLayoutParams(LayoutParamsHelper.getFrameItemParams(context));
            ImageLoader.loadFileCropped(context, new File(drafts.get(layoutPosition).getFilepath()), ((MyDraftViewHolder) holder).workImage);
            ((MyDraftViewHolder) holder).delete.setOnClickListener(view -> deleteDraftWithDialog(layoutPosition, view));
            ((MyDraftViewHolder) holder).workImage.setOnClickListener(view -> openDraft(layoutPosition, view));
            com.orhanobut.logger.Logger.d(("草稿id"+drafts.get(layoutPosition).getId()+":状态为"+drafts.get(layoutPosition).getDraftState()));

            // Only the state "unRelease" shows the state label; any other state hides it, so a
            // recycled row does not keep a stale label.
            if (drafts.get(layoutPosition).getDraftState().equals("unRelease")) {
                ((MyDraftViewHolder) holder).state.setVisibility(View.VISIBLE);
            } else {
                ((MyDraftViewHolder) holder).state.setVisibility(View.GONE);

            }
        }
    }
    /**
     * The empty string only starts the chain so the deletion runs on the schedulers chosen by
     * RxSchedulers.ioMainTransformer; on error the dialog is dismissed and the list is left
     * unchanged.
     */
    final void deleteDraftWithDialog(final int position, View view) {
        final ProgressDialog pdialog = ProgressDialog.show(context, "", context.getString(R.string.dialog_delete_draft_hint));
        Observable.just("")
                .map(s -> deleteDraftFiles(position, s))
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(o -> onDeleteFinished(position, pdialog, o), e -> pdialog.dismiss());
    }
    
    /**
     * Deletes the database record first, then the image file and the data file; any exception
     * while deleting either file is caught and ignored, so the record stays deleted.
     */
    private Object deleteDraftFiles(int position, String t) {
        
        DraftManager.getInstance().deleteDraft(drafts.get(position));
        
        try {
            File f = new File(drafts.get(position).getFilepath());
            if (f != null) {
                f.delete();
            }
        } catch (Exception e) {
            
        }
        
        try {
            File f = new File(drafts.get(position).getDataFilePath());
            if (f != null) {
                f.delete();
            }
        } catch (Exception e) {
            
        }

        return null;
    }
    
    /**
     * Runs after the deletion succeeds; the item at the captured position is removed and the rows
     * refreshed before the dialog closes.
     */
    final void onDeleteFinished(int position, ProgressDialog pdialog, Object o) {
        drafts.remove(position);
        notifyDataSetChanged();
        
        pdialog.dismiss();
    }
    private void openDraft(int position, View v) {
        
        long draftId = drafts.get(position).getId();
        
        DrawingActivity.startDrawingActivityByDraft(context, draftId);
    }
    @Override
    public int getItemCount() {

        return drafts.size();
    }
    @Override
    public int getItemViewType(int position) {

        // Every row uses the same default view type.
        return super.getItemViewType(position);
    }

    class MyDraftViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.activity_draft_item_image)
        ImageView workImage;
        @Bind(R.id.activity_draft_item_imag_more)
        ImageView delete;
        @Bind(R.id.activity_draft_item_state)
        TextView state;
        public MyDraftViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
