package unnamed;

/**
 * Marks the public OrderDetailHolder constructor; its value is never read.
 */
public final class AccessMarker {
}
