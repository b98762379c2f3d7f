import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class GameKeyListener implements KeyListener
{
	@Override
	public void keyPressed(KeyEvent e)
	{
		// Codes of 256 or more fall outside the array and throw.
		GameState.keysHeldDown[e.getKeyCode()] = true;
	}

	@Override
	public void keyReleased(KeyEvent e)
	{
		GameState.keysHeldDown[e.getKeyCode()] = false;
	}

	@Override
	public void keyTyped(KeyEvent e)
	{
	}

}
