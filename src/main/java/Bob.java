/*
 * Entry point: shows an 800 by 660 window, attaches the input listeners, and passes its buffer
 * strategy to the renderer, which starts the game.
 */
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.KeyListener;
import java.awt.image.BufferStrategy;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class Bob extends JFrame
{
	public static void main(String[] args)
	{
		Bob bob = new Bob();
		bob.setVisible(true);
		bob.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		// Triple buffering needs a displayable frame, so this comes after setVisible.
		bob.createBufferStrategy(3);
		
		MouseHandler mouse = new MouseHandler();
		bob.addMouseListener(mouse);

		KeyListener keys = new GameKeyListener();
		bob.addKeyListener(keys);
		
		BufferStrategy buffStrategy = bob.getBufferStrategy();
		new GraphicsHandler(buffStrategy);
		
		bob.setLayout(new GridBagLayout());
		bob.setSize(new Dimension(800, 660));
	}
}
