// Stand-in for the Google Mobile Ads SDK's correlation state: a type only.
package unnamed;

public class CorrelationState {
}
