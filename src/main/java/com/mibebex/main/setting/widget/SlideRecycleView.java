/*
 * Lets each row be dragged left to uncover a menu that sits beside its content. A touch-down
 * captures the row under the finger, the menu's width and the content child's layout params; moves
 * shift that child's left margin, and release snaps it fully open or back to zero. The touched row
 * is held in fields, so one row slides at a time, while openStates keeps each position's state
 * across touches.
 */
package com.mibebex.main.setting.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mibebex.main.util.DisplayUtils;

public class SlideRecycleView extends RecyclerView {
    /**
     * Touch-down point, the origin of every horizontal and vertical delta in the same gesture.
     */
    private int downX;
    private int downY;
    /**
     * Open or closed state per adapter position; written on release and on close, and read when
     * a rightward drag moves a row.
     */
    private SparseBooleanArray openStates = new SparseBooleanArray();
    /**
     * Row under the last touch-down, or null; child 0 is the sliding content and child 1 the menu.
     */
    private ViewGroup itemView;
    /**
     * Declared layout width of child 1, so it is a pixel distance only when the row layout gives
     * the menu a fixed width.
     */
    private int menuWidth;
    private int position;
    /**
     * Layout params of the touched row's content, edited in place and set back so the change
     * triggers a new layout.
     */
    private LinearLayout.LayoutParams itemParams;
    private int screenWidth;

    public SlideRecycleView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public SlideRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenWidth = DisplayUtils.getScreenWidth(context);
        com.orhanobut.logger.Logger.d((Object) ("sccreenWidth:"+screenWidth));
    }

    /**
     * Every event still reaches RecyclerView's own handler after the slide logic, so scrolling and
     * flinging keep working.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:
                onActionDown(e);
                break;
            case MotionEvent.ACTION_MOVE:
                onActionMove(e);
                break;
            case MotionEvent.ACTION_UP:
                onActionUp(e);

                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Snaps at half the menu width: with menuWidth 150 the threshold is 75, so a margin of -80
     * opens to -150 and -70 closes to 0.
     */
    private void onActionUp(MotionEvent e) {


        if(itemView!=null){
            //滑动的拖展距离
            if(-itemParams.leftMargin>=menuWidth/2){
                //显示菜单
                itemParams.leftMargin = -menuWidth;
                openStates.put(position,true);
            }else{
                //隐藏菜单
                closeSlide();
            }
            itemView.getChildAt(0).setLayoutParams(itemParams);

        }
    }

    /**
     * Only horizontally dominant moves slide the row. A leftward drag moves the content by half
     * the finger distance, capped at the menu width: down at 400, now at 200, menuWidth 150 gives
     * -100, and now at 0 gives -150. A rightward drag moves at full speed from the open position,
     * and only for a row already open: 60 pixels right gives -90, and a drag of 150 or more gives
     * 0.
     */
    private boolean onActionMove(MotionEvent e) {


        int currentX = (int) e.getX();
        int currentY = (int) e.getY();

        boolean result = false;

        if(Math.abs(currentX-downX)>Math.abs(currentY-downY)){
            if(currentX<downX){
                int x = (currentX-downX)/2;
                if(-x>=menuWidth){
                    x = -menuWidth;
                }

                if(itemView!=null){
                    itemParams.leftMargin = x;
                    com.orhanobut.logger.Logger.d(itemParams.leftMargin);
                    itemView.getChildAt(0).setLayoutParams(itemParams);

                }
            }else{
                int x = (currentX-downX);
                if(x>=menuWidth){
                    x = menuWidth;
                }

                if(itemView!=null && openStates.get(position)){
                    itemParams.leftMargin = x+-menuWidth;
                    itemView.getChildAt(0).setLayoutParams(itemParams);

                }

            }


            result = true;
        }else{
            result = super.onTouchEvent(e);
        }

        return result;
    }

    /**
     * Must run before moves and release, which act on the row it stores.
     */
    private void onActionDown(MotionEvent e) {

        downX = (int) e.getX();
        downY = (int) e.getY();

       /*
        * 通过某点坐标找到view，这里的坐标要是view的坐标
        * */
        itemView = (ViewGroup) findChildViewUnder(downX, downY);
        //获取点击的子view在适配器中的位置
         position = getChildLayoutPosition(itemView);

        com.orhanobut.logger.Logger.d((Object) ("itemPosition:"+position));
        if(itemView!=null){
            View menuView = itemView.getChildAt(1);
            menuWidth = menuView.getLayoutParams().width;
            // The cast requires the row's root to be a LinearLayout, whose children carry
            // LinearLayout.LayoutParams.
            itemParams = (LinearLayout.LayoutParams) itemView.getChildAt(0).getLayoutParams();
            //内容区宽度设为屏幕宽度
            itemParams.width = screenWidth;
            itemView.getChildAt(0).setLayoutParams(itemParams);

        }
    }

    /**
     * Needs a prior touch-down on a row, since itemParams and itemView are only set there; it
     * resets the margin and marks that position closed.
     */
    public void closeSlide(){
        itemParams.leftMargin = 0;
        itemView.getChildAt(0).setLayoutParams(itemParams);
        openStates.put(position,false);
    }
}
