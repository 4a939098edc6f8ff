/*
 * Adapts a TrackerListener to the SoundTrack interface; every control method is a no-op.
 */
package unnamed;

/**
 * Primary track used when the game gives none: each play is reported to the tracker as the
 * event group/sound/volume instead of being heard.
 */
class TrackerAdapter implements SoundTrack {
    private final TrackerListener tracker;

    TrackerAdapter(TrackerListener tracker) {
        this.tracker = tracker;
        // The tracker is initialised once, here in the constructor, before any play call can reach
        // it.
        tracker.init();
    }

    public void play(String sound, String group, float volume) {
        // The float volume is truncated toward zero, so 0.9 is reported as 0 and 2.7 as 2.
        tracker.reportEvent(group, sound, (int) volume);
    }

    public void pause() {}
    public void resume() {}
    public void stop() {}
    public void reset() {}
    public void mute() {}
    public void start() {}

    public boolean skip() {
        return false;
    }

    public boolean isPlaying() {
        return false;
    }
}
