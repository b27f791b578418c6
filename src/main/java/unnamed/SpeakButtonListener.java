/*
 * Plays the current phrase's bundled clip once per tap.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.dornerel.giaotiep.activity.RecoderActivity;

/**
 * Plays the phrase's clip; the player releases itself when the clip ends.
 */
public class SpeakButtonListener implements View.OnClickListener {
    public final RecoderActivity activity;

    public SpeakButtonListener(RecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // MediaPlayer.create returns a prepared player, so start can follow at once. Each tap
        // makes its own player, so quick taps play clips on top of each other.
        MediaPlayer player = MediaPlayer.create(activity, activity.currentItem.soundResId);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each player releases itself here, since no field keeps a reference to it.
                mp.release();
            }
        });
        player.start();
    }
}
