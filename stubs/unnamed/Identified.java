// Stand-in for the Google Mobile Ads SDK's identified value: an id and its data.
package unnamed;

public class Identified {
    public final String id;
    public final DataHolder data;

    public Identified(String id, DataHolder data) {
        this.id = id;
        this.data = data;
    }
}
