/*
 * Feeds a RecyclerView with notification rows held in one ResponseNotification, whose data list
 * grows page by page through setNotifications. getItemViewType maps each item's action string to a
 * view type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * dispatches by holder class to one bind method per type. Each bind method builds one coloured
 * line of sender name, action text and relative time, loads the sender avatar and, for every type
 * but follow, the subject image, and wires clicks to the sender's profile or the work's details
 * screen. An optional footer row of type 10090 follows the data when showFooter is set, and follow
 * rows show the followed flag that updateFollowState writes back into the list.
 */
package com.mibebex.main.topmenu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.commonEntity.Follow;
import com.alretix.china_ad.service.http.responseEntity.ResponseNotification;
import com.alretix.china_ad.service.http.social.FollowContract;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.home.ui.WorksDetailsActivity;
import com.mibebex.main.personal.ui.OtherPersonalActivity;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.TimeUtils;
import com.mibebex.main.util.ToastUtil;
import com.mibebex.main.widget.FootViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating rows, reading strings and colours, loading images and starting activities
     * from click handlers.
     */
    Context context;
    /**
     * Starts as an empty response whose data list may be null; getItemCount and setNotifications
     * both treat a null list as no data yet.
     */
    ResponseNotification notifications = new ResponseNotification();
    FollowContract.FollowPresenter listener;
    /**
     * When true, getItemCount reports one extra row past the data and getItemViewType types that
     * last row 10090, so it renders as the loading footer.
     */
    private boolean showFooter = false;

    public NotificationAdapter(Context context, FollowContract.FollowPresenter listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Empties the list in place and does not notify, so the RecyclerView keeps showing the old
     * rows until a later notify call such as the one in setNotifications or setFootVisible; the
     * list object survives, so the next setNotifications appends into it.
     */
    public void clearData() {
        if (notifications.getData() != null) {
            notifications.getData().clear();
        }
    }

    /**
     * Writes a follow toggle result back into the item at position and then rebinds every row.
     * position must index the data list, since get throws otherwise; passing false only clears the
     * followed flag and leaves any existing Follow and its id in place.
     */
    public void updateFollowState(String id, int position, boolean state) {
        if (state) {
            // An item that was never followed may have no Follow object, so one is created before
            // its id is set.
            if (notifications.getData().get(position).getAttributes().getFollow() == null) {
                notifications.getData().get(position).getAttributes().setFollow(new Follow());
            }
            notifications.getData().get(position).getAttributes().getFollow().setId(id);
        }
        // This flag is what bindFollowViewHolder reads to choose between the followed and
        // not-followed button looks.
        notifications.getData().get(position).getAttributes().setFollowed(state);
        notifyDataSetChanged();
    }

    /**
     * getItemCount and getItemViewType both read showFooter, so a full refresh is needed for the
     * footer row to appear or vanish.
     */
    public void setFootVisible(boolean visible) {
        showFooter = visible;
        notifyDataSetChanged();
    }

    /**
     * Appends a page when a list already exists, otherwise adopts the given response object
     * itself, so later pages are added into that same object's list. For example, 20 held items
     * plus a 10-item page give 30 rows, or 31 with the footer shown.
     */
    public void setNotifications(ResponseNotification notifications) {
        if (this.notifications.getData() != null) {
            // The new page's data list must be non-null here, as addAll is called on it directly.
            this.notifications.getData().addAll(notifications.getData());
        } else {
            this.notifications = notifications;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // 10090 is the loading footer's view type
        if (viewType == 10090) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            holder = new FootViewHolder(view);
        } else {
            // Types 4, 5 and 6 share one layout, each with its own holder and action text.
            // Unknown view types leave holder null, which RecyclerView rejects.
            switch (viewType) {
                // Case numbers are the ones getItemViewType returns: 0 like, 1 follow, 2 star, 3
                // comment, 4 jielong, 5 linmo, 6 publish.
                case 0:
                    View view = LayoutInflater.from(context).inflate(R.layout.listitem_notification_like, parent, false);
                    holder = new LikeViewHolder(view);
                    break;

                case 1:
                    // view was declared in case 0; all cases share the switch block's scope, so
                    // later cases assign that same variable.
                    view = LayoutInflater.from(context).inflate(R.layout.listitem_notification_follow, parent, false);
                    holder = new FollowViewHolder(view);
                    break;
                case 2:
                    view = LayoutInflater.from(context).inflate(R.layout.listitem_notification_collect, parent, false);
                    holder = new CollectViewHolder(view);
                    break;
                case 3:
                    view = LayoutInflater.from(context).inflate(R.layout.listitem_notification_comment, parent, false);
                    holder = new CommentViewHolder(view);
                    break;
                case 4:
                    view = LayoutInflater.from(context).inflate(R.layout.listitem_notification_derivate, parent, false);
                    holder = new DerivateViewHolder(view);
                    break;
                case 5:
                    view = LayoutInflater.from(context).inflate(R.layout.listitem_notification_derivate, parent, false);
                    holder = new TraceViewHolder(view);
                    break;
                case 6:
                    view = LayoutInflater.from(context).inflate(R.layout.listitem_notification_derivate, parent, false);
                    holder = new NewWorkViewHolder(view);
                    break;
            }
        }
        return holder;
    }

    /**
     * Picks the bind method by the holder's runtime class, which onCreateViewHolder chose from the
     * view type; the holder classes are unrelated to one another, so the order of these checks
     * does not change the outcome.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder matches none of these branches and is left as inflated.
        if (holder instanceof LikeViewHolder) {
            bindLikeViewHolder(holder, position);
        } else if (holder instanceof CollectViewHolder) {
            bindCollectViewHolder(holder, position);
        } else if (holder instanceof FollowViewHolder) {
            bindFollowViewHolder(holder, position);
        } else if (holder instanceof DerivateViewHolder) {
            bindDerivateViewHolder(holder, position);
        } else if (holder instanceof TraceViewHolder) {
            bindTraceViewHolder(holder, position);
        } else if (holder instanceof CommentViewHolder) {
            bindCommentViewHolder(holder, position);
        } else if (holder instanceof NewWorkViewHolder) {
            bindNewWorkViewHolder(holder, position);
        }
    }

    /**
     * Reports no rows while the data list is null, even with showFooter on, so the footer can only
     * appear once a page has been set; otherwise it is the data size, plus one when the footer is
     * shown.
     */
    @Override
    public int getItemCount() {
        if (notifications.getData() == null) {
            return 0;
        } else {
            if (showFooter) {
                return notifications.getData().size() + 1;
            } else {
                return notifications.getData().size();
            }
        }
    }

    /**
     * With the footer on, the last position is typed 10090: 10 items plus footer give a count of
     * 11, so position 10 is the footer and 0 to 9 are mapped by action. Any action not listed
     * falls through to RecyclerView.Adapter's own type, 0, so it is shown with the like layout and
     * holder.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (showFooter) {
            if ((position + 1) == getItemCount()) {
                type = 10090;
            } else {
                // Reads the action of the item at this position; the strings below are matched
                // exactly, including case.
                String item = notifications.getData().get(position).getAttributes().getAction();
                Logger.d("type:" + item);
                // star maps to 2, the collect row, and publish maps to 6, the new-work row.
                if (item.equals("comment")) {
                    type = 3;
                } else if (item.equals("jielong")) {
                    type = 4;
                } else if (item.equals("like")) {
                    type = 0;
                } else if (item.equals("follow")) {
                    type = 1;
                } else if (item.equals("linmo")) {
                    type = 5;
                } else if (item.equals("star")) {
                    type = 2;
                } else if (item.equals("publish")) {
                    type = 6;
                } else {
                    type = super.getItemViewType(position);
                }
            }
        } else {
            // Without a footer every position indexes the data list directly, using the same
            // action mapping as the branch above.
            String item = notifications.getData().get(position).getAttributes().getAction();
            Logger.d("type:" + item);
            if (item.equals("comment")) {
                type = 3;
            } else if (item.equals("jielong")) {
                type = 4;
            } else if (item.equals("like")) {
                type = 0;
            } else if (item.equals("follow")) {
                type = 1;
            } else if (item.equals("linmo")) {
                type = 5;
            } else if (item.equals("star")) {
                type = 2;
            } else if (item.equals("publish")) {
                type = 6;
            } else {
                type = super.getItemViewType(position);
            }
        }

        return type;
    }

    /**
     * ButterKnife.bind in the constructor fills the three fields from the like layout, so a
     * missing id fails when the holder is created rather than when it is bound.
     */
    class LikeViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.listitem_notification_like_content)
        TextView content;
        @Bind(R.id.listitem_notification_like_image)
        ImageView image;
        @Bind(R.id.listitem_notification_like_usericon)
        CircleImageView usericon;

        public LikeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fills a comment row only when the sender name is non-null; with a null name nothing is set,
     * so a recycled holder keeps the text, images and click listeners of the row it showed before.
     * The text is name, action, the comment message, a space and the relative time.
     */
    private void bindCommentViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringBuffer sb = new StringBuffer();

        String username = notifications.getData().get(position).getAttributes().getSender_name();

        if (username != null) {
            String action = context.getString(R.string.notification_comment);
            String reply = notifications.getData().get(position).getAttributes().getMessage();
            String time = TimeUtils.formatRelativeTime(notifications.getData().get(position).getAttributes().getCreated_at());
            sb.append(username)
                    .append(action)
                    .append(reply)
                    .append(" ")
                    .append(time);
            // Three spans colour the name, then action plus message plus space, then the time.
            // With a 3-character name, 4-character action and 5-character message, the name covers
            // 0 to 3, actionLength is 3+4+5+1 = 13 so the middle runs 3 to 13, and the time starts
            // at 13.
            final int usernameLength = username.length();
            SpannableString spannableString = new SpannableString(sb.toString());
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, usernameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            int actionLength = usernameLength + action.length() + reply.length() + " ".length();
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_dark_font_black)), usernameLength,
                    actionLength,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_more_gray)), actionLength,
                    actionLength + time.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((CommentViewHolder) holder).content.setText(spannableString);

            ImageLoader.loadUrlCropped(context, notifications.getData().get(position).getAttributes().getSender_avatar_url(), ((
                    CommentViewHolder) holder).usericon);
            ImageLoader.loadUrlCropped(context, notifications.getData().get(position).getAttributes().getSubject_image_url(), ((CommentViewHolder)
                    holder).image);
            // The ids are held in final locals so the click lambdas keep this bind's values; the
            // painting lambda also keeps this bind's position and re-reads the list with it when
            // clicked.
            final String userId = notifications.getData().get(position).getAttributes().getSender_id();
            final String workId = notifications.getData().get(position).getAttributes().getSubject_id();
            ((CommentViewHolder) holder).usericon.setOnClickListener(view -> openCommentProfile(userId, view));
            ((CommentViewHolder) holder).image.setOnClickListener(view -> onCommentPaintingClick(position, workId, view));
        }
    }

    /**
     * The view argument is not read; only userId selects the profile that opens.
     */
    void openCommentProfile(String userId, View view) {
        OtherPersonalActivity.startOtherPersonalActivity(context, userId);
    }

    /**
     * Checks the subject image URL at click time, not at bind time: TextUtils.isEmpty counts both
     * null and empty as missing, which shows a toast instead of opening details. Otherwise the
     * work opens by the subject id captured at bind.
     */
    final void onCommentPaintingClick(int position, String subjectId, View view) {
        if (TextUtils.isEmpty(notifications.getData().get(position).getAttributes().getSubject_image_url())) {
            ToastUtil.showText(context, context.getString(R.string.notification_hint_empty_painting));
        } else {
            WorksDetailsActivity.startWorksDetailsActivity(context, subjectId);
        }

    }

    /**
     * Builds the like row as name, action and time with no separator, unlike the comment row, and
     * reads the sender name without a null check.
     */
    private void bindLikeViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringBuffer sb = new StringBuffer();
        String username = notifications.getData().get(position).getAttributes().getSender_name();
        String action = context.getString(R.string.notification_like);
        String time = TimeUtils.formatRelativeTime(notifications.getData().get(position).getAttributes().getCreated_at());
        sb.append(username)
                .append(action)
                .append(time);
        // With a 2-character name and 3-character action, the name span covers 0 to 2, the action
        // span 2 to 5 and the grey time span starts at 5.
        final int usernameLength = username.length();
        SpannableString spannableString = new SpannableString(sb.toString());
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, usernameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int actionLength = usernameLength + action.length();
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_dark_font_black)), usernameLength,
                actionLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_more_gray)), actionLength, actionLength + time
                .length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((LikeViewHolder) holder).content.setText(spannableString);

        ImageLoader.loadUrlCropped(context, notifications.getData().get(position).getAttributes().getSender_avatar_url(), ((LikeViewHolder) holder)
                .usericon);
        ImageLoader.loadUrlCropped(context, notifications.getData().get(position).getAttributes().getSubject_image_url(), ((LikeViewHolder) holder)
                .image);
        // Same click wiring as the comment row: the avatar opens the sender's profile and the
        // image opens the work.
        final String userId = notifications.getData().get(position).getAttributes().getSender_id();
        final String workId = notifications.getData().get(position).getAttributes().getSubject_id();
        ((LikeViewHolder) holder).usericon.setOnClickListener(view -> openLikeProfile(userId, view));
        ((LikeViewHolder) holder).image.setOnClickListener(view -> onLikePaintingClick(position, workId, view));
    }

    void openLikeProfile(String userId, View view) {
        OtherPersonalActivity.startOtherPersonalActivity(context, userId);
    }

    /**
     * Same click-time check of the subject image URL as onCommentPaintingClick.
     */
    final void onLikePaintingClick(int position, String subjectId, View view) {
        if (TextUtils.isEmpty(notifications.getData().get(position).getAttributes().getSubject_image_url())) {
            ToastUtil.showText(context, context.getString(R.string.notification_hint_empty_painting));
        } else {
            WorksDetailsActivity.startWorksDetailsActivity(context, subjectId);
        }

    }

    /**
     * Serves the star action; same three-part text, span layout, images and clicks as the like
     * row, with the collect action string.
     */
    private void bindCollectViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringBuffer sb = new StringBuffer();
        String username = notifications.getData().get(position).getAttributes().getSender_name();
        String action = context.getString(R.string.notification_collect);
        String time = TimeUtils.formatRelativeTime(notifications.getData().get(position).getAttributes().getCreated_at());
        sb.append(username)
                .append(action)
                .append(time);
        final int usernameLength = username.length();
        SpannableString spannableString = new SpannableString(sb.toString());
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, usernameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int actionLength = usernameLength + action.length();
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_dark_font_black)), usernameLength,
                actionLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_more_gray)), actionLength, actionLength + time
                .length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((CollectViewHolder) holder).content.setText(spannableString);

        ImageLoader.loadUrlCropped(context, notifications.getData().get(position).getAttributes().getSender_avatar_url(), ((CollectViewHolder)
                holder).usericon);
        ImageLoader.loadUrlCropped(context, notifications.getData().get(position).getAttributes().getSubject_image_url(), ((CollectViewHolder)
                holder).image);
        final String userId = notifications.getData().get(position).getAttributes().getSender_id();
        final String workId = notifications.getData().get(position).getAttributes().getSubject_id();
        ((CollectViewHolder) holder).usericon.setOnClickListener(view -> openCollectProfile(userId, view));
        ((CollectViewHolder) holder).image.setOnClickListener(view -> onCollectPaintingClick(position, workId, view));
    }

    void openCollectProfile(String userId, View view) {
        OtherPersonalActivity.startOtherPersonalActivity(context, userId);
    }

    /**
     * Same click-time check as the other painting clicks, for a collect row.
     */
    final void onCollectPaintingClick(int position, String subjectId, View view) {
        if (TextUtils.isEmpty(notifications.getData().get(position).getAttributes().getSubject_image_url())) {
            ToastUtil.showText(context, context.getString(R.string.notification_hint_empty_painting));
        } else {
            WorksDetailsActivity.startWorksDetailsActivity(context, subjectId);
        }
    }

    /**
     * Serves the jielong action on the derivate layout; text, spans, images and clicks follow the
     * like row's pattern.
     */
    private void bindDerivateViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringBuffer sb = new StringBuffer();
        String username = notifications.getData().get(position).getAttributes().getSender_name();
        String action = context.getString(R.string.notification_derivate);
        String time = TimeUtils.formatRelativeTime(notifications.getData().get(position).getAttributes().getCreated_at());
        sb.append(username)
                .append(action)
                .append(time);
        final int usernameLength = username.length();
        SpannableString spannableString = new SpannableString(sb.toString());
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, usernameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int actionLength = usernameLength + action.length();
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_dark_font_black)), usernameLength,
                actionLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_more_gray)), actionLength, actionLength + time
                .length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((DerivateViewHolder) holder).content.setText(spannableString);

        ImageLoader.loadUrlCropped(context, notifications.getData().get(position).getAttributes().getSender_avatar_url(), ((DerivateViewHolder)
                holder).usericon);
        ImageLoader.loadUrlCropped(context, notifications.getData().get(position).getAttributes().getSubject_image_url(), ((DerivateViewHolder)
                holder).image);
        final String userId = notifications.getData().get(position).getAttributes().getSender_id();
        final String workId = notifications.getData().get(position).getAttributes().getSubject_id();
        ((DerivateViewHolder) holder).usericon.setOnClickListener(view -> openDerivateProfile(userId, view));
        ((DerivateViewHolder) holder).image.setOnClickListener(view -> onDerivatePaintingClick(position, workId, view));
    }

    void openDerivateProfile(String userId, View view) {
        OtherPersonalActivity.startOtherPersonalActivity(context, userId);
    }

    /**
     * Same click-time check as the other painting clicks, for a jielong row.
     */
    final void onDerivatePaintingClick(int position, String subjectId, View view) {
        if (TextUtils.isEmpty(notifications.getData().get(position).getAttributes().getSubject_image_url())) {
            ToastUtil.showText(context, context.getString(R.string.notification_hint_empty_painting));
        } else {
            WorksDetailsActivity.startWorksDetailsActivity(context, subjectId);
        }
    }

    /**
     * The linmo type; shows the copy action text.
     */
    private void bindTraceViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Same span layout as the like row: name, then the copy action text, then the time, each
        // coloured in turn.
        StringBuffer sb = new StringBuffer();
        String username = notifications.getData().get(position).getAttributes().getSender_name();
        String action = context.getString(R.string.notification_copy);
        String time = TimeUtils.formatRelativeTime(notifications.getData().get(position).getAttributes().getCreated_at());
        sb.append(username)
                .append(action)
                .append(time);
        final int usernameLength = username.length();
        SpannableString spannableString = new SpannableString(sb.toString());
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, usernameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int actionLength = usernameLength + action.length();
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_dark_font_black)), usernameLength,
                actionLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_more_gray)), actionLength, actionLength + time
                .length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TraceViewHolder) holder).content.setText(spannableString);

        ImageLoader.loadUrlCropped(context, notifications.getData().get(position).getAttributes().getSender_avatar_url(), ((TraceViewHolder) holder)
                .usericon);
        ImageLoader.loadUrlCropped(context, notifications.getData().get(position).getAttributes().getSubject_image_url(), ((TraceViewHolder) holder)
                .image);
        final String userId = notifications.getData().get(position).getAttributes().getSender_id();
        final String workId = notifications.getData().get(position).getAttributes().getSubject_id();
        ((TraceViewHolder) holder).usericon.setOnClickListener(view -> openTraceProfile(userId, view));
        ((TraceViewHolder) holder).image.setOnClickListener(view -> onTracePaintingClick(position, workId, view));
    }

    void openTraceProfile(String userId, View view) {
        OtherPersonalActivity.startOtherPersonalActivity(context, userId);
    }

    /**
     * Same click-time check as the other painting clicks, for a linmo row.
     */
    final void onTracePaintingClick(int position, String subjectId, View view) {
        if (TextUtils.isEmpty(notifications.getData().get(position).getAttributes().getSubject_image_url())) {
            ToastUtil.showText(context, context.getString(R.string.notification_hint_empty_painting));
        } else {
            WorksDetailsActivity.startWorksDetailsActivity(context, subjectId);
        }
    }

    /**
     * Holds the comment layout's three views, filled by ButterKnife.bind in the constructor.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.listitem_notification_comment_content)
        TextView content;
        @Bind(R.id.listitem_notification_comment_image)
        ImageView image;
        @Bind(R.id.listitem_notification_comment_usericon)
        CircleImageView usericon;

        public CommentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for star rows, filled from the collect layout's ids by ButterKnife.bind.
     */
    class CollectViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.listitem_notification_collect_content)
        TextView content;
        @Bind(R.id.listitem_notification_collect_image)
        ImageView image;
        @Bind(R.id.listitem_notification_collect_usericon)
        CircleImageView usericon;

        public CollectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for jielong rows, filled from the derivate layout's ids.
     */
    class DerivateViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.listitem_notification_derivate_content)
        TextView content;
        @Bind(R.id.listitem_notification_derivate_image)
        ImageView image;
        @Bind(R.id.listitem_notification_derivate_usericon)
        CircleImageView usericon;

        public DerivateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for linmo rows; binds the derivate ids because onCreateViewHolder inflates the
     * derivate layout for type 5.
     */
    class TraceViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.listitem_notification_derivate_content)
        TextView content;
        @Bind(R.id.listitem_notification_derivate_image)
        ImageView image;
        @Bind(R.id.listitem_notification_derivate_usericon)
        CircleImageView usericon;

        public TraceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Follow rows have no subject image; follow is the clickable button, and followImage and
     * followText are the parts that showFollowed and showUnfollowed restyle.
     */
    class FollowViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.listitem_notification_follow_usericon)
        CircleImageView usericon;
        @Bind(R.id.listitem_notification_follow_content)
        TextView content;
        @Bind(R.id.activity_button_follow)
        LinearLayout follow;
        @Bind(R.id.activity_button_follow_image)
        ImageView followImage;
        @Bind(R.id.activity_button_follow_textview)
        TextView followText;

        public FollowViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds the follow row text like the like row, then sets the button to match the item's
     * followed flag. Both styling paths set the same text, colour, icon and background, so a
     * recycled holder never keeps the previous row's button look.
     */
    private void bindFollowViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringBuffer sb = new StringBuffer();
        String username = notifications.getData().get(position).getAttributes().getSender_name();
        String action = context.getString(R.string.notification_follow);
        String time = TimeUtils.formatRelativeTime(notifications.getData().get(position).getAttributes().getCreated_at());
        sb.append(username)
                .append(action)
                .append(time);
        final int usernameLength = username.length();
        SpannableString spannableString = new SpannableString(sb.toString());
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, usernameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        final int actionLength = usernameLength + action.length();
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_dark_font_black)), usernameLength,
                actionLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_more_gray)), actionLength, actionLength + time
                .length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((FollowViewHolder) holder).content.setText(spannableString);

        // The toggle listener gets this adapter, the flag read at this bind and the position, so a
        // click acts on the state the row showed when it was bound.
        final boolean followState = notifications.getData().get(position).getAttributes().isFollowed();
        if (followState) {
            showFollowed(((FollowViewHolder) holder));
        } else {
            showUnfollowed(((FollowViewHolder) holder));
        }
        ((FollowViewHolder) holder).follow.setOnClickListener(new FollowToggleClickListener(this, followState, position));

        ImageLoader.loadUrlCropped(context, notifications.getData().get(position).getAttributes().getSender_avatar_url(), ((FollowViewHolder)
                holder).usericon);
        // Only the avatar is clickable besides the button; it opens the sender's profile.
        String userId = notifications.getData().get(position).getAttributes().getSender_id();
        ((FollowViewHolder) holder).usericon.setOnClickListener(view -> openFollowProfile(userId, view));
    }

    void openFollowProfile(String userId, View view) {
        OtherPersonalActivity.startOtherPersonalActivity(context, userId);
    }

    /**
     * The publish type; uses the derivate layout's ids.
     */
    class NewWorkViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.listitem_notification_derivate_content)
        TextView content;
        @Bind(R.id.listitem_notification_derivate_image)
        ImageView image;
        @Bind(R.id.listitem_notification_derivate_usericon)
        CircleImageView usericon;

        public NewWorkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Serves the publish action; same text, span layout, images and clicks as the like row, with
     * the new-work action string.
     */
    private void bindNewWorkViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringBuffer sb = new StringBuffer();
        String username = notifications.getData().get(position).getAttributes().getSender_name();
        String action = context.getString(R.string.notification_new);
        String time = TimeUtils.formatRelativeTime(notifications.getData().get(position).getAttributes().getCreated_at());
        sb.append(username)
                .append(action)
                .append(time);
        final int usernameLength = username.length();
        SpannableString spannableString = new SpannableString(sb.toString());
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, usernameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int actionLength = usernameLength + action.length();
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_dark_font_black)), usernameLength,
                actionLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_more_gray)), actionLength, actionLength + time
                .length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((NewWorkViewHolder) holder).content.setText(spannableString);

        ImageLoader.loadUrlCropped(context, notifications.getData().get(position).getAttributes().getSender_avatar_url(), ((NewWorkViewHolder)
                holder).usericon);
        ImageLoader.loadUrlCropped(context, notifications.getData().get(position).getAttributes().getSubject_image_url(), ((NewWorkViewHolder)
                holder).image);
        final String userId = notifications.getData().get(position).getAttributes().getSender_id();
        final String workId = notifications.getData().get(position).getAttributes().getSubject_id();
        ((NewWorkViewHolder) holder).usericon.setOnClickListener(view -> openNewWorkProfile(userId, view));
        ((NewWorkViewHolder) holder).image.setOnClickListener(view -> onNewWorkPaintingClick(position, workId, view));
    }

    void openNewWorkProfile(String userId, View view) {
        OtherPersonalActivity.startOtherPersonalActivity(context, userId);
    }

    /**
     * Same click-time check of the subject image URL as the other rows.
     */
    void onNewWorkPaintingClick(int position, String subjectId, View view) {
        if (TextUtils.isEmpty(notifications.getData().get(position).getAttributes().getSubject_image_url())) {
            ToastUtil.showText(context, context.getString(R.string.notification_hint_empty_painting));
        } else {
            WorksDetailsActivity.startWorksDetailsActivity(context, subjectId);
        }
    }

    /**
     * Followed look: black label, focus_off icon and focus_button background. Each of these
     * settings has a counterpart in showUnfollowed, which keeps recycled holders consistent.
     */
    private void showFollowed(FollowViewHolder holder) {
        // set texts and colors
        holder.followText.setText(context.getString(R.string.followed));
        holder.followText.setTextColor(Color.BLACK);
        // set image source
        holder.followImage.setImageResource(R.mipmap.focus_off);
        // set button background
        holder.follow.setBackgroundResource(R.drawable.focus_button);
    }

    /**
     * Not-followed look: white label, focus_on icon and blue button background.
     */
    private void showUnfollowed(FollowViewHolder holder) {
        holder.followText.setText(context.getString(R.string.follow));
        holder.followText.setTextColor(Color.WHITE);
        holder.followImage.setImageResource(R.mipmap.focus_on);
        holder.follow.setBackgroundResource(R.drawable.focus_button_on_blue);
    }
}
