/*
 * Static Android helpers: a connectivity check, a trimmed text download, a blank-string test, and
 * posting a notification from a string array.
 */
package dt.util.gamepu;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.net.URL;

public class UtilTools {
	public static boolean isNetworkAvailable(Context ctx){
		NetworkInfo info=((ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info!=null && info.isConnected();
	}

	public static String downloadUrlToString(String url){
		try(var in=new URL(url).openStream()){
			return new String(in.readAllBytes()).trim();
		}catch(Exception e){
			// Any exception, including a malformed URL or a failed read, yields null, so callers
			// must check for it.
			return null;
		}
	}

	public static boolean isStrNullOrEmpty(String str){
		return str==null || str.trim().isEmpty();
	}

	/**
	 * Reads item[1] as the title and item[2] as the text; item[0] is not used here, and item needs
	 * at least three entries.
	 */
	public static void generateNotification(Context ctx,String[] item,int id){
		((NotificationManager)ctx.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id,new Notification.Builder(ctx)
				.setSmallIcon(android.R.drawable.stat_notify_chat)
				.setContentTitle(item[1]).setContentText(item[2]).build());
	}
}
