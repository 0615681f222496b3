/*
 * Base for screens driven by a Manager: it keeps that manager for subclasses and requires input,
 * update, render, pause/resume and back-key handling.
 */
package tnd.sweety.memorygames.controller;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class State {
    //Properties
    protected Manager manager;

    public State(Manager manager) {
        this.manager  = manager;
    }

    public abstract void handler();
    public abstract void update(float dt);
    public abstract void render(SpriteBatch sb);

    public abstract void pause();
    public abstract void resume();

    public abstract void catchBackKey();
}
