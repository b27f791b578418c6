// Stand-in for the Google Mobile Ads SDK's closable connection base.
package unnamed;

public abstract class ConnectionBase {
    public abstract void close();
}
