/*
 * Holds one pen-stroke point: its x and y position in the drawing area and a pressure value. It
 * writes the point as three floats in x, y, pressure order, to either a DataOutputStream or a
 * RandomAccessFile, and deserialize reads them back in that same order, so the writing and reading
 * sides must change together.
 */
package com.alvenia.einksdk.wkpaintview.view;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;

//笔迹点
public class SerPoint implements Serializable,Cloneable {

    private static final long serialVersionUID = 7512359362307073477L;
    /**
     * x y值为 笔迹点中心点在绘图区的位置
     * pressure 为笔压值
     */
    public float x = 0f;
    public float y = 0f;
    public float pressure = 0f;

    /**
     * 设置坐标值,压力值为0
     */
    public SerPoint(float x, float y)
    {
        this.x = x;
        this.y = y;
        this.pressure = 0f;
    }

    /**
     * 设置坐标以及压力值
     */
    public SerPoint(float x, float y, float pressure)
    {
        this.x = x;
        this.y = y;
        this.pressure = pressure;
    }

    @Override
    public int hashCode()
    {
        // Weights each field's Float hash by a different prime (7, 11, 13), so a point (1, 2) and
        // a point (2, 1) usually hash differently.
        return new Float(x).hashCode() * 7 + new Float(y).hashCode() * 11 + new Float(pressure).hashCode() * 13;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getPressure() {
        return pressure;
    }

    public void setPressure(float pressure) {
        this.pressure = pressure;
    }

    @Override
    public Object clone(){
        SerPoint p = null;
        try{
            // Object.clone copies the three floats; because the class implements Cloneable, the
            // catch is not reached and p is non-null.
            p = (SerPoint)super.clone();
        }catch(CloneNotSupportedException e){
        }
        return p;
    }

    void serialize(DataOutputStream stream) throws IOException
    {
        // Each writeFloat emits 4 big-endian bytes, so one point takes 12 bytes.
        stream.writeFloat(x);
        stream.writeFloat(y);
        stream.writeFloat(pressure);
    }

    void serialize(RandomAccessFile r) throws IOException {
        r.writeFloat(x);
        r.writeFloat(y);
        r.writeFloat(pressure);
    }

    static SerPoint deserialize(DataInputStream stream) throws IOException
    {
        // Reads in write order; a DataInputStream holding fewer than 12 bytes throws EOFException.
        float x = stream.readFloat();
        float y = stream.readFloat();
        float pressure = stream.readFloat();
        return new SerPoint(x, y, pressure);
    }
}
