/*
 * Defines the contract between a paged painting list screen and PaintingListPresenter. The view
 * supplies the page number, page size, sort order, token and page count, which each request reads
 * at call time. It receives pages, refreshes, and like and unlike results keyed by row position,
 * plus resultFail and notData.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.commonEntity.PaintingList;

public class PaintingListContract {
    public interface View2 {
        //页数
        int getCurrentPager();
        //每页大小
        int getPagerSize();
        //排序方式
        String getSort();
        //token
        String getToken();
        //总页数
        int getPagerCount();
        //获取一页信息成功
        void resultSuccess(PaintingList paintingList);
        //获取一页信息失败
        void resultFail(String msg);
        //下拉刷新
        void refreshSuccess(PaintingList paintingList);
        //没有更多数据
        void notData();
        //点赞成功
        void likeSuccess(String id,int position);
        //取消点赞成功
        void unlikeSuccess(int position);
    }

    public interface Presenter extends BasePresenter {

        void loadFirstPage();

        void loadNextPage();

        void refresh();

        void like(String paintingId, int position);

        void unlike(String likeId, int position);
    }
}
