/*
 * Shows the end-of-level dialog: a star image chosen by value, a Completed or Failed title and
 * message for the level, and replay, next and menu buttons. The finished flag, set at
 * construction, decides the wording, the layout, and whether next is shown or can be pressed.
 * handler is polled to return which button was tapped, and it clears visible in the same step.
 * render draws the current state.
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

public class Complete extends Box{
	private int value;
	private int level;
	private boolean finished;
	
	private TextureAtlas frames;
	private TextureAtlas headers;
	private TextureAtlas buttons;
	private TextureRegion frame;
	private TextureRegion header;
	private TextureRegion stars;
	
	private BitmapFont font;	
	private BitmapFont titleFont;
	
	private Button btmenu;
	private Button btnext;
	private Button btreplay;	
	
	private String text;
	private String title;
	
	private boolean visible;
	
	public Complete(float x, float y, float width, float height, int value, int level, boolean finished) {
		super(x, y, width, height);
		
		this.value = value;
		this.level = level;
		this.finished = finished;
		
		frames = Asset.manager.get(Asset.FRAMES, TextureAtlas.class);
		headers = Asset.manager.get(Asset.HEADERS, TextureAtlas.class);
		buttons = Asset.manager.get(Asset.BUTTONS, TextureAtlas.class);
		
		frame = new TextureRegion(frames.findRegion("dialog"));
		header = new TextureRegion(headers.findRegion("dialog"));
		// value is used as the index of the star region, so it must match an index present in the
		// buttons atlas.
		stars = new TextureRegion(buttons.findRegion("star", this.value));
		
		font = Asset.manager.get(Asset.TEXT, BitmapFont.class);		
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		titleFont = Asset.manager.get(Asset.TITLE, BitmapFont.class);
		titleFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		// With three buttons shown, they sit 160 apart at x 196, 356 and 516. A failed level moves
		// replay and menu to 246 and 466 and leaves next undrawn.
		btmenu = new Button(516 + Config.Woff(), 360 + Config.Hoff(), 108, 108, buttons.findRegion("btmenu"), buttons.findRegion("btmenu"));
		btnext = new Button(356 + Config.Woff(), 360 + Config.Hoff(), 108, 108, buttons.findRegion("btnext"), buttons.findRegion("btnext"));
		btreplay = new Button(196 + Config.Woff(), 360 + Config.Hoff(), 108, 108, buttons.findRegion("btreset"), buttons.findRegion("btreset"));		
		
		if(finished){
			this.text = "Level " + String.valueOf(this.level) + " completed!";
			this.title = "Completed";
		}else{
			this.text = "Level " + String.valueOf(this.level) + " failed!";
			this.title = "Failed";
			btreplay.setXY(246 + Config.Woff(), 360 + Config.Hoff());
			btmenu.setXY(466 + Config.Woff(), 360 + Config.Hoff());
		}	
		
		visible = true;
	}
	
	public int handler(){
		if(Gdx.input.justTouched()){
			// Touch y is flipped from the top-down input system to the bottom-up system the
			// buttons use.
			float x = Gdx.input.getX(), y = Gdx.graphics.getHeight() - Gdx.input.getY();
			// Returns 1 for menu, 2 for next, 3 for replay, and 0 for no tap or a miss. Menu is
			// tested first. Next counts only when finished, because its area still exists but is
			// not drawn on failure.
			if(btmenu.contain(x, y)){
				visible = false;
				return 1;
			}else if(btnext.contain(x, y) && finished){
				visible = false;
				return 2;
			}else if(btreplay.contain(x, y)){
				visible = false;
				return 3;
			}				
		}
		return 0;
	}

	@Override
	public void render(SpriteBatch batch) {
		batch.draw(frame, this.x, this.y, this.width, this.height - 50 * Config.Ratio());
		batch.draw(header, this.x, this.y + 224 * Config.Ratio(), this.width, 256 * Config.Ratio());
		batch.draw(stars, this.x +  140 * Config.Ratio(), this.y + 92 * Config.Ratio(), 360 * Config.Ratio(), 256 * Config.Ratio());
		
		font.setColor(Color.WHITE);
		font.getData().setScale(Config.Ratio() * 1.3f);
		
		titleFont.setColor(Color.valueOf(Config.HD_TITLE));
		titleFont.getData().setScale(Config.Ratio() * 1.5f);
		// The title and message x positions differ by outcome so that the shorter Failed wording
		// sits further right.
		if(finished){
			titleFont.draw(batch, title, this.x + 230 * Config.Ratio(), this.y + 402 * Config.Ratio());
			font.draw(batch, text, this.x + 144 * Config.Ratio(), this.y + 126 * Config.Ratio());
		}else{
			titleFont.draw(batch, title, this.x + 275 * Config.Ratio(), this.y + 402 * Config.Ratio());
			font.draw(batch, text, this.x + 194 * Config.Ratio(), this.y + 126 * Config.Ratio());
		}
		
		btreplay.render(batch);
		// Next is drawn only for a finished level, matching handler's check.
		if(finished)
			btnext.render(batch);
		btmenu.render(batch);
	}
	public void setVisible(boolean visible){
		this.visible = visible;
	}
	
	public boolean isVisible(){
		return this.visible;
	}
}
