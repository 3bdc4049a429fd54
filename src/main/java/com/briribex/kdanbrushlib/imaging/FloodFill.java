package com.briribex.kdanbrushlib.imaging;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Scanline flood fill: each filled horizontal run is queued as a Span, and the rows above and
 * below it are searched when it is taken off the queue. visited keeps every pixel from being
 * filled more than once.
 */
public class FloodFill {
    
    // Pixel buffers
    protected int[] pixels;
    
    protected int[] resultPixels;
    
    protected Queue<Span> queue;
    
    // Target color component vars
    protected int[] targetRgba;
    
    /**
     * Each channel may differ from the target by up to 100 either way, inclusive.
     */
    private int[] tolerance = {100, 100, 100, 100};
    
    protected int fillColor = 0;
    
    // Bitmap vars
    protected int width = 0, height = 0;
    
    protected Bitmap bitmap = null;
    
    /**
     * 初始化并指定点阵化后的"图库"
     */
    public FloodFill(Bitmap bitmap, int targetColor, int fillColor) {
        targetRgba = new int[4];
        setBitmap(bitmap);
        setFillColor(fillColor);
        setTargetColor(targetColor);
    }
    
    public void setTargetColor(int targetColor) {
        // Store the RGB components of the target color
        targetRgba[0] = Color.red(targetColor);
        targetRgba[1] = Color.green(targetColor);
        targetRgba[2] = Color.blue(targetColor);
        targetRgba[3] = Color.alpha(targetColor);
    }
    
    /**
     * 填充颜色
     */
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }
    
    /**
     * 使用位图像素值初始化缓冲区
     */
    public void setBitmap(Bitmap bitmap) {
        // Cache the image metrics
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        // Hang on to bitmap reference so we can update it later
        this.bitmap = bitmap;
        // Create and populate the pixels array
        pixels = new int[width * height];
        resultPixels = new int[width * height];
        this.bitmap.getPixels(pixels, 0, width, 0, 0,
                width, height);
    }
    
    /**
     * 重置任何本地状态数据
     */
    protected void resetState() {
        // Create and clear visited pixels array
        visited = new boolean[pixels.length];
        // Create an empty queue
        queue = new LinkedList<Span>();
        
    }
    
    // Modified Pixel Color Flag Array
    protected boolean[] visited;
    
    /**
     * flat BFS 遍历
     */
    public Bitmap floodFill(int startX, int startY) {
        // Reset any cached state
        resetState();
        // Get the color we are replacing
        
        if (targetRgba[0] == 0) {
            // Taken only when the target's red is 0; the target then becomes the start pixel's
            // color in all four channels, so any target with red 0, such as pure blue, is replaced
            // by the start color.
            int pixel = pixels[width * startY + startX];
            targetRgba[0] = Color.red(pixel);
            targetRgba[1] = Color.green(pixel);
            targetRgba[2] = Color.blue(pixel);
            targetRgba[3] = Color.alpha(pixel);
        }
        // Fill the first Span
        fillSpan(startX, startY);
        // Each queued Span is already filled; matching pixels directly above or below it start new
        // spans.
        while (queue.size() > 0) {
            // Get a Span from the queue
            FloodFill.Span span = queue.remove();
            // Indexes of the pixels below and above the span
            
            int belowY = span.y + 1;
            // belowIndex walks the row below and aboveIndex the row above, in step with x.
            int belowIndex = width * belowY + span.startX;
            int aboveIndex = width * (span.y - 1) + span.startX;
            int aboveY = span.y - 1;
            // The visited check keeps a pixel that already lies in some span from being filled
            // again.
            for (int x = span.startX; x <= span.endX; x++) {
                // check pixel above ours if not first row
                if (span.y > 0 && !visited[aboveIndex] &&
                        matchesTarget(aboveIndex)) {
                    fillSpan(x, aboveY);
                }
                // check pixel below ours if not last row
                if (span.y < height - 1 && !visited[belowIndex] &&
                        matchesTarget(belowIndex)) {
                    fillSpan(x, belowY);
                }
                belowIndex++;
                aboveIndex++;
            }
        }
        // Set the filled pixels in the bitmap
        bitmap.setPixels(pixels, 0, width, 0, 0,
                width, height);
        
        // The returned bitmap holds only filled pixels; all others stay 0, fully transparent.
        // ARGB_4444 keeps 4 bits per channel.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_4444);
        output.setPixels(resultPixels, 0, width, 0, 0,
                width, height);
        return output;
    }
    
    /**
     * 查找此跨度左右两侧的范围。
     */
    protected void fillSpan(int x, int y) {
        // Find out bounds and fill all
        // looking for the bounds of the left hand side
        int startIndex = width * y + x;
        // The start pixel is always filled, whether or not it matches the target.
        int startX = x;
        do {
            pixels[startIndex] = fillColor;
            resultPixels[startIndex] = fillColor;
            visited[startIndex] = true;
            startX--;
            startIndex--;
        } while (startX >= 0 && !visited[startIndex] && matchesTarget(startIndex));
        // The loop stopped one past the last filled pixel, so step back. startX >= 0 is tested
        // first, which keeps the walk from wrapping into the previous row.
        startX++;
        // Looking for the bounds of the Right hand side
        startIndex = width * y + x;
        do {
            pixels[startIndex] = fillColor;
            resultPixels[startIndex] = fillColor;
            visited[startIndex] = true;
            x++;
            startIndex++;
        } while (x < width && !visited[startIndex] && matchesTarget(startIndex));
        // x < width stops the walk at the row end rather than the next row. Example: starting at
        // x=5 with matching pixels 3..7 gives a span of 3..7.
        int endX = x - 1;
        // Add span to the queue
        FloodFill.Span span = new FloodFill.Span(startX, endX, y);
        queue.offer(span);
    }
    
    /**
     * 如果此颜色与目标颜色匹配，则返回true，否则返回false
     * 
     * @param index
     *            像素位置
     */
    protected boolean matchesTarget(int index) {
        // Example: with tolerance 100, a target red of 200 accepts red from 100 to 255.
        int srcR = Color.red(pixels[index]);
        int srcG = Color.green(pixels[index]);
        int srcB = Color.blue(pixels[index]);
        int srcA = Color.alpha(pixels[index]);
        return (srcR >= targetRgba[0] - tolerance[0] && srcR <= targetRgba[0] + tolerance[0]) && // R
                (srcG >= targetRgba[1] - tolerance[1] && srcG <= targetRgba[1] + tolerance[1]) && // G
                (srcB >= targetRgba[2] - tolerance[2] && srcB <= targetRgba[2] + tolerance[2]) && // B
                (srcA >= targetRgba[3] - tolerance[3] && srcA <= targetRgba[3] + tolerance[3]);// A
    }
    
    /**
     * 定义一个实体类
     */
    protected class Span {
        
        public Span(int startX, int endX, int y) {
            super();
            this.startX = startX;
            this.endX = endX;
            this.y = y;
        }
        
        public int startX;
        
        public int endX;
        
        public int y;
    }
    
}
