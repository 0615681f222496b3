/*
 * Shows a dialog announcing a bonus. It draws a frame, a header, a halo and the given gift image,
 * plus a title and wrapped text built from Config.Notification(value, type). handler is polled to
 * detect a tap on the OK button, which clears visible; isVisible reports that state. Textures and
 * fonts come from the shared asset manager and must be loaded first.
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
import tnd.sweety.memorygames.model.Button;

public class Bonus extends Box{
	private int value;
	private TextureRegion gift;
	private int type;
	
	private TextureAtlas frames;
	private TextureAtlas headers;
	private TextureAtlas buttons;
	private TextureRegion frame;
	private TextureRegion header;
	private TextureRegion halo;
	
	private BitmapFont font;	
	private BitmapFont titleFont;
	
	private Button btok;	
	
	private String text;
	
	private boolean visible;

	public Bonus(float x, float y, float width, float height, int value, TextureRegion gift, int type) {
		super(x, y, width, height);
		
		this.value = value;
		this.gift = gift;
		this.type = type;
		
		frames = Asset.manager.get(Asset.FRAMES, TextureAtlas.class);
		headers = Asset.manager.get(Asset.HEADERS, TextureAtlas.class);
		buttons = Asset.manager.get(Asset.BUTTONS, TextureAtlas.class);
		
		frame = new TextureRegion(frames.findRegion("dialog"));
		header = new TextureRegion(headers.findRegion("dialog"));
		halo = new TextureRegion(buttons.findRegion("bonus"));
		
		font = Asset.manager.get(Asset.TEXT, BitmapFont.class);		
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		titleFont = Asset.manager.get(Asset.TITLE, BitmapFont.class);
		titleFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);	
		
		// The button is placed at fixed coordinates offset by Config.Woff and Config.Hoff, while
		// the dialog art is placed relative to x and y.
		btok = new Button(310 + Config.Woff(), 368 + Config.Hoff(), 192, 96, buttons.findRegion("btok"), buttons.findRegion("btok"));		
		
		text = Config.Notification(this.value, this.type);
		
		visible = true;
	}
	
	public void handler(){
		if(Gdx.input.justTouched()){
			// Input y counts down from the top, so it is flipped to match the bottom-up
			// coordinates used to place the button.
			float x = Gdx.input.getX(), y = Gdx.graphics.getHeight() - Gdx.input.getY();
			if(btok.contain(x, y)){
				visible = false;
			}				
		}
	}

	@Override
	public void render(SpriteBatch batch) {
		// The frame is drawn 50*Ratio shorter than the box, and the header overlaps it from
		// y+224*Ratio upward.
		batch.draw(frame, this.x, this.y, this.width, this.height - 50 * Config.Ratio());
		batch.draw(header, this.x, this.y + 224 * Config.Ratio(), this.width, 256 * Config.Ratio());
		batch.draw(halo, this.x + 56 * Config.Ratio(), this.y, 256 * Config.Ratio(), 320 * Config.Ratio());
		batch.draw(gift, this.x + 116 * Config.Ratio(), this.y + 110 * Config.Ratio(), 128 * Config.Ratio(), 128 * Config.Ratio());
		
		// The shared fonts are recoloured and rescaled on every draw, because other screens change
		// the same objects.
		titleFont.setColor(Color.valueOf(Config.HD_TITLE));
		titleFont.getData().setScale(Config.Ratio() * 1.5f);
		titleFont.draw(batch, "Bonus", this.x + 280 * Config.Ratio(), this.y + 402 * Config.Ratio());
		
		font.setColor(Color.WHITE);
		font.getData().setScale(Config.Ratio() * 1.1f);
		// The text wraps at a width of 300*Ratio, left aligned, starting to the right of the gift.
		font.draw(batch, text, this.x + 300 * Config.Ratio(), this.y + 216 * Config.Ratio(), 300 * Config.Ratio(), Align.left, true);
		
		btok.render(batch);
	}
	
	public boolean isVisible(){
		return this.visible;
	}
	
	public void setVisible(boolean visible){
		this.visible = visible;
	}
}
