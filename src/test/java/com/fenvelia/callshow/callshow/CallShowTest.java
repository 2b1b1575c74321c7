package com.fenvelia.callshow.callshow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.CallLog;
import android.content.Intent;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvelia.callshow.AppTest;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.callshow.CallShowActivity;
import com.fenvelia.callshow.moudel.home.HomeActivity;
import com.fenvelia.callshow.moudel.home.tabs.callshow.CallShowFragment;
import com.fenvelia.callshow.moudel.home.tabs.callshow.recommend.RecommendFragment;
import com.fenvelia.callshow.moudel.previewcallshow.PreviewCallshowActivity;
import com.fenvelia.callshow.receiver.PhoneStateReceiver;
import com.fenvelia.callshow.recommend.RecommendTest;
import com.fenvelia.callshow.views.ShimmerView;
import com.fenvelia.callshow.views.videoview.Tiktok3Adapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTelecomManager;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;

import me.zhenhui.mvvm.utils.SPUtils;
import xyz.doikki.videoplayer.player.BaseVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The incoming call screen and its preview, from the recommended feed. */
@Config(shadows = CallShowTest.CallTelecom.class)
public class CallShowTest extends AppTest {

    /** Telecom as the phone sees it: how often the ringing call was answered and ended. */
    @Implements(TelecomManager.class)
    public static class CallTelecom extends ShadowTelecomManager {
        /**
         * Static, so the counts do not depend on which shadow instance Telecom used; they are
         * reset before each test.
         */
        static int answered;
        static int ended;

        @Implementation
        @Override
        protected void acceptRingingCall() {
            answered++;
        }

        @Implementation
        @Override
        public boolean endCall() {
            ended++;
            return true;
        }
    }

    private HomeActivity home;

    @Before
    public void setUpPhone() throws Exception {
        // These counters and the receiver's flag are static and would carry over between tests.
        CallTelecom.answered = CallTelecom.ended = 0;
        PhoneStateReceiver.setIshow(false);
        grantAllPermissions();
        // Queries of the call log authority go to RecommendTest's provider.
        Robolectric.setupContentProvider(RecommendTest.CallLogProvider.class, CallLog.AUTHORITY);
        ShadowSettings.setCanDrawOverlays(true);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void incomingCallShowsTheCallShowAndItsButtonsActOnTheCall() {
        File video = setCallShow();
        // A non-empty file shows that the download completed, not only that the preference was
        // written.
        assertTrue(video.length() > 0);

        CallShowActivity screen = ring("13812345678");
        // An 11-digit number is shown grouped 3-4-4.
        assertEquals("138 1234 5678", text(screen, R.id.tv_phone));
        assertEquals("江苏省连云港市", text(screen, R.id.tv_city));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_swldx).getVisibility());
        // The player is given the downloaded local file, not the server's URL.
        assertEquals(video.getPath(), url(screen.findViewById(R.id.videoview)));

        screen.findViewById(R.id.iv_on).performClick();
        assertEquals(1, CallTelecom.answered);
        assertTrue(screen.isFinishing());
        // After answering, the phone goes off-hook and then idle, so the next ring starts from
        // idle.
        phoneState(TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_OFFHOOK, "13812345678");
        phoneState(TelephonyManager.CALL_STATE_IDLE, TelephonyManager.EXTRA_STATE_IDLE, null);

        screen = ring("13812345678");
        screen.findViewById(R.id.iv_off).performClick();
        assertEquals(1, CallTelecom.ended);
        assertTrue(screen.isFinishing());
        phoneState(TelephonyManager.CALL_STATE_IDLE, TelephonyManager.EXTRA_STATE_IDLE, null);

        // The caller hangs up before the user acts: the phone going idle closes the screen.
        screen = ring("13812345678");
        phoneState(TelephonyManager.CALL_STATE_IDLE, TelephonyManager.EXTRA_STATE_IDLE, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void previewShowsTheCallScreenWithThatVideo() {
        Tiktok3Adapter.ViewHolder page = feedPage();
        page.tv_preview.performClick();
        Intent intent = started(PreviewCallshowActivity.class);
        Activity preview = Robolectric.buildActivity(PreviewCallshowActivity.class, intent).setup().get();
        String url = url(preview.findViewById(R.id.videoview));
        // The preview plays from the server. For a video id of 7 the URL ends with
        // /media/video/v7.mp4.
        assertTrue(url, url.endsWith("/media/video/v" + page.tv_videoid.getText() + ".mp4"));
        preview.findViewById(R.id.iv_off).performClick();
        assertTrue(preview.isFinishing());
    }

    /** An unknown number shows as given with no place; a ring without a number shows nothing. */
    @Test
    public void unknownNumberHasNoPlaceAndNoNumberNoScreen() {
        setCallShow();
        CallShowActivity screen = ring("95588");
        assertEquals("95588", text(screen, R.id.tv_phone));
        assertEquals("", text(screen, R.id.tv_city));
        phoneState(TelephonyManager.CALL_STATE_IDLE, TelephonyManager.EXTRA_STATE_IDLE, null);

        // A ring with no EXTRA_INCOMING_NUMBER. Two seconds covers the receiver's one-second
        // delay.
        phoneState(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(started(CallShowActivity.class));
    }

    /** A call answered within the second of its ringing, each broadcast to a new receiver, opens no screen. */
    @Test
    public void quickAnswerToNewReceiversOpensNoScreen() {
        // Each broadcast goes to a fresh receiver, so only static state links the ring and the
        // answer.
        toNewReceiver(TelephonyManager.CALL_STATE_RINGING, "13812345678");
        // Off-hook arrives before the one-second delay has run.
        toNewReceiver(TelephonyManager.CALL_STATE_OFFHOOK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(started(CallShowActivity.class));
        assertFalse(PhoneStateReceiver.getIshow());
    }

    /** The shimmer band: started before it has a size, it sweeps the laid-out width; drawn, it moves only itself. */
    @Test
    public void shimmerSweepsItsLaidOutWidthAndShiftsOnlyItsBand() throws Exception {
        ShimmerView shimmer = new ShimmerView(home);
        // The animator is read before and after layout. The one made without a size must never
        // start, and layout must replace it with one that does.
        ValueAnimator sizeless = (ValueAnimator) field(shimmer, "valueAnimator");
        shimmer.startAnimation();
        shimmer.layout(0, 0, 1000, 100);
        ValueAnimator laidOut = (ValueAnimator) field(shimmer, "valueAnimator");
        assertFalse(sizeless.isStarted());
        assertTrue(laidOut.isStarted());

        // 1.5 s of animation must move the band's offset past 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue((int) field(shimmer, "mSuccessAnimOffset") > 0);
        // What is drawn after the shimmer (its children) is shifted by the translation it leaves.
        ArrayDeque<Float> saved = new ArrayDeque<>();
        float[] shift = {0};
        // Tracks the net x translation across save and restore. A translate that no restore undoes
        // leaves shift non-zero.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1000, 100, Bitmap.Config.ARGB_8888)) {
            @Override public int save() { saved.push(shift[0]); return super.save(); }
            @Override public void restore() { shift[0] = saved.pop(); super.restore(); }
            @Override public void translate(float dx, float dy) { shift[0] += dx; super.translate(dx, dy); }
        };
        shimmer.draw(canvas);
        // A net shift of 0 means every translate in draw was undone, so the children are not moved
        // with the band.
        assertEquals(0f, shift[0], 0f);
    }

    /** The phone-state broadcast with this call state, handled by a new receiver. */
    private static void toNewReceiver(int state, String number) {
        // Only the application's TelephonyManager shadow is set. The receiver is called directly,
        // without sendBroadcast or the looper.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setCallState(state, number);
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        if (number != null) intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        new PhoneStateReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
    }

    private static Object field(Object target, String name) throws ReflectiveOperationException {
        // Looks only at the runtime class's own declared fields; an inherited field is not found.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /** "Set call show" on the feed's first video: downloads it and registers the phone-state receiver. */
    private File setCallShow() {
        Tiktok3Adapter.ViewHolder page = feedPage();
        // The cache file is named by the video id, e.g. id 7 gives cacheDir/7.mp4.
        File video = new File(home.getCacheDir(), page.tv_videoid.getText() + ".mp4");
        page.tv_swldx.performClick();
        // Done only once the callshowbg_url preference holds this file's path.
        waitFor(() -> video.getPath().equals(SPUtils.getInstance().getString("callshowbg_url")));
        return video;
    }

    /** The phone rings: the phone-state broadcast, then the receiver's one-second delay; returns the opened screen. */
    private CallShowActivity ring(String number) {
        phoneState(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING, number);
        // Exactly the receiver's one-second delay. The activity is only recorded, so it is built
        // below from the recorded intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = started(CallShowActivity.class);
        assertTrue("no call screen", intent != null);
        return Robolectric.buildActivity(CallShowActivity.class, intent).setup().get();
    }

    /** The system's phone-state broadcast, with the call state the receiver reads from TelephonyManager. */
    private void phoneState(int state, String extraState, String number) {
        // Both shadows are set because home's and the application's TelephonyManager may be
        // separate instances.
        shadowOf(home.getSystemService(TelephonyManager.class)).setCallState(state, number);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setCallState(state, number);
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, extraState);
        if (number != null) intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        // Sent through the application so that registered receivers get it; idle then runs their
        // onReceive.
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first page of the recommended feed (home, call show tab, "推荐"), bound to the server's first video. */
    private Tiktok3Adapter.ViewHolder feedPage() {
        waitFor(() -> fragment(CallShowFragment.class) != null);
        ((ViewPager) fragment(CallShowFragment.class).getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        waitFor(() -> fragment(RecommendFragment.class) != null && fragment(RecommendFragment.class).getView() != null);
        ViewPager2 pager = fragment(RecommendFragment.class).getView().findViewById(R.id.viewpager);
        // ViewPager2 holds its pages in a RecyclerView that is its first child.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        return (Tiktok3Adapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    private <T extends Fragment> T fragment(Class<T> cls) {
        // Searches only two levels: the activity's fragments and their direct child fragments.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(page)) return cls.cast(page);
            }
        }
        return null;
    }

    /** The next activity started of this class (ARouter's navigation records it), or null. */
    public static Intent started(Class<? extends Activity> cls) {
        Intent intent;
        // Started intents of other classes are consumed and dropped, so a later call will not see
        // them.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                return intent;
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The video the player was given. */
    static String url(View videoView) {
        try {
            Field url = BaseVideoView.class.getDeclaredField("mUrl");
            url.setAccessible(true);
            return (String) url.get(videoView);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of giving null.
            throw new AssertionError(e);
        }
    }
}
