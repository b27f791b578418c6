/*
 * Factory that, on each get call, pulls a String and a DataHolder from its two providers and wraps
 * them in a new Identified.
 */
package unnamed;

public final class IdentifiedProvider implements Factory {
    public final Provider stringProvider;
    public final Provider dataProvider;

    public IdentifiedProvider(Provider stringProvider, Provider dataProvider) {
        super();
        this.stringProvider = stringProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        return new Identified(((String)this.stringProvider.get()), ((DataHolder)this.dataProvider.get()));
    }
}
