/*
 * Restores the play icon when the recording stops on its own.
 */
package unnamed;

import android.media.MediaPlayer;

import com.dornerel.giaotiep.R;
import com.dornerel.giaotiep.activity.RecoderActivity;

/**
 * Puts the play icon back when the recording has played to its end.
 */
public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final RecoderActivity activity;

    public PlaybackCompletionListener(RecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only the icon changes; the player is not released, so the play button's listener still
        // finds it.
        activity.playButton.setImageResource(R.drawable.ic_play_footer);
    }
}
