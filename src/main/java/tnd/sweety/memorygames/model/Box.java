package tnd.sweety.memorygames.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import tnd.sweety.memorygames.Config;

/**
 * A rectangle given in design units and kept in screen pixels, scaled by Config.Ratio().
 */
public class Box
{
    protected float x;
    protected float y;
    protected float width;
    protected float height;

    public Box(float x, float y, float w, float h)
    {
        setXY(x, y);
        width = w * Config.Ratio();
        height = h * Config.Ratio();
    }

    public void setXY(float x, float y)
    {
        this.x = x * Config.Ratio();
        this.y = y * Config.Ratio();
    }

    /**
     * Takes a point in screen pixels with y counted from the bottom.
     */
    public boolean contain(float x, float y)
    {
        return x >= this.x && x <= this.x + width && y >= this.y && y <= this.y + height;
    }

    public void update(float dt) { }

    public void render(SpriteBatch sb) { }

    public float getX() { return x; }
    public float getY() { return y; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
}
