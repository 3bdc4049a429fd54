/*
 * Lazily created singleton over SearchRecordDao for storing and reading search history rows
 * grouped by a type string. Each method gets a new session via getSearchRecordDao, so nothing is
 * held between calls. querySearchRecordList(type) returns one record per word, newest first, while
 * querySearchRecordListRepeat keeps duplicates and applies no ordering. deleteSomeSearchRecord
 * removes every row of one type.
 */
package com.mibebex.main.db.manager;

import com.orhanobut.logger.Logger;
import com.mibebex.main.db.base.DBManager;
import com.mibebex.main.db.base.DaoMaster;
import com.mibebex.main.db.base.DaoSession;
import com.mibebex.main.db.base.SearchRecordDao;
import com.mibebex.main.db.model.SearchRecord;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SearchRecordManager {

    private static SearchRecordManager instance;

    private SearchRecordManager(){}

    /**
     * 获取单例
     */
    public static SearchRecordManager getInstance() {
        if (instance == null) {
            synchronized (SearchRecordManager.class) {
                if (instance == null) {
                    instance = new SearchRecordManager();
                }
            }
        }
        return instance;
    }

    private SearchRecordDao getSearchRecordDao() {
        DaoMaster master = new DaoMaster(DBManager.getInstance().getWritableDatabase());
        DaoSession session = master.newSession();
        return session.getSearchRecordDao();
    }

    public void insertSearchRecord(SearchRecord searchRecord) {
        getSearchRecordDao().insert(searchRecord);
    }

    public void deleteSearchRecord(SearchRecord searchRecord) {
        getSearchRecordDao().delete(searchRecord);
    }

    public void updateSearchRecord(SearchRecord searchRecord) {
        getSearchRecordDao().update(searchRecord);
    }

    public void deleteAllSearchRecord() {
        getSearchRecordDao().deleteAll();
    }

    public List<SearchRecord> querySearchRecordList() {
        QueryBuilder<SearchRecord> queryBuilder = getSearchRecordDao().queryBuilder();
        // Returns every row of every type, with no filter and no ordering.
        return queryBuilder.list();
    }

    public List<SearchRecord> querySearchRecordList(String type) {
        QueryBuilder<SearchRecord> queryBuilder = getSearchRecordDao().queryBuilder();
        // Rows are ordered newest first by CreateTime as stored text, so order follows string
        // comparison of that column.
        queryBuilder.where(SearchRecordDao.Properties.Type.eq(type))
                .orderDesc(SearchRecordDao.Properties.CreateTime);
        List<SearchRecord> SearchRecordList= queryBuilder.list();
        //去重
        List<SearchRecord> list = new ArrayList<>();
        // Keeps the first record seen for each word; rows arrive newest first, so that is the
        // latest one, e.g. words [a, b, a] give [a, b] with the first a kept. Each record is
        // compared against the whole kept list, so cost grows with the square of the row count.
        // equals is called on the record's word, so it must be non-null once the kept list is
        // non-empty.
        for (SearchRecord record : SearchRecordList) {
            boolean exist = false;
            for (SearchRecord s : list) {
                if (record.getWord().equals(s.getWord())){
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                list.add(record);
                Logger.d(record.getWord());
            }
        }
        return list;
    }

    public List<SearchRecord> querySearchRecordListRepeat(String type) {
        QueryBuilder<SearchRecord> queryBuilder = getSearchRecordDao().queryBuilder();
        // Only the type filter is applied, so repeated words and storage order are returned as
        // they are.
        queryBuilder.where(SearchRecordDao.Properties.Type.eq(type));
        return queryBuilder.list();
    }

    public void deleteSomeSearchRecord(String type) {
        SearchRecordDao dao = getSearchRecordDao();
        QueryBuilder<SearchRecord> queryBuilder = dao.queryBuilder();
        queryBuilder.where(SearchRecordDao.Properties.Type.eq(type));
        // Loads every row of the given type, then deletes those entities in one transaction
        // through deleteInTx.
        dao.deleteInTx(queryBuilder.list());
    }
}
