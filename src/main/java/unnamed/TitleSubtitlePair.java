/*
 * Abstract type whose subclasses supply a title and subtitle string.
 */
package unnamed;

public abstract class TitleSubtitlePair {
    public TitleSubtitlePair() {
        super();
    }

    public abstract String getTitle();

    public abstract String getSubtitle();
}
