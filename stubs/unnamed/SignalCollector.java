// Stand-in for the Google Mobile Ads SDK's signal collector: a type only.
package unnamed;

public class SignalCollector {
}
