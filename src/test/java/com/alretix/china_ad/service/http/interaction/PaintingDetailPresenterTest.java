/*
 * Drives each PaintingDetailPresenter action the way the screen would, then reloads the painting
 * detail to check the result. setUp registers a fresh viewer and picks a painting of member 3.
 * Tests change the shared answer map, for example with like ids or a new token, before the next
 * presenter call reads it.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.Backend;
import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseCommentList;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseLike;
import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The painting detail screen's presenter: each action as the screen calls it, read back from the detail. */
@RunWith(RobolectricTestRunner.class)
public class PaintingDetailPresenterTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty record of
     * calls.
     */
    private final Backend.Calls calls = new Backend.Calls();
    /**
     * This is kept as a field so tests can put answers, such as getLikeDataId, that the presenter
     * reads on its next call.
     */
    private Map<String, Object> view;
    private PaintingDetailPresenter presenter;

    /** A presenter for the oldest painting of member 3 (Carol), a plain one, seen by a new member. */
    @Before
    public void setUp() {
        Backend.start();
        String token = Backend.register("viewer" + System.nanoTime() + "@example.com");
        // Takes page 1 of member "3"'s paintings with a page size of 10, blocking until it
        // arrives.
        PaintingList carols = ApiService.getInstance2().getPaintingsPage("Bearer " + token, "3", 1, 10)
                .toBlocking().single();
        // The painting used is the last entry of that first page.
        view = Backend.answers("getToken", token,
                "getPaintId", carols.getData().get(carols.getData().size() - 1).getId(),
                "getCurrentPage", 1, "getPageSize", 10);
        presenter = new PaintingDetailPresenter(
                Backend.view(PaintingDetailContract.View2.class, view, calls), RuntimeEnvironment.getApplication());
    }

    /**
     * Each call reloads the detail and takes the next unconsumed resultSuccess, so successive
     * calls see fresh counts.
     */
    private ResponsePaintDetail.DataBean.AttributesBean detail() {
        presenter.loadPaintingDetail();
        return calls.<ResponsePaintDetail>await("resultSuccess").getData().getAttributes();
    }

    @Test
    public void likeThenUnlikeChangesCountAndFlag() {
        int likes = detail().getLikes_count();
        presenter.like();
        ResponseLike like = calls.await("likeSuccess");
        ResponsePaintDetail.DataBean.AttributesBean liked = detail();
        // A like must add exactly one, so 4 likes become 5, and the flag must turn on.
        assertEquals(likes + 1, liked.getLikes_count());
        assertTrue(liked.isLiked());

        // unlike needs the id of the like record returned by likeSuccess, which it reads through
        // getLikeDataId.
        view.put("getLikeDataId", like.getData().getId());
        presenter.unlike();
        calls.await("unlikeSuccess");
        ResponsePaintDetail.DataBean.AttributesBean unliked = detail();
        assertEquals(likes, unliked.getLikes_count());
        assertFalse(unliked.isLiked());
    }

    @Test
    public void starThenUnstarChangesCountAndFlag() {
        int stars = detail().getStars_count();
        presenter.collect();
        ResponseCollection star = calls.await("collectionSuccess");
        assertEquals(stars + 1, detail().getStars_count());

        // uncollect finds the star to remove by this id, which comes from collectionSuccess.
        view.put("getStarDataId", star.getData().getId());
        presenter.uncollect();
        calls.await("uncollectionSuccess");
        ResponsePaintDetail.DataBean.AttributesBean unstarred = detail();
        assertEquals(stars, unstarred.getStars_count());
        assertFalse(unstarred.isStarred());
    }

    @Test
    public void followThenUnfollowTheAuthor() {
        // "3" is the member whose painting setUp picked. unfollow needs the id of the follow
        // record from focusSuccess.
        presenter.follow("3");
        ResponseFollowUser follow = calls.await("focusSuccess");
        presenter.unfollow(follow.getData().getId());
        calls.await("unfocusSuccess");
    }

    @Test
    public void commentThenListComments() {
        // The comment text is answered before addComment, which reads it through getContent.
        view.put("getContent", "Lovely colours");
        presenter.addComment();
        calls.await("addCommentSuccess");
        presenter.loadComments();
        ResponseCommentList comments = calls.await("loadCommentListSuccess");
        assertTrue(comments.getData().stream()
                .anyMatch(c -> "Lovely colours".equals(c.getAttributes().getContent())));
    }

    @Test
    public void reportAndVote() {
        presenter.report();
        calls.await("reportSuccess");
        // A report alone must not set the polled flag; only vote does, as the next assertion
        // shows.
        assertFalse(detail().isPolled());
        presenter.vote();
        calls.await("voteSuccess");
        assertTrue(detail().isPolled());
    }

    @Test
    public void deleteOwnPaintingButNotAnothers() {
        presenter.loadPaintingDetail();
        calls.await("resultSuccess");
        // The viewer does not own the painting, so deleteWork must fail and report through
        // resultFail.
        presenter.deleteWork();
        calls.await("resultFail");

        // Swapping the token makes every later presenter call act as the seeded owner of the
        // painting.
        view.put("getToken", Backend.login("carol@example.com"));
        presenter.loadPaintingDetail();
        calls.await("resultSuccess");
        presenter.deleteWork();
        calls.await("deleteSuccess");
        // Once deleted, loading the detail fails. The earlier resultFail was already consumed, so
        // this wait sees a new one.
        presenter.loadPaintingDetail();
        calls.await("resultFail");
    }
}
