/*
 * Draws one level tile on the level-select screen. The tile's value picks its cover image and
 * whether it is locked, and render draws the cover with the level number on top unless the tile is
 * locked. A value of -1 locks the tile, 0 unlocks it, and 1 to 3 pick the covers named one, two
 * and three. setValue repeats this mapping so a tile can change in place. The font and atlas come
 * from the shared asset manager, so they must be loaded before construction.
 */
package tnd.sweety.memorygames.model;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import tnd.sweety.memorygames.Config;

public class Map extends Box{
	private int value;
	private int level;
	private Color color;
	
	private TextureAtlas buttons;
	private BitmapFont font;
	
	private boolean locked;
	private TextureRegion cover;
	
	public Map(float x, float y, float width, float height, int value, int level) {
		super(x, y, width, height);
		
		this.value = value;
		this.level = level;
		
		color = Color.valueOf(Config.TXT_MAP);
		
		buttons = Asset.manager.get(Asset.BUTTONS, TextureAtlas.class);
		font = Asset.manager.get(Asset.TEXT, BitmapFont.class);		
		// Linear filtering on the shared font texture smooths the glyphs when render scales them
		// up.
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		// Values outside -1 to 3 set neither field, so cover stays null and locked stays false.
		if(this.value == -1){
			locked = true;
			cover = new TextureRegion(buttons.findRegion("lock"));
		}else if(this.value == 0){
			locked = false;
			cover = new TextureRegion(buttons.findRegion("unlock"));
		}else if(this.value == 1){
			locked = false;
			cover = new TextureRegion(buttons.findRegion("one"));
		}else if(this.value == 2){
			locked = false;
			cover = new TextureRegion(buttons.findRegion("two"));
		}else if(this.value == 3){
			locked = false;
			cover = new TextureRegion(buttons.findRegion("three"));
		}
	}

	public boolean isLocked() {
		return locked;
	}

	@Override
	public void update(float dtime) {
		
	}

	@Override
	public void render(SpriteBatch batch) {		
		// Colour and scale are set on every draw because the font object is shared and other
		// dialogs change its scale.
		font.setColor(color);
		font.getData().setScale(Config.Ratio() * 1.8f, Config.Ratio() * 1.8f);		
		if(locked){
			batch.draw(cover, x, y, width, height);		
		}else{
			batch.draw(cover, x, y, width, height);
			// The number's x-offset narrows as the digits grow. With Ratio 1, level 7 draws at
			// x+54, level 15 at x+40 and level 42 at x+35; levels of 70 and up use 40 again.
			if(level < 10){
				font.draw(batch, String.valueOf(level), (x + 54 * Config.Ratio()), (y + 94 * Config.Ratio()));
			}else if(level < 20){
				font.draw(batch, String.valueOf(level), (x + 40 * Config.Ratio()), (y + 94 * Config.Ratio()));
			}else if(level < 70){
				font.draw(batch, String.valueOf(level), (x + 35 * Config.Ratio()), (y + 94 * Config.Ratio()));
			}else
				font.draw(batch, String.valueOf(level), (x + 40 * Config.Ratio()), (y + 94 * Config.Ratio()));
		}			
	}

	public void setValue(int value) {
		this.value = value;
		// Uses the same mapping as the constructor; any other value keeps the previous cover and
		// lock state.
		if(this.value == -1){
			locked = true;
			cover = new TextureRegion(buttons.findRegion("lock"));
		}else if(this.value == 0){
			locked = false;
			cover = new TextureRegion(buttons.findRegion("unlock"));
		}else if(this.value == 1){
			locked = false;
			cover = new TextureRegion(buttons.findRegion("one"));
		}else if(this.value == 2){
			locked = false;
			cover = new TextureRegion(buttons.findRegion("two"));
		}else if(this.value == 3){
			locked = false;
			cover = new TextureRegion(buttons.findRegion("three"));
		}
	}
}
