package norsanix.playfunnysounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void gridShowsOneCellPerSoundWithItsNameAndImage() {
        String[] sounds = activity.getResources().getStringArray(R.array.sound);
        String[] names = activity.getResources().getStringArray(R.array.name);
        GridView grid = activity.findViewById(R.id.grid);
        assertEquals(sounds.length, grid.getCount());
        assertEquals(sounds.length, grid.getChildCount());
        for (int i = 0; i < sounds.length; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(names[i], ((TextView) cell.findViewById(R.id.name)).getText().toString());
            assertNotNull(((ImageView) cell.findViewById(R.id.img)).getDrawable());
        }
    }

    @Test
    public void backFinishesTheActivity() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
