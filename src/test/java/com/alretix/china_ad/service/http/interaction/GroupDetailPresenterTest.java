/*
 * Joins a group and leaves it again through GroupDetailPresenter, reloading the group info after
 * each step. It checks both the joined flag and the member count against the first load.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.Backend;
import com.alretix.china_ad.service.http.commonEntity.Category;
import com.alretix.china_ad.service.http.responseEntity.ResponseFocusGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailPresenterTest {

    @Test
    public void joinThenLeaveAGroup() {
        Backend.start();
        Backend.Calls calls = new Backend.Calls();
        // nanoTime makes the address unique, so repeated runs against the shared server never
        // collide on registration.
        String token = Backend.register("joiner" + System.nanoTime() + "@example.com");
        GroupDetailPresenter presenter = new GroupDetailPresenter(Backend.view(GroupDetailContract.View2.class,
                Backend.answers("getToken", token, "getGroupId", "4"), calls));

        presenter.loadGroupInfo();
        Category.Data before = calls.<Category>await("resultGroupInfoSuccess").getData();
        assertFalse(before.getAttributes().isJoined());

        presenter.loadGroupFocus();
        // Waiting for focusSuccess before reloading makes sure the join has landed.
        calls.<ResponseFocusGroup>await("focusSuccess");
        presenter.loadGroupInfo();
        Category.Data joined = calls.<Category>await("resultGroupInfoSuccess").getData();
        assertTrue(joined.getAttributes().isJoined());
        // Joining must raise the member count by exactly one, for example from 7 to 8.
        assertEquals(before.getAttributes().getMembers_count() + 1, joined.getAttributes().getMembers_count());

        // The id of the join relation from the reloaded group is what unfollowGroup needs in order
        // to leave.
        presenter.unfollowGroup(joined.getRelationships().getJoin().getData().getId());
        calls.await("unfollowSuccess");
        presenter.loadGroupInfo();
        Category.Data left = calls.<Category>await("resultGroupInfoSuccess").getData();
        assertFalse(left.getAttributes().isJoined());
        assertEquals(before.getAttributes().getMembers_count(), left.getAttributes().getMembers_count());
    }
}
