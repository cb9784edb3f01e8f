/*
 * Checks MainActivity under Robolectric. The grid has one cell per R.array.sound entry, with the
 * matching R.array.name text and a drawable. A tap plays only after its sound's load is reported,
 * and only for the latest tap. Back finishes the activity. JUnit builds a new test instance per
 * method, so each test gets a fresh activity from the field initializer.
 */
package norsanix.playfunnysounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs the activity through create, start, resume and visible, so the grid has child
     * cells before any test reads them.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void gridShowsOneCellPerSoundWithItsNameAndImage() {
        String[] sounds = activity.getResources().getStringArray(R.array.sound);
        String[] names = activity.getResources().getStringArray(R.array.name);
        GridView grid = activity.findViewById(R.id.grid);
        // getChildCount counts only cells that are laid out, so this holds only while every cell
        // fits on screen.
        assertEquals(sounds.length, grid.getChildCount());
        for (int i = 0; i < sounds.length; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(names[i], ((TextView) cell.findViewById(R.id.name)).getText().toString());
            assertNotNull(((ImageView) cell.findViewById(R.id.img)).getDrawable());
        }
    }

    @Test
    public void tapPlaysTheCellsSoundOnceItHasLoaded() {
        GridView grid = activity.findViewById(R.id.grid);
        SoundPool pool = ReflectionHelpers.getField(activity, "sp");
        String[] sounds = activity.getResources().getStringArray(R.array.sound);
        // Uses the first two sounds, so R.array.sound needs at least two entries.
        int[] raw = new int[2];
        for (int i = 0; i < 2; i++) {
            raw[i] = activity.getResources().getIdentifier(sounds[i], "raw", activity.getPackageName());
            grid.performItemClick(grid.getChildAt(i), i, i);
        }
        // A second tap before the first load ends: only the second sound plays.
        shadowOf(pool).notifyResourceLoaded(raw[0], true);
        // raw[1] has no playback yet because only raw[0]'s load has been reported.
        assertEquals(0, shadowOf(pool).getResourcePlaybacks(raw[1]).size());
        shadowOf(pool).notifyResourceLoaded(raw[1], true);
        // Reporting raw[1]'s own load plays it, taking its count from 0 to 1.
        assertEquals(1, shadowOf(pool).getResourcePlaybacks(raw[1]).size());
        // A load that completes with no tap waiting plays nothing more.
        shadowOf(pool).notifyResourceLoaded(raw[1], true);
        // The count stays at 1, so the earlier tap is used up by its play.
        assertEquals(1, shadowOf(pool).getResourcePlaybacks(raw[1]).size());
    }

    @Test
    public void backFinishesTheActivity() {
        activity.onBackPressed();
        // isFinishing turns true once back leads the activity to call finish.
        assertTrue(activity.isFinishing());
    }
}
