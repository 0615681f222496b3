/*
 * Checks each level's board as built by Level: rows, columns, card side and limits per group. It
 * also checks that the values fill the board with every non-zero value paired, and that
 * out-of-range numbers fall back to the last group's board.
 */
package tnd.sweety.memorygames.model;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class LevelTest {

    private static void group(int first, int last, int rows, int columns, float size, int time, int moves) {
        // A group splits into three equal runs: the first limits time only, the second moves only
        // and the third both. In levels 10 to 21, runs is 4, so level 14 falls in run 1 with time
        // 0 and 45 moves.
        int runs = (last - first + 1) / 3;
        for (int lvl = first; lvl <= last; lvl++) {
            Level level = new Level(lvl);
            int run = (lvl - first) / runs;
            String at = "level " + lvl;
            assertEquals(at, rows, level.getRow());
            assertEquals(at, columns, level.getColumn());
            assertEquals(at, size, level.getSize(), 0);
            assertEquals(at, run == 1 ? 0 : time, level.getTime());
            assertEquals(at, run == 0 ? 0 : moves, level.getMoves());
        }
    }

    @Test
    public void eachGroupHasItsBoardCardSizeAndLimits() {
        group(1, 9, 4, 4, 192, 32, 36);
        group(10, 21, 5, 4, 154, 48, 45);
        group(22, 36, 5, 5, 154, 64, 56);
        group(37, 54, 6, 5, 128, 78, 64);
        group(55, 75, 6, 6, 128, 90, 76);
    }

    @Test
    public void everyBoardIsFullAndItsCardsComeInPairs() {
        for (int lvl = 1; lvl <= 75; lvl++) {
            Level level = new Level(lvl);
            assertEquals(level.getRow() * level.getColumn(), level.getValues().size());
            Map<Integer, Integer> counts = new HashMap<>();
            for (int value : level.getValues()) {
                counts.merge(value, 1, Integer::sum);
            }
            for (Map.Entry<Integer, Integer> count : counts.entrySet()) {
                // Counts for value 0 are not checked. Every other value must appear an even number
                // of times.
                if (count.getKey() != 0) {
                    assertEquals("level " + lvl, 0, count.getValue() % 2);
                }
            }
        }
    }

    @Test
    public void numbersOutsideTheMapGetTheLastBoardAndKeepTheirNumber() {
        // 0, -3 and 76 all get the 36-card board with 90 seconds and 76 moves, yet getLevel still
        // returns the number given.
        for (int lvl : new int[]{0, -3, 76}) {
            Level level = new Level(lvl);
            assertEquals(lvl, level.getLevel());
            assertEquals(36, level.getValues().size());
            assertEquals(90, level.getTime());
            assertEquals(76, level.getMoves());
        }
    }
}
