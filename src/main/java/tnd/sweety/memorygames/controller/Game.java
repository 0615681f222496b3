/*
 * Runs one level of a pair-matching card game under one of three limits taken from the Level: time
 * only (type 1), moves only (type 2) or both (type 3). handler turns touches into card picks,
 * bonus cards or overlay button actions. update counts the limits down, then isMatched compares
 * the two current picks and isCompleted ends the level once no visible positive-value card is
 * left. The overlays are checked in one fixed order in both handler and render: paused, then
 * ended, then toast, then bonus. On completion the stars and the next level's unlock are stored
 * through the Cookie.
 */
package tnd.sweety.memorygames.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.Random;

import tnd.sweety.memorygames.Config;
import tnd.sweety.memorygames.model.Asset;
import tnd.sweety.memorygames.model.Audio;
import tnd.sweety.memorygames.model.Button;
import tnd.sweety.memorygames.model.Card;
import tnd.sweety.memorygames.model.Cookie;
import tnd.sweety.memorygames.model.Level;
import tnd.sweety.memorygames.view.Board;
import tnd.sweety.memorygames.view.Bonus;
import tnd.sweety.memorygames.view.Complete;
import tnd.sweety.memorygames.view.DoubleBar;
import tnd.sweety.memorygames.view.Pause;
import tnd.sweety.memorygames.view.SingleBar;
import tnd.sweety.memorygames.view.Toast;

public class Game extends State {

    private TextureAtlas buttons;
    private Button btexit;
    private Color color;
    private Level level;
    private Cookie cookie;
    /**
     * 1 for time only, 2 for moves only, 3 for both; set once in the constructor.
     */
    private int type;

    private SingleBar singleBar;
    private DoubleBar doubleBar;
    private Pause pause;
    private Complete complete;
    private Toast toast;
    private Bonus bonus;
    private Board board;
    /**
     * Cards picked in the current attempt, at most two, in the order they were picked.
     */
    private ArrayList<Card> selected;
    private Card[][] cards;

    private float time;
    private float move;
    /**
     * 0 when no bonus panel is open, otherwise the value (below 1) of the bonus card that was
     * taken.
     */
    private int gift;
    /**
     * Picks counted in the current attempt; isMatched resets it to 0 when it reaches 2.
     */
    private int pair;
    /**
     * finished separates a win from a loss; ended is set for either and stops play.
     */
    private boolean finished;
    private boolean ended;
    private boolean paused;

    public Game(Manager manager, int lvl) {
        super(manager);

        // The connector may be null, so the banner is shown only when one was supplied.
        if (manager.getConnector() != null) {
            manager.getConnector().showBannerAd();
        }

        buttons = Asset.manager.get(Config.BUTTONS, TextureAtlas.class);
        btexit = new Button(722f + Config.Woff(), 1135f + Config.Hoff(), 76f, 76f,
                new TextureRegion(buttons.findRegion("btexit")), new TextureRegion(buttons.findRegion("btexit")));

        color = Color.valueOf(Config.BG_PLAY);

        level = new Level(lvl);
        cookie = new Cookie();

        // A positive time gives type 1, or type 3 when moves are positive too; type 3 sets the
        // board at 140, so its top (140 + 784 = 924) meets DoubleBar at 920, while the other types
        // use 180 (top 964) to meet SingleBar at 960.
        if (level.getTime() > 0) {
            if (level.getMoves() > 0) {
                type = 3;

                board = new Board(8f + Config.Woff(), 140f + Config.Hoff(), 784f, 784f, level);
            } else {
                type = 1;

                board = new Board(8f + Config.Woff(), 180f + Config.Hoff(), 784f, 784f, level);
            }
        } else {
            // A time of 0 or less gives type 2, whatever the move count is.
            type = 2;

            board = new Board(8f + Config.Woff(), 180f + Config.Hoff(), 784f, 784f, level);
        }

        doubleBar = new DoubleBar(0 + Config.Woff(), 920f + Config.Hoff(), 790f, 300f);
        singleBar = new SingleBar(0 + Config.Woff(), 960f + Config.Hoff(), 790f, 256f, type);
        toast = new Toast(8f + Config.Woff(), 512f + Config.Hoff(), 784f, 256f,
                Config.Request(type, level.getTime(), level.getMoves()));
        pause = new Pause(80f + Config.Woff(), 520f + Config.Hoff(), 640f, 360f);

        selected = new ArrayList<Card>();
        cards = board.getCards();

        // Both count down from the level limits; bars, stars and bonus clamping measure them
        // against those limits.
        time = level.getTime();
        move = level.getMoves();
        gift = 0;
        pair = 0;

        finished = false;
        ended = false;
        paused = false;
    }

    @Override
    public void handler() {

        if (Gdx.input.justTouched()) {
            float x = Gdx.input.getX();
            // Touch y counts down from the top of the screen, so it is flipped to a bottom-origin
            // y.
            float y = Gdx.graphics.getHeight() - Gdx.input.getY();

            if (paused) {
                // A result of 1 pops this state, 2 resumes play and 3 restarts the same level; any
                // other value does nothing.
                switch (pause.handler()) {
                    case 1:
                        manager.remove();
                        break;
                    case 2:
                        paused = false;
                        break;
                    case 3:
                        manager.active(new Game(manager, level.getLevel()));
                        break;
                    default:
                        break;
                }

                // If the pause panel hid itself, play resumes and the panel is made visible again
                // for the next pause.
                if (!pause.isVisible()) {
                    paused = false;
                    pause.setVisible(true);
                }
            } else if (ended) {
                // A result of 1 pops this state, 2 starts the next level unless this one is
                // Config.LEVEL, and 3 replays this level.
                switch (complete.handler()) {
                    case 1:
                        manager.remove();
                        break;
                    case 2:
                        if (level.getLevel() < Config.LEVEL) {
                            manager.active(new Game(manager, level.getLevel() + 1));
                        }
                        break;
                    case 3:
                        manager.active(new Game(manager, level.getLevel()));
                        break;
                    default:
                        break;
                }
            } else if (toast.isVisible()) {
                // While the toast shows, the exit button leaves the level, because catchBackKey
                // removes the state in that case.
                if (btexit.contain(x, y)) {
                    catchBackKey();
                }

                toast.handler();
            } else if (gift != 0) {
                // The bonus takes effect only after its panel hides itself, and then gift is reset
                // so play resumes.
                bonus.handler();

                if (!bonus.isVisible()) {
                    playBonus(gift);
                    gift = 0;
                }
            } else {
                if (btexit.contain(x, y)) {
                    catchBackKey();
                }

                // Every card under the touch point is checked; cards already hidden by a match are
                // skipped.
                for (int i = 0; i < level.getRow(); i++) {
                    for (int j = 0; j < level.getColumn(); j++) {

                        if (cards[i][j].contain(x, y) && cards[i][j].isVisible()) {

                            // Values below 1 are bonus cards; the card is hidden at once and its
                            // value is kept in gift for playBonus.
                            if (cards[i][j].getValue() < 1) {
                                cards[i][j].setTimer(1.5f);

                                cards[i][j].setVisible(false);
                                gift = cards[i][j].getValue();

                                bonus = new Bonus(80f + Config.Woff(), 400f + Config.Hoff(), 640f, 480f, gift, cards[i][j].getBack(), type);
                                Audio.playSound(Asset.BONUS);
                            } else {
                                // Only types 2 and 3 spend a move for each card turned. A card
                                // that is already selected is not turned again.
                                if (type > 1 && !cards[i][j].isSelected()) {
                                    move--;
                                }

                                // These flags only mark the card; isMatched in update pairs the
                                // marks.
                                cards[i][j].setSelected(true);
                                cards[i][j].setFlipped(true);
                                Audio.playSound(Asset.CLICK);
                            }

                        }

                    }
                }
            }
        }
    }

    @Override
    public void update(float dt) {

        board.update(dt);

        // Limits run and matches are checked only while no overlay is open: not paused, not ended,
        // no toast and no bonus pending.
        if (!paused && !ended && !toast.isVisible() && gift == 0) {
            if (type == 1) {
                if (time > 0) {
                    time -= dt;
                } else {
                    finished = false;
                    ended = true;

                    complete = new Complete(80f + Config.Woff(), 400f + Config.Hoff(), 640f, 480f,
                            0, level.getLevel(), finished);
                    Audio.playSound(Asset.GAMEOVER);
                }

                // Fill is the remaining share of the limit scaled to Config.BAR; for example, half
                // the time left gives round(Config.BAR / 2).
                singleBar.update(Math.round(time * Config.BAR / level.getTime()));
            } else if (type == 2) {
                // handler has already taken the move for this frame's pick, so the last allowed
                // pick ends the level in the same frame.
                if (move < 1) {
                    finished = false;
                    ended = true;

                    complete = new Complete(80f + Config.Woff(), 400f + Config.Hoff(), 640f, 480f,
                            0, level.getLevel(), finished);
                    Audio.playSound(Asset.GAMEOVER);
                }

                singleBar.update(Math.round(move * Config.BAR / level.getMoves()));
            } else if (type == 3) {
                if (time > 0) {
                    time -= dt;
                }

                // Type 3 ends as soon as either limit runs out.
                if (time <= 0 || move < 1) {
                    finished = false;
                    ended = true;

                    complete = new Complete(80f + Config.Woff(), 400f + Config.Hoff(), 640f, 480f,
                            0, level.getLevel(), finished);
                    Audio.playSound(Asset.GAMEOVER);
                }

                doubleBar.update(Math.round(time * Config.BAR / level.getTime()),
                        Math.round(move * Config.BAR / level.getMoves()));
            }

            // These still run on the frame that just set ended, so a last pick that clears the
            // board replaces the game-over panel with a completed one.
            isMatched();
            isCompleted();
        }

    }

    @Override
    public void render(SpriteBatch sb) {

        Gdx.gl.glClearColor(color.r, color.g, color.b, color.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        sb.begin();

        board.render(sb);
        if (type == 3) {
            doubleBar.render(sb);
        } else {
            singleBar.render(sb);
        }

        // Only one overlay is drawn, in the same order of priority that handler uses.
        if (paused) {
            pause.render(sb);
        } else if (ended) {
            complete.render(sb);
        } else if (toast.isVisible()) {
            toast.render(sb);
        } else if (gift != 0) {
            bonus.render(sb);
        }

        // The exit button is drawn last, so it stays above any overlay.
        btexit.render(sb);

        sb.end();
    }

    @Override
    public void pause() {
        // An open toast, bonus or end panel already stops play, so paused stays false and the
        // pause panel never stacks on them; otherwise the pause panel opens.
        if (toast.isVisible() || gift != 0 || ended) {
            paused = false;
        } else {
            paused = true;
        }
    }

    @Override
    public void resume() {
        // The same rule as pause, so returning to the app leaves the pause panel open rather than
        // resuming play at once.
        if (toast.isVisible() || gift != 0 || ended) {
            paused = false;
        } else {
            paused = true;
        }
    }

    @Override
    public void catchBackKey() {
        // Back leaves the level while the toast shows, and otherwise opens the pause panel.
        if (toast.isVisible()) {
            manager.remove();
        } else {
            pause();
        }
    }

//======================= Check Card ===========================
    private boolean isCompleted() {
        // Any visible card with a positive value means pairs remain; bonus cards, with values
        // below 1, never block completion.
        int i, j;

        for (i = 0; i < level.getRow(); i++) {
            for (j = 0; j < level.getColumn(); j++) {
                if (cards[i][j].isVisible() && cards[i][j].getValue() > 0) {
                    return false;
                }
            }
        }

        // Setting ended stops update from calling this again, so the results below are saved once.
        finished = true;
        ended = true;

        complete = new Complete(80f + Config.Woff(), 400f + Config.Hoff(), 640f, 480f,
                getStars(), level.getLevel(), finished);

        // The stored stars for a level only ever rise.
        if (cookie.getUnlock(level.getLevel()) < getStars()) {
            cookie.setUnlock(level.getLevel(), getStars());
        }

        if (level.getLevel() < Config.LEVEL) {
            // The next level is opened with 0 stars only if its stored value is negative, so an
            // earlier score is kept.
            if (cookie.getUnlock(level.getLevel() + 1) < 0) {
                cookie.setUnlock(level.getLevel() + 1, 0);
            }
        }

        Audio.playSound(Asset.COMPLETE);

        return true;
    }

    private int getStars() {
        int stars;

        // Each part is the remaining share times Config.CALC, and the single-limit types double it
        // to reach the same scale; with half of each limit left, type 1 gives round(Config.CALC)
        // and type 3 gives 2 × round(Config.CALC / 2).
        if (type == 1) //time
        {
            stars = Math.round(time * Config.CALC * 2 / level.getTime());
        } else if (type == 2) //move
        {
            stars = Math.round(move * Config.CALC * 2 / level.getMoves());
        } else //time and move
        {
            stars = Math.round(time * Config.CALC / level.getTime())
                    + Math.round(move * Config.CALC / level.getMoves());
        }

        // The result is capped at 3.
        if (stars > 3) {
            stars = 3;
        }

        return stars;
    }

    private boolean isMatched() {
        int i, j;

        for (i = 0; i < level.getRow(); i++) {
            for (j = 0; j < level.getColumn(); j++) {
                // Only cards picked since the last comparison qualify, since compared cards are
                // either hidden or unselected.
                if (cards[i][j].isSelected() && cards[i][j].isVisible() && !selected.contains(cards[i][j])) {
                    // pair++ compares before it increments, so the card is added while pair is 0
                    // or 1; the reset to 0 below keeps it from passing 2.
                    if (pair++ < 2) {
                        selected.add(cards[i][j]);

                        if (pair == 2) {
                            // On the second pick both cards get setTimer(0.5f), and equal values
                            // hide both; otherwise both are unselected and turned back.
                            selected.get(0).setTimer(0.5f);
                            selected.get(1).setTimer(0.5f);

                            pair = 0;
                            if (selected.get(0).getValue() == selected.get(1).getValue()) {

                                selected.get(0).setVisible(false);
                                selected.get(1).setVisible(false);

                                selected.clear();
                                Audio.playSound(Asset.MATCHED);

                                return true;
                            } else {
                                selected.get(0).setSelected(false);
                                selected.get(1).setSelected(false);

                                selected.get(0).setFlipped(false);
                                selected.get(1).setFlipped(false);

                                selected.clear();

                                return false;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * If no pair cards remain the bonus does nothing. That check also keeps the random searches
     * below from looping forever, and hidden does the same for -2 when every pair card left is
     * selected or already face up.
     */
    private void playBonus(int gift) {
        boolean flag = false, hidden = false;
        int i, j, k, l, m, n;

        for (i = 0; i < level.getRow(); i++) {
            for (j = 0; j < level.getColumn(); j++) {
                if (cards[i][j].isVisible() && cards[i][j].getValue() > 0) {
                    flag = true;
                    if (!selected.contains(cards[i][j]) && !cards[i][j].isFlipped()) {
                        hidden = true;
                    }
                }

            }
        }

        if (flag) {
            Random random = new Random();

            // -1 adds Config.PLUS to the limit or limits that the type uses.
            switch (gift) {
                case -1:
                    if (type == 1) {
                        time += Config.PLUS;
                    } else if (type == 2) {
                        move += Config.PLUS;
                    } else {
                        time += Config.PLUS;
                        move += Config.PLUS;
                    }

                    // Neither counter may pass its starting value; on a 30-second level, a bonus
                    // that lifts time from 28 to above 30 sets it back to 30.
                    if (move > level.getMoves()) {
                        move = level.getMoves();
                    }
                    if (time > level.getTime()) {
                        time = level.getTime();
                    }
                    break;
                case -2:
                    // -2 turns face up one random visible pair card that is not selected or
                    // already face up, if there is one.
                    if (!hidden) {
                        break;
                    }
                    do {
                        i = random.nextInt(level.getRow());
                        j = random.nextInt(level.getColumn());
                    } while (!cards[i][j].isVisible() || cards[i][j].getValue() < 1
                            || selected.contains(cards[i][j]) || cards[i][j].isFlipped());

                    cards[i][j].setFlipped(true);
                    break;
                case -3:
                    // -3 calls setTimer(1.5f) on every visible card, bonus cards included, and
                    // changes no flags.
                    for (k = 0; k < level.getRow(); k++) {
                        for (l = 0; l < level.getColumn(); l++) {
                            if (cards[k][l].isVisible()) {
                                cards[k][l].setTimer(1.5f);
                            }
                        }
                    }
                    break;
                case -4:
                    // -4 picks a random visible pair card that is not selected (it may be face
                    // up), finds another visible card with the same value and hides both.
                    do {
                        m = random.nextInt(level.getRow());
                        n = random.nextInt(level.getColumn());
                    } while (!cards[m][n].isVisible() || cards[m][n].getValue() < 1
                            || selected.contains(cards[m][n]));

                    for (k = 0; k < level.getRow(); k++) {
                        for (l = 0; l < level.getColumn(); l++) {
                            if (cards[k][l].isVisible() && cards[k][l].getValue() == cards[m][n].getValue()
                                    && !cards[k][l].equals(cards[m][n])) {
                                cards[k][l].setTimer(1);
                                cards[m][n].setTimer(1);

                                cards[k][l].setVisible(false);
                                cards[m][n].setVisible(false);

                                // The partner may be the pending first pick, so selected and pair
                                // are reset.
                                selected.clear();
                                pair = 0;

                                // Setting k and l to their bounds ends both loops after the first
                                // partner is found.
                                k = level.getRow();
                                l = level.getColumn();
                            }
                        }
                    }
                    break;
            }
        }
    }

}
