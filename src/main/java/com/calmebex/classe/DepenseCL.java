package com.calmebex.classe;

//expense of a categorie for one month
public class DepenseCL {

	private static final String[] MONTHS = { "January", "February", "March",
			"April", "May", "June", "July", "August", "September", "October",
			"November", "December" };

	private int iddepense;
	private float montantdep;
	/**
	 * The month as Date.getMonth() gives it: 0 is January.
	 */
	private int month;
	private int year;
	private int categorie; // id of the categorie

	//get-set for depense
	public int getIddepense() {
		return iddepense;
	}

	public void setIddepense(int iddepense) {
		this.iddepense = iddepense;
	}

	public float getMontantdep() {
		return montantdep;
	}

	public void setMontantdep(float montantdep) {
		this.montantdep = montantdep;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getCategorie() {
		return categorie;
	}

	public void setCategorie(int categorie) {
		this.categorie = categorie;
	}

	//name of the month, e.g. 0 gives January
	public String fromnumtodate() {
		return MONTHS[month];
	}

	//constructor with values
	public DepenseCL(float montantdep, int month, int year, int categorie) {
		this.montantdep = montantdep;
		this.month = month;
		this.year = year;
		this.categorie = categorie;
	}

	//constructor without values
	public DepenseCL() {

	}
}
