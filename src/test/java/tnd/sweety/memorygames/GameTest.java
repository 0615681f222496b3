/*
 * Plays levels through Harness's simulated taps, key presses and frame times, then checks results,
 * stars, stored unlocks, bonuses, pausing and the banner. Game's private state is read with get.
 * level(n) leaves the opening toast up, so most tests close it first. The result dialog's buttons
 * sit on y 414 and the pause buttons on y 534. Levels 1, 4 and 7 recur because, per LevelTest,
 * they limit time, moves and both respectively on the 4x4 board.
 */
package tnd.sweety.memorygames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import tnd.sweety.memorygames.controller.Game;
import tnd.sweety.memorygames.controller.Maps;
import tnd.sweety.memorygames.model.Audio;
import tnd.sweety.memorygames.model.Card;
import tnd.sweety.memorygames.model.Cookie;
import tnd.sweety.memorygames.model.Level;

public class GameTest extends Harness {

    /**
     * Keeps only paired cards (value above 0) that have the given visibility. A matched or removed
     * pair turns invisible, so the visible list is what is left to play.
     */
    private List<Card> cards(Object game, boolean visible) {
        List<Card> list = new ArrayList<>();
        for (Card[] row : (Card[][]) get(game, "cards")) {
            for (Card card : row) {
                if (card.getValue() > 0 && card.isVisible() == visible) {
                    list.add(card);
                }
            }
        }
        return list;
    }

    /**
     * Searches the visible cards for another card of the same value. If none is found, the test
     * fails with an AssertionError.
     */
    private Card partner(Object game, Card card) {
        for (Card other : cards(game, true)) {
            if (other != card && other.getValue() == card.getValue()) {
                return other;
            }
        }
        throw new AssertionError("no partner");
    }

    /** Closes the toast and waits, then matches every pair. */
    private void win(Game game, float wait) {
        closeToast();
        // wait seconds pass in one frame before the first tap, using up that much of a time limit
        // and so lowering the stars.
        frame(wait);
        // Pairs are tapped back to back with no frame in between, so each match takes effect
        // within its own tap's frame.
        while (!cards(game, true).isEmpty()) {
            Card card = cards(game, true).get(0);
            tap(card);
            tap(partner(game, card));
        }
    }

    private void timeOut() {
        closeToast();
        // One 33-second frame passes the 32-second limit of levels 1 to 9. A zero-length frame
        // then runs once more before the result is read.
        frame(33);
        frame(0);
    }

    /** Closes the toast and turns two unlike cards in turn until the 36 moves are spent. */
    private void movesOut(Game game) {
        closeToast();
        Card card = cards(game, true).get(0);
        Card other = cards(game, true).stream().filter(c -> c.getValue() != card.getValue()).findFirst().get();
        // The 36 taps equal the 36-move limit of levels 4 to 9.
        for (int i = 0; i < 36; i++) {
            tap(i % 2 == 0 ? card : other);
        }
    }

    /**
     * Reads the title and star count from the complete dialog.
     */
    private String result(Object game) {
        return get(get(game, "complete"), "title");
    }

    private int stars(Object game) {
        return get(get(game, "complete"), "value");
    }

    private int level(Object game) {
        return ((Level) get(game, "level")).getLevel();
    }

    @Test
    public void winningStoresStarsAndOpensTheNextLevel() throws InterruptedException {
        Game game = level(1);
        win(game, 0);
        assertEquals("Completed", result(game));
        assertEquals(3, stars(game));
        // A 3-star win stores 3 for level 1 and raises level 2 from -1 to 0, which opens it.
        assertEquals(3, new Cookie().getUnlock(1));
        assertEquals(0, new Cookie().getUnlock(2));

        // (410, 414) is the next button.
        tap(410, 414);
        assertEquals(2, level(top()));
    }

    @Test
    public void aMismatchTurnsBackAndCostsMovesOnMoveLevels() throws InterruptedException {
        Game game = level(4);
        closeToast();
        Card first = cards(game, true).get(0);
        Card other = cards(game, true).stream().filter(c -> c.getValue() != first.getValue()).findFirst().get();
        tap(first);
        // A second tap on the same card keeps it up and costs nothing. After the mismatch, 36 - 2
        // = 34 moves remain.
        tap(first);
        assertTrue(first.isFlipped());
        tap(other);
        // 0.6 seconds is enough for the unlike pair to turn back down, and all 16 cards stay in
        // play.
        frame(0.6f);
        assertFalse(first.isFlipped() || other.isFlipped());
        assertEquals(16, cards(game, true).size());
        assertEquals(34f, (float) get(game, "move"), 0);
    }

    @Test
    public void timeRunningOutFailsWithoutNextAndReplayRestarts() throws InterruptedException {
        Game game = level(1);
        timeOut();
        assertEquals("Failed", result(game));
        assertEquals(0, stars(game));
        // A failure leaves level 2 locked.
        assertEquals(-1, new Cookie().getUnlock(2));

        // The next button does nothing after a failure. (300, 414) replays with a new Game of the
        // same level.
        tap(410, 414);
        assertEquals(game, top());
        tap(300, 414);
        assertNotSame(game, top());
        assertEquals(1, level(top()));
    }

    @Test
    public void movesRunningOutFailsAndMenuLeaves() throws InterruptedException {
        Game game = level(4);
        movesOut(game);
        assertEquals("Failed", result(game));
        // (520, 414) leaves for the map.
        tap(520, 414);
        assertTrue(top() instanceof Maps);
    }

    @Test
    public void bothLimitsFailALevelOfTypeThree() throws InterruptedException {
        Game game = level(7);
        timeOut();
        assertEquals("Failed", result(game));

        // Replay puts a new Game on top of the stack, so the test picks it up again through top().
        tap(300, 414);
        game = (Game) top();
        movesOut(game);
        assertEquals("Failed", result(game));
    }

    @Test
    public void starsFollowWhatIsLeftAndAreNeverLowered() throws InterruptedException {
        Game game = level(1);
        // Spending 16 of level 1's 32 seconds gives 2 stars. Spending 24 seconds (8 left) gives 1
        // star.
        win(game, 16);
        assertEquals(2, stars(game));
        assertEquals(2, new Cookie().getUnlock(1));

        // (250, 414) replays. A 3-star win followed by a 1-star win still leaves 3 stored for
        // level 1.
        tap(250, 414);
        win((Game) top(), 0);
        tap(250, 414);
        game = (Game) top();
        win(game, 24);
        assertEquals(1, stars(game));
        assertEquals(3, new Cookie().getUnlock(1));

        // (570, 414) leaves the finished level, so level(n) can go on from there.
        tap(570, 414);
        game = level(4);
        win(game, 0);
        // A 4x4 board needs 16 flips, so even a flawless win leaves only 20 of 36 moves.
        assertEquals("20 of 36 moves left", 2, stars(game));

        tap(570, 414);
        game = level(7);
        win(game, 0);
        assertEquals("all time and 20 of 36 moves left", 3, stars(game));
    }

    /** Turns a card of the level into bonus card value, taps it and takes its dialog's OK. */
    private Game bonus(int lvl, int value, int moves, float wait) throws InterruptedException {
        Game game = level(lvl);
        closeToast();
        frame(wait);
        for (int i = 0; i < moves; i++) {
            tap(cards(game, true).get(0));
        }
        for (Card[] row : (Card[][]) get(game, "cards")) {
            for (Card card : row) {
                // Cards below 1 are the board's unpaired slots. Each gets the bonus value and is
                // tapped, and the dialog text must equal Config.Notification for the level's type.
                if (card.getValue() < 1) {
                    card.setValue(value);
                    tap(card);
                }
            }
        }
        int type = get(game, "type");
        assertEquals(Config.Notification(value, type), get(get(game, "bonus"), "text"));
        // (406, 416) is the bonus dialog's OK.
        tap(406, 416);
        return game;
    }

    @Test
    public void bonusAddsTimeAndMovesUpToTheLimits() throws InterruptedException {
        // Level 32 limits both time and moves. After 30 of 64 seconds, 34 + 10 gives 44, while
        // moves come back only to the level's 56.
        Game game = bonus(32, -1, 2, 30);
        assertEquals(44f, (float) get(game, "time"), 0.01f);
        assertEquals(56f, (float) get(game, "move"), 0);
    }

    @Test
    public void bonusTurnsUpOneCard() throws InterruptedException {
        Game game = bonus(22, -2, 0, 0);
        assertEquals(1, cards(game, true).stream().filter(Card::isFlipped).count());
    }

    /**
     * The timeout stops the test if the matching loop never ends.
     */
    @Test(timeout = 20000)
    public void bonusWithNoCardLeftToTurnUpDoesNothing() throws InterruptedException {
        Game game = level(37);
        closeToast();
        // Level 37 (6x5 board, time only) is played down to its last pair.
        while (cards(game, true).size() > 2) {
            Card card = cards(game, true).get(0);
            tap(card);
            tap(partner(game, card));
        }
        List<Card> gifts = new ArrayList<>();
        for (Card[] row : (Card[][]) get(game, "cards")) {
            for (Card card : row) {
                if (card.getValue() < 1) {
                    card.setValue(-2);
                    gifts.add(card);
                }
            }
        }
        // The first -2 bonus turns up one card of the last pair, and the other card is flipped by
        // hand. The second -2 bonus then finds no card face down and changes nothing. Tapping the
        // turned-up partner still completes the level.
        tap(gifts.get(0));
        tap(406, 416);
        Card last = cards(game, true).stream().filter(c -> !c.isFlipped()).findFirst().get();
        tap(last);
        tap(gifts.get(1));
        tap(406, 416);
        assertTrue(cards(game, true).stream().allMatch(Card::isFlipped));
        tap(partner(game, last));
        assertEquals("Completed", result(game));
    }

    @Test
    public void bonusShowsAllCardsForAMoment() throws InterruptedException {
        Game game = bonus(22, -3, 0, 0);
        // Every card is up 0.1 seconds after the OK, and all are down again 1.5 seconds later.
        frame(0.1f);
        assertTrue(cards(game, true).stream().allMatch(Card::isFlipped));
        frame(1.5f);
        assertTrue(cards(game, true).stream().noneMatch(Card::isFlipped));
    }

    @Test
    public void bonusRemovesAPair() throws InterruptedException {
        // Exactly two paired cards are gone, and they share a value.
        Game game = bonus(22, -4, 0, 0);
        List<Card> gone = cards(game, false);
        assertEquals(2, gone.size());
        assertEquals(gone.get(0).getValue(), gone.get(1).getValue());
    }

    @Test
    public void pauseResumesReplaysAndLeaves() throws InterruptedException {
        // Pressing Escape while the toast shows leaves the level instead of pausing it.
        level(1);
        back();
        assertTrue("back during the toast leaves", top() instanceof Maps);

        Game game = level(1);
        closeToast();
        // (760, 1173) is the pause button and (410, 534) resumes play.
        tap(760, 1173);
        assertTrue(get(game, "paused"));
        tap(410, 534);
        assertFalse(get(game, "paused"));
        // Escape during play pauses again. A tap at (100, 100) misses every pause button, and
        // (250, 534) replays.
        back();
        tap(100, 100);
        assertTrue("a tap beside the buttons keeps the pause", get(game, "paused"));
        tap(250, 534);
        assertNotSame(game, top());

        game = (Game) top();
        closeToast();
        clearInvocations(music);
        // The application's pause and resume leave the level paused, stop the music and play it
        // again. With music turned off, resume plays nothing. (570, 534) leaves for the map.
        this.game.pause();
        this.game.resume();
        assertTrue(get(game, "paused"));
        verify(music).stop();
        verify(music).play();
        Audio.setMusic(false);
        clearInvocations(music);
        this.game.resume();
        verify(music, never()).play();
        tap(570, 534);
        assertTrue(top() instanceof Maps);
    }

    @Test
    public void aLevelShowsTheBannerAndLeavingHidesIt() throws InterruptedException {
        level(1);
        // Entering a level shows the banner, and leaving the level hides it.
        verify(connector).showBannerAd();
        verify(connector, never()).hideBannerAd();
        back();
        verify(connector).hideBannerAd();
    }
}
