/*
 * Contract for a search screen. The view supplies the token, search word and search type, and
 * receives work results and author results through separate methods. No failure callback is
 * declared.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseSearchAuthorList;
import com.alretix.china_ad.service.http.responseEntity.ResponseSearchWork;

public class SearchContract {

    public interface SearchView2 {
        String getToken();
        String getSearchType();
        String getWord();
        void searchWorkSuccess(ResponseSearchWork response);
        void searchAuthorSuccess(ResponseSearchAuthorList response);
    }

    public interface SearchPresenter extends BasePresenter {
        void searchWork();
        void searchAuthor();
    }
}
