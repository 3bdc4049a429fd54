/*
 * Contract for a paged message list whose paging state lives in the view. The view reports the
 * current page, page size and total pages, and receives pages through showMessages or
 * appendMessages, or an onNoMoreMessages signal.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseMessage;

public class MessageContract {
    public interface MessagePresenter extends BasePresenter {
        void loadMessages();
        void refreshMessages();
        void loadMoreMessages();
    }

    public interface MessageListView {
        String getToken();
        void showMessages(ResponseMessage response);
        void showError(String error);
        int getCurrentPage();
        int getPageSize();
        int getTotalPages();
        void appendMessages(ResponseMessage response);
        void onNoMoreMessages();
    }
}
