package com.belnofen;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.example.ischedule.MainActivity;
import com.calmebex.DATA.CategoriesDAO;
import com.calmebex.classe.NotificationCL;
import com.ralvavik.R;

import java.util.Calendar;

/**
 * Started by the alarm to post the reminder. When the end toggle is on, it posts only inside the
 * start to end window.
 */
public class Notifservice extends Service {

	public static final int NOTIFICATION_ID = 1;
	NotificationCL notif;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override
	public void onCreate() {
		//used to stop the service when no reminder settings are saved

		CategoriesDAO dab = new CategoriesDAO(this);
		NotificationCL notif = dab.getUniqueNotif();
		if(notif.getIdNotif()==0) stopSelf();
	}
	/**
	 * Reads the settings again on every start, so changes apply to the next alarm. The notif field
	 * set here is what SkipNoSkip reads.
	 */
	@Override
	public void onStart(Intent intent, int startId) { //this function is called by the alarmmanager intent flag
		/*
		 * When the time is reached this function is called by ALRAMmanager application
		 */
		CategoriesDAO dab = new CategoriesDAO(this);
		notif = dab.getUniqueNotif();
		// The start that comes with the one stopped in onCreate posts nothing either.
		if(notif.getIdNotif()==0) return;

		//If the user wants to disply notification only between these hrs
		if(notif.getEndtoogle()==1){
			// The notification is posted only when SkipNoSkip returns false.
			if(!SkipNoSkip())
			{

				PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
						new Intent(this, MainActivity.class), 0);

				NotificationCompat.Builder mBuilder =
						new NotificationCompat.Builder(this)
						.setSmallIcon(R.drawable.icon)
						.setContentTitle("Mini Money Manager")
						.setContentText("Hey did you spend money on something?");
				mBuilder.setContentIntent(contentIntent);
				mBuilder.setDefaults(Notification.DEFAULT_SOUND);
				mBuilder.setAutoCancel(true);
				NotificationManager mNotificationManager =
						(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				// With the fixed NOTIFICATION_ID, each reminder replaces the previous one instead
				// of stacking.
				mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
			}
		}
		else{
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
					new Intent(this, MainActivity.class), 0);

			NotificationCompat.Builder mBuilder =
					new NotificationCompat.Builder(this)
					.setSmallIcon(R.drawable.icon)
					.setContentTitle("Mini Money Manager")
					.setContentText("Hey did you spend money on something?");
			mBuilder.setContentIntent(contentIntent);
			mBuilder.setDefaults(Notification.DEFAULT_SOUND);
			mBuilder.setAutoCancel(true);
			NotificationManager mNotificationManager =
					(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
		}

	}
	/**
	 * Returns true when now is outside today's start to end window, including a window that wraps
	 * past midnight. Example: start 22:00, end 06:00. At 12:00 it returns true; at 03:00 it
	 * returns false. When start equals end it returns false.
	 */
	public Boolean SkipNoSkip()
	{
		//function used to check whether we can disply the notification on this hour

		Calendar calend = Calendar.getInstance();
		Calendar calstart =  Calendar.getInstance();
		calend.set(Calendar.HOUR_OF_DAY, notif.getEndhrs());
		calend.set(Calendar.MINUTE, notif.getEndmin());
		calstart.set(Calendar.HOUR_OF_DAY, notif.getStarthrs());
		calstart.set(Calendar.MINUTE, notif.getStartmin());
		Calendar now = Calendar.getInstance();
		Boolean b =false;

		if(calstart.before(calend)&&now.after(calend)&&now.before(calstart)){
			calstart.add(Calendar.DATE, 1);
			b=true;
		}
		else if(calstart.after(calend)&&now.after(calend)&&now.before(calstart)) b =true;
		else if(calstart.before(calend)&& (now.before(calstart)||now.after(calend))) b =true;
		return b;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
