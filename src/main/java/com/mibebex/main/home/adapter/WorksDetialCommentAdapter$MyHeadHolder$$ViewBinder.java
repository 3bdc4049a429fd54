/*
 * Fills the twenty view fields of a MyHeadHolder from the painting-header layout and clears them
 * again. bind pairs each resource id with one field, looks the view up in the source and casts it
 * to that field's type, such as CircleImageView for headNickIcon or LinearLayout for follow.
 * unbind sets the same twenty fields to null in the same order. The id-to-field pairs must stay in
 * step with the @Bind annotations in MyHeadHolder, since both describe one mapping.
 */
package com.mibebex.main.home.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorksDetialCommentAdapter$MyHeadHolder$$ViewBinder<T extends WorksDetialCommentAdapter.MyHeadHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wk_detail_head_nick_icon, "field 'headNickIcon'");
    target.headNickIcon = finder.castView(view, R.id.wk_detail_head_nick_icon, "field 'headNickIcon'");
    view = finder.findRequiredView(source, R.id.work_detail_head_framelayout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.work_detail_head_framelayout, "field 'frameLayout'");
    view = finder.findRequiredView(source, R.id.wk_detail_head_nick_name, "field 'headNickName'");
    target.headNickName = finder.castView(view, R.id.wk_detail_head_nick_name, "field 'headNickName'");
    // The follow button is three views: the clickable LinearLayout container plus its image and
    // text children, which the adapter restyles together when the follow state changes.
    view = finder.findRequiredView(source, R.id.activity_button_follow, "field 'follow'");
    target.follow = finder.castView(view, R.id.activity_button_follow, "field 'follow'");
    view = finder.findRequiredView(source, R.id.activity_button_follow_image, "field 'followImage'");
    target.followImage = finder.castView(view, R.id.activity_button_follow_image, "field 'followImage'");
    view = finder.findRequiredView(source, R.id.activity_button_follow_textview, "field 'followText'");
    target.followText = finder.castView(view, R.id.activity_button_follow_textview, "field 'followText'");
    view = finder.findRequiredView(source, R.id.wk_detail_head_paintings_collect, "field 'headPaintingsCollect'");
    target.headPaintingsCollect = finder.castView(view, R.id.wk_detail_head_paintings_collect, "field 'headPaintingsCollect'");
    view = finder.findRequiredView(source, R.id.wk_detail_head_like_num, "field 'headLikeNum'");
    target.headLikeNum = finder.castView(view, R.id.wk_detail_head_like_num, "field 'headLikeNum'");
    view = finder.findRequiredView(source, R.id.wk_detail_head_video_play, "field 'headVideoPlay'");
    target.headVideoPlay = finder.castView(view, R.id.wk_detail_head_video_play, "field 'headVideoPlay'");
    view = finder.findRequiredView(source, R.id.wk_detail_head_share, "field 'headShare'");
    target.headShare = finder.castView(view, R.id.wk_detail_head_share, "field 'headShare'");
    view = finder.findRequiredView(source, R.id.wk_detail_head_works_descipt, "field 'headWorksDescipt'");
    target.headWorksDescipt = finder.castView(view, R.id.wk_detail_head_works_descipt, "field 'headWorksDescipt'");
    view = finder.findRequiredView(source, R.id.wk_detail_head_comment_num, "field 'headCommentNum'");
    target.headCommentNum = finder.castView(view, R.id.wk_detail_head_comment_num, "field 'headCommentNum'");
    view = finder.findRequiredView(source, R.id.wk_detail_head_works_groups, "field 'groups'");
    target.groups = finder.castView(view, R.id.wk_detail_head_works_groups, "field 'groups'");
    view = finder.findRequiredView(source, R.id.wk_detail_head_works_join, "field 'join'");
    target.join = finder.castView(view, R.id.wk_detail_head_works_join, "field 'join'");
    // painting is the large artwork image; the adapter later sets its layout size and anchors the
    // share popup to it.
    view = finder.findRequiredView(source, R.id.wk_detail_head_painting, "field 'painting'");
    target.painting = finder.castView(view, R.id.wk_detail_head_painting, "field 'painting'");
    // The copy_* ids feed the join* fields, which show the painting's related template: author,
    // image, title and painting count, while joinType labels the join button.
    view = finder.findRequiredView(source, R.id.wk_detail_head_copy_author, "field 'joinAuthor'");
    target.joinAuthor = finder.castView(view, R.id.wk_detail_head_copy_author, "field 'joinAuthor'");
    view = finder.findRequiredView(source, R.id.wk_detail_head_copy_image, "field 'joinImage'");
    target.joinImage = finder.castView(view, R.id.wk_detail_head_copy_image, "field 'joinImage'");
    view = finder.findRequiredView(source, R.id.wk_detail_head_copy_title, "field 'joinTitle'");
    target.joinTitle = finder.castView(view, R.id.wk_detail_head_copy_title, "field 'joinTitle'");
    view = finder.findRequiredView(source, R.id.wk_detail_head_copy_works, "field 'joinWorks'");
    target.joinWorks = finder.castView(view, R.id.wk_detail_head_copy_works, "field 'joinWorks'");
    view = finder.findRequiredView(source, R.id.wk_detail_head_join_type, "field 'joinType'");
    target.joinType = finder.castView(view, R.id.wk_detail_head_join_type, "field 'joinType'");
  }

  @Override
  public void unbind(T target) {
    target.headNickIcon = null;
    target.frameLayout = null;
    target.headNickName = null;
    target.follow = null;
    target.followImage = null;
    target.followText = null;
    target.headPaintingsCollect = null;
    target.headLikeNum = null;
    target.headVideoPlay = null;
    target.headShare = null;
    target.headWorksDescipt = null;
    target.headCommentNum = null;
    target.groups = null;
    target.join = null;
    target.painting = null;
    target.joinAuthor = null;
    target.joinImage = null;
    target.joinTitle = null;
    target.joinWorks = null;
    target.joinType = null;
  }
}
