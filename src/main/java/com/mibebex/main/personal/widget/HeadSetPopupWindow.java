/*
 * Shows a full-width chooser with a photo-album option and a default option, reporting the choice
 * through SelectionListener. initView inflates the layout and wires small listener classes back
 * into this popup. Each button calls a handler that notifies the listener and then dismisses. A
 * touch listener dismisses on releases above the panel, and the dismiss listener restores the host
 * window's alpha. setListener must be called before either button is clicked, and the context must
 * be a ModiFyPersonalActivity for the alpha calls.
 */
package com.mibebex.main.personal.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mibebex.R;
import com.mibebex.main.personal.ui.ModiFyPersonalActivity;

public class HeadSetPopupWindow extends PopupWindow  {
   private Context context;
   private View contentView;
   private TextView photoAlbumButton, defaultButton;
   private SelectionListener listener;

   public HeadSetPopupWindow(Context context) {
      this(context, null);
   }

   /**
    * Passes null for attrs and 0 for defStyleAttr; the three-argument constructor uses neither,
    * only the context.
    */
   public HeadSetPopupWindow(Context context, AttributeSet attrs) {
      this(context, null,0);
   }

   public HeadSetPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
      super();
      this.context = context;
      initView();


   }

   private void initView(){
      contentView= LayoutInflater.from(context).inflate(R.layout.popupwindow_headset,null);
      setContentView(contentView);
      setAnimationStyle(R.style.popwindow_ainm);
      setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      setFocusable(true);
      setBackgroundDrawable(new ColorDrawable(Color.WHITE));
      // Touches that reach the content view itself go to dismissOnOutsideTouch.
      contentView.setOnTouchListener(HeadSetTouchListener.create(this));
      photoAlbumButton = (TextView) contentView.findViewById(R.id.popupwindow_headset_photoalbum);
      defaultButton = (TextView) contentView.findViewById(R.id.popupwindow_headset_default);
      photoAlbumButton.setOnClickListener(HeadSetPhotoAlbumClickListener.create(this));
      defaultButton.setOnClickListener(HeadSetDefaultClickListener.create(this));
      setOnDismissListener(HeadSetDismissListener.create(this));
   }
   final boolean dismissOnOutsideTouch(View v, MotionEvent event) {
      // This is the panel's top edge inside the content view. With a top of 300, an ACTION_UP at y
      // 120 dismisses, while one at y 450 leaves the popup open.
      int height= contentView.findViewById(R.id.id_pop_layout).getTop();
      int y= (int) event.getY();
      if(event.getAction()== MotionEvent.ACTION_UP){
         if(y<height){
            dismiss();
         }
      }
      // Returns true for every action, down and move included, so the content view consumes the
      // whole gesture.
      return true;
   }

   final void onPhotoAlbumClick(View v) {
      // The listener is told before dismiss, so the dismiss listener's alpha reset runs after the
      // selection callback.
      listener.onPhotoAlbumSelected();
      dismiss();
   }

   private void onDefaultClick(View v) {
      listener.onDefaultSelected();
      dismiss();
   }

   /**
    * 当popupWindow关闭，背景透明度值恢复为1.0f
    */
   final void restoreWindowAlpha() {
      setWindowAlpha(1.0f);
   }

   public void setListener(SelectionListener listener) {
      this.listener = listener;
   }


   public void setWindowAlpha(float alpha){
      // Reads, changes and writes back the host activity's window attributes; a context of any
      // other type fails the cast.
      WindowManager.LayoutParams lp =((ModiFyPersonalActivity) context).getWindow().getAttributes();
      lp.alpha = alpha;
      ((ModiFyPersonalActivity) context).getWindow().setAttributes(lp);
   }

   // Lets the default-button listener reach the private click handler
   static void dispatchDefaultClick(HeadSetPopupWindow window, View view) {
      window.onDefaultClick(view);
   }

   public interface SelectionListener {
      void onPhotoAlbumSelected();
      void onDefaultSelected();
   }


}
