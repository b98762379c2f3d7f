/*
 * Loads three sprites from the classpath, starts the game loop, and redraws the whole scene
 * whenever the loop calls doodle: the background, the tree, both players, every ball, and each
 * score in the colour of that player's last catch.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferStrategy;

import javax.swing.ImageIcon;

public class GraphicsHandler
{
	BufferStrategy myStrategy = null;

	ImageIcon cal;
	ImageIcon ell;
	ImageIcon tree;
	
	public GraphicsHandler(BufferStrategy myStrategy)
	{
		this.myStrategy = myStrategy;

		cal = new ImageIcon(getClass().getResource("/pics/callum1.png"));
		ell = new ImageIcon(getClass().getResource("/pics/ellie1.png"));
		tree = new ImageIcon(getClass().getResource("/pics/tree.png"));
		
		GameLooper looper = new GameLooper(this);
		looper.start();
	}
	
	// autorefresh
	public void doodle()
	{
		Graphics2D g2 = null;
		// Repeats the frame if the buffer contents were lost before it could be shown.
		do
		{
			try
			{
				g2 = (Graphics2D)myStrategy.getDrawGraphics();
				g2.setColor(Color.white);
				g2.fillRect(0, 0, 800, 660);
				
				int treeX = 200;
				int treeY = 20;
				g2.drawImage(tree.getImage(), treeX, treeY, 431+treeX, 606+treeY, 0,  0,  431, 606, null);				
				
				g2.drawImage(cal.getImage(), GameState.calX, GameState.calY, 142 + GameState.calX, 265 + GameState.calY, 0, 0, 142, 265, null);
				g2.setColor(Color.blue);
				
				
				g2.drawImage(ell.getImage(), GameState.ellX, GameState.ellY, 113 + GameState.ellX, 216 + GameState.ellY, 0, 0, 113, 216, null);
				
				for(Bauble b : GameState.baubles.values())
				{
					g2.setColor(b.c);
					// Each ball is drawn as a 15 px circle with its bottom centre near (x, y).
					g2.fillOval((int) b.x - 7, (int) b.y - 15, 15, 15);
					
					g2.setColor(b.c.darker());
					g2.drawOval((int) b.x - 7, (int) b.y - 15, 15, 15);
				}
				
				g2.setFont(g2.getFont().deriveFont(35.0f));
				
				g2.setColor(GameState.lastCallumColour);
				g2.drawString("CALLUM:", 50, 100);
				// Scores are shown multiplied by 100, so 3 prints as 300.
				g2.drawString(GameState.scoreCal*100+"", 50, 150);
				
				g2.setColor(GameState.lastEllieColour);
				g2.drawString("ELLIE:", 550, 100);
				g2.drawString(GameState.scoreEll*100+"", 550, 150);
			}
			finally
			{
				// The graphics object is released every frame, even if drawing throws.
				g2.dispose();
			}			
			myStrategy.show();
		}while(myStrategy.contentsLost());
	}
}
