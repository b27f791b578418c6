/*
 * Restarts the listening screen from its score dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.dornerel.giaotiep.activity.ListenActivity;

/**
 * Starts the next listening round from the score dialog.
 */
public class NewGameListener2 implements DialogInterface.OnClickListener {
    public final ListenActivity activity;

    public NewGameListener2(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ListenActivityTest checks that after this call the count reads "Question 1" and the
        // score is 0.
        activity.showNextQuestion();
    }
}
