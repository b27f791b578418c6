/*
 * Asks the platform's speech recognizer to listen for English, showing the expected phrase as its
 * prompt. The result comes back to RecoderActivity.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

import com.dornerel.giaotiep.activity.RecoderActivity;

/**
 * Starts English speech recognition; RecoderActivity.onActivityResult scores the result
 * (request 116).
 */
public class MicButtonListener implements View.OnClickListener {
    public final RecoderActivity activity;

    public MicButtonListener(RecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Free-form mode lets the recognizer return any sentence instead of short search terms.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, activity.expectedText);
        try {
            // 116 is the request code; onActivityResult gets it back to tell this result from
            // others.
            activity.startActivityForResult(intent, 116);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Speech recognition is not available", Toast.LENGTH_SHORT).show();
        }
    }
}
