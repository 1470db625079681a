/*
 * Drives the post screen that postTalk starts. Each test starts MainActivity, sends postTalk, and
 * builds TalkPostActivity from the intent it started. It then taps rows, OK or the back arrow and
 * checks the reply held in the shared field. A row's state is read from its badge text, the
 * badge's visibility and the web view's background resource. A row's part is read from the web
 * view's tag.
 */
package com.renralix.flutter_update_version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import zennera.com.example.zennera.MainActivity;
import zennera.com.example.zennera.MainActivityTest;
import zennera.com.example.zennera.MainActivityTest.Reply;

/** postTalk opens the post screen, whose OK replies with the parts tapped, in tap order. */
@RunWith(RobolectricTestRunner.class)
public class TalkPostActivityTest {
    /**
     * Set by openPostScreen; the tests read it only after tapping OK or back on the screen.
     */
    private Reply reply;

    private TalkPostActivity openPostScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        reply = MainActivityTest.send(main, "postTalk", null);
        Intent started = shadowOf(main).getNextStartedActivity();
        // Fails at once if postTalk started anything but the post screen.
        assertEquals(TalkPostActivity.class.getName(), started.getComponent().getClassName());
        // Building from the started intent hands the screen whatever extras the plug-in put on it.
        return Robolectric.buildActivity(TalkPostActivity.class, started).setup().get();
    }

    private static HtmlPartBean part(TalkPostItemView row) {
        // Each row's web view carries its HtmlPartBean as its tag, and the tests identify parts by
        // this tag.
        return (HtmlPartBean) row.webView.getTag();
    }

    /**
     * A selected row shows its place in the selection as badge text and uses the themed
     * background.
     */
    private static void assertBadge(TalkPostItemView row, String number) {
        assertEquals(View.VISIBLE, row.leftView.getVisibility());
        assertEquals(number, row.leftView.getText().toString());
        assertEquals(R.drawable.shape_gray_theme_2, shadowOf(row.webView.getBackground()).getCreatedFromResId());
    }

    /**
     * An unselected row hides its badge as INVISIBLE, so the badge keeps its space, and uses the
     * plain gray background.
     */
    private static void assertCleared(TalkPostItemView row) {
        assertEquals(View.INVISIBLE, row.leftView.getVisibility());
        assertEquals(R.drawable.shape_gray_2, shadowOf(row.webView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void tapsNumberRowsInTapOrderAndOkRepliesWithThem() {
        TalkPostActivity screen = openPostScreen();
        // Thirteen rows, and the set below also reaches 13, so every row holds a distinct part.
        assertEquals(13, screen.mLinearLayout.getChildCount());
        Set<HtmlPartBean> parts = new HashSet<>();
        for (TalkPostItemView row : screen.mWebViews) {
            ShadowWebView.LoadData loaded = shadowOf(row.webView).getLastLoadData();
            // Each row loads its part's content as UTF-8 HTML, with a script appended that
            // stretches images to full width.
            assertTrue(loaded.data.startsWith(part(row).content + "<script"));
            assertTrue(loaded.data.contains("imgs[i].style.width = '100%'"));
            assertEquals("text/html; charset=UTF-8", loaded.mimeType);
            parts.add(part(row));
            assertCleared(row);
        }
        assertEquals(13, parts.size());

        // Rows 2, 5 and 1 are picked in that order. The second is tapped on its web view rather
        // than its click view, so both targets are shown to select a row.
        TalkPostItemView first = screen.mWebViews.get(1);
        TalkPostItemView second = screen.mWebViews.get(4);
        TalkPostItemView third = screen.mWebViews.get(0);
        first.clickView.performClick();
        second.webView.performClick();
        third.clickView.performClick();
        assertBadge(first, "1");
        assertBadge(second, "2");
        assertBadge(third, "3");

        // Tapping a selected row again clears it and renumbers the rows picked after it: row 5
        // drops from 2 to 1, and row 1 from 3 to 2.
        first.webView.performClick();
        assertCleared(first);
        assertBadge(second, "1");
        assertBadge(third, "2");

        screen.mOkView.performClick();
        assertEquals("success", reply.kind);
        // The value lists the remaining parts in tap order, not row order, so row 5's part comes
        // before row 1's.
        assertEquals(Arrays.asList(part(second), part(third)), reply.value);
        assertTrue(screen.isFinishing());
        // A second OK after finishing must not reply again, because Reply.success throws on a
        // second reply.
        screen.mOkView.performClick();
    }

    @Test
    public void theBackArrowClosesTheScreenAndRepliesWithNull() {
        TalkPostActivity screen = openPostScreen();
        // Back finishes the screen and still answers success, with a null value that tells it
        // apart from OK with nothing tapped.
        screen.mBackView.performClick();
        assertTrue(screen.isFinishing());
        assertEquals("success", reply.kind);
        assertNull(reply.value);
    }

    @Test
    public void okWithNothingSelectedRepliesWithAnEmptyList() {
        // OK with no row selected replies with an empty list, not null.
        openPostScreen().mOkView.performClick();
        assertEquals("success", reply.kind);
        assertEquals(Collections.emptyList(), reply.value);
    }
}
