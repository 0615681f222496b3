/*
 * Before each test, starts a fresh MatchUp on the headless backend with mocked GL, graphics,
 * input, audio and Connector, and cleared preferences. The helpers then drive the game one render
 * at a time. Each input helper stubs Gdx.input for a single frame and then undoes the stub, while
 * frame() sets the delta time the game reads. top() returns the screen on top of the game's state
 * stack. get() reaches private fields by reflection.
 */
package tnd.sweety.memorygames;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.Stack;

import org.junit.After;
import org.junit.Before;
import org.mockito.stubbing.Answer;

import tnd.sweety.memorygames.controller.Game;
import tnd.sweety.memorygames.controller.Menu;
import tnd.sweety.memorygames.controller.Splash;
import tnd.sweety.memorygames.model.Card;
import tnd.sweety.memorygames.model.Cookie;

/**
 * Runs MatchUp on the headless backend in an 800x1280 window (Ratio 1, no offsets), with taps,
 * keys and frame times given through Gdx.input and Gdx.graphics.
 */
public abstract class Harness {
    /**
     * The mocks are kept as fields so tests can verify banner, share, rate and music calls.
     */
    protected final Connector connector = mock(Connector.class);
    protected final Music music = mock(Music.class);
    protected final Input input = mock(Input.class);
    protected MatchUp game;
    /**
     * Returned by getDeltaTime and set by frame().
     */
    private float dt;

    @Before
    public void create() {
        // The headless application provides Gdx.app. GL, graphics, input and audio are then
        // replaced with mocks.
        new HeadlessApplication(new ApplicationAdapter() { });
        GL20 gl = mock(GL20.class);
        // Non-zero shader and program names stand for successful creation.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // Writes 1 for every queried shader or program parameter, so compile and link status read
        // as success. The active uniform and attribute counts get 0 instead, leaving nothing to
        // enumerate.
        Answer<Void> one = call -> {
            int name = call.getArgument(1);
            boolean count = name == GL20.GL_ACTIVE_UNIFORMS || name == GL20.GL_ACTIVE_ATTRIBUTES;
            ((IntBuffer) call.getArgument(2)).put(0, count ? 0 : 1);
            return null;
        };
        doAnswer(one).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(one).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        Gdx.gl = Gdx.gl20 = gl;
        Graphics graphics = mock(Graphics.class);
        // An 800x1280 window makes Config.Ratio() 1 and both offsets 0, so design coordinates
        // equal pixels.
        when(graphics.getWidth()).thenReturn(800);
        when(graphics.getHeight()).thenReturn(1280);
        when(graphics.getDeltaTime()).thenAnswer(call -> dt);
        Gdx.graphics = graphics;
        Gdx.input = input;
        Audio audio = mock(Audio.class);
        when(audio.newMusic(any())).thenReturn(music);
        when(audio.newSound(any())).thenReturn(mock(Sound.class));
        Gdx.audio = audio;
        // Clearing and flushing the store stops unlocks, stars and audio settings from an earlier
        // test carrying over.
        Gdx.app.getPreferences(Config.STORED).clear();
        Gdx.app.getPreferences(Config.STORED).flush();
        game = new MatchUp(connector);
        game.create();
    }

    @After
    public void exit() {
        Gdx.app.exit();
    }

    /** Runs frames until the splash has loaded the assets and handed over to the menu. */
    protected void loaded() throws InterruptedException {
        // Sleeping between frames gives the asset loading time to progress. The cap of 4000 frames
        // ends the loop if the handover never happens.
        for (int i = 0; i < 4000 && top() instanceof Splash; i++) {
            frame(0);
            Thread.sleep(2);
        }
    }

    protected void frame(float seconds) {
        dt = seconds;
        game.render();
    }

    /** A tap at design coordinates, y counted from the bottom. */
    protected void tap(float x, float y) {
        when(input.justTouched()).thenReturn(true);
        when(input.getX()).thenReturn((int) x);
        // Input y counts from the top, so the design y is flipped: a tap at y 115 arrives as 1165.
        when(input.getY()).thenReturn(1280 - (int) y);
        frame(0);
        // justTouched stays true for this one frame only.
        when(input.justTouched()).thenReturn(false);
    }

    /** A tap inside the level's opening toast, which closes it. */
    protected void closeToast() {
        tap(400, 640);
    }

    protected void tap(Card card) {
        // Taps the card's centre.
        tap(card.getX() + card.getWidth() / 2, card.getY() + card.getHeight() / 2);
    }

    protected void back() {
        // Escape is held for one frame, then released for another.
        when(input.isKeyPressed(Input.Keys.ESCAPE)).thenReturn(true);
        frame(0);
        when(input.isKeyPressed(Input.Keys.ESCAPE)).thenReturn(false);
        frame(0);
    }

    /** From the menu or the map to level n, which is opened first. The toast is showing. */
    protected Game level(int n) throws InterruptedException {
        loaded();
        // Stores level n as open with no stars, so its map button responds.
        new Cookie().setUnlock(n, 0);
        if (top() instanceof Menu) {
            // (400, 496) is the menu's play button.
            tap(400, 496);
        }
        // Page tabs sit 150 apart from x 255, one tab per 25 levels. Level 26 selects the tab at
        // 405.
        tap(255 + 150 * ((n - 1) / 25), 115);
        int i = (n - 1) % 25;
        // Level buttons form 5 columns 140 apart and rows 175 apart, starting at (124, 967). Level
        // 7 has index 6, which is column 1, row 1, at (264, 792).
        tap(124 + i % 5 * 140, 967 - i / 5 * 175);
        return (Game) top();
    }

    protected Object top() {
        // states is read by reflection from the game's state manager.
        Stack<?> states = get(get(game, "manager"), "states");
        return states.peek();
    }

    @SuppressWarnings("unchecked")
    protected static <T> T get(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses. Any
            // reflection failure fails the test.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
