package unnamed;

/**
 * Marks the public PayResultWebViewClient constructor; its value is never read.
 */
public final class PayWebViewAccess {
}
