/*
 * A plain record of an int id, an int index, a text label and an int flag. Each value is read and
 * written without checks, and the ints start at 0 and the label at null.
 */
package com.mibebex.main.home.share;

public class ShareRecord {
    private int id;
    private int index;
    private String label;
    private int flag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }


}
