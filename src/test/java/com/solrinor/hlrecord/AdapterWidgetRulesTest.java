package com.solrinor.hlrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solrinor.hlrecord.adapter.AdapterListDrag;
import com.solrinor.hlrecord.adapter.ItemAdapter;
import com.solrinor.hlrecord.adapter.azlist.AZItemEntity;
import com.solrinor.hlrecord.adapter.azlist.AZSideBarView;
import com.solrinor.hlrecord.adapter.azlist.LettersComparator;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.bean.Contact;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.widget.NoScrollViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Play-list dragging, the A–Z contact index and the pager without swiping. */
@RunWith(RobolectricTestRunner.class)
public class AdapterWidgetRulesTest {

    private static Audio audio(String url) {
        Audio audio = new Audio();
        audio.setUrl(url);
        return audio;
    }

    /** A drag step reorders the screen's list and the player's alike; the playing track stays playing. */
    @Test
    public void dragMoveKeepsListAndPlayerInStep() {
        Audio a = audio("/a.wav"), b = audio("/b.wav"), c = audio("/c.wav");
        AudioPlayer.get().addList(new ArrayList<>(Arrays.asList(a, b, c)));
        AudioPlayer.get().setPlayPosition(0);
        List<Audio> shown = new ArrayList<>(AudioPlayer.get().getMusicList());
        AdapterListDrag adapter = new AdapterListDrag(RuntimeEnvironment.getApplication(), shown);
        final Audio[] seenByListener = new Audio[1];
        adapter.setMoveListener((from, to) -> seenByListener[0] = shown.get(from));

        adapter.onItemMove(0, 1);

        assertSame(a, seenByListener[0]);
        assertEquals(Arrays.asList(b, a, c), shown);
        assertEquals(shown, AudioPlayer.get().getMusicList());
        assertSame(a, AudioPlayer.get().getPlayMusic());
    }

    /** "#" rows sort last, and a letter jumps to its first row (-1 when it has none). */
    @Test
    public void lettersSortWithHashLastAndLetterFindsFirstRow() {
        List<AZItemEntity<Contact>> rows = new ArrayList<>();
        for (String letter : new String[]{"#", "B", "A", "B"}) {
            AZItemEntity<Contact> row = new AZItemEntity<>();
            row.setSortLetters(letter);
            rows.add(row);
        }
        Collections.sort(rows, new LettersComparator());
        ItemAdapter adapter = new ItemAdapter(rows, null);

        assertEquals("#", rows.get(3).getSortLetters());
        assertEquals(0, adapter.getSortLettersFirstPosition("A"));
        assertEquals(1, adapter.getSortLettersFirstPosition("B"));
        assertEquals(-1, adapter.getSortLettersFirstPosition("C"));
    }

    /** Touching the side bar and sliding down reports each letter under the finger. */
    @Test
    public void sideBarReportsLetterUnderTouch() {
        AZSideBarView bar = new AZSideBarView(RuntimeEnvironment.getApplication());
        bar.layout(0, 0, 40, 270); // 27 rows of 10 px: A..Z, #
        List<String> letters = new ArrayList<>();
        bar.setOnLetterChangeListener(letters::add);
        long t = SystemClock.uptimeMillis();

        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 15, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 20, 265, 0));

        assertEquals(Arrays.asList("B", "#"), letters);
    }

    /** A full swipe across the pager leaves it on its page. */
    @Test
    public void pagerIgnoresSwipe() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        NoScrollViewPager pager = new NoScrollViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(context);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        context.setContentView(pager, new ViewGroup.LayoutParams(400, 400));
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();

        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 380, 200, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 380 - i * 45, 200, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, 20, 200, 0));

        assertEquals(0, pager.getCurrentItem());
    }
}
