/*
 * Exercises DraftManager against the database as the drawing screens do. logIn stores member 42
 * through UserManager, and each test inserts drafts built by draft and reads them back by id or as
 * the member's list. The list matches the logged-in member's id against each draft's username, so
 * a draft owned by another id never shows.
 */
package com.mibebex.main.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mibebex.main.db.manager.DraftManager;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.db.model.Draft;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drafts saved, reloaded, listed and removed through DraftManager as the drawing screens do. */
@RunWith(RobolectricTestRunner.class)
public class DraftManagerTest {

    @Before
    public void logIn() {
        // Drafts are listed for this member's id, so the owner argument passed to draft decides
        // what queryDraftList returns.
        UserManager.getInstance().updateUser(UserManagerTest.login("42", "Ann"));
    }

    /** A draft as DrawingActivity saves a new one. */
    private static Draft draft(long id, String owner, String time) {
        // Both timestamps get the same fixed-width digit string, so their text order is also their
        // time order.
        Draft draft = new Draft();
        draft.setId(id);
        draft.setUsername(owner);
        draft.setCreatetime(time);
        draft.setUpdatetime(time);
        // The image and data paths derive from the id: id 1 gives a .png path and a folder path
        // without the extension.
        draft.setFilepath("/sdcard/mibebex/" + id + ".png");
        draft.setDataFilePath("/sdcard/mibebex/" + id);
        draft.setDraftState("unRelease");
        draft.setActivityid("null");
        draft.setDraftType("create");
        return draft;
    }

    @Test
    public void insertedDraftIsFoundById() {
        DraftManager.getInstance().insertDraft(draft(1700000000001L, "42", "20240101-090000"));

        Draft found = DraftManager.getInstance().queryDraft(1700000000001L);

        assertEquals("/sdcard/mibebex/1700000000001.png", found.getFilepath());
        assertEquals("/sdcard/mibebex/1700000000001", found.getDataFilePath());
        assertEquals("unRelease", found.getDraftState());
    }

    @Test
    public void unknownIdFindsNoDraft() {
        // An id that was never inserted yields null, not an empty draft.
        assertNull(DraftManager.getInstance().queryDraft(5L));
    }

    @Test
    public void updateDraftStoresTheNewFileAndTime() {
        DraftManager.getInstance().insertDraft(draft(1700000000001L, "42", "20240101-090000"));
        Draft draft = DraftManager.getInstance().queryDraft(1700000000001L);
        draft.setFilepath("/sdcard/mibebex/edited.png");
        draft.setUpdatetime("20240102-100000");

        // Stores the changes made on the object that queryDraft returned; the reload shows both
        // the new path and the new update time.
        DraftManager.getInstance().updateDraft(draft);

        Draft found = DraftManager.getInstance().queryDraft(1700000000001L);
        assertEquals("/sdcard/mibebex/edited.png", found.getFilepath());
        assertEquals("20240102-100000", found.getUpdatetime());
    }

    @Test
    public void draftListHoldsTheUsersDraftsNewestFirst() {
        DraftManager.getInstance().insertDraft(draft(1L, "42", "20240101-090000"));
        DraftManager.getInstance().insertDraft(draft(2L, "42", "20240103-090000"));
        DraftManager.getInstance().insertDraft(draft(3L, "99", "20240104-090000"));
        DraftManager.getInstance().insertDraft(draft(4L, "42", "20240102-090000"));

        // Draft 3 belongs to member 99 and is left out. The rest come newest first by creation
        // time: 2, then 4, then 1.
        List<Draft> drafts = DraftManager.getInstance().queryDraftList();

        assertEquals(3, drafts.size());
        assertEquals(Long.valueOf(2L), drafts.get(0).getId());
        assertEquals(Long.valueOf(4L), drafts.get(1).getId());
        assertEquals(Long.valueOf(1L), drafts.get(2).getId());
    }

    @Test
    public void deleteDraftRemovesIt() {
        DraftManager.getInstance().insertDraft(draft(1L, "42", "20240101-090000"));
        DraftManager.getInstance().insertDraft(draft(2L, "42", "20240102-090000"));
        // The first listed draft is the newest, id 2, and that is the one deleted.
        Draft listed = DraftManager.getInstance().queryDraftList().get(0);

        DraftManager.getInstance().deleteDraft(listed);

        assertNull(DraftManager.getInstance().queryDraft(2L));
        // Only the deleted draft goes; id 1 is still listed.
        assertEquals(1, DraftManager.getInstance().queryDraftList().size());
    }
}
