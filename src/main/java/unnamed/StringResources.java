/*
 * Holds the integer GameEngine passes to getString for the notification channel name and the
 * default title.
 */
package unnamed;

public final class StringResources{
    public static final int app_name = 2131101187;
}
