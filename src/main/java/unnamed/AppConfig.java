/*
 * Each play() opens an asset, prepares and starts a new MediaPlayer, and tracks it until
 * onCompletion or stop() releases it. pause() moves the players that are playing into paused, and
 * resume() restarts exactly those. stop() releases everything and empties both lists.
 */
package unnamed;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.util.ArrayList;

/**
 * The game's primary sound track: each play opens the named sound from the app assets in its own
 * MediaPlayer, which is released when the sound ends.
 */
public class AppConfig implements SoundTrack, MediaPlayer.OnCompletionListener {
    private final Activity activity;
    /**
     * Players started by play() that have not yet completed or been stopped.
     */
    private final ArrayList<MediaPlayer> players = new ArrayList<MediaPlayer>();
    /**
     * Filled by pause() with the players it actually paused; resume() restarts these and nothing
     * else.
     */
    private final ArrayList<MediaPlayer> paused = new ArrayList<MediaPlayer>();

    public AppConfig(Activity activity, RenderView renderView, int track, String appKey) {
        this.activity = activity;
    }

    public void play(String sound, String group, float volume) {
        MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor descriptor = activity.getAssets().openFd(sound);
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // prepare() is synchronous, so play() blocks its caller until the player is ready to
            // start.
            player.prepare();
            player.setVolume(volume, volume);
            player.setOnCompletionListener(this);
            player.start();
            descriptor.close();
            // Added only once started, so a sound that fails to load never enters the list.
            players.add(player);
        } catch (Exception e) {
            // A sound that cannot be loaded is skipped.
            e.printStackTrace();
            player.release();
        }
    }

    /**
     * A finished sound leaves players and is released, so pause(), mute() and stop() no longer
     * touch it.
     */
    public void onCompletion(MediaPlayer player) {
        players.remove(player);
        player.release();
    }

    public void pause() {
        for (MediaPlayer player : players) {
            if (player.isPlaying()) {
                player.pause();
                paused.add(player);
            }
        }
    }

    public void resume() {
        for (MediaPlayer player : paused)
            player.start();
        paused.clear();
    }

    /**
     * Stops and releases every sound.
     */
    public void stop() {
        for (MediaPlayer player : players) {
            player.stop();
            player.release();
        }
        players.clear();
        paused.clear();
    }

    public void reset() {
        stop();
    }

    /**
     * Only current players are silenced; sounds started later use the volume given to play().
     */
    public void mute() {
        for (MediaPlayer player : players)
            player.setVolume(0f, 0f);
    }

    public void start() {
        resume();
    }

    /**
     * Stops this track's sounds; returns false when nothing was playing to skip.
     */
    public boolean skip() {
        boolean playing = isPlaying();
        stop();
        return playing;
    }

    public boolean isPlaying() {
        for (MediaPlayer player : players) {
            if (player.isPlaying())
                return true;
        }
        return false;
    }
}
