// Stand-in for the Google Mobile Ads SDK's signals message: holds one long value.
package unnamed;

public class SignalsMessage {
    public long longValue;

    public static void setLongValue(SignalsMessage message, long value) {
        message.longValue = value;
    }
}
