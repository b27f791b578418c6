// Stand-in for the Google Mobile Ads SDK's signals message builder: holds the message being built.
package unnamed;

public class MessageBuilder {
    public SignalsMessage message = new SignalsMessage();
    public boolean mutable;

    public void ensureMutable() {
        mutable = true;
    }
}
