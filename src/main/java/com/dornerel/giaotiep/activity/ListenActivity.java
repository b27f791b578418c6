/*
 * Runs a listening quiz. A topic's question list is loaded, then each turn plays one item's sound
 * and shows four item texts as choices, and the Next button grades the choice, colours the answers
 * and schedules the following question. showNextQuestion, the grading listener and the level and
 * topic handlers all share questions, askedIds, correctIndex, questionNumber and score, and the
 * level and topic handlers reset the round counters before calling showNextQuestion. After the
 * twentieth graded answer a result dialog appears instead of the next question. The question clip
 * player is released on the next play or in onDestroy, while answer and result clips release
 * themselves when they complete.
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
import java.util.Arrays;
import java.util.Random;
import java.util.Vector;

import unnamed.AdRequest;
import unnamed.DatabaseCopier;
import unnamed.DialogHelper;
import unnamed.HomeListener;
import unnamed.NewGameListener2;
import unnamed.QuizItem;
import unnamed.QuizLoader;
import unnamed.RateAppListener;

/**
 * All quiz state lives in these fields and onCreate reads nothing back from savedInstanceState, so
 * a recreated activity starts a new round on a newly drawn random topic.
 */
public class ListenActivity extends AppCompatActivity {

	/**
	 * Sound Player
	 */
	public MediaPlayer soundPlayer, resultPlayer;
	/**
	 * List questions
	 */
	public ArrayList<QuizItem> questions;
	/**
	 * The current question
	 */
	public QuizItem currentQuestion;
	/**
	 * Save current question index
	 */
	public int currentIndex = -1;
	/**
	 * Ids of the questions already asked
	 */
	public ArrayList<Integer> askedIds = new ArrayList<>();

	// Position (0 to 3) of the correct answer
	public int correctIndex;
	/**
	 * Views
	 */
	public RadioGroup answerGroup, levelGroup;
	/**
	 * The four option buttons stand for positions 0 to 3 of the items drawn in showNextQuestion,
	 * matching correctIndex. easyButton's checked state is read on every draw to choose easyText
	 * or hardText for all four.
	 */
	public RadioButton optionA, optionB, optionC, optionD, easyButton;
	/**
	 * nextButton grades the current answer and then, after a delay, moves on; soundButton replays
	 * the current clip, and its background shows whether a clip is playing.
	 */
	public Button nextButton, soundButton;
	/**
	 * Save question number
	 */
	public TextView numberOfQuestionsView;

	/**
	 * Used only as ZERO + 1 when the question count restarts after a finished round.
	 */
	public static final int ZERO = 0;

	// Save number question
	public int questionNumber = 1;
	// Save if user choice correct answer
	public int score = 0;
	/**
	 * Ads View
	 */
	public AdView adView;

	/**
	 * Leaves the quiz at once with no confirmation; the transition is set right after finish so
	 * that the slide animation applies to this exit.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.trans_left_to_right,
				R.anim.trans_right_to_left);
		AnimationUtils.onExit();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listen);

		// The database is copied before loadQuestions runs its QuizLoader query; if copying throws
		// IOException the stack trace is printed and setup carries on anyway.
		DatabaseCopier copy = new DatabaseCopier(this);
		try {
			copy.copyDatabase();
		} catch (IOException e1) {
            e1.printStackTrace();
		}
		/** Linking views */
		numberOfQuestionsView = (TextView) findViewById(R.id.txtNumberOfQuestions);
		TextView questionView = (TextView) findViewById(R.id.txtQuestion);
		answerGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		optionA = (RadioButton) findViewById(R.id.radio0);
		optionB = (RadioButton) findViewById(R.id.radio1);
		optionC = (RadioButton) findViewById(R.id.radio2);
		optionD = (RadioButton) findViewById(R.id.radio3);
		nextButton = (Button) findViewById(R.id.btnNext);
		nextButton.setOnClickListener(nextClickListener);
		soundButton = (Button) findViewById(R.id.btnSound);
		soundButton.setOnClickListener(soundClickListener);
		levelGroup = (RadioGroup) findViewById(R.id.rdGroup);
		easyButton = (RadioButton) findViewById(R.id.radioEasy);
		RadioButton hardButton = (RadioButton) findViewById(R.id.radioHard);
		// Setting the listener does not fire it; only a later change of level by the user calls
		// showNextQuestion through it.
		levelGroup.setOnCheckedChangeListener(levelChangeListener);
		// Load the questions of a random topic
		questions = loadQuestions();

		// Begin Ads Adview
		adView = (AdView) findViewById(R.id.adView);
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		// An empty builder is wrapped into the request, which is loaded into the banner straight
		// away.
		AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);
		// End Ads Adview

		getSupportActionBar().setTitle(R.string.title_Listen);
		// The first question needs the list loaded and every view linked above, because
		// showNextQuestion writes to the option buttons and plays the clip immediately.
		showNextQuestion();
	}

	/*
	 * Pause the ad view while the activity is in the background.
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause() {
		// The banner is paused before super.onPause and resumed before super.onResume; the null
		// check covers a banner that was never linked.
		if(adView != null){
			adView.pause();
		}
		super.onPause();
	}
	/**
	 * Resume the ad view when the activity comes back.
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {
		if(adView != null){
			adView.resume();
		}
		super.onResume();
	}
	/**
	 * When activity is going to destroy
	 */
	@Override
	public void onDestroy() {
		// Stops and releases the question clip so it does not outlive the screen. resultPlayer is
		// left alone here because each answer or result clip releases itself when it completes.
		if (soundPlayer != null) {
			soundPlayer.stop();
			soundPlayer.release();
			soundPlayer = null;
		}
		if(adView != null){
			adView.destroy();
		}
		super.onDestroy();
	}

	/*
	 * This code Listen to the user selection, when user choose level. Easy or
	 * Hard.
	 */
	public RadioGroup.OnCheckedChangeListener levelChangeListener = new RadioGroup.OnCheckedChangeListener() {

		// Changing level restarts the question count and score but keeps askedIds, so
		// questions already asked are not repeated. easyButton decides which text set
		// showNextQuestion uses.
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			/**
			 * When user turn level, we need to although initial the count game
			 * leading to the concordance between the count and question
			 * count will start again from beginning
			 */
			score = 0;
			// Question come bake begin Number 1
			questionNumber = 1;
			// Draws a fresh question, so the options switch to the newly chosen level's text at
			// once.
			showNextQuestion();

		}

	};

	/*
	 * Show the question number and the next question with four answers
	 */
	public final void showNextQuestion() {

		// Clearing the selection first means the grading in nextClickListener sees only what the
		// user picks for this new question.
		answerGroup.clearCheck();
		// make all initial color to black
		optionA.setTextColor(Color.BLACK);
		optionB.setTextColor(Color.BLACK);
		optionC.setTextColor(Color.BLACK);
		optionD.setTextColor(Color.BLACK);
		// Next, turned off after the last answer so that it is graded once, works again here.
		nextButton.setEnabled(true);
		// Show number
		numberOfQuestionsView.setText("Question " + questionNumber + "");
		Random r = new Random();
		// correctIndex is fixed before the retry loop, so every retry puts the answer at the same
		// position. For example, correctIndex 2 makes optionC the right choice, and
		// currentQuestion becomes the item at indexes.get(2).
		correctIndex = r.nextInt(4);
		int questionIndex;
		// The whole draw is repeated while the answer's id is already in askedIds. Because
		// askedIds is emptied when it reaches questions.size(), at most size - 1 ids are kept
		// between calls, so with distinct ids some item is always still unasked.
		do {
			Vector<Integer> indexes = new Vector<Integer>();
			Random random = new Random();

			/**
			 * Pick 4 different questions
			 */
			int j = 0;
			// Draws positions until four distinct ones are held, so questions must hold at least
			// four items for this loop to finish. Example: the draws 5, 9, 5, 2, 7 keep 5, 9, 2
			// and 7.
			while (j < 4) {
				int index = random.nextInt(questions.size());
				if (!indexes.contains(index)) {
					j++;
					indexes.add(index);
				}
			}
			// Randomize the current question that needs answer
			currentQuestion = questions.get(indexes.get(correctIndex));
			// Play Sound
			playSound(currentQuestion);
			// The clip plays on every retry, but playSound stops the previous player first, so
			// only the accepted question's clip keeps playing.
			if (easyButton.isChecked()) {
				optionA.setText(questions.get(indexes.get(0)).easyText);
				optionB.setText(questions.get(indexes.get(1)).easyText);
				optionC.setText(questions.get(indexes.get(2)).easyText);
				optionD.setText(questions.get(indexes.get(3)).easyText);
			} else {
				optionA.setText(questions.get(indexes.get(0)).hardText);
				optionB.setText(questions.get(indexes.get(1)).hardText);
				optionC.setText(questions.get(indexes.get(2)).hardText);
				optionD.setText(questions.get(indexes.get(3)).hardText);
			}

			// currentIndex is the list position of the item whose clip is playing, and the loop
			// condition looks up that item's id.
			currentIndex = indexes.get(correctIndex);
		} while (askedIds.contains(questions.get(currentIndex).id));

		// askedIds holds QuizItem ids, not list positions.
		askedIds.add(questions.get(currentIndex).id);

		// Once every item's id has been recorded, the history is emptied so the next call can
		// choose from the whole list again; with 30 distinct items, the 30th recorded id triggers
		// the clear.
		if (askedIds.size() >= questions.size())
			askedIds.clear();
	}

	/**
	 * *********************************************
	 * ***************** LISTENERS *****************
	 * *********************************************
	 */

	/*
	 * Listen to the soundButton clicking
	 */
	public View.OnClickListener soundClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Replays by building a new player through playSound instead of rewinding the existing
			// one.
			playSound(currentQuestion);
		}
	};

	/**
	 * Play the sound of a question
	 */
	public final void playSound(QuizItem item) {
		// Any earlier clip is stopped and released first, so at most one question clip plays and
		// soundPlayer holds the only live one.
		if (soundPlayer != null) {
			soundPlayer.stop();
			soundPlayer.release();
			soundPlayer = null;
		}
		soundPlayer = MediaPlayer.create(getApplicationContext(), item.soundResId);
		soundButton.setBackgroundResource(R.drawable.btn_sound_playing);
		soundPlayer.start();
		// The completion listener only restores the button background. The player stays allocated
		// until the next playSound or onDestroy releases it.
		soundPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				soundButton.setBackgroundResource(R.drawable.btn_sound_start);
			}
		});
	}

	/*
	 * Listen to the nextButton clicking
	 */
	public View.OnClickListener nextClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// When user clicking result
			switch (correctIndex) {
			case 0:
				// Make highlight Answer correct
				optionA.setTextColor(Color.GREEN);
				// If user chose wrong
				if (!optionA.isChecked()) {
					playAnswerSound(false);
					highlightWrongAnswer(optionB, optionC, optionD);
				} else {
					++score;
					playAnswerSound(true);
				}
				break;

			case 1:
				// Make highlight Answer correct
				optionB.setTextColor(Color.GREEN);
				if (!optionB.isChecked()) {
					playAnswerSound(false);
					highlightWrongAnswer(optionA, optionC, optionD);
				} else {
					++score;
					playAnswerSound(true);
				}
				break;
			case 2:
				// Make highlight Answer correct
				optionC.setTextColor(Color.GREEN);
				if (!optionC.isChecked()) {
					playAnswerSound(false);
					highlightWrongAnswer(optionA, optionB, optionD);
				} else {
					++score;
					playAnswerSound(true);
				}
				break;
			case 3:
				// Make highlight Answer correct
				optionD.setTextColor(Color.GREEN);
				if (!optionD.isChecked()) {
					playAnswerSound(false);
					highlightWrongAnswer(optionA, optionB, optionC);
				} else {
					++score;
					playAnswerSound(true);
				}
				break;

			default:
				break;
			}
			// questionNumber rises after every graded answer; the answer to question 20 takes it
			// to 21 and ends the round.
			++questionNumber;
			/**
			 * After 20 questions, show the score and start the count again
			 * from the beginning
			 */
			if (questionNumber == 21) {

				// Play the right answer sound
				playAnswerSound(true);
				// On this path playAnswerSound(true) has just run even after a wrong answer, so
				// two clips may overlap; each releases itself when done.
				questionNumber = ZERO + 1;

				// Show Dialog when player completed
				DialogHelper.GameDialogBuilder builder = new DialogHelper.GameDialogBuilder(ListenActivity.this);
				// Title, icon, cancel flag and button texts are written straight into the
				// builder's params. mCancelable false means a back press or a touch outside does
				// not dismiss the dialog.
				AlertController.AlertParams params = builder.params;
				params.mIconId = R.mipmap.icon_learn_spanish_offline;

				String mScore = "Your Score: " + score + " /20";
				params.mTitle = mScore;
				params.mCancelable = false;

				// The four bands cover every score from 0 to 20 without overlap: 0-4 plays result
				// 1, 5-9 result 2, 10-14 result 3 and 15-20 result 4. For example, a score of 12
				// sets game_kha and plays sound 3.
				if (score < 5) {
					builder.setMessage(R.string.game_thua);
					playResultSound(1);
				}
				if (score >= 5 && score < 10) {
					builder.setMessage(R.string.game_trungbinh);
					playResultSound(2);
				}
				if (score >= 10 && score < 15) {
					builder.setMessage(R.string.game_kha);
					playResultSound(3);
				}
				if (score >= 15) {
					builder.setMessage(R.string.game_gioi);
					playResultSound(4);
				}
				// Show button new game
				NewGameListener2 newGameClick = new NewGameListener2(ListenActivity.this);
				params.mPositiveButtonText = "New Game";
				params.mPositiveButtonListener = newGameClick;
				// END

				// Show button exit
                HomeListener homeClick = new HomeListener(ListenActivity.this);
				params.mNegativeButtonText = "Home";
				params.mNegativeButtonListener = homeClick;
				// END

				// Show button rate
                RateAppListener rateClick = new RateAppListener(ListenActivity.this);
				params.mNeutralButtonText = "Rate For App";
				params.mNeutralButtonListener = rateClick;
				// END
				DialogHelper dialog = builder.create();
				// score is zeroed only after the dialog is shown; the title string has already
				// captured the final value.
				dialog.show();

				// Make score zero to new game
				score = 0;
			} else {
				// Show next question
				Handler handle = new Handler();
				nextButton.setEnabled(false);
				// The 1000 ms delay keeps the green and red highlights visible until
				// showNextQuestion clears them.
				handle.postDelayed(new DelayedNextQuestion(), 1000);
			}

		}
	};

	/**
	 * A delay between questions
	 */
	public class DelayedNextQuestion implements Runnable {
		@Override
		public void run() {
			// After onDestroy no clip is started, since nothing would release its player.
			if (!isDestroyed()) {
				showNextQuestion();
			}
		}
	}

	/**
	 * Color red for the wrong answer the user chose
	 */
	public final void highlightWrongAnswer(RadioButton a, RadioButton b, RadioButton c) {
		// Callers pass the three options other than the correct one. The RadioGroup allows at most
		// one checked option, so only that one turns red, and nothing changes if none is checked.
		if (a.isChecked())
			a.setTextColor(Color.RED);
		else if (b.isChecked())
			b.setTextColor(Color.RED);
		else if (c.isChecked())
			c.setTextColor(Color.RED);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_question, menu);
		// The inflated menu_question items are handled in onOptionsItemSelected.
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * When user changes the question topic
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every topic case resets the question number and score, loads that topic's list and clears
		// askedIds, so the new list starts with no question marked as asked. The topic numbers
		// are the same set loadQuestions picks from.
		QuizLoader quiz = new QuizLoader(ListenActivity.this);
		// score is reset before the switch, so it is zeroed even when the item falls through to
		// the superclass.
		score = 0;
		switch (item.getItemId()) {
			// All draws a random topic through loadQuestions rather than combining the topics, so
			// each selection may load a different list.
			case R.id.menu_All:
				// Each case flips the item's checked mark; the mark has no effect on which list is
				// loaded.
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = loadQuestions();
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Greeting:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 1);
				askedIds.clear();
				showNextQuestion();
				return true;
			case R.id.menu_Conversation:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 2);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Number:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 3);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Date:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 4);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Directions:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 5);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Accommodation:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 6);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Eating_Out:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 7);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Shopping:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 8);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Countries:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 9);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Family:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 10);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Dating:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 11);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Emergency:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 12);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Feeling_Sick:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 13);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Weather:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 31);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Car:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 32);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Work:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 33);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Interview:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 34);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Feeling:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 35);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Frequent:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 36);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Introductions:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 37);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Problems:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 38);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Question:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 39);
				askedIds.clear();
				showNextQuestion();
				return true;

			case R.id.menu_Transport:
				if (item.isChecked()) {
					item.setChecked(false);
				} else {
					item.setChecked(true);
				}
				questionNumber = 1;
				questions = quiz.getQuestions(ListenActivity.this, 40);
				askedIds.clear();
				showNextQuestion();
				return true;
			// Items not listed here go to the superclass's handling.
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Load the questions of a random topic
	 */
	public final ArrayList<QuizItem> loadQuestions() {

		// items starts empty and only the default branch would leave it empty, but every value in
		// arrList has a case.
		ArrayList<QuizItem> items = new ArrayList<QuizItem>();
		QuizLoader quiz = new QuizLoader(ListenActivity.this);

		// These 23 topic ids are the same ones used by the menu cases; 14 to 30 are not among
		// them.
		ArrayList<Integer> arrList = new ArrayList<Integer>(Arrays.asList(1,2,3,4,5,6,7,8,9,10,11,12,13,31,32,33,34,35,36,37,38,39,40));
		Random r = new Random();
		// rd is a list position from 0 to 22, not a topic id. For example, rd 13 gives id 31,
		// because positions 0 to 12 hold ids 1 to 13.
		int rd = r.nextInt(arrList.size());
		int id = arrList.get(rd);
		switch (id) {
			case 1:
				items = quiz.getQuestions(ListenActivity.this, 1);
				break;
			case 2:
				items = quiz.getQuestions(ListenActivity.this, 2);
				break;
			case 3:
				items = quiz.getQuestions(ListenActivity.this, 3);
				break;
			case 4:
				items = quiz.getQuestions(ListenActivity.this, 4);
				break;
			case 5:
				items = quiz.getQuestions(ListenActivity.this, 5);
				break;
			case 6:
				items = quiz.getQuestions(ListenActivity.this, 6);
				break;
			case 7:
				items = quiz.getQuestions(ListenActivity.this, 7);
				break;
			case 8:
				items = quiz.getQuestions(ListenActivity.this, 8);
				break;
			case 9:
				items = quiz.getQuestions(ListenActivity.this, 9);
				break;
			case 10:
				items = quiz.getQuestions(ListenActivity.this, 10);
				break;
			case 11:
				items = quiz.getQuestions(ListenActivity.this, 11);
				break;
			case 12:
				items = quiz.getQuestions(ListenActivity.this, 12);
				break;
			case 13:
				items = quiz.getQuestions(ListenActivity.this, 13);
				break;
			case 31:
				items = quiz.getQuestions(ListenActivity.this, 31);
				break;
			case 32:
				items = quiz.getQuestions(ListenActivity.this, 32);
				break;
			case 33:
				items = quiz.getQuestions(ListenActivity.this, 33);
				break;
			case 34:
				items = quiz.getQuestions(ListenActivity.this, 34);
				break;
			case 35:
				items = quiz.getQuestions(ListenActivity.this, 35);
				break;
			case 36:
				items = quiz.getQuestions(ListenActivity.this, 36);
				break;
			case 37:
				items = quiz.getQuestions(ListenActivity.this, 37);
				break;
			case 38:
				items = quiz.getQuestions(ListenActivity.this, 38);
				break;
			case 39:
				items = quiz.getQuestions(ListenActivity.this, 39);
				break;
			case 40:
				items = quiz.getQuestions(ListenActivity.this, 40);
				break;
			default:
				break;
		}

		return items;
	}

	/**
	 * Play the game over sound for the score level
	 */
	public final void playResultSound(int res) {
		// res is the score band chosen in nextClickListener, from 1 (lowest) to 4 (highest), and
		// each case creates a new player.
		switch (res) {
		case 4:
			resultPlayer = MediaPlayer.create(getApplicationContext(),
					R.raw.games_victory);
			break;
		case 3:
			resultPlayer = MediaPlayer.create(getApplicationContext(),
					R.raw.games_winer);
			break;
		case 2:
			resultPlayer = MediaPlayer.create(getApplicationContext(),
					R.raw.games_medium);
			break;
		case 1:
			resultPlayer = MediaPlayer.create(getApplicationContext(),
					R.raw.games_fail);
			break;
		}
		resultPlayer.start();
		// The completion listener releases that player. The field keeps only the latest player, so
		// an earlier one may still be playing when it is reassigned.
		resultPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
	}

	/**
	 * Make sound question
	 * 
	 * @param checkAnswer true plays the right answer sound, false the wrong one
	 */
	public final void playAnswerSound(boolean checkAnswer) {
		// Called once per graded answer, and a second time with true when the round ends; every
		// call creates a new player.
		if (checkAnswer) {
			resultPlayer = MediaPlayer.create(getApplicationContext(),
					R.raw.question_right);
		} else {
			resultPlayer = MediaPlayer.create(getApplicationContext(),
					R.raw.question_wrong);
		}
		resultPlayer.start();
		resultPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
	}
}
