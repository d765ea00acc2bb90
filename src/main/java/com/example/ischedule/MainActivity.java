/*
 * Launcher screen whose onCreate pairs each button id with the activity class at the same index
 * and sets a listener that starts that activity. The two arrays must keep equal length and
 * matching order; a shorter screens array throws when the screen opens.
 */
package com.example.ischedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralvavik.R;

/**
 * Launcher: each button opens one screen. The reminder notification opens it too.
 */
public class MainActivity extends Activity {

	int[] buttons = { R.id.BT1, R.id.BT2, R.id.BT3, R.id.BT4 };
	Class<?>[] screens = { Categories.class, Categorieinput.class, Data.class, Visualise.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		for (int i = 0; i < buttons.length; i++) {
			// Copied to a final local so each listener keeps the screen of its own index.
			final Class<?> screen = screens[i];
			findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(MainActivity.this, screen));
				}
			});
		}
	}
}
