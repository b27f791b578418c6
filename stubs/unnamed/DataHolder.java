// Stand-in for the Google Mobile Ads SDK's injected data holder: a type only.
package unnamed;

public class DataHolder {
}
