/*
 * Holds the game's fixed numbers, asset paths and texts, the two per-level tables, and the scale
 * and centring offsets for the current window. Ratio, Woff and Hoff read Gdx.graphics on every
 * call, so they work only once a backend has set it, and they follow any later change of window
 * size. Request and Notification build the texts shown in a level's opening toast and in its bonus
 * dialog.
 */
package tnd.sweety.memorygames;

import com.badlogic.gdx.Gdx;

/**
 * Constants of the game and the scale that fits the 800x1280 design area into the window.
 */
public class Config {
    public static final float WIDTH = 800;
    public static final float HEIGHT = 1280;

    public static final int BAR = 25;
    public static final int LEVEL = 75;
    public static final int PAGE1 = 25, PAGE2 = 25, PAGE3 = 25;

    // Card sides for boards of 4, 5 and 6 rows.
    public static final float LARGE = 192, MEDIUM = 154, SMALL = 128;

    /**
     * These are the time limits (this line) and move limits (next line) that LevelTest expects for
     * its five board groups: levels 1-9, 10-21, 22-36, 37-54 and 55-75.
     */
    public static final int T32 = 32, T48 = 48, T64 = 64, T78 = 78, T90 = 90;
    public static final int M36 = 36, M45 = 45, M56 = 56, M64 = 64, M76 = 76;
    public static final int CALC = 2;
    /**
     * A -1 bonus adds this much to time, to moves or to both. In GameTest, level 32 at 34 seconds
     * left goes to 44.
     */
    public static final int PLUS = 10;

    // -1 locked, 0 open without stars, 1 to 3 stars. Only level 1 starts open.
    public static final int[] UNLOCK = new int[LEVEL];
    /**
     * The static block does not touch SCORE, so every entry starts at 0.
     */
    public static final int[] SCORE = new int[LEVEL];

    static {
        // The loop starts at 1, so index 0 keeps Java's default of 0 and stays the one open entry.
        // Every other entry becomes -1.
        for (int i = 1; i < LEVEL; i++) {
            UNLOCK[i] = -1;
        }
    }

    /**
     * Name of the Preferences store. The test harness clears the store under this name before each
     * test.
     */
    public static final String STORED = "tnd.sweety.memorygames";

    public static final String FRAMES = "atlas/frames.atlas";
    public static final String BUTTONS = "atlas/buttons.atlas";
    public static final String HEADERS = "atlas/headers.atlas";
    public static final String COMBOS = "atlas/combos.atlas";
    public static final String SET_1 = "atlas/set1.atlas";
    public static final String SET_2 = "atlas/set2.atlas";
    public static final String SET_3 = "atlas/set3.atlas";
    public static final String SET_4 = "atlas/set4.atlas";
    public static final String SET_5 = "atlas/set5.atlas";
    public static final String TEXT = "fonts/text.fnt";
    public static final String TITLE = "fonts/title.fnt";
    public static final String CLICK = "sounds/click.wav";
    public static final String BONUS = "sounds/bonus.wav";
    public static final String COMPLETE = "sounds/complete.wav";
    public static final String MATCHED = "sounds/matched.wav";
    public static final String GAMEOVER = "sounds/gameover.wav";
    public static final String MUSIC = "sounds/music.ogg";
    public static final String LOADING = "loading.png";

    public static final String BG_SPLASH = "FFFFFFFF";
    public static final String BG_MAPS = "8E44ADFF";
    public static final String BG_PLAY = "2C3E50FF";
    public static final String TXT_MAP = "FFFFFFFF";
    public static final String HD_TITLE = "F1C40FFF";

    /**
     * The trailing space matters: the Android launcher appends its store link straight after the
     * message, as its test shows with "Play! ".
     */
    public static final String SHARE = "Match the sweets in 75 levels of Memory Games! ";

    /**
     * Takes the smaller of the two axis scales, so the whole design area fits the window. For a
     * 600x960 window both scales are 0.75. For 1080x1920 they are 1.35 and 1.5, so the result is
     * 1.35.
     */
    public static float Ratio() {
        return Math.min(Gdx.graphics.getWidth() / WIDTH, Gdx.graphics.getHeight() / HEIGHT);
    }

    /**
     * Spare design width on each side once the window is scaled back. At 1080x1920 this is (1080 /
     * 1.35 - 800) / 2 = 0.
     */
    public static float Woff() {
        return (Gdx.graphics.getWidth() / Ratio() - WIDTH) / 2;
    }

    /**
     * Spare design height above and below. At 1080x1920 this is (1920 / 1.35 - 1280) / 2, about
     * 71.1.
     */
    public static float Hoff() {
        return (Gdx.graphics.getHeight() / Ratio() - HEIGHT) / 2;
    }

    /**
     * The opening text of a level: type 1 limits time, 2 moves and 3 both.
     */
    public static String Request(int type, int time, int moves) {
        // Any type other than 1 or 2 gets the combined text. Level 1, with 32 seconds, gives
        // "Match all pairs within 32 seconds!".
        if (type == 1) {
            return "Match all pairs within " + time + " seconds!";
        } else if (type == 2) {
            return "Match all pairs within " + moves + " moves!";
        }
        return "Match all pairs within " + time + " seconds and " + moves + " moves!";
    }

    /**
     * The text of a bonus card, -1 to -4, as Game applies it.
     */
    public static String Notification(int value, int type) {
        // Every value other than -1, -2 and -3 falls to the default. That includes -4 and any
        // other value, all of which read as a removed pair.
        switch (value) {
            case -1:
                // type picks which limits the -1 text names, the same way as in Request.
                if (type == 1) {
                    return "+" + PLUS + " seconds!";
                } else if (type == 2) {
                    return "+" + PLUS + " moves!";
                }
                return "+" + PLUS + " seconds and +" + PLUS + " moves!";
            case -2:
                return "One card is turned up!";
            case -3:
                return "All cards are shown for a moment!";
            default:
                return "A pair is removed!";
        }
    }
}
