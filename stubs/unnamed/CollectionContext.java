// Stand-in for the Google Mobile Ads SDK's signal collection context: a type only.
package unnamed;

public class CollectionContext {
}
