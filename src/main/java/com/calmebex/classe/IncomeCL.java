package com.calmebex.classe;

//income of one month
public class IncomeCL {

	private int idincome;
	private float monthlyincome;
	private float additionalincome;
	private int currency;
	/**
	 * The month as Date.getMonth() gives it: 0 is January.
	 */
	private int month;
	private int year;

	//get-set for income
	public int getIdincome() {
		return idincome;
	}

	public void setIdincome(int idincome) {
		this.idincome = idincome;
	}

	public float getMonthlyincome() {
		return monthlyincome;
	}

	public void setMonthlyincome(float monthlyincome) {
		this.monthlyincome = monthlyincome;
	}

	public float getAdditionalincome() {
		return additionalincome;
	}

	public void setAdditionalincome(float additionalincome) {
		this.additionalincome = additionalincome;
	}

	public int getCurrency() {
		return currency;
	}

	public void setCurrency(int currency) {
		this.currency = currency;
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

	//constructor with values
	public IncomeCL(int idincome, float monthlyincome, float additionalincome,
			int currency, int month, int year) {
		this(monthlyincome, additionalincome, currency, month, year);
		this.idincome = idincome;
	}

	//constructor with values, the id is given by the database
	public IncomeCL(float monthlyincome, float additionalincome, int currency,
			int month, int year) {
		this.monthlyincome = monthlyincome;
		this.additionalincome = additionalincome;
		this.currency = currency;
		this.month = month;
		this.year = year;
	}

	//constructor without values
	public IncomeCL() {

	}
}
