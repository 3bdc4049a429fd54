/*
 * Drives the RecyclerView of the painting detail screen: row 0 is a header showing the painting,
 * its author and its counters, the following rows are comments, and an optional last row is a
 * loading footer. Data arrives through setPaintDetail and addComments, and the update* methods
 * patch the stored detail after a follow, star or like, then call notifyDataSetChanged so the
 * header is rebound. Header views get listener objects built with a reference to this adapter, and
 * the package-private on*Click, share and download methods hold the click logic, calling the
 * presenter to reload, follow or unfollow. Saving a painting or video first checks storage
 * permission and shows a shared progress dialog while an Rx chain does the work.
 */
package com.mibebex.main.home.adapter;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.commonEntity.Follow;
import com.alretix.china_ad.service.http.commonEntity.Like;
import com.alretix.china_ad.service.http.commonEntity.Member;
import com.alretix.china_ad.service.http.commonEntity.Star;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.interaction.PaintingDetailContract;
import com.alretix.china_ad.service.http.responseEntity.ResponseComment;
import com.alretix.china_ad.service.http.responseEntity.ResponseCommentList;
import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;
import com.alretix.china_ad.service.http.retrofit.ApiClient;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.home.ui.ContinueDetailActivity;
import com.mibebex.main.home.ui.CopyDetailActivity;
import com.mibebex.main.home.ui.VideoPlayActivity;
import com.mibebex.main.home.ui.WorksDetailsActivity;
import com.mibebex.main.home.widget.InterSharePopupWindow;
import com.mibebex.main.home.widget.SharePopupWindow;
import com.mibebex.main.personal.ui.OtherPersonalActivity;
import com.mibebex.main.personal.ui.PersonalActivity;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.FileUtils;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.TimeUtils;
import com.mibebex.main.util.ToastUtil;
import com.mibebex.main.widget.FootViewHolder;
import com.mibebex.main.widget.LoginHintDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorksDetialCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both start as empty response objects so accessors have an object to call before network data
     * arrives. setPaintDetail replaces paintDetail wholesale, and onBindViewHolder skips the
     * header while its getData() is null.
     */
    ResponsePaintDetail paintDetail = new ResponsePaintDetail();
    private ResponsePaintDetail emptyPaintDetail = new ResponsePaintDetail();
    /**
     * Holds either this empty holder or, after the first addComments on an empty list, the very
     * object passed in; rows 1..n are read from its data list.
     */
    private ResponseCommentList commentList = new ResponseCommentList();
    /**
     * View type ids: 0 for the header and 1 for comments; the footer uses the literal 10090 in
     * getItemViewType and onCreateViewHolder.
     */
    private int headType = 0;
    private int commentType = 1;
    /**
     * followed and followId are copied from the member attributes on each header bind and read
     * later by onFollowClick, so they reflect the last bound state.
     */
    private boolean followed = false;
    private String followId;
    private boolean hasFooter = false;


    LoginHintDialog loginHintDialog;

    PaintingDetailContract.Presenter listener;
    private SharePopupWindow sharePopup;
    private InterSharePopupWindow interSharePopup;
    ProgressDialog progressDialog;

    /**
     * Creates both share popups, the login hint and the progress dialog once, all tied to the
     * given context, which showSharePopup later also casts to WorksDetailsActivity.
     */
    public WorksDetialCommentAdapter(Context context, PaintingDetailContract.Presenter listener) {
        this.context = context;
        this.listener = listener;
        sharePopup = new SharePopupWindow(context);
        interSharePopup = new InterSharePopupWindow(context);
        loginHintDialog = new LoginHintDialog(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.workdetail_activity_loading));
    }

    /**
     * Toggling the footer changes getItemCount by one and which position gets the footer type, so
     * the whole list is refreshed.
     */
    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
        notifyDataSetChanged();
    }

    /**
     * Stores the server id of a new follow relation on the author's attributes, creating the
     * Follow object if absent; the next header bind copies it into followId so a later unfollow
     * can send it.
     */
    public void updateFollowId(String followId) {
        Member.DataBean.AttributesBean attributes = paintDetail.getData().getRelationships().getMember().getData().getAttributes();
        if (attributes == null) return;
        if (attributes.getFollow() == null) {
            attributes.setFollow(new Follow());
        }
        attributes.getFollow().setId(followId);
        notifyDataSetChanged();
    }

    /**
     * Same pattern as updateFollowId for the star relation on the painting attributes; only the id
     * is stored, while the starred flag and count change through updateStarred.
     */
    public void updateStarId(String starId) {
        ResponsePaintDetail.DataBean.AttributesBean attributes = paintDetail.getData().getAttributes();
        if (attributes.getStar() == null) {
            attributes.setStar(new Star());
        }
        attributes.getStar().setId(starId);
        notifyDataSetChanged();
    }

    /**
     * Like counterpart of updateStarId; the liked flag and count change separately through
     * updateLiked.
     */
    public void updateLikeId(String likeId) {
        ResponsePaintDetail.DataBean.AttributesBean attributes = paintDetail.getData().getAttributes();
        if (attributes.getLike() == null) {
            attributes.setLike(new Like());
        }
        attributes.getLike().setId(likeId);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // 10090 is the footer type from getItemViewType; every other type except commentType,
        // including headType 0, inflates the header layout.
        if (viewType == 10090) {
            view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            holder = new FootViewHolder(view);
        } else if (viewType == commentType) {
            view = LayoutInflater.from(context).inflate(R.layout.works_details_comment_item, parent, false);
            holder = new MyCommentHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.works_detail_recycle_head_layout, parent, false);
            holder = new MyHeadHolder(view);
        }
        return holder;
    }

    /**
     * Appends a page of comments to the stored list; if nothing is stored yet, the given object
     * itself becomes the list and later pages are appended into it.
     */
    public void addComments(ResponseCommentList commentList) {
        Logger.d(commentList.getData().size());
        if (this.commentList.getData() != null) {
            this.commentList.getData().addAll(commentList.getData());
        } else {
            this.commentList = commentList;
        }
        notifyDataSetChanged();
    }

    public void addComment(final ResponseComment responseComment) {
        // Only with a network connection is the comment prepended at index 0, which places it at
        // position 1 just below the header, and the comment count raised by one (7 becomes 8)
        // before the presenter reloads the detail. Offline, the list is only refreshed. If no
        // comment list exists yet, the new comment is not stored but the count still rises.
        if (FormValidator.checkNetwork(context)) {
            if (commentList.getData() != null) {
                commentList.getData().add(0, responseComment.getData());
            }
            int count = paintDetail.getData().getAttributes().getComments_count() + 1;
            paintDetail.getData().getAttributes().setComments_count(count);
            listener.loadPaintingDetail();
        }

        notifyDataSetChanged();
    }

    public void setPaintDetail(ResponsePaintDetail paintingDetail) {
        this.paintDetail = paintingDetail;
        notifyDataSetChanged();
    }

    /**
     * Empties the current comments and, when online, asks the presenter for a fresh painting
     * detail and comment list so the rows can be rebuilt from scratch.
     */
    public void clearComments() {
        if (commentList.getData() != null) {
            commentList.getData().clear();
            notifyDataSetChanged();
        }
        if (FormValidator.checkNetwork(context)) {
            listener.loadPaintingDetail();
            listener.loadComments();
        }
    }

    public void updateFollowed(boolean followed) {
        paintDetail.getData().getRelationships().getMember().getData().getAttributes().setFollowed(followed);
        notifyDataSetChanged();
    }

    /**
     * Flips the starred flag and adjusts the count locally instead of refetching: 12 becomes 13
     * when starring and 11 when unstarring.
     */
    public void updateStarred(boolean starred) {
        paintDetail.getData().getAttributes().setStarred(starred);
        int count = paintDetail.getData().getAttributes().getStars_count();
        if (starred) {
            count += 1;
        } else {
            count -= 1;
        }
        paintDetail.getData().getAttributes().setStars_count(count);
        notifyDataSetChanged();
    }

    /**
     * Mirror of updateStarred for likes; the count moves by exactly one on each call, so two calls
     * with the same value move it twice.
     */
    public void updateLiked(boolean liked) {
        paintDetail.getData().getAttributes().setLiked(liked);
        int count = paintDetail.getData().getAttributes().getLikes_count();
        if (liked) {
            count += 1;
        } else {
            count -= 1;
        }
        paintDetail.getData().getAttributes().setLikes_count(count);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getLayoutPosition();
        if (holder instanceof MyCommentHolder) {
            // position 0 is the painting header, so comments are shifted by one
            ResponseComment.DataBean.AttributesBean attributes = commentList.getData().get(type - 1).getAttributes();
            String url = attributes.getMember_avatar_url();

            ImageLoader.loadUrlCropped(context, url, ((MyCommentHolder) holder).userIcon);
            ((MyCommentHolder) holder).userName.setText(attributes.getMember_name());
            ((MyCommentHolder) holder).commentTime.setText(TimeUtils.formatRelativeTime(attributes.getCreated_at()));
            ((MyCommentHolder) holder).commentContent.setText(attributes.getContent());
        } else if (holder instanceof MyHeadHolder) {
            // Until setPaintDetail delivers data the header stays unbound; each bind* helper below
            // reads paintDetail.getData() again and assumes it is present.
            if (paintDetail.getData() == null) return;
            ResponsePaintDetail.DataBean.AttributesBean paintAttributes = paintDetail.getData().getAttributes();
            Member.DataBean.AttributesBean memberBeanData = paintDetail.getData().getRelationships().getMember().getData().getAttributes();

            // bindFollowButton also refreshes the followed and followId fields that onFollowClick
            // reads.
            bindFollowButton(holder);
            bindStarButton(holder);
            bindLikeButton(holder);
            bindNickSection(holder);
            bindHeadContent(holder);
            bindJoinSection(holder);


            Logger.d("视频Url:" + paintAttributes.getVideo_url());
        }
    }

    private void bindJoinSection(RecyclerView.ViewHolder holder) {
        // Without a template relation the join section is left as inflated. A recreate value of
        // null or "disabled" leaves the join button's visibility unchanged, yet the template's
        // author, image, title and painting count are still filled in below.
        if (paintDetail.getData().getRelationships().getTemplate() != null) {
            ResponsePaintDetail.DataBean.RelationshipsBean.TemplatesBean.TemplateData templateBean = paintDetail.getData().getRelationships().getTemplate().getData();
            String joinType = templateBean.getAttributes().getRecreate();
            Logger.d("recreate : " + joinType);
            if (joinType != null && !joinType.equals("disabled")) {
                ((MyHeadHolder) holder).join.setVisibility(View.VISIBLE);
                // "jielong" selects the continue label and every other enabled value selects the
                // copy label; onJoinClick makes the same split when it opens a screen.
                if (joinType.equals("jielong")) {
                    ((MyHeadHolder) holder).joinType.setText(R.string.workdetail_join_continue);
                    Logger.d("该作品可接龙");
                } else {
                    ((MyHeadHolder) holder).joinType.setText(R.string.workdetail_join_copy);
                    Logger.d("该作品可临摹");
                }
                ((MyHeadHolder) holder).join.setOnClickListener(CommentTemplateClickListener.create(this, joinType, templateBean));
            }
            ((MyHeadHolder) holder).joinAuthor.setText(context.getString(R.string.author) + templateBean.getAttributes().getMember_name());
            ImageLoader.loadUrlCropped(context, templateBean.getAttributes().getImage_url(), ((MyHeadHolder) holder).joinImage);
            ((MyHeadHolder) holder).joinTitle.setText(templateBean.getAttributes().getDescription());
            ((MyHeadHolder) holder).joinWorks.setText(String.valueOf(templateBean.getAttributes().getPaintings_count()));
        }
    }

    /**
     * Needs a logged-in user, otherwise it shows the login hint. The template id then opens
     * ContinueDetailActivity for "jielong" or CopyDetailActivity for any other value.
     */
    void onJoinClick(String joinType, ResponsePaintDetail.DataBean.RelationshipsBean.TemplatesBean.TemplateData bean, View view) {
        if (UserManager.getInstance().getUser() == null) {
            loginHintDialog.show();
            return;
        }
        if (joinType.equals("jielong")) {
            Logger.d("接龙");
            String templateId = bean.getId();
            ContinueDetailActivity.startContinueDetailActivity(context, templateId);
        } else {
            Logger.d("临摹");
            String templateId = bean.getId();
            CopyDetailActivity.startCopyDetailActivity(context, templateId);
        }
    }

    /**
     * Fills the header text from the painting attributes and sets the painting view's size before
     * loading its image into it.
     */
    private void bindHeadContent(RecyclerView.ViewHolder holder) {
        ResponsePaintDetail.DataBean.AttributesBean attributes = paintDetail.getData().getAttributes();

        ((MyHeadHolder) holder).headVideoPlay.setOnClickListener(CommentAttributesClickListener.create(this, attributes));
        ((MyHeadHolder) holder).headCommentNum.setText(context.getString(R.string.workdetail_label_comment) + " (" + String.valueOf(attributes.getComments_count()) + ")");
        ((MyHeadHolder) holder).headWorksDescipt.setText(paintDetail.getData().getAttributes().getDescription());
        ((MyHeadHolder) holder).groups.setText(buildCategoryLabel(paintDetail.getData().getAttributes()));
        ((MyHeadHolder) holder).painting.setOnClickListener(CommentHolderClickListener.create(this, attributes, holder));

        Logger.d("painting id :" + paintDetail.getData().getAttributes().getImage_url());
        ((MyHeadHolder) holder).painting.setLayoutParams(createPaintingLayoutParams());
        ImageLoader.loadUrlWithPlaceholder(context, paintDetail.getData().getAttributes().getImage_url(), ((MyHeadHolder) holder).painting);
    }

    /**
     * Plays only URLs ending in mp4 or mov, compared case-sensitively, so "a.mov" plays while
     * "a.MOV" or an empty URL shows the not-a-video hint.
     */
    final void onVideoPlayClick(ResponsePaintDetail.DataBean.AttributesBean attributes, View view) {
        if (TextUtils.isEmpty(attributes.getVideo_url())) {
            ToastUtil.showText(context, context.getString(R.string.hint_painting_not_video));
            return;
        }
        if (!attributes.getVideo_url().endsWith("mp4") && !attributes.getVideo_url().endsWith("mov")) {
            ToastUtil.showText(context, context.getString(R.string.hint_painting_not_video));
            return;
        }
        VideoPlayActivity.startVideoPlayActivity(context,attributes.getVideo_url());
    }

    /**
     * Picks the domestic or international popup by locale, wires its save-image and video
     * callbacks, anchors it at the bottom over the painting and dims the activity window to 40%
     * opacity. The cast requires context to be a WorksDetailsActivity.
     */
    void showSharePopup(ResponsePaintDetail.DataBean.AttributesBean attributes, RecyclerView.ViewHolder holder, View view) {
        if (AppUtil.isChinaLocale(context)) {
            sharePopup.setSaveImageCallback(SharePopupSaveImageListener.create(this));
            sharePopup.setLoadVideoCallback(SharePopupShareListener.create(this, attributes));
            sharePopup.showAtLocation(((MyHeadHolder) holder).painting, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = ((WorksDetailsActivity) context).getWindow().getAttributes();
            lp.alpha = 0.4f;
            ((WorksDetailsActivity) context).getWindow().setAttributes(lp);
        } else {
            interSharePopup.setSaveImageCallback(InterSharePopupSaveImageListener.create(this));
            interSharePopup.setLoadVideoCallback(InterSharePopupShareListener.create(this, attributes));
            interSharePopup.showAtLocation(((MyHeadHolder) holder).painting, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = ((WorksDetailsActivity) context).getWindow().getAttributes();
            lp.alpha = 0.4f;
            ((WorksDetailsActivity) context).getWindow().setAttributes(lp);
        }
    }

    final void refreshPainting() {
        downloadPainting();
    }

    /**
     * downloadSharedVideo and downloadVideo both hand the painting's video_url to downloadFile.
     */
    void downloadSharedVideo(ResponsePaintDetail.DataBean.AttributesBean attributes) {
        downloadFile(attributes.getVideo_url());
    }

    final void retryPaintingDownload() {
        downloadPainting();
    }

    void downloadVideo(ResponsePaintDetail.DataBean.AttributesBean attributes) {

        downloadFile(attributes.getVideo_url());
    }

    /**
     * Returns without doing anything more when storage permission is missing, since
     * checkStoragePermission has then issued a request. Otherwise it shows the progress dialog,
     * runs ImageSaveAction through RxSchedulers.ioMainTransformer and leaves completion handling
     * to SaveImageSubscriber.
     */
    private void downloadPainting() {
        if (!checkStoragePermission())
            return;
        progressDialog.show();
        Observable.create(new ImageSaveAction(this))
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new SaveImageSubscriber(this));
    }

    /**
     * Builds a client for a fixed base address and fetches downurl on the io scheduler. The
     * response is mapped on io, the doOnNext save step runs on the computation scheduler, and
     * VideoDownloadSubscriber receives the result on the main thread. The progress dialog shown
     * here is not closed in this method.
     */
    private void downloadFile(String downurl) {
        if (!checkStoragePermission()) return;

        progressDialog.show();
        ApiClient.create("http://cdn.example/paintings/")
                .fetch(downurl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(ResponseBodyMapper.getInstance())
                .observeOn(Schedulers.computation())
                .doOnNext(StreamSaveAction.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoDownloadSubscriber(this));
    }

    /**
     * Exposes the body as a byte stream without reading it, so the stream stays usable only while
     * the body is open.
     */
    static InputStream toInputStream(ResponseBody responseBody) {
        return responseBody.byteStream();
    }

    /**
     * Asks FileUtils for an mp4 path built from the name MibeBex and the current time in
     * milliseconds, then writes the whole stream to that path.
     */
    static void saveToGallery(InputStream is) {
        String file = FileUtils.createMp4File("MibeBex", String.valueOf(System.currentTimeMillis()));
        FileUtils.writeStreamToFile(file, is);
    }

    /**
     * Reads the categories from paintDetail rather than from the argument, picking the Chinese or
     * English list by locale, and wraps each one as #name# plus a space: ["cat","dog"] gives
     * "#cat# #dog# ", and an empty list gives an empty label.
     */
    private CharSequence buildCategoryLabel(ResponsePaintDetail.DataBean.AttributesBean attributes) {
        StringBuffer labelBuffer = new StringBuffer("");
        if (AppUtil.isChinaLocale(context)) {
            for (String category : paintDetail.getData().getAttributes().getCategories()) {
                labelBuffer.append("#");
                labelBuffer.append(category);
                labelBuffer.append("# ");
            }
        } else {
            for (String category : paintDetail.getData().getAttributes().getCategories_en()) {
                labelBuffer.append("#");
                labelBuffer.append(category);
                labelBuffer.append("# ");
            }
        }
        return labelBuffer.toString();
    }

    /**
     * The width is the screen width minus 48dp on large screens or 24dp otherwise, and the height
     * keeps a 3:4 width-to-height ratio. Multiplying before dividing keeps integer precision: a
     * 1008px width gives 1008*4/3 = 1344px.
     */
    private FrameLayout.LayoutParams createPaintingLayoutParams() {
        int sw;
        if (AppUtil.isLargeScreen(context))
            sw = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 48.0f);
        else
            sw = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 24.0f);

        int sh = sw * 4 / 3;

        Logger.d("paint width:" + sw);
        Logger.d("paint height:" + sh);

        return new FrameLayout.LayoutParams(sw, sh);
    }

    /**
     * Returns false, after requesting both storage permissions from the current activity with
     * request code 0, only when neither read nor write is granted. Callers then return, so the
     * save has to be started again after the user answers.
     */
    private boolean checkStoragePermission() {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    ActivityStack.getInstance().getCurrentActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            return false;
        }
        return true;
    }

    /**
     * Header row views, filled by ButterKnife.bind in the constructor through the matching
     * ViewBinder in this package; the ids here must match that binder.
     */
    class MyHeadHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.wk_detail_head_nick_icon)
        CircleImageView headNickIcon;
        @Bind(R.id.work_detail_head_framelayout)
        FrameLayout frameLayout;
        @Bind(R.id.wk_detail_head_nick_name)
        TextView headNickName;
        @Bind(R.id.activity_button_follow)
        LinearLayout follow;
        @Bind(R.id.activity_button_follow_image)
        ImageView followImage;
        @Bind(R.id.activity_button_follow_textview)
        TextView followText;
        @Bind(R.id.wk_detail_head_paintings_collect)
        TextView headPaintingsCollect;
        @Bind(R.id.wk_detail_head_like_num)
        TextView headLikeNum;
        @Bind(R.id.wk_detail_head_video_play)
        LinearLayout headVideoPlay;
        @Bind(R.id.wk_detail_head_share)
        TextView headShare;
        @Bind(R.id.wk_detail_head_works_descipt)
        TextView headWorksDescipt;
        @Bind(R.id.wk_detail_head_comment_num)
        TextView headCommentNum;
        @Bind(R.id.wk_detail_head_works_groups)
        TextView groups;
        @Bind(R.id.wk_detail_head_works_join)
        LinearLayout join;
        @Bind(R.id.wk_detail_head_painting)
        ImageView painting;
        @Bind(R.id.wk_detail_head_copy_author)
        TextView joinAuthor;
        @Bind(R.id.wk_detail_head_copy_image)
        ImageView joinImage;
        @Bind(R.id.wk_detail_head_copy_title)
        TextView joinTitle;
        @Bind(R.id.wk_detail_head_copy_works)
        TextView joinWorks;
        @Bind(R.id.wk_detail_head_join_type)
        TextView joinType;

        public MyHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of one comment row, bound the same way as MyHeadHolder.
     */
    class MyCommentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.work_detail_recycle_item_icon)
        ImageView userIcon;
        @Bind(R.id.work_detail_recycle_item_username)
        TextView userName;
        @Bind(R.id.work_detail_recycle_item_minutes)
        TextView commentTime;
        @Bind(R.id.work_detail_recycle_item_comment_content)
        TextView commentContent;

        public MyCommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Loads the avatar only when its URL is non-empty, so otherwise the view keeps whatever image
     * it already holds; the name is always set.
     */
    private void bindNickSection(RecyclerView.ViewHolder holder) {
        Member.DataBean.AttributesBean memberBeanData = paintDetail.getData().getRelationships().getMember().getData().getAttributes();

        if (!TextUtils.isEmpty(memberBeanData.getAvatar_url())) {
            ImageLoader.loadUrlDefault(context, memberBeanData.getAvatar_url(), ((MyHeadHolder) holder).headNickIcon);
        }
        ((MyHeadHolder) holder).headNickIcon.setOnClickListener(CommentHeaderClickListener.create(this));
        ((MyHeadHolder) holder).headNickName.setText(memberBeanData.getName());
    }

    /**
     * Needs a logged-in user. Opens the user's own PersonalActivity when the author id equals the
     * current user id, else the author's OtherPersonalActivity.
     */
    void onNickClick(View v) {
        if (UserManager.getInstance().getUser() == null) {
            loginHintDialog.show();
            return;
        }

        String followId = paintDetail.getData().getRelationships().getMember().getData().getId();
        if (followId.equals(UserManager.getInstance().getUserId())) {
            Intent intent = new Intent(context, PersonalActivity.class);
            context.startActivity(intent);
        } else {
            OtherPersonalActivity.startOtherPersonalActivity(context, followId);
        }
    }

    /**
     * Shows the like count and picks the filled or outlined heart. setBounds uses the drawable's
     * minimum size because setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws
     * nothing without bounds. The click listener is given the liked value read at this bind.
     */
    private void bindLikeButton(RecyclerView.ViewHolder holder) {
        ResponsePaintDetail.DataBean.AttributesBean attributes = paintDetail.getData().getAttributes();

        ((MyHeadHolder) holder).headLikeNum.setText(String.valueOf(attributes.getLikes_count()));
        boolean liked = attributes.isLiked();

        Logger.d("是否被点赞：" + liked);
        if (liked) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_favorite_border_on_24dp);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((MyHeadHolder) holder).headLikeNum.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_favorite_border_off_24dp);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((MyHeadHolder) holder).headLikeNum.setCompoundDrawables(drawable, null, null, null);
        }


        ((MyHeadHolder) holder).headLikeNum.setOnClickListener(new CommentLikeClickListener(this, liked));
    }

    /**
     * Same as bindLikeButton for the star count and icon. The listener receives the starred value
     * read at this bind, and updateStarred's notifyDataSetChanged rebinds it with the new value.
     */
    private void bindStarButton(RecyclerView.ViewHolder holder) {
        ResponsePaintDetail.DataBean.AttributesBean attributes = paintDetail.getData().getAttributes();

        ((MyHeadHolder) holder).headPaintingsCollect.setText(String.valueOf(attributes.getStars_count()));
        boolean starred = attributes.isStarred();
        if (starred) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_star_border_on_24dp);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((MyHeadHolder) holder).headPaintingsCollect.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_star_border_off_24dp);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((MyHeadHolder) holder).headPaintingsCollect.setCompoundDrawables(drawable, null, null, null);
        }
        ((MyHeadHolder) holder).headPaintingsCollect.setOnClickListener(new CommentFavoriteClickListener(this, starred));
    }

    /**
     * followId keeps its previous value when the author has no Follow object. When the painting's
     * author is the current user, the button is hidden with INVISIBLE, which keeps its space in
     * the layout.
     */
    private void bindFollowButton(RecyclerView.ViewHolder holder) {
        Follow follow = paintDetail.getData().getRelationships().getMember().getData().getAttributes().getFollow();
        ResponsePaintDetail.DataBean.AttributesBean attributes = paintDetail.getData().getAttributes();
        Member.DataBean.AttributesBean memberBeanData = paintDetail.getData().getRelationships().getMember().getData().getAttributes();

        if (follow != null) {
            followId = follow.getId();
        }

        String followUserId = UserManager.getInstance().getUserId();
        if (paintDetail.getData().getRelationships().getMember().getData().getId().equals(followUserId)) {
            ((MyHeadHolder) holder).follow.setVisibility(View.INVISIBLE);
        } else {
            ((MyHeadHolder) holder).follow.setVisibility(View.VISIBLE);
        }

        // Caches the follow state for onFollowClick and restyles the button to match.
        followed = memberBeanData.isFollowed();
        if (followed) {
            showFollowed((MyHeadHolder) holder);
        } else {
            showUnfollowed((MyHeadHolder) holder);
        }

        ((MyHeadHolder) holder).follow.setOnClickListener(CommentFollowClickListener.create(this, attributes));
    }

    /**
     * Checks the network before the login, so offline taps do nothing at all. A followed author is
     * unfollowed by the cached followId, which is skipped if empty; otherwise the author is
     * followed by the painting's member_id.
     */
    final void onFollowClick(ResponsePaintDetail.DataBean.AttributesBean attributes, View view) {
        if (!FormValidator.checkNetwork(context)) return;

        if (UserManager.getInstance().getUser() == null) {
            loginHintDialog.show();
            return;
        }
        if (followed) {
            Logger.d("取消关注");
            if (!TextUtils.isEmpty(followId)) {
                listener.unfollow(followId);
            }
        } else {
            Logger.d("关注用户");
            listener.follow(attributes.getMember_id());
        }
    }


    @Override
    public int getItemViewType(int position) {
        // first row is the header; with a footer the last row is the loading footer
        if (hasFooter) {
            // With hasFooter and 3 comments, getItemCount is 5: position 0 is the header, 1 to 3
            // are comments and 4 is the footer. With no comment data the count is 2 and position 1
            // is the footer.
            return position == 0 ? headType
                    : position == (getItemCount() - 1) ? 10090
                    : commentType;
        } else {
            return position == 0 ? headType : commentType;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the header, each comment and the optional footer; a null comment list counts as
        // zero comments.
        return hasFooter ? (commentList.getData() == null ? 2 : commentList.getData().size() + 2) :
                (commentList.getData() == null ? 1 : commentList.getData().size() + 1);
    }

    /**
     * Context from the constructor, used for inflation, strings, dialogs and starting activities.
     */
    Context context;

    /**
     * Followed style: black text and the focus_off icon on the focus_button background.
     */
    private void showFollowed(MyHeadHolder holder) {
        holder.followText.setText(context.getString(R.string.followed));
        holder.followText.setTextColor(Color.BLACK);
        holder.followImage.setImageResource(R.mipmap.focus_off);
        holder.follow.setBackgroundResource(R.drawable.focus_button);
    }

    /**
     * Unfollowed style: white text and the focus_on icon on the blue focus_button_on_blue
     * background.
     */
    private void showUnfollowed(MyHeadHolder holder) {
        holder.followText.setText(context.getString(R.string.follow));
        holder.followText.setTextColor(Color.WHITE);
        holder.followImage.setImageResource(R.mipmap.focus_on);
        holder.follow.setBackgroundResource(R.drawable.focus_button_on_blue);
    }
}
