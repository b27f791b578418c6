/*
 * Toggles muting of the recorder's playback player.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.dornerel.giaotiep.R;
import com.dornerel.giaotiep.activity.RecoderActivity;

/**
 * Mutes the playback, and unmutes it on the next tap. A new player starts unmuted.
 */
public class VolumeButtonListener implements View.OnClickListener {
    public final RecoderActivity activity;
    /**
     * Remembers which player instance was muted. Comparing by identity means a new playbackPlayer
     * never matches, so the next tap mutes it instead of unmuting.
     */
    public MediaPlayer mutedPlayer;

    public VolumeButtonListener(RecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MediaPlayer player = activity.playbackPlayer;
        // With no player yet, the tap does nothing and the icon stays as it is.
        if (player == null) {
            return;
        }
        if (player == mutedPlayer) {
            player.setVolume(1.0f, 1.0f);
            mutedPlayer = null;
            activity.volumeButton.setImageResource(R.drawable.ic_action_volume_up);
        } else {
            // Volume 0 on both channels mutes the output while playback keeps running.
            player.setVolume(0.0f, 0.0f);
            mutedPlayer = player;
            activity.volumeButton.setImageResource(R.drawable.ic_action_volume_mute);
        }
    }
}
