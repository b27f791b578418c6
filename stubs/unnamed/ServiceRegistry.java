// Stand-in for the Google Mobile Ads SDK's service registry: holds the service component.
package unnamed;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final ServiceComponent component = new ServiceComponent();
}
