/*
 * Starts a local HTTP server on port 8080 that answers the two Constants URLs, triggers the
 * receiver, and waits until two notifications are posted.
 */
package dt.util.gamepu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenTxtTest {
	@Test(timeout=9000)
	public void showsItemsNotOfApp1048() throws Exception {
		HttpServer server=HttpServer.create(new InetSocketAddress(8080),0);
		server.createContext("/",x->{
			// app.txt gets a comma list whose middle value is padded with spaces; every other path
			// gets '#'-separated triples, including one empty entry.
			byte[] body=(x.getRequestURI().getPath().equals("/app.txt")?"7, 1048 ,9\n":"5#A#a,1048#B#b,,6#C#c\n").getBytes();
			x.sendResponseHeaders(200,body.length);
			x.getResponseBody().write(body);
			x.close();
		});
		var ctx=RuntimeEnvironment.getApplication();
		var nm=shadowOf(ctx.getSystemService(NotificationManager.class));
		new OpenTxt().onReceive(ctx,null);
		server.start();
		while(nm.size()<2)
			Thread.sleep(9);
		server.stop(0);
		// Notification id 2 must carry the title C, which appears only in the 6#C#c entry.
		assertEquals("C",nm.getNotification(2).extras.get("android.title"));
	}
}
