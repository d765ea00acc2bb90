package com.calmebex.classe;

//categorie of expenses
public class CategorieCl {

	private int idcateg;
	private String namecateg;

	//get-set for categorie
	public int getIdcateg() {
		return idcateg;
	}

	public void setIdcateg(int idcateg) {
		this.idcateg = idcateg;
	}

	public String getNamecateg() {
		return namecateg;
	}

	public void setNamecateg(String namecateg) {
		this.namecateg = namecateg;
	}

	//constructor with values
	public CategorieCl(int idcateg, String namecateg) {
		this.idcateg = idcateg;
		this.namecateg = namecateg;
	}

	//constructor with the name only, the id is given by the database
	public CategorieCl(String namecateg) {
		this.namecateg = namecateg;
	}

	//constructor without values
	public CategorieCl() {

	}
}
