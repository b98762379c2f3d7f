/*
 * Mutable position, velocity, acceleration and colour of one falling ball.
 */
import java.awt.Color;

public class Bauble {
	double x;
	double y;
	double g;
	double r;
	double vX;
	double vY;
	double aX = 0;
	double aY = 0;
	Color c;
}
