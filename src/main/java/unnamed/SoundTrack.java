/*
 * Methods a track must provide: play takes a sound name, a group and a volume, and skip and
 * isPlaying answer with a boolean.
 */
package unnamed;

/**
 * One playback track of SoundManager; play gets the volume already multiplied by 6.
 */
public interface SoundTrack {
    void play(String sound, String group, float volume);
    void pause();
    void resume();
    void stop();
    void reset();
    void mute();
    void start();
    /**
     * Returns false when the secondary track should be skipped too.
     */
    boolean skip();
    boolean isPlaying();
}
