/*
 * Maps one pen property row to the table penPropBean, which ties a pen type string to a page id
 * and a line index. The index on (PageId, LineIndex) is created together with the table, so
 * lookups by page and line can use it.
 */
package com.alvenia.einksdk.DBdata;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The index created with this table is on penPropBean(PageId,LineIndex).
 */
@Table(name = "penPropBean",
        onCreated = "CREATE INDEX PenProp_Line_index ON penPropBean(PageId,LineIndex)")
public class PenPropBean implements Serializable {

    /**
     * Generated by the database on insert and 0 before that.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "PageId")
    private int pageid;
    @Column(name = "LineIndex")
    private int lineIndex;
    @Column(name = "PenType")
    private String pentype;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getPageid() {
        return this.pageid;
    }

    public void setPageid(int pageid) {
        this.pageid = pageid;
    }
    /**
     * The accessors are named getLineId and setLineId, but they read and write the lineIndex field
     * stored in the LineIndex column.
     */
    public int getLineId() {
        return this.lineIndex;
    }

    public void setLineId(int lineId) {
        this.lineIndex = lineId;
    }

    public String getPentype() {
        return this.pentype;
    }

    public void setPentype(String pentype) {
        this.pentype = pentype;
    }

    public PenPropBean() {

    }

    public PenPropBean(int pageid, int lineIndex, String pentype) {
        this.pageid = pageid;
        this.lineIndex = lineIndex;
        this.pentype = pentype;
    }

    @Override
    public String toString() {
        return "PenPropBean{" +
                "id=" + id +
                ", pageid=" + pageid +
                ", lineIndex=" + lineIndex +
                ", pentype='" + pentype + '\'' +
                '}';
    }
    
}
