package com.mibebex.main.drawing.ui;

import com.orhanobut.logger.Logger;

/**
 * Logs QQ share completion, failure or cancellation; the activity is held but never touched.
 */
class QqShareListener implements com.tencent.tauth.b {
	final ReleaseActivity activity;

	QqShareListener(ReleaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Object response) {
		Logger.d("qq分享成功");
	}

	@Override
	public void onError(com.tencent.tauth.d error) {
		Logger.d("qq分享失败" + error.b);
	}

	@Override
	public void onCancel() {
		Logger.d("qq分享取消");
	}
}
