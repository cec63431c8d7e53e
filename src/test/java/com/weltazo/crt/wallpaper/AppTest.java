/*
 * Robolectric tests that follow the app from the splash activity intr into UnityPlayerActivity,
 * then check the picture strip, ad readiness across taps, and the wallpaper engine. afterSplash
 * advances the main looper to the splash's three-second deadline and returns the intent it starts.
 * picture passes that intent to a fresh UnityPlayerActivity and pulls one picture out of its
 * strip.
 */
package com.weltazo.crt.wallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jk.bb.intr;
import com.vungle.warren.Vungle;
import com.weltazo.crt.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private Intent afterSplash() {
        ActivityController<intr> splash = Robolectric.buildActivity(intr.class).create();
        long due = SystemClock.elapsedRealtime() + 3000;
        splash.start().resume().visible();
        // This stops 1 ms short of the deadline: if 10 ms have passed since due was taken, it
        // idles 2989 ms, and nothing must have started yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(due - 1 - SystemClock.elapsedRealtime()));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // The last millisecond reaches the deadline, so the next activity starts exactly at 3000
        // ms and not earlier.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    private ImageView picture(int position) {
        ViewGroup content = Robolectric.buildActivity(UnityPlayerActivity.class, afterSplash()).setup().get()
                .findViewById(android.R.id.content);
        ViewGroup unity = (ViewGroup) content.getChildAt(0);
        // The content's first child is the UnityPlayer, and its first child is the strip; position
        // indexes the strip's laid-out item views.
        return (ImageView) ((ViewGroup) unity.getChildAt(0)).getChildAt(position);
    }

    @Test
    public void splashStartsUnityPlayerAfterThreeSeconds() {
        assertEquals(UnityPlayerActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void tapSendsPictureToUnityAndKeepsIt() throws InterruptedException {
        ImageView image = picture(1);
        // The picture loads asynchronously, so this polls up to 250 times 20 ms apart, about 5 s.
        // Each pass idles the main looper so that posted results reach the view.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
        image.performClick();
        assertEquals("blue", image.getContext().getSharedPreferences("com.cclabs.op.v2.playerprefs", 0)
                .getString("imagine", null));
        // The stub player logs every UnitySendMessage under the tag Unity, so the first log entry
        // shows what the tap sent.
        assertEquals("af imagineit blue", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void adPlaysOnTapThenSkipsTwoTapsAndReloadsOnTheSecond() {
        ImageView image = picture(0);
        boolean[] ready = new boolean[4];
        for (int i = 0; i < 4; i++) {
            image.performClick();
            ready[i] = Vungle.canPlayAd("YOUR_PLACEMENT_ID");
        }
        // Against the stub Vungle, canPlayAd is true only between a loadAd and the next playAd.
        assertArrayEquals(new boolean[] {false, false, true, false}, ready);
    }

    @Test
    public void wallpaperEngineRunsUnityPlayerOnTheService() {
        UnityWallpaperService service = Robolectric.setupService(UnityWallpaperService.class);
        var engine = (UnityWallpaperService.UnityWallpaperEngine) service.onCreateEngine();
        // onCreateEngine does not call onCreate, so it is called here to build the player.
        engine.onCreate(engine.getSurfaceHolder());
        assertSame(service, engine.player.getContext());
    }
}
