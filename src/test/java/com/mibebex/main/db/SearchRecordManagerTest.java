/*
 * Saves searches through SearchRecordManager as the search screen does and reads them back by
 * type. search uses its time as both the record id and the creation time, so later calls sort as
 * newer. The plain list drops repeated words and keeps the newest, the repeat list keeps every
 * record, and deletion works per type.
 */
package com.mibebex.main.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mibebex.main.db.manager.SearchRecordManager;
import com.mibebex.main.db.model.SearchRecord;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search history written as SearchActivity does and read and cleared as the search tabs do. */
@RunWith(RobolectricTestRunner.class)
public class SearchRecordManagerTest {

    /** Saves a search as SearchActivity.saveSearchRecord does, at the given time. */
    private static void search(String type, String word, long time) {
        SearchRecord history = new SearchRecord();
        // The time doubles as the id, so two searches in one test need distinct times.
        history.setId(time);
        history.setType(type);
        history.setWord(word);
        history.setCreateTime(String.valueOf(time));
        SearchRecordManager.getInstance().insertSearchRecord(history);
    }

    /**
     * Collects just the words so a whole list can be compared in one assertion.
     */
    private static List<String> words(List<SearchRecord> records) {
        List<String> words = new ArrayList<>();
        for (SearchRecord record : records) {
            words.add(record.getWord());
        }
        return words;
    }

    @Test
    public void historyOfATypeIsNewestFirstWithoutRepeats() {
        search("painting", "cat", 1700000000001L);
        search("painting", "dog", 1700000000002L);
        search("member", "ann", 1700000000003L);
        // Searching cat again at the latest time moves it ahead of dog instead of adding a second
        // entry; the member search stays out of this type.
        search("painting", "cat", 1700000000004L);

        List<SearchRecord> records = SearchRecordManager.getInstance().querySearchRecordList("painting");

        assertEquals(2, records.size());
        assertEquals("cat", records.get(0).getWord());
        assertEquals("dog", records.get(1).getWord());
    }

    @Test
    public void repeatListKeepsEverySearchOfTheType() {
        search("painting", "cat", 1700000000001L);
        search("painting", "cat", 1700000000002L);
        search("member", "ann", 1700000000003L);

        // Both cat searches survive here, and the member search is still excluded.
        List<SearchRecord> records = SearchRecordManager.getInstance().querySearchRecordListRepeat("painting");

        assertEquals(2, records.size());
        assertEquals("cat", records.get(0).getWord());
        assertEquals("cat", records.get(1).getWord());
    }

    @Test
    public void clearingOneTypeKeepsTheOther() {
        search("painting", "cat", 1700000000001L);
        search("member", "ann", 1700000000002L);

        SearchRecordManager.getInstance().deleteSomeSearchRecord("painting");

        assertTrue(SearchRecordManager.getInstance().querySearchRecordList("painting").isEmpty());
        // Comparing the word list as text checks that the member history holds exactly one word.
        assertEquals("[ann]", words(SearchRecordManager.getInstance().querySearchRecordList("member")).toString());
    }
}
