/*
 * Maps one stored page to the xUtils table PageBean, where each annotated field is a column and
 * the id is generated by the database on insert. EinkDBService fills the creation times and the
 * file offset when the row is first inserted. After the page's points are written, it fills the
 * line count, point count, first and last point ids and data length. A row therefore locates its
 * points both in the pointbean table and in the shared data file. toString prints the main fields
 * on separate CRLF-terminated lines for logging.
 */
package com.alvenia.einksdk.DBdata;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "PageBean")
public class PageBean implements Serializable {

    /**
     * Stays 0 until an insert writes back the generated value; EinkDBService reads it right after
     * saveBindingId to tag the points and set the title.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * Counts points with zero pressure, including the closing zero point added when the parsed
     * page did not end with one.
     */
    @Column(name = "LineCount")/*current page total line count*/
    private int lineCount;
    @Column(name = "PointCount")/*current page total point count */
    private int pointCount;
    /**
     * Both ids are taken from the saved point list's first and last elements, and stay 0 for a
     * page with no points.
     */
    @Column(name = "FirstPointId")
    private int firstPointId;/*current page first point id */
    @Column(name = "LastPointId")
    private int lastPointId;/*current page last point id */
    /**
     * Set to the data file's byte length when the row is created, before this page's text is
     * appended, so it is the position where that text starts.
     */
    @Column(name = "EinkFileOffset")
    private long einkFileOffset;/*current page offset in EinkFile*/
    /**
     * Character count of the point-list text appended for this page; together with the offset it
     * bounds the page's slice of the file.
     */
    @Column(name = "EinkFileDateLen")
    private long einkFileDateLen;/*current page datat len*/
    /**
     * Milliseconds since the epoch from System.currentTimeMillis, the same instant from which the
     * date and time strings are formatted.
     */
    @Column(name = "PageCreatSystemTime")
    private long PageCreatSystemTime;
    /**
     * Formatted as yyyy-MM-dd, while PageCreatTime holds the same instant formatted as HH:mm:ss.
     */
    @Column(name = "PageCreateDate")
    private String PageCreateDate;
    @Column(name = "PageCreatTime")
    private String PageCreatTime;
    @Column(name = "PageIconPath")
    private String PageIconPath;
    /**
     * EinkDBService sets this to the id in decimal text, for example "12".
     */
    @Column(name = "PageTitle")
    private String PageTitle;
    @Column(name = "PageDataCRC")
    private String PageDataCRC;
    @Column(name = "PageDataFrom")
    private int PageDataFrom;

    @Column(name = "ExtendInt")
    private int ExtendInt;
    @Column(name = "ExtendInt1")
    private int ExtendInt1;
    @Column(name = "ExtendInt2")
    private int ExtendInt2;
    @Column(name = "ExtendString")
    private String ExtendString;
    @Column(name = "ExtendString1")
    private String ExtendString1;
    @Column(name = "ExtendString2")
    private String ExtendString2;
    @Column(name = "ExtendString3")
    private String ExtendString3;
    @Column(name = "ExtendLong")
    private long ExtendLong;
    @Column(name = "ExtendLong1")
    private long ExtendLong1;
    @Column(name = "ExtendLong2")
    private long ExtendLong2;

    public  int getId() {
        return id;
    }

    public  void setId(int id) {
        this.id = id;
    }

    public  void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public  int getLineCount() {
        return lineCount;
    }

    public  void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public  int getPointCount() {
        return pointCount;
    }

    public  void setFirstPointId(int firstPointId) {
        this.firstPointId = firstPointId;
    }

    public  int getFirstPointId() {
        return firstPointId;
    }

    public  void setLastPointId(int lastPointId) {
        this.lastPointId = lastPointId;
    }

    public  int getLastPointId() {
        return lastPointId;
    }

    public  void setPageCreatSystemTime(long pageCreatSystemTime) {
        PageCreatSystemTime = pageCreatSystemTime;
    }

    public  long getPageCreatSystemTime() {
        return PageCreatSystemTime;
    }

    public  int getPageDataFrom() {
        return PageDataFrom;
    }

    public  void setPageDataFrom(int pageDataFrom) {
        PageDataFrom = pageDataFrom;
    }

    public  long getEinkFileOffset() {
        return einkFileOffset;
    }

    public  void setEinkFileOffset(long einkFileOffset) {
        this.einkFileOffset = einkFileOffset;
    }

    public  long getEinkFileDateLen() {
        return einkFileDateLen;
    }

    public  void setEinkFileDateLen(long einkFileDateLen) {
        this.einkFileDateLen = einkFileDateLen;
    }

    public  void setPageCreateDate(String pageCreateDate) {
        PageCreateDate = pageCreateDate;
    }

    public  String getPageCreateDate() {
        return PageCreateDate;
    }

    public  void setPageCreatTime(String pageCreatTime) {
        PageCreatTime = pageCreatTime;
    }

    public  String getPageCreatTime() {
        return PageCreatTime;
    }

    public  void setPageIconPath(String pageIcon) {
        PageIconPath = pageIcon;
    }

    public  String getPageIconPath() {
        return PageIconPath;
    }

    public  String getPageTitle() {
        return PageTitle;
    }

    public  void setPageTitle(String pageTitle) {
        PageTitle = pageTitle;
    }

    public  long getExtendLong() {
        return ExtendLong;
    }

    public  void setExtendLong(Long extendLong) {
        ExtendLong = extendLong;
    }

    public  int getExtendInt2() {
        return ExtendInt2;
    }

    public  void setExtendInt2(int extendInt2) {
        ExtendInt2 = extendInt2;
    }

    public  String getExtendString() {
        return ExtendString;
    }

    public  void setExtendString(String extendString) {
        ExtendString = extendString;
    }

    public  String getExtendString1() {
        return ExtendString1;
    }

    public  void setExtendString1(String extendString1) {
        ExtendString1 = extendString1;
    }

    public  String getExtendString2() {
        return ExtendString2;
    }

    public  void setExtendString2(String extendString2) {
        ExtendString2 = extendString2;
    }

    public  String getExtendString3() {
        return ExtendString3;
    }

    public  void setExtendString3(String extendString3) {
        ExtendString3 = extendString3;
    }

    @Override
    public String toString() {
        // Each field ends with CRLF, the same separator used in the data stream.
        return "PageBean{" + "\r\n" +
                "  id =" + id + "\r\n" +
                "  pageTitle =" + PageTitle + "\r\n" +
                ", LineCount=" + lineCount + "\r\n" +
                ", PointCount=" + pointCount + "\r\n" +
                ", einkFileOffset=" + einkFileOffset + "\r\n" +
                ", einkFileDateLen=" + einkFileDateLen + "\r\n" +
                ", firstPointId=" + firstPointId + "\r\n" +
                ", lastPointId=" + lastPointId + "\r\n" +
                ", PageCreateDate=" + PageCreateDate + "\r\n" +
                ", PageCreatTime=" + PageCreatTime + "\r\n" +
                ", PageIconName=" + PageIconPath + "\r\n" +
                ", PageDataCRC=" + PageDataCRC + "\r\n" +
                ", PageDataFrom=" + PageDataFrom + "\r\n" +
                '}';
    }
}
