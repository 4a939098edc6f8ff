/*
 * Renderer for the GL surface. It clears to opaque black on creation and sends the first surface
 * size to GameEngine. From then on it calls GameEngine.drawFrame each frame. Frames drawn before
 * the first size change do nothing in the engine, because initialized is still false.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer {

    private boolean initialized;

    public GameRenderer() {
        this.initialized = false;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
       if(initialized){
           GameEngine.getInstance().drawFrame();
       }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Only the first surface size is passed on to the engine
        if(!initialized){
            GameEngine.getInstance().setSurfaceSize(width, height);
            initialized = true;
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }
}
