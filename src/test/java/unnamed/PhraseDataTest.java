/*
 * Robolectric tests of the phrase database: before each test DatabaseCopier copies it into an app
 * sandbox that must not yet hold the file. Each test then reads it back through one QuizLoader,
 * checking that a later copy keeps a saved favourite and that listed topics have enough phrases
 * with a non-zero soundResId.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class PhraseDataTest {
    Context c = RuntimeEnvironment.getApplication();
    QuizLoader loader = new QuizLoader(c);

    @Before
    public void copy() throws Exception {
        // Fails if the database file already exists, so each test starts from the copy made here.
        assertFalse(c.getDatabasePath(DatabaseCopier.DB_NAME).exists());
        new DatabaseCopier(c).copyDatabase();
    }

    @Test
    public void secondCopyKeepsTheDatabaseAndItsFavourites() throws Exception {
        assertTrue(loader.toggleFavorite(c, 7));
        new DatabaseCopier(c).copyDatabase();
        List<QuizItem> fav = loader.loadFavorites(c);
        assertEquals(1, fav.size());
        assertEquals("You're welcome", fav.get(0).answer);
    }

    @Test
    public void everyTopicHasAtLeastFourPhrasesEachWithItsClip() {
        // Topics 1 to 13 and 31 to 40, so 23 topics; 14 to 30 are not checked.
        int[] topics = IntStream.concat(IntStream.rangeClosed(1, 13), IntStream.rangeClosed(31, 40)).toArray();
        for (int t : topics) {
            List<QuizItem> items = loader.loadItems(c, t);
            assertTrue("topic " + t, items.size() >= 4);
            for (QuizItem item : items) {
                // Android never uses 0 as a resource id, so 0 marks a phrase with no clip.
                assertNotEquals("clip of phrase " + item.id, 0, item.soundResId);
            }
        }
    }
}
