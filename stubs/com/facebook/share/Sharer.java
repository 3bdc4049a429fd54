// Stand-in for the Facebook SDK (Facebook's app and servers not available here): the result of a share.
package com.facebook.share;

public interface Sharer {
    final class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }
    }
}
