package com.alretix.vivio_art.three.login.library.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendAuth;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

/**
 * Singleton whose api is static. setApi must be called before any other method, since
 * checkInstalled reads api first.
 */
public class WechatManager {

	/** Sent with the sign-in request and returned with WeChat's answer, which WXEntryActivity matches. */
	public static final String AUTH_STATE = "com.mibebex";
	private static final WechatManager instance = new WechatManager();
	private static IWXAPI api;

	public static WechatManager getInstance() {
		return instance;
	}

	/**
	 * This replaces the api for every user of the singleton.
	 */
	public static void setApi(IWXAPI api) {
		WechatManager.api = api;
	}

	public void login(Context context) {
		if (!checkInstalled(context)) {
			return;
		}

		// send oauth request
		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		// The state value is returned with the auth response, so the receiver can match the
		// response to this request.
		req.state = AUTH_STATE;
		api.sendReq(req);
	}

	public void shareText(Context context, String text) {
		if (!checkInstalled(context)) {
			return;
		}

		// init a text object
		WXTextObject textObj = new WXTextObject();
		textObj.text = text;

		// init a media message
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		// The same text is used as the message description.
		msg.description = text;

		// init a request
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("text");
		req.message = msg;
		req.scene = SendMessageToWX.Req.WXSceneSession;

		// send the request
		api.sendReq(req);
	}

	public void shareTextToTimeline(Context context, String text) {
		if (!checkInstalled(context)) {
			return;
		}

		// init a text object
		WXTextObject textObj = new WXTextObject();
		textObj.text = text;

		// init a media message
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		msg.description = text;

		// init a request
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("text");
		req.message = msg;
		req.scene = SendMessageToWX.Req.WXSceneTimeline;

		// send the request
		api.sendReq(req);
	}

	public void shareWebPage(Context context, String link, String title, String desc, boolean timeline) {
		if (!checkInstalled(context)) {
			return;
		}

		// init a webpage object
		WXWebpageObject webObj = new WXWebpageObject();
		webObj.webpageUrl = link;

		// init a media message
		WXMediaMessage msg = new WXMediaMessage(webObj);
		msg.title = title;
		msg.description = desc;

		// init a request
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		// true posts to the timeline; false sends to a chat session.
		req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

		// send the request
		api.sendReq(req);
	}

	public void shareImage(Context context, String path, boolean timeline) {
		if (!checkInstalled(context)) {
			return;
		}

		// init a bitmap object
		Bitmap bmp = BitmapFactory.decodeFile(path);
		WXImageObject imgObj = new WXImageObject(bmp);

		// init a media message
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;

		// init a request
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = msg;
		req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

		// send the request
		api.sendReq(req);
	}

	/**
	 * The id is the type followed by the current milliseconds, e.g. "img" and 12345 give
	 * "img12345". A null type gives only the milliseconds. Two requests of the same type in the
	 * same millisecond share an id.
	 */
	private String buildTransaction(final String type) {
		return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	/**
	 * When it returns false, callers return without sending anything, so a short toast is the only
	 * sign of failure.
	 */
	private boolean checkInstalled(Context context) {
		if (!api.isWXAppInstalled()) {
			Toast.makeText(context, "您还没有安装微信客户端", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (!api.isWXAppSupportAPI()) {
			// The client does not support the share feature
			Toast.makeText(context, "该版本不支持该项功能", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

}
