/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation at runtime.
 * Each method binds one HTTP verb to a relative path that is resolved against the base URL of the
 * Retrofit instance that creates it, and returns an RxJava 1 Observable of the parsed reply type.
 * Most calls take the Authorization header value as a plain string argument, so callers must
 * supply it on every request. Paged lists share the page[number] and page[size] query pair.
 * Several server paths are declared more than once, with different body or reply classes.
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

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService2 {

    /**
     * The fixed sort=shuffle in the path is kept, and the two page parameters are appended after
     * it. No Authorization header is sent.
     */
    @GET("painting_groups/selected/items?sort=shuffle")
    Observable<ResponseSelectPainting> fetchSelectedPaintings(@Query("page[number]") int page, @Query("page[size]") int pageSize);

    /**
     * Shares the members path and the ResponseRegister reply type with registerByEmail; only the
     * serialized body class differs.
     */
    @POST("members")
    Observable<ResponseRegister> registerByPhone(@Body RequestEntityByPhone requestEntityByPhone);

    /**
     * Shares the auth_tokens path with thirdPartyLogin, and both parse into ResponseLogin. No
     * Authorization header is sent.
     */
    @POST("auth_tokens")
    Observable<ResponseLogin> login(@Body RequestLogin requestLogin);

    /**
     * One of three calls on password_resets, told apart only by body type. Only the old-password
     * variant sends an Authorization header.
     */
    @POST("password_resets")
    Observable<ResponseFindPsd> resetPasswordByEmail(@Body RequestResetByEmail requestResetByEmail);

    /**
     * Same path and ResponseFindPsd reply as resetPasswordByEmail, but with a phone-based body.
     */
    @POST("password_resets")
    Observable<ResponseFindPsd> resetPasswordByPhone(@Body RequestResetByPhone requestResetByPhone);

    /**
     * Posts a RequestThirdLogin body to the same auth_tokens path that login uses.
     */
    @POST("auth_tokens")
    Observable<ResponseLogin> thirdPartyLogin(@Body RequestThirdLogin thirdLogin);

    /**
     * Email counterpart of registerByPhone; the body is a RequsetEntityByEmail regardless of the
     * parameter's name.
     */
    @POST("members")
    Observable<ResponseRegister> registerByEmail(@Body RequsetEntityByEmail requestResetByEmail);

    /**
     * The final modifier on the parameter has no effect in an interface method. The token string
     * is sent as given in the Authorization header.
     */
    @GET("home")
    Observable<ResponseHome> getHome(@Header("Authorization") final String token);

    /**
     * Because page and pageSize are primitive ints, both query parameters are always sent, even
     * when zero.
     */
    @GET("categories")
    Observable<ResponseGroupList> getCategories(@Header("Authorization") String token, @Query("page[number]") int page, @Query("page[size]") int pageSize);

    /**
     * A null sort leaves no sort parameter in the query; page and pageSize are always present.
     */
    @GET("paintings")
    Observable<PaintingList> getPaintings(@Header("Authorization") String token, @Query("page[number]") int page, @Query("page[size]") int pageSize,
                             @Query("sort") String sort);

    /**
     * Creates a star from the body; removeCollection deletes stars/{id} on the same resource.
     */
    @POST("stars")
    Observable<ResponseCollection> addCollection(@Header("Authorization") String token, @Body RequestCollection requestCollection);

    /**
     * Posts a RequestContract body to contact_books and parses the reply as ResponseContract.
     */
    @POST("contact_books")
    Observable<ResponseContract> addContract(@Header("Authorization") String token, @Body RequestContract requestContract);

    /**
     * Paired with leaveGroup, which deletes joins/{id}; getJoinedGroups lists the joins of one
     * member.
     */
    @POST("joins")
    Observable<ResponseFocusGroup> joinGroup(@Header("Authorization") String token, @Body RequestFocusGroup requestFocusGroup);

    /**
     * Paired with unfollowUser, which deletes follows/{id}; getFollowing lists the result side.
     */
    @POST("follows")
    Observable<ResponseFollowUser> followUser(@Header("Authorization") String token, @Body RequestFollowUser attentionUser);

    /**
     * Paired with unlikePainting, which deletes likes/{id}.
     */
    @POST("likes")
    Observable<ResponseLike> likePainting(@Header("Authorization") String token, @Body RequestLike requestLike);

    /**
     * Posts to publications rather than to paintings; the reply is parsed as
     * ResponsePaintRealease.
     */
    @POST("publications")
    Observable<ResponsePaintRealease> publishPainting(@Header("Authorization") String token, @Body RequestPaintRealease requestPaintRealease);

    /**
     * Posts a RequestReport body to complaints.
     */
    @POST("complaints")
    Observable<ResponseReport> reportContent(@Header("Authorization") String token, @Body RequestReport requestReport);

    /**
     * Unlike the email and phone resets on the same path, this one carries the Authorization
     * header.
     */
    @POST("password_resets")
    Observable<ResponseFindPsd> resetPasswordByOld(@Header("Authorization") String token, @Body RequestResetByOld requestResetByOld);

    /**
     * Sends exactly the same request as getPaintingDetailData, and both parse into
     * ResponsePaintDetail.
     */
    @GET("paintings/{id}")
    Observable<ResponsePaintDetail> getPaintingDetail(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Paged paintings of one category, read into the same PaintingList class as the general,
     * template and member painting lists.
     */
    @GET("categories/{id}/paintings")
    Observable<PaintingList> getCategoryPaintings(@Header("Authorization") String token, @Path("id") String id, @Query("page[number]") int page,
                                @Query("page[size]") int pageItem);

    /**
     * The painting id goes in the path and the comment in the body; getComments reads the same
     * path with GET.
     */
    @POST("paintings/{id}/comments")
    Observable<ResponseComment> addComment(@Header("Authorization") String token, @Path("id") String id, @Body RequestAddComment requestAddComment);

    /**
     * The setting name is a path segment, so its value is URL-encoded into the path.
     * getPreferences reads the parent settings path.
     */
    @PUT("settings/{name}")
    Observable<ResponseUpdatePreference> updatePreference(@Header("Authorization") String token, @Path("name") String name, @Body RequestUpdatePerence requestUpdatePerence);

    /**
     * The reply is parsed straight into Member, the same class getMemberInfo returns, with no
     * response wrapper.
     */
    @PUT("members/{id}")
    Observable<Member> updateMemberInfo(@Header("Authorization") String token, @Path("id") String id, @Body RequestUpdateUserInfo requestUpdateUserInfo);

    /**
     * Shares the search path with searchAuthors. Because this method always parses into
     * ResponseSearchWork, the type passed in filter[type] should be one whose reply fits that
     * class.
     */
    @GET("search")
    Observable<ResponseSearchWork> searchWorks(@Header("Authorization") String token, @Query("q") String q, @Query("filter[type]") String type);

    //活动作品列表
    @GET("paintings")
    Observable<ResponseActivitylist> getActivityPaintings(@Header("Authorization") String token,
												 @Query("filter[campaign_id]") String campaignId,
												 @Query("sort") String sort,
												 @Query("page[number]") int page,
												 @Query("page[size]") int pageSize);

	//上传帧
	@Multipart
	@POST("drafts/{id}/video_frames")
	Observable<ResponseUpJson> uploadVideoFrame(@Header("Authorization") String token, @Path("id") String id, @Part MultipartBody.Part requestBody);

	/**
	 * Takes only the header and parses the reply as ResponseUpToken; frames are posted separately
	 * under drafts/{id}.
	 */
	@GET("drafts/new")
	Observable<ResponseUpToken> getNewDraftToken(@Header("Authorization") String token);

    /**
     * Paged feed, parsed into ResponseFocusList.
     */
    @GET("feeds")
    Observable<ResponseFocusList> getFeeds(@Header("Authorization") String token, @Query("page[number]") int page, @Query("page[size]") int pageSize);

    /**
     * Duplicate of getPaintingDetail: same path, same id handling and same reply class.
     */
    @GET("paintings/{id}")
    Observable<ResponsePaintDetail> getPaintingDetailData(@Header("Authorization") String token, @Path("id") String id);

    //临摹作品列表
    @GET("templates/{id}/paintings")
    Observable<PaintingList> getTemplatePaintings(@Header("Authorization") String token, @Path("id") String id, @Query("page[number]") int page,
                                @Query("page[size]") int pageSize);

    /**
     * Counterpart of searchWorks over the same path, parsed into ResponseSearchAuthorList; a null
     * type drops the filter.
     */
    @GET("search")
    Observable<ResponseSearchAuthorList> searchAuthors(@Header("Authorization") String token, @Query("q") String q, @Query("filter[type]") String type);

	/**
	 * The banner group slug is fixed in the path, and there are no paging or query arguments.
	 */
	@GET("banner_groups/jielong-list")
	Observable<ResponseContinueList> getContinueList(@Header("Authorization") String token);

	/**
	 * The type filter is fixed in the path, and the page pair is appended after it.
	 */
	@GET("templates?filter[type]=linmo")
	Observable<ResponseCopyAndContinue> getLinmoTemplates(@Header("Authorization") String token,@Query("page[number]") int page,@Query("page[size]") int pageSize);


    /**
     * Reads one member by id into Member, the same class updateMemberInfo returns.
     */
    @GET("members/{id}")
    Observable<Member> getMemberInfo(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Descending created_at order is fixed in the path. A null template id drops
     * filter[template_id] entirely, leaving only sort and paging in the query.
     */
    @GET("paintings?sort=-created_at")
    Observable<PaintingList> getPaintingsByTemplate(@Header("Authorization") String token, @Query("filter[template_id]") String id, @Query("page[number]") int page,
                                   @Query("page[size]") int pageSize);

    /**
     * The two ids fill separate path segments, and a null in either throws before sending. For
     * example, member 7 and painting 9 give members/7/paintings/9.
     */
    @DELETE("members/{memberid}/paintings/{paintid}")
    Observable<ResponseDeleteWork> deleteWork(@Header("Authorization") String token, @Path("memberid") String memberId, @Path("paintid") String paintId);

    /**
     * Unpaged list of all settings, parsed as ResponsePreferenceList.
     */
    @GET("settings")
    Observable<ResponsePreferenceList> getPreferences(@Header("Authorization") String token);

    /**
     * Paged notifications; the size argument plays the same role as pageSize elsewhere.
     */
    @GET("notifications")
    Observable<ResponseNotification> getNotifications(@Header("Authorization") String token, @Query("page[number]") int page,
											   @Query("page[size]") int size);

    /**
     * Parsed straight into Category rather than into a response wrapper.
     */
    @GET("categories/{id}")
    Observable<Category> getCategoryDetail(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Paged works of the member whose id fills the path, read into PaintingList.
     */
    @GET("members/{id}/paintings")
    Observable<PaintingList> getMemberPaintings(@Header("Authorization") String token, @Path("id") String id, @Query("page[number]") int page,
                                          @Query("page[size]") int pageSize);

    /**
     * Unpaged avatar list, read with only the Authorization header.
     */
    @GET("avatars")
    Observable<ResponseAvatars> getAvatars(@Header("Authorization") String token);

    /**
     * Promotions are paged like the other lists but are parsed into ResponseMessage.
     */
    @GET("promotions")
    Observable<ResponseMessage> getPromotions(@Header("Authorization") String token, @Query("page[number]") int page,
									   @Query("page[size]") int pageSize);

    /**
     * A GET on the member's edit path, parsed as ResponseUpUserImageToken.
     */
    @GET("members/{id}/edit")
    Observable<ResponseUpUserImageToken> getMemberEditToken(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Paged stars of one member; these are the records that addCollection creates.
     */
    @GET("members/{id}/stars")
    Observable<ResponseCollectionList> getMemberCollections(@Header("Authorization") String token, @Path("id") String id, @Query("page[number]") int page,
                                       @Query("page[size]") int pageSize);

    //取消关注群组
    @DELETE("joins/{id}")
    Observable<ResponseUnFollowGroup> leaveGroup(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Paged followers of the member named by id.
     */
    @GET("members/{id}/followers")
    Observable<ResponseFansList> getFollowers(@Header("Authorization") String token, @Path("id") String id, @Query("page[number]") int page,
                                        @Query("page[size]") int pageSize);

    //取消关注用户
    @DELETE("follows/{id}")
    Observable<ResponseUnFollowUser> unfollowUser(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Paged list of the users the given member follows, parsed as ResponseMyFocusPeople.
     */
    @GET("members/{id}/follows")
    Observable<ResponseMyFocusPeople> getFollowing(@Header("Authorization") String token, @Path("id") String id, @Query("page[number]") int page,
                                             @Query("page[size]") int pageSize);

    /**
     * The id is the star's own path id, used in the DELETE on stars.
     */
    @DELETE("stars/{id}")
    Observable<ResponseUnCollection> removeCollection(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Paged joins of one member, parsed as ResponseMyFocusGroup.
     */
    @GET("members/{id}/joins")
    Observable<ResponseMyFocusGroup> getJoinedGroups(@Header("Authorization") String token, @Path("id") String id, @Query("page[number]") int page,
                                               @Query("page[size]") int pageSize);

    /**
     * Removes a like by its id, undoing likePainting.
     */
    @DELETE("likes/{id}")
    Observable<ResponseUnLike> unlikePainting(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Paged comments on a painting; addComment posts to the same path.
     */
    @GET("paintings/{id}/comments")
    Observable<ResponseCommentList> getComments(@Header("Authorization") String token, @Path("id") String id, @Query("page[number]") int page,
                                          @Query("page[size]") int pageSize);

    /**
     * A null searchType omits filter[search_type], so the request carries only the header.
     */
    @GET("top_searches")
    Observable<ResponseHotSearch> getHotSearches(@Header("Authorization") String token, @Query("filter[search_type]") String searchType);

    /**
     * campaign_selected=true and the sort order are fixed in the path, while campaign_id and
     * paging are appended. A null campaign_id drops only that filter. getActivityPaintings hits
     * the same path but takes sort as an argument.
     */
    @GET("paintings?filter[campaign_selected]=true&sort=-created_at")
    Observable<ResponseActivitylist> getCampaignPaintings(@Header("Authorization") String token,
											 @Query("filter[campaign_id]") String campaign_id,
											 @Query("page[number]") int page,
											 @Query("page[size]") int pageSize);

	//获取周活主题信息
	@GET("painting_groups/{id}")
	Observable<ResponseWeekList> getPaintingGroup(@Header("Authorization") String token, @Path("id") String id);

	/**
	 * The same painting group read as MorePaintingList (name, paintings_count and its paintings),
	 * one page of paintings at a time.
	 */
	@GET("painting_groups/{id}")
	Observable<MorePaintingList> getPaintingGroupPaintings(@Header("Authorization") String token, @Path("id") String id,
												 @Query("page[number]") int page, @Query("page[size]") int pageSize);

	//获取活动信息
	@GET("campaigns/{id}")
	Observable<ResponseActivity> getCampaign(@Header("Authorization") String token, @Path("id") String campaign_id);

	@POST("paintings/{id}/polls")
	Observable<ResponsePoll> createPoll(@Header("Authorization") String token, @Path("id") String id);

}
