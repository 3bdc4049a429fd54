/*
 * Builds the request bodies for the app's HTTP calls. Each static method creates a fresh envelope
 * whose data holds a fixed type string and an attributes object filled straight from the
 * arguments, with no null or empty checks. Login, third-party login and both registrations also
 * attach device and location under relationships. Builders that authenticate the app set client_id
 * and client_secret from the two static fields. Beyond those fields nothing is shared, so the
 * methods can be called in any order.
 */
package com.alretix.china_ad.service.http.crypto;

import com.google.gson.Gson;
import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;
import com.alretix.china_ad.service.http.requestEntity.RequestAddComment;
import com.alretix.china_ad.service.http.requestEntity.RequestCollection;
import com.alretix.china_ad.service.http.requestEntity.RequestEntityByPhone;
import com.alretix.china_ad.service.http.requestEntity.RequestFocusGroup;
import com.alretix.china_ad.service.http.requestEntity.RequestFollowUser;
import com.alretix.china_ad.service.http.requestEntity.RequestLike;
import com.alretix.china_ad.service.http.requestEntity.RequestLogin;
import com.alretix.china_ad.service.http.requestEntity.RequestResetByEmail;
import com.alretix.china_ad.service.http.requestEntity.RequestResetByOld;
import com.alretix.china_ad.service.http.requestEntity.RequestResetByPhone;
import com.alretix.china_ad.service.http.requestEntity.RequestThirdLogin;
import com.alretix.china_ad.service.http.requestEntity.RequestUpdateUserInfo;
import com.alretix.china_ad.service.http.requestEntity.RequsetEntityByEmail;
import com.orhanobut.logger.Logger;

public class RequestFactory {

    /**
     * Copied into client_id by every builder that carries client credentials: third-party login,
     * both logins, the three password resets and both registrations. The other six builders leave
     * it out.
     */
    private static String clientId = "YOUR_CLIENT_ID";
    /**
     * Paired with clientId and set as client_secret on the same eight builders. Both fields are
     * static and not final, so reassigning one changes every request built afterwards.
     */
    private static String clientSecret = "YOUR_CLIENT_SECRET";

    /**
     * Puts the followed member's id in attributes.member_id under type "follows". No client
     * credentials are set.
     */
    public static RequestFollowUser buildFollowUserRequest(String id) {
        RequestFollowUser requestFollowUser = new RequestFollowUser();
        RequestFollowUser.DataBean dataBean = new RequestFollowUser.DataBean();
        RequestFollowUser.DataBean.AttributesBean attributesBean = new RequestFollowUser
                .DataBean.AttributesBean();
        attributesBean.setMember_id(id);
        dataBean.setType("follows");
        dataBean.setAttributes(attributesBean);
        requestFollowUser.setData(dataBean);
        return requestFollowUser;
    }

    /**
     * Uses the same "follows" type as the follow-user builder but fills category_id instead of
     * member_id, so the two bodies differ only in which attribute is set.
     */
    public static RequestFocusGroup buildFocusGroupRequest(String id) {
        RequestFocusGroup requestFocusGroup = new RequestFocusGroup();
        RequestFocusGroup.DataBean dataBean = new RequestFocusGroup.DataBean();
        RequestFocusGroup.DataBean.AttributesBean attributesBean = new RequestFocusGroup
                .DataBean.AttributesBean();
        attributesBean.setCategory_id(id);
        dataBean.setType("follows");
        dataBean.setAttributes(attributesBean);
        requestFocusGroup.setData(dataBean);
        // Serialises the body with a new Gson instance only to log it; the returned object is not
        // changed.
        Logger.json(new Gson().toJson(requestFocusGroup));
        return requestFocusGroup;
    }


    /**
     * Sets painting_id under type "likes". The collection builder fills the same attribute under
     * "stars", so the type string is what tells the two bodies apart.
     */
    public static RequestLike buildLikeRequest(String id) {
        RequestLike requestLike = new RequestLike();
        RequestLike.DataBean dataBean = new RequestLike.DataBean();
        RequestLike.DataBean.AttributesBean attributesBean = new RequestLike.DataBean
                .AttributesBean();
        attributesBean.setPainting_id(id);
        dataBean.setAttributes(attributesBean);
        dataBean.setType("likes");
        requestLike.setData(dataBean);
        return requestLike;
    }


    /**
     * provider, access_token and openid go into attributes as given. Device and location go under
     * relationships, and the type is "auth_tokens", the same as for password login.
     */
    public static RequestThirdLogin buildThirdLoginRequest(String provider, String access_token,
                                                           String openid, DeviceInfo deviceInfo,
                                                           LocationInfo locationInfo) {
        RequestThirdLogin thirdLogin = new RequestThirdLogin();
        RequestThirdLogin.DataBean dataBean = new RequestThirdLogin.DataBean();
        dataBean.setType("auth_tokens");
        RequestThirdLogin.DataBean.AttributesBean attributesBean = new RequestThirdLogin
                .DataBean.AttributesBean();
        attributesBean.setProvider(provider);
        attributesBean.setAccess_token(access_token);
        attributesBean.setOpenid(openid);

        dataBean.setAttributes(attributesBean);

        RequestThirdLogin.DataBean.RelationshipsBean relationshipsBean
                = new RequestThirdLogin.DataBean.RelationshipsBean();

        relationshipsBean.setDevice(deviceInfo);
        relationshipsBean.setLocation(locationInfo);
        dataBean.setRelationships(relationshipsBean);

        // The credentials sit on the outer envelope beside data, not inside attributes.
        thirdLogin.setClient_id(clientId);
        thirdLogin.setClient_secret(clientSecret);

        thirdLogin.setData(dataBean);
        return thirdLogin;
    }

    /**
     * oldPassword fills attributes.password and newPassword fills new_password, so passing the
     * arguments in the wrong order swaps them in the body.
     */
    public static RequestResetByOld buildResetByOldRequest(String oldPassword
            , String newPassword) {
        RequestResetByOld requestResetByOld = new RequestResetByOld();
        RequestResetByOld.DataBean dataBean = new RequestResetByOld.DataBean();
        RequestResetByOld.DataBean.AttributesBean attributesBean = new RequestResetByOld
                .DataBean.AttributesBean();
        attributesBean.setPassword(oldPassword);
        attributesBean.setNew_password(newPassword);
        dataBean.setAttributes(attributesBean);
        // This is the same "password_resets" type the phone and email reset builders use; only the
        // attributes differ.
        dataBean.setType("password_resets");
        requestResetByOld.setData(dataBean);
        requestResetByOld.setClient_id(clientId);
        requestResetByOld.setClient_secret(clientSecret);
        return requestResetByOld;
    }

    /**
     * Builds an "auth_tokens" body from account and password. The phone variant below is identical
     * apart from phone_zone, and both return RequestLogin.
     */
    public static RequestLogin buildLoginRequest(String account, String password, DeviceInfo deviceInfo,
                                                 LocationInfo locationInfo) {
        RequestLogin requestLogin = new RequestLogin();
        RequestLogin.DataEntity dataEntity = new RequestLogin.DataEntity();
        dataEntity.setType("auth_tokens");
        RequestLogin.DataEntity.AttributesEntity attributesEntity
                = new RequestLogin.DataEntity.AttributesEntity();
        attributesEntity.setAccount(account);
        attributesEntity.setPassword(password);
        dataEntity.setAttributes(attributesEntity);

        RequestLogin.DataEntity.RelationshipsEntity relationshipsEntity
                = new RequestLogin.DataEntity.RelationshipsEntity();
        relationshipsEntity.setDevice(deviceInfo);
        relationshipsEntity.setLocation(locationInfo);
        dataEntity.setRelationships(relationshipsEntity);

        requestLogin.setClient_id(clientId);
        requestLogin.setClient_secret(clientSecret);

        requestLogin.setData(dataEntity);
        return requestLogin;
    }

    /**
     * Same as buildLoginRequest plus attributes.phone_zone. The phone number goes in account, the
     * same field the plain login uses.
     */
    public static RequestLogin buildLoginByPhoneRequest(String phone_zone, String account,
                                                        String password, DeviceInfo deviceInfo,
                                                        LocationInfo locationInfo) {
        RequestLogin requestLogin = new RequestLogin();
        RequestLogin.DataEntity dataEntity = new RequestLogin.DataEntity();
        dataEntity.setType("auth_tokens");
        RequestLogin.DataEntity.AttributesEntity attributesEntity
                = new RequestLogin.DataEntity.AttributesEntity();
        attributesEntity.setPhone_zone(phone_zone);
        attributesEntity.setAccount(account);
        attributesEntity.setPassword(password);
        dataEntity.setAttributes(attributesEntity);

        RequestLogin.DataEntity.RelationshipsEntity relationshipsEntity
                = new RequestLogin.DataEntity.RelationshipsEntity();
        relationshipsEntity.setDevice(deviceInfo);
        relationshipsEntity.setLocation(locationInfo);
        dataEntity.setRelationships(relationshipsEntity);

        requestLogin.setClient_id(clientId);
        requestLogin.setClient_secret(clientSecret);

        requestLogin.setData(dataEntity);
        return requestLogin;
    }

    /**
     * The parameter order is account then phoneZone, the reverse of buildPhoneRegisterRequest.
     * Attributes get phone_zone, account and new_password, with no old password.
     */
    public static RequestResetByPhone buildResetByPhoneRequest(String account, String phoneZone,
                                                               String newPassword) {
        RequestResetByPhone requestResetByPhone = new RequestResetByPhone();
        RequestResetByPhone.DataEntity dataEntity = new RequestResetByPhone.DataEntity();
        RequestResetByPhone.DataEntity.AttributesEntity attributesEntity
                = new RequestResetByPhone.DataEntity.AttributesEntity();
        dataEntity.setType("password_resets");
        attributesEntity.setPhone_zone(phoneZone);
        attributesEntity.setAccount(account);
        attributesEntity.setNew_password(newPassword);
        dataEntity.setAttributes(attributesEntity);
        requestResetByPhone.setData(dataEntity);
        requestResetByPhone.setClient_id(clientId);
        requestResetByPhone.setClient_secret(clientSecret);
        return requestResetByPhone;
    }

    /**
     * The email goes into attributes.account, not into a field of its own. Only type, account and
     * the client credentials are set.
     */
    public static RequestResetByEmail buildResetByEmailRequest(String email) {
        RequestResetByEmail requestResetByEmail = new RequestResetByEmail();
        RequestResetByEmail.DataBean dataBean = new RequestResetByEmail.DataBean();
        RequestResetByEmail.DataBean.AttributesBean attributesBean
                = new RequestResetByEmail.DataBean.AttributesBean();
        dataBean.setType("password_resets");
        attributesBean.setAccount(email);
        dataBean.setAttributes(attributesBean);

        requestResetByEmail.setClient_id(clientId);
        requestResetByEmail.setClient_secret(clientSecret);
        requestResetByEmail.setData(dataBean);
        return requestResetByEmail;
    }

    /**
     * The phone number fills attributes.phone rather than account as in phone login. It sits
     * alongside password and phone_zone, with device and location relationships.
     */
    public static RequestEntityByPhone buildPhoneRegisterRequest(String phoneNumber,
                                                                 String phoneZone,
                                                                 String password,
                                                                 DeviceInfo deviceInfo,
                                                                 LocationInfo locationInfo) {
        RequestEntityByPhone requestEntityByPhone = new RequestEntityByPhone();
        RequestEntityByPhone.DataBean dataBean = new RequestEntityByPhone.DataBean();
        RequestEntityByPhone.DataBean.AttributesBean attributesBean
                = new RequestEntityByPhone.DataBean.AttributesBean();
        RequestEntityByPhone.DataBean.RelationshipsBean relationshipsBean
                = new RequestEntityByPhone.DataBean.RelationshipsBean();

        attributesBean.setPhone(phoneNumber);
        attributesBean.setPassword(password);
        attributesBean.setPhone_zone(phoneZone);

        relationshipsBean.setDevice(deviceInfo);
        relationshipsBean.setLocation(locationInfo);

        // Registration by phone, registration by email and the profile update all use type
        // "members".
        dataBean.setType("members");
        dataBean.setAttributes(attributesBean);
        dataBean.setRelationships(relationshipsBean);
        requestEntityByPhone.setData(dataBean);
        requestEntityByPhone.setClient_id(clientId);
        requestEntityByPhone.setClient_secret(clientSecret);
        return requestEntityByPhone;
    }


    /**
     * Differs in shape from the other builders. The payload is set with setMemberRegister instead
     * of setData, the password field is named passphrase, and the relationships class
     * MemberRelationShip is nested in the outer request rather than in MemberRegister.
     */
    public static RequsetEntityByEmail buildEmailRegisterRequest(String email, String passphrase,
                                                                 DeviceInfo deviceInfo,
                                                                 LocationInfo locationInfo) {
        RequsetEntityByEmail requsetEntityByEmail = new RequsetEntityByEmail();
        RequsetEntityByEmail.MemberRegister memberRegister = new RequsetEntityByEmail.MemberRegister();
        // The type string is set on MemberRegister, which takes the place that DataBean holds in
        // the other requests.
        memberRegister.setType("members");
        RequsetEntityByEmail.MemberRegister.Attributes attributes
                = new RequsetEntityByEmail.MemberRegister.Attributes();
        attributes.setEmail(email);
        attributes.setPassphrase(passphrase);
        memberRegister.setAttributes(attributes);
        RequsetEntityByEmail.MemberRelationShip relationShip
                = new RequsetEntityByEmail.MemberRelationShip();
        relationShip.setDevice(deviceInfo);
        relationShip.setLocation(locationInfo);
        memberRegister.setRelationships(relationShip);

        requsetEntityByEmail.setMemberRegister(memberRegister);
        requsetEntityByEmail.setClient_id(clientId);
        requsetEntityByEmail.setClient_secret(clientSecret);
        return requsetEntityByEmail;
    }

    /**
     * Sets painting_id under type "stars". Compare buildLikeRequest, which puts the same attribute
     * under "likes".
     */
    public static RequestCollection buildCollectionRequest(String id) {
        RequestCollection requestCollection = new RequestCollection();
        RequestCollection.DataBean dataBean = new RequestCollection.DataBean();
        RequestCollection.DataBean.AttributesBean attributesBean
                = new RequestCollection.DataBean.AttributesBean();
        attributesBean.setPainting_id(id);
        dataBean.setAttributes(attributesBean);
        dataBean.setType("stars");
        requestCollection.setData(dataBean);
        return requestCollection;
    }


    /**
     * Only the comment text goes into attributes, under type "comments". The body names no target
     * item and carries no client credentials.
     */
    public static RequestAddComment buildCommentRequest(String content) {
        RequestAddComment requestAddComment = new RequestAddComment();
        RequestAddComment.DataBean dataBean = new RequestAddComment.DataBean();
        RequestAddComment.DataBean.AttributesBean attributesBean
                = new RequestAddComment.DataBean.AttributesBean();

        attributesBean.setContent(content);
        dataBean.setType("comments");
        dataBean.setAttributes(attributesBean);

        requestAddComment.setData(dataBean);
        return requestAddComment;
    }


    /**
     * Maps nickName to name, email to public_email and address to location. memberId goes on
     * data.id rather than into attributes, under type "members".
     */
    public static RequestUpdateUserInfo buildUpdateUserInfoRequest(String nickName,
                                                                   String signature
            , String email, String address, String memberId) {
        RequestUpdateUserInfo requestUpdateUserInfo = new RequestUpdateUserInfo();
        RequestUpdateUserInfo.DataEntity dataEntity
                = new RequestUpdateUserInfo.DataEntity();
        RequestUpdateUserInfo.DataEntity.AttributesEntity attributesEntity
                = new RequestUpdateUserInfo.DataEntity.AttributesEntity();
        attributesEntity.setName(nickName);
        attributesEntity.setSignature(signature);
        attributesEntity.setPublic_email(email);
        attributesEntity.setLocation(address);
        dataEntity.setType("members");
        dataEntity.setAttributes(attributesEntity);
        dataEntity.setId(memberId);
        requestUpdateUserInfo.setData(dataEntity);
        return requestUpdateUserInfo;
    }
}
