import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only mousePressed is overridden; MouseAdapter leaves other mouse events empty.
 */
public class MouseHandler extends MouseAdapter
{
	@Override
	public void mousePressed(MouseEvent e)
	{
		// GameLooper glides Callum to targetX, then sets it back to -10.
		GameState.targetX = e.getX();
		GameState.targetY = e.getY();
	}
}
