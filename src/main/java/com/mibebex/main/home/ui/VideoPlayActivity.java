/*
 * Plays a video whose address arrives in the "video_url" intent extra, with a header and footer
 * that tap to toggle, a play/pause image, a seek bar and a loading indicator. onCreate sets the
 * status bar colour, inflates the layout and binds views before setupPlayer runs, because
 * setupPlayer touches the bound fields at once. setupPlayer either starts playback or first shows
 * a network dialog, then attaches helper listeners built around this activity. onPrepared fills in
 * the duration and starts a once-per-second Rx interval into updateSubscription. onDestroy unbinds
 * the views and unsubscribes that interval.
 */
package com.mibebex.main.home.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.crypto.NetworkUtils;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.util.AppUtil;
import com.mibebex.ui_library.widget.ProgressView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class VideoPlayActivity extends BaseActivity {

    /**
     * Pops the top of the app's ActivityStack; the View argument only gives the method a
     * click-listener signature.
     */
    static void closeActivity(View view) {

        ActivityStack.getInstance().popActivity();

    }
    /**
     * Matches the DialogInterface click signature and ignores both arguments.
     */
    final void retryPlay(DialogInterface dialogInterface, int which) {

        startPlayback();
    }

    /**
     * Matches the DialogInterface click signature and hides the loading indicator without starting
     * playback.
     */
    void hideLoading(DialogInterface dialogInterface, int which) {

        load.setVisibility(View.GONE);

    }

    @Bind(R.id.linearlayout_head)
    LinearLayout head;
    @Bind(R.id.linearlayout_foot)
    LinearLayout foot;
    @Bind(R.id.activity_video_back)
    LinearLayout back;
    @Bind(R.id.actvity_videoview)
    VideoView videoview;
    @Bind(R.id.activity_video_play_linearlayout)
    LinearLayout videoPlay;
    @Bind(R.id.activity_video_play)
    ImageView play;
    @Bind(R.id.actvity_video_start_time)
    TextView start;
    @Bind(R.id.actvity_video_end_time)
    TextView end;
    @Bind(R.id.actvity_video_seekbar)
    SeekBar seekbar;
    @Bind(R.id.actvity_videoview_progress)
    ProgressView load;
    /**
     * Becomes true in onPrepared and false again in onPause and onCompletion.
     */
    boolean isPrepared=false;
    /**
     * Once true, startPlayback no longer forces the loading view visible, so a replay skips the
     * spinner.
     */
    boolean hasLoaded=false;
    @Bind(R.id.actvity_videoview_framelayout)
    FrameLayout frameLayout;
    /**
     * A single Subscriber created with the activity; onDestroy unsubscribes it and then sets it to
     * null.
     */
    private Subscriber updateSubscription = new VideoPlayProgressSubscriber(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtil.setStatusBarColor(this,R.color.color_black);
        setContentView(R.layout.activity_videopaly);
        ButterKnife.bind(this);
        setupPlayer();
    }

    /**
     * The URI must be set before startPlayback, because startPlayback calls videoview.start()
     * directly.
     */
    private void setupPlayer() {
        videoview.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
        // Network type 3 plays right away; any other type asks first
        int networkType = NetworkUtils.getNetworkType(this);
        if (networkType==3){
            startPlayback();
        }else{
            // The dialog's positive and negative buttons go to listeners created from this
            // activity; the message and labels are string resources.
            AlertDialog.Builder dialog = new AlertDialog.Builder(VideoPlayActivity.this);
            dialog.setMessage(R.string.net_dialog_message);
            dialog.setPositiveButton(R.string.net_dialog_positive, VideoPlayDialogRetryListener.create(this));
            dialog.setNegativeButton(R.string.net_dialog_negative, VideoPlayDialogHideLoadingListener.create(this));
            dialog.create();
            dialog.show();
        }

        // The listeners are attached after the play-or-ask branch, on both paths.
        back.setOnClickListener(VideoPlayBackClickListener.getInstance());
        videoview.setOnPreparedListener(VideoPlayPreparedListener.create(this));
        videoview.setOnCompletionListener(VideoPlayCompletionListener.create(this));
        videoPlay.setOnClickListener(new VideoPlayToggleListener(this));
        frameLayout.setOnClickListener(VideoPlayControlClickListener.create(this));
        seekbar.setOnSeekBarChangeListener(new VideoPlaySeekBarListener(this));
        videoview.setOnErrorListener(new VideoPlayErrorListener(this));
    }
    /**
     * Shows the loading view only before the first prepare, resets the elapsed label to 0:00 and
     * hides the controls. It then switches the button art to the pause icon.
     */
    private void startPlayback() {
        if (!hasLoaded) {
            load.setVisibility(View.VISIBLE);
        }
        load.startProgress();
        start.setText("0:00");
        videoview.start();
        hideControls();
        play.setBackgroundResource(R.mipmap.ic_video_pause);
    }

    /**
     * The duration is in milliseconds and is used both for the end label and as the seek bar
     * maximum, so seek bar progress is in milliseconds too. For example, 95000 ms shows "1:35"
     * with a maximum of 95000.
     */
    void onPrepared(MediaPlayer mediaPlayer) {
        end.setText(formatTime(videoview.getDuration()));
        Logger.d("总时间为"+videoview.getDuration());
        seekbar.setMax(videoview.getDuration());
        isPrepared=true;
        play.setBackgroundResource(R.mipmap.ic_video_play);
        // The null check guards against a callback arriving after ButterKnife.unbind has cleared
        // the field.
        if (load!=null){
            load.stopProgress();
        }
        hasLoaded=true;
        startProgressUpdate();
    }

    /**
     * Sets the elapsed label to the full duration so both time labels match once playback has
     * ended.
     */
    void onCompletion(MediaPlayer mediaPlayer) {

        isPrepared=false;
        play.setBackgroundResource(R.mipmap.ic_video_play);
        start.setText(formatTime(videoview.getDuration()));

    }

    /**
     * Turns milliseconds into minutes:seconds, padding seconds below ten. For example, 125000
     * gives m=2, s=5 and "2:05", and 3725000 gives "62:05", since hours are not split out.
     */
    String formatTime(int duration) {
        int m=duration/1000/60;
        int s=(duration/1000)%60;
        return String.valueOf(m)+":"+((s<10)?"0"+s:String.valueOf(s));
    }

    /**
     * Only the header's visibility decides the direction, and INVISIBLE counts as hidden, so the
     * footer always follows the header.
     */
    void toggleControls(View view) {
        if (head.getVisibility()==View.VISIBLE){

            Logger.d("head visible");
            hideControls();
        }else{

            Logger.d("head gone");
            showControls();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the bars' space in the layout, so the video does not shift
     * when they toggle.
     */
    private void hideControls() {
        head.setVisibility(View.INVISIBLE);
        foot.setVisibility(View.INVISIBLE);
    }
    private void showControls() {
        head.setVisibility(View.VISIBLE);
        foot.setVisibility(View.VISIBLE);
    }

    /**
     * Pauses only if playing and shows the play icon so the button matches the paused state.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (videoview.isPlaying()){
            videoview.pause();
        }
        isPrepared=false;
        play.setBackgroundResource(R.mipmap.ic_video_play);

    }

    /**
     * Observable.interval emits 0, 1, 2 and so on once a second, composed through
     * RxSchedulers.ioMainTransformer into the shared updateSubscription.
     */
    final void startProgressUpdate() {

        Logger.d("开始更新");
        Observable.interval(1L, TimeUnit.SECONDS)
                .compose(RxSchedulers.<Long>ioMainTransformer())
                .subscribe(updateSubscription);
    }

    /**
     * Unsubscribes only while still subscribed, then drops the reference so the check
     * short-circuits on null afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (updateSubscription!=null&&!updateSubscription.isUnsubscribed()){
            updateSubscription.unsubscribe();
            updateSubscription=null;
        }
    }
    /**
     * Stores the url under the same "video_url" key that setupPlayer reads.
     */
    public static void startVideoPlayActivity(Context context,String url){

        Intent intent=new Intent(context,VideoPlayActivity.class);
        intent.putExtra("video_url",url);
        context.startActivity(intent);
    }
}
