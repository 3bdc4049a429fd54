/*
 * Searches paintings and members as a seeded member. It then checks that following a member puts a
 * follow notification at the top of that member's list. Each presenter gets its own proxy view,
 * with the token and query answered through the map.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.Backend;
import com.alretix.china_ad.service.http.responseEntity.ResponseNotification;
import com.alretix.china_ad.service.http.responseEntity.ResponseSearchAuthorList;
import com.alretix.china_ad.service.http.responseEntity.ResponseSearchWork;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SearchAndNotificationsTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void searchWorksAndAuthors() {
        Backend.Calls calls = new Backend.Calls();
        String token = Backend.login("bob@example.com");
        SearchPresenterImpl works = new SearchPresenterImpl(RuntimeEnvironment.getApplication(),
                Backend.view(SearchContract.SearchView2.class, Backend.answers(
                        "getToken", token, "getWord", "sunset", "getSearchType", "painting"), calls));
        works.searchWork();
        ResponseSearchWork found = calls.await("searchWorkSuccess");
        assertFalse(found.getData().isEmpty());
        // Every result must contain the word in any case, so "Sunset" matches "sunset".
        found.getData().forEach(p -> assertEquals(true,
                p.getAttributes().getDescription().toLowerCase().contains("sunset")));

        // The same Calls is reused; the awaits look for different names, so the recorded callbacks
        // do not clash.
        SearchPresenterImpl authors = new SearchPresenterImpl(RuntimeEnvironment.getApplication(),
                Backend.view(SearchContract.SearchView2.class, Backend.answers(
                        "getToken", token, "getWord", "carol", "getSearchType", "member"), calls));
        authors.searchAuthor();
        ResponseSearchAuthorList members = calls.await("searchAuthorSuccess");
        // Exactly one member must match "carol".
        assertEquals(1, members.getData().size());
        assertEquals("Carol", members.getData().get(0).getAttributes().getName());
    }

    @Test
    public void aFollowNotifiesTheFollowedMember() {
        // nanoTime keeps the address unique, so each run registers a new member whose follow is
        // the newest one.
        String newcomer = "newcomer" + System.nanoTime() + "@example.com";
        Backend.Calls calls = new Backend.Calls();
        NotificationsPresenterImpl follower = new NotificationsPresenterImpl(RuntimeEnvironment.getApplication(),
                Backend.view(FollowContract.FollowView.class, Backend.answers(
                        "getToken", Backend.register(newcomer), "getCurrentPage", 1, "getPageSize", 20), calls));
        // "3" is the member who is followed; the second argument is passed as 0.
        follower.followUser("3", 0);
        calls.await("onFollowSuccess");

        NotificationsPresenterImpl carol = new NotificationsPresenterImpl(RuntimeEnvironment.getApplication(),
                Backend.view(FollowContract.FollowView.class, Backend.answers(
                        "getToken", Backend.login("carol@example.com"), "getCurrentPage", 1, "getPageSize", 20), calls));
        carol.loadNotifications();
        ResponseNotification notifications = calls.await("onLoadSuccess");
        // Entry 0 is taken as the newest notification and must be this follow.
        ResponseNotification.DataBean.AttributesBean newest = notifications.getData().get(0).getAttributes();
        assertEquals("follow", newest.getAction());
        // The sender's name is expected to be the part of the address before '@'.
        assertEquals(newcomer.substring(0, newcomer.indexOf('@')), newest.getSender_name());
    }
}
