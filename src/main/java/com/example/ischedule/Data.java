/*
 * Shows every expense in a table, in the order returned by getAllDepenseDesc, under a header row,
 * and lets the user delete an entry or change its amount by tapping its row. BuildTable gives each
 * data row its index in that list as its view id. The dialogs fetch the list again and index it by
 * that id, so the order must not change between building the table and tapping a row. After a
 * delete or an edit the whole table is cleared and rebuilt, which also renumbers the ids.
 */
package com.example.ischedule;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.calmebex.DATA.CategoriesDAO;
import com.calmebex.classe.DepenseCL;
import com.ralvavik.R;

import java.util.List;

public class Data extends Activity{

	CategoriesDAO db = new CategoriesDAO(this);
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.data);
		// Must be set before BuildTable, which adds every row to it.
		table_layout = (TableLayout) findViewById(R.id.tableLayout1); 

		BuildTable();

	}
	TableLayout table_layout;
	private void BuildTable() {
		System.out.println("in build table");
		List<DepenseCL> depense = db.getAllDepenseDesc();

		// With no expenses the loop does not run and the table stays empty, header included.
		int rows = depense.size();
		int cols = 4;


		for (int i = 0; i <rows; i++) {

			TableRow row = new TableRow(this);
			row.setLayoutParams(new TableRow.LayoutParams(
					TableRow.LayoutParams.FILL_PARENT,
					TableRow.LayoutParams.WRAP_CONTENT));
			// Built inside the loop at i == 0, so it is added once, directly above the first data
			// row.
			if(i==0){
				TableRow rowz = new TableRow(this);
				rowz.setBackgroundColor(Color.WHITE);
				rowz.setLayoutParams(new TableRow.LayoutParams(
						TableRow.LayoutParams.FILL_PARENT,
						TableRow.LayoutParams.WRAP_CONTENT));
				TextView tct = new TextView(this);
				tct.setText("Year");
				TextView tct1 = new TextView(this);
				tct1.setText("Month");
				TextView tct2 = new TextView(this);
				tct2.setText("Ctaegory");
				TextView tct3 = new TextView(this);
				tct3.setText("Amount");
				tct.setGravity(Gravity.CENTER);
				tct1.setGravity(Gravity.CENTER);
				tct2.setGravity(Gravity.CENTER);
				tct3.setGravity(Gravity.CENTER);
				tct.setTextSize(18);
				tct1.setTextSize(18);
				tct2.setTextSize(18);
				tct3.setTextSize(18);
				rowz.addView(tct);
				rowz.addView(tct1);
				rowz.addView(tct2);
				rowz.addView(tct3);
				table_layout.addView(rowz);
			}
			for (int j=0; j<cols; j++) {
				TextView tv = new TextView(this);
				tv.setLayoutParams(new TableRow.LayoutParams(
						TableRow.LayoutParams.WRAP_CONTENT,
						TableRow.LayoutParams.WRAP_CONTENT));
				tv.setGravity(Gravity.CENTER);
				tv.setTextSize(18);
				tv.setPadding(0, 5, 0, 5);
				// Cells in order: the year, the month as text from fromnumtodate, the category
				// name looked up by id, and the amount.
				if(j==0){
					tv.setText("" + depense.get(i).getYear());
				}else if(j==1){
					tv.setText(""+depense.get(i).fromnumtodate());
				}else if(j==2){
					tv.setText(""+db.getCateg(depense.get(i).getCategorie()).getNamecateg());
				}else if(j==3){
					tv.setText(""+depense.get(i).getMontantdep());
				}
				row.addView(tv);
			}

			// Alternating alpha, 140 on even rows and 200 on odd rows, stripes the table.
			if(i%2==1){
				row.setBackgroundColor(Color.argb(200, 255, 255, 255));
			}else
				row.setBackgroundColor(Color.argb(140, 255, 255, 255));
			// The index i becomes the row's id and the position passed to Dialogcreation; for
			// example, the third data row has id 2 and maps to getAllDepenseDesc().get(2).
			row.setId(i);
			row.setClickable(true);
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Dialogcreation(view.getId());
					// The tapped row turns white to show it was chosen; a rebuild after a change
					// creates new rows with the stripes again.
					view.setBackgroundColor(Color.WHITE);
				}});
			table_layout.addView(row);
		}

	}

	public void Dialogcreation(final int position){
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setMessage("What do you want to do with this entry?");
		builder1.setCancelable(true);
		// Positive deletes after a second confirmation, and negative opens the amount editor.
		builder1.setPositiveButton(
				"Delete",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Dialogofdeleteline(position);
						dialog.cancel();
					}
				});
		builder1.setNegativeButton(
				"Modify",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						List<DepenseCL> ll = db.getAllDepenseDesc();
						addcustomdialogDep(ll.get(position));
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show(); 
	}

	public void Dialogofdeleteline(final int position){
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setMessage("Deleting an entry is irreversible. Are you sure you want to delete this entry?");
		builder1.setCancelable(true);
		// No is the positive button and Yes the negative one.
		builder1.setPositiveButton(
				"No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		builder1.setNegativeButton(
				"Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						List<DepenseCL> ll = db.getAllDepenseDesc();
						db.deleteDepense((ll.get(position)));
						// All views, the header included, are removed before BuildTable runs,
						// because it appends rows rather than replacing them.
						table_layout.removeAllViews();
						BuildTable();
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show(); 
	}

	public void addcustomdialogDep(final DepenseCL modifiyedressource){
		final Dialog dialog = new Dialog(Data.this);
		dialog.setContentView(R.layout.customdialogss);
		final EditText edittextmodif = (EditText) dialog.findViewById(R.id.editextemodife);
		// Prefilled with the current amount in Float's text form.
		edittextmodif.setText(""+modifiyedressource.getMontantdep());
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setTitle("Modification");
		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOKe);
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An amount that is no number is refused with a toast, and the dialog stays open.
				// The amount is set on the object before updateDepense saves it.
				try {
					modifiyedressource.setMontantdep(Float.parseFloat(edittextmodif.getText().toString()));
				} catch (NumberFormatException e) {
					Toast.makeText(getApplicationContext(), "The amount must be a number", Toast.LENGTH_SHORT).show();
					return;
				}
				// The same object fetched from the list is saved, with only its amount changed.
				db.updateDepense(modifiyedressource);
				table_layout.removeAllViews();
				BuildTable();
				dialog.dismiss();
			}
		});

		dialog.show();
	}

}
