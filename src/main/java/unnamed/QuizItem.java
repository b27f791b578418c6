/*
 * Serializable data holder for one phrase row, filled by QuizLoader and passed between screens.
 */
package unnamed;

import java.io.Serializable;

/**
 * One phrase: question is the Vietnamese meaning and answer the English phrase; easyText and
 * hardText are the texts the listening test offers at each level, and soundResId the phrase's clip.
 */
public class QuizItem implements Serializable {
    public int id;
    public String question;
    public String answer;
    public String easyText;
    public String hardText;
    /**
     * A raw resource id found from the clip name in the database; it is 0 when no raw resource has
     * that name.
     */
    public int soundResId;
}
