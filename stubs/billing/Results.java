// Stands in for Play Billing's table of fixed results.
package billing;

public final class Results {
    public static final Result ok = of(0, "");
    public static final Result disconnected = of(-1, "Service connection is disconnected.");
    public static final Result timedOut = of(-3, "Timeout communicating with service.");
    public static final Result subscriptionsUnsupported = of(-2, "Client does not support subscriptions.");
    public static final Result extraParamsUnsupported = of(-2, "Client does not support extra params.");
    public static final Result multiItemUnsupported = of(-2, "Client does not support multi-item purchases.");
    public static final Result productDetailsUnsupported = of(-2, "Client does not support ProductDetails.");
    public static final Result offerTokenUnsupported = of(-2, "Client does not support offer tokens.");

    public static Result of(int code, String message) {
        Result r = Result.newBuilder();
        r.responseCode = code;
        r.debugMessage = message;
        return r.build();
    }
}
