/*
 * A touchable rectangle drawn with its front region, or with its back region once flipped, and not
 * drawn at all while it is not visible. The touched flag is only stored here for callers to set
 * and read, and update does nothing.
 */
package tnd.sweety.memorygames.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Button extends Box
{
    private TextureRegion front;
    private TextureRegion back;

    private boolean touched;
    private boolean visible;
    private boolean flipped;

    public Button(float x, float y, float w, float h, TextureRegion front, TextureRegion back)
    {
        super(x, y, w, h);

        this.front = front;
        this.back = back;

        touched = false;
        visible = true;
        flipped = false;
    }

    public void update(float dt) { }

    /**
     * A hidden button draws nothing; otherwise the flipped flag picks back over front, stretched
     * to the box size.
     */
    public void render(SpriteBatch sb)
    {
        if(visible)
        {
            if(!flipped) sb.draw(front, x, y, width, height);
            else sb.draw(back, x, y, width, height);
        }
    }

    public void setTouched(boolean val) { touched = val; }
    public boolean isTouched() { return touched; }

    public void setVisible(boolean val) { visible = val; }
    public boolean isVisible() { return visible; }

    public void setFlipped(boolean val) { flipped = val; }
    public boolean isFlipped() { return flipped; }
}
