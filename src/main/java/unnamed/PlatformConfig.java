package unnamed;

/**
 * The engine's input view settings, handed to PlatformBridge when the engine is initialized.
 */
public class PlatformConfig {
}
