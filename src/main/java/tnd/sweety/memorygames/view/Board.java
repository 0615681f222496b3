/*
 * Builds and draws the play grid for one Level. The constructor picks the card-front image and the
 * picture atlas from the level number, and turns each level value into a back image. It then lays
 * out one Card per cell, which update and render walk in row-major order. Card values come from
 * the level's list, indexed as columns*row+column. Zero entries are swapped for random bonus
 * cards, which are kept as negative values.
 */
package tnd.sweety.memorygames.view;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.Random;

import tnd.sweety.memorygames.model.Asset;
import tnd.sweety.memorygames.model.Box;
import tnd.sweety.memorygames.model.Card;
import tnd.sweety.memorygames.model.Level;

public class Board extends Box{
	private Level level;
	private Card[][] cards;
	private TextureRegion[] backs;
	private TextureRegion[] bonus;	
	private ArrayList<Integer> values;
	
	private TextureAtlas buttons;
	private TextureAtlas frames;
	private TextureRegion frame;
	private TextureRegion front;
	private TextureAtlas sets;
	
	public Board(float x, float y, float width, float height, Level level) {
		super(x, y, width, height);
		
		this.level = level;		
		cards = new Card[this.level.getRow()][this.level.getColumn()];		
		backs = new TextureRegion[this.level.getRow() * this.level.getColumn()];
		bonus = new TextureRegion[4];		
		values = this.level.getValues();
		
		buttons = Asset.manager.get(Asset.BUTTONS, TextureAtlas.class);
		frames = Asset.manager.get(Asset.FRAMES, TextureAtlas.class);
		
		frame = new TextureRegion(frames.findRegion("play"));
		
		// level % 5 selects the theme: level 7 gives 2, which means front index 1 and SET_2. The
		// default case is reached only for negative levels, since Java's remainder keeps the sign.
		switch(this.level.getLevel() % 5){
		case 0:
			front = new TextureRegion(buttons.findRegion("front", 5));
			sets = Asset.manager.get(Asset.SET_5, TextureAtlas.class);
			break;
		case 1:
			front = new TextureRegion(buttons.findRegion("front", 3));
			sets = Asset.manager.get(Asset.SET_1, TextureAtlas.class);
			break;
		case 2:
			front = new TextureRegion(buttons.findRegion("front", 1));
			sets = Asset.manager.get(Asset.SET_2, TextureAtlas.class);
			break;
		case 3:
			front = new TextureRegion(buttons.findRegion("front", 4));
			sets = Asset.manager.get(Asset.SET_3, TextureAtlas.class);
			break;
		case 4:
			front = new TextureRegion(buttons.findRegion("front", 2));
			sets = Asset.manager.get(Asset.SET_4, TextureAtlas.class);
			break;
		default:
			front = new TextureRegion(buttons.findRegion("front", 3));
			sets = Asset.manager.get(Asset.SET_1, TextureAtlas.class);
			break;
		}		
		
		bonus[0] = new TextureRegion(buttons.findRegion("candy"));
		bonus[1] = new TextureRegion(buttons.findRegion("chupa"));
		bonus[2] = new TextureRegion(buttons.findRegion("flash"));
		bonus[3] = new TextureRegion(buttons.findRegion("lollipop"));		
		
		/*-gen back cards, a value of 0 becomes a random bonus card stored as a negative value-*/
		Random random = new Random();
		// values must hold exactly rows*columns entries, because backs has that length and the
		// card loop reads that many values.
		for(int i = 0; i < values.size(); i++){
			if(values.get(i) == 0){
				// temp is 1 to 4 and indexes bonus at temp-1. For example, temp 3 gives the flash
				// image and stores -3 in place of the 0 in the level's list.
				int temp = random.nextInt(4) + 1;				
				backs[i] = bonus[temp - 1];
				values.set(i, temp * -1);								
			}else
				backs[i] = new TextureRegion(sets.findRegion(String.valueOf(values.get(i))));			
		}
		
		// Square grids keep an 8-unit margin; non-square grids with 5 or 6 rows shift right by 84
		// or 72.
		int off = 8;
		/*-horizontal offset of the grid when it is not square-*/
		if(this.level.getColumn() != this.level.getRow()){
			switch(this.level.getRow()){
			case 5:
				off = 84;
				break;
			case 6:
				off = 72;
				break;
			default:
				off = 8;
				break;
			}
		}
		
		for(int row = 0; row < this.level.getRow(); row++)
			for(int column = 0; column < this.level.getColumn(); column++){
				// Rows fill downward from y+776: with size 100, row 0 starts at y+676 and row 1 at
				// y+576. The index columns*row+column pairs each cell with its value, so 4
				// columns, row 1, column 2 gives index 6.
				cards[row][column] = new Card(off + x + this.level.getSize() * column, y + 776 - this.level.getSize() * (row + 1), 
						this.level.getSize(), this.level.getSize(), values.get(this.level.getColumn() * row + column), front, backs[this.level.getColumn() * row + column]);
			}
	}

	@Override
	public void update(float dtime) {
		for(int row = 0; row < level.getRow(); row++)
			for(int column = 0; column < level.getColumn(); column++)
				cards[row][column].update(dtime);
	}

	@Override
	public void render(SpriteBatch batch) {
		batch.draw(frame, x, y, width, height);
		for(int row = 0; row < level.getRow(); row++)
			for(int column = 0; column < level.getColumn(); column++)
				cards[row][column].render(batch);
	}

	/**
	 * Returns the live grid, so changes made by callers affect what update and render use.
	 */
	public Card[][] getCards(){
		return cards;
	}	
}
