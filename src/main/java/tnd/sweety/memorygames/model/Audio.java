/*
 * Plays music and sound effects taken from the shared Asset manager, and keeps the sound and music
 * on or off settings in a Cookie of stored preferences. initialize must run first so that cookie
 * exists, and the assets must already be loaded in Asset.manager.
 */
package tnd.sweety.memorygames.model;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class Audio
{
    public static Sound sound;
    public static Music music;
    public static Cookie cookie;

    public static void initialize()
    {
        cookie = new Cookie();
    }

    public static void playMusic(boolean play)
    {
        // The track is fetched again on each call and set to loop at full volume before it is
        // started or stopped.
        music = Asset.manager.get(Asset.MUSIC, Music.class);
        music.setLooping(true);
        music.setVolume(1f);

        if(play) music.play();
        else music.stop();
    }

    public static void playSound(String name)
    {
        sound = Asset.manager.get(name, Sound.class);

        if(cookie.hasSound()) {
            // Only a name that is the Asset.CLICK reference itself plays at half volume; every
            // other sound plays at full volume.
            if (name == Asset.CLICK) sound.play(0.5f);
            else sound.play(1f);
        }
    }

    public static boolean hasMusic()
    {
        return cookie.hasMusic();
    }

    public static boolean hasSound()
    {
        return cookie.hasSound();
    }

    public static void setSound(boolean val)
    {
        cookie = new Cookie();
        cookie.setSound(val);
    }

    public static void setMusic(boolean val)
    {
        cookie = new Cookie();
        cookie.setMusic(val);
    }
}
