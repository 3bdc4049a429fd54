/*
 * Defines the painting list screen as page-based. The view owns the current page, page size and
 * page count, and the presenter reads them to request pages. Results come back through
 * loadPaintingListSunccess for a load and refreshSuccess for a refresh. notData is called when no
 * further page exists, and resultFail carries an error message.
 */
package com.alretix.china_ad.service.http.mvp.main;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseSelectPainting;

public class PaintingContract {
    public interface PaintingView {
        /**
         * 当前页码
         *
         * @return int
         */
        int getCurrentPager();

        /**
         * 每页多少条
         *
         * @return int
         */
        int getPagerSize();

        /**
         * 总页数
         *
         * @return int
         */
        int getPagerCount();

        /**
         * 加载列表数据
         *
         * @param selectPainting 返回数据
         */
        void loadPaintingListSunccess(ResponseSelectPainting selectPainting);

        /**
         * 刷新成功
         *
         * @param selectPainting 返回数据
         */
        void refreshSuccess(ResponseSelectPainting selectPainting);

        /**
         * 没有最新数据
         */
        void notData();

        /**
         * 返回错误
         */
        void resultFail(String e);
    }

    /**
     * Each method sends at most one request; loadMorePaintings may instead call notData without
     * sending anything.
     */
    public interface PaintingPresenterView extends BasePresenter {
        /**
         * 加载数据
         */
        void loadPaintings();

        /**
         * 加载更多
         */
        void loadMorePaintings();

        /**
         * 刷新
         */
        void refreshPaintings();
    }
}
