/*
 * Places hand-built baubles around both children, who are lifted to y -1000, and runs a GameLooper
 * to check scoring. Resting baubles at the catch spots score, record their colour and move to
 * -400. Rising baubles over the heads only turn red. Falling ones that reach the heads later take
 * the points back and bounce away.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Test;

public class ScoringTest
{
	static Bauble place(double x, double y, double vX, double vY)
	{
		Bauble b = new Bauble();
		b.x = x;
		b.y = y;
		b.vX = vX;
		b.vY = vY;
		// The counter gives each bauble its own shade, so the last-colour fields can be matched by
		// identity to one bauble.
		b.c = new Color(GameState.counter * 40, 0, 0);
		GameState.baubles.put(GameState.counter++, b);
		return b;
	}

	@Test
	public void catchesScoreAndFallingBaublesOnTheHeadCost() throws Exception
	{
		// Far above the screen no spawned bauble can reach the children; the baubles here have no aY.
		GameState.calY = -1000;
		GameState.ellY = -1000;
		int calX = GameState.calX;
		int ellX = GameState.ellX;
		Bauble calCatch = place(calX + 108, -1000 + 125, 0, 0);
		Bauble ellCatch = place(ellX + 33, -1000 + 119, 0, 0);
		Bauble calRising = place(calX + 31, -1000 + 30, 0, -1);
		Bauble ellRising = place(ellX + 82, -1000 + 29, 0, -1);
		// These two fall into the head zones some 60 ticks later, drifting towards the head.
		Bauble calFalling = place(calX + 40, -1000 - 45, -0.1, 1);
		Bauble ellFalling = place(ellX + 73, -1000 - 46, 0.1, 1);

		GameLooper looper = new GameLooper(null);
		looper.setDaemon(true);
		looper.start();

		Eventually.until(() -> GameState.lastCallumColour == calCatch.c && GameState.lastEllieColour == ellCatch.c);
		assertEquals(-400, calCatch.x, 0);
		assertEquals(-400, ellCatch.y, 0);
		// After more ticks, scores still at 1 show that the rising baubles cost nothing.
		Thread.sleep(100);
		assertEquals(1, GameState.scoreCal);
		assertEquals(1, GameState.scoreEll);
		assertEquals(Color.red, calRising.c);
		assertEquals(Color.red, ellRising.c);

		// A negative vY marks the head bounce, and scores back at 0 show that each hit took one
		// point.
		Eventually.until(() -> calFalling.vY < 0 && ellFalling.vY < 0);
		assertEquals(0, GameState.scoreCal);
		assertEquals(0, GameState.scoreEll);
		assertEquals(Color.red, calFalling.c);
		assertEquals(-0.3, calFalling.vY, 0);
		assertEquals(-0.3, ellFalling.vY, 0);
		assertTrue(calFalling.vX > 0);
		assertTrue(ellFalling.vX < 0);
	}
}
