/*
 * Robolectric tests for RecoderActivity, opened with one phrase passed as a serialized QuizItem
 * under ITEM_NOW inside a BUNDLE extra. For that phrase the activity offers speech recognition
 * scored against the answer, recording and replaying the user's voice, and playing the phrase's
 * own clip. It also requests microphone and storage permission at start-up. The tests press its
 * buttons, read back its recorder, players and views, and call the static similarity score
 * directly.
 */
package com.dornerel.giaotiep.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;

import com.dornerel.giaotiep.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import unnamed.QuizItem;

@RunWith(RobolectricTestRunner.class)
public class RecoderActivityTest {
    RecoderActivity r;

    @Before
    public void open() {
        // Gives every data source default media info, so prepare succeeds on any path or resource.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        QuizItem item = new QuizItem();
        item.question = "Chào buổi sáng";
        item.answer = "Good morning";
        item.soundResId = R.raw.phrase_2;
        Bundle b = new Bundle();
        b.putSerializable("ITEM_NOW", item);
        // The item goes into a Bundle that becomes the BUNDLE extra, the nesting the activity
        // reads it from.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RecoderActivity.class).putExtra("BUNDLE", b);
        r = Robolectric.buildActivity(RecoderActivity.class, i).setup().get();
    }

    @Test
    public void micSpeechResultIsShownWithItsScoreAndCloseFinishes() {
        assertEquals(View.GONE, r.scoreText.getVisibility());
        r.micButton.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(r).peekNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        // Two candidates are returned; the expected toast and score show that only the first,
        // "Good mornin", is scored against the answer.
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(List.of("Good mornin", "Good morning")));
        shadowOf(r).receiveResult(asked.intent, Activity.RESULT_OK, data);

        assertEquals(View.VISIBLE, r.scoreText.getVisibility());
        assertEquals("9", r.scoreText.getText().toString());
        assertEquals("You spoken: Good mornin\n Score = 9", ShadowToast.getTextOfLatestToast());
        r.closeButton.performClick();
        assertTrue(r.isFinishing());
    }

    @Test
    public void recordsThenPlaysBackMutesUnmutesAndPauses() {
        r.recordButton.performClick();
        // Held locally so the same recorder's state can still be checked after the second click
        // releases it.
        MediaRecorder rec = r.recorder;
        assertTrue(r.isRecording);
        // The recorder writes to the path that playback later reads, which ties the record and
        // play buttons together.
        assertEquals(r.recordingPath, shadowOf(rec).getOutputPath());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(rec).getState());
        r.recordButton.performClick();
        assertFalse(r.isRecording);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(rec).getState());

        // The play button toggles: this press starts playback of the recording, and the press
        // below pauses it.
        r.playButton.performClick();
        MediaPlayer p = r.playbackPlayer;
        assertTrue(p.isPlaying());
        assertEquals(DataSource.toDataSource(r.recordingPath), shadowOf(p).getDataSource());
        // The volume button toggles between silence (0) and full volume (1); only the left channel
        // is checked.
        r.volumeButton.performClick();
        assertEquals(0f, shadowOf(p).getLeftVolume(), 0f);
        r.volumeButton.performClick();
        assertEquals(1f, shadowOf(p).getLeftVolume(), 0f);
        r.playButton.performClick();
        assertFalse(p.isPlaying());
    }

    @Test
    public void speakButtonPlaysThePhraseClip() {
        List<ShadowMediaPlayer> made = new ArrayList<>();
        // The listener collects each player as it is created, so the phrase player, made on
        // demand, can be inspected.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> made.add(shadow));
        r.speakButton.performClick();
        assertEquals(R.raw.phrase_2, made.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, made.get(0).getState());
    }

    @Test
    public void playWithNothingRecordedGivesToastEachTime() {
        // A stop() on a player that was never prepared fails, as it does on a phone.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        // Using the recording path as a source now throws, as it would with nothing recorded yet.
        ShadowMediaPlayer.addException(DataSource.toDataSource(r.recordingPath), new FileNotFoundException());
        r.playButton.performClick();
        assertEquals("Please record your voice fisrt...", ShadowToast.getTextOfLatestToast());
        // The second press must toast again rather than crash on the player left from the first
        // failure.
        r.playButton.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void deniedPermissionShowsNoteWhoseOkAsksAgainAndCancelCloses() {
        // The request is made during setup, before any button is pressed.
        ShadowActivity.PermissionsRequest first = shadowOf(r).getLastRequestedPermission();
        assertEquals(200, first.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                first.requestedPermissions);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        r.onRequestPermissionsResult(200, r.permissions, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A denial shows a note whose OK repeats the request with code 200, so the user can be
        // asked again until they grant or cancel.
        r.onRequestPermissionsResult(200, r.permissions, denied);
        AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("OK", note.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        note.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog button clicks run through the main looper, so it is idled before the new request
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest again = shadowOf(r).getLastRequestedPermission();
        // A different request object shows that OK asked again, rather than returning the setup
        // request.
        assertNotSame(first, again);
        assertEquals(200, again.requestCode);

        r.onRequestPermissionsResult(200, r.permissions, denied);
        note = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cancel", note.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        note.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(note.isShowing());
    }

    @Test
    public void scoreIsTenForEqualZeroForWhollyDifferentAndCaseSensitive() {
        // The expected values agree with ten times one minus the edit distance over the longer
        // length, rounded: kitten to sitting is 3 edits in 7 characters, 10 × 4/7 ≈ 5.7, so 6;
        // Hello to hello is 1 edit in 5, so 8.
        assertEquals(10, RecoderActivity.similarityScore("Good morning", "Good morning"));
        assertEquals(0, RecoderActivity.similarityScore("abc", "wxyz"));
        assertEquals(8, RecoderActivity.similarityScore("Hello", "hello"));
        assertEquals(6, RecoderActivity.similarityScore("kitten", "sitting"));
    }
}
