/*
 * Shows the main menu, made of a full-screen background, play, share, rate and settings buttons,
 * and a Setting panel that acts as a modal overlay. While the panel is visible, touches go only to
 * it, the menu is drawn at half alpha behind it, and the back key closes it. When no panel is
 * open, the back key quits the app. Play pushes a Maps screen onto the manager, and share and rate
 * go through the Connector when one was given. Music starts in the constructor if Audio.hasMusic()
 * is true.
 */
package tnd.sweety.memorygames.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import tnd.sweety.memorygames.Config;
import tnd.sweety.memorygames.Connector;
import tnd.sweety.memorygames.model.Asset;
import tnd.sweety.memorygames.model.Audio;
import tnd.sweety.memorygames.model.Button;
import tnd.sweety.memorygames.view.Setting;

public class Menu extends State {
    //Properties
    private Connector connector;
    private TextureAtlas frames;
    private TextureAtlas buttons;
    private TextureRegion background;

    private Button btplay;
    private Button btshare;
    private Button btrate;
    private Button btsetting;

    private Setting setting;

    public Menu(Manager manager, Connector connector) {
        super(manager);

        this.connector = connector;
        this.frames = Asset.manager.get(Asset.FRAMES, TextureAtlas.class);
        this.buttons = Asset.manager.get(Asset.BUTTONS, TextureAtlas.class);

        this.background = new TextureRegion(this.frames.findRegion("menu"));

        this.btplay = new Button(304 + Config.Woff(), 400 + Config.Hoff(), 192, 192,
                new TextureRegion(this.buttons.findRegion("btplay")),
                new TextureRegion(this.buttons.findRegion("btplay")));
        this.btshare = new Button(208 + Config.Woff(), 624 + Config.Hoff(), 96, 96,
                new TextureRegion(this.buttons.findRegion("btshare")),
                new TextureRegion(this.buttons.findRegion("btshare")));
        this.btrate = new Button(352 + Config.Woff(), 624 + Config.Hoff(), 96, 96,
                new TextureRegion(this.buttons.findRegion("btrate")),
                new TextureRegion(this.buttons.findRegion("btrate")));
        this.btsetting = new Button(496 + Config.Woff(), 624 + Config.Hoff(), 96, 96,
                new TextureRegion(this.buttons.findRegion("btsetting")),
                new TextureRegion(this.buttons.findRegion("btsetting")));

        this.setting = new Setting(80 + Config.Woff(), 400 + Config.Hoff(), 640, 480);

        if (Audio.hasMusic()) {
            Audio.playMusic(true);
        }
    }

    @Override
    public void handler() {
        if (Gdx.input.justTouched()) {
            float x = Gdx.input.getX();
            float y = Gdx.graphics.getHeight() - Gdx.input.getY();

            // The panel is checked first so that, while it is open, a touch cannot also hit a menu
            // button beneath it.
            if (this.setting.isVisible()) {
                this.setting.handler();
            } else {
                if (this.btplay.contain(x, y)) {
                    this.manager.add(new Maps(this.manager));
                } else
                if (this.btshare.contain(x, y) && this.connector != null) {
                    this.connector.sharing(Config.SHARE);
                } else
                if (this.btrate.contain(x, y) && this.connector != null) {
                    this.connector.rating();
                } else
                if (this.btsetting.contain(x, y)) {
                    this.setting.setVisible(true);
                }
            }
        }
    }

    @Override
    public void update(float dt) {
        //Empty
    }

    @Override
    public void render(SpriteBatch sb) {
        // Cleared to black, then the background covers the whole window, stretched to its current
        // size.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        sb.begin();
            if (this.setting.isVisible()) {
                // The batch tint stays in effect for later draws, so the menu is dimmed to half
                // alpha here and reset to opaque before the panel; without the reset, the panel
                // and following frames would also be dimmed.
                sb.setColor(1, 1, 1, 0.5f);
                sb.draw(this.background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
                this.btplay.render(sb);
                this.btshare.render(sb);
                this.btrate.render(sb);
                this.btsetting.render(sb);

                sb.setColor(1, 1, 1, 1);
                this.setting.render(sb);
            } else {
                sb.draw(this.background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
                this.btplay.render(sb);
                this.btshare.render(sb);
                this.btrate.render(sb);
                this.btsetting.render(sb);
            }
        sb.end();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void catchBackKey() {
        if (this.setting.isVisible()) {
            this.setting.setVisible(false);
        } else {
            // Back with no panel open ends the application.
            Gdx.app.exit();
        }
    }

}
