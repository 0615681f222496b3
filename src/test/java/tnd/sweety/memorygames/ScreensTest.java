/*
 * Checks the screens around play: the splash handing over once assets load, the menu's settings,
 * share and rate buttons, and the map's locked and open levels across two pages. Taps use the
 * harness's design coordinates. Stored settings are read back through fresh Cookie objects.
 */
package tnd.sweety.memorygames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import org.junit.Test;

import tnd.sweety.memorygames.controller.Game;
import tnd.sweety.memorygames.controller.Maps;
import tnd.sweety.memorygames.controller.Menu;
import tnd.sweety.memorygames.controller.Splash;
import tnd.sweety.memorygames.model.Asset;
import tnd.sweety.memorygames.model.Audio;
import tnd.sweety.memorygames.model.Cookie;
import tnd.sweety.memorygames.model.Level;

public class ScreensTest extends Harness {

    @Test
    public void splashHandsOverToMenuOnceAssetsAreLoaded() throws InterruptedException {
        assertTrue(top() instanceof Splash);
        loaded();
        assertTrue(top() instanceof Menu);
        assertTrue(Asset.manager.isFinished());
        // The fifth card set holds 16 regions.
        TextureAtlas set = Asset.manager.get(Asset.SET_5, TextureAtlas.class);
        assertEquals(16, set.getRegions().size);
        verify(music).play();
    }

    @Test
    public void settingsToggleAndStoreSoundAndMusicAndBackClosesThem() throws InterruptedException {
        loaded();
        // (544, 672) opens the settings panel. While the panel is open, the play button at (400,
        // 496) does nothing.
        tap(544, 672);
        tap(400, 496);
        assertTrue("the open panel takes the taps", top() instanceof Menu);

        // (529, 622) toggles sound and (529, 516) toggles music. Turning music off stops it, and a
        // second sound tap stores sound as on again.
        tap(529, 622);
        assertFalse(Audio.hasSound());
        tap(529, 516);
        assertFalse(new Cookie().hasMusic());
        verify(music).stop();
        tap(529, 622);
        assertTrue(new Cookie().hasSound());

        // Escape closes the panel, after which play reaches the map.
        back();
        assertTrue(top() instanceof Menu);
        tap(400, 496);
        assertTrue(top() instanceof Maps);
    }

    @Test
    public void shareAndRateReachTheConnector() throws InterruptedException {
        loaded();
        // (256, 672) shares Config.SHARE and (400, 672) asks for a rating.
        tap(256, 672);
        verify(connector).sharing(Config.SHARE);
        tap(400, 672);
        verify(connector).rating();
    }

    @Test
    public void mapOpensOnlyUnlockedLevelsOnEachPage() throws InterruptedException {
        loaded();
        Menu menu = (Menu) top();
        tap(400, 496);
        Maps maps = (Maps) top();

        // (264, 967) is level 2, which is still locked in fresh preferences.
        tap(264, 967);
        assertEquals("level 2 is locked", maps, top());
        tap(124, 967);
        Game game = (Game) top();
        assertEquals(1, ((Level) get(game, "level")).getLevel());
        assertEquals("Match all pairs within 32 seconds!", get(get(game, "toast"), "text"));
        back();
        assertEquals(maps, top());

        // (405, 115) shows the page with levels 26 to 50.
        tap(405, 115);
        tap(124, 967);
        assertEquals("level 26 is locked", maps, top());
        // One frame runs after the unlock is stored, and then the same tap opens level 26.
        new Cookie().setUnlock(26, 0);
        frame(0);
        tap(124, 967);
        assertEquals(26, ((Level) get(top(), "level")).getLevel());
        back();

        // (760, 1180) returns to the menu.
        tap(760, 1180);
        assertEquals(menu, top());
    }
}
