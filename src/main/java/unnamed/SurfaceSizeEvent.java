/*
 * Carries no data of its own; execute only calls initEngine on the GameEngine singleton.
 */
package unnamed;

/**
 * Queued by setSurfaceSize; starts the engine with that size at the next frame.
 */
class SurfaceSizeEvent implements GameEvent {
    public void execute() {
        GameEngine.getInstance().initEngine();
    }
}
