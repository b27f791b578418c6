/*
 * Restarts the quiz screen from its score dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.dornerel.giaotiep.activity.QuizActivity;

/**
 * Starts the next quiz round from the score dialog.
 */
public class NewGameListener implements DialogInterface.OnClickListener {
    public final QuizActivity activity;

    public NewGameListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Calls showQuestion directly, so any reset of the score or count has to be done by
        // QuizActivity itself.
        activity.showQuestion();
    }
}
