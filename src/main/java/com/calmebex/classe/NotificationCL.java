package com.calmebex.classe;

//notification settings
public class NotificationCL {

	/**
	 * With the empty constructor, every field, including the id, starts at 0.
	 */
	private int idNotif;
	/**
	 * Hours and minutes are stored as given. No setter or constructor checks ranges, so negative
	 * or out-of-range values pass through unchanged.
	 */
	private int starthrs;
	private int startmin;
	/**
	 * Each toggle is a plain int, 1 when it is on. This class defines no values for it and
	 * accepts any int.
	 */
	private int starttoogle; // reminder on or off
	private int endhrs;
	private int endmin;
	private int endtoogle; // end of the window on or off
	private int repeathrs;
	private int repeatmin;
	private int repeattoogle; // repeat on or off

	//get-set for notification
	public int getIdNotif() {
		return idNotif;
	}

	public void setIdNotif(int idNotif) {
		this.idNotif = idNotif;
	}

	public int getStarthrs() {
		return starthrs;
	}

	public void setStarthrs(int starthrs) {
		this.starthrs = starthrs;
	}

	public int getStartmin() {
		return startmin;
	}

	public void setStartmin(int startmin) {
		this.startmin = startmin;
	}

	public int getStarttoogle() {
		return starttoogle;
	}

	public void setStarttoogle(int starttoogle) {
		this.starttoogle = starttoogle;
	}

	public int getEndhrs() {
		return endhrs;
	}

	public void setEndhrs(int endhrs) {
		this.endhrs = endhrs;
	}

	public int getEndmin() {
		return endmin;
	}

	public void setEndmin(int endmin) {
		this.endmin = endmin;
	}

	public int getEndtoogle() {
		return endtoogle;
	}

	public void setEndtoogle(int endtoogle) {
		this.endtoogle = endtoogle;
	}

	public int getRepeathrs() {
		return repeathrs;
	}

	public void setRepeathrs(int repeathrs) {
		this.repeathrs = repeathrs;
	}

	public int getRepeatmin() {
		return repeatmin;
	}

	public void setRepeatmin(int repeatmin) {
		this.repeatmin = repeatmin;
	}

	public int getRepeattoogle() {
		return repeattoogle;
	}

	public void setRepeattoogle(int repeattoogle) {
		this.repeattoogle = repeattoogle;
	}

	//constructor with values
	public NotificationCL(int starthrs, int startmin, int starttoogle,
			int endhrs, int endmin, int endtoogle, int repeathrs,
			int repeatmin, int repeattoogle) {

		// idNotif is not among the constructor arguments, so it stays 0 here until setIdNotif is
		// called.
		this.starthrs = starthrs;
		this.startmin = startmin;
		this.starttoogle = starttoogle;
		this.endhrs = endhrs;
		this.endmin = endmin;
		this.endtoogle = endtoogle;
		this.repeathrs = repeathrs;
		this.repeatmin = repeatmin;
		this.repeattoogle = repeattoogle;
	}

	//constructor without values
	public NotificationCL() {

	}
}
