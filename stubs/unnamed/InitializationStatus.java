// Stand-in for the Google Mobile Ads SDK's initialization status: a type only.
package unnamed;

public class InitializationStatus {
}
