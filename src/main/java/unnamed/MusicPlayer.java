/*
 * Plays one looping music track from the app's assets through a single shared MediaPlayer, created
 * on first use.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

public class MusicPlayer {
    private static MediaPlayer player;


    public static void createPlayer() {
      player = new MediaPlayer();
      player.reset();
    }

    public static void setVolume(float value) {

    }

    /**
     * Every call stops and resets the player first, so a new track replaces the old one. With no
     * activity, the call returns before that and current music keeps playing. Errors while opening
     * or starting are printed and leave the player reset.
     */
    public static void play(String musicPath){
      if (player == null) createPlayer();
      if (GameEngine.getInstance().getActivity() == null)
        return;
      if (player.isPlaying()) {
        try {
          player.stop();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      player.reset();
      // A path of one character or less only stops the current music
      if (musicPath.length() > 1){
          AssetManager asset = GameEngine.getInstance().getActivity().getAssets();
          try {
            AssetFileDescriptor descriptor = asset.openFd(musicPath);
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            player.prepare();
            player.setLooping(true);
            player.start();
            descriptor.close();
          } catch (Exception e) {
            e.printStackTrace();
          }
      }
    }
}
