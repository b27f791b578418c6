package unnamed;

/**
 * Starts the StringBuilder that the screens append their texts to.
 */
public final class TextBuilderFactory {
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
