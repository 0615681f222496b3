/*
 * Settings dialog that toggles sound and music through the Audio model and shows the state of each
 * on a switch button. The constructor syncs each switch with Audio. handler applies one toggle per
 * touch or hides the dialog on OK, and render draws the frame, header, two label strips, captions
 * and the buttons. The dialog starts hidden until setVisible(true) is called.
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
import tnd.sweety.memorygames.model.Audio;
import tnd.sweety.memorygames.model.Box;
import tnd.sweety.memorygames.model.Button;

public class Setting extends Box{
    private TextureAtlas frames = Asset.manager.get(Asset.FRAMES, TextureAtlas.class);
    private TextureAtlas headers = Asset.manager.get(Asset.HEADERS, TextureAtlas.class);
    private TextureAtlas buttons = Asset.manager.get(Asset.BUTTONS, TextureAtlas.class);
    private TextureRegion frame = new TextureRegion(frames.findRegion("dialog"));
    private TextureRegion header = new TextureRegion(headers.findRegion("dialog"));
    private TextureRegion label = new TextureRegion(frames.findRegion("label"));
    private BitmapFont text = Asset.manager.get(Asset.TEXT, BitmapFont.class);
    private BitmapFont title;
    private Button btok;
    private Button btsound;
    private Button btmusic;
    private boolean visible;

    public Setting(float x, float y, float w, float h) {
        super(x, y, w, h);
        text.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        title = Asset.manager.get(Asset.TITLE, BitmapFont.class);
        title.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Unlike the Pause buttons, these are placed relative to x and y, with unscaled offsets
        // and sizes.
        btok = new Button(230.0f + x, -32.0f + y, 192.0f, 96.0f, buttons.findRegion("btok"), buttons.findRegion("btok"));
        btsound = new Button(385.0f + x, 190.0f + y, 128.0f, 64.0f, buttons.findRegion("btturnon"), buttons.findRegion("btturnoff"));
        btmusic = new Button(385.0f + x, 84.0f + y, 128.0f, 64.0f, buttons.findRegion("btturnon"), buttons.findRegion("btturnoff"));
        visible = false;
        // Flipped stands for off throughout this class: a switch starts flipped when Audio reports
        // that setting disabled.
        if(Audio.hasMusic()){
            btmusic.setFlipped(false);
        }
        else{
            btmusic.setFlipped(true);
        }
        if(Audio.hasSound()){
            btsound.setFlipped(false);
        }
        else{
            btsound.setFlipped(true);
        }
    }

	public void handler() {
		if(Gdx.input.justTouched()){
			float tx = Gdx.input.getX();
			float ty = Gdx.graphics.getHeight() - Gdx.input.getY();
			// Only one button reacts per touch, checked in the order OK, sound, music.
			if(btok.contain(tx, ty))
                visible = false;
            else if(btsound.contain(tx, ty)){
                // The switch is flipped first and Audio is then set from its new state, so the
                // switch and the stored setting agree after each toggle.
                btsound.setFlipped(!btsound.isFlipped());
                if(btsound.isFlipped())
                    Audio.setSound(false);
                else
                    Audio.setSound(true);
            }
			else if(btmusic.contain(tx, ty)){
                btmusic.setFlipped(!btmusic.isFlipped());
                // Besides storing the flag, the music switch starts or stops playback at once; the
                // sound switch only stores its flag.
                if(btmusic.isFlipped()){
                    Audio.playMusic(false);
                    Audio.setMusic(false);
                }
                else{
                    Audio.playMusic(true);
                    Audio.setMusic(true);
                }
            }
		}
	}
	
	public void render(SpriteBatch sb){
        sb.draw(frame, x, y, width, height - 50.0f * Config.Ratio());
        sb.draw(header, x, y + 224.0f * Config.Ratio(), width, 256.0f * Config.Ratio());
        // Two label strips 106 scaled units apart, one per setting; the captions drawn below sit
        // on the same rows, Sound at y + 234 and Music at y + 128.
        sb.draw(label, x + 96.0f * Config.Ratio(), y + 170.0f * Config.Ratio(), 448.0f * Config.Ratio(), 106.0f * Config.Ratio());
        sb.draw(label, x + 96.0f * Config.Ratio(), y + 64.0f * Config.Ratio(), 448.0f * Config.Ratio(), 106.0f * Config.Ratio());

        // Font color and scale are reset on each render because the fonts are shared with the
        // other dialogs.
        title.setColor(Color.valueOf(Config.HD_TITLE));
		title.getData().setScale(1.5f * Config.Ratio());
		title.draw(sb, "Setting", x + 270.0f * Config.Ratio(), y + 404.0f * Config.Ratio());

		text.setColor(Color.WHITE);
		text.getData().setScale(1.0f * Config.Ratio());
		text.draw(sb, "Sound", x + 154.0f * Config.Ratio(), y + 234.0f * Config.Ratio());
		text.draw(sb, "Music", x + 154.0f * Config.Ratio(), y + 128.0f * Config.Ratio());

		btok.render(sb);
		btmusic.render(sb);
		btsound.render(sb);
	}

    public void setVisible(boolean val){
        visible = val;
    }

    public boolean isVisible(){
        return visible;
    }
}
