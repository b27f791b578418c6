// Stand-in for the Google Mobile Ads SDK's readiness settings: a type only.
package unnamed;

public class ReadinessSettings {
}
