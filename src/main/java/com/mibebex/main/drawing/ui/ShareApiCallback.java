/*
 * Logs the result of the share call started by LoginAuthCallback: a message on success, or a
 * message with the error text on failure.
 */
package com.mibebex.main.drawing.ui;

import com.alretix.vivio_art.three.login.library.linked.platform.errors.LIApiError;
import com.alretix.vivio_art.three.login.library.linked.platform.listeners.ApiListener;
import com.alretix.vivio_art.three.login.library.linked.platform.api.ApiResponse;
import com.orhanobut.logger.Logger;

class ShareApiCallback implements ApiListener{
	final LoginAuthCallback parent;
	
	ShareApiCallback(LoginAuthCallback parent){
		this.parent = parent;
	}
	
	/**
	 * API调用成功的回调方法
	 */
	@Override
	public void onApiSuccess(ApiResponse response) {
		Logger.d("分享成功");
	}
	
	/**
	 * API调用失败的回调方法
	 */
	@Override
	public void onApiError(LIApiError e) {
		// If getMessage returns null, string concatenation logs the word null.
		Logger.d("分享失败" + e.getMessage());
	}
}
