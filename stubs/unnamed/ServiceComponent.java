// Stand-in for the Google Mobile Ads SDK's service component: a type only.
package unnamed;

public class ServiceComponent {
}
