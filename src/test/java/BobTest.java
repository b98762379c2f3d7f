import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.MouseEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class BobTest
{
	static Frame frame;

	@BeforeClass
	public static void start()
	{
		Bob.main(new String[0]);
		// Bob.main opens the window; the first Frame is taken to be it.
		frame = Frame.getFrames()[0];
	}

	@Test
	public void startShowsTheWindowRunsTheLoopAndDrawsTheScene() throws Exception
	{
		assertTrue(frame.isShowing());
		assertEquals(new Dimension(800, 660), frame.getSize());
		Eventually.until(() -> !GameState.baubles.isEmpty());

		// No bauble reaches these two points: the ground right of Ellie and the tree's top left corner.
		// The frame's own grey background may show until the loop draws over it.
		Robot robot = new Robot();
		Point at = frame.getLocationOnScreen();
		Eventually.until(() -> robot.getPixelColor(at.x + 770, at.y + 300).equals(Color.white)
				&& robot.getPixelColor(at.x + 205, at.y + 25).equals(new Color(0x208040)));
	}

	@Test
	public void mousePressMakesCallumGlideThereAndStop() throws Exception
	{
		// Press at (100, 500) with no modifiers and one click.
		frame.dispatchEvent(new MouseEvent(frame, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 100, 500, 1, false));
		// targetX back at -10 marks arrival; the sleep then checks Callum stays at 100.
		Eventually.until(() -> GameState.calX == 100 && GameState.targetX == -10);
		Thread.sleep(100);
		assertEquals(100, GameState.calX);
	}
}
