package com.fenvelia.callshow.type;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.entity.ListVideoEntity;
import com.fenvelia.callshow.entity.VideoEntity;
import com.fenvelia.callshow.moudel.detatils.DetatilsActivity;
import com.fenvelia.callshow.moudel.detatils.DetatilsFragment;
import com.fenvelia.callshow.moudel.home.HomeActivity;
import com.fenvelia.callshow.utils.dao.VideoDatabase;
import com.fenvelia.callshow.views.videoview.Tiktok3Adapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The details pager opened from a category's list. */
public class DetailsTest extends AreaBase {

    /** The page of the pager that is shown now. */
    static Tiktok3Adapter.ViewHolder shown(ViewPager2 pager) {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // A one-element array lets the lambda hand back the holder it found.
        Tiktok3Adapter.ViewHolder[] holder = new Tiktok3Adapter.ViewHolder[1];
        // The current page may not be bound yet, so the lookup is retried until it is.
        waitFor(() -> (holder[0] = (Tiktok3Adapter.ViewHolder) pages.findViewHolderForAdapterPosition(pager.getCurrentItem())) != null);
        return holder[0];
    }

    @Test
    public void opensOnTappedVideoPagesThroughCategoryAndCollects() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView videos = typeFragment(home).getView().findViewById(R.id.ry_videos);
        waitFor(() -> videos.getChildCount() > 1);
        // Position 9 is the tenth and last row of the first page; a holder exists only once its
        // row is laid out.
        videos.scrollToPosition(9);
        waitFor(() -> videos.findViewHolderForAdapterPosition(9) != null);
        videos.findViewHolderForAdapterPosition(9).itemView.performClick();

        DetatilsActivity details = Robolectric.buildActivity(DetatilsActivity.class,
                delivered(shadowOf(home).getNextStartedActivity())).setup().get();
        ViewPager2 pager = details.findViewById(R.id.viewpager);
        // Opened near the end of its ten, it loads the second server page at once.
        waitFor(() -> pager.getAdapter().getItemCount() == 20);
        // Only insertions from here on are counted, not the twenty already loaded.
        int[] inserted = new int[1];
        pager.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        // Ids run 101 plus position, so the tapped position 9 shows video 110.
        assertEquals("110", shown(pager).tv_videoid.getText().toString());
        // Paging on through category 1 (videos 101 to 123, ten a page) to its end.
        for (int page = 10; page < 23; page++) {
            // The lambda needs an effectively final copy of the loop variable.
            int next = page;
            // The target page must be loaded first, because ViewPager2 clamps a current item past
            // the end to the last one.
            waitFor(() -> pager.getAdapter().getItemCount() > next);
            pager.setCurrentItem(page, false);
            assertEquals(String.valueOf(101 + page), shown(pager).tv_videoid.getText().toString());
            // The page's container holds exactly one player, so the player is never added twice.
            assertEquals(1, shown(pager).mPlayerContainer.getChildCount());
        }
        settle();
        // 101 to 123 is 23 videos, and no further page follows the last.
        assertEquals(23, pager.getAdapter().getItemCount());
        // The last server page reaches the pager as its three videos inserted.
        assertEquals(3, inserted[0]);

        Tiktok3Adapter.ViewHolder page = shown(pager);
        page.ll_like.performClick();
        assertTrue(VideoDatabase.iscollection(123));
        assertEquals(View.VISIBLE, page.iv_tiktoklikeno.getVisibility());
        assertEquals(View.GONE, page.iv_tiktoklike.getVisibility());
    }

    /** Opened with a list that holds nothing, it loads the category; recreated, one pager shows. */
    @Test
    public void listlessDetailsLoadsItsCategoryAndSurvivesRecreation() {
        VideoEntity video = new VideoEntity();
        video.setId(101);
        // The list holds nothing, so the category id is all the screen has to load from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetatilsActivity.class)
                .putExtra("data", video).putExtra("list", new ListVideoEntity(null)).putExtra("categoryId", 1);
        ActivityController<DetatilsActivity> details = Robolectric.buildActivity(DetatilsActivity.class, intent).setup();
        ViewPager2 pager = details.get().findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter().getItemCount() == 10);
        assertEquals("101", shown(pager).tv_videoid.getText().toString());

        // After recreation the fragment manager restores the fragment, so the screen must not add
        // a second one.
        details.recreate();
        settle();
        assertEquals(1, details.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DetatilsFragment).count());
        // Recreation builds a new activity, so the pager is looked up again.
        ViewPager2 restored = details.get().findViewById(R.id.viewpager);
        waitFor(() -> restored.getAdapter().getItemCount() == 10);
        assertEquals("101", shown(restored).tv_videoid.getText().toString());
    }
}
