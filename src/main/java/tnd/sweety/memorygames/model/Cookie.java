/*
 * Stores the game's settings and per-level progress in libGDX Preferences named by Config.STORED.
 * The constructor fills in only keys that are missing, so stored values survive a new Cookie.
 * Unlock and score arrays are kept as a name_size key plus one name_i key per entry. Level numbers
 * passed to the getters and setters start at one, so level 1 maps to key index 0. Each setter
 * flushes at once.
 */
package tnd.sweety.memorygames.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import tnd.sweety.memorygames.Config;

public class Cookie
{
    private Preferences pref;

    public Cookie()
    {
        pref = Gdx.app.getPreferences(Config.STORED);

        if(!pref.contains("highscore"))   pref.putInteger("highscore", 0);
        if(!pref.contains("sound"))       pref.putBoolean("sound", true);
        if(!pref.contains("music"))       pref.putBoolean("music", true);

        // Only the first entry is checked: if unlock_0 is absent, the whole Config.UNLOCK array is
        // written as defaults.
        if(!pref.contains("unlock_0"))  save(Config.UNLOCK, "unlock");
        if(!pref.contains("score_0"))   save(Config.SCORE, "score");
    }

    private void save(int[] array, String name)
    {
        // The length goes under name_size, for example unlock_size, so a reader knows how many
        // indexed keys follow.
        pref.putInteger(name+"_size", array.length);

        for(int i=0; i<array.length; i++)
            pref.putInteger(name+"_"+String.valueOf(i), array[i]);

        pref.flush();
    }

    private int[] load(String name)
    {
        int size = pref.getInteger(name+"_size");
        int[] temp = new int[size];

        for(int i=0; i<size; i++)
            temp[i] = pref.getInteger(name+"_"+String.valueOf(i));

        return temp;
    }

    public void setHighscore(int score)
    {
        pref.putInteger("highscore", score);
        pref.flush();
    }
    public int getHighscore()   {return pref.getInteger("highscore");}


    public void setSound(boolean val)
    {
        pref.putBoolean("sound", val);
        pref.flush();
    }
    public boolean hasSound()   {return pref.getBoolean("sound");}


    public void setMusic(boolean val)
    {
        pref.putBoolean("music", val);
        pref.flush();
    }
    public boolean hasMusic()   {return pref.getBoolean("music");}

    public void setUnlock(int lvl, int val)
    {
        pref.putInteger("unlock_"+String.valueOf(lvl-1), val);
        pref.flush();
    }
    public int getUnlock(int lvl)   { return pref.getInteger("unlock_"+String.valueOf(lvl-1)); }

    public void setScore(int lvl, int val)
    {
        pref.putInteger("score_"+String.valueOf(lvl-1), val);
        pref.flush();
    }
    public int getScore(int lvl)    { return pref.getInteger("score_"+String.valueOf(lvl-1)); }
}
