/*
 * Keeps a stack of game states and sends each per-frame call, plus pause and resume, to the state
 * on top. add pushes over the current state, active replaces the top one, and remove pops it and
 * asks the connector, if there is one, to hide the banner. The stack must not be empty when these
 * calls arrive, since Stack's peek and pop throw EmptyStackException.
 */
package tnd.sweety.memorygames.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Stack;

import tnd.sweety.memorygames.Connector;

public class Manager
{

    private boolean previous;

    private Connector connector;
    private Stack<State> states;

    public Manager(Connector connector)
    {
        this.connector = connector;
        states = new Stack<State>();
    }

    public void add(State st)
    {
        states.push(st);
    }

    public void remove()
    {
        states.pop();

        if (connector != null) {
            connector.hideBannerAd();
        }
    }

    public void active(State st)
    {
        states.pop();
        states.push(st);
    }

    public void update(float dt)
    {
        states.peek().update(dt);

        boolean pressed = Gdx.input.isKeyPressed(Input.Keys.BACK) || Gdx.input.isKeyPressed(Input.Keys.ESCAPE);

        // Acts only on the frame the back or escape key goes down, so holding the key calls
        // catchBackKey once.
        if (pressed && !previous) {
            states.peek().catchBackKey();
        }

        previous = pressed;

    }

    public void render(SpriteBatch sb)
    {
        states.peek().render(sb);
    }

    public void handler()
    {
        states.peek().handler();
    }

    public void pause()
    {
        states.peek().pause();
    }

    public void resume()
    {
        states.peek().resume();
    }

    public Connector getConnector()
    {
        return connector;
    }

}
