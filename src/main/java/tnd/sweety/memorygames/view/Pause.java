/*
 * Pause dialog that draws a framed panel with a title, a message and three buttons, and turns a
 * touch on one of those buttons into an action code. A caller polls handler and calls render to
 * draw the panel. Any button hit also clears the visible flag, which starts true and is otherwise
 * changed only through setVisible.
 */
package tnd.sweety.memorygames.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import tnd.sweety.memorygames.Config;
import tnd.sweety.memorygames.model.Asset;
import tnd.sweety.memorygames.model.Box;
import tnd.sweety.memorygames.model.Button;

public class Pause extends Box{
    private TextureAtlas frames = Asset.manager.get(Asset.FRAMES, TextureAtlas.class);
    private TextureAtlas headers = Asset.manager.get(Asset.HEADERS, TextureAtlas.class);
    private TextureAtlas buttons = Asset.manager.get(Asset.BUTTONS, TextureAtlas.class);
    private TextureRegion frame = new TextureRegion(frames.findRegion("dialog"));
    private TextureRegion header = new TextureRegion(headers.findRegion("dialog"));
    /**
     * These buttons are placed from Config offsets at a fixed 108-unit size rather than from this
     * dialog's x and y, so they do not move with the panel; each passes the same region as both of
     * its images.
     */
    private Button btmenu = new Button(516.0f + Config.Woff(), Config.Hoff() + 480.0f, 108.0f, 108.0f, buttons.findRegion("btmenu"), buttons.findRegion("btmenu"));
	private Button btresume = new Button(356.0f + Config.Woff(), Config.Hoff() + 480.0f, 108.0f, 108.0f, buttons.findRegion("btresume"), buttons.findRegion("btresume"));
	private Button btreplay = new Button(196.0f + Config.Woff(), Config.Hoff() + 480.0f, 108.0f, 108.0f, buttons.findRegion("btreset"), buttons.findRegion("btreset"));
    private BitmapFont title = Asset.manager.get(Asset.TITLE, BitmapFont.class);
    private BitmapFont text;
    private boolean visible;

    public Pause(float x, float y, float w, float h) {
        super(x, y, w, h);
        // The fonts come shared from the asset manager, so the linear filtering set here applies
        // to every user of their textures.
        title.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        text = Asset.manager.get(Asset.TEXT, BitmapFont.class);
        text.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        visible = true;
    }

	// Returns 0 for no action, 1 for menu, 2 for resume, 3 for replay.
	public int handler(){
        int result = 0;
		// justTouched is true only in the frame a touch begins, so handler must be called every
		// frame to catch it.
		if(Gdx.input.justTouched()){
			float tx = Gdx.input.getX();
			// Input y grows downward from the top, so it is flipped to bottom-up screen
			// coordinates before the hit tests.
			float ty = Gdx.graphics.getHeight() - Gdx.input.getY();
			if(btmenu.contain(tx, ty)){
                visible = false;
                result = 1;
            }
			else if(btresume.contain(tx, ty)){
                visible = false;
                result = 2;
            }
			else if(btreplay.contain(tx, ty))	{
                visible = false;
                result = 3;
            }
		}
        return result;
	}

	public void render(SpriteBatch sb) {
        sb.draw(frame, x, y, width, height - 50.0f * Config.Ratio());
        sb.draw(header, x, y + 104.0f * Config.Ratio(), width, 256.0f * Config.Ratio());
        // Color and scale are set before each draw because both fonts are shared, and the other
        // dialogs change them too.
        title.setColor(Color.valueOf(Config.HD_TITLE));
		title.getData().setScale(1.5f * Config.Ratio());
		title.draw(sb, "Pause", x + 280.0f * Config.Ratio(), y + 282.0f * Config.Ratio());

		text.setColor(Color.WHITE);
		text.getData().setScale(1.4f * Config.Ratio());
		text.draw(sb, "Game paused!", x + 200.0f * Config.Ratio(), y + 140.0f * Config.Ratio());

		btreplay.render(sb);
		btresume.render(sb);
		btmenu.render(sb);
	}

    public void setVisible(boolean val){
        visible = val;
    }

    public boolean isVisible(){
        return visible;
    }
}
