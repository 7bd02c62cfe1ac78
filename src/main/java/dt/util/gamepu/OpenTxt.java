/*
 * On each broadcast, starts a background thread that downloads a comma-separated id list and
 * checks whether it contains "1048". If it does, a second comma-separated list is downloaded and
 * each "#"-split entry not led by "1048" becomes a notification.
 */
package dt.util.gamepu;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

public class OpenTxt extends BroadcastReceiver {
	@SuppressLint("NewApi")
	@Override
	public void onReceive(Context ctx, Intent intent) {
		
		// Runs only above API level 9; permitAll lifts the StrictMode checks on the receiving
		// thread.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		
		new Thread(()->loadMsg(ctx,"1048",Constants.URL_APP,Constants.URL_LINK)).start();
	}
	
	
	private void loadMsg(Context ctx,String app_id,String url_app, String url){
		if (UtilTools.isNetworkAvailable(ctx)) {
			//Check content set app_id
			boolean isnotification=false;
			String str=UtilTools.downloadUrlToString(url_app);
			if(!UtilTools.isStrNullOrEmpty(str)){
				String[] arr=str.split(",");
				for(int i=0;i<arr.length;i++){
					if(!UtilTools.isStrNullOrEmpty(arr[i])){
						Log.i("Kiem tra appid a:"+i,arr[i]+"="+app_id);
						// Whitespace and case are ignored, and the first match stops the scan.
						if(arr[i].trim().equalsIgnoreCase(app_id)){
							isnotification=true;
							Log.i("Kiem tra appid bang roi:","");
							break;
						}
					}
				}	
			}else{
				// An empty or null id list ends the work with no notification.
				return;
			}
			
			if(isnotification){
				//Lay chuoi tin nhan
				Log.i("Kiem tra appid c:","");
				str=UtilTools.downloadUrlToString(url);
				if(!UtilTools.isStrNullOrEmpty(str)){
					String[] arr=str.split(",");
					// iCount starts at 1 and rises only for entries that are shown, so the entries
					// "1048#a", "7#b" and "9#c" yield counts 1 and 2.
					int iCount=1;
					for(int i=0;i<arr.length;i++){
						if(!UtilTools.isStrNullOrEmpty(arr[i])){
							String[] arritem=arr[i].split("#");
							if(!arritem[0].equalsIgnoreCase("1048")){
								UtilTools.generateNotification(ctx, arritem, iCount);
								iCount++;
							}
						}
					}
				}
					
			}					
		}
	}

}
