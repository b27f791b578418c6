/*
 * Toggles voice recording to the file the recorder screen names. The recorder, the isRecording
 * flag and the button icon on RecoderActivity are the state shared with the other recorder
 * listeners.
 */
package unnamed;

import android.media.MediaRecorder;
import android.view.View;
import android.widget.Toast;

import com.dornerel.giaotiep.R;
import com.dornerel.giaotiep.activity.RecoderActivity;

import java.io.IOException;

/**
 * Starts recording the user's voice to recordingPath, and stops it on the next tap.
 */
public class RecordButtonListener implements View.OnClickListener {
    public final RecoderActivity activity;

    public RecordButtonListener(RecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The stop branch releases the recorder and clears the field, so the next tap builds a new
        // one.
        if (activity.isRecording) {
            activity.recorder.stop();
            activity.recorder.release();
            activity.recorder = null;
            activity.isRecording = false;
            activity.recordButton.setImageResource(R.drawable.ic_record);
            return;
        }
        MediaRecorder recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, then format, then encoder, then output file, all
        // before prepare. Changing it throws IllegalStateException.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // THREE_GPP with AMR_NB gives a small voice-quality file at recordingPath.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(activity.recordingPath);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            // On failure the half-set recorder is released, and the activity fields are left as
            // they were, so the state stays not recording.
            recorder.release();
            Toast.makeText(activity, "Unable to record", Toast.LENGTH_SHORT).show();
            return;
        }
        // The fields are set only after start succeeded, so isRecording true always means a live
        // recorder.
        activity.recorder = recorder;
        activity.isRecording = true;
        activity.recordButton.setImageResource(R.drawable.ic_record_stop);
    }
}
