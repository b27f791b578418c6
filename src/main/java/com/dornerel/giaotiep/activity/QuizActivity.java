/*
 * Runs a 20-question multiple-choice quiz whose items come from one category, either picked at
 * random or chosen from the options menu. showQuestion draws four distinct items and shows one
 * item's question, with the four items' answers as the options. The Next listener grades the
 * checked option, colours the right and wrong answers and plays a sound. It then either schedules
 * the next question after one second or, after the twentieth answer, shows a score dialog. The
 * shared fields score, questionNumber, correctIndex, quizItems and askedIds carry the game state
 * between these callbacks, and the menu handler resets them when the category changes.
 */
package com.dornerel.giaotiep.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.dornerel.giaotiep.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

import unnamed.AdRequest;
import unnamed.DatabaseCopier;
import unnamed.DialogHelper;
import unnamed.HomeListener;
import unnamed.NewGameListener;
import unnamed.QuizItem;
import unnamed.QuizLoader;
import unnamed.RateAppListener;

public class QuizActivity extends AppCompatActivity {
    public TextView numberText;
    public TextView questionText;
    public RadioGroup answerGroup;
    public RadioButton option0;
    public RadioButton option1;
    public RadioButton option2;
    public RadioButton option3;
    public Button nextButton;
    /**
     * Number of correct answers in the current 20-question round; it rises by one per correctly
     * graded question and returns to 0 after the result dialog or a category change.
     */
    public int score = 0;
    /**
     * Which radio button, 0 to 3, holds the right answer for the question on screen; showQuestion
     * sets it and the Next listener reads it to grade.
     */
    public int correctIndex;
    /**
     * Number of the question on screen, 1 to 20; the listener increments it after grading, and it
     * is reset to 1 once it reaches 21.
     */
    public int questionNumber = 1;
    /**
     * Holds the most recently created sound player; each sound method replaces it, and each player
     * releases itself when its sound completes.
     */
    public MediaPlayer player;
    /**
     * Items of the current category; showQuestion indexes into it, so it must be loaded before the
     * first call.
     */
    public ArrayList<QuizItem> quizItems;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Index into quizItems, not an id; askedIds is fed from the id of the item at this index.
     */
    public int lastQuestionIndex = -1; // Lưu vị trí của câu hỏi gần nhất
    public AdView adView;// khai bao ban quangcao
    public ArrayList<Integer> askedIds = new ArrayList<>(); // Danh sách ID câu hỏi đã hỏi

    @Override
    public void onBackPressed() {
        // The transition override comes right after finish so that it applies to this activity's
        // exit animation.
        finish();
        overridePendingTransition(R.anim.trans_left_to_right, R.anim.trans_right_to_left);
        AnimationUtils.onExit();
    }

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        //Copy database
        DatabaseCopier databaseCopier = new DatabaseCopier(this);
        // A failed copy is only printed to the log, and startup carries on to load questions
        // anyway.
        try {
            databaseCopier.copyDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        numberText = findViewById(R.id.txtNumberOfQuestions);
        questionText = findViewById(R.id.txtQuestion);
        answerGroup = findViewById(R.id.radioGroup1);
        option0 = findViewById(R.id.radio0);
        option1 = findViewById(R.id.radio1);
        option2 = findViewById(R.id.radio2);
        option3 =  findViewById(R.id.radio3);
        nextButton =  findViewById(R.id.btnNext);
        nextButton.setOnClickListener(nextClickListener);
        // Loading happens here, before showQuestion at the end of onCreate, because showQuestion
        // reads quizItems.size() and items from it.
        quizItems = loadQuestions();
        // Banner ad
        adView =  findViewById(R.id.adView);
        // The builder is passed to the AdRequest constructor, and the resulting request is handed
        // to the banner view to load.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);

        //change Title Actionbar
        getSupportActionBar().setTitle(R.string.title_Quiz);
        // Shows question 1 with the randomly picked category.
        showQuestion();
    }

    public final void showQuestion() {
        answerGroup.clearCheck();
        // Đặt lại màu sắc mặc định
        option0.setTextColor(Color.BLACK);
        option1.setTextColor(Color.BLACK);
        option2.setTextColor(Color.BLACK);
        option3.setTextColor(Color.BLACK);
        // Next, turned off after the last answer so that it is graded once, works again here.
        nextButton.setEnabled(true);

        numberText.setText("Question " + questionNumber + "");
        // The right answer's slot is chosen once per call, before the loop, so a redraw inside the
        // loop keeps the same slot and only changes which items fill it.
        correctIndex = new Random().nextInt(4);

        // Repeats the whole draw until the question item's id is one not yet asked in this pass;
        // each pass overwrites the texts set by the pass before.
        do {
            Random rand = new Random();
            Vector<Integer> vector = new Vector<>();
            int count = 0;

            // Rejection sampling: an index already in the vector is drawn again, so the loop ends
            // only when four distinct indices in the range exist, which requires at least four
            // items.
            while (count < 4) {
                int num = rand.nextInt(quizItems.size());
                if (!vector.contains(num)) {
                    count++;
                    vector.add(num);
                }
            }

            // Hiển thị câu hỏi và các câu trả lời
            questionText.setText(quizItems.get(vector.get(correctIndex)).question);
            // Each option shows the answer of its drawn item, so the slot at correctIndex shows
            // the question item's own answer. For example, with vector [5, 12, 0, 7] and
            // correctIndex 2, the question comes from item 12 and option2 shows item 12's answer.
            option0.setText(quizItems.get(vector.get(0)).answer);
            option1.setText(quizItems.get(vector.get(1)).answer);
            option2.setText(quizItems.get(vector.get(2)).answer);
            option3.setText(quizItems.get(vector.get(3)).answer);

            lastQuestionIndex = vector.get(correctIndex);

        } while (askedIds.contains(quizItems.get(lastQuestionIndex).id));
        // Records the id only after the loop has accepted the item, so each pass through the list
        // asks any given id at most once.
        askedIds.add(quizItems.get(lastQuestionIndex).id);

        // Once as many ids have been recorded as there are items, the list is emptied so the next
        // call can draw from all items again. With 30 items, for example, the 31st question starts
        // a fresh pass.
        if (askedIds.size() >= quizItems.size()) {
            askedIds.clear();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_question, menu);
        return super.onCreateOptionsMenu(menu);
    }


    /** Action on menu item click **/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A single loader serves every category case below; each call returns a fresh list for the
        // given category number.
        QuizLoader quizLoader = new QuizLoader(this);
        int id = item.getItemId();
        // Every category entry restarts at question 1 with score 0, swaps in that category's items and
        // clears askedIds, because ids recorded for the previous set do not apply to the new one.
        score = 0;
        // Each case differs only in where its items come from; the category numbers passed to the
        // loader match the values listed in loadQuestions.
        switch (id) {
            // The "All" entry goes through loadQuestions, which loads one category picked at
            // random, not the union of all categories.
            case R.id.menu_All:
                // Flips the item's checked mark on each selection, so choosing the same entry
                // twice leaves it unchecked even though the questions are reloaded both times.
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = loadQuestions();
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Greeting:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 1);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Conversation:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 2);;
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Number:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 3);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Date:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 4);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Directions:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 5);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Accommodation:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 6);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Eating_Out:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 7);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Shopping:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 8);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Countries:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 9);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Family:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 10);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Dating:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 11);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Emergency:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 12);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Feeling_Sick:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 13);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Weather:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 31);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Car:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 32);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Work:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 33);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Interview:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 34);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Feeling:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 35);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Frequent:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 36);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Introductions:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 37);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Problems:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 38);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Question:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 39);
                askedIds.clear();
                showQuestion();
                return true;
            case R.id.menu_Transport:
                if (item.isChecked()) item.setChecked(false);
                else item.setChecked(true);
                questionNumber = 1;
                quizItems = quizLoader.loadItems(this, 40);
                askedIds.clear();
                showQuestion();
                return true;
            default:
                break;
        }
        // Item ids not matched above, including ones from other menus, are passed to the base
        // class, which decides the return value.
        return super.onOptionsItemSelected(item);
    }

    // Bên trong Activity đó, khởi tạo một đối tượng QuizLoader:
    public final ArrayList<QuizItem> loadQuestions() {
        // This empty list is only an initial value; it is replaced by the loader's result below.
        ArrayList<QuizItem> selectedQuestions = new ArrayList<>();
        QuizLoader quizLoader = new QuizLoader(this);
        // Twenty-three category numbers: 1 to 13, then 31 to 40.
        int[] validCategories = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 31, 32, 33, 34, 35, 36, 37, 38,39,40};
        ArrayList<Integer> categoryList = new ArrayList<>();
        for (int i : validCategories) {
            categoryList.add(i);
        }
        Random random = new Random();
        // Picks a category uniformly. For example, nextInt(23) returning 13 selects 31, the first
        // value after 13.
        int randomCategory = categoryList.get(random.nextInt(categoryList.size()));
        // Only the chosen category's items are returned; no other category is mixed in.
        selectedQuestions = quizLoader.loadItems(this, randomCategory);
        return selectedQuestions;
    }

    // đoạn code để hiển thị một dialog khi người dùng hoàn thành 20 câu hỏi:
    public View.OnClickListener nextClickListener = new View.OnClickListener() {
        // Grades the current question, then either ends the round or moves on; one tap counts as
        // exactly one answered question, even if no option is checked.
        @Override
        public void onClick(View v) {
            // Each case paints the right answer green whether or not it was chosen, then scores it
            // or marks the user's wrong choice red. With no option checked, the answer counts as
            // wrong and nothing turns red.
            switch (correctIndex) {
                case 0:
                    option0.setTextColor(Color.GREEN);
                    if (option0.isChecked()) {
                        score++;
                        playAnswerSound(true);
                    } else {
                        playAnswerSound(false);
                        // Passes the three buttons other than the correct one, so only a wrongly
                        // chosen option can be painted red.
                        highlightWrongAnswer(option1, option2, option3);
                    }
                    break;
                case 1:
                    option1.setTextColor(Color.GREEN);
                    if (option1.isChecked()) {
                        score++;
                        playAnswerSound(true);
                    } else {
                        playAnswerSound(false);
                        highlightWrongAnswer(option0, option2, option3);
                    }
                    break;
                case 2:
                    option2.setTextColor(Color.GREEN);
                    if (option2.isChecked()) {
                        score++;
                        playAnswerSound(true);
                    } else {
                        playAnswerSound(false);
                        highlightWrongAnswer(option0, option1, option3);
                    }
                    break;
                case 3:
                    option3.setTextColor(Color.GREEN);
                    if (option3.isChecked()) {
                        score++;
                        playAnswerSound(true);
                    } else {
                        playAnswerSound(false);
                        highlightWrongAnswer(option0, option1, option2);
                    }
                    break;
            }
            // Counting happens after grading, so reaching 21 means 20 questions have been
            // answered.
            questionNumber++;
            if (questionNumber == 21) {
                // Hiển thị kết quả và thông báo trö choi kết thúc
                playAnswerSound(true);
                // Resetting to 1 here lets the next question count from 1 after the dialog; this
                // branch itself does not call showQuestion.
                questionNumber = 1;
                DialogHelper.GameDialogBuilder dialog = new DialogHelper.GameDialogBuilder(QuizActivity.this);
                // Customize the dialog as needed (set title, message, button click listeners, etc.)
                dialog.params.mIconId = R.mipmap.icon_learn_spanish_offline;
                AlertController.AlertParams params = dialog.params;
                params.mTitle = "Your Score: " + score + " /20";
                // With cancel turned off, the dialog can be left only through one of its three
                // buttons.
                params.mCancelable = false;
                // Four exclusive bands pick both the message and the result sound: 0–4, 5–9, 10–14
                // and 15–20. For example, a score of 12 uses game_kha and sound 3.
                if (score < 5) {
                    dialog.setMessage(R.string.game_thua);
                    playResultSound(1);
                }
                if (score >= 5 && score < 10) {
                    dialog.setMessage(R.string.game_trungbinh);
                    playResultSound(2);
                }
                if (score >= 10 && score < 15) {
                    dialog.setMessage(R.string.game_kha);
                    playResultSound(3);
                }
                if (score >= 15) {
                    dialog.setMessage(R.string.game_gioi);
                    playResultSound(4);
                }
                // The three buttons hand this activity to their listener objects, which carry out
                // New Game, Home and Rate.
                params.mPositiveButtonText = "New Game";
                params.mPositiveButtonListener = new NewGameListener(QuizActivity.this);
                params.mNegativeButtonText = "Home";
                params.mNegativeButtonListener = new HomeListener(QuizActivity.this);
                params.mNeutralButtonText = "Rate For App";
                params.mNeutralButtonListener = new RateAppListener(QuizActivity.this);
                // Show the Performance Feedback dialog
                dialog.create().show();
                // Zeroed after the title string has been built, so the dialog still shows the
                // final score.
                score = 0;
            } else {
                // Sử dụng Handler để chờ 1 khoảng thời gian trước khi hiển thị câu hỏi mới
                Handler handler = new Handler();
                // Disabling the button before the delay stops a second tap from grading the same
                // question again during the one-second wait.
                nextButton.setEnabled(false);
                // Runs NextQuestionTask on this thread's looper after 1000 ms, so the green and
                // red colours stay visible for that time.
                handler.postDelayed(new NextQuestionTask(), 1000);
            }
        }
    };


    /**
     * Runnable posted by the Next listener; an inner class, so it calls this activity's
     * showQuestion directly.
     */
    public class NextQuestionTask implements Runnable {
        @Override
        public void run() {
            // Hiển thị câu hỏi mới
            showQuestion();
        }
    }

    // Phát âm thanh theo kết quả trò chơi
    public final void playResultSound(int result) {
        // Callers pass 1 to 4, worst to best band, and each value maps to one raw sound resource.
        switch (result) {
            case 1:
                player = MediaPlayer.create(getApplicationContext(), R.raw.games_fail);
                break;
            case 2:
                player = MediaPlayer.create(getApplicationContext(), R.raw.games_medium);
                break;
            case 3:
                player = MediaPlayer.create(getApplicationContext(), R.raw.games_winer);
                break;
            case 4:
                player = MediaPlayer.create(getApplicationContext(), R.raw.games_victory);
                break;
        }
        // Start the sound
        player.start();
        // The completion listener releases each player after its sound, so overlapping sounds each
        // free their own player.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    // Phát âm thanh diễn tả kết quả câu trả lời
    public final void playAnswerSound(boolean isCorrect) {
        // Creates a new player from a raw resource on each call, using the application context.
        if (isCorrect) {
            player = MediaPlayer.create(getApplicationContext(), R.raw.question_right);
        } else {
            player = MediaPlayer.create(getApplicationContext(), R.raw.question_wrong);
        }
        // Start the sound
        player.start();
        // Release resources after the sound finishes
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // Frees the native player when this sound ends; the player field may still refer to it
            // afterwards.
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    // Tô màu đỏ cho đáp án sai mà người dùng đã chọn
    public final void highlightWrongAnswer(RadioButton option1, RadioButton option2, RadioButton option3) {
        // Checks in argument order and stops at the first checked button; a radio group allows at
        // most one checked, so at most one turns red.
        if (option1.isChecked()) {
            option1.setTextColor(Color.RED);
            return;
        }
        if (option2.isChecked()) {
            option2.setTextColor(Color.RED);
            return;
        }
        if (option3.isChecked()) {
            option3.setTextColor(Color.RED);
        }

    }

    /** Actions on destroy **/
    @Override
    public void onDestroy() {
        // The banner is destroyed before the base call, for the activity's final teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Actions on resume **/
    @Override
    public void onResume() {
        // The banner's resume and pause follow the activity's lifecycle, each guarded against a
        // missing view.
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    /** Actions on pause **/
    @Override
    public void onPause() {
        // Pausing the banner here matches the resume above.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

}
