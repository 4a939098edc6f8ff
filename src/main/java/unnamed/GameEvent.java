/*
 * Single-method interface for queued engine work; each implementation puts its action in execute.
 */
package unnamed;

/**
 * An engine event waiting in pendingEvents; execute runs on the GL thread at the next frame.
 */
interface GameEvent {
    void execute();
}
