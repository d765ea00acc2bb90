package com.ralvavik;

/** 
* Это класс генерируется автоматически.
* Изменения, внесенные здесь, не сохраняются.
*/

public final class BuildConfig {
	
	public static final boolean DEBUG = false;
	
}
