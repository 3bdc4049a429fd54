/*
 * Logs a Tencent tauth share outcome the same way as QqShareListener, but with its own messages
 * for completion, error and cancellation.
 */
package com.mibebex.main.drawing.ui;

import com.orhanobut.logger.Logger;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QzoneShareListener implements IUiListener {
	final ReleaseActivity activity;

	QzoneShareListener(ReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Object response) {
		Logger.d("qq空间分享成功");
	}

	@Override
	public void onError(UiError error) {
		Logger.d("qq空间分享失败" + error.errorMessage);
	}

	@Override
	public void onCancel() {
		Logger.d("qq空间分享取消");
	}
}
