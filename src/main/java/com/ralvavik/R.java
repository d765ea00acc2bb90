package com.ralvavik;

/** Автоматически сгенерированый класс. Не редактировать. */
public final class R {
	
	public static final class anim {
	
		public static final int button = 0x7f040000;
	
	}
	
	public static final class array {
	
		public static final int devise = 0x7f070000;
	
	}
	
	public static final class attr {
	
	}
	
	public static final class dimen {
	
		public static final int activity_horizontal_margin = 0x7f050000;
	
		public static final int activity_vertical_margin = 0x7f050001;
	
	}
	
	public static final class drawable {
	
		public static final int barchart = 0x7f020000;
	
		public static final int bb = 0x7f020001;
	
		public static final int brr = 0x7f020002;
	
		public static final int button = 0x7f020003;
	
		public static final int button1 = 0x7f020004;
	
		public static final int button2 = 0x7f020005;
	
		public static final int button3 = 0x7f020006;
	
		public static final int button4 = 0x7f020007;
	
		public static final int button5 = 0x7f020008;
	
		public static final int gradient = 0x7f020009;
	
		public static final int gradient1 = 0x7f02000a;
	
		public static final int gradient2 = 0x7f02000b;
	
		public static final int gradient3 = 0x7f02000c;
	
		public static final int gradient4 = 0x7f02000d;
	
		public static final int gradient5 = 0x7f02000e;
	
		public static final int ic_launcher = 0x7f02000f;
	
		public static final int icon = 0x7f020010;
	
		public static final int imag = 0x7f020011;
	
		public static final int imagg = 0x7f020012;
	
		public static final int lefttoright = 0x7f020013;
	
		public static final int linechart = 0x7f020014;
	
		public static final int manager = 0x7f020015;
	
		public static final int mini = 0x7f020016;
	
		public static final int money = 0x7f020017;
	
		public static final int piechart = 0x7f020018;
	
		public static final int stylefile = 0x7f020019;
	
		public static final int wheel_bg = 0x7f02001a;
	
		public static final int wheel_val = 0x7f02001b;
	
		public static final int z = 0x7f02001c;
	
		public static final int zz = 0x7f02001d;
	
	}
	
	public static final class id {
	
		public static final int BT1 = 0x7f0a0004;
	
		public static final int BT2 = 0x7f0a0000;
	
		public static final int BT3 = 0x7f0a0001;
	
		public static final int BT4 = 0x7f0a0002;
	
		public static final int BT5 = 0x7f0a0003;
	
		public static final int BT6 = 0x7f0a0005;
	
		public static final int Chart_layout = 0x7f0a0041;
	
		public static final int L0 = 0x7f0a002f;
	
		public static final int L1 = 0x7f0a001d;
	
		public static final int L10 = 0x7f0a0035;
	
		public static final int L11 = 0x7f0a0037;
	
		public static final int L12 = 0x7f0a0034;
	
		public static final int L2 = 0x7f0a0024;
	
		public static final int L3 = 0x7f0a0032;
	
		public static final int SSS = 0x7f0a001f;
	
		public static final int SSSS = 0x7f0a0026;
	
		public static final int SSSSSS = 0x7f0a002b;
	
		public static final int TextViewAdditinalIncome = 0x7f0a0018;
	
		public static final int TextViewMonthlyIncome = 0x7f0a0015;
	
		public static final int View = 0x7f0a0012;
	
		public static final int View1 = 0x7f0a0023;
	
		public static final int View2 = 0x7f0a001a;
	
		public static final int action_settings = 0x7f0a004a;
	
		public static final int buttonStart = 0x7f0a0043;
	
		public static final int buttonStart1 = 0x7f0a0046;
	
		public static final int buttonStop = 0x7f0a0045;
	
		public static final int buttonStop1 = 0x7f0a0048;
	
		public static final int buttonreset = 0x7f0a001c;
	
		public static final int byme = 0x7f0a0036;
	
		public static final int dialogButtonOK = 0x7f0a0009;
	
		public static final int dialogButtonOKe = 0x7f0a000d;
	
		public static final int dialogButtonOKzz = 0x7f0a000b;
	
		public static final int editText1income = 0x7f0a0014;
	
		public static final int editText2income = 0x7f0a0017;
	
		public static final int editextemodif = 0x7f0a0008;
	
		public static final int editextemodif22 = 0x7f0a000a;
	
		public static final int editextemodife = 0x7f0a000c;
	
		public static final int empty1 = 0x7f0a0038;
	
		public static final int empty2 = 0x7f0a003a;
	
		public static final int empty3 = 0x7f0a003c;
	
		public static final int empty4 = 0x7f0a003e;
	
		public static final int empty5 = 0x7f0a0040;
	
		public static final int lineracacher = 0x7f0a0042;
	
		public static final int list = 0x7f0a0006;
	
		public static final int p1 = 0x7f0a0020;
	
		public static final int p2 = 0x7f0a0021;
	
		public static final int p3 = 0x7f0a0027;
	
		public static final int p4 = 0x7f0a0028;
	
		public static final int p5 = 0x7f0a002c;
	
		public static final int p6 = 0x7f0a002d;
	
		public static final int page1 = 0x7f0a0039;
	
		public static final int page2 = 0x7f0a003d;
	
		public static final int page3 = 0x7f0a003b;
	
		public static final int page4 = 0x7f0a003f;
	
		public static final int scrollView1 = 0x7f0a000e;
	
		public static final int spinner1 = 0x7f0a0011;
	
		public static final int tableLayout1 = 0x7f0a000f;
	
		public static final int textSwitcher = 0x7f0a0044;
	
		public static final int textSwitcher1 = 0x7f0a0047;
	
		public static final int textView1 = 0x7f0a0030;
	
		public static final int textView1income = 0x7f0a0013;
	
		public static final int textView2 = 0x7f0a0031;
	
		public static final int textView2income = 0x7f0a0016;
	
		public static final int textView3 = 0x7f0a0033;
	
		public static final int textViewCurrency = 0x7f0a0010;
	
		public static final int textViewMonth = 0x7f0a0019;
	
		public static final int textViewfinish = 0x7f0a0025;
	
		public static final int textViewforbutton = 0x7f0a001b;
	
		public static final int textViewrepeat = 0x7f0a002a;
	
		public static final int textViewstart = 0x7f0a001e;
	
		public static final int textaddgategory = 0x7f0a0007;
	
		public static final int time_item = 0x7f0a0049;
	
		public static final int togglebutton = 0x7f0a0022;
	
		public static final int togglebutton1 = 0x7f0a0029;
	
		public static final int togglebutton2 = 0x7f0a002e;
	
	}
	
	public static final class layout {
	
		public static final int activity_main = 0x7f030000;
	
		public static final int categorie = 0x7f030001;
	
		public static final int categoriesforinput = 0x7f030002;
	
		public static final int customdialog = 0x7f030003;
	
		public static final int customdialog22 = 0x7f030004;
	
		public static final int customdialogss = 0x7f030005;
	
		public static final int data = 0x7f030006;
	
		public static final int income = 0x7f030007;
	
		public static final int notifs = 0x7f030008;
	
		public static final int splash = 0x7f030009;
	
		public static final int visualise = 0x7f03000a;
	
		public static final int wheel_item_time = 0x7f03000b;
	
	}
	
	public static final class menu {
	
		public static final int main = 0x7f090000;
	
	}
	
	public static final class string {
	
		public static final int Notifsfinish = 0x7f06000b;
	
		public static final int Notifsrepeat = 0x7f06000c;
	
		public static final int Notifsstart = 0x7f06000a;
	
		public static final int action_settings = 0x7f060001;
	
		public static final int additional = 0x7f060006;
	
		public static final int app_name = 0x7f060000;
	
		public static final int currency = 0x7f060004;
	
		public static final int del = 0x7f06000f;
	
		public static final int hello_world = 0x7f060002;
	
		public static final int modif = 0x7f06000e;
	
		public static final int month = 0x7f060005;
	
		public static final int monthly = 0x7f060003;
	
		public static final int reset = 0x7f060007;
	
		public static final int tapadd = 0x7f060009;
	
		public static final int tapmonth = 0x7f060008;
	
		public static final int textcustomdialog = 0x7f06000d;
	
	}
	
	public static final class style {
	
		public static final int AppBaseTheme = 0x7f080000;
	
		public static final int AppTheme = 0x7f080001;
	
		public static final int ButtonText = 0x7f080002;
	
	}
	

}
