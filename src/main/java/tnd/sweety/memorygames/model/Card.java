/*
 * A memory card that carries a value and draws either its front or its back region. A positive
 * timer set through setTimer keeps the card on its back face while update counts the timer down,
 * then turns the card over again, so callers can reveal a card for a fixed time.
 */
package tnd.sweety.memorygames.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Card extends Box
{
    private int value;
    private TextureRegion front;
    private TextureRegion back;

    private boolean visible;
    private boolean selected;
    private boolean flipped;
    private float timer;

    public Card(float x, float y, float w, float h, int value, TextureRegion front, TextureRegion back)
    {
        super(x, y, w, h);
        this.value = value;
        this.front = front;
        this.back = back;

        visible = true;
        selected = false;
        flipped = false;
        timer = 0;
    }

    /**
     * Example: after setTimer(0.5f), two updates with dt 0.25 show the back, and the second update
     * brings timer to zero and clears flipped.
     */
    public void update(float dt)
    {
        if(timer > 0)
        {
            flipped = true;
            timer -= dt;

            if(timer <= 0) flipped = false;
        }
    }

    public void render(SpriteBatch sb)
    {
        if(visible)
        {
            if(flipped) sb.draw(back, x, y, width, height);
            else sb.draw(front, x, y, width, height);
        }
        else if(timer > 0)
        {
            sb.draw(back, x, y, width, height);
        }
    }

    public int getValue() {return value;}

    public boolean isVisible() {return visible;}
    public boolean isSelected() {return selected;}
    public boolean isFlipped() {return flipped;}

    public void setVisible(boolean visible) {this.visible = visible;}
    public void setSelected(boolean selected) {this.selected = selected;}
    public void setFlipped(boolean flipped) {this.flipped = flipped;}
    public void setValue(int value) {this.value = value;}
    public void setTimer(float timer) {this.timer = timer;}

    public TextureRegion getBack() { return back; }
}
