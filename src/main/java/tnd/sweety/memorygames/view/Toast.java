/*
 * Message popup that draws a frame with a figure on its left and wrapped text, and hides itself
 * when touched. It starts visible; handler clears the flag on a touch inside its own box, and
 * setVisible can show it again.
 */
package tnd.sweety.memorygames.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;

import tnd.sweety.memorygames.Config;
import tnd.sweety.memorygames.model.Asset;
import tnd.sweety.memorygames.model.Box;

public class Toast extends Box{
    private String text;
    private TextureAtlas frames;
    private TextureAtlas buttons;
    private TextureRegion frame;
    private TextureRegion teddy;
    private BitmapFont font;
    private boolean visible;

    public Toast(float x, float y, float w, float h, String text) {
        super(x, y, w, h);
        this.text = text;
        frames = Asset.manager.get(Asset.FRAMES, TextureAtlas.class);
        buttons = Asset.manager.get(Asset.BUTTONS, TextureAtlas.class);
        frame = new TextureRegion(frames.findRegion("toast"));
        teddy = new TextureRegion(buttons.findRegion("teddy"));
        font = Asset.manager.get(Asset.TEXT, BitmapFont.class);
        // The font is shared through the asset manager, so this filter, and the color and scale
        // set in render, affect its other users too.
        font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        visible = true;
    }

	public void handler() {
		if(Gdx.input.justTouched()){
			float tx = Gdx.input.getX();
			float ty = Gdx.graphics.getHeight() - Gdx.input.getY();
			// Any touch inside the whole box hides the popup, not only a touch on the frame.
			if(contain(tx, ty))
                visible = false;
		}
	}

	public void render(SpriteBatch sb) {
        // The frame is inset 150 scaled units from the left. The figure is drawn after it and is
        // 256 wide, so it overlaps the frame's left edge.
        sb.draw(frame, x + 150.0f * Config.Ratio(), y + 48.0f * Config.Ratio(), width - 150.0f * Config.Ratio(), height - 100.0f * Config.Ratio());
        sb.draw(teddy, x, y, 256.0f * Config.Ratio(), 256.0f * Config.Ratio());
		font.setColor(Color.WHITE);
		font.getData().setScale(1.1f * Config.Ratio());
		// Text wraps at a width of 480 * Ratio.
		font.draw(sb, text, x + 274.0f * Config.Ratio(), y + 156.0f * Config.Ratio(), 480.0f * Config.Ratio(), Align.left, true);
	}

    public void setVisible(boolean val){
        visible = val;
    }

    public boolean isVisible(){
        return visible;
    }
}
