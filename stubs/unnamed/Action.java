// Stand-in for the Google Mobile Ads SDK's ad view action: a type only.
package unnamed;

public class Action {
}
