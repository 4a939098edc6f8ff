/*
 * One-method callback interface that a controller uses to signal its host.
 */
package unnamed;

/**
 * Handed to a controller on attach; the controller calls notifyReady once it can be shown.
 */
public interface ControllerHost {
    void notifyReady();
}
