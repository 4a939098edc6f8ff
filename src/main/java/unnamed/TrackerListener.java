/*
 * Tracker hooks: init plus reportEvent with category, action and an int value; initialize wraps
 * one in a TrackerAdapter when no primary track is given.
 */
package unnamed;

public interface TrackerListener {
    void init();
    void reportEvent(String category, String action, int value);
}
