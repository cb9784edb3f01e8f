package norsanix.playfunnysounds;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric creates and resumes MainActivity as Android does, this prints what
 * each grid cell shows, then presses back. Run it with mvn -q test -Dtest=Launch.
 */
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
        activity.onBackPressed();
        System.out.println("back pressed; finishing: " + activity.isFinishing());
    }
}
