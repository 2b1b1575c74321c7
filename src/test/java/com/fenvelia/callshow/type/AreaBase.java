package com.fenvelia.callshow.type;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvelia.callshow.AppTest;
import com.fenvelia.callshow.moudel.home.HomeActivity;
import com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the category, details and collection tests share: finding views as the user sees them. */
abstract class AreaBase extends AppTest {

    /** The "分类" page of HomeActivity's call-show tab, once its view exists. */
    static TypeFragment typeFragment(HomeActivity home) {
        TypeFragment[] found = new TypeFragment[1];
        waitFor(() -> {
            Fragment callShow = home.getSupportFragmentManager().findFragmentByTag("0");
            if (callShow == null) return false;
            for (Fragment f : callShow.getChildFragmentManager().getFragments()) {
                // Fragments without a view yet are skipped; if several match, the last one wins.
                if (f instanceof TypeFragment && f.getView() != null) found[0] = (TypeFragment) f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The visible texts of a view and its children, each followed by "|". */
    static String texts(View v) {
        // A view that is not visible contributes nothing, and neither do its children.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder();
        // Empty texts are skipped, so no lone "|" appears.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The shown row of a list that has this text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The trailing "|" stops a longer text that merely starts with this one from matching:
            // "ab|" is not in "abc|".
            if (texts(list.getChildAt(i)).contains(text + "|")) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The shown TextView with exactly this text. */
    static TextView textView(View v, String text) {
        // isShown needs this view and all its ancestors visible. The search is depth-first and
        // returns the first match.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether an item_video cell shows the collected icon. */
    static boolean marked(View videoCell) {
        // Same cell layout as RecommendTest.typeListMarked: child 2 holds the mark as its child 1.
        return ((ViewGroup) ((ViewGroup) videoCell).getChildAt(2)).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    /** The intent as the started activity receives it (its extras crossing the process boundary). */
    static Intent delivered(Intent intent) {
        assertNotNull(intent);
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        // Rewinds the parcel so the copy is read from the start; the parcel is recycled once the
        // copy exists.
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    /** As waitFor, with the main looper's clock moving on (animations, delayed finishes). */
    static void waitForClock(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
        // One more second after the condition holds, so animations and delayed finishes it set off
        // complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
