/*
 * Mutable holder for one stroke's settings and points: a brush type, a canvas size, opacity, color
 * and flip lists, and several double and int values alongside int enable flags. Setters store what
 * they get with no range or null checks. List setters keep the caller's list rather than a copy.
 * The nested beans hold the canvas width and height, the per-point values of the main line, and
 * the size, radian and position of each sub line point. Flags are written as booleans but read
 * back as 1 or 0.
 */
package com.briribex.kdanbrushlib.model;

import java.util.List;

public class StrokePathPojo {

    /**
     * Every int and double field starts at 0 and every reference at null, so a fresh object
     * reports all flags as 0 and has no canvas or point lists.
     */
    private int BT;
    private CanvasBean CV;
    private int EC;
    private int EFP;
    private int EFW;
    private double FW;
    private int ERA;
    private double R;
    private int ERO;
    private double RO;
    private int ES;
    private int S;
    private int ET;
    private int T;
    private int ESR;
    private double SR;
    private int ESS;
    private int SS;
    private int US;
    private double O;
    private List<Integer> C;
    private List<Integer> FP;
    private List<LinePointsBean> LP;
    private List<SubLinePointsBean> SP;

    public int getBrushType() {
        return BT;
    }

    public void setBrushType(int brushType) {
        this.BT = brushType;
    }

    public CanvasBean getCanvas() {
        return CV;
    }

    public void setCanvas(CanvasBean canvas) {
        this.CV = canvas;
    }

    /**
     * Returns the int stored by setEnableGlobalColor, 1 for true and 0 for false, so callers test
     * it against 1 or 0 rather than as a boolean. The other isEnable getters and isUseSubLine
     * follow the same rule.
     */
    public int isEnableGlobalColor() {
        return EC;
    }

    /**
     * Maps the boolean to 1 or 0; for example setEnableGlobalColor(true) makes
     * isEnableGlobalColor() return 1.
     */
    public void setEnableGlobalColor(boolean enableGlobalColor) {
        this.EC = enableGlobalColor ? 1 : 0;
    }

    public int isEnableGlobalFlip() {
        return EFP;
    }

    public void setEnableGlobalFlip(boolean enableGlobalFlip) {
        this.EFP = enableGlobalFlip ? 1 : 0;
    }

    public int isEnableGlobalFlow() {
        return EFW;
    }

    public void setEnableGlobalFlow(boolean enableGlobalFlow) {
        this.EFW = enableGlobalFlow ? 1 : 0;
    }

    public double getFlow() {
        return FW;
    }

    public void setFlow(double flow) {
        this.FW = flow;
    }

    public int isEnableGlobalRadian() {
        return ERA;
    }

    public void setEnableGlobalRadian(boolean enableGlobalRadian) {
        this.ERA = enableGlobalRadian ? 1 : 0;
    }

    public double getRadian() {
        return R;
    }

    public void setRadian(double radian) {
        this.R = radian;
    }

    public int isEnableGlobalRoundness() {
        return ERO;
    }

    public void setEnableGlobalRoundness(boolean enableGlobalRoundness) {
        this.ERO = enableGlobalRoundness ? 1 : 0;
    }

    public double getRoundness() {
        return RO;
    }

    public void setRoundness(double roundness) {
        this.RO = roundness;
    }

    public int isEnableGlobalSize() {
        return ES;
    }

    public void setEnableGlobalSize(boolean enableGlobalSize) {
        this.ES = enableGlobalSize ? 1 : 0;
    }

    /**
     * Stored and returned as an int, unlike the double flow, radian and roundness values.
     */
    public int getRaduis() {
        return S;
    }

    public void setRaduis(int raduis) {
        this.S = raduis;
    }

    public int isEnableGlobalTextureIndex() {
        return ET;
    }

    public void setEnableGlobalTextureIndex(boolean enableGlobalTextureIndex) {
        this.ET = enableGlobalTextureIndex ? 1 : 0;
    }

    public int getTextureIndex() {
        return T;
    }

    public void setTextureIndex(int textureIndex) {
        this.T = textureIndex;
    }

    public int isEnableGlobalSLRadian() {
        return ESR;
    }

    public void setEnableGlobalSLRadian(boolean enableGlobalSLRadian) {
        this.ESR = enableGlobalSLRadian ? 1 : 0;
    }

    public double getSLRadian() {
        return SR;
    }

    public void setSLRadian(double SLRadian) {
        this.SR = SLRadian;
    }

    public int isEnableGlobalSLSize() {
        return ESS;
    }

    public void setEnableGlobalSLSize(boolean enableGlobalSLSize) {
        this.ESS = enableGlobalSLSize ? 1 : 0;
    }

    public int getSLRaduis() {
        return SS;
    }

    public void setSLRaduis(int SLRaduis) {
        this.SS = SLRaduis;
    }

    public double getOpacity() {
        return O;
    }

    public void setOpacity(double opacity) {
        this.O = opacity;
    }

    public int isUseSubLine() {
        return US;
    }

    public void setUseSubLine(boolean useSubLine) {
        this.US = useSubLine ? 1 : 0;
    }

    public List<Integer> getColor() {
        return C;
    }

    /**
     * Keeps the given list itself, so later changes the caller makes to it are seen through
     * getColor; the same holds for setFlip, setLinePoints and setSubLinePoints.
     */
    public void setColor(List<Integer> color) {
        this.C = color;
    }

    public List<Integer> getFlip() {
        return FP;
    }

    public void setFlip(List<Integer> flip) {
        this.FP = flip;
    }

    public List<LinePointsBean> getLinePoints() {
        return LP;
    }

    public void setLinePoints(List<LinePointsBean> linePoints) {
        this.LP = linePoints;
    }

    public List<SubLinePointsBean> getSubLinePoints() {
        return SP;
    }

    public void setSubLinePoints(List<SubLinePointsBean> subLinePoints) {
        this.SP = subLinePoints;
    }

    /**
     * Width and height as ints, both 0 until set.
     */
    public static class CanvasBean {

        private int W;
        private int H;

        public int getWidth() {
            return W;
        }

        public void setWidth(int width) {
            this.W = width;
        }

        public int getHeight() {
            return H;
        }

        public void setHeight(int height) {
            this.H = height;
        }
    }

    /**
     * Per-point values for the main line: size, radian, roundness and flow are stored as floats,
     * texture index as an int, and position, color and flip as integer lists.
     */
    public static class LinePointsBean {

        private float S;
        private float RA;
        private int T;
        private float R;
        private float FW;
        private List<Integer> P;
        private List<Integer> C;
        private List<Integer> FP;

        public float getSize() {
            return S;
        }

        /**
         * Takes an int and widens it into the float field, so setSize(3) makes getSize() return
         * 3.0f.
         */
        public void setSize(int size) {
            this.S = size;
        }

        /**
         * Widens the float field to double on read, so setRadian(0.1f) reads back as the double
         * nearest that float, not as 0.1 exactly; getRoundness works the same way.
         */
        public double getRadian() {
            return RA;
        }

        public void setRadian(float radian) {
            this.RA = radian;
        }

        public int getTextureIndex() {
            return T;
        }

        public void setTextureIndex(int textureIndex) {
            this.T = textureIndex;
        }

        public double getRoundness() {
            return R;
        }

        public void setRoundness(float roundness) {
            this.R = roundness;
        }

        public float getFlow() {
            return FW;
        }

        public void setFlow(float flow) {
            this.FW = flow;
        }

        /**
         * Returns the stored list itself, or null if setPosition was never called.
         */
        public List<Integer> getPosition() {
            return P;
        }

        public void setPosition(List<Integer> position) {
            this.P = position;
        }

        public List<Integer> getColor() {
            return C;
        }

        public void setColor(List<Integer> color) {
            this.C = color;
        }

        public List<Integer> getFlip() {
            return FP;
        }

        public void setFlip(List<Integer> flip) {
            this.FP = flip;
        }
    }

    /**
     * Per-point values for the sub line: an int size, a double radian and an integer position
     * list, each read back exactly as set.
     */
    public static class SubLinePointsBean {

        private int S;
        private double RA;
        private List<Integer> P;

        public int getSize() {
            return S;
        }

        public void setSize(int size) {
            this.S = size;
        }

        public double getRadian() {
            return RA;
        }

        public void setRadian(double radian) {
            this.RA = radian;
        }

        public List<Integer> getPosition() {
            return P;
        }

        public void setPosition(List<Integer> position) {
            this.P = position;
        }
    }
}
