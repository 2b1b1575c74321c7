package com.fenvelia.callshow.type;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.entity.VideoEntity;
import com.fenvelia.callshow.moudel.detatils.DetatilsActivity;
import com.fenvelia.callshow.moudel.usre.collection.CollectionActivity;
import com.fenvelia.callshow.utils.dao.VideoDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 我的收藏: the collected videos and ringtones. */
public class CollectionTest extends AreaBase {

    /**
     * Type 0 files the entity under the first pager page and type 1 under the second, as the first
     * test checks.
     */
    static VideoEntity collect(int id, String title, int type) {
        VideoEntity entity = new VideoEntity();
        entity.setId(id);
        entity.setTitle(title);
        entity.setVideoUrl("/media/video/v" + id + ".mp4");
        VideoDatabase.setCollect(true, entity, type);
        return entity;
    }

    @Test
    public void showsCollectedVideosAndRingtonesAndOpensDetails() {
        collect(102, "城市夜景", 0);
        collect(301, "清晨鸟鸣", 1);
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        RecyclerView videos = pager.getChildAt(0).findViewById(R.id.ry_videos);
        // The list fills after setup returns, so the test waits for the row before reading it.
        waitFor(() -> videos.getChildCount() == 1);
        // The expected string is each shown text followed by "|"; exactly one row means the
        // ringtone is not listed with the videos.
        assertEquals("城市夜景|", texts(videos));
        assertFalse(texts(pager.getChildAt(0)).contains("清晨鸟鸣"));
        pager.setCurrentItem(1);
        waitFor(() -> texts(pager.getChildAt(1)).contains("清晨鸟鸣|"));
        assertFalse(texts(pager.getChildAt(1)).contains("城市夜景"));

        row(videos, "城市夜景").performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetatilsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the tapped entity under "data", and its id must be the
        // collected one.
        assertEquals(102, ((VideoEntity) details.getSerializableExtra("data")).getId());
    }

    /** Uncollecting in the details deletes the row (it was never liked), and the collection then says it is empty. */
    @Test
    public void uncollectedVideoLeavesEmptyCollection() {
        collect(102, "城市夜景", 0);
        ActivityController<CollectionActivity> controller = Robolectric.buildActivity(CollectionActivity.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewPager);
        RecyclerView videos = pager.getChildAt(0).findViewById(R.id.ry_videos);
        waitFor(() -> videos.getChildCount() == 1);
        row(videos, "城市夜景").performClick();
        Intent intent = delivered(shadowOf(controller.get()).getNextStartedActivity());
        // Stopping the collection now lets its later restart behave as a return from the details
        // screen.
        controller.pause().stop();

        ActivityController<DetatilsActivity> details = Robolectric.buildActivity(DetatilsActivity.class, intent).setup();
        ViewPager2 pages = details.get().findViewById(R.id.viewpager);
        DetailsTest.shown(pages).ll_like.performClick();
        // The video was collected but never liked, so uncollecting removes its row entirely.
        assertNull(VideoDatabase.findById(102));
        // Collecting hides this icon (see DetailsTest), so its showing means the video is no
        // longer collected.
        assertEquals(View.VISIBLE, DetailsTest.shown(pages).iv_tiktoklike.getVisibility());
        details.pause().stop().destroy();

        // On return the list must reload and drop the deleted video.
        controller.restart().resume();
        // The adapter count is awaited rather than the child count, because an empty list has no
        // children to wait on.
        waitFor(() -> videos.getAdapter().getItemCount() == 0);
        String empty = RuntimeEnvironment.getApplication().getString(R.string.fr_empty_collection);
        assertNotNull(textView(pager.getChildAt(0), empty));
    }
}
