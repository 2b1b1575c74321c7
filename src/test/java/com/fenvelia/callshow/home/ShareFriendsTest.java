package com.fenvelia.callshow.home;

import com.fenvelia.callshow.AppTest;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.usre.sharefriends.ShareFriendsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class ShareFriendsTest extends AppTest {

    /** The share screen opens with its bar and invitation. */
    @Test
    public void shareScreenOpens() {
        ShareFriendsActivity share = Robolectric.buildActivity(ShareFriendsActivity.class).setup().get();
        // The title is read as the first child of rl_toobar, so placing any other view before the
        // title in that layout breaks this check.
        assertEquals(share.getString(R.string.share_title), ((android.widget.TextView)
                ((android.view.ViewGroup) share.findViewById(R.id.rl_toobar)).getChildAt(0)).getText().toString());
    }
}
