/*
 * Reports availability by delegating each isAvailable call to the ReadinessSource given at
 * construction.
 */
package unnamed;

public class ReadinessCheck {
    public final ReadinessSettings settings;
    public final ReadinessSource source;

    public ReadinessCheck(ReadinessSettings settings, ReadinessSource source) {
        super();
        this.settings = settings;
        this.source = source;
    }

    public final boolean isAvailable() {
        return this.source.isReady();
    }
}
