/*
 * Turns user actions into analytics events: each static method resolves a category and an action
 * from string resources through the given Context, then hands them with a label to the shared
 * AnalyticsTracker instance's sendEvent. The label comes either from a fixed string resource or
 * straight from the caller, such as a painting, artist or activity id, a search keyword or a
 * banner label. The methods keep no state of their own and share only the tracker singleton, so
 * they can be called in any order. The Context must be non-null, because every method calls
 * getString on it before anything is sent.
 */
package com.mibebex.main.util;

import android.content.Context;

import com.mibebex.R;
import com.mibebex.main.base.AnalyticsTracker;

/**
 * Events are grouped by category resource: member sign-ins, messages, banners, activities,
 * categories, paintings, alert settings, artists, friend invites and editor brushes. Within a
 * group the action resource is often shared and only the label differs.
 */
public class AnalyticsEvents {

    /**
     * Sign-in methods from here down to trackSignInEmail all use the member category and the
     * sign-in action; only the label resource names the login channel, so splitting the reports by
     * label gives one row per channel.
     */
    public static void trackSignInQq(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_member), context.getString(R.string.ga_action_signin), context.getString(R.string.ga_label_signin_qq));
    }

    /**
     * Each call fetches all three strings again; nothing is cached, so the values always come from
     * the resource configuration in effect at call time.
     */
    public static void trackSignInWeixin(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_member), context.getString(R.string.ga_action_signin), context.getString(R.string.ga_label_signin_weixin));
    }

    public static void trackSignInWeibo(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_member), context.getString(R.string.ga_action_signin), context.getString(R.string.ga_label_signin_weibo));
    }

    public static void trackSignInFacebook(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_member), context.getString(R.string.ga_action_signin), context.getString(R.string.ga_label_signin_facebook));
    }

    public static void trackSignInTwitter(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_member), context.getString(R.string.ga_action_signin), context.getString(R.string.ga_label_signin_twitter));
    }

    /**
     * The label resource here and in the next two methods uses the ga_lable_ prefix rather than
     * ga_label_, so a search for ga_label_ will not find them.
     */
    public static void trackSignInLine(Context context) {
        AnalyticsTracker.getInstance().sendEvent(
                context.getString(R.string.ga_category_member), context.getString(R.string.ga_action_signin), context.getString(R.string.ga_lable_signin_line));
    }

    public static void trackSignInPhone(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_member), context.getString(R.string.ga_action_signin), context.getString(R.string.ga_lable_phonelogin));
    }

    public static void trackSignInEmail(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_member), context.getString(R.string.ga_action_signin),
                context.getString(R.string.ga_lable_login_email));
    }

    /**
     * Message category with the activite action and a fixed dynamic label; unlike
     * trackMessageEnter, this label never varies.
     */
    public static void trackDynamicActivity(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_message), context.getString(R.string.ga_action_message_activite),
                context.getString(R.string.ga_label_dynamic));
    }

    /**
     * The id is sent unchanged as the label, so each distinct id becomes its own label value in
     * the reports.
     */
    public static void trackMessageEnter(Context context, String id) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_message), context.getString(R.string.ga_action_message_enter), id);
    }

    /**
     * The banner label is supplied by the caller and passed through as-is; no resource lookup
     * happens for it.
     */
    public static void trackBannerEnter(Context context, String label) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_banner), context.getString(R.string.ga_action_banner_enter), label);
    }

    /**
     * trackActivityFollow and trackActivityEnter share the activity category and differ only in
     * action; the caller's label identifies the activity.
     */
    public static void trackActivityFollow(Context context, String label) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_activity), context.getString(R.string.ga_action_activity_follow), label);
    }

    public static void trackActivityEnter(Context context, String label) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_activity), context.getString(R.string.ga_action_activity_enter), label);
    }

    /**
     * Reuses the activity-enter action with a fixed label, so entries to the hot list, and to the
     * new list in the next method, count under the same action as entries to a single activity and
     * are told apart only by label.
     */
    public static void trackHotActivityEnter(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_activity), context.getString(R.string.ga_action_activity_enter),
                context.getString(R.string.ga_label_enter_hot_activity));
    }

    public static void trackNewActivityEnter(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_activity), context.getString(R.string.ga_action_activity_enter),
                context.getString(R.string.ga_label_enter_new_activity));
    }

    /**
     * Category enter, follow and unfollow use the ga_category_categorie category with separate
     * action resources; the label is the caller's value, so a follow and an unfollow of the same
     * item share a label.
     */
    public static void trackCategoryEnter(Context context, String label) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_categorie), context.getString(R.string.ga_action_categorire_enter), label);
    }

    public static void trackCategoryFollow(Context context, String label) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_categorie), context.getString(R.string.ga_action_categorire_follow), label);
    }

    public static void trackCategoryUnfollow(Context context, String label) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_categorie), context.getString(R.string.ga_action_categorire_unfollow), label);
    }

    /**
     * Painting methods take the painting id as label, so enter, collect, uncollect and jielong
     * events for one painting can be joined by label.
     */
    public static void trackPaintingEnter(Context context, String paintingId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_painting), context.getString(R.string.ga_action_painting_enter), paintingId);
    }

    /**
     * Collect and uncollect are separate actions rather than one action with on and off labels,
     * unlike the alert-setting methods below.
     */
    public static void trackPaintingCollect(Context context, String paintingId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_painting), context.getString(R.string.ga_action_painting_collect), paintingId);
    }

    public static void trackPaintingUncollect(Context context, String paintingId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_painting), context.getString(R.string.ga_action_painting_uncollect), paintingId);
    }

    public static void trackPaintingJielong(Context context, String paintingId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_painting), context.getString(R.string.ga_action_painting_jielong), paintingId);
    }

    /**
     * Alert-setting methods from here to trackNewPaintingAlertOff all send the alert category and
     * one shared alert-setting action; the switch and its new state are carried only by the label,
     * with one resource for on and one for off.
     */
    public static void trackLikeAlertOn(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_alert), context.getString(R.string.ga_action_alert_setting), context.getString(R.string.ga_label_like_on));
    }

    public static void trackLikeAlertOff(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_alert), context.getString(R.string.ga_action_alert_setting), context.getString(R.string.ga_label_like_off));
    }

    public static void trackJielongAlertOn(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_alert), context.getString(R.string.ga_action_alert_setting), context.getString(R.string.ga_label_jielong_on));
    }

    public static void trackJielongAlertOff(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_alert), context.getString(R.string.ga_action_alert_setting), context.getString(R.string.ga_label_jielong_off));
    }

    /**
     * Follow, collect, comment and new-painting alerts repeat the like and jielong pattern: alert
     * category, shared setting action, one label per state.
     */
    public static void trackFollowAlertOn(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_alert), context.getString(R.string.ga_action_alert_setting), context.getString(R.string.ga_label_follow_on));
    }

    public static void trackFollowAlertOff(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_alert), context.getString(R.string.ga_action_alert_setting), context.getString(R.string.ga_label_follow_off));
    }

    public static void trackCollectAlertOn(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_alert), context.getString(R.string.ga_action_alert_setting), context.getString(R.string.ga_label_collect_on));
    }

    public static void trackCollectAlertOff(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_alert), context.getString(R.string.ga_action_alert_setting), context.getString(R.string.ga_label_collect_off));
    }

    public static void trackCommentAlertOn(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_alert), context.getString(R.string.ga_action_alert_setting), context.getString(R.string.ga_label_comment_on));
    }

    public static void trackCommentAlertOff(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_alert), context.getString(R.string.ga_action_alert_setting), context.getString(R.string.ga_label_comment_off));
    }

    public static void trackNewPaintingAlertOn(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_alert), context.getString(R.string.ga_action_alert_setting), context.getString(R.string.ga_label_new_painting_on));
    }

    public static void trackNewPaintingAlertOff(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_alert), context.getString(R.string.ga_action_alert_setting), context.getString(R.string.ga_label_new_painting_off));
    }

    /**
     * Searches share one search action across the painting and artist categories; the keyword is
     * the label, sent exactly as the caller passes it.
     */
    public static void trackPaintingSearch(Context context, String keyword) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_painting), context.getString(R.string.ga_action_search), keyword);
    }

    public static void trackArtistSearch(Context context, String keyword) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_artist), context.getString(R.string.ga_action_search), keyword);
    }

    /**
     * Sends the artist category with the activity-enter action, so these entries are separated
     * from trackActivityEnter only by category.
     */
    public static void trackArtistActivityEnter(Context context, String activityId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_artist), context.getString(R.string.ga_action_activity_enter), activityId);
    }

    /**
     * Follow and unfollow carry the artist id as label and use distinct action resources, so both
     * can be counted per artist.
     */
    public static void trackArtistFollow(Context context, String artistId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_artist), context.getString(R.string.ga_action_artist_follow), artistId);
    }

    public static void trackArtistUnfollow(Context context, String artistId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_artist), context.getString(R.string.ga_action_artist_unfollow), artistId);
    }

    /**
     * Invite methods share the friends category and the invite action; this one uses the generic
     * invite label, and the next four name the channel.
     */
    public static void trackInvite(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_friends), context.getString(R.string.ga_action_invite), context.getString(R.string.ga_label_invite));
    }

    public static void trackInviteQq(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_friends), context.getString(R.string.ga_action_invite), context.getString(R.string.ga_label_invite_qq));
    }

    public static void trackInviteWeixin(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_friends), context.getString(R.string.ga_action_invite), context.getString(R.string.ga_label_invite_weixin));
    }

    public static void trackInviteWeibo(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_friends), context.getString(R.string.ga_action_invite), context.getString(R.string.ga_label_invite_weibo));
    }

    public static void trackInviteContacts(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_friends), context.getString(R.string.ga_action_invite), context.getString(R.string.ga_label_invite_contacts));
    }

    /**
     * This and the next two methods send the same category, action and weixin label as
     * trackInviteWeixin, so the events they produce cannot be told apart from each other in the
     * analytics data.
     */
    public static void trackInviteWeixinSecond(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_friends), context.getString(R.string.ga_action_invite), context.getString(R.string.ga_label_invite_weixin));
    }

    public static void trackInviteWeixinThird(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_friends), context.getString(R.string.ga_action_invite), context.getString(R.string.ga_label_invite_weixin));
    }

    public static void trackInviteWeixinFourth(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_friends), context.getString(R.string.ga_action_invite), context.getString(R.string.ga_label_invite_weixin));
    }

    /**
     * Brush selections in the editor share the edit category and the brush-select action; each
     * tool, including the bucket and eraser that follow, is identified by its own label resource.
     */
    public static void trackPenSelect(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_edit), context.getString(R.string.ga_action_brush_select), context.getString(R.string.ga_label_pen));
    }

    public static void trackCrayonSelect(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_edit), context.getString(R.string.ga_action_brush_select), context.getString(R.string.ga_label_crayon));
    }

    public static void trackChineseBrushSelect(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_edit), context.getString(R.string.ga_action_brush_select), context.getString(R.string.ga_label_chinese));
    }

    public static void trackPencilSelect(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_edit), context.getString(R.string.ga_action_brush_select), context.getString(R.string.ga_label_pencil));
    }

    public static void trackWaterBrushSelect(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_edit), context.getString(R.string.ga_action_brush_select), context.getString(R.string.ga_label_water));
    }

    public static void trackBucketSelect(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_edit), context.getString(R.string.ga_action_brush_select), context.getString(R.string.ga_label_bucket));
    }

    public static void trackEraserSelect(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_edit), context.getString(R.string.ga_action_brush_select), context.getString(R.string.ga_label_earser));
    }

    /**
     * Upload uses a fixed label rather than a painting id, so uploads are counted but not tied to
     * a specific painting.
     */
    public static void trackPaintingUpload(Context context) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_painting), context.getString(R.string.ga_action_painting_upload), context.getString(R.string.ga_label_upload));
    }

    /**
     * Painting shares use one action resource per network and the painting id as label, so here
     * the network is read from the action, unlike sign-ins where it sits in the label.
     */
    public static void trackPaintingShareQq(Context context, String paintingId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_painting), context.getString(R.string.ga_action_share_qq), paintingId);
    }

    public static void trackPaintingShareWeixin(Context context, String paintingId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_painting), context.getString(R.string.ga_action_share_weixin), paintingId);
    }

    public static void trackPaintingShareWeibo(Context context, String paintingId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_painting), context.getString(R.string.ga_action_share_weibo), paintingId);
    }

    public static void trackPaintingShareFacebook(Context context, String paintingId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_painting), context.getString(R.string.ga_action_share_facebook), paintingId);
    }

    public static void trackPaintingShareTwitter(Context context, String paintingId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_painting), context.getString(R.string.ga_action_share_twitter), paintingId);
    }

    /**
     * LinkedIn is the last network in each share group; adding a network means a new action
     * resource and one method per share group.
     */
    public static void trackPaintingShareLinkedin(Context context, String paintingId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_painting), context.getString(R.string.ga_action_share_linkedin), paintingId);
    }

    /**
     * Artist shares mirror the painting share methods, using the artist category and the artist id
     * as label with the same share action resources.
     */
    public static void trackArtistShareQq(Context context, String artistId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_artist), context.getString(R.string.ga_action_share_qq), artistId);
    }

    public static void trackArtistShareWeixin(Context context, String artistId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_artist), context.getString(R.string.ga_action_share_weixin), artistId);
    }

    public static void trackArtistShareWeibo(Context context, String artistId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_artist), context.getString(R.string.ga_action_share_weibo), artistId);
    }

    public static void trackArtistShareFacebook(Context context, String artistId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_artist), context.getString(R.string.ga_action_share_facebook), artistId);
    }

    public static void trackArtistShareTwitter(Context context, String artistId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_artist), context.getString(R.string.ga_action_share_twitter), artistId);
    }

    public static void trackArtistShareLinkedin(Context context, String artistId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_artist), context.getString(R.string.ga_action_share_linkedin), artistId);
    }

    /**
     * Activity shares follow the same pattern again under the activity category, with the activity
     * id as label.
     */
    public static void trackActivityShareQq(Context context, String activityId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_activity), context.getString(R.string.ga_action_share_qq), activityId);
    }

    public static void trackActivityShareWeixin(Context context, String activityId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_activity), context.getString(R.string.ga_action_share_weixin), activityId);
    }

    public static void trackActivityShareWeibo(Context context, String activityId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_activity), context.getString(R.string.ga_action_share_weibo), activityId);
    }

    public static void trackActivityShareFacebook(Context context, String activityId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_activity), context.getString(R.string.ga_action_share_facebook), activityId);
    }

    public static void trackActivityShareTwitter(Context context, String activityId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_activity), context.getString(R.string.ga_action_share_twitter), activityId);
    }

    /**
     * Last of the activity shares; the three share groups each cover the same six networks, all
     * drawn from the same six action resources.
     */
    public static void trackActivityShareLinkedin(Context context, String activityId) {
        AnalyticsTracker.getInstance().sendEvent(context.getString(R.string.ga_category_activity), context.getString(R.string.ga_action_share_linkedin), activityId);
    }

}
