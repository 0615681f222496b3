package tnd.sweety.memorygames.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import tnd.sweety.memorygames.MatchUp;

/**
 * Desktop start: a window in the 800:1280 design shape, with no platform services.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Memory Games");
        config.setWindowedMode(600, 960);
        new Lwjgl3Application(new MatchUp(null), config);
    }
}
