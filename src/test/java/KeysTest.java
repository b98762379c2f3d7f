/*
 * Calls a GameKeyListener directly with key events while a GameLooper runs on a daemon thread,
 * checking that holding A, S, K or L moves a child to its x limit and raises its speed.
 */
import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.function.IntSupplier;

import javax.swing.JPanel;

import org.junit.Test;

public class KeysTest
{
	KeyListener keys = new GameKeyListener();
	JPanel source = new JPanel();

	/**
	 * Holds the key until the child stands at the limit and is still speeding up there, then lets go.
	 */
	void hold(int code, IntSupplier x, IntSupplier speed, int limit) throws Exception
	{
		keys.keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
		Eventually.until(() -> x.getAsInt() == limit);
		// This is checked after the limit is reached, so the speed must keep rising while x stays
		// clamped; on release it must drop back to 4.
		Eventually.until(() -> speed.getAsInt() > 20);
		assertEquals(limit, x.getAsInt());
		keys.keyReleased(new KeyEvent(source, KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
		Eventually.until(() -> speed.getAsInt() == 4);
	}

	@Test
	public void heldKeysMoveTheChildrenFasterEachTickWithinTheirLimits() throws Exception
	{
		GameLooper looper = new GameLooper(null);
		looper.setDaemon(true);
		looper.start();

		// Each hold starts where the last one left the child, so A then S crosses Callum's whole
		// range.
		hold(KeyEvent.VK_A, () -> GameState.calX, () -> GameState.calVx, 10);
		hold(KeyEvent.VK_S, () -> GameState.calX, () -> GameState.calVx, 650);
		hold(KeyEvent.VK_K, () -> GameState.ellX, () -> GameState.ellVx, 10);
		hold(KeyEvent.VK_L, () -> GameState.ellX, () -> GameState.ellVx, 680);
	}
}
