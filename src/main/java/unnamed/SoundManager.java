/*
 * Static front for a shared pair of sound tracks set by setTracks; the primary is required and the
 * secondary optional. The bulk methods act on the primary and then on the secondary if there is
 * one. playSound picks one track per call, while skip and isPlaying favour the primary.
 */
package unnamed;

public class SoundManager {
    private SoundTrack primary = null;
    private SoundTrack secondary = null;
    private static SoundManager instance = new SoundManager();

    public static SoundManager getInstance() {
       return instance;
    }

    /**
     * GameEngine.initialize always passes a non-null primary; pauseAll, resumeAll, stopAll,
     * resetAll, muteAll and playSound call it without checking.
     */
    public static void setTracks(SoundTrack primary, SoundTrack secondary) {
       getInstance().primary = primary;
       getInstance().secondary = secondary;
    }

    public static void playSound(String sound, String group, float volume, int trackPath) {
       SoundTrack player = getInstance().primary;
       // Track 1 and above go to the secondary track when there is one
       if (trackPath >= 1 && getInstance().secondary != null) {
       	player = getInstance().secondary;
       }
       // Volume is multiplied by 6 before reaching the track, so 0.5 becomes 3.0.
       player.play(sound, group, volume * 6.0F);
    }

    public static void pauseAll() {
       getInstance().primary.pause();
       if (getInstance().secondary != null)
       	getInstance().secondary.pause();
    }

    public static void resumeAll() {
       getInstance().primary.resume();
       if (getInstance().secondary != null)
       	getInstance().secondary.resume();
    }

    public static void stopAll() {
       getInstance().primary.stop();
       if (getInstance().secondary != null)
       	getInstance().secondary.stop();
    }

    public static void resetAll() {
       getInstance().primary.reset();
       if (getInstance().secondary != null)
       	getInstance().secondary.reset();
    }

    public static void muteAll() {
       getInstance().primary.mute();
       if (getInstance().secondary != null)
       	getInstance().secondary.mute();
    }

    public static void startAll() {
       getInstance().start();
    }

    public static void skipAll() {
       getInstance().skip();
    }

    public void start() {
       if (this.primary != null)
       	this.primary.start();
       if (this.secondary != null)
       	this.secondary.start();
    }

    public void skip() {
       // The secondary is skipped only when there is no primary or the primary's skip returns
       // false.
       if ((this.primary == null) || (!this.primary.skip())) {
       	if (this.secondary != null)
       		this.secondary.skip();
       }
    }

    /**
     * Reports the primary alone, and false when there is none.
     */
    public boolean isPlaying() {
       if (this.primary != null)
     	  return this.primary.isPlaying();
       return false;
    }
}
