package dt.util.gamepu;

// The game server's stand-in on this machine.
public class Constants {
	/**
	 * Both are fetched as plain text; the test serves them on port 8080.
	 */
	public static final String URL_APP="http://localhost:8080/app.txt";
	public static final String URL_LINK="http://localhost:8080/link.txt";
}
