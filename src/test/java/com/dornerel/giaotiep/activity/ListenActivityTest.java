/*
 * Drives ListenActivity through Robolectric and reads its public fields to check the listening
 * test. The tests cover clip playback, grading with a one-second step to the next question, and
 * round-end score dialogs by band. They also check the level switch, the topic menu and Back. Each
 * test starts from a freshly set-up activity, and the main looper is advanced by hand with idle.
 */
package com.dornerel.giaotiep.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Menu;
import android.widget.RadioButton;

import com.dornerel.giaotiep.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ListenActivityTest {
    ListenActivity a;
    RadioButton[] opts;

    @Before
    public void setUp() {
        // Gives every data source a default MediaInfo so the shadow player accepts and plays any
        // clip resource.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        // Frames take no time, so a redraw never moves the clock past the one-second step.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        a = Robolectric.buildActivity(ListenActivity.class).setup().get();
        opts = new RadioButton[]{a.optionA, a.optionB, a.optionC, a.optionD};
    }

    /**
     * Runs main-looper work that is due within the next ms milliseconds; the activity's delayed
     * steps only happen through this.
     */
    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    String number() {
        return a.numberOfQuestionsView.getText().toString();
    }

    void assertClipPlaying() {
        // Checks that the live player was made from the current phrase's clip, not an older one.
        assertEquals(a.currentQuestion.soundResId, shadowOf(a.soundPlayer).getSourceResId());
        assertTrue(a.soundPlayer.isPlaying());
    }

    @Test
    public void clipReplaysAndTwentyAnswersWithoutRepeatsEndInScoreDialogWhoseButtonsWork() {
        // The first clip must already play right after setup, before any tap.
        assertClipPlaying();
        MediaPlayer first = a.soundPlayer;
        a.soundButton.performClick();
        // Replaying builds a new player rather than restarting the old one.
        assertNotSame(first, a.soundPlayer);
        assertClipPlaying();
        Set<Integer> asked = new HashSet<>();
        for (int q = 1; q <= 20; q++) {
            assertEquals("Question " + q, number());
            assertClipPlaying();
            // At the starting level, the correct option shows the phrase's easyText.
            assertEquals(a.currentQuestion.easyText, opts[a.correctIndex].getText().toString());
            assertTrue(asked.add(a.currentQuestion.id));
            // Repeats are only checked inside each block of five, so no phrase comes twice before
            // its topic's five are used.
            if (q % 5 == 0) asked.clear(); // a topic has 5 phrases
            opts[a.correctIndex].performClick();
            a.nextButton.performClick();
            // Steps past the one-second delay so the next question is shown before the loop checks
            // it.
            idle(1000);
        }
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your Score: 20 /20", shadowOf(d).getTitle().toString());
        // The same dialog's three buttons are pressed in turn. Positive restarts the round,
        // neutral opens the store link, and negative finishes the screen.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("Question 1", number());
        assertEquals(0, a.score);
        d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertEquals("market://details?id=com.dornerel.giaotiep", shadowOf(a).getNextStartedActivity().getDataString());
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void nextMarksRightGreenWrongPickRedScoresPlaysSoundAndMovesOnAfterOneSecond() {
        for (int k = 0; k < 4; k++) {
            for (int pick = -1; pick < 4; pick++) { // -1: no answer
                // Setting questionNumber to 1 before each grade keeps the round from ending, so
                // all 20 k-by-pick cases can run in one activity.
                a.questionNumber = 1;
                a.correctIndex = k;
                if (pick >= 0) opts[pick].performClick();
                int before = a.score;
                a.nextButton.performClick();
                // At 999 ms the one-second step has not run yet, so the graded state can still be
                // inspected.
                idle(999);
                assertFalse(a.nextButton.isEnabled()); // a second tap cannot grade it again
                for (int o = 0; o < 4; o++)
                    assertEquals(o == k ? Color.GREEN : o == pick ? Color.RED : Color.BLACK, opts[o].getCurrentTextColor());
                assertEquals(before + (pick == k ? 1 : 0), a.score);
                assertEquals(pick == k ? R.raw.question_right : R.raw.question_wrong, shadowOf(a.resultPlayer).getSourceResId());
                // The last millisecond reaches one second, which moves to question 2, enables the
                // button and clears colours and checks.
                idle(1);
                assertTrue(a.nextButton.isEnabled());
                assertEquals("Question 2", number());
                for (RadioButton o : opts) {
                    assertEquals(Color.BLACK, o.getCurrentTextColor());
                    assertFalse(o.isChecked());
                }
            }
        }
    }

    @Test
    public void roundEndShowsScoreBandMessageAndSoundThenResets() {
        // Each row holds a score, the expected message and the expected sound. The rows test both
        // edges of every band: 4 and below fails, 5 to 9 is medium, 10 to 14 is kha, and 15 and up
        // is gioi.
        int[][] cases = {{4, R.string.game_thua, R.raw.games_fail}, {5, R.string.game_trungbinh, R.raw.games_medium},
                {9, R.string.game_trungbinh, R.raw.games_medium}, {10, R.string.game_kha, R.raw.games_winer},
                {14, R.string.game_kha, R.raw.games_winer}, {15, R.string.game_gioi, R.raw.games_victory}};
        for (int[] c : cases) {
            // With questionNumber at 20, one tap on next ends the round at once, without waiting
            // for the delay.
            a.questionNumber = 20;
            a.score = c[0];
            a.nextButton.performClick();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Your Score: " + c[0] + " /20", shadowOf(d).getTitle().toString());
            assertEquals(a.getString(c[1]), shadowOf(d).getMessage().toString());
            assertFalse(shadowOf(d).isCancelable());
            assertEquals(c[2], shadowOf(a.resultPlayer).getSourceResId());
            // The reset happens as the dialog opens, before any of its buttons is pressed.
            assertEquals(0, a.score);
            assertEquals(1, a.questionNumber);
        }
    }

    @Test
    public void levelSwitchChangesTextSetAndRestartsCountAndScore() {
        // Hard is switched first, so the later Easy click is a real change and not a click on the
        // default.
        for (int id : new int[]{R.id.radioHard, R.id.radioEasy}) {
            a.score = 3;
            a.questionNumber = 7;
            a.<RadioButton>findViewById(id).performClick();
            assertEquals(0, a.score);
            assertEquals("Question 1", number());
            assertClipPlaying();
            // Easy offers the Vietnamese meanings, Hard the English phrases.
            String want = id == R.id.radioEasy ? a.currentQuestion.question : a.currentQuestion.answer;
            assertEquals(want, opts[a.correctIndex].getText().toString());
        }
    }

    @Test
    public void topicMenuLoadsThatTopicAndRestartsCount() {
        Menu menu = shadowOf(a).getOptionsMenu();
        // The first item is All; every later item i loads the phrases with ids 5i-4 to 5i, so item
        // 3 gives ids 11 to 15.
        assertEquals(24, menu.size()); // All, then topics 1-13 and 31-40 in id order
        for (int i = 0; i < 24; i++) {
            // Answering one question first makes the score 1, so the following 0 shows that
            // picking a topic reset it.
            opts[a.correctIndex].performClick();
            a.nextButton.performClick();
            idle(1000);
            assertEquals(1, a.score);
            assertTrue(a.onOptionsItemSelected(menu.getItem(i)));
            assertEquals(0, a.score);
            assertEquals("Question 1", number());
            // Only the new current question counts as asked after the switch.
            assertEquals(1, a.askedIds.size());
            assertEquals(5, a.questions.size());
            // For All, only the first id being 1 more than a multiple of 5 is checked, followed by
            // a run of five ids.
            int first = i == 0 ? a.questions.get(0).id : 5 * i - 4;
            assertEquals(1, first % 5);
            for (int j = 0; j < 5; j++) assertEquals(first + j, a.questions.get(j).id);
        }
    }

    @Test
    public void backFinishesWithSlide() {
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Back must also set the slide pair as the pending transition: trans_left_to_right for
        // enter and trans_right_to_left for exit.
        assertEquals(R.anim.trans_left_to_right, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.trans_right_to_left, shadowOf(a).getPendingTransitionExitAnimationResourceId());
    }
}
