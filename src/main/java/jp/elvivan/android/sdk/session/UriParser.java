/*
 * Reads status, otpId and requestToken from a Uri's query string into an immutable ParseResult;
 * other keys are ignored and a later duplicate overwrites an earlier one. For
 * "status=0&requestToken=abc" the result is status 0, token "abc", otpId null.
 */
package jp.elvivan.android.sdk.session;

import android.net.Uri;

public final class UriParser {

	public final static ParseResult parse(Uri uri) {
		String requestToken = null;
		String otpId = null;
		int status = -1;

		try {
			String queries = uri.getQuery();
			for (String str: queries.split("&")) {
				// A pair without "=" gives -1 here, so substring throws and parsing stops in the
				// catch below, as does a null query.
				int eIdx = str.indexOf("=");
				String key = str.substring(0, eIdx);
				if (key != null) {
					String value;
					// "status=" yields a null value, which parseInt rejects, leaving status -1.
					if (str.length() <= eIdx+1)
						value = null;
					else
						value = str.substring(eIdx+1);

					if (key.equals("status")) {
						try {
							status = Integer.parseInt(value);
						} catch (Throwable t) {
							status = -1;
						}
					} else if (key.equals("otpId")) {
						otpId = value;
					} else if (key.equals("requestToken")) {
						requestToken = value;
					}
				}
			}
		} catch (Throwable e) {
			// parsing stopped early: a success status without a request token counts as a failure
			if (requestToken == null && status == 0) 
				status = -1;
		}
		
		return new ParseResult(status, requestToken, otpId);
	}

	public static final class ParseResult {

		ParseResult(int status, String requestToken, String otpId) {
			this.status = status;
			this.requestToken = requestToken;
			this.otpId = otpId;
		}

		public final int status;

		public final String requestToken;

		public final String otpId;
	}
}
