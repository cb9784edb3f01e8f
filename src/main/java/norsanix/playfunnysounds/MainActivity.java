/*
 * Shows a grid of items built from three parallel string-array resources and plays the sound tied
 * to the tapped item, while passing lifecycle events to an ad SDK. A tap loads the item's raw
 * resource into a one-stream SoundPool and sets a flag. The load-complete callback plays the
 * sample only if that flag is set and the sample id matches the latest load. The pool is
 * auto-paused in onPause and released in onDestroy.
 */
package norsanix.playfunnysounds;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

import norsanix.playfunnysounds.adapters.ItemAdapter;
import norsanix.playfunnysounds.data.Item;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener, SoundPool.OnLoadCompleteListener {
    private SoundPool sp;
    private int sound;
    private boolean needPlay;

    private StartAppAd startAppAd = new StartAppAd(this);

    private String DevID = "YOUR_DEVELOPER_ID";
    private String AppID = "YOUR_APP_ID";

    private ArrayList<Item> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        StartAppAd.init(this, DevID, AppID);

        initView();
    }


    private void initView() {
        // Allows one stream at a time and uses the music stream; srcQuality 0 is the default
        // value.
        sp = new SoundPool(1,
                AudioManager.STREAM_MUSIC,
                0);
        // The listener is registered before any load can happen, so no completion callback is
        // missed.
        sp.setOnLoadCompleteListener(this);

        GridView grid = findViewById(R.id.grid);

        items = new ArrayList<Item>();

        String[] items_sounds = getResources().getStringArray(R.array.sound);
        String[] items_names = getResources().getStringArray(R.array.name);
        String[] items_images = getResources().getStringArray(R.array.images);

        // The sound array sets the count, so the name and image arrays need at least as many
        // entries, and index i links all three.
        for (int i = 0; i < items_sounds.length; i++) {
            // getIdentifier returns 0 when no drawable has that name.
            items.add(new Item(getResources().getIdentifier(items_images[i], "drawable", getPackageName()),
                    items_names[i],
                    items_sounds[i]));
        }

        ItemAdapter adapter = new ItemAdapter(this, items);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Playback starts in onLoadComplete once the sound has been loaded
        sound = sp.load(this, getResources().getIdentifier(items.get(position).getSound(), "raw", getPackageName()), 1);
        // Each tap loads the sample again, even for an item tapped before, and gets a new sample
        // id.
        needPlay = true;
    }

    @Override
    public void onBackPressed() {
        // Shows the current ad, loads the next one, and only then lets the activity handle the
        // back press.
        startAppAd.showAd();
        startAppAd.loadAd();
        startAppAd.onBackPressed();

        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses every stream this pool is playing.
        sp.autoPause();

        startAppAd.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        startAppAd.onResume();
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Only the latest tap's sample plays; a callback from an earlier load is skipped.
        if (needPlay && sampleId == sound) {
            // Equal left and right volume 1, priority 0, loop 0 so it plays once, and rate 1 for
            // normal speed.
            sp.play(sound, 1, 1, 0, 0, 1);
            needPlay = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool's resources, so sp must not be used after this.
        sp.release();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
