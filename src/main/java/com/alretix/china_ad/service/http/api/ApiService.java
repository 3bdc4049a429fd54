/*
 * Exposes the app's HTTP calls as one shared object whose request methods return rx Observables
 * from a Retrofit-generated implementation of ApiService2. The first getInstance2 call takes the
 * Retrofit object from RetrofitClient, builds the ApiService2 implementation, and stores it and
 * the facade in static fields. Later calls return that same facade. Each request method reads the
 * static service field and calls exactly one ApiService2 method, sometimes under a different name.
 * A caller gets the facade, calls a method, and subscribes to the result. Most methods take a
 * token string and pass it as the first argument.
 */
package com.alretix.china_ad.service.http.api;

import com.alretix.china_ad.service.http.commonEntity.Category;
import com.alretix.china_ad.service.http.commonEntity.Member;
import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.requestEntity.RequestAddComment;
import com.alretix.china_ad.service.http.requestEntity.RequestCollection;
import com.alretix.china_ad.service.http.requestEntity.RequestContract;
import com.alretix.china_ad.service.http.requestEntity.RequestEntityByPhone;
import com.alretix.china_ad.service.http.requestEntity.RequestFocusGroup;
import com.alretix.china_ad.service.http.requestEntity.RequestFollowUser;
import com.alretix.china_ad.service.http.requestEntity.RequestLike;
import com.alretix.china_ad.service.http.requestEntity.RequestLogin;
import com.alretix.china_ad.service.http.requestEntity.RequestPaintRealease;
import com.alretix.china_ad.service.http.requestEntity.RequestReport;
import com.alretix.china_ad.service.http.requestEntity.RequestResetByEmail;
import com.alretix.china_ad.service.http.requestEntity.RequestResetByOld;
import com.alretix.china_ad.service.http.requestEntity.RequestResetByPhone;
import com.alretix.china_ad.service.http.requestEntity.RequestThirdLogin;
import com.alretix.china_ad.service.http.requestEntity.RequestUpdatePerence;
import com.alretix.china_ad.service.http.requestEntity.RequestUpdateUserInfo;
import com.alretix.china_ad.service.http.requestEntity.RequsetEntityByEmail;
import com.alretix.china_ad.service.http.responseEntity.MorePaintingList;
import com.alretix.china_ad.service.http.responseEntity.ResponseActivity;
import com.alretix.china_ad.service.http.responseEntity.ResponseActivitylist;
import com.alretix.china_ad.service.http.responseEntity.ResponseAvatars;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;
import com.alretix.china_ad.service.http.responseEntity.ResponseComment;
import com.alretix.china_ad.service.http.responseEntity.ResponseCommentList;
import com.alretix.china_ad.service.http.responseEntity.ResponseContinueList;
import com.alretix.china_ad.service.http.responseEntity.ResponseContract;
import com.alretix.china_ad.service.http.responseEntity.ResponseCopyAndContinue;
import com.alretix.china_ad.service.http.responseEntity.ResponseDeleteWork;
import com.alretix.china_ad.service.http.responseEntity.ResponseFansList;
import com.alretix.china_ad.service.http.responseEntity.ResponseFindPsd;
import com.alretix.china_ad.service.http.responseEntity.ResponseFocusGroup;
import com.alretix.china_ad.service.http.responseEntity.ResponseFocusList;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseGroupList;
import com.alretix.china_ad.service.http.responseEntity.ResponseHome;
import com.alretix.china_ad.service.http.responseEntity.ResponseHotSearch;
import com.alretix.china_ad.service.http.responseEntity.ResponseLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;
import com.alretix.china_ad.service.http.responseEntity.ResponseMessage;
import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusGroup;
import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusPeople;
import com.alretix.china_ad.service.http.responseEntity.ResponseNotification;
import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;
import com.alretix.china_ad.service.http.responseEntity.ResponsePaintRealease;
import com.alretix.china_ad.service.http.responseEntity.ResponsePoll;
import com.alretix.china_ad.service.http.responseEntity.ResponsePreferenceList;
import com.alretix.china_ad.service.http.responseEntity.ResponseRegister;
import com.alretix.china_ad.service.http.responseEntity.ResponseReport;
import com.alretix.china_ad.service.http.responseEntity.ResponseSearchAuthorList;
import com.alretix.china_ad.service.http.responseEntity.ResponseSearchWork;
import com.alretix.china_ad.service.http.responseEntity.ResponseSelectPainting;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowGroup;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseUpJson;
import com.alretix.china_ad.service.http.responseEntity.ResponseUpToken;
import com.alretix.china_ad.service.http.responseEntity.ResponseUpUserImageToken;
import com.alretix.china_ad.service.http.responseEntity.ResponseUpdatePreference;
import com.alretix.china_ad.service.http.responseEntity.ResponseWeekList;
import com.orhanobut.logger.Logger;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Facade over the Retrofit interface ApiService2. Each public method forwards its arguments
 * unchanged to one interface method and returns that method's Observable without subscribing, so no
 * request runs until a caller subscribes.
 */
public class ApiService {
    
    /**
     * Holds the one facade. Once it is non-null, getInstance2 returns it without asking
     * RetrofitClient again, so the service built on the first call is used from then on.
     */
    private static ApiService        instance;
    /**
     * The ApiService2 implementation that every request method dereferences. It is assigned only
     * inside InstanceHolder.getInstance2, so it is null until that has run, and it stays null if
     * create throws on the first call.
     */
    private static ApiService2       service;
    /**
     * Retrofit object taken from RetrofitClient on the first getInstance2 call. It is used only to
     * create service, and no request method reads it.
     */
    private static Retrofit retrofit;

    
    /**
     * The request methods are instance methods, so callers reach them only through the facade
     * returned here. The lazy setup itself is done by the nested holder.
     */
    public static ApiService getInstance2() {
        return InstanceHolder.getInstance2();
    }
    /**
     * Setup is driven by the instance == null check inside this static method, not by the holder
     * class being loaded.
     */
    private static class InstanceHolder{
        public static ApiService getInstance2(){
            // Only the first call, while instance is still null, runs the setup. After that, the
            // stored facade is returned directly.
            if(instance == null){
                // The Retrofit object comes from the RetrofitClient singleton, so the base URL,
                // converters and call adapters are whatever that client set up. The rx.Observable
                // return types below need an RxJava call adapter to be registered on it.
                retrofit = RetrofitClient
                        .getInstance()
                        .getRetrofit();
                // A failure in create is caught and only logged, so setup carries on and the
                // facade is still built.
                try{
                    service = retrofit.create(ApiService2.class);
                }catch (Exception e){
                    // The cast binds the call to Logger's single-Object d overload, with the
                    // exception message joined into the text.
                    Logger.d((Object) ("HttpUtil getInstance() error message : "+e.getMessage()));
                }
                // Created after the try block whether or not create succeeded, so a non-null
                // instance always exists after the first call and later calls skip setup.
                instance = new ApiService();
            }
            return instance;
        }
    }
    
    //注册，返回注册用户信息
    public Observable<ResponseRegister> registerByEmail(RequsetEntityByEmail requestEntityByEmail){
        // Registration sends no token. Only the request body is forwarded, and both registration
        // variants emit ResponseRegister.
        return service.registerByEmail(requestEntityByEmail);
    }
    /**
     * Phone variant of registration. It differs from the email one only in its request class and
     * in the ApiService2 method it calls.
     */
    public Observable<ResponseRegister> registerByPhone(RequestEntityByPhone requestEntityByPhone){
        return service.registerByPhone(requestEntityByPhone);
    }
    //登录
    public Observable<ResponseLogin> login(RequestLogin body){
        return service.login(body);
    }
    //第三方登录
    public Observable<ResponseLogin> thirdLogin(RequestThirdLogin body){
        // Maps to thirdPartyLogin. It emits the same ResponseLogin type as login, so both login
        // paths give the caller results of one shape.
        return service.thirdPartyLogin(body);
    }
    //获取首页信息
    public Observable<ResponseHome> getHome(String authorization){
        // The parameter is named authorization, but it fills the same first argument that other
        // methods call token.
        return service.getHome(authorization);
    }
    //重置密码，返回修改的结果
    public Observable<ResponseFindPsd> resetPasswordByPhone(RequestResetByPhone body){
        // The phone and email resets send no token. Only resetPasswordByOld below takes an
        // authorization value, and all three emit ResponseFindPsd.
        return service.resetPasswordByPhone(body);
    }
    public Observable<ResponseFindPsd> resetPasswordByEmail(RequestResetByEmail body){
        return service.resetPasswordByEmail(body);
    }
    //修改密码，返回修改的结果
    public Observable<ResponseFindPsd> resetPasswordByOld(String authorization,RequestResetByOld body){
        return service.resetPasswordByOld(authorization,body);
    }
    /**
     * The group list is fetched from getCategories, with page and perPage forwarded in that order
     * after the token.
     */
    public Observable<ResponseGroupList> getGroupList(String token,int page,int perPage){
        return service.getCategories(token,page,perPage);
    }
    //发布画作
    public Observable<ResponsePaintRealease> releasePaint(String token,RequestPaintRealease requestPaintRealease){
        // Maps to publishPainting, with the token first and the release body second.
        return service.publishPainting(token,requestPaintRealease);
    }
    /**
     * Maps to getNewDraftToken and sends only the token.
     */
    public Observable<ResponseUpToken> getUpToken(String token){
        return service.getNewDraftToken(token);
    }
    //获取组详情
    public Observable<Category> getCategory(String token, String id){
        // The group id is passed as a String, and the Observable emits the Category entity itself
        // rather than a wrapper response.
        return service.getCategoryDetail(token,id);
    }
    //获取组下的画
    public Observable<PaintingList> getPaintingList(String token,String id,int page,int perPage){
        // Paintings of one group come from getCategoryPaintings, with id, page and perPage in that
        // order.
        return service.getCategoryPaintings(token,id,page,perPage);
    }
    //获取修改时需要的Token
    public Observable<ResponseUpUserImageToken> getUserImageToken(String token, String id){
        // Maps to getMemberEditToken, passing the member id after the token.
        return service.getMemberEditToken(token,id);
    }
    //获取我的信息
    public Observable<Member> getMember(String token,String id){
        return service.getMemberInfo(token,id);
    }
    //修改个人信息
    public Observable<Member> updateUserInfo(String token, String id, RequestUpdateUserInfo requestUpdateUserInfo){
        // Reading and updating member info both emit Member, so an update yields the member in the
        // same shape as getMember.
        return service.updateMemberInfo(token,id,requestUpdateUserInfo);
    }
    //获取接续或copy作品对象列表
    public Observable<ResponseCopyAndContinue> getCopyAndContinue(String token,int page,int perPage){
        // page and perPage are sent as plain ints. Their meaning is defined by getLinmoTemplates,
        // not checked here.
        return service.getLinmoTemplates(token,page,perPage);
    }
    //获取用户下的模版作品
    public Observable<PaintingList> getTemplatePaintings(String token, String id,int page,int perPage){
        // Takes a member id plus paging values. It shares the PaintingList type with
        // getPaintingList and getPaintingsByTemplate, but calls its own endpoint.
        return service.getTemplatePaintings(token,id,page,perPage);
    }
    //获取接续列表
    public Observable<ResponseContinueList> getContinueList(String token){
        // Only the token is forwarded, and no paging values are sent for this list.
        return service.getContinueList(token);
    }
    //获取组下画的列表
    public Observable<PaintingList> getPaintingsByTemplate(String token,String id,int page,int perPage){
        // Same PaintingList result type as getPaintingList, but this goes to
        // getPaintingsByTemplate. The two are separate endpoints even though both take an id.
        return service.getPaintingsByTemplate(token,id,page,perPage);
    }
    //搜索画
    public Observable<PaintingList> searchPaintings(String token,int page,int perPage,String sort){
        // Forwards to getPaintings with sort after page and perPage. It has no keyword parameter,
        // unlike searchWork.
        return service.getPaintings(token,page,perPage,sort);
    }
    //获取画详情
    public Observable<ResponsePaintDetail> getPaintDetail(String token,String id){
        return service.getPaintingDetail(token,id);
    }
    //获取画详情
    public Observable<ResponsePaintDetail> getSharedPaintDetail(String token,String id){
        // Emits the same ResponsePaintDetail as getPaintDetail, but calls getPaintingDetailData
        // instead of getPaintingDetail.
        return service.getPaintingDetailData(token,id);
    }
    //获取关注列表
    public Observable<ResponseFocusList> getFocusList(String token,int page,int perPage){
        // The followed list comes from getFeeds and is typed ResponseFocusList.
        return service.getFeeds(token,page,perPage);
    }
    //获取个人主页画作列表
    public Observable<PaintingList> getPaintingsPage(String token,String id,int page,int perPage){
        // A member's paintings, by id, come from getMemberPaintings with paging values.
        return service.getMemberPaintings(token,id,page,perPage);
    }
    //获取收藏列表
    public Observable<ResponseCollectionList> getCollectionList(String token,String id,int page,int perPage){
        // This method and the next three each take a member id and paging values. They differ only
        // in which ApiService2 method and response type they use: collections, followers,
        // following and joined groups.
        return service.getMemberCollections(token,id,page,perPage);
    }
    //获取粉丝列表
    public Observable<ResponseFansList> getFansList(String token,String id,int page,int perPage){
        return service.getFollowers(token,id,page,perPage);
    }
    //获取我关注的人列表
    public Observable<ResponseMyFocusPeople> getMyFocusPeople(String token,String id,int page,int perPage){
        return service.getFollowing(token,id,page,perPage);
    }
    //获取他关注的组列表
    public Observable<ResponseMyFocusGroup> getMyFocusGroups(String token,String id,int page,int perPage){
        return service.getJoinedGroups(token,id,page,perPage);
    }
    //关注组
    public Observable<ResponseFocusGroup> focusGroup(String token, RequestFocusGroup requestFocusGroup){
        // Following a group maps to joinGroup with a request body, while unfollowGroup maps to
        // leaveGroup with only an id, so the two directions use different argument shapes.
        return service.joinGroup(token,requestFocusGroup);
    }
    //取消关注组
    public Observable<ResponseUnFollowGroup> unfollowGroup(String token, String id){
        return service.leaveGroup(token,id);
    }
    //关注用户
    public Observable<ResponseFollowUser> followUser(String token, RequestFollowUser requestFollowUser){
        // Users follow the same pattern as groups: a body to follow through followUser, and a bare
        // id to unfollow through unfollowUser.
        return service.followUser(token,requestFollowUser);
    }
    //取消关注用户
    public Observable<ResponseUnFollowUser> unfollowUser(String token, String id){
        return service.unfollowUser(token,id);
    }
    //取消收藏
    public Observable<ResponseUnCollection> uncollect(String token, String id){
        // Removing a collection sends only the id to removeCollection, while collect below sends a
        // RequestCollection body to addCollection.
        return service.removeCollection(token,id);
    }
    //收藏
    public Observable<ResponseCollection> collect(String token, RequestCollection requestCollection){
        return service.addCollection(token,requestCollection);
    }
    //点赞
    public Observable<ResponseLike> like(String token, RequestLike requestLike){
        // Likes follow the add-by-body, remove-by-id pattern through likePainting and
        // unlikePainting.
        return service.likePainting(token,requestLike);
    }
    //取消点赞
    public Observable<ResponseUnLike> unlike(String token, String id){
        return service.unlikePainting(token,id);
    }
    //获取评论列表
    public Observable<ResponseCommentList> getCommentList(String token, String id, int page, int perPage){
        // Comments for one id are paged with page and perPage through getComments.
        return service.getComments(token,id,page,perPage);
    }
    //发送评论
    public Observable<ResponseComment> addComment(String token, String id, RequestAddComment body){
        // The target id is passed separately from the comment body, between the token and the
        // body.
        return service.addComment(token,id,body);
    }
    //获取精选画
    public Observable<ResponseSelectPainting> selectPainting(int page,int perPage){
        // Besides registration, login and the two resets, this is the only method that sends no
        // token. Page and perPage are its only arguments.
        return service.fetchSelectedPaintings(page,perPage);
    }
    //搜索作品
    public Observable<ResponseSearchWork> searchWork(String token, String keyword, String type){
        // searchWork and searchAuthors pass keyword and type through; an empty keyword is not
        // checked or rejected here.
        return service.searchWorks(token,keyword,type);
    }
    //搜索作者
    public Observable<ResponseSearchAuthorList> searchAuthors(String token, String keyword, String type){
        // Shares the keyword and type arguments with searchWork, but calls searchAuthors and emits
        // ResponseSearchAuthorList.
        return service.searchAuthors(token,keyword,type);
    }
    //获取热门搜索
    public Observable<ResponseHotSearch> getHotSearch(String token, String searchType){
        // searchType is forwarded as the second argument to getHotSearches.
        return service.getHotSearches(token,searchType);
    }
    //上传Json
    public Observable<ResponseUpJson> uploadJson(String token, String id, MultipartBody.Part body){
        // body is an okhttp3 MultipartBody.Part passed as-is to uploadVideoFrame, so the caller builds the
        // request part itself.
        return service.uploadVideoFrame(token,id,body);
    }
    //获取消息通知
    public Observable<ResponseNotification> getNotifications(String token, int page, int perPage){
        // Notifications are paged with page and perPage after the token.
        return service.getNotifications(token,page,perPage);
    }
    //获取偏好列表
    public Observable<ResponsePreferenceList> getPreferenceList(String token){
        // Only the token is sent to getPreferences.
        return service.getPreferences(token);
    }
    //更新偏好
    public Observable<ResponseUpdatePreference> updatePreference(String token, String name, RequestUpdatePerence requestUpdatePerence){
        // name is passed between the token and the request body to updatePreference.
        return service.updatePreference(token, name, requestUpdatePerence);
    }
    //提交签约申请
    public Observable<ResponseContract> contract(String token, RequestContract requestContract){
        // A contract request maps to addContract, with the token and the body.
        return service.addContract(token,requestContract);
    }
    //提交举报
    public Observable<ResponseReport> report(String token, RequestReport requestReport){
        // A report maps to reportContent, with the token and the RequestReport body.
        return service.reportContent(token, requestReport);
    }
    //根据id删除作品
    public Observable<ResponseDeleteWork> deleteWork(String token, String memberId,String paintId){
        // memberId is sent along with the work id; nothing here checks that it matches the
        // token's user.
        return service.deleteWork(token,memberId,paintId);
    }
    
    //获取头像列表
    public Observable<ResponseAvatars> getAvatars(String token){
        // Only the token is sent, and the result is ResponseAvatars.
        return service.getAvatars(token);
    }
    //获取消息列表
    public Observable<ResponseMessage> getMessages(String token,int page,int perPage){
        // Messages are read from getPromotions with paging values, and the result is typed
        // ResponseMessage.
        return service.getPromotions(token,page,perPage);
    }
    //获取周列表
    public Observable<ResponseWeekList> getWeekList(String token,String id){
        // The week list is fetched from getPaintingGroup by id.
        return service.getPaintingGroup(token,id);
    }
    /**
     * The last parameter is named pageSize here, but it is forwarded in the same position as
     * perPage elsewhere. The result type is MorePaintingList.
     */
    public Observable<MorePaintingList> getPaintingGroupPaintings(String token, String id, int page, int pageSize){
        return service.getPaintingGroupPaintings(token, id, page, pageSize);
    }
    //获取活动详情
    public Observable<ResponseActivity> getActivity(String token, String id){
        // Activity details map to getCampaign by id.
        return service.getCampaign(token,id);
    }
    //获取活动下的画列表
    public Observable<ResponseActivitylist> getActivityList(String token, String campaignId, String sort, int page, int perPage){
        // sort is sent in addition to campaignId, which is what sets this apart from
        // getActivityListPage and its getCampaignPaintings call.
        return service.getActivityPaintings(token, campaignId, sort, page, perPage);
    }
    //获取活动下的画列表
    public Observable<ResponseActivitylist> getActivityListPage(String token, String campaignId, int page, int perPage){
        // Pages through a campaign's paintings with no sort argument.
        return service.getCampaignPaintings(token, campaignId, page, perPage);
    }
    //获取投票
    public Observable<ResponsePoll> vote(String token,String paintingId){
        // Forwards to createPoll, passing paintingId as given.
        return service.createPoll(token,paintingId);
    }

}
