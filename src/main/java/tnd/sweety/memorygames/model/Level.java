/*
 * Builds the starting data for one numbered round: a shuffled list of integer values, the grid's
 * row and column counts, a time value, a move value and a card size taken from Config. The
 * constructor picks one of twenty-five static tables and one set of limits by level number, copies
 * the table into a new list, derives the size from the row count, then shuffles; the getters only
 * read that result. Levels come in runs sharing a grid: 1-9 use 4x4, 10-21 use 5x4, 22-36 use 5x5,
 * 37-54 use 6x5 and 55-75 use 6x6. Within each run the levels first set only time, then only
 * moves, then both, reusing the same tables in the same order. Any other level number falls back
 * to the level 75 setup.
 */
package tnd.sweety.memorygames.model;

import java.util.ArrayList;
import java.util.Collections;

import tnd.sweety.memorygames.Config;

/**
 * Tạo đối tượng lưu giữ dữ liệu cần thiết cho bắt đầu một ván chơi.
 */
public class Level {
    /**
     * One value per cell, in shuffled order; its length equals row times col for every level
     * because each table holds exactly that many entries, e.g. 16 for a 4x4 level and 36 for a 6x6
     * one.
     */
    private ArrayList<Integer> values;
    /**
     * Holds the number passed to the constructor unchanged, even when that number lands in the
     * default branch, so a level of 80 reports 80 while using level 75's table and limits.
     */
    private int level;
    /**
     * Set together in every switch branch: each level either zeroes moves (the time-only runs),
     * zeroes time (the moves-only runs) or takes both from Config.
     */
    private int row, col, time, moves;
    /**
     * Always one of Config.LARGE, MEDIUM or SMALL, picked after the switch from row alone.
     */
    private float size;

    /**
     * Returns the internal list itself rather than a copy, so a caller that reorders or edits it
     * changes this level's board as well.
     */
    public ArrayList<Integer> getValues() {
        return values;
    }

    /**
     * Zero for the moves-only runs, otherwise the Config time constant tied to the grid, e.g.
     * Config.T32 for every 4x4 level that has a time value.
     */
    public int getTime() {
        return time;
    }

    /**
     * Column count: 4 for levels 1-21, 5 for levels 22-54, and 6 from level 55 on as well as in
     * the default branch.
     */
    public int getColumn() {
        return col;
    }

    /**
     * Row count: 4 for levels 1-9, 5 for levels 10-36, and 6 for levels 37-75 and the default
     * branch; it is also the only input to the size choice.
     */
    public int getRow() {
        return row;
    }

    /**
     * Returns the raw constructor argument, including numbers outside 1-75 that were served by the
     * default branch.
     */
    public int getLevel() {
        return level;
    }

    public float getSize() {
        return size;
    }

    /**
     * Zero for the time-only runs, otherwise Config's move constant for the grid, e.g. Config.M36
     * for 4x4 and Config.M76 for 6x6.
     */
    public int getMoves() {
        return moves;
    }

    /**
     * Tạo dữ liệu trò chơi.
     * @param lvl số thứ tự màn chơi
     */
    public Level(int lvl) {
        this.level = lvl;
        // A fresh list for each Level, so the later shuffle reorders only this copy and never the
        // shared static tables, which are only read.
        values = new ArrayList<>();
        // Each case copies one table element by element, autoboxing each int, and sets row, col,
        // time and moves together; any new case must pair a table whose length is row times col,
        // or values will not fill the grid exactly.
        switch (lvl) {
            // Levels 1-3 use a 4x4 grid from L01, L02 and L03 with time T32 and zero moves.
            case 1:
                for (int i = 0; i < L01.length; i++) {
                    values.add(L01[i]);
                }
                row = R4;
                col = C4;
                time = T32;
                moves = M0;
                break;
            case 2:
                for (int i = 0; i < L02.length; i++) {
                    values.add(L02[i]);
                }
                row = R4;
                col = C4;
                time = T32;
                moves = M0;
                break;
            case 3:
                for (int i = 0; i < L03.length; i++) {
                    values.add(L03[i]);
                }
                row = R4;
                col = C4;
                time = T32;
                moves = M0;
                break;
            // Levels 4-6 reuse L01-L03 on the same 4x4 grid but set time to zero and moves to M36.
            case 4:
                for (int i = 0; i < L01.length; i++) {
                    values.add(L01[i]);
                }
                row = R4;
                col = C4;
                time = T0;
                moves = M36;
                break;
            case 5:
                for (int i = 0; i < L02.length; i++) {
                    values.add(L02[i]);
                }
                row = R4;
                col = C4;
                time = T0;
                moves = M36;
                break;
            case 6:
                for (int i = 0; i < L03.length; i++) {
                    values.add(L03[i]);
                }
                row = R4;
                col = C4;
                time = T0;
                moves = M36;
                break;
            // Levels 7-9 take the same three tables once more with both T32 and M36 set.
            case 7:
                for (int i = 0; i < L01.length; i++) {
                    values.add(L01[i]);
                }
                row = R4;
                col = C4;
                time = T32;
                moves = M36;
                break;
            case 8:
                for (int i = 0; i < L02.length; i++) {
                    values.add(L02[i]);
                }
                row = R4;
                col = C4;
                time = T32;
                moves = M36;
                break;
            case 9:
                for (int i = 0; i < L03.length; i++) {
                    values.add(L03[i]);
                }
                row = R4;
                col = C4;
                time = T32;
                moves = M36;
                break;
            // Levels 10-13 use 5 rows by 4 columns from L04-L07, with time T48 and zero moves;
            // those 20-entry tables match the 20 cells.
            case 10:
                for (int i = 0; i < L04.length; i++) {
                    values.add(L04[i]);
                }
                row = R5;
                col = C4;
                time = T48;
                moves = M0;
                break;
            case 11:
                for (int i = 0; i < L05.length; i++) {
                    values.add(L05[i]);
                }
                row = R5;
                col = C4;
                time = T48;
                moves = M0;
                break;
            case 12:
                for (int i = 0; i < L06.length; i++) {
                    values.add(L06[i]);
                }
                row = R5;
                col = C4;
                time = T48;
                moves = M0;
                break;
            case 13:
                for (int i = 0; i < L07.length; i++) {
                    values.add(L07[i]);
                }
                row = R5;
                col = C4;
                time = T48;
                moves = M0;
                break;
            // Levels 14-17 use the same four tables with time zero and moves M45.
            case 14:
                for (int i = 0; i < L04.length; i++) {
                    values.add(L04[i]);
                }
                row = R5;
                col = C4;
                time = T0;
                moves = M45;
                break;
            case 15:
                for (int i = 0; i < L05.length; i++) {
                    values.add(L05[i]);
                }
                row = R5;
                col = C4;
                time = T0;
                moves = M45;
                break;
            case 16:
                for (int i = 0; i < L06.length; i++) {
                    values.add(L06[i]);
                }
                row = R5;
                col = C4;
                time = T0;
                moves = M45;
                break;
            case 17:
                for (int i = 0; i < L07.length; i++) {
                    values.add(L07[i]);
                }
                row = R5;
                col = C4;
                time = T0;
                moves = M45;
                break;
            // Levels 18-21 set both T48 and M45 on the same tables.
            case 18:
                for (int i = 0; i < L04.length; i++) {
                    values.add(L04[i]);
                }
                row = R5;
                col = C4;
                time = T48;
                moves = M45;
                break;
            case 19:
                for (int i = 0; i < L05.length; i++) {
                    values.add(L05[i]);
                }
                row = R5;
                col = C4;
                time = T48;
                moves = M45;
                break;
            case 20:
                for (int i = 0; i < L06.length; i++) {
                    values.add(L06[i]);
                }
                row = R5;
                col = C4;
                time = T48;
                moves = M45;
                break;
            case 21:
                for (int i = 0; i < L07.length; i++) {
                    values.add(L07[i]);
                }
                row = R5;
                col = C4;
                time = T48;
                moves = M45;
                break;
            // Levels 22-26 use a 5x5 grid from L08-L12 with time T64 and zero moves; each of these
            // 25-entry tables holds a single 0, while every other value appears an even number of
            // times.
            case 22:
                for (int i = 0; i < L08.length; i++) {
                    values.add(L08[i]);
                }
                row = R5;
                col = C5;
                time = T64;
                moves = M0;
                break;
            case 23:
                for (int i = 0; i < L09.length; i++) {
                    values.add(L09[i]);
                }
                row = R5;
                col = C5;
                time = T64;
                moves = M0;
                break;
            case 24:
                for (int i = 0; i < L10.length; i++) {
                    values.add(L10[i]);
                }
                row = R5;
                col = C5;
                time = T64;
                moves = M0;
                break;
            case 25:
                for (int i = 0; i < L11.length; i++) {
                    values.add(L11[i]);
                }
                row = R5;
                col = C5;
                time = T64;
                moves = M0;
                break;
            // Levels 27-31 reuse L08-L12 with time zero and moves M56.
            case 26:
                for (int i = 0; i < L12.length; i++) {
                    values.add(L12[i]);
                }
                row = R5;
                col = C5;
                time = T64;
                moves = M0;
                break;
            case 27:
                for (int i = 0; i < L08.length; i++) {
                    values.add(L08[i]);
                }
                row = R5;
                col = C5;
                time = T0;
                moves = M56;
                break;
            case 28:
                for (int i = 0; i < L09.length; i++) {
                    values.add(L09[i]);
                }
                row = R5;
                col = C5;
                time = T0;
                moves = M56;
                break;
            case 29:
                for (int i = 0; i < L10.length; i++) {
                    values.add(L10[i]);
                }
                row = R5;
                col = C5;
                time = T0;
                moves = M56;
                break;
            case 30:
                for (int i = 0; i < L11.length; i++) {
                    values.add(L11[i]);
                }
                row = R5;
                col = C5;
                time = T0;
                moves = M56;
                break;
            case 31:
                for (int i = 0; i < L12.length; i++) {
                    values.add(L12[i]);
                }
                row = R5;
                col = C5;
                time = T0;
                moves = M56;
                break;
            // Levels 32-36 set both T64 and M56 on the same tables.
            case 32:
                for (int i = 0; i < L08.length; i++) {
                    values.add(L08[i]);
                }
                row = R5;
                col = C5;
                time = T64;
                moves = M56;
                break;
            case 33:
                for (int i = 0; i < L09.length; i++) {
                    values.add(L09[i]);
                }
                row = R5;
                col = C5;
                time = T64;
                moves = M56;
                break;
            case 34:
                for (int i = 0; i < L10.length; i++) {
                    values.add(L10[i]);
                }
                row = R5;
                col = C5;
                time = T64;
                moves = M56;
                break;
            case 35:
                for (int i = 0; i < L11.length; i++) {
                    values.add(L11[i]);
                }
                row = R5;
                col = C5;
                time = T64;
                moves = M56;
                break;
            case 36:
                for (int i = 0; i < L12.length; i++) {
                    values.add(L12[i]);
                }
                row = R5;
                col = C5;
                time = T64;
                moves = M56;
                break;
            // Levels 37-42 use 6 rows by 5 columns from the 30-entry tables L13-L18, with time T78
            // and zero moves.
            case 37:
                for (int i = 0; i < L13.length; i++) {
                    values.add(L13[i]);
                }
                row = R6;
                col = C5;
                time = T78;
                moves = M0;
                break;
            case 38:
                for (int i = 0; i < L14.length; i++) {
                    values.add(L14[i]);
                }
                row = R6;
                col = C5;
                time = T78;
                moves = M0;
                break;
            case 39:
                for (int i = 0; i < L15.length; i++) {
                    values.add(L15[i]);
                }
                row = R6;
                col = C5;
                time = T78;
                moves = M0;
                break;
            case 40:
                for (int i = 0; i < L16.length; i++) {
                    values.add(L16[i]);
                }
                row = R6;
                col = C5;
                time = T78;
                moves = M0;
                break;
            case 41:
                for (int i = 0; i < L17.length; i++) {
                    values.add(L17[i]);
                }
                row = R6;
                col = C5;
                time = T78;
                moves = M0;
                break;
            case 42:
                for (int i = 0; i < L18.length; i++) {
                    values.add(L18[i]);
                }
                row = R6;
                col = C5;
                time = T78;
                moves = M0;
                break;
            // Levels 43-48 reuse L13-L18 with time zero and moves M64.
            case 43:
                for (int i = 0; i < L13.length; i++) {
                    values.add(L13[i]);
                }
                row = R6;
                col = C5;
                time = T0;
                moves = M64;
                break;
            case 44:
                for (int i = 0; i < L14.length; i++) {
                    values.add(L14[i]);
                }
                row = R6;
                col = C5;
                time = T0;
                moves = M64;
                break;
            case 45:
                for (int i = 0; i < L15.length; i++) {
                    values.add(L15[i]);
                }
                row = R6;
                col = C5;
                time = T0;
                moves = M64;
                break;
            case 46:
                for (int i = 0; i < L16.length; i++) {
                    values.add(L16[i]);
                }
                row = R6;
                col = C5;
                time = T0;
                moves = M64;
                break;
            case 47:
                for (int i = 0; i < L17.length; i++) {
                    values.add(L17[i]);
                }
                row = R6;
                col = C5;
                time = T0;
                moves = M64;
                break;
            case 48:
                for (int i = 0; i < L18.length; i++) {
                    values.add(L18[i]);
                }
                row = R6;
                col = C5;
                time = T0;
                moves = M64;
                break;
            // Levels 49-54 set both T78 and M64 on the same tables.
            case 49:
                for (int i = 0; i < L13.length; i++) {
                    values.add(L13[i]);
                }
                row = R6;
                col = C5;
                time = T78;
                moves = M64;
                break;
            case 50:
                for (int i = 0; i < L14.length; i++) {
                    values.add(L14[i]);
                }
                row = R6;
                col = C5;
                time = T78;
                moves = M64;
                break;
            case 51:
                for (int i = 0; i < L15.length; i++) {
                    values.add(L15[i]);
                }
                row = R6;
                col = C5;
                time = T78;
                moves = M64;
                break;
            case 52:
                for (int i = 0; i < L16.length; i++) {
                    values.add(L16[i]);
                }
                row = R6;
                col = C5;
                time = T78;
                moves = M64;
                break;
            case 53:
                for (int i = 0; i < L17.length; i++) {
                    values.add(L17[i]);
                }
                row = R6;
                col = C5;
                time = T78;
                moves = M64;
                break;
            case 54:
                for (int i = 0; i < L18.length; i++) {
                    values.add(L18[i]);
                }
                row = R6;
                col = C5;
                time = T78;
                moves = M64;
                break;
            // Levels 55-61 use a 6x6 grid from the 36-entry tables L19-L25, with time T90 and zero
            // moves.
            case 55:
                for (int i = 0; i < L19.length; i++) {
                    values.add(L19[i]);
                }
                row = R6;
                col = C6;
                time = T90;
                moves = M0;
                break;
            case 56:
                for (int i = 0; i < L20.length; i++) {
                    values.add(L20[i]);
                }
                row = R6;
                col = C6;
                time = T90;
                moves = M0;
                break;
            case 57:
                for (int i = 0; i < L21.length; i++) {
                    values.add(L21[i]);
                }
                row = R6;
                col = C6;
                time = T90;
                moves = M0;
                break;
            case 58:
                for (int i = 0; i < L22.length; i++) {
                    values.add(L22[i]);
                }
                row = R6;
                col = C6;
                time = T90;
                moves = M0;
                break;
            case 59:
                for (int i = 0; i < L23.length; i++) {
                    values.add(L23[i]);
                }
                row = R6;
                col = C6;
                time = T90;
                moves = M0;
                break;
            case 60:
                for (int i = 0; i < L24.length; i++) {
                    values.add(L24[i]);
                }
                row = R6;
                col = C6;
                time = T90;
                moves = M0;
                break;
            case 61:
                for (int i = 0; i < L25.length; i++) {
                    values.add(L25[i]);
                }
                row = R6;
                col = C6;
                time = T90;
                moves = M0;
                break;
            // Levels 62-68 reuse L19-L25 with time zero and moves M76.
            case 62:
                for (int i = 0; i < L19.length; i++) {
                    values.add(L19[i]);
                }
                row = R6;
                col = C6;
                time = T0;
                moves = M76;
                break;
            case 63:
                for (int i = 0; i < L20.length; i++) {
                    values.add(L20[i]);
                }
                row = R6;
                col = C6;
                time = T0;
                moves = M76;
                break;
            case 64:
                for (int i = 0; i < L21.length; i++) {
                    values.add(L21[i]);
                }
                row = R6;
                col = C6;
                time = T0;
                moves = M76;
                break;
            case 65:
                for (int i = 0; i < L22.length; i++) {
                    values.add(L22[i]);
                }
                row = R6;
                col = C6;
                time = T0;
                moves = M76;
                break;
            case 66:
                for (int i = 0; i < L23.length; i++) {
                    values.add(L23[i]);
                }
                row = R6;
                col = C6;
                time = T0;
                moves = M76;
                break;
            case 67:
                for (int i = 0; i < L24.length; i++) {
                    values.add(L24[i]);
                }
                row = R6;
                col = C6;
                time = T0;
                moves = M76;
                break;
            case 68:
                for (int i = 0; i < L25.length; i++) {
                    values.add(L25[i]);
                }
                row = R6;
                col = C6;
                time = T0;
                moves = M76;
                break;
            // Levels 69-75 set both T90 and M76 on the same tables.
            case 69:
                for (int i = 0; i < L19.length; i++) {
                    values.add(L19[i]);
                }
                row = R6;
                col = C6;
                time = T90;
                moves = M76;
                break;
            case 70:
                for (int i = 0; i < L20.length; i++) {
                    values.add(L20[i]);
                }
                row = R6;
                col = C6;
                time = T90;
                moves = M76;
                break;
            case 71:
                for (int i = 0; i < L21.length; i++) {
                    values.add(L21[i]);
                }
                row = R6;
                col = C6;
                time = T90;
                moves = M76;
                break;
            case 72:
                for (int i = 0; i < L22.length; i++) {
                    values.add(L22[i]);
                }
                row = R6;
                col = C6;
                time = T90;
                moves = M76;
                break;
            case 73:
                for (int i = 0; i < L23.length; i++) {
                    values.add(L23[i]);
                }
                row = R6;
                col = C6;
                time = T90;
                moves = M76;
                break;
            case 74:
                for (int i = 0; i < L24.length; i++) {
                    values.add(L24[i]);
                }
                row = R6;
                col = C6;
                time = T90;
                moves = M76;
                break;
            case 75:
                for (int i = 0; i < L25.length; i++) {
                    values.add(L25[i]);
                }
                row = R6;
                col = C6;
                time = T90;
                moves = M76;
                break;
            // Any number not listed above, such as 0, a negative or 76 and higher, gets exactly
            // level 75's setup (L25, 6x6, T90, M76), while the level field keeps the number passed
            // in.
            default:
                for (int i = 0; i < L25.length; i++) {
                    values.add(L25[i]);
                }
                row = R6;
                col = C6;
                time = T90;
                moves = M76;
                break;
        }
        // Only row decides the size: 4 gives LARGE, 5 gives MEDIUM, and anything else, here only
        // 6, gives SMALL. A 5x4 board therefore uses MEDIUM like a 5x5 one, and a 6x5 board uses
        // SMALL like a 6x6 one.
        if (row == R4) {
            size = Config.LARGE;
        } else if (row == R5) {
            size = Config.MEDIUM;
        } else
            size = Config.SMALL;
        // Runs last, after the copy and the size choice, neither of which depends on order;
        // Collections.shuffle with its default random source gives a different arrangement on each
        // construction, even for the same level number.
        Collections.shuffle(values);
    }



    /**
     * L01-L03 hold 16 entries for the 4x4 levels and are read only by the constructor. In each of
     * them every value appears two or four times, e.g. L01 has 1 and 2 four times and 3, 4, 5 and
     * 6 twice each.
     */
    private static int[] L01 = new int[]{
            1, 2, 3, 5,
            1, 2, 3, 5,
            1, 2, 4, 6,
            1, 2, 4, 6};
    private static int[] L02 = new int[]{
            1, 2, 4, 6,
            1, 2, 4, 6,
            1, 3, 5, 7,
            1, 3, 5, 7};
    private static int[] L03 = new int[]{
            1, 3, 5, 7,
            1, 3, 5, 7,
            2, 4, 6, 8,
            2, 4, 6, 8};
    /**
     * L04-L07 hold 20 entries for the 5x4 levels. They are written as four lines of five, but the
     * constructor reads them as one flat sequence and shuffles it, so this layout does not carry
     * over to the grid.
     */
    private static int[] L04 = new int[]{
            1, 2, 3, 4, 6,
            1, 2, 3, 4, 6,
            1, 2, 3, 5, 7,
            1, 2, 3, 5, 7};
    private static int[] L05 = new int[]{
            1, 2, 3, 5, 7,
            1, 2, 3, 5, 7,
            1, 2, 4, 6, 8,
            1, 2, 4, 6, 8};
    private static int[] L06 = new int[]{
            1, 2, 4, 6, 8,
            1, 2, 4, 6, 8,
            1, 3, 5, 7, 9,
            1, 3, 5, 7, 9};
    private static int[] L07 = new int[]{
            1, 3, 5, 7, 9,
            1, 3, 5, 7, 9,
            2, 4, 6, 8, 10,
            2, 4, 6, 8, 10};
    /**
     * L08-L12 hold 25 entries for the 5x5 levels; in each, the trailing 0 is the only value that
     * occurs an odd number of times.
     */
    private static int[] L08 = new int[]{
            1, 2, 3, 4, 5,
            1, 2, 3, 4, 5,
            1, 2, 3, 4, 6,
            1, 2, 3, 4, 6,
            7, 7, 8, 8, 0,
    };
    private static int[] L09 = new int[]{
            1, 2, 3, 4, 6,
            1, 2, 3, 4, 6,
            1, 2, 3, 5, 7,
            1, 2, 3, 5, 7,
            8, 8, 9, 9, 0,
    };
    private static int[] L10 = new int[]{
            1, 2, 3, 5, 7,
            1, 2, 3, 5, 7,
            1, 2, 4, 6, 8,
            1, 2, 4, 6, 8,
            9, 9, 10, 10, 0,
    };
    private static int[] L11 = new int[]{
            1, 2, 4, 6, 8,
            1, 2, 4, 6, 8,
            1, 3, 5, 7, 9,
            1, 3, 5, 7, 9,
            10, 10, 11, 11, 0,
    };
    private static int[] L12 = new int[]{
            1, 3, 5, 7, 9,
            1, 3, 5, 7, 9,
            2, 4, 6, 8, 10,
            2, 4, 6, 8, 10,
            11, 11, 12, 12, 0,
    };
    /**
     * L13-L18 hold 30 entries for the 6x5 levels, and each ends with two 0s, so every value in
     * them appears an even number of times.
     */
    private static int[] L13 = new int[]{
            1, 2, 3, 4, 5, 6,
            1, 2, 3, 4, 5, 6,
            1, 2, 3, 4, 5, 7,
            1, 2, 3, 4, 5, 7,
            8, 8, 9, 9, 0, 0,
    };
    private static int[] L14 = new int[]{
            1, 2, 3, 4, 5, 7,
            1, 2, 3, 4, 5, 7,
            1, 2, 3, 4, 6, 8,
            1, 2, 3, 4, 6, 8,
            9, 9, 10, 10, 0, 0,
    };
    private static int[] L15 = new int[]{
            1, 2, 3, 4, 6, 8,
            1, 2, 3, 4, 6, 8,
            1, 2, 3, 5, 7, 9,
            1, 2, 3, 5, 7, 9,
            10, 10, 11, 11, 0, 0,
    };
    private static int[] L16 = new int[]{
            1, 2, 3, 5, 7, 9,
            1, 2, 3, 5, 7, 9,
            1, 2, 4, 6, 8, 10,
            1, 2, 4, 6, 8, 10,
            11, 11, 12, 12, 0, 0,
    };
    private static int[] L17 = new int[]{
            1, 2, 4, 6, 8, 10,
            1, 2, 4, 6, 8, 10,
            1, 3, 5, 7, 9, 11,
            1, 3, 5, 7, 9, 11,
            12, 12, 13, 13, 0, 0,
    };
    private static int[] L18 = new int[]{
            1, 3, 5, 7, 9, 11,
            1, 3, 5, 7, 9, 11,
            2, 4, 6, 8, 10, 12,
            2, 4, 6, 8, 10, 12,
            13, 13, 14, 14, 0, 0,
    };
    /**
     * L19-L24 hold 36 entries for the 6x6 levels, with 0 appearing twice, at the end of each of
     * the last two lines.
     */
    private static int[] L19 = new int[]{
            1, 2, 3, 4, 5, 6,
            1, 2, 3, 4, 5, 6,
            1, 2, 3, 4, 5, 6,
            1, 2, 3, 4, 5, 6,
            7, 8, 9, 10, 11, 0,
            7, 8, 9, 10, 11, 0,
    };
    private static int[] L20 = new int[]{
            1, 2, 3, 4, 5, 6,
            1, 2, 3, 4, 5, 6,
            1, 2, 3, 4, 5, 7,
            1, 2, 3, 4, 5, 7,
            8, 9, 10, 11, 12, 0,
            8, 9, 10, 11, 12, 0,
    };
    private static int[] L21 = new int[]{
            1, 2, 3, 4, 5, 7,
            1, 2, 3, 4, 5, 7,
            1, 2, 3, 4, 6, 8,
            1, 2, 3, 4, 6, 8,
            9, 10, 11, 12, 13, 0,
            9, 10, 11, 12, 13, 0,
    };
    private static int[] L22 = new int[]{
            1, 2, 3, 4, 6, 8,
            1, 2, 3, 4, 6, 8,
            1, 2, 3, 5, 7, 9,
            1, 2, 3, 5, 7, 9,
            10, 11, 12, 13, 14, 0,
            10, 11, 12, 13, 14, 0,
    };
    private static int[] L23 = new int[]{
            1, 2, 3, 5, 7, 9,
            1, 2, 3, 5, 7, 9,
            1, 2, 4, 6, 8, 10,
            1, 2, 4, 6, 8, 10,
            11, 12, 13, 14, 15, 0,
            11, 12, 13, 14, 15, 0,
    };
    private static int[] L24 = new int[]{
            1, 2, 4, 6, 8, 10,
            1, 2, 4, 6, 8, 10,
            1, 3, 5, 7, 9, 11,
            1, 3, 5, 7, 9, 11,
            12, 13, 14, 15, 16, 0,
            12, 13, 14, 15, 16, 0,
    };
    /**
     * L25 is also the table the default branch uses; it has four 0s, two at the end of each of its
     * last two lines, and every other value appears exactly twice.
     */
    private static int[] L25 = new int[]{
            1, 3, 5, 7, 9, 11,
            1, 3, 5, 7, 9, 11,
            2, 4, 6, 8, 10, 12,
            2, 4, 6, 8, 10, 12,
            13, 14, 15, 16, 0, 0,
            13, 14, 15, 16, 0, 0,
    };
    /**
     * These are non-final statics read from Config once, when the class is initialized, which
     * happens before any constructor runs even though they are declared below it. T32, T48, T64,
     * T78 and T90 go to the 4x4, 5x4, 5x5, 6x5 and 6x6 grids in that order, and T0 is the zero
     * given to levels that take no time value.
     */
    private static int T0 = 0, T32 = Config.T32, T48 = Config.T48, T64 = Config.T64, T78 = Config.T78, T90 = Config.T90;
    /**
     * M36, M45, M56, M64 and M76 go to the 4x4, 5x4, 5x5, 6x5 and 6x6 grids in that order, and M0
     * is the zero given to levels that take no move value.
     */
    private static int M0 = 0, M36 = Config.M36, M45 = Config.M45, M56 = Config.M56, M64 = Config.M64, M76 = Config.M76;
    /**
     * The size test checks row against R4 and R5, so these also choose the card size.
     */
    private static int R4 = 4, R5 = 5, R6 = 6;
    /**
     * Column counts are used only as assigned values; unlike R4 and R5, they play no part in the
     * size test.
     */
    private static int C4 = 4, C5 = 5, C6 = 6;

}
