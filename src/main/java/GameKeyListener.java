/*
 * Keeps the shared held-keys array current: pressing a key sets its entry and releasing clears it.
 */
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class GameKeyListener implements KeyListener
{
	@Override
	public void keyPressed(KeyEvent e)
	{
		// Key codes of 256 or more are dropped to stay in bounds.
		if(e.getKeyCode() < GameState.keysHeldDown.length)
			GameState.keysHeldDown[e.getKeyCode()] = true;
	}

	@Override
	public void keyReleased(KeyEvent e)
	{
		if(e.getKeyCode() < GameState.keysHeldDown.length)
			GameState.keysHeldDown[e.getKeyCode()] = false;
	}

	@Override
	public void keyTyped(KeyEvent e)
	{
	}

}
