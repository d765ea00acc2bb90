/*
 * Lists the saved categories and adds a new one when Enter is pressed in the text field. Tapping a
 * category opens a dialog that adds a typed amount to that category's expense for the current
 * month. addadapter rebuilds the list from db.getAllCategs each time, and the click handler
 * fetches that list again and indexes it by the tapped position, so both calls must return
 * categories in the same order. The amount is added to this month's existing expense rows for the
 * category when there are any; otherwise a new row is added.
 */
package com.example.ischedule;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.calmebex.DATA.CategoriesDAO;
import com.calmebex.classe.CategorieCl;
import com.calmebex.classe.DepenseCL;
import com.ralvavik.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Categorieinput extends Activity{

	private EditText edittext;
	/**
	 * Built with the activity itself as context while the object is created, before onCreate runs;
	 * every handler in this class reads and writes through this one instance.
	 */
	CategoriesDAO db = new CategoriesDAO(this);
	ArrayAdapter<String> adapter;
	public static ArrayList<String> ArrayofName = new ArrayList<String>() ;
	/**
	 * Backing list for the adapter, holding category names in getAllCategs order; addadapter
	 * clears and refills it in place.
	 */
	final ArrayList<String> list = new ArrayList<String>() ;
	ListView viewoflist;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.categorie);
		// Must run before the listener is attached below, because it is what assigns viewoflist.
		addadapter();
		addKeyListener();
		viewoflist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,                             long id) {
				List<CategorieCl> ll = db.getAllCategs();
				addcustomdialog(ll.get(position));

			}
		});
	}
	public void addKeyListener() {
		edittext = (EditText) findViewById(R.id.textaddgategory);
		edittext.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
					// The typed text is used unchanged, including empty text.
					CategorieCl categ = new CategorieCl(edittext.getText().toString());
					db.addCateg(categ, getApplicationContext());
					edittext.setText("");
					addadapter();
					return true;
				}
				return false;
			}
		});
	}
	public void addadapter(){
		viewoflist = (ListView) findViewById(R.id.list); 
		list.clear();
		List<CategorieCl> liste = db.getAllCategs();
		for(int x =0;x<liste.size();x++) {
			list.add(liste.get(x).getNamecateg());
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>
		(this,android.R.layout.simple_list_item_1,list);
		viewoflist.setAdapter(adapter);
	}
	public void addcustomdialog(final CategorieCl modifiyedressource){
		final Dialog dialog = new Dialog(Categorieinput.this);
		dialog.setContentView(R.layout.customdialog22);
		final EditText edittextmodif = (EditText) dialog.findViewById(R.id.editextemodif22);

		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setTitle("Category : "+modifiyedressource.getNamecateg());
		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOKzz);
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An amount that is no number is refused with a toast, and the dialog stays open.
				try {
					Float.parseFloat(edittextmodif.getText().toString());
				} catch (NumberFormatException e) {
					Toast.makeText(getApplicationContext(), "The amount must be a number", Toast.LENGTH_SHORT).show();
					return;
				}
				DepenseCL dep = db.getLasDepense();
				Date date = new Date();
				Calendar cal = Calendar.getInstance();
				// A new row is added when there is no expense yet or the latest one is from
				// another month; only the month numbers are compared, and Date.getMonth counts
				// January as 0.
				if(dep!=null){
					if(dep.getMonth()==date.getMonth()){
						List<DepenseCL> depensezz = db.getSelectedDepense(date.getMonth(), cal.get(Calendar.YEAR));
						boolean cc = true;
						// Every row of this month for the category gets the amount added, so 12.5
						// stored plus 7.5 typed saves 20.0; cc stays true only when no row
						// matched.
						for(int i=0; i<depensezz.size();i++){
							if(depensezz.get(i).getCategorie()==modifiyedressource.getIdcateg()){
								float b = depensezz.get(i).getMontantdep()+Float.parseFloat(edittextmodif.getText().toString());
								DepenseCL dpp = depensezz.get(i);
								dpp.setMontantdep(b);
								db.updateDepense(dpp);
								cc =false;
							}
						}
						if(cc){
							DepenseCL deppp = new DepenseCL(Float.valueOf(edittextmodif.getText().toString()), date.getMonth(), cal.get(Calendar.YEAR),modifiyedressource.getIdcateg());
							db.addDepense(deppp);
						}
					}
					else{
						DepenseCL dpp = new DepenseCL(Float.valueOf(edittextmodif.getText().toString()), date.getMonth(), cal.get(Calendar.YEAR),modifiyedressource.getIdcateg());
						db.addDepense(dpp);
					}
				}
				else{
					DepenseCL dpp = new DepenseCL(Float.valueOf(edittextmodif.getText().toString()), date.getMonth(), cal.get(Calendar.YEAR),modifiyedressource.getIdcateg());
					db.addDepense(dpp);
				}
				addadapter();
				dialog.dismiss();
			}
		});

		dialog.show();
	}
}
