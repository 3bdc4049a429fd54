/*
 * Runs the drawing screens as a signed-in member. signIn calls Backend.start, logs in through
 * ApiService, stores the token and the member as the login screen does, and starts MainActivity.
 * Robolectric does not launch screens on startActivity. Each step therefore clicks a control,
 * takes the queued intent through started and builds the next activity from it, with
 * Backend.waitFor covering work that finishes later. The canvas helpers draw with a synthetic
 * finger stroke and judge the result by looking for dark, mostly opaque pixels in the DrawView's
 * bitmap.
 */
package com.mibebex.main.drawing.ui;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.alretix.china_ad.service.http.Backend;
import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;
import com.briribex.kdanbrushlib.widget.DrawView;
import com.mibebex.R;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.leftmenu.ui.MyDraftActivity;
import com.mibebex.main.main.ui.MainActivity;
import com.mibebex.main.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawing screen as a signed-in member uses it: draw, preview and publish; leave the canvas
 * saving a draft and reopen it from the drafts list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingJobsTest {

    private Application app;
    /**
     * Authorization header value for the direct API calls that check what the screens published.
     */
    private String bearer;
    /**
     * The member id as UserManager stores it after login; the paintings query lists this member's
     * work.
     */
    private String me;
    private Activity main;

    @Before
    public void signIn() {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        // As LoginActivity keeps a member after login.
        ResponseLogin login = ApiService.getInstance2()
                .login(RequestFactory.buildLoginRequest("bob@example.com", Backend.PASSWORD, null, null))
                .toBlocking().single();
        // The access token is used twice: raw in the bearer header for test queries, and encoded
        // with TokenUtil in preferences under token, as the login screen keeps it.
        bearer = "Bearer " + login.getData().getAttributes().getAccess_token();
        PreferenceUtils.putString(app, "token", TokenUtil.encode(login.getData().getAttributes().getAccess_token()));
        UserManager.getInstance().updateUser(login);
        me = UserManager.getInstance().getUserId();
        // Built last, after the member is stored, so the main screen starts signed in.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
    }

    @Test
    public void aDrawingIsPublishedWithItsDescriptionAndGroup() {
        DrawingActivity canvas = openNewCanvas();
        stroke(canvas);

        // Preview is clicked only after stroke has waited for the stroke to be recorded.
        canvas.findViewById(R.id.activity_draw_navigation_preview).performClick();
        PreViewActivity preview = Robolectric.buildActivity(PreViewActivity.class, started(PreViewActivity.class)).setup().get();

        preview.findViewById(R.id.activity_preview_group).performClick();
        // The group picker is a popup window whose tags fill in later, so the first tag is clicked
        // only after it exists.
        PopupWindow groups = shadowOf(app).getLatestPopupWindow();
        ViewGroup tags = groups.getContentView().findViewById(R.id.popupwindow_grouptype_flowtag);
        Backend.waitFor(() -> tags.getChildCount() > 0);
        tags.getChildAt(0).performClick();
        groups.getContentView().findViewById(R.id.popupwindow_grouptype_yes).performClick();
        assertTrue(preview.groupText.getText().length() > 0);

        preview.description.setText("Harbour at dusk");
        preview.publish.performClick();

        // Publishing ends on the share screen, with the picture and the new painting's link.
        Intent share = started(ReleaseActivity.class);
        // Publishing finishes both the preview and the canvas behind it.
        Backend.waitFor(preview::isFinishing);
        assertTrue(canvas.isFinishing());
        // Reads the first page of 20 of this member's paintings and finds the new one by its
        // unique description.
        List<Painting> mine = ApiService.getInstance2().getPaintingsPage(bearer, me, 1, 20).toBlocking().single().getData();
        Painting published = mine.stream().filter(p -> "Harbour at dusk".equals(p.getAttributes().getDescription())).findFirst().get();
        // The share screen must receive the preview's file path and the share URL the server
        // reports for the new painting.
        assertEquals(preview.getFilePath(), share.getStringExtra("path"));
        assertEquals(ApiService.getInstance2().getPaintDetail(bearer, published.getId()).toBlocking().single()
                .getData().getAttributes().getShare_url(), share.getStringExtra("share_url"));
        Activity release = Robolectric.buildActivity(ReleaseActivity.class, share).setup().get();
        // performClick returns true only when a click listener is set, so this checks that the
        // share button is wired.
        assertTrue(release.findViewById(R.id.activity_release_share_qq).performClick());
    }

    @Test
    public void leavingTheCanvasKeepsADraftThatReopensWithTheDrawing() {
        DrawingActivity canvas = openNewCanvas();
        stroke(canvas);

        canvas.findViewById(R.id.activity_draw_navigation_image).performClick();   // back; "save" in its dialog
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving the draft ends the canvas.
        Backend.waitFor(canvas::isFinishing);

        NavigationView drawer = main.findViewById(R.id.navigation);
        // The drafts entry sits in the navigation drawer's header view, not in its menu.
        drawer.getHeaderView(0).findViewById(R.id.navigation_draft).performClick();
        Activity drafts = Robolectric.buildActivity(MyDraftActivity.class, started(MyDraftActivity.class)).setup().get();
        RecyclerView list = drafts.findViewById(R.id.activity_my_draft_recyclerview);
        Backend.waitFor(() -> list.getChildCount() > 0);
        // Exactly one draft is listed: the one just saved.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.activity_draft_item_image).performClick();

        DrawingActivity reopened = Robolectric.buildActivity(DrawingActivity.class, started(DrawingActivity.class)).setup().get();
        // The saved drawing is loaded back later, so the wait ends once a dark pixel shows in the
        // reopened canvas.
        Backend.waitFor(() -> hasDarkPixel(reopened.activityDrawImage.getDrawerBitmap()));
    }

    @Test
    public void theBucketTakesTheColourChosenForTheBrush() {
        DrawingActivity canvas = openNewCanvas();
        canvas.findViewById(R.id.activity_draw_linearlayout_color).performClick();
        GridView colours = shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popupwindow_brushcolor_gridview);
        // Picks the colour at grid position 5, then reads it back from the brush instead of
        // assuming a value.
        colours.performItemClick(null, 5, 5);
        int chosen = canvas.activityDrawImage.getBrush().getColor();

        canvas.findViewById(R.id.activity_draw_linearlayou_brush).performClick();
        // Switching to the bucket must keep the chosen brush colour rather than reset it.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.brushPopupWindow_bucket).performClick();

        assertEquals(3, DrawView.getJsonParameterBrushType());
        assertEquals(chosen, canvas.activityDrawImage.getBrush().getColor());
    }

    @Test
    public void backFromTheDraftManagerKeepsTheDrawing() {
        DrawingActivity canvas = openNewCanvas();
        stroke(canvas);
        canvas.findViewById(R.id.activity_draw_navigation_draftmanager).performClick();

        // Back on the draft list without choosing one: a cancelled result with no intent.
        shadowOf(canvas).receiveResult(started(DraftManagerActivity.class), Activity.RESULT_CANCELED, null);
        // With no draft picked, the canvas stays open and keeps its stroke.
        assertFalse(canvas.isFinishing());
        assertTrue(hasDarkPixel(canvas.activityDrawImage.getDrawerBitmap()));
    }

    /** Opens the canvas with the main screen's FAB and waits until it has its data folder. */
    private DrawingActivity openNewCanvas() {
        // Waiting for getUpFileName ensures the canvas has its data folder before any stroke is
        // saved.
        main.findViewById(R.id.floatingbtn).performClick();
        DrawingActivity canvas = Robolectric.buildActivity(DrawingActivity.class, started(DrawingActivity.class)).setup().get();
        Backend.waitFor(() -> DrawingActivity.getUpFileName() != null);
        return canvas;
    }

    /** A finger stroke across the middle of the canvas, through the screen's window. */
    private void stroke(DrawingActivity canvas) {
        // Coordinates are made window-relative because the events go to the activity's window, not
        // to the view.
        View area = canvas.activityDrawDrawContainer;
        int[] at = new int[2];
        area.getLocationInWindow(at);
        // The stroke starts a quarter of the way in, at mid height; 20 steps of width/40 end three
        // quarters of the way across.
        float x = at[0] + area.getWidth() / 4f;
        float y = at[1] + area.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 20; i++) {
            // Sends 21 events: the first is the down, the last is the up, and the 19 between are
            // moves 16 ms apart.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 20 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(down, down + i * 16, action, x + i * area.getWidth() / 40f, y, 0);
            canvas.dispatchTouchEvent(e);
            e.recycle();
        }
        // The paint must already be in the bitmap when dispatch returns; only the recording is
        // waited for.
        assertTrue(hasDarkPixel(canvas.activityDrawImage.getDrawerBitmap()));
        // The preview button lights up once the stroke is recorded.
        ViewGroup preview = canvas.findViewById(R.id.activity_draw_navigation_preview);
        Backend.waitFor(() -> preview.getChildAt(0).getAlpha() == 1f);
    }

    private static boolean hasDarkPixel(Bitmap bitmap) {
        // Copies every pixel at once. A pixel counts as dark when its alpha is over 128 and its
        // red is under 128, so transparent or light pixels never match.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int p : pixels) {
            if (Color.alpha(p) > 128 && Color.red(p) < 128) {
                return true;
            }
        }
        return false;
    }

    /** The intent that started the screen (the canvas' storage permission request passes by). */
    private Intent started(Class<? extends Activity> screen) {
        // One-slot array so the lambda can keep the intent it took.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents for other screens,
        // such as the permission request, are dropped on the way to the wanted one.
        Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

}
