import java.util.function.BooleanSupplier;

/**
 * Waits for the game thread to make a condition true, failing after five seconds.
 */
public class Eventually
{
	public static void until(BooleanSupplier condition) throws InterruptedException
	{
		long end = System.currentTimeMillis() + 5000;
		// A condition already true returns at once, without sleeping.
		while(!condition.getAsBoolean())
		{
			if(System.currentTimeMillis() > end)
				throw new AssertionError("the game loop did not get there in 5 s");
			// The 1 ms sleep keeps the wait from spinning a core.
			Thread.sleep(1);
		}
	}
}
