/*
 * Starts MainActivity under Robolectric and prints each grid cell's name and whether its image has
 * a drawable. It then taps the cell indexes listed comma-separated in the system property "tap"
 * and reports whether each tap played that cell's raw sound. Last, it presses back and prints
 * whether the activity is finishing.
 */
package norsanix.playfunnysounds;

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

/** The README's start: MainActivity in Robolectric, tapping the cells given in -Dtap. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            ImageView image = cell.findViewById(R.id.img);
            TextView name = cell.findViewById(R.id.name);
            System.out.println("cell " + i + ": " + name.getText()
                    + (image.getDrawable() != null ? ", with its image" : ", no image"));
        }
        // Reads the activity's private field named sp by reflection, so renaming that field breaks
        // this at run time, not at compile time.
        SoundPool pool = ReflectionHelpers.getField(activity, "sp");
        String[] sounds = activity.getResources().getStringArray(R.array.sound);
        // With no property the default "" splits into one empty piece, which the check below
        // skips. For example, -Dtap=0,,2 taps cells 0 and 2.
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            int i = Integer.parseInt(tap);
            // Turns the sound name from R.array.sound into its raw resource id, which is the id
            // the shadow pool records plays under.
            int raw = activity.getResources().getIdentifier(sounds[i], "raw", activity.getPackageName());
            // Clearing first means wasResourcePlayed below reflects only this tap.
            shadowOf(pool).clearPlayed();
            grid.performItemClick(grid.getChildAt(i), i, i);
            // The load is reported only after the click, the order the activity needs before it
            // plays anything.
            shadowOf(pool).notifyResourceLoaded(raw, true);
            System.out.println("tap " + i + ": "
                    + (shadowOf(pool).wasResourcePlayed(raw) ? "played raw/" + sounds[i] : "played nothing"));
        }
        activity.onBackPressed();
        System.out.println("back pressed; finishing: " + activity.isFinishing());
    }
}
