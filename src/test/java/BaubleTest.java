import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BaubleTest
{
	@Test
	public void baubleFallsSnapsToTheFloorRollsAndIsReusedOffScreen() throws Exception
	{
		Bauble falling = new Bauble();
		falling.x = 10;
		falling.y = 500;
		falling.vX = 0.5;
		falling.aY = 0.1;
		Bauble gone = new Bauble();
		// At x -50 the bauble is off the screen, so a spawn may take it.
		gone.x = -50;
		GameState.baubles.put(GameState.counter++, falling);
		GameState.baubles.put(GameState.counter++, gone);

		GameLooper looper = new GameLooper(null);
		looper.setDaemon(true);
		looper.start();

		// Only a spawn sets aY to 0.1 on a bauble it takes.
		Eventually.until(() -> gone.aY == 0.1);
		// Counter still 2: the spawn reused the off-screen bauble instead of adding one.
		assertEquals(2, GameState.counter);

		// Rolling right from x 10 keeps it on the screen for some 5 s.
		Eventually.until(() -> falling.y == 640);
		// Snapped with vX 0.6, it is pushed up to the least rolling speed on the floor.
		Eventually.until(() -> falling.vX == 3);
		// Exactly 640 with vY 0 shows a snap to the floor, not a bounce.
		assertEquals(640, falling.y, 0);
		assertEquals(0, falling.vY, 0);
	}
}
