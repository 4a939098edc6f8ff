/*
 * Holds the integer GameEngine passes as the small icon of scheduled notifications.
 */
package unnamed;

public final class IconResources{
    public static final int ic_launcher = 2130838270;
}
