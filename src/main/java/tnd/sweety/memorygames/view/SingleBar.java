/*
 * Draws one segmented bar, with a background behind it and a foreground overlay in front; update
 * sets how many segments are filled. The constructor picks the segment image set by type, lays out
 * one Box per segment scaled to the given width, and starts the bar full.
 */
package tnd.sweety.memorygames.view;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import tnd.sweety.memorygames.Config;
import tnd.sweety.memorygames.model.Asset;
import tnd.sweety.memorygames.model.Box;

public class SingleBar extends Box{
    private int type;
    private TextureAtlas headers;
    private TextureAtlas combos;
    private TextureRegion background;
    private TextureRegion foreground;
    private TextureRegion[] indexs;
    private Box[] bar;
    private int value;

    public SingleBar(float x, float y, float w, float h, int type) {
        super(x, y, w, h);
        this.type = type;
        headers = Asset.manager.get(Asset.HEADERS, TextureAtlas.class);
        combos = Asset.manager.get(Asset.COMBOS, TextureAtlas.class);
        background = new TextureRegion(combos.findRegion("background"));
        foreground = new TextureRegion(headers.findRegion("foreground"));
        indexs = new TextureRegion[Config.BAR];
        for(int i = 0; i < Config.BAR; i++){
            // Type 1 selects the regions named "index" and any other type selects "dex"; in both
            // cases the numbering starts at 1 for slot 0.
            if(this.type == 1)
                indexs[i] = new TextureRegion(combos.findRegion("index", i + 1));
            else
                indexs[i] = new TextureRegion(combos.findRegion("dex", i + 1));
        }
        // Only x positions and widths scale with w / Config.WIDTH; the segment height stays 256
        // and every segment starts at y. In reference units the segments are 126 wide, then 23 of
        // 26, then 76, ending at 800; with ratio 1, bar[2] starts at x + 152.
        float ratio = w / Config.WIDTH;
        bar = new Box[Config.BAR];
        bar[0] = new Box(x, y, 126.0f * ratio, 256.0f);
        bar[1] = new Box(126.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[2] = new Box(152.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[3] = new Box(178.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[4] = new Box(204.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[5] = new Box(230.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[6] = new Box(256.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[7] = new Box(282.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[8] = new Box(308.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[9] = new Box(334.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[10] = new Box(360.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[11] = new Box(386.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[12] = new Box(412.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[13] = new Box(438.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[14] = new Box(464.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[15] = new Box(490.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[16] = new Box(516.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[17] = new Box(542.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[18] = new Box(568.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[19] = new Box(594.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[20] = new Box(620.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[21] = new Box(646.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[22] = new Box(672.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[23] = new Box(698.0f * ratio + x, y, 26.0f * ratio, 256.0f);
        bar[24] = new Box(724.0f * ratio + x, y, 76.0f * ratio, 256.0f);
        // Starts full, so all Config.BAR segments show before the first update.
        value = Config.BAR;
	}

	/**
	 * value must stay between 0 and Config.BAR, since render reads slots 0 to value - 1.
	 */
	public void update(int value){
		this.value = value;
	}

	public void render(SpriteBatch sb) {
        // The foreground is drawn last so it covers the filled segments.
        sb.draw(background, x, y, width, height);
        for(int i = 0; i < value; i++)
            sb.draw(indexs[i], bar[i].getX(), bar[i].getY(), bar[i].getWidth(), bar[i].getHeight());
        sb.draw(foreground, x, y, width, height);
	}
}
