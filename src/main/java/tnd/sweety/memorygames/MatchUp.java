/*
 * Game entry point driven by libGDX: create loads the static Asset and Audio holders, builds a
 * state manager and starts it on a Splash state. Each frame, render calls the manager's handler,
 * then update, then render, so a touch is acted on before time advances and drawing comes last.
 * Pause and resume pass through to the current state. Music stops on pause and restarts on resume
 * only if Audio.hasMusic() is true.
 */
package tnd.sweety.memorygames;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import tnd.sweety.memorygames.controller.Manager;
import tnd.sweety.memorygames.controller.Splash;
import tnd.sweety.memorygames.model.Asset;
import tnd.sweety.memorygames.model.Audio;

public class MatchUp extends ApplicationAdapter
{

    private Connector connector;

    private SpriteBatch sb;
    private Manager manager;

    public MatchUp(Connector connector)
    {
        this.connector = connector;
    }

    @Override
    public void create()
    {
        Asset.initialize();
        Audio.initialize();

        // The back key is caught so Manager.update can route it to the current state rather than
        // let the system close the app.
        Gdx.input.setCatchBackKey(true);

        manager = new Manager(connector);
        sb = new SpriteBatch();

        manager.add(new Splash(manager, connector));
    }

    @Override
    public void render()
    {
        manager.handler();
        manager.update(Gdx.graphics.getDeltaTime());
        manager.render(sb);
    }

    @Override
    public void resize(int width, int height)
    {
        super.resize(width, height);
    }

    @Override
    public void dispose()
    {
        super.dispose();
        Asset.dispose();
        sb.dispose();
    }

    @Override
    public void pause()
    {
        super.pause();
        manager.pause();
        Audio.playMusic(false);
    }

    @Override
    public void resume()
    {
        super.resume();
        manager.resume();
        if (Audio.hasMusic()) {
            Audio.playMusic(true);
        }
    }

}
