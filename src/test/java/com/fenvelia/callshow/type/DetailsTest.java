package com.fenvelia.callshow.type;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.detatils.DetatilsActivity;
import com.fenvelia.callshow.moudel.home.HomeActivity;
import com.fenvelia.callshow.utils.dao.VideoDatabase;
import com.fenvelia.callshow.views.videoview.Tiktok3Adapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J12: the details pager opened from a category's list. */
public class DetailsTest extends AreaBase {

    /** The page of the pager that is shown now. */
    static Tiktok3Adapter.ViewHolder shown(ViewPager2 pager) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        Tiktok3Adapter.ViewHolder[] holder = new Tiktok3Adapter.ViewHolder[1];
        waitFor(() -> (holder[0] = (Tiktok3Adapter.ViewHolder) pages.findViewHolderForAdapterPosition(pager.getCurrentItem())) != null);
        return holder[0];
    }

    @Test
    public void opensOnTappedVideoPagesThroughCategoryAndCollects() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView videos = typeFragment(home).getView().findViewById(R.id.ry_videos);
        waitFor(() -> videos.getChildCount() > 1);
        videos.scrollToPosition(9);
        waitFor(() -> videos.findViewHolderForAdapterPosition(9) != null);
        videos.findViewHolderForAdapterPosition(9).itemView.performClick();

        DetatilsActivity details = Robolectric.buildActivity(DetatilsActivity.class,
                delivered(shadowOf(home).getNextStartedActivity())).setup().get();
        ViewPager2 pager = details.findViewById(R.id.viewpager);
        assertEquals("110", shown(pager).tv_videoid.getText().toString());
        // Paging on through category 1 (videos 101 to 123, ten a page) to its end.
        for (int page = 10; page < 23; page++) {
            int next = page;
            waitFor(() -> pager.getAdapter().getItemCount() > next);
            pager.setCurrentItem(page, false);
            assertEquals(String.valueOf(101 + page), shown(pager).tv_videoid.getText().toString());
            assertEquals(1, shown(pager).mPlayerContainer.getChildCount());
        }
        settle();
        assertEquals(23, pager.getAdapter().getItemCount());

        Tiktok3Adapter.ViewHolder page = shown(pager);
        page.ll_like.performClick();
        assertTrue(VideoDatabase.iscollection(123));
        assertEquals(View.VISIBLE, page.iv_tiktoklikeno.getVisibility());
        assertEquals(View.GONE, page.iv_tiktoklike.getVisibility());
    }
}
