/*
 * Runs the level-select screen, where levels are split across three pages of Map tiles and three
 * page buttons choose which page is shown and can be touched. The constructor reads each level's
 * unlock value from a Cookie, lays out the tiles and starts on page 1. update rereads those values
 * every frame and pushes them into the tiles. handler sends a touch to the exit button, a page
 * button, or an unlocked tile on the active page, and a tile opens a Game for its level through
 * the manager.
 */
package tnd.sweety.memorygames.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import tnd.sweety.memorygames.Config;
import tnd.sweety.memorygames.model.Asset;
import tnd.sweety.memorygames.model.Button;
import tnd.sweety.memorygames.model.Cookie;
import tnd.sweety.memorygames.model.Map;

public class Maps extends State {
    //Properties
    private TextureAtlas frames;
    private TextureAtlas headers;

    private TextureAtlas buttons;

    private TextureRegion frame;
    private TextureRegion header;

    private Color color;
    private Cookie cookie;

    /**
     * Unlock value per level, where index i holds level i + 1; the three pages read consecutive
     * slices of it.
     */
    private int[] values;
    private Map[] page1;
    private Map[] page2;
    private Map[] page3;

    private Button btpage1;
    private Button btpage2;
    private Button btpage3;
    private Button btexit;

    public Maps(Manager manager) {
        super(manager);

        this.frames = Asset.manager.get(Asset.FRAMES, TextureAtlas.class);
        this.headers = Asset.manager.get(Asset.HEADERS, TextureAtlas.class);

        this.buttons = Asset.manager.get(Asset.BUTTONS, TextureAtlas.class);

        this.frame = new TextureRegion(frames.findRegion("maps"));
        this.header = new TextureRegion(headers.findRegion("maps"));

        this.color = Color.valueOf(Config.BG_MAPS);
        this.cookie = new Cookie();

        // The pages take PAGE1, PAGE2 and PAGE3 entries of values in turn, so Config.LEVEL must be
        // at least their sum or the page loops index past the end.
        this.values = new int[Config.LEVEL];
        this.page1 = new Map[Config.PAGE1];
        this.page2 = new Map[Config.PAGE2];
        this.page3 = new Map[Config.PAGE3];

        for (int i = 0; i < Config.LEVEL; i++) {
            this.values[i] = cookie.getUnlock(i + 1);
        }

        for (int i = 0; i < Config.PAGE1; i++) {
            // Five tiles of 140 by 175 per row, with rows going down from the top: for i = 7,
            // column 7 % 5 = 2 gives x = 54 + 280 = 334, and row 7 / 5 = 1 gives y = HEIGHT - 575,
            // each plus the screen offset.
            this.page1[i] = new Map(54 + i%5 * 140 + Config.Woff(), Config.HEIGHT - (400 + i/5 * 175) + Config.Hoff(), 140, 175, values[i], i + 1);
        }

        for (int i = 0; i < Config.PAGE2; i++) {
            // Same grid as page 1, but the tile at index i is level PAGE1 + i + 1, so page 2
            // carries on numbering where page 1 ends.
            this.page2[i] = new Map(54 + i%5 * 140 + Config.Woff(), Config.HEIGHT - (400 + i/5 * 175) + Config.Hoff(), 140, 175, values[Config.PAGE1 + i], Config.PAGE1 + i + 1);
        }

        for (int i = 0; i < Config.PAGE3; i++) {
            this.page3[i] = new Map(54 + i%5 * 140 + Config.Woff(), Config.HEIGHT - (400 + i/5 * 175) + Config.Hoff(), 140, 175, values[Config.PAGE1 + i + Config.PAGE2], Config.PAGE1 + i + Config.PAGE2 + 1);
        }

        this.btpage1 = new Button(200 + Config.Woff(), 60 + Config.Hoff(), 110, 110,
                new TextureRegion(buttons.findRegion("pageoff")), new TextureRegion(buttons.findRegion("pageon")));
        this.btpage2 = new Button(350 + Config.Woff(), 60 + Config.Hoff(), 110, 110,
                new TextureRegion(buttons.findRegion("pageoff")), new TextureRegion(buttons.findRegion("pageon")));
        this.btpage3 = new Button(500 + Config.Woff(), 60 + Config.Hoff(), 110, 110,
                new TextureRegion(buttons.findRegion("pageoff")), new TextureRegion(buttons.findRegion("pageon")));

        this.btexit =  new Button(720 + Config.Woff(), 1140 + Config.Hoff(), 80, 80,
                new TextureRegion(buttons.findRegion("btexit")), new TextureRegion(buttons.findRegion("btexit")));

        // The flipped page button marks the active page, and handler and render test buttons 1, 2
        // and 3 in order, so exactly one should be flipped at a time.
        this.btpage1.setFlipped(true);
        this.btpage2.setFlipped(false);
        this.btpage3.setFlipped(false);
    }

    @Override
    public void handler() {
        if (Gdx.input.justTouched()) {
            float x = Gdx.input.getX();
            // Touch y counts from the top edge while drawing counts from the bottom, so y is
            // flipped to match the button and tile bounds.
            float y = Gdx.graphics.getHeight() - Gdx.input.getY();

            // Buttons are tested before tiles in one else-if chain, so a touch on a button never
            // reaches a tile.
            if (btexit.contain(x, y)) {
                catchBackKey();
            } else
            if (this.btpage1.contain(x, y)) {
                // Switching page sets all three buttons, so only the chosen one stays flipped.
                this.btpage1.setFlipped(true);
                this.btpage2.setFlipped(false);
                this.btpage3.setFlipped(false);
            } else if (this.btpage2.contain(x, y)) {
                this.btpage1.setFlipped(false);
                this.btpage2.setFlipped(true);
                this.btpage3.setFlipped(false);
            } else if (this.btpage3.contain(x, y)) {
                this.btpage1.setFlipped(false);
                this.btpage2.setFlipped(false);
                this.btpage3.setFlipped(true);
            } else if (this.btpage1.isFlipped()) {
                for (int i = 0; i < Config.PAGE1; i++) {
                    // Only an unlocked tile on the visible page starts a game, and its level
                    // number is its index plus one.
                    if (this.page1[i].contain(x, y) && !this.page1[i].isLocked()) {
                        this.manager.add(new Game(this.manager, i + 1));
                    }
                }
            } else if (this.btpage2.isFlipped()) {
                for (int i = 0; i < Config.PAGE2; i++) {
                    if (this.page2[i].contain(x, y) && !this.page2[i].isLocked()) {
                        // The level number adds the page 1 count, which matches the numbering used
                        // when the tile was built.
                        this.manager.add(new Game(this.manager, Config.PAGE1 + i + 1));
                    }
                }
            } else if (this.btpage3.isFlipped()) {
                for (int i = 0; i < Config.PAGE3; i++) {
                    if (this.page3[i].contain(x, y) && !this.page3[i].isLocked()) {
                        this.manager.add(new Game(this.manager, Config.PAGE1 + i + Config.PAGE2 + 1));
                    }
                }
            }
        }
    }

    @Override
    public void update(float dt) {
        // A fresh Cookie and a full reread each frame let unlock values that changed after
        // construction show in the tiles without rebuilding the screen.
        this.cookie = new Cookie();

        for (int i = 0; i < Config.LEVEL; i++) {
            this.values[i] = cookie.getUnlock(i + 1);
        }

        for (int i = 0; i < Config.PAGE1; i++) {
            this.page1[i].setValue(this.values[i]);
        }

        for (int i = 0; i < Config.PAGE2; i++) {
            this.page2[i].setValue(this.values[Config.PAGE1 + i]);
        }

        for (int i = 0; i < Config.PAGE3; i++) {
            this.page3[i].setValue(this.values[Config.PAGE1 + i + Config.PAGE2]);
        }
    }

    @Override
    public void render(SpriteBatch sb) {
        // Clears to the BG_MAPS color parsed in the constructor.
        Gdx.gl.glClearColor(this.color.r, this.color.g, this.color.b, this.color.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        sb.begin();
            // Unlike the tile and button layout, frame and header coordinates and sizes are
            // multiplied by Config.Ratio() here.
            sb.draw(this.frame, Config.Ratio() * (32 + Config.Woff()), Config.Ratio() * (100 + Config.Hoff())
                    , Config.Ratio() * 750, Config.Ratio() * 1088);
            sb.draw(this.header, Config.Ratio() * (Config.Woff()), Config.Ratio() * (1024 + Config.Hoff()),
                    Config.Ratio() * 800, Config.Ratio() * 256);

            // Only the active page's tiles are drawn, which is the same page that handler accepts
            // touches for.
            if (this.btpage1.isFlipped()) {
                for (int i = 0; i < Config.PAGE1; i++) {
                    this.page1[i].render(sb);
                }
            } else if (this.btpage2.isFlipped()) {
                for (int i = 0; i < Config.PAGE2; i++) {
                    this.page2[i].render(sb);
                }
            } else if (this.btpage3.isFlipped()) {
                for (int i = 0; i < Config.PAGE3; i++) {
                    this.page3[i].render(sb);
                }
            }

            // Buttons are drawn after the tiles so they sit on top wherever they overlap.
            this.btexit.render(sb);

            this.btpage1.render(sb);
            this.btpage2.render(sb);
            this.btpage3.render(sb);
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
        // The back key and the exit button both leave through manager.remove().
        this.manager.remove();
    }

}
