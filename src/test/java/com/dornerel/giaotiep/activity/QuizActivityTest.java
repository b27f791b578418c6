/*
 * Robolectric tests for QuizActivity's round of twenty multiple-choice questions. Each Next press
 * grades the checked option, colours the options, plays a right or wrong clip and, one second
 * later, shows the following question. After the twentieth, a score dialog picks a message and a
 * sound by score band and resets the round. The tests set the activity's question number, score
 * and correct index directly, so a case can start anywhere in a round.
 */
package com.dornerel.giaotiep.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.Menu;
import android.widget.RadioButton;

import com.dornerel.giaotiep.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import unnamed.QuizItem;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    QuizActivity a;
    RadioButton[] opts;

    @Before
    public void setUp() {
        // Every media source gets default info, so the activity's players can prepare any clip
        // without Robolectric rejecting an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        a = Robolectric.buildActivity(QuizActivity.class).setup().get();
        opts = new RadioButton[]{a.option0, a.option1, a.option2, a.option3};
    }

    /**
     * Advances the main looper's clock and runs any delayed posts that fall due, such as the
     * one-second move to the next question.
     */
    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    String number() {
        return a.numberText.getText().toString();
    }

    /**
     * Question 20 makes this press the last of the round; no option is checked, so no point is
     * added and the dialog shows exactly the given score.
     */
    AlertDialog endRound(int score) {
        a.questionNumber = 20;
        a.score = score;
        a.nextButton.performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void twentyAnswersWithoutRepeatsEndInScoreDialogWhoseButtonsWork() {
        Set<String> asked = new HashSet<>();
        for (int q = 1; q <= 20; q++) {
            assertEquals("Question " + q, number());
            String question = a.questionText.getText().toString();
            // Finds the item whose question is on screen and checks that the option at
            // correctIndex carries that item's answer.
            for (QuizItem i : a.quizItems)
                if (i.question.equals(question)) assertEquals(i.answer, opts[a.correctIndex].getText().toString());
            assertTrue(asked.add(question));
            if (q % 5 == 0) asked.clear(); // a topic has 5 phrases
            opts[a.correctIndex].performClick();
            a.nextButton.performClick();
            idle(1000);
        }
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your Score: 20 /20", shadowOf(d).getTitle().toString());
        assertFalse(shadowOf(d).isCancelable());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dialog button clicks are delivered through the main looper, so it is idled before their
        // effect is checked.
        idle(0);
        assertEquals("Question 1", number());
        assertEquals(0, a.score);
        d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(0);
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.dornerel.giaotiep", rate.getDataString());
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void nextMarksRightGreenWrongPickRedScoresPlaysSoundAndMovesOnAfterOneSecond() {
        for (int k = 0; k < 4; k++) {
            for (int pick = -1; pick < 4; pick++) { // -1: no answer
                // Resetting to question 1 each time means every case should land on Question 2,
                // and forcing correctIndex lets each of the four slots be the right one.
                a.questionNumber = 1;
                a.correctIndex = k;
                if (pick >= 0) opts[pick].performClick();
                int before = a.score;
                a.nextButton.performClick();
                // At 999 ms the advance has not run yet, so the grading colours and the disabled
                // button can still be seen; the next 1 ms reaches the 1000 ms mark.
                idle(999);
                assertFalse(a.nextButton.isEnabled()); // a second tap cannot grade it again
                for (int o = 0; o < 4; o++)
                    assertEquals(o == k ? Color.GREEN : o == pick ? Color.RED : Color.BLACK, opts[o].getCurrentTextColor());
                assertEquals(before + (pick == k ? 1 : 0), a.score);
                assertEquals(pick == k ? R.raw.question_right : R.raw.question_wrong, shadowOf(a.player).getSourceResId());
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
        // Each row holds a score, its message and its clip, chosen on the edges of the bands 0-4,
        // 5-9, 10-14 and 15 up: 9 still gets the medium message, and 10 gets the next one.
        int[][] cases = {{4, R.string.game_thua, R.raw.games_fail}, {5, R.string.game_trungbinh, R.raw.games_medium},
                {9, R.string.game_trungbinh, R.raw.games_medium}, {10, R.string.game_kha, R.raw.games_winer},
                {14, R.string.game_kha, R.raw.games_winer}, {15, R.string.game_gioi, R.raw.games_victory}};
        for (int[] c : cases) {
            AlertDialog d = endRound(c[0]);
            assertEquals("Your Score: " + c[0] + " /20", shadowOf(d).getTitle().toString());
            assertEquals(a.getString(c[1]), shadowOf(d).getMessage().toString());
            assertEquals(c[2], shadowOf(a.player).getSourceResId());
            // The reset happens as the dialog opens, before any button is pressed.
            assertEquals(0, a.score);
            assertEquals(1, a.questionNumber);
        }
    }

    @Test
    public void rateWithoutMarketAppShowsToast() {
        // Robolectric now throws for an intent nothing can handle, so the rate button must fall
        // back to a toast and leave the quiz open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        endRound(0).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void topicMenuLoadsThatTopicAndRestartsCount() {
        Menu menu = shadowOf(a).getOptionsMenu();
        assertEquals(24, menu.size()); // All, then topics 1-13 and 31-40 in id order
        for (int i = 0; i < 24; i++) {
            // A point is scored first, to show that a reload clears the score and not only the
            // counter.
            opts[a.correctIndex].performClick();
            a.nextButton.performClick();
            idle(1000);
            assertEquals(1, a.score);
            assertTrue(a.onOptionsItemSelected(menu.getItem(i)));
            assertEquals(0, a.score);
            assertEquals("Question 1", number());
            assertEquals(1, a.askedIds.size());
            assertEquals(5, a.quizItems.size());
            // The All item loads five items from one topic, so its first id is read from the list;
            // the topic at menu position i loads ids 5i-4 to 5i, so position 3 gives 11 to 15.
            int first = i == 0 ? a.quizItems.get(0).id : 5 * i - 4;
            assertEquals(1, first % 5);
            for (int j = 0; j < 5; j++) assertEquals(first + j, a.quizItems.get(j).id);
        }
    }

    @Test
    public void backFinishesWithSlide() {
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(R.anim.trans_left_to_right, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.trans_right_to_left, shadowOf(a).getPendingTransitionExitAnimationResourceId());
    }
}
