// Stand-in for the Google Mobile Ads SDK's float setting target.
package unnamed;

public interface FloatTarget {
    void setFloat(float value);
}
