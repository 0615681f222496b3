/*
 * Draws two stacked segmented bars over one shared background, each showing how many of its
 * Config.BAR segments are filled. The constructor loads the atlas regions and lays out one Box per
 * segment for each bar, scaled to the given width. update stores the two fill counts, and render
 * draws the background, then the filled segments of each bar from the left, then the foreground on
 * top. Both counts start full, so a bar drawn before any update shows every segment.
 */
package tnd.sweety.memorygames.view;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import tnd.sweety.memorygames.Config;
import tnd.sweety.memorygames.model.Asset;
import tnd.sweety.memorygames.model.Box;

public class DoubleBar extends Box{
    /**
     * Atlases are fetched from the shared asset manager when the fields are initialized, so those
     * assets must already be loaded when a DoubleBar is constructed.
     */
    private TextureAtlas combos = Asset.manager.get(Asset.COMBOS, TextureAtlas.class);
    private TextureAtlas headers = Asset.manager.get(Asset.HEADERS, TextureAtlas.class);
    private TextureRegion background = new TextureRegion(combos.findRegion("background1"));
    private TextureRegion foreground = new TextureRegion(headers.findRegion("foreground1"));
    /**
     * Segment images per bar; slot i holds the atlas region numbered i + 1, so the first segment
     * uses region 1.
     */
    private TextureRegion[] index1 = new TextureRegion[Config.BAR];
    private TextureRegion[] index2 = new TextureRegion[Config.BAR];
    /**
     * Screen rectangles for the segments, matched slot by slot with index1 and index2.
     */
    private Box[] bar1;
    private Box[] bar2;
    /**
     * Number of segments drawn in each bar, counted from the left; render reads slots 0 to value -
     * 1, so each count must stay between 0 and Config.BAR.
     */
    private int value1;
    private int value2;

    public DoubleBar(float x, float y, float w, float h) {
        super(x, y, w, h);
        for(int i = 0; i < Config.BAR; i++){
            index1[i] = new TextureRegion(combos.findRegion("index", i + 1));
            index2[i] = new TextureRegion(combos.findRegion("dex", i + 1));
        }
        // Scale from the reference layout to the requested width. Only x offsets and segment
        // widths are multiplied by it; the 256 height and the vertical offsets stay as they are.
        // For example, with w equal to half of Config.WIDTH, ratio is 0.5 and bar2[3] lands at x +
        // 89 with width 13.
        float ratio = w / Config.WIDTH;
        bar1 = new Box[Config.BAR];
        // In reference units the upper bar has a 126-wide first segment, 23 segments of 26 and a
        // 76-wide last one. It starts 1 unit right of x and 47 above y, and each start is the
        // previous start plus its width, e.g. 127 + 26 = 153.
        bar1[0] = new Box(1.0f * ratio + x, 47.0f + y, 126.0f * ratio, 256.0f);
        bar1[1] = new Box(127.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[2] = new Box(153.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[3] = new Box(179.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[4] = new Box(205.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[5] = new Box(231.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[6] = new Box(257.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[7] = new Box(283.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[8] = new Box(309.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[9] = new Box(335.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[10] = new Box(361.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[11] = new Box(387.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[12] = new Box(413.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[13] = new Box(439.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[14] = new Box(465.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[15] = new Box(491.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[16] = new Box(517.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[17] = new Box(543.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[18] = new Box(569.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[19] = new Box(595.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[20] = new Box(621.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[21] = new Box(647.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[22] = new Box(673.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[23] = new Box(699.0f * ratio + x, 47.0f + y, 26.0f * ratio, 256.0f);
        bar1[24] = new Box(725.0f * ratio + x, 47.0f + y, 76.0f * ratio, 256.0f);

        bar2 = new Box[Config.BAR];
        // Same widths as the upper bar, but starting at x itself and 12 units below y, so this row
        // ends at 724 + 76 = 800 reference units.
        bar2[0] = new Box(x, -12.0f + y, 126.0f * ratio, 256.0f);
        bar2[1] = new Box(126.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[2] = new Box(152.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[3] = new Box(178.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[4] = new Box(204.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[5] = new Box(230.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[6] = new Box(256.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[7] = new Box(282.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[8] = new Box(308.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[9] = new Box(334.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[10] = new Box(360.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[11] = new Box(386.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[12] = new Box(412.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[13] = new Box(438.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[14] = new Box(464.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[15] = new Box(490.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[16] = new Box(516.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[17] = new Box(542.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[18] = new Box(568.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[19] = new Box(594.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[20] = new Box(620.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[21] = new Box(646.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[22] = new Box(672.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[23] = new Box(698.0f * ratio + x, -12.0f + y, 26.0f * ratio, 256.0f);
        bar2[24] = new Box(724.0f * ratio + x, -12.0f + y, 76.0f * ratio, 256.0f);

        value1 = value2 = Config.BAR;
    }

	/**
	 * Only stores the counts; nothing changes on screen until the next render.
	 */
	public void update(int value1, int value2){
		this.value1 = value1;
		this.value2 = value2;
	}

	public void render(SpriteBatch sb) {
        // Background first, segments next and foreground last, so the foreground overlays the
        // segments.
        sb.draw(background, x, y, width, height);
        int i;
        // With value1 = 3 only slots 0, 1 and 2 are drawn; value1 = 0 draws no segment.
        for(i = 0; i < value1; i++)
            sb.draw(index1[i], bar1[i].getX(), bar1[i].getY(), bar1[i].getWidth(), bar1[i].getHeight());
        for(i = 0; i < value2; i++)
            sb.draw(index2[i], bar2[i].getX(), bar2[i].getY(), bar2[i].getWidth(), bar2[i].getHeight());
        sb.draw(foreground, x, y, width, height);
	}
}
