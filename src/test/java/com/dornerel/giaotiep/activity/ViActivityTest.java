/*
 * Robolectric tests for ViActivity, which lists one topic's phrases according to the ID_CATEGORY
 * extra and takes its title from NAME_ITEM. Two special ids give a favourites list and a search
 * list filtered by a text box. Tapping a row opens RecoderActivity for that phrase, and a long
 * press toggles the phrase as a favourite.
 */
package com.dornerel.giaotiep.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dornerel.giaotiep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViActivityTest {

    static ViActivity open(int topic) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ViActivity.class)
                .putExtra("ID_CATEGORY", topic).putExtra("NAME_ITEM", "Tile " + topic);
        return Robolectric.buildActivity(ViActivity.class, i).setup().get();
    }

    static ListView list(ViActivity a) {
        return a.findViewById(R.id.lvPhrases);
    }

    /**
     * Builds each row through the adapter and reads its second text line, the English answer, so
     * lists are compared by answer.
     */
    static List<String> answers(ViActivity a) {
        List<String> out = new ArrayList<>();
        for (int p = 0; p < a.adapter.getCount(); p++) {
            View row = a.adapter.getView(p, null, list(a));
            out.add(((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        }
        return out;
    }

    static void longPress(ViActivity a, int pos) {
        ListView lv = list(a);
        // Calls the listener directly with no row view and the position as the id, so the listener
        // can rely only on the position.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, pos, pos);
    }

    @Test
    public void topicListsItsPhrasesAndTapOpensRecorderWithTappedPhrase() {
        ViActivity a = open(1);
        assertEquals("Tile 1", a.getTitle().toString());
        assertEquals(View.GONE, a.searchText.getVisibility());
        assertEquals(List.of("Hello", "Good morning", "How are you?", "Nice to meet you", "Goodbye"), answers(a));

        shadowOf(list(a)).performItemClick(1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RecoderActivity.class.getName(), next.getComponent().getClassName());
        // Starting the recorder from the captured intent checks that the extras carry the tapped
        // phrase, not the first one.
        RecoderActivity r = Robolectric.buildActivity(RecoderActivity.class, next).setup().get();
        assertEquals("Chào buổi sáng", r.questionText.getText().toString());
        assertEquals("Good morning", r.answerText.getText().toString());
    }

    @Test
    public void longPressMarksFavouriteWhichTile98ListsAndLongPressAgainUnmarks() {
        longPress(open(3), 1);
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());

        // A fresh activity sees the favourite added by the earlier one, so the mark is stored
        // outside the activity.
        ViActivity fav = open(ViActivity.FAVORITES);
        assertEquals(List.of("Ten"), answers(fav));
        longPress(fav, 0);
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        // The list refreshes at once after removal, without being reopened.
        assertEquals(List.of(), answers(fav));
    }

    @Test
    public void searchFiltersAllPhrasesByQuestionOrAnswerAsUserTypes() {
        ViActivity s = open(ViActivity.SEARCH);
        assertEquals(View.VISIBLE, s.searchText.getVisibility());
        // Each setText filters immediately: "gặp" matches Vietnamese questions and "tomorrow"
        // matches English answers, kept in list order.
        s.searchText.setText("gặp");
        assertEquals(List.of("Nice to meet you", "See you tomorrow", "I need to see a doctor"), answers(s));
        s.searchText.setText("tomorrow");
        assertEquals(List.of("See you tomorrow", "Will it rain tomorrow?"), answers(s));
    }
}
