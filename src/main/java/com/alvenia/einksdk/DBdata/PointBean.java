/*
 * Maps one point to the table pointbean: hex-decoded x, y and pressure p, plus the page and line
 * the point belongs to. The index on (pageId, lineId) is created with the table. EinkDBService
 * sets pageId and lineId after parsing and treats p == 0 as the end of a line. obtain builds a
 * point from "x,y,p" hex text, and toString gives the form appended to the data file.
 */
package com.alvenia.einksdk.DBdata;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "pointbean",
        onCreated = "CREATE INDEX index_name ON pointbean(pageId,lineId)")
public class PointBean implements Serializable {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "x")
    private int x;
    @Column(name = "y")
    private int y;
    @Column(name = "p")
    private int p;
    @Column(name = "lineId")
    private int lineId;
    @Column(name = "pageId")
    private int pageid;

    public PointBean() {

    }

    public PointBean(int x, int y, int p) {
        this.x = x;
        this.y = y;
        this.p = p;
    }

    /**
     * The arguments come in the order lineId, pageid, then x, y, p.
     */
    public PointBean(int lineId, int pageid, int x, int y, int p) {
        this.lineId = lineId;
        this.pageid = pageid;
        this.x = x;
        this.y = y;
        this.p = p;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getX() {
        return this.x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return this.y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getP() {
        return this.p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public int getLineId() {
        return this.lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public int getPageId() {
        return this.pageid;
    }

    public void setPageId(int pageid) {
        this.pageid = pageid;
    }

    /**
     * Each field is hexadecimal, so "1A,2B,0" gives x 26, y 43 and p 0. Returns null unless there
     * are exactly three fields that all parse; "1A,2B," splits into only two fields.
     */
    public static PointBean obtain(String part) {
        String[] fields;
        PointBean point = new PointBean();
        fields = part.split(",");
        if (fields.length != 3) {
            return null;
        }
        try {
            point.setX(Integer.valueOf(fields[0], 16));//16进制
            point.setY(Integer.valueOf(fields[1], 16));
            point.setP(Integer.valueOf(fields[2], 16));
        } catch (Exception e){
            point = null;
        }
        return point;
    }

    @Override
    public String toString() {
        return lineId + "&" + pageid + "&" + x + "&" + y + "&" + p;
    }
}
