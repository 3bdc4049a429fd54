/*
 * Pages through the featured list one painting at a time, changing the paging answers between
 * calls so loadMorePaintings asks for page 2 and then stops past the last page.
 */
package com.alretix.china_ad.service.http.mvp.main;

import com.alretix.china_ad.service.http.Backend;
import com.alretix.china_ad.service.http.responseEntity.ResponseSelectPainting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeaturedPaintingsTest {

    @Test
    public void featuredListPagesUntilTheLastPage() {
        Backend.start();
        Backend.Calls calls = new Backend.Calls();
        // A page size of 1 makes total pages equal the number of featured paintings, so the test
        // needs at least two of them.
        Map<String, Object> paging = Backend.answers("getCurrentPager", 1, "getPagerSize", 1);
        PaintingPresenter presenter = new PaintingPresenter(
                Backend.view(PaintingContract.PaintingView.class, paging, calls), RuntimeEnvironment.getApplication());

        presenter.loadPaintings();
        ResponseSelectPainting first = calls.await("loadPaintingListSunccess");
        assertEquals(1, first.getData().size());
        int pages = first.getMeta().getTotal_pages();
        assertTrue(pages > 1);

        // The page count is answered only now, after the first load has reported it.
        paging.put("getPagerCount", pages);
        presenter.loadMorePaintings();
        ResponseSelectPainting second = calls.await("loadPaintingListSunccess");
        assertEquals(2, second.getMeta().getCurrent_page());
        assertNotEquals(first.getData().get(0).getAttributes().getPainting_id(),
                second.getData().get(0).getAttributes().getPainting_id());

        // With the current page at the last one, for example 5 of 5, loadMorePaintings reports
        // notData instead of loading.
        paging.put("getCurrentPager", pages);
        presenter.loadMorePaintings();
        calls.await("notData");
    }
}
