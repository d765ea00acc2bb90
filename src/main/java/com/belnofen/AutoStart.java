package com.belnofen;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calmebex.DATA.CategoriesDAO;
import com.calmebex.classe.NotificationCL;

import java.util.Calendar;

/**
 * Receives the boot and shutdown broadcasts and reschedules, or cancels, the repeating alarm that
 * starts Notifservice. It works from the single notification settings row.
 */
public class AutoStart extends BroadcastReceiver {

	Boolean firsttime=true;
	Notifservice notifService = new Notifservice();
	private String ACTION_BOOT = "android.intent.action.BOOT_COMPLETED"; //start broadcastreceiver after reboot
	private String ACTION_SHUTDOWN = "android.intent.action.ACTION_SHUTDOWN"; //start broadcastreceiver when there is shutdown
	public NotificationManager myNotificationManager;
	public static final int NOTIFICATION_ID = 1;

	@Override
	public void onReceive(Context context, Intent intent) {
		/*
		 * Create alarm and add it to alaramManager, only If user is already set with notif options
		 */

		Intent notificationIntent = new Intent(context, Notifservice.class);
		if(isMyServiceRunning(context)==true){
			context.stopService(notificationIntent); //Stop the notif service if is on
		}

		// Request code 0 on the Notifservice intent gives the same PendingIntent each time. So
		// setInexactRepeating replaces the earlier alarm, and cancel removes that same alarm.
		PendingIntent contentIntent = PendingIntent.getService(context,0,
				notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);// flag to the notif service when click
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);//AlarmManager to set the repeating alarm

		CategoriesDAO dab = new CategoriesDAO(context.getApplicationContext()); //Data base NotificationuniqueValues
		NotificationCL notif = dab.getUniqueNotif(); //Notif table => [ id, satrt hr,mins,toggle, repeatHours Mins, RepeatToogle, end hrs,mins toogle]

		// An id of 0 is taken as no saved settings. The alarm is then neither set nor cancelled.
		if(notif.getIdNotif()!=0){ //Cause the AutoStart is Called once when phone starts, yet we cannot affrim that notif options are ON yet

			// The alarm needs both the start toggle and the repeat toggle at 1. Any other
			// combination cancels it.
			if(notif.getStarttoogle()==1&&notif.getRepeattoogle()==1){ //ensure both the repeat and on off toggle are one, other wise stop service

				Calendar now = Calendar.getInstance();
				// Interval example: 2 hrs 30 mins gives (2*3600 + 30*60)*1000 = 9,000,000 ms. The
				// first alarm fires one interval after now.
				am.setInexactRepeating(AlarmManager.RTC_WAKEUP,
						now.getTimeInMillis()+(((notif.getRepeathrs()*3600)+(notif.getRepeatmin()*60))*1000),// to repeat the notif every X hrs
						(((notif.getRepeathrs()*3600)+(notif.getRepeatmin()*60))*1000), contentIntent);// X hrs converted to millis
			}
			else am.cancel(contentIntent); //cancel the Alarm
		}
	}

	/**
	 * Starts the alarm tomorrow at the start hour and minute, then repeats it every configured
	 * interval. This runs only when both the start toggle and the repeat toggle are 1, as in
	 * onReceive. Seconds and millis are kept from the current time.
	 */
	public void onreceiveOfDestroy(Context context){
		CategoriesDAO dab = new CategoriesDAO(context.getApplicationContext());
		NotificationCL notif = dab.getUniqueNotif();
		if(notif.getStarttoogle() == 1 && notif.getRepeattoogle() == 1){

			AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			Intent notificationIntent = new Intent(context, Notifservice.class);
			// FLAG_CANCEL_CURRENT drops the existing PendingIntent before making a new one. Anyone
			// holding the old one can no longer use it.
			PendingIntent contentIntent = PendingIntent.getService(context,0,
					notificationIntent,PendingIntent.FLAG_CANCEL_CURRENT);
			// Start tomorrow at the configured start time
			Calendar cc = Calendar.getInstance();
			cc.add(Calendar.DATE, 1);

			cc.set(Calendar.HOUR_OF_DAY, notif.getStarthrs());
			cc.set(Calendar.MINUTE, notif.getStartmin());

			// Repeat every configured hours and minutes
			am.setInexactRepeating(AlarmManager.RTC_WAKEUP, cc.getTimeInMillis(),
					(((notif.getRepeathrs()*3600)+(notif.getRepeatmin()*60))*1000), contentIntent);

		}

	}
	/**
	 * Finds the service by matching Notifservice's class name among all running services.
	 */
	private boolean isMyServiceRunning(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (Notifservice.class.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}

}
