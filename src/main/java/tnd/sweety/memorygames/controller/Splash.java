/*
 * Shows a centred logo on the BG_SPLASH color while each atlas, font, music track and sound the
 * game uses is queued on the shared Asset.manager. The logo is loaded directly in the constructor
 * because the queued assets are not ready yet. Each update advances the loading, and once
 * everything is loaded the screen swaps itself for the Menu and frees the logo. Later screens
 * depend on this, since AssetManager.get fails for assets that have not finished loading.
 */
package tnd.sweety.memorygames.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import tnd.sweety.memorygames.Config;
import tnd.sweety.memorygames.Connector;
import tnd.sweety.memorygames.model.Asset;

public class Splash extends State {
    private Connector connector;
    private Color color;
    private Texture logo;

    public Splash(Manager manager, Connector connector) {
        super(manager);
        this.connector = connector;
        this.color = Color.valueOf(Config.BG_SPLASH);
        this.logo = new Texture(Gdx.files.internal(Config.LOADING));
        this.logo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        Asset.manager.load(Asset.FRAMES, TextureAtlas.class);
        Asset.manager.load(Asset.BUTTONS, TextureAtlas.class);
        Asset.manager.load(Asset.HEADERS, TextureAtlas.class);
        Asset.manager.load(Asset.COMBOS, TextureAtlas.class);
        Asset.manager.load(Asset.TEXT, BitmapFont.class);
        Asset.manager.load(Asset.TITLE, BitmapFont.class);

        Asset.manager.load(Asset.SET_1, TextureAtlas.class);
        Asset.manager.load(Asset.SET_2, TextureAtlas.class);
        Asset.manager.load(Asset.SET_3, TextureAtlas.class);
        Asset.manager.load(Asset.SET_4, TextureAtlas.class);
        Asset.manager.load(Asset.SET_5, TextureAtlas.class);

        Asset.manager.load(Asset.MUSIC, Music.class);

        Asset.manager.load(Asset.BONUS, Sound.class);
        Asset.manager.load(Asset.CLICK, Sound.class);
        Asset.manager.load(Asset.COMPLETE, Sound.class);
        Asset.manager.load(Asset.MATCHED, Sound.class);
        Asset.manager.load(Asset.GAMEOVER, Sound.class);
    }

    @Override
    public void update(float dt) {
        // update() returns true only when the whole queue has loaded, so the Menu is created only
        // after everything it and later screens fetch is available.
        if (Asset.manager.update()) {
            this.manager.active(new Menu(this.manager, this.connector));
            // Only the logo belongs to this screen, and the queued assets stay in Asset.manager
            // for later screens.
            dispose();
        }
    }

    @Override
    public void render(SpriteBatch sb) {
        Gdx.gl.glClearColor(this.color.r, this.color.g, this.color.b, this.color.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        sb.begin();
            // Centres a 512 by 256 logo scaled by Ratio: on an 800 by 1280 window with Ratio 1, x
            // = 400 - 256 = 144 and y = 640 - 128 = 512.
            sb.draw(this.logo, Gdx.graphics.getWidth()/2 - 256 * Config.Ratio(), Gdx.graphics.getHeight()/2 - 128 * Config.Ratio(), 512 * Config.Ratio(), 256 * Config.Ratio());
        sb.end();
    }

    @Override
    public void handler() {
        //Empty
    }

    @Override
    public void pause() {
        //Empty
    }

    @Override
    public void resume() {
        //Empty
    }

    /**
     * The back key is ignored while loading.
     */
    @Override
    public void catchBackKey() {
        //Empty
    }

    public void dispose() {
        if (this.logo != null) {
            this.logo.dispose();
        }
    }

}
