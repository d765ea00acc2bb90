/*
 * Manages categories: it lists their names, adds one when Enter is pressed in the text field, and
 * on tapping a row offers to delete or rename it. Both actions fetch db.getAllCategs again and
 * pick the entry at the tapped position, so the list must still be in the order addadapter used
 * when it built the rows. Deleting a category also deletes every expense found for its id. Each
 * change ends by rebuilding the list.
 */
package com.example.ischedule;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.calmebex.DATA.CategoriesDAO;
import com.calmebex.classe.CategorieCl;
import com.calmebex.classe.DepenseCL;
import com.ralvavik.R;

import java.util.ArrayList;
import java.util.List;

public class Categories extends Activity{

	private EditText edittext;
	CategoriesDAO db = new CategoriesDAO(this);
	ArrayAdapter<String> adapter;
	public static ArrayList<String> ArrayofName = new ArrayList<String>() ;
	final ArrayList<String> list = new ArrayList<String>() ;
	ListView viewoflist;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.categorie);
		// Assigns viewoflist, which the listener below needs.
		addadapter();
		addKeyListener();
		viewoflist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,                             long id) {
				Dialogcreation(position);

			}
		});
	}
	public void addKeyListener() {
		edittext = (EditText) findViewById(R.id.textaddgategory);
		edittext.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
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
		// Cleared first so that a refresh after an add, rename or delete shows each name once
		// instead of appending to the old ones.
		list.clear();
		List<CategorieCl> liste = db.getAllCategs();
		for(int x =0;x<liste.size();x++) {
			list.add(liste.get(x).getNamecateg());
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>
		(this,android.R.layout.simple_list_item_1,list);
		viewoflist.setAdapter(adapter);
	}
	public void Dialogcreation(final int position){
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setMessage("What you want to do with this Category?");
		builder1.setCancelable(true);
		// The positive button deletes and the negative one renames; both receive only the position
		// and look up the category later.
		builder1.setPositiveButton(
				"Delete",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Dialogofdelete(position);
						dialog.cancel();
					}
				});
		builder1.setNegativeButton(
				"Modify",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						List<CategorieCl> ll = db.getAllCategs();
						addcustomdialog(ll.get(position));
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show(); 
	}
	public void addcustomdialog(final CategorieCl modifiyedressource){
		final Dialog dialog = new Dialog(Categories.this);
		dialog.setContentView(R.layout.customdialog);
		final EditText edittextmodif = (EditText) dialog.findViewById(R.id.editextemodif);
		// Prefilled with the current name so the user edits it rather than retyping it.
		edittextmodif.setText(modifiyedressource.getNamecateg());
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setTitle("Modification");
		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the name of the fetched object is changed before it is handed to
				// updateCateg.
				modifiyedressource.setNamecateg(edittextmodif.getText().toString());
				db.updateCateg(modifiyedressource);
				addadapter();
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	public void Dialogofdelete(final int position){
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setMessage("Deleting a Category can modify your data, are you sure you want to delete this category?");
		builder1.setCancelable(true);
		// Here the positive button is No and the negative one is Yes, so deletion happens only on
		// the negative button.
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
						List<CategorieCl> ll = db.getAllCategs();
						// The category is deleted first; its expenses are then looked up by the id
						// read from the list that was fetched before the delete.
						db.deleteCateg((ll.get(position)));
						List<DepenseCL> dpp = db.getDepenseByCateg(ll.get(position).getIdcateg());
						// Each expense is deleted one at a time; when none are found the loop does
						// nothing.
						for(int i=0;i<dpp.size();i++){
							db.deleteDepense(dpp.get(i));
						}
						addadapter();
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show(); 
	}
}
