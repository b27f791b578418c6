/*
 * Practice screen for one phrase passed in from another activity: it shows the phrase's question
 * and answer, records the user's voice, plays it back, and scores spoken input against the
 * expected answer. onCreate asks for microphone and storage permissions, fixes the recording file
 * path and hands this activity to listener objects for each button. The static playRecording and
 * the instance stopPlayback share playbackPlayer so that at most one playback player is alive. A
 * speech-recognition result returned with request code 116 is compared with the expected answer by
 * similarityScore, an edit-distance measure scaled to 0–10, and the score is shown.
 */
package com.dornerel.giaotiep.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.dornerel.giaotiep.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdRequest;
import unnamed.CloseButtonListener;
import unnamed.MicButtonListener;
import unnamed.NetworkUtil;
import unnamed.PermissionCancelListener;
import unnamed.PermissionRetryListener;
import unnamed.PlaybackCompletionListener;
import unnamed.PlayButtonListener;
import unnamed.QuizItem;
import unnamed.RecordButtonListener;
import unnamed.SpeakButtonListener;
import unnamed.VolumeButtonListener;

public class RecoderActivity extends AppCompatActivity {
    public MediaRecorder recorder;
    /**
     * Current playback player, or null when nothing is playing; playRecording and stopPlayback
     * create and release it.
     */
    public MediaPlayer playbackPlayer;
    public String recordingPath; // Đường dẫn lưu file recording tạm thời
    public boolean isRecording = false;
    /**
     * Replaced in onCreate by the item passed in the launching intent.
     */
    public QuizItem currentItem = new QuizItem();
    public ImageView closeButton;
    public ImageView volumeButton;
    public ImageView recordButton;
    public ImageView playButton;
    public static final int DEFAULT_INDEX=0;
    public boolean micPermitted = false;
    public AdView adView;// khai bao ban quang cao
    public TextView questionText;
    public TextView answerText;
    public TextView scoreText;
    /**
     * Copy of the item's answer; it is the reference string for similarityScore.
     */
    public String expectedText;
    public ImageView micButton;
    public ImageView speakButton;
    // Animation mic
    public AnimationDrawable micAnimation;

    /**
     * RECORD_AUDIO is first because onRequestPermissionsResult looks only at the first grant
     * result.
     */
    public String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recoder);
        // Runtime permission requests exist from API 23; on older versions this step is skipped.
        // Request code 200 is the one handled in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, 200);
        }
        // The recording lives in the app-specific external music directory under a fixed name, so
        // each new recording reuses the same file.
        File externalMusicDir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        File file = new File(externalMusicDir, "temp_recording.3gp");
        recordingPath = file.getAbsolutePath();
        questionText = findViewById(R.id.txtJapanese);
        answerText = findViewById(R.id.txtVietNam);
        scoreText = findViewById(R.id.txtScoreGoogle);
        // The score view stays hidden until a recognition result arrives in onActivityResult.
        scoreText.setVisibility(View.GONE);//Hidden Score
        closeButton = findViewById(R.id.imgClose);
        volumeButton = findViewById(R.id.imgVolume);
        micButton = findViewById(R.id.imgMicro);
        micButton.setBackgroundResource(R.drawable.img_beatiful2);
        micButton.setOnClickListener(new MicButtonListener(RecoderActivity.this)); // Set the click listener
        speakButton = findViewById(R.id.btnSpeak);
        recordButton = findViewById(R.id.btnRecoder);
        playButton = findViewById(R.id.btnPlay);
        speakButton.setOnClickListener(new SpeakButtonListener(RecoderActivity.this));
        // Lấy intent và bundle từ Activity trước đó
        Intent intent = getIntent();
        // The launching activity must put a bundle under "BUNDLE" holding a QuizItem under
        // "ITEM_NOW"; the fields below are read from it without a null check.
        Bundle bundle = intent.getBundleExtra("BUNDLE");
        // Lấy đối tượng Serializable từ bundle
        currentItem = (QuizItem) bundle.getSerializable("ITEM_NOW");
        questionText.setText(currentItem.question);
        answerText.setText(currentItem.answer);
        expectedText = currentItem.answer;
        //On event click
        closeButton.setOnClickListener(new CloseButtonListener(RecoderActivity.this));
        // Every listener object receives this activity, so they can reach its public fields and
        // methods.
        recordButton.setOnClickListener(new RecordButtonListener(RecoderActivity.this));
        playButton.setOnClickListener(new PlayButtonListener(RecoderActivity.this));
        volumeButton.setOnClickListener(new VolumeButtonListener(RecoderActivity.this));
        // Banner ad
        adView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);
        // Show banner ads when we have internet.
        if (NetworkUtil.isNetworkAvailable(this)) {
            adView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops any earlier playback first, so starting again restarts from the beginning rather than
     * overlapping.
     */
    public static void playRecording(RecoderActivity activity) {
        activity.stopPlayback();
        activity.playButton.setEnabled(true);
        activity.playbackPlayer = new MediaPlayer();
        try {
            activity.playbackPlayer.setDataSource(activity.recordingPath);
            // Any failure, such as no recording existing yet, lands in the catch, which releases
            // the player that could not play and shows the toast.
            activity.playbackPlayer.prepare();
            // Playback starts only after prepare has succeeded; the icons then switch to pause and
            // volume-up, and the completion listener takes over when the audio ends.
            activity.playbackPlayer.start();
            activity.playButton.setImageResource(R.drawable.ic_pause_footer); // Set pause icon
            activity.volumeButton.setImageResource(R.drawable.ic_action_volume_up);
            activity.playbackPlayer.setOnCompletionListener(new PlaybackCompletionListener(activity));
        } catch (Exception e) {
            // The player is nulled after release, so a later stopPlayback does not touch a
            // released player.
            activity.playbackPlayer.release();
            activity.playbackPlayer = null;
            activity.playButton.setImageResource(R.drawable.ic_play_footer); // Reset play icon
            Toast.makeText(activity, "Please record your voice fisrt...", Toast.LENGTH_SHORT).show();
        }
    }

    public final void stopPlayback() {
        // Null-guarded and nulled afterwards, so repeated calls, including the one in onDestroy,
        // are harmless.
        if (playbackPlayer != null) {
            playbackPlayer.stop();
            playbackPlayer.release();
            playbackPlayer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200:
                // Only the microphone result is tested; if it is denied, or the result is empty, a
                // dialog that cannot be cancelled offers Cancel or OK through its two listeners.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission granted
                } else {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle("Note");
                    dialog.setMessage("This app must have permission for recoder and save file recoder to your phone! You must allow 2 permission!");
                    dialog.setCancelable(false);
                    dialog.setNegativeButton("Cancel", new PermissionCancelListener(RecoderActivity.this));
                    dialog.setPositiveButton("OK", new PermissionRetryListener(RecoderActivity.this));
                    AlertDialog alertDialog = dialog.create();
                    alertDialog.show();
                }
                break;
        }
    }

    // Calculate similarity score (simple approach), được rút gọn như sau:
    // Bước 1: Tạo một ma trận khoảng cách
    // Bước 2: Tính toán khoảng cách Levenshtein
    // Bước 3: Tính toán điểm số tương đồng
    public static int similarityScore(String a, String b) {
        // Table cell [i][j] holds the edit distance between the first i characters of a and the
        // first j characters of b.
        int[][] distance = new int[a.length() + 1][b.length() + 1];
        for (int i = 0; i <= a.length(); i++) {
            for (int j = 0; j <= b.length(); j++) {
                if (i == 0) {
                    // The first row and first column are the distances to an empty prefix: j
                    // insertions or i deletions.
                    distance[i][j] = j;
                } else if (j == 0) {
                    distance[i][j] = i;
                } else {
                    if (a.charAt(i - 1) == b.charAt(j - 1)) {
                        distance[i][j] = distance[i - 1][j - 1];
                    } else {
                        // One more than the cheapest of deletion, insertion or substitution;
                        // characters are compared exactly, so case differences count as edits.
                        distance[i][j] = 1 + Math.min(distance[i - 1][j], Math.min(distance[i][j - 1], distance[i - 1][j - 1]));
                    }
                }
            }
        }
        int maxLength = Math.max(a.length(), b.length());
        // The score is (longer length − distance) / longer length × 10, rounded. For example,
        // "hola" against "hora" has distance 1 and length 4, and 7.5 rounds to 8. If both strings
        // are empty, 0f/0f is NaN and Math.round gives 0.
        return Math.round(((float)(maxLength - distance[a.length()][b.length()]) / (float)maxLength) * 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 116 marks a speech-recognition result; any other code is ignored here.
        if (requestCode == 116) {
            if (resultCode == RESULT_OK && null != data) {
                // Only the first entry of the result list is used, both in the toast and in the
                // score below.
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Display scores or handle them as needed
                Toast.makeText(RecoderActivity.this, "You spoken: " + result.get(0) + "\n Score = " + similarityScore(expectedText, result.get(0)), Toast.LENGTH_SHORT).show();
                // Display score in your TextView
                scoreText.setVisibility(View.VISIBLE);
                scoreText.setText("" + similarityScore(expectedText, result.get(0)));
                // Switching the mic background signals that a result has arrived; onCreate set the
                // other image.
                micButton.setBackgroundResource(R.drawable.img_beatiful);
            }
        }
    }

    /** Actions on destroy **/
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Releases any active playback player when the screen is destroyed.
        stopPlayback();
        super.onDestroy();
    }

    /** Actions on resume **/
    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    /** Actions on pause **/
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
}
