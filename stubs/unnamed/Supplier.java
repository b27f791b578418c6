// Stand-in for the Google Mobile Ads SDK's object supplier.
package unnamed;

public interface Supplier {
    Object create();
}
