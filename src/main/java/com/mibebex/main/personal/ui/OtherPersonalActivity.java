/*
 * Shows another member's profile: avatar, name in the toolbar, view, like and follower counts,
 * signature, optional email and location, a tabbed pager of that member's content, a follow toggle
 * and a share menu item. The member id comes from the launching intent, either from the path of a
 * data URI or from the "memberId" extra. MemberPresenter is built with this activity as its view,
 * and loadMember runs on create and again on restart whenever the network is available.
 * resultSuccess then fills the screen. Follow state lives in followed and followId, which
 * resultSuccess, focusSuccess and unfollowSuccess keep in step with the button's look.
 */
package com.mibebex.main.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.commonEntity.Member;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.presenter2.FollowUserContract;
import com.alretix.china_ad.service.http.presenter2.MemberPresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.ShareActivity;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.personal.adapter.OtherPersonalTabAdapter;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ShareHelper;
import com.mibebex.main.widget.LoginHintDialog;
import com.mibebex.main.widget.ShareCommonPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

public class OtherPersonalActivity extends ShareActivity implements FollowUserContract.FollowUserView {

	@Bind(R.id.activity_other_personal_toolbar)
	Toolbar toolbar;
	@Bind(R.id.activity_other_personal_image)
	CircleImageView userImage;
	@Bind(R.id.activity_other_personal_visit_num)
	TextView visitNum;
	@Bind(R.id.activity_other_personal_like_num)
	TextView likeNum;
	@Bind(R.id.activity_other_personal_fans_num)
	TextView fansNum;
	@Bind(R.id.activity_other_personal_sign)
	TextView sign;
	@Bind(R.id.activity_other_personal_focus)
	LinearLayout focus;
	@Bind(R.id.activity_other_personal_head)
	RelativeLayout head;
	@Bind(R.id.activity_other_personal_tablayout)
	TabLayout tabLayout;
	@Bind(R.id.activity_other_personal_viewpager)
	ViewPager viewPager;
	@Bind(R.id.activity_other_personal_email)
	TextView email;
	@Bind(R.id.activity_other_personal_area)
	TextView area;
	@Bind(R.id.activity_other_personal_linear_email)
	LinearLayout linear_email;
	@Bind(R.id.activity_other_personal_linear_area)
	LinearLayout linear_area;
	@Bind(R.id.activity_other_personal_linear)
	LinearLayout linear;
	@Bind(R.id.activity_other_personal_focus_text)
	TextView focusText;
	@Bind(R.id.activity_other_personal_focus_image)
	ImageView focusImg;
	/**
	 * True when the current user follows this member; it decides whether a tap on the follow
	 * button unfollows or follows.
	 */
	private boolean followed;
	private String memberId;
	private LoginHintDialog loginHintDialog;
	/**
	 * Id of the follow relation that an unfollow request needs. It is set from the loaded profile
	 * when the member is already followed, or from the follow response, and it is left unchanged
	 * after unfollowing.
	 */
	private String followId;
	private FollowUserContract.FollowUserPresenterView presenter;
	private ShareCommonPopupWindow sharePopup;
	/**
	 * Shareable profile address taken from the last loaded profile. It stays null until
	 * resultSuccess runs, so sharing before then passes null.
	 */
	private String profileUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppUtil.setStatusBarColor(this, R.color.statebar);

		setContentView(R.layout.activity_other_personal);
		ButterKnife.bind(this);
		//如果是从浏览器跳过来
		if (getIntent().getData() != null) {
			// The id is the URI path minus its first two characters, e.g. a path of "/m42" gives
			// "42". A path shorter than two characters throws StringIndexOutOfBoundsException.
			memberId = getIntent().getData().getPath().substring(2);
		} else {
			memberId = getIntent().getStringExtra("memberId");
		}
		// Created before setupViews, so the follow button's listener always finds a presenter. The
		// network check means an offline start leaves the profile views empty until the next
		// onRestart.
		presenter = new MemberPresenter(this, this);
		if (FormValidator.checkNetwork(this)) {
			presenter.loadMember();
		}

		setupViews();
	}

	/**
	 * initiate subviews
	 */
	private void setupViews() {
		setupToolbar();
		sharePopup = new ShareCommonPopupWindow(this);
		AnalyticsEvents.trackArtistActivityEnter(this, getMemberId());

		loginHintDialog = new LoginHintDialog(this);

		// Passing true selects the works tab as the initially selected tab.
		tabLayout.addTab(tabLayout.newTab().setText(R.string.other_personal_works), true);
		tabLayout.addTab(tabLayout.newTab().setText(R.string.other_personal_collection));
		tabLayout.addTab(tabLayout.newTab().setText(R.string.other_personal_focus_people));
		tabLayout.addTab(tabLayout.newTab().setText(R.string.other_personal_focus_group));
		tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.soft_theme_color));
		tabLayout.setTabTextColors(getResources().getColor(R.color.dynamic_tab_color), getResources().getColor(R.color.soft_theme_color));
		OtherPersonalTabAdapter adapter = new OtherPersonalTabAdapter(getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		tabLayout.setupWithViewPager(viewPager);
		// Keeps up to four pages on each side of the shown one alive instead of destroying them
		// when they move off screen.
		viewPager.setOffscreenPageLimit(4);
		focus.setOnClickListener(this::onFocusClick);
	}


	/**
	 * Does nothing when offline, and shows the login hint when no user is logged in. followed only
	 * changes in the success callbacks, so tapping again before a reply sends the same request
	 * again.
	 */
	final void onFocusClick(View unused) {
		if (FormValidator.checkNetwork(this)) {
			if (UserManager.getInstance().getUser() != null) {
				if (followed) {
					Logger.d("取消关注");
					presenter.unfollowMember(followId);
				} else {
					Logger.d("点击关注");
					presenter.followMember();
				}
			} else {
				loginHintDialog.show();
			}
		}
	}

	private void setupToolbar() {
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(this::onBackClick);
	}

	/**
	 * Closes this activity through ActivityStack and then sets the slide-in-left and
	 * slide-out-right animations as the closing transition.
	 */
	void onBackClick(View unused) {
		ActivityStack.getInstance().finishActivity(this);
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	/**
	 * Entry point for in-app navigation. It stores the id under the "memberId" extra, which
	 * onCreate and OtherWorksFragment read when the intent carries no data URI.
	 */
	public static void startOtherPersonalActivity(Context context, String memberId) {
		Intent intent = new Intent(context, OtherPersonalActivity.class);
		intent.putExtra("memberId", memberId);
		context.startActivity(intent);
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_personal_toolbar, menu);
		// The share item gets its own click listener here, so a tap on it goes to onShareClick.
		menu.findItem(R.id.action_share)
		    .setOnMenuItemClickListener(this::onShareClick);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Dims the current window to 40% opacity, then hands the title, profileUrl, memberId, popup
	 * and toolbar to ShareHelper. Returning false leaves the click unconsumed, so normal menu
	 * handling such as onOptionsItemSelected still runs.
	 */
	boolean onShareClick(MenuItem unused) {
		AppUtil.setCurrentActivityAlpha(0.4f);
		ShareHelper.showShareDialog(getString(R.string.painting_share_title),
				profileUrl, memberId, sharePopup, toolbar);
		return false;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (FormValidator.checkNetwork(this)) {
			presenter.loadMember();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Nulls the view fields that ButterKnife.bind assigned in onCreate.
		ButterKnife.unbind(this);
	}

	/**
	 * Gives the view contract the stored "token" preference after decrypting it with TokenUtil.
	 */
	@Override public String getToken() {
		return TokenUtil.decrypt(PreferenceUtils.getString(this, "token", ""));
	}

	@Override public String getMemberId() {
		return memberId;
	}


	@Override public void resultFail(String msg) {

	}

	/**
	 * Fills the header from the member's attributes. Each count is its label string with the
	 * number appended directly after it. The email and location row has three cases: both empty
	 * hides the whole row; both present centres the row with the email half aligned right and the
	 * location half left; exactly one present hides only the empty half.
	 */
	@Override public void resultSuccess(Member member) {
		ImageLoader.loadUrlDefault(this, member.getData().getAttributes().getAvatar_url(), userImage);
		toolbar.setTitle(member.getData().getAttributes().getName());
		visitNum.setText(String.valueOf(getStr(R.string.personal_view_lable) + member.getData().getAttributes().getViewed_times()));
		likeNum.setText(String.valueOf(getStr(R.string.personal_like_lable) + member.getData().getAttributes().getLikes_count()));
		fansNum.setText(String.valueOf(getStr(R.string.personal_fans_lable) + member.getData().getAttributes().getFollowers_count()));
		if (TextUtils.isEmpty(member.getData().getAttributes().getSignature())) {
			sign.setVisibility(View.GONE);
		} else {
			sign.setVisibility(View.VISIBLE);
			sign.setText(member.getData().getAttributes().getSignature());
		}
		profileUrl = member.getData().getAttributes().getProfile_url();

		if (TextUtils.isEmpty(member.getData().getAttributes().getPublic_email())
				&&
				TextUtils.isEmpty(member.getData().getAttributes().getLocation())) {
			linear.setVisibility(View.GONE);

			Logger.d("linear gone");
		} else if (!TextUtils.isEmpty(member.getData().getAttributes().getPublic_email())
				&&
				!TextUtils.isEmpty(member.getData().getAttributes().getLocation())) {
			Logger.d("linear visible");
			linear.setVisibility(View.VISIBLE);

			linear.setGravity(Gravity.CENTER);
			linear_email.setGravity(Gravity.RIGHT);
			email.setText(member.getData().getAttributes().getPublic_email());

			linear_area.setGravity(Gravity.LEFT);
			area.setText(member.getData().getAttributes().getLocation());
		} else {
			// Only one of email and location is present here, so each half is checked separately.
			if (TextUtils.isEmpty(member.getData().getAttributes().getPublic_email())) {
				Logger.d("email:" + "null");
				linear_email.setVisibility(View.GONE);
			} else {
				email.setText(member.getData().getAttributes().getPublic_email());
				Logger.d("email:" + member.getData().getAttributes().getPublic_email());
			}
			if (TextUtils.isEmpty(member.getData().getAttributes().getLocation())) {
				Logger.d("area:" + "null");
				linear_area.setVisibility(View.GONE);
			} else {
				area.setText(member.getData().getAttributes().getLocation());
				Logger.d("area:" + member.getData().getAttributes().getLocation());
			}

		}
		// followId is refreshed only when the member is followed; otherwise it keeps its earlier
		// value.
		followed = member.getData().getAttributes().isFollowed();
		if (followed) {
			showFollowed();
			Logger.d("memeberid" + getMemberId());
			followId = member.getData().getAttributes().getFollow().getId();
		} else {
			showUnfollowed();
		}
	}


	/**
	 * Clears the flag so the next tap follows again. followId is kept but is not read again until
	 * a new follow replaces it.
	 */
	@Override public void unfollowSuccess() {
		Logger.d("取消关注成功");
		followed = false;
		showUnfollowed();
		AnalyticsEvents.trackArtistUnfollow(this, getMemberId());
	}


	/**
	 * Stores the new relation's id from the response, because a later unfollow tap sends it.
	 */
	@Override public void focusSuccess(ResponseFollowUser response) {
		Logger.d("关注成功");
		followed = true;
		followId = response.getData().getId();
		showFollowed();
		AnalyticsEvents.trackArtistFollow(this, getMemberId());
	}

	public void setPresenter(FollowUserContract.FollowUserPresenterView presenter) {

	}

	/**
	 * Styles the button as a call to follow: white text and the focus_on icon on the blue
	 * focus_button_on_blue background.
	 */
	private void showUnfollowed() {
		focusText.setText(getStr(R.string.follow));
		focusText.setTextColor(Color.WHITE);
		focusImg.setBackgroundResource(R.mipmap.focus_on);
		focus.setBackgroundResource(R.drawable.focus_button_on_blue);
	}

	/**
	 * Styles the button as already following: black text and the focus_off icon on the
	 * focus_button background.
	 */
	private void showFollowed() {
		focusText.setText(getStr(R.string.followed));
		focusText.setTextColor(Color.BLACK);
		focusImg.setBackgroundResource(R.mipmap.focus_off);
		focus.setBackgroundResource(R.drawable.focus_button);
	}
}
