// Stand-in for the Google Mobile Ads SDK's object consumer.
package unnamed;

public interface ObjectConsumer {
    void accept(Object target);
}
