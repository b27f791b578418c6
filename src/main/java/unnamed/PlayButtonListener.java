/*
 * Toggles playback of the user's own recording.
 */
package unnamed;

import android.view.View;

import com.dornerel.giaotiep.R;
import com.dornerel.giaotiep.activity.RecoderActivity;

/**
 * Pauses a playing recording, otherwise plays the recording.
 */
public class PlayButtonListener implements View.OnClickListener {
    public final RecoderActivity activity;

    public PlayButtonListener(RecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null check comes first because there is no player before the first playback, and
        // calling isPlaying on null would throw.
        if (activity.playbackPlayer != null && activity.playbackPlayer.isPlaying()) {
            activity.playbackPlayer.pause();
            activity.playButton.setImageResource(R.drawable.ic_play_footer);
        } else {
            // Handles every other case: no player yet, a paused player, or one that has finished.
            // What happens then is up to RecoderActivity.playRecording.
            RecoderActivity.playRecording(activity);
        }
    }
}
