/*
 * Runs the game on its own thread, pausing 20 ms per tick: it may spawn a ball, moves each ball
 * under gravity with floor damping, moves both players, scores catches and head hits, then
 * redraws. It shares all of its state through GameState's static fields with the key listener and
 * the renderer.
 */
import java.awt.Color;
import java.awt.event.KeyEvent;

public class GameLooper extends Thread
{
	GraphicsHandler graphicsHandler = null;
	int floorY = 640;

	public GameLooper(GraphicsHandler graphicsHandler)
	{
		this.graphicsHandler = graphicsHandler;
	}

	public void run()
	{
		while(true)
		{
			//generate new baubles ================================================================
			if(Math.random() < 0.05)
			{
				// A ball parked off-screen (x outside -10..810) is recycled before a new one is
				// made.
				Bauble b1 = null;
				boolean reuse = false;
				for(int i = 0 ; i < GameState.baubles.size() ; i++)
				{
					Bauble b = GameState.baubles.get(i);
					if(b.x < -10 || b.x > 810)
					{
						b1 = b;
						reuse = true;
						break;
					}
				}
				
				if(b1 == null)
					b1 = new Bauble();
				
				b1.x = 420;// 430- presents, 410 - trees
				b1.y = 260;
				
				b1.y = Math.random()*260+30;
				// Start speeds: vX in [-2, 2), vY upward in (-4, -2], gravity 0.1 per tick, and a
				// random colour at 60% opacity.
				b1.vX = 4 * (Math.random()-0.5);
				b1.vY = -Math.random()*2-2;
				b1.aY = 0.1;
				b1.aX = 0;
				b1.c = new Color((float) Math.random(), (float) Math.random(), (float) Math.random(), 0.6f);
				
				// New balls get the next counter value as key, so keys stay 0 to counter-1 with no
				// gaps, which lets the loops index by position.
				if(!reuse)
					GameState.baubles.put(GameState.counter++, b1);
			}
			
			//update physics =============================================================================================
			for(int i = 0 ; i < GameState.baubles.size() ; i++)
			{
				Bauble b = GameState.baubles.get(i);
				b.vX += b.aX;
				b.vY += b.aY;
				
				
				if(b.y == floorY)
				{
					b.vY = 0;
				}
				b.x += b.vX;
				b.y += b.vY;
				
				
				// Near the floor the vertical speed is cut to 40%.
				if(b.y > floorY-20)
				{
					b.vY *= 0.4;
				}
				
				if(b.y == floorY)
				{
					b.vY = 0;
					
					//keep rolling along the floor at a minimum horizontal speed
					if(Math.abs(b.vX) < 3)
						b.vX = 3 * b.vX / Math.abs(b.vX);
				}
				else if(b.y > floorY-20)
				{
					//finish off the sequence of events, even though vY is now 0 slam it to the floor
					b.y = floorY;
					b.vY = 0;
					
					//disperse
					b.vX *= 1.2;
				}
				
			}
			
			//move the players ====================================================================
			if(GameState.targetX >= 0)
			{
				if(GameState.calX < GameState.targetX)
				{
					if((GameState.calX+GameState.calVx) > GameState.targetX)
					{
						GameState.calX = GameState.targetX;
					}
					else
					{
						GameState.calX += GameState.calVx;
						GameState.calVx++;
					}
				}
				else if(GameState.calX > GameState.targetX)
				{
					if((GameState.calX-GameState.calVx) < GameState.targetX)
					{
						GameState.calX = GameState.targetX;
					}
					else
					{
						GameState.calX -= GameState.calVx;
						GameState.calVx++;
					}
				}
				else
				{
					GameState.targetX = -10;
					GameState.calVx = 4;
				}
			}
			else
			{
				// With no target, A/S move Callum and K/L move Ellie, each speeding up by 1 per
				// held tick and resetting to 4 on release.
				if(GameState.keysHeldDown[KeyEvent.VK_A])
				{
					GameState.calX-=GameState.calVx;
					GameState.calVx++;
				}
				else if(GameState.keysHeldDown[KeyEvent.VK_S])
				{
					GameState.calX+=GameState.calVx;
					GameState.calVx++;
				}
				else
				{
					GameState.targetX = -10;
					GameState.calVx = 4;
				}
				
				if(GameState.calX < 10)
					GameState.calX = 10;
				if(GameState.calX > 650)
					GameState.calX = 650;
				
				if(GameState.keysHeldDown[KeyEvent.VK_K])
				{
					GameState.ellX-=GameState.ellVx;
					GameState.ellVx++;
				}
				else if(GameState.keysHeldDown[KeyEvent.VK_L])
				{
					GameState.ellX+=GameState.ellVx;
					GameState.ellVx++;
				}
				else
				{
					GameState.ellVx = 4;
				}
				
				if(GameState.ellX < 10)
					GameState.ellX = 10;
				if(GameState.ellX > 680)
					GameState.ellX = 680;	
			}
			
			for(int i = 0 ; i < GameState.baubles.size() ; i++)
			{
				Bauble b = GameState.baubles.get(i);
				
				//test for collisions
				if(Math.abs((GameState.calX + 108) - b.x) < 25 && Math.abs((GameState.calY + 125) - b.y) < 25)   
				{
					GameState.scoreCal++;//move it off screen so it can be reused
					b.x = -400;
					b.y = -400;
					b.aY = 0;
					b.vY = 0;
					b.vX = 0;
					GameState.lastCallumColour = b.c;
				}
				else if(Math.abs((GameState.calX + 31) - b.x) < 15 && Math.abs((GameState.calY + 30) - b.y) < 15)   //hit on the head
				{
					b.c = Color.red;
					
					if(b.vY > 0)
					{
						GameState.scoreCal--;
						
						//bounce it up
						b.vY = -b.vY * 0.3;
						
						if(GameState.calX + 31 - b.x > 0)
							b.vX = -Math.abs(b.vX);
						else
							b.vX = Math.abs(b.vX);
					}					
				}
				
				//test for collisions
				if(Math.abs((GameState.ellX + 33) - b.x) < 25 && Math.abs((GameState.ellY + 119) - b.y) < 25)   
				{
					GameState.scoreEll++;//move it off screen so it can be reused
					b.x = -400;
					b.y = -400;
					b.aY = 0;
					b.vY = 0;
					b.vX = 0;
					GameState.lastEllieColour = b.c;					
				}
				else if(Math.abs((GameState.ellX + 82) - b.x) < 15 && Math.abs((GameState.ellY + 29) - b.y) < 15)   //hit on the head
				{
					b.c = Color.red;
					
					if(b.vY > 0)
					{
						GameState.scoreEll--;
						
						//bounce it up
						b.vY = -b.vY * 0.3;
						
						if(GameState.ellX + 82 - b.x > 0)
							b.vX = -Math.abs(b.vX);
						else
							b.vX = Math.abs(b.vX);
					}							
				}
			}

//autorefresh
			if(graphicsHandler != null)
				graphicsHandler.doodle();
			
			try
			{
				// At a 5% chance per tick, this pause gives roughly 2.5 new balls a second.
				sleep(20);
			}
			catch(Exception e)
			{	
			}
		
		}
	}
}
