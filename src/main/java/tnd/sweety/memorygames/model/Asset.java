/*
 * Holds one shared libGDX AssetManager and the asset path keys, copied from Config when the class
 * loads, that other classes pass to it, as Audio does for sounds and music. initialize must run
 * before any lookup through manager, and dispose frees what the manager holds.
 */
package tnd.sweety.memorygames.model;

import com.badlogic.gdx.assets.AssetManager;

import tnd.sweety.memorygames.Config;

public class Asset
{
    public static AssetManager manager;

    public static String FRAMES = Config.FRAMES;
    public static String BUTTONS = Config.BUTTONS;
    public static String HEADERS = Config.HEADERS;
    public static String COMBOS = Config.COMBOS;

    public static String TEXT = Config.TEXT;
    public static String TITLE = Config.TITLE;
    public static String SET_1 = Config.SET_1;
    public static String SET_2 = Config.SET_2;
    public static String SET_3 = Config.SET_3;
    public static String SET_4 = Config.SET_4;
    public static String SET_5 = Config.SET_5;

    public static String CLICK = Config.CLICK;
    public static String BONUS = Config.BONUS;
    public static String COMPLETE = Config.COMPLETE;
    public static String MATCHED = Config.MATCHED;
    public static String GAMEOVER = Config.GAMEOVER;
    public static String MUSIC = Config.MUSIC;

    public static void initialize()
    {
        manager = new AssetManager();
    }

    /**
     * Must follow initialize, because manager stays null until then.
     */
    public static void dispose()
    {
        manager.dispose();
    }
}
